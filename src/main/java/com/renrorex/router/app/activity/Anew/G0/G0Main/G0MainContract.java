/*
 * Declares the presenter and view contracts for the main screen, with the view typed on its
 * presenter through BaseView. G0MainPresenter in this package implements the presenter side and
 * calls back through the view side.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;

public class G0MainContract {
    interface g0MainPresenter extends BasePresenter {
        void initConnectRouter();

        void initLogin(String sn, boolean scan);

        void loginRoute(String sn, int sta, String userName, String password, boolean showFailToast);

        /**
         * Unlike the other presenter members, this returns a value; G0MainPresenter answers with a
         * field it sets once at construction.
         */
        String getSsid();
    }

    interface g0MainView extends BaseView<g0MainPresenter> {
        void showNoLoginTips();

        void showLocalRouters();

        void dissmissLoginDialog();

        void showBottomLayout();

        void hideBottomLayout();

        void showMeshHomePage();

        /**
         * G0MainPresenter.start asks this last, and only when it returns true does it call
         * initConnectRouter.
         */
        boolean shouldInitConnectRouter();

        boolean getLoginDialogVisibile();

        boolean getUnLoginFragmentVisibile();

        void dissmissTips();

        void showNodevices();

        void initWanState();

        void showNoLoginRouterTips();

        void showSetupWizardTips(boolean delay);

        void showRouterOfflineTips();

        void goToOldMain(RouterData routerData);

        void goToMeshMain(int index);

        void reConnectRouter();
    }
}
