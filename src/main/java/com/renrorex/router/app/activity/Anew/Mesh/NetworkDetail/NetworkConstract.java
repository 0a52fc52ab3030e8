/*
 * Pairs the network detail presenter with its view. The presenter exposes a WAN status fetch, and
 * the view receives traffic rates, WAN port status and WAN diagnostics for up to two ports, each
 * with an error callback except the rates.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class NetworkConstract {
    interface networkPresenter extends BasePresenter {
        void getWan();
    }

    interface networkView extends BaseView<networkPresenter> {

        void showRate(int up1, int down1, int up2, int down2);

        void showWanCfg(Protocal1800Parser.WanPortStatus parser1, Protocal1800Parser.WanPortStatus parser2);
        void showWanErrror(int error, int msgError);

        void showDiag(Wan.WanDiag parser1, Wan.WanDiag parser2);
        void showDiagError(int error);
    }
}
