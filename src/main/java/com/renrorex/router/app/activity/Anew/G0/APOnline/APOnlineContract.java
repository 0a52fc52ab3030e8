/*
 * Pairs the online access point view, which shows the list, set results, the selection bar and
 * select-all state, with a presenter that loads the list and reboots or resets a list of access
 * points.
 */
package com.renrorex.router.app.activity.Anew.G0.APOnline;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public interface APOnlineContract {

    interface View extends BaseView<Presenter>{

        void showAP(List<G0.AP_INFO> list);

        void setSuccess();

        void setFail();

        void showBottom(boolean isSet);

        void setAllSelect(boolean select);
    }

    interface Presenter extends BasePresenter{
        void getApManage();
        void rebootAP(G0.AP_LIST list);
        void resetAP(G0.AP_LIST list);
    }
}
