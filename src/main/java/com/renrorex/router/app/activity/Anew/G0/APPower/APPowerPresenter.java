/*
 * Sends an AP power change to the request service and relays the outcome to the view. setApPower
 * passes the record to mRequestService, which comes from BaseModel, and maps the completion
 * listener's onFailure to setFail and onSuccess to setSuccess; the error ID and the result body
 * are not used. start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.APPower;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class APPowerPresenter extends BaseModel implements APPowerContract.apPowerPrsenter {

    APPowerContract.apPowerView view;
    public APPowerPresenter(APPowerContract.apPowerView view) {
        this.view = view;

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setApPower(G0.AP_INFO apInfo) {
        mRequestService.setApPower(apInfo, new ICompletionListener() {
            @Override
            public void onFailure(int errorId) {
                view.setFail();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setSuccess();
            }
        });
    }
}
