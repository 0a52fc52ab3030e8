/*
 * Declares the view and presenter pair for the connected-devices list screen. The view receives
 * host lists, device count, up and down WAN speed, offline and retry prompts, and speed layout
 * visibility. The presenter exposes refreshing data and stopping host retrieval.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class ConnectDevicesListContract {


    public interface ContractView extends BaseView<ContractPrenter> {

        public void refreshRecycleListView(ArrayList<OlHostDev> olHostDevs);

        public void setDeviceCount(String val);

        public void setWanSpeed(int upVal, int downVal);

        public void retryConnectOtherRouter();

        void showRouterOffline();

        /**
         * Despite the parameter name, this takes an Android View visibility constant; the base
         * presenter passes View.GONE.
         */
        public void showSpeedLayout(int gone);
    }

    interface ContractPrenter extends BasePresenter {

        public void refreshDatas();

        public void stopGetHosts();
    }

}
