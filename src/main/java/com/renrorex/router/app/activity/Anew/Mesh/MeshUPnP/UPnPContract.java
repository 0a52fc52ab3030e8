/*
 * Pairs the UPnP screen's callbacks with its presenter's requests: getUpnp reports through
 * showGetSuccess or showFailed, and setUpnp reports through showSetSuccess or showSetFailed.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPContract {


    interface upnpView extends BaseView<upnpPresenter> {

        void showSetSuccess();

        void showSetFailed(int errorCode);

        void showGetSuccess(Protocal2302Parser protocal2302Parser);

        void showFailed(int errorCode);

    }

    interface upnpPresenter extends BasePresenter{

        void getUpnp();

        void setUpnp(Advance.UPnPCfg uPnPCfg);
    }
}
