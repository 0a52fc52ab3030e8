package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class GroupSelecteContract {
    /**
     * Sends group changes to the device; each call has a matching success callback on the view.
     */
    interface groupPresenter extends BasePresenter {
        void setFamilGroup(Family.familyGroup object);

        void setUserGroup(Family.UserGroup userGroup);
    }

    /**
     * The view learns of success here; a failure of either request reaches its ErrorHandle.
     */
    interface groupContract extends BaseView<groupPresenter> {

        void setFamilySuccess();

        void setUserSuccess();
    }
}
