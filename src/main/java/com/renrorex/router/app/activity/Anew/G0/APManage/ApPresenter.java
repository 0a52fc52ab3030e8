/*
 * Forwards the AP screen's load and save calls to mRequestService, inherited from BaseModel, and
 * reports each outcome to the view given at construction. A load passes the parsed result to
 * showAP, and a save calls setSuccess without looking at the result. Either failure drops its code
 * and calls setFail, so the view sees the same callback for both.
 */
package com.renrorex.router.app.activity.Anew.G0.APManage;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class ApPresenter extends BaseModel implements ApContract.apPrsenter {

    ApContract.apView view;

    public ApPresenter(ApContract.apView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getApManage() {
        // The result is cast to Protocal2808Parser, so this request must return that parser type.
        // A failure is reported through setFail, so the view's loading dialog is closed.
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAP((Protocal2808Parser) result);
            }

            @Override
            public void onFailure(int code) {
                view.setFail();
            }
        });
    }

    @Override
    public void setApManage(G0.AP_MANAGE apManage) {
        // Sends the record exactly as the view built it; on success the returned result is
        // ignored.
        mRequestService.setApManage(apManage, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int code) {
                // The failure code is not passed on, so the view cannot tell one failure from
                // another.
                view.setFail();
            }
        });
    }
}
