/*
 * Pairs the device-selection view and presenter interfaces: the presenter loads data through
 * getMainDev and saves through setFamilyGroup and setUserGroup, then reports back through the
 * view's display and result callbacks.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class SelecteDevContract {

    interface selectDevView extends BaseView<selecetDevPresenter>{
        void showOnlineNum(String onlineNum);//刷新在线数目
        //刷新数据
        void showHostList(List<Onhosts.hostInfo> hostInfos);
        void showUserGroup(List<Family.DeviceInfo> devices);//显示user数组
        void showSetSuccess();
        /**
         * code is the failure code from the save request's listener.
         */
        void showSetFailed(int code);
        void showHostError(int errCode);
    }


    interface selecetDevPresenter extends BasePresenter{
       void getMainDev();//获取主要数据
       void setFamilyGroup(Family.familyGroup familyGroup);//提交数据 参数
       void setUserGroup(Family.UserGroup userGroup);//提交用户数据 参数
    }

}
