/*
 * Contract for the add-device screen: the presenter loads candidate devices through getMainDevice,
 * and the view receives them or an error code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AORContract {

    /**
     * 配置设备
     */
    interface aorView extends BaseView<aorPresenter> {
        /**
         * devices and onlineStatus are parallel lists, so the flag at each index belongs to the
         * device at the same index.
         */
        void showDevices(List<Family.DeviceInfo> devices, List<Boolean> onlineStatus);
        void showError(int errorCode);
    }

    interface aorPresenter extends BasePresenter {
        void getMainDevice();
    }
}
