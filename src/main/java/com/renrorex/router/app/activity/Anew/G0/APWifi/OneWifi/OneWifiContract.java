/*
 * Declares the contract for the single-entry Wi-Fi screen: the presenter fetches the AP
 * configuration and sends an edited one, and the view shows the fetched one and reports whether
 * the save succeeded.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi.OneWifi;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface OneWifiContract {
    interface oneWifiView extends BaseView<oneWifiPrsenter> {
        void showWifi(G0.AP_MANAGE apManage);
        void setSuccess();
        void setFail();
    }

    interface oneWifiPrsenter extends BasePresenter {
        void getApManage();
        void setWifi(G0.AP_MANAGE apManage);
    }
}
