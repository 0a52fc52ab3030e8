/*
 * Declares both sides of the DHCP screen's view-presenter pair: the requests the presenter
 * accepts, and the callbacks through which parsed replies, success or integer failure codes reach
 * the view.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class DhcpContract {

    interface dhcpView extends BaseView<dhcpPresenter> {
        void getFaild(int requestCode);
        void getSuccess(Protocal1901Parser response);
        void showSetSuccess();
        void showFailed(int requestCode);
        void showGetSuccess(Protocal2306Parser response);
    }

    interface dhcpPresenter extends BasePresenter{
        void getDhcp();
        void getWlanCfg();
        /**
         * Takes a fully built DhcpCfg; the activity fills lanip, dhcpmask and timestamp.
         */
        void setDhcp(Advance.DhcpCfg dhcpCfg);
    }
}
