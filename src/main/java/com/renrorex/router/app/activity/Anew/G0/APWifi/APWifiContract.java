/*
 * Declares the screen and presenter pair for saving the whole AP Wi-Fi configuration: the
 * presenter fetches or sends a G0.AP_MANAGE, and the view reports success or failure.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface APWifiContract {
    interface apWifiView extends BaseView<apWifiPrsenter> {
        void setSuccess();
        void setFail();
    }

    interface apWifiPrsenter extends BasePresenter {
        void getApManage();
        void setAllWifi(G0.AP_MANAGE apManage);
    }
}
