/*
 * Declares the two sides of the scheduled-reboot screen. The presenter fetches or saves a
 * proto_schedule_reboot_info message. The view receives the fetched message, or is told whether
 * the fetch failed and whether the save succeeded or failed.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceContract {
    interface systemMaintancePresenter extends BasePresenter{
        void getRebootInfo();

        void setRebootInfo(UcMSystem.proto_schedule_reboot_info msg);
    }

    interface systemMaintanceView extends BaseView<systemMaintancePresenter>{
        void showRebootInfo(UcMSystem.proto_schedule_reboot_info mReboot);

        void showGetFailure();

        void showSetSuccess();

        void showSetFailure();
    }
}
