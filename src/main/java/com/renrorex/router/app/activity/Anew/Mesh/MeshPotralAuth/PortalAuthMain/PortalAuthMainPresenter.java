/*
 * Passes the fetch and the save of the web-auth config to mRequestService, inherited from
 * BaseModel, and sends each outcome back to the view. Its only state is the view reference, which
 * the constructor sets.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2319Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class PortalAuthMainPresenter extends BaseModel implements PortalAuthMainContract.portalAuthMainPresenter {
    PortalAuthMainContract.portalAuthMainView view;

    public PortalAuthMainPresenter(PortalAuthMainContract.portalAuthMainView view) {
        this.view = view;
    }

    @Override
    public void getWebAuthConfig() {
        mRequestService.getWebAuthConfig(new ICompletionListener() {
            @Override
            public void onFailure(int err_code) {
                // Failures go to the view's ErrorHandle, which redraws the last confirmed config.
                view.ErrorHandle(err_code);
            }

            @Override
            public void onSuccess(BaseResult baseresult) {
                // The fetch reply is cast to Protocal2319Parser, so a reply of any other type
                // fails here.
                Protocal2319Parser resp = (Protocal2319Parser) baseresult;
                view.getWebAuthConfigSuccess(resp.getUserWebAuthConfig());
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void setWebAuthConfig(final Advance.UserWebAuthConfig userWebAuthConfig) {
        mRequestService.setWebAuthConfig(userWebAuthConfig, new ICompletionListener() {
            @Override
            public void onFailure(int err_code) {
                view.ErrorHandle(err_code);
            }

            @Override
            public void onSuccess(BaseResult baseresult) {
                // Reports the config that was sent and not a router reply, because the save
                // response is not read.
                view.setWebAuthConfigSuccess(userWebAuthConfig);
            }
        });
    }

    @Override
    public void start() {

    }
}
