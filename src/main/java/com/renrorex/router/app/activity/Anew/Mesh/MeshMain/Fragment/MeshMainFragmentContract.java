/*
 * Declares the two sides of the mesh main screen's presenter and view pair. ContractPrenter holds
 * the loading requests and the router and node actions. ContractView holds the state queries and
 * the display callbacks. Both interfaces are package-private, so only classes in this package can
 * implement or name them.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;

/**
 * Contract between the mesh main fragment and its presenter: the presenter loads WAN state,
 * topology, node lists and the router list and handles bind, unbind, switch, login and adding
 * nodes; the fragment shows them.
 */
public class MeshMainFragmentContract {
    /**
     * Besides its view, the presenter takes a FragmentListener through setFragmentListener, a
     * second channel for results.
     */
    interface ContractPrenter extends BasePresenter {
        void setFragmentListener(MeshMainFragmentPresente.FragmentListener fragmentListener);

        void initWanInfo();

        /**
         * Takes a list, so several routers can be unbound in one call.
         */
        void unbindRouters(ArrayList<RouterData> routerDatas, boolean backToLocal);

        void switchRouters(RouterData routerData, boolean first);

        void mThirdLogin(String share, String party);

        void loginAndBindNewRouter(String md5Username, String password, boolean login, boolean bingAfterLogin);

        void upCloudAcount();

        void getSsid();

        void GetWanDiag();

        void autoConnnectRouter();

        void checkNewRouter();

        void getSupportType();

        void getAllRouters();

        /**
         * Adding a node takes a whole MxpManageList, while querryNodeResult takes a single
         * MxpInfo.
         */
        void addNova(Node.MxpManageList mxpManageList);

        void querryNodeResult(Node.MxpInfo mxpInfo);
    }

    /**
     * Typed by ContractPrenter through BaseView's type parameter.
     */
    interface ContractView extends BaseView<ContractPrenter> {
        /**
         * The four boolean methods let the caller read the view's current state instead of keeping
         * its own copy.
         */
        boolean isContextFinish();

        boolean isLocalRoutersShown();

        boolean isNoconnectShown();

        boolean isShouldRefeshData();

        void addNewRouteDialog(String ssid);

        void addRouterItem(RouterData routerData);

        void dismissAllRouterDialog();

        void dismissBindToast();

        void dismissLoadingDialog();

        void dismissLoginDialog();

        void dismissMenuDialog();

        void goToOldMain(RouterData routerData);

        void setDevNum(int nodeCount);

        void setMeshNodeList(Protocal1700Parser parser);

        void setWanSpeed(int wanNetwork, int upSpeed, int downSpeed);

        void showAddFailed();

        void showAddSuccess();

        void showAllrouters(ArrayList<RouterData> routers, boolean showDialog);

        void showBindToast();

        void showCloudTip();

        void showFoundNewNova(Protocal0100Parser netparser, String ssid);

        void showLoadingDialog();

        void showLoginRouterDialogPlus(String ssid);

        void showMeshHomePage();

        void showNoTendaRouteDialogPlus();

        void showNodevice();

        void showNotSupportDialog();

        void showRealAdd();

        void showRealFailed(int retCode);

        void showSsid(String ssid);

        void stopGetHosts();

        /**
         * Gets the trouble as a MeshMainFragment.TROUBLETYPE, plus an error code, a connection
         * code and an index.
         */
        void wanErrHandle(MeshMainFragment.TROUBLETYPE type, int errorCode, int connCode, int index);
    }
}
