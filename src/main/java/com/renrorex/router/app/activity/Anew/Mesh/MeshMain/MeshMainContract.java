/*
 * Declares the view and presenter interfaces for the mesh main screen. MeshMainActivity implements
 * mainView, and its callbacks call initLogin (from showNoLoginTips) and initConnectRouter (from
 * connectedRouter) on the presenter. The visibility queries in mainView let a caller check the
 * current screen before switching it.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;

public class MeshMainContract {
    interface mainView extends BaseView<mainPresenter> {

        void dissmissTips();

        void showNoLoginTips();

        void showLocalRouters();


        void goToOldMain(RouterData routerData);

        void initWanState();

        void showSetupWizardTips(boolean should);

        boolean shouldInitConnectRouter();

        void showNoLoginRouterTips();

        void reConnectRouter();

        void showRouterOfflineTips();

        void showNodevices();

        void dissmissLoginDialog();

        boolean getLoginDialogVisibile();

        void showMeshHomePage();

        boolean getUnLoginFragmentVisibile();

        void hideBottomLayout();

        void showBottomLayout();
    }

    interface mainPresenter extends BasePresenter {

        /**
         * MeshMainActivity passes true for isJump when login is requested from showNoLoginTips.
         */
        void initLogin(String SN, boolean isJump);

        void loginRoute(String SN, int sta, String user, String pwd, boolean isAlreadyScan);

        String getSsid();

        void initConnectRouter();
    }
}
