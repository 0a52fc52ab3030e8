/*
 * Presenter for the AP Wi-Fi screen, using the mRequestService it inherits from BaseModel.
 * setAllWifi logs the configuration, sends it, and passes the outcome to the view: a success
 * result calls setSuccess and any error code calls setFail.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class APWifiPresenter extends BaseModel implements APWifiContract.apWifiPrsenter{
    APWifiContract.apWifiView view;

    public APWifiPresenter(APWifiContract.apWifiView view) {
        this.view = view;
    }

    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2808Parser parser = (Protocal2808Parser) result;
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }

    @Override
    public void setAllWifi(G0.AP_MANAGE apManage) {
        LogUtil.d("apmanage",apManage+"");
        // Only one of the two callbacks reaches the view for each request, and the error code is
        // not passed on.
        mRequestService.setAllWifi(apManage, new ICompletionListener() {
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

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
