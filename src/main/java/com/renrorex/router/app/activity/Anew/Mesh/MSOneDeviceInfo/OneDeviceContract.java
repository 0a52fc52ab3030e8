/*
 * Declares the contract for the one-device screens as two nested interfaces. The presenter fetches
 * user groups, family groups, device remarks and the blacklist, and can add entries to the
 * blacklist. The view receives each list, or a failure code, through its own show method.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneDeviceContract {

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface oneDevicePresent extends BasePresenter {

        void getUserGroup();   //获取用户分组

        void getFamilyGroup(); //获取家庭分组

        void getRemarkList(); //获取所有设备备注


        void getBlackList(); //获取黑名单

        void addBlackList(Macfilter.mf_lists list); //添加黑名单

    }

    /**
     * Parameterizing BaseView with oneDevicePresent ties this view to this contract's presenter
     * type.
     */
    interface oneDeviceView extends BaseView<oneDevicePresent> {

        /**
         * 显示所有的用户
         */
        void showUser(List<Family.DeviceInfo> hostInfos);
        /**
         * 显示所有的分组
         */
        void showFamily(List<Family.familyRule> familyRules);

        /**显示所有的设备**/
        void showSuccess(List<Onhosts.hostInfo> hostInfos);

        void showRemarks(List<Onhosts.DevicMarks> devicMarks); //显示设备备注

        void showBlackList(List<Macfilter.mf_rule> data); //显示黑名单

        void showAddSuccess(); //显示添加成功

        void showAddError(); //显示添加失败

        void showGetError(int failCode); //显示失败


        void showBlackError(int failCode);
    }
}
