/*
 * Sends an edited AP_INFO through the inherited request service and reports the outcome to the
 * view given at construction. start and pause do nothing. setAPWifi logs the record, then maps
 * onSuccess to setSuccess and onFailure to setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class EditAPWifiPresenter extends BaseModel implements EditAPWifiContract.editeApWifiPrsenter {
    EditAPWifiContract.editeApWifiView view;

    public EditAPWifiPresenter(EditAPWifiContract.editeApWifiView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setAPWifi(G0.AP_INFO wifi) {
        LogUtil.d("apinfo",wifi+"");
        // The result object and the error code are dropped, so the view learns only success or
        // failure.
        mRequestService.setApWifi(wifi, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int error) {
                view.setFail();
            }
        });

    }
}
