/*
 * Runs the network requests for the signal strength screen and passes each result to the view.
 * getSignalStrength and getWifiInfo read settings, and setSignalStrength writes an encoded power
 * value. All three use mRequestService from BaseModel and answer through ICompletionListener
 * callbacks. start and pause do nothing.
 */
package com.renrorex.router.app.activity.Anew.SignalStrength;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0507Parser;

public class SignalStrengthPresenter extends BaseModel implements
        SignalStrengthContract.Presenter {

    private final SignalStrengthContract.View mView;

    public SignalStrengthPresenter(SignalStrengthContract.View view){
        mView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
    @Override
    public void getSignalStrength() {

        mRequestService.getWifiPower(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult response) {
                // The cast expects the power request to answer with a Protocal0507Parser; any
                // other result type throws ClassCastException here.
                Protocal0507Parser responseSignalStrength = (Protocal0507Parser) response;
                mView.handleSignalStrength(responseSignalStrength);

            }
        });
    }

    @Override
    public void setSignalStrength(int strength) {
        LogUtil.e("wifi_2g" , "" + strength);
        mRequestService.setWifiPower(strength, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // Codes 82 to 85 count as a successful save. Any other code calls
                // handleSetStrengthFailur and then ErrorHandle, so the view's default-band reset
                // runs after the failure handler's restore.
                if (errorCode == 82 || errorCode == 83 || errorCode == 84 || errorCode == 85) {  // 这些错误码认为设置成功
                    mView.handleSetStrengthSuccess();
                }else {
                    mView.handleSetStrengthFailur(errorCode);
                    mView.ErrorHandle(errorCode);
                }
            }

            @Override
            public void onSuccess(BaseResult response) {
                mView.handleSetStrengthSuccess();
            }
        });
    }

    @Override
    public void getWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                // After reporting the error the strength is still requested, so the bar can appear
                // even when the Wi-Fi info read failed.
                getSignalStrength();
            }

            @Override
            public void onSuccess(BaseResult response) {
                Protocal0501Parser protocal0501Response = (Protocal0501Parser) response;
                // HAS_5G is a static flag set to true exactly when the reply lists two Wi-Fi
                // entries.
                Constants.HAS_5G = protocal0501Response.wifiDetail.length == 2;
                mView.handleWifiInfo(protocal0501Response);
            }
        });
    }
}
