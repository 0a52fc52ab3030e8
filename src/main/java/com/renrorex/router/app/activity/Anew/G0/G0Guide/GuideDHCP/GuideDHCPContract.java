/*
 * Declares the two sides of the DHCP guide step: the presenter takes a WAN configuration, and the
 * view is told to advance, show a trouble screen or just close its progress popup.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideDHCP;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPContract {
    interface guideDhcpView extends BaseView<guideDhcpPresenter> {

        void showNextStep();

        void showTroubleType(int status, int code);

        void hidePopWindow();
    }

    interface guideDhcpPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg wanCfg);
    }
}
