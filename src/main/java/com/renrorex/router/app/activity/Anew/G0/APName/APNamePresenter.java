/*
 * Sends a renamed access point through the inherited request service and reports the reply to the
 * view. A success calls setSuccess and a failure calls setFail, and the error code is ignored. The
 * presenter keeps no state apart from the view, and start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.APName;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class APNamePresenter extends BaseModel implements APNameContract.apNamePrsenter {
    APNameContract.apNameView view;
    public APNamePresenter( APNameContract.apNameView view){
        this.view=view;
    }
    @Override
    public void setApName(G0.AP_INFO apinfo) {
        mRequestService.setApName(apinfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setFail();
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
