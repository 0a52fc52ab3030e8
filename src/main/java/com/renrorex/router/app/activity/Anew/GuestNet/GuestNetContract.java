/*
 * Declares the guest-network screen contract. The presenter loads, holds, validates and saves the
 * guest settings for both bands. The view renders the loaded settings, the save and reboot
 * dialogs, and the various tips.
 */
package com.renrorex.router.app.activity.Anew.GuestNet;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0503Parser;

public class GuestNetContract {
     interface GuestNetView extends BaseView<GuestNetPresente> {
        void initGuestNetInfo(Protocal0503Parser guestInfo);

        void showSaveingDialog();

        void hideSaveingDialog();

        void showWifiRebootDialog();

        void hideWifiRebootDialog();

        void finishActivity();

        void showForbidGuestNet();

        void showLimitSpeedTip(int warning);

        void showLimitTimeTip(int warning);
    }

     interface GuestNetPresente extends BasePresenter{
        /**
         * The implementation stores the value passed as username as the password of both bands.
         */
        void saveGUestSetting(int mode, String ssid_24, String ssid_5, String username);

        Protocal0503Parser getGUestInfo();

        void setGUestInfo(Protocal0503Parser guestInfo);

    }
}
