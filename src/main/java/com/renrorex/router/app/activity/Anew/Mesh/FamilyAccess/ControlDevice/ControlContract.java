/*
 * Pairs the presenter and view interfaces for the family rule screen: the presenter fetches and
 * saves the family, user and time groups, and the view receives each result as a success callback
 * with the fetched list or a failure callback with an error code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlContract {
    interface controlPresenter extends BasePresenter {
        void getFamilyGroup();
        void getUserGroup();
        void getTimeGroup();
        void setFamilyGroup(Family.familyGroup group);
        void setUserGroup(Family.UserGroup userGroup);
        void setTimeGroup(Family.TimeGroup group);
    }

    interface controlView extends BaseView<controlPresenter> {
        void getFamilySuccess(List<Family.familyRule> familyRules);
        void getUserSuccess(List<Family.DeviceInfo> userGroup);
        void getTimeSuccess(List<Family.TimeRule> timeGroup);
        void setFamilySuccess();
        void setTimeSuccess();
        void setUserSuccess();
        void getTimeFailed(int err);
        void getUserFailed(int err);
        void setFamilyFailed(int err);
        void setTimeFailed(int err);
        void setUserFailed(int err);
    }
}
