/*
 * Defines the pair of contracts that link the main fragment's presenter and view, with the view
 * interface typed on the presenter through BaseView's generic parameter. The presenter side is
 * made of commands with no return values, and the view side adds a few boolean queries so the
 * presenter can ask what is on screen. Both nested interfaces are package-private, so only classes
 * in this package can implement or refer to them.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main.Fragment;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2802Parser;

import java.util.ArrayList;

public class G0MainFragmentContract {
    interface ContractPrenter extends BasePresenter {
        /**
         * The listener type is nested in G0MainFragmentPresente, so the presenter is given its
         * fragment callback from outside rather than creating it.
         */
        void setFragmentListener(G0MainFragmentPresente.FragmentListener fragmentListener);

        void initWanInfo();

        void unbindRouters(ArrayList<RouterData> datas, boolean showLoadToast);

        void switchRouters(RouterData data, boolean isCloud);

        void mThirdLogin(String userName, String password);

        void loginAndBindNewRouter(String userName, String password, boolean reGetSsid, boolean scan);

        void upCloudAcount();

        void getSsid();

        void GetWanDiag();

        void autoConnnectRouter();

        void checkNewRouter();

        void getSupportType();

    }

    interface ContractView extends BaseView<ContractPrenter> {

        void stopGetHosts();

        void setTopologyInfo(Protocal2802Parser data);

        void showFoundNewNova(Protocal0100Parser newRouter, String name);

        void addNewRouteDialog(String ssid);

        void dismissLoginDialog();

        void dismissBindToast();

        void showCloudTip();

        void showBindToast();

        /**
         * This and the two other boolean queries below are the only view members that return a
         * value to the presenter.
         */
        boolean isShouldRefeshData();

        void showNodevice();

        /**
         * The trouble kind is an enum declared in G0MainFragment, and the WAN index, weak-network
         * time and down speed are passed alongside it as plain ints.
         */
        void wanErrHandle(G0MainFragment.TROUBLETYPE troubletype, int wanIndex, int weakNetTime, int downSpeed);

        void dismissAllRouterDialog();

        void showAllrouters(ArrayList<RouterData> datas, boolean refreshNet);

        void setDevNum(int Num);

        void setWanSpeed(int upSpeed, int downSpeed, int wanCount);

        void showSsid(String ssid);

        void goToOldMain(RouterData routerData);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showNotSupportDialog();

        void showMeshHomePage();

        boolean isLocalRoutersShown();

        boolean isNoconnectShown();
    }
}
