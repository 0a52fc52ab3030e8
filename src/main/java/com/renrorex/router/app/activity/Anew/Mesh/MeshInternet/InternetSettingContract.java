/*
 * Pairs the view callbacks with the presenter requests for reading, writing and checking the WAN
 * setup and reading WLAN info; results come back through the view's show methods.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class InternetSettingContract {
    interface internetSettingView extends BaseView<internetSettingPresenter> {
        void showSuccessResult(Protocal1802Parser result);

        void showSuccessSetData();

        /**
         * Called only after a write has failed and its resends are used up, while ShowErrorResult
         * reports a failed read.
         */
        void showSetFailed(int responseCode);

        void ShowErrorResult(int responseCode);

        /**
         * The presenter passes only CONNECTED or DISCONNECT here.
         */
        void showStatus(Wan.MESH_CONN_STA status);

        void showWlanInfo(String s);
    }

    interface internetSettingPresenter extends BasePresenter {
        void getWanCfg();

        void setWanCfg(Wan.WanCfg wanCfg);

        void checkWan();

        void getWlanInfo();
    }

}
