/*
 * Sends Wi-Fi configuration read and save requests through the request service inherited from
 * BaseModel. It forwards each asynchronous outcome to the view given to the constructor. start and
 * pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

public class WiFiSettingPresenter extends BaseModel implements WiFiSettingContract.wifiSettingPresenter{
    WiFiSettingContract.wifiSettingView view;

    public WiFiSettingPresenter(WiFiSettingContract.wifiSettingView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast directly, so a result of any other type would throw here. A
                // null result is passed on as a failure.
                Protocal1901Parser protocal1901Parser= (Protocal1901Parser) result;
                if(protocal1901Parser!=null){
                    view.getSuccess(protocal1901Parser);
                }else {
                    // Code 546 is reported when the request succeeds but carries no parsed result.
                    view.getFaild(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {

                view.getFaild(errorCode);

            }
        });

    }

    @Override
    public void pause() {

    }

    @Override
    public void setWlanCfg(Wlan.WlanCfgAll wlanCfgAll) {
        // Any success result counts as saved, and the result body is not inspected. A failure
        // passes the service's error code through unchanged.
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.saveSuccess();
            }
            @Override
            public void onFailure(int errorCode) {
                view.saveFailed(errorCode);
            }
        });

    }
}
