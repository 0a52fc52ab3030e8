/*
 * Declares the guest network presenter, which reads and writes the whole WLAN configuration as a
 * Wlan.WlanCfgAll, and the view. The view receives the loaded settings, load errors, save outcomes
 * and a list of time choices.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuestNetContract {

    interface guestNetPresenter extends BasePresenter {
        void setGuestCfg(Wlan.WlanCfgAll wlanCfgAll);

        void getGuestCfg();
    }

    interface guestNetView extends BaseView<guestNetPresenter> {

        void showError(int dwErrCode);

        void showSetting(Protocal1903Parser pResult);

        void showSaveSuccess();

        /**
         * Unlike showError, this callback receives no error code.
         */
        void showSaveFailed();

        void showChoiceTime(List<Integer> list);
    }
}
