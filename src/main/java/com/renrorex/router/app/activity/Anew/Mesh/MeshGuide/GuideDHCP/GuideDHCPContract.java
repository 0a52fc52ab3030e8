/*
 * Pairs the DHCP guide screen with its presenter. The view passes a built config to setWanCfg. The
 * view side offers hidePopWindow, showNextStep with a mesh id, and showTroubleType with an error
 * code and a connection status.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPContract {
    interface guideDhcpPresenter extends BasePresenter {

        void setWanCfg(Wan.WanCfg wanCfg);
    }

    interface guideDhcpView extends BaseView<guideDhcpPresenter> {
        void hidePopWindow();
        void showNextStep(String meshId);
        void showTroubleType(int errCode,int status);
    }
}
