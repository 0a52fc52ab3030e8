/*
 * Declares the presenter that fetches hosts for the port device picker. It also declares the view
 * callbacks for the host list, for a host error and for a general error.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class PortDevContract {

    interface portDevPresenter extends BasePresenter {
        void getHostList();
    }

    interface portDevView extends BaseView<portDevPresenter> {
        void showHostList(List<G0.USR_INFO> mLinkedDevices);
        void showHostError(int error_code);
        void showError(int code);
    }
}
