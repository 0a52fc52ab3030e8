/*
 * Sends UPnP get and set requests through the inherited mRequestService and passes each result to
 * the view. After a successful set it calls getUpnp again, so the view receives the router's
 * stored state.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPPresenter extends BaseModel implements UPnPContract.upnpPresenter {


    /**
     * Held for the presenter's whole life, so callbacks can reach the view after the screen has
     * started finishing, and the activity checks isFinishing for that reason.
     */
    UPnPContract.upnpView view;

    public UPnPPresenter(UPnPContract.upnpView view) {
        this.view=view;
    }

    @Override
    public void getUpnp() {
        mRequestService.GetUPnPCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Expects the success result of GetUPnPCfg to be a Protocal2302Parser; any other
                // type throws ClassCastException here.
                Protocal2302Parser protocal2302Parser= (Protocal2302Parser) result;
                view.showGetSuccess(protocal2302Parser);

            }

            @Override
            public void onFailure(int errorCode) {
                view.showFailed(errorCode);

            }
        });


    }

    @Override
    public void setUpnp(Advance.UPnPCfg uPnPCfg) {
        mRequestService.SetUPnPCfg(uPnPCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showSetSuccess();
                // Re-reading after the success message makes showGetSuccess realign the switch
                // with what the router stored.
                getUpnp();

            }

            @Override
            public void onFailure(int errorCode) {
                view.showSetFailed(errorCode);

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
