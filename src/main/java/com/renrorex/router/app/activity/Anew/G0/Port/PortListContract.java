/*
 * Declares the two sides of the port list screen: the view receives either the rule list with its
 * WAN count or an error code, and the presenter exposes the single fetch call.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class PortListContract {
    interface portView extends BaseView<portPresenter> {
        void showError(int errorCode);
        void showPortList(List<G0.PORT_FWD_INFO> ruleList, int wanSize);
    }

    interface portPresenter extends BasePresenter {
        void getPortList();
    }
}
