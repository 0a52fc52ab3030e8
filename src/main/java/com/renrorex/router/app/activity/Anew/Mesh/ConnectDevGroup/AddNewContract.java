/*
 * Pairs the presenter and view interfaces for creating a group: the presenter sends family-group
 * and user-group messages, and the view gets one success or failure callback per request, failures
 * carrying an integer code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class AddNewContract {

    interface addNewPresenter extends BasePresenter{
        void setFamilyGroup(Family.familyGroup group);       /*设置家庭组*/
        void setUserGroup(Family.UserGroup group);        /*设置用户组*/
    }

    interface addNewView extends BaseView<addNewPresenter>{
        void setSuccess();        /*设置组成功*/
        void setFailed(int code);        /*设置组失败*/
        void setUserSuccess();
        void setUserFailed(int code);
    }
}
