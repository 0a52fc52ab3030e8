/*
 * Pairs the view and presenter interfaces of the portal-auth main screen. The presenter fetches or
 * saves a UserWebAuthConfig and reports success through the two view callbacks; failures go
 * through ErrorHandle, which the view inherits from BaseView.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class PortalAuthMainContract {
    interface portalAuthMainView extends BaseView<portalAuthMainPresenter> {
        void getWebAuthConfigSuccess(Advance.UserWebAuthConfig config);

        void setWebAuthConfigSuccess(Advance.UserWebAuthConfig config);
    }

    interface portalAuthMainPresenter extends BasePresenter {
        void getWebAuthConfig();

        void setWebAuthConfig(Advance.UserWebAuthConfig userWebAuthConfig);
    }

}
