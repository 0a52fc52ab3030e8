/*
 * Declares the paired presenter and view interfaces for the QoS screen. The presenter reads QoS
 * state and the WAN configuration and saves a QoS rule, and the view receives each result through
 * a matching callback.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshQOS;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class NoopsycheContract {
    interface noopsPresenter extends BasePresenter{
        void getQos();

        void getWanCfg();

        void setQos(Advance.QosRule qosRule);
    }
    interface noopsView extends BaseView<noopsPresenter>{
        void saveSuccess();

        void setView(Protocal2308Parser protocal2308Parser);

        /**
         * Called with null when the WAN request fails.
         */
        void getWanOk(Wan.WanCfg wanCfg);

        void saveFail(int errorcode);
    }
}
