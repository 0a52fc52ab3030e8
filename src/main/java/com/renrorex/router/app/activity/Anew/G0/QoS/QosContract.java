/*
 * Declares the two sides of the QoS screen: the presenter fetches QoS settings and WAN
 * configuration and saves one QoS rule, and the view receives each result through the matching
 * callback.
 */
package com.renrorex.router.app.activity.Anew.G0.QoS;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public interface QosContract {
    interface qosView extends BaseView<qosPresenter> {
        void setView(Protocal2308Parser list);

        /**
         * May receive null when the router-info request fails.
         */
        void getWanOk(G0.ROUTE_INFO route_info);

        void saveFail(int code);

        void saveSuccess();
    }

    interface qosPresenter extends BasePresenter {
        void getQos();

        void getWanCfg();

        void setQos(Advance.QosRule rule);
    }
}
