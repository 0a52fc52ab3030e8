/*
 * Declares the view and presenter contract for the connect-devices screen. ContractView lists the
 * display callbacks the presenter drives: dialogs, error and network states, SSID display and
 * router list refreshes. ContractPrenter lists the actions the view triggers: loading routers,
 * checking for a new router, login and binding, and switching or unbinding routers. Both
 * interfaces are nested without a modifier, so only classes in this package can implement them.
 * Binding ContractView to BaseView with ContractPrenter ties each view to this presenter type.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevices;

import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;

import java.util.ArrayList;

public class ConnectDevicesContract {

    /**
     * Callbacks the presenter invokes to update the screen; the generic argument binds an
     * implementing view to a ContractPrenter.
     */
    interface ContractView extends BaseView<ContractPrenter> {


        public void goToMeshMain(int index);

        public void replaceFragment(BaseFragment fragment);

        public void showNodevice();

        public void addAuthFailed();

        public void addNetERR();

        public void addNetConnectting();

        public void addNoWan();

        public void addServicesNoResponse();


        public void dismissLoginDialog();

        public void showF9ApMode();



        public void showCloudTip();

        public void showNotSupportDialog();

        public void showLoadingDialog();

        public void dismissLoadingDialog();

        public void showBindToast();

        public void dismissBindToast();

        public void showSsid(String ssid);

        public void addNewRouteDialog(String ssid);

        public void stopGetHosts();

        public boolean isShouldRefeshData();

        public void dismissAllRouterDialog();

        public void dismissMenuDialog();

        public void addRouterItem(RouterData data);

        public void addDeviceList(boolean isFresh);

        public void showLoginRouterDialogPlus(String ts);

        public void showNoTendaRouteDialogPlus();

        public void showFoundNewNova(Protocal0100Parser parser, String ssid);
        /**
         * 刷新所有路由器数据
         */
        public void showAllrouters(ArrayList<RouterData> routerData, boolean isFresh);
    }

    /**
     * Actions the view asks the presenter to perform; every method declared here returns void, so
     * outcomes reach the screen through callbacks rather than return values.
     */
    interface ContractPrenter extends BasePresenter {

        public void getSupportType();

        public void getAllRouters();

        public void getSsid();

        public void checkNewRouter();

        /**
         * The listener type is nested in ConnectDevicesPresente, so this contract cannot compile
         * without that presenter class.
         */
        public void setFragmentListener(ConnectDevicesPresente.FragmentListener fragmentListener);

        public void loginAndBindNewRouter(String sn, boolean isCreate, boolean isNetOk);

        public void mThirdLogin(String devicesType, String response);

        public void upCloudAcount();

        public void autoConnnectRouter();

        public void initWanInfo();

        public void switchRouters(RouterData routerData,boolean addAuth);
        /**
         * Unlike its neighbours this member omits public, but interface members are implicitly
         * public, so it is called the same way.
         */
        void unbindRouters(ArrayList<RouterData> bindSN,boolean isall);
    }

}
