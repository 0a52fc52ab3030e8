/*
 * Declares the contract the no-connection screen uses. The view offers navigation, Wi-Fi settings,
 * router reconnect, the stored token and whether its view is gone; the presenter adds nothing
 * beyond BasePresenter.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface NoconnectionContract {
    interface View extends BaseView<Presenter> {

        void toNextActivity(Class cls, boolean isFinish);
        void jumpToWifiSettings();
        void reConnectRouter();
        String getToken();
        boolean isDestroyView();

    }

    interface Presenter extends BasePresenter {
    }
}
