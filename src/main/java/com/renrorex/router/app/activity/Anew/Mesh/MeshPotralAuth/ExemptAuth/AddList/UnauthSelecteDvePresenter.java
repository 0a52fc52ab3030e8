/*
 * Fetches the router's host list and sends a web-auth config, handing each asynchronous result to
 * the view given to the constructor, which receives every callback; start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth.AddList;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class UnauthSelecteDvePresenter extends BaseModel implements UnauthSelecteDevContract.selecetDevPresenter {
    UnauthSelecteDevContract.selectDevView devView;

    public UnauthSelecteDvePresenter(UnauthSelecteDevContract.selectDevView devView) {
        this.devView = devView;
    }

    @Override
    public void getMainDev() {
        // The request goes through the inherited mRequestService, and the success result is cast
        // to Protocal2000Parser, so that service must deliver that parser type for the host-list
        // request.
        mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onFailure(int e) {
                devView.showHostError(e);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser p = (Protocal2000Parser) result;
                List<Onhosts.hostInfo> hosts = p.getHostLists().getHostsList();
                devView.showHostList(hosts);
            }
        });
    }

    @Override
    public void setWebAuthConfig(final Advance.UserWebAuthConfig config) {
        mRequestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onFailure(int e) {
                // A failed config update is reported through ErrorHandle, not the showHostError
                // path used by the host-list request.
                devView.ErrorHandle(e);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The config passed in is echoed to the view, because nothing in the success
                // result is read here.
                devView.showSetSuccess(config);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


}
