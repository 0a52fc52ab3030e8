/*
 * Pairs the device screen with its presenter. Calls on oneUserPresent start router requests, and
 * each reply arrives through an oneUserView callback, for example getFamilyGroup answering through
 * showFamily or showGetError.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.OneUser;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneUserContract {

    /**
     * Implemented by OneUserActivity, which receives every presenter result through these methods.
     */
    interface oneUserView extends BaseView<oneUserPresent>{

        void showSuccess(List<G0.USR_INFO> infos);

        void showAddSuccess();

        void showAddError();

        void showUser(List<Family.DeviceInfo> ls);

        void showFamily(List<Family.familyRule> ls);

        void showBlackList(List<Macfilter.mf_rule> rules);

        void showBlackError(int errorCode);

        void showGetError(int errorCode);

        void showRemarks(List<Onhosts.DevicMarks> ls);
    }

    /**
     * Implemented by OneUserPresenter. Each method issues one router request and reports back only
     * through the view.
     */
    interface oneUserPresent extends BasePresenter{

        void getBlackList();

        /**
         * Takes the complete rule list that is to be sent. OneUserActivity builds it from the
         * stored rules plus the new one.
         */
        void addBlackList(Macfilter.mf_lists list);

        void getHostList();

        void getUserGroup();

        void getFamilyGroup();

        void getRemarkList();


    }
}
