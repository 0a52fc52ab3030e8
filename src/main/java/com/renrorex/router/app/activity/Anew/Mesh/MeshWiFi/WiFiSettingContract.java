/*
 * Declares the view callbacks and presenter operations for reading and saving the mesh Wi-Fi
 * configuration. The presenter issues the requests and reports each result through one of the view
 * callbacks.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Mesh wifi设置
 */
public class WiFiSettingContract {

    interface wifiSettingView extends BaseView<wifiSettingPresenter> {
         /**
          * Receives the parsed configuration. getFaild gets an error code for a failed or empty
          * read.
          */
         void  getSuccess(Protocal1901Parser protocal1901Parser);
         void getFaild(int code);
         /**
          * Called after a save request completes; saveFailed carries the request's error code.
          */
         void saveSuccess();
         void saveFailed( int code);


           }


    interface wifiSettingPresenter extends BasePresenter {

        void getWlanCfg();

        void  setWlanCfg( Wlan.WlanCfgAll wlanCfgAll);

    }
}
