/*
 * Declares the two sides of the fast roaming screen: the presenter reads or writes the roaming
 * setting, and the view receives the read status, a read error code, or the outcome of a write.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRoaming;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingContract {

    interface fastRoamingPresenter extends BasePresenter {

        void getRoamingStatus() ;

        void setRoamingStatus(Wlan.WlanRoaming wlanRoaming);
    }

    interface fastRoamingView extends BaseView<fastRoamingPresenter> {



        void showRoamingError(int errorCode);

        void setResultError(int errorCode);
        void setResultOk();

        void showRoamingStatus(boolean wlanRoaming);

    }

}
