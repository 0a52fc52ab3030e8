/*
 * Presenter for the single-entry Wi-Fi screen, using the mRequestService it inherits from
 * BaseModel. getApManage fetches the AP configuration and hands it to the view's showWifi. setWifi
 * logs the edited configuration, sends it with setAllWifi, and calls setSuccess or setFail
 * depending on the reply.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi.OneWifi;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class OneWifiPresenter extends BaseModel implements OneWifiContract.oneWifiPrsenter {
    OneWifiContract.oneWifiView view;

    public OneWifiPresenter(OneWifiContract.oneWifiView view) {
        this.view = view;
    }

    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2808Parser parser = (Protocal2808Parser) result;
                // The cast relies on the AP info request returning a Protocal2808Parser. A failed
                // fetch never calls showWifi, so the screen's save confirm then sends nothing.
                view.showWifi(parser.getAp_manage());
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }

    @Override
    public void setWifi(G0.AP_MANAGE apManage) {
        LogUtil.d("999999",apManage+"");
        mRequestService.setAllWifi(apManage, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int error) {
                // The error code is dropped; the view learns only that the save failed.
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
