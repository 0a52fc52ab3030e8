/*
 * Pairs the wifi settings screen with its presenter. The presenter fetches and saves the basic
 * wifi record. The view receives the fetched Protocal0501Parser, the proto_wifi_basic that was
 * saved, and the call to hide its saving dialog.
 */
package com.renrorex.router.app.activity.Anew.WifiSettings;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

public interface WifiSettingsContract {

    interface Presenter extends BasePresenter {

        void requestWifiInfo();

        void saveWifiSettings(UcMWifi.proto_wifi_basic proto_wifi_basic);

    }

    interface View extends BaseView<Presenter> {

        void handleWifiInfo(Protocal0501Parser result);

        void refeshWifiInfo(UcMWifi.proto_wifi_basic proto_wifi_basic);

        void showEncryModeDialog(int band);

        void saveWifiSettings();

        void hideSaveingDialog();
    }

}
