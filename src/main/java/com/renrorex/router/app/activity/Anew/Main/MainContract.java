/*
 * Defines what the main screen and its presenter ask of each other: the presenter connects, logs
 * in and supplies the SSID, and the view shows the tip, dialog or screen that each result calls
 * for.
 */
package com.renrorex.router.app.activity.Anew.Main;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class MainContract {

    interface mainView extends BaseView<mainPresenter> {
        void showNoLoginTips(String ssid);

        void showBridgeModeTips(String ssid);

        void showSetupWizardTips(boolean isNewRouter);

        void initWanState();

        void isShowRadioGroup(int flag);

        void showRouterOfflineTips();

        void reConnectRouter();

        void showNoLoginRouterTips();

        void dissmissTips();

        void updateSsid(String ssid);

        void showNodevices();

        void goToMeshMain(int flag);

        void refreshToolBox();

        void dissmissLoginDialog();

        void showTryConnectWifi();

        /**
         * Lets the presenter choose between a toast and the tips screen after a failed login.
         */
        boolean getLoginDialogVisibile();
    }

    interface mainPresenter extends BasePresenter {
        void initConnectRouter();

        void loginRoute(String pwd);

        String getSsid();
    }
}
