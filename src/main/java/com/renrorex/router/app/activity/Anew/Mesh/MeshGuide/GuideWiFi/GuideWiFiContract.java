/*
 * Declares the two interfaces the WiFi guide screen and its presenter talk through. The presenter
 * side lists the requests the screen makes: WLAN info, WiFi creation, base info, the suite flag
 * and guide done. The view side receives the results: the WLAN list, the mesh id or an error id,
 * the suite flag, and the success or error of creation and guide done.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuideWiFiContract {

    /**
     * Package-private, so only classes in this package can implement or call it.
     */
    interface guideWiFiView extends BaseView<guideWiFiPresenter>{

        void showCreateOk();

        void showCreateError(int errorCode);

        void showInfo(List<Wlan.WlanCfg> list);

        void showInfoError(int errorCode);

        void getErroId(int id);

        void getMeshId(String meshid);

        void showIsSuite(boolean isSuite);

        void suiteError(int code);

        void setGuideDoneSuccess();

        void setGuideDoneError(int code);

    }

    /**
     * Every request returns void, so any result has to reach the screen through the view
     * callbacks.
     */
    interface guideWiFiPresenter extends BasePresenter{

        void requestWiFiInfo();

        void createWiFi(Wlan.WlanCfgAll list);

        void getBaseInfo();

        void getIsSuit();

        void setGuideDone();

    }
}
