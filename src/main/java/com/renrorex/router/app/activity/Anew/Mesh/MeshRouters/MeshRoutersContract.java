/*
 * Declares the contract for the mesh router list screen. The presenter loads local routers into a
 * supplied Rx Subscriber, loads the cloud list, connects, switches, renames or unbinds a router
 * and fetches web info. The view answers with list updates, local or cloud additions, an empty
 * state, popups and dialogs, success notices, a web page to show and navigation to the main
 * screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;

import java.util.List;

import rx.Subscriber;

public class MeshRoutersContract {

    interface meshRouterView extends BaseView<meshRouterPresenter> {

        void showRouters(List<RouterData> routers);

        void showNoRouter();

        void showHandDialog();

        void showFindingPop();

        void hidePop();

        void showNoLoginRouterTips(RouterData router);

        void refreshRouterList();

        void addLocalRouters(List<RouterData> routerDatas, boolean isLocal);

        void showWeb(String title, String ssid, String link);

        void addCloudRouters(List<RouterData> routerDatas);

        void toMain(RouterData router);

        void showRemarkSuccess();

        void showUnbindeSuccess();

    }

    interface meshRouterPresenter extends BasePresenter {

        void getAllLocalRouter(Subscriber subscriber, boolean refresh);

        void getCloudList();

        void connectCloudRouter(RouterData router);

        void switchRouter(RouterData router);

        void renameRouter(RouterData router, String name);

        void unbindRouter(RouterData routerData);

        void getWebInfo();
    }
}
