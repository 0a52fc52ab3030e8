/*
 * Carries fast roaming requests between the screen and the request service field it inherits.
 * getRoamingStatus reads the setting and passes its enable flag to the view, or an error code when
 * the request fails or the reply has no roaming data. setRoamingStatus sends a message the caller
 * has already built and reports success or the failure code. Replies arrive on listener callbacks
 * and are forwarded to the view without further processing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRoaming;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1904Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingPresenter extends BaseModel implements FastRoamingContract.fastRoamingPresenter {
    FastRoamingContract.fastRoamingView view;

    public FastRoamingPresenter(FastRoamingContract.fastRoamingView view) {
        this.view = view;
    }
    @Override
    public void getRoamingStatus() {
        mRequestService.GetWlRoaming(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast expects every successful GetWlRoaming reply to be a Protocal1904Parser;
                // another result type would throw ClassCastException here.
                Protocal1904Parser result = (Protocal1904Parser) baseResult;
                Wlan.WlanRoaming wlanRoaming = result.getWlanRoaming();
                if (wlanRoaming != null) {
                    // Only the enable flag reaches the view; the other fields of the reply are
                    // dropped.
                    boolean wlanRoaming1 = wlanRoaming.getEnable();
                    view.showRoamingStatus(wlanRoaming1);
                } else {
                    // error code for a response without roaming data
                    view.showRoamingError(546);
                }
            }

            @Override
            public void onFailure(int result) {
                // The failure code from the request service is passed through unchanged.
                view.showRoamingError(result);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setRoamingStatus(Wlan.WlanRoaming wlanRoaming) {
        mRequestService.SetWlRoaming(wlanRoaming, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply body is ignored; any success counts as the value being saved.
                view.setResultOk();
            }

            @Override
            public void onFailure(int result) {
                // The activity responds by closing its popup and reverting the switch.
                view.setResultError(result);
            }
        });
    }
}
