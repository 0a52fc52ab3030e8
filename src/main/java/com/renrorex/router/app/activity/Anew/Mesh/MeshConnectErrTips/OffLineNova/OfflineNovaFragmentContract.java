/*
 * Declares both sides of the offline-help screen. The presenter exposes one reconnect entry point,
 * and the view offers navigation callbacks plus isCuntinueSend, which the presenter checks before
 * scanning local routers.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;

public class OfflineNovaFragmentContract {
    interface  OfflineNovaPresenter extends BasePresenter {
        void autoConnnectRouter();
    }
    interface OfflineNovaView extends BaseView<OfflineNovaPresenter> {
        void connectedRouter();
        void showLocalRouters();

        boolean isCuntinueSend();
        void goToOldMain(RouterData device);
    }
}
