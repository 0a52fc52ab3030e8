/*
 * Presenter for the internet-settings screen that sends requests through mRequestService,
 * inherited from BaseModel, and routes each reply back to the view. Reads cast the response to the
 * parser type for that request and pass it to a view handler, while any failure code goes to
 * ErrorHandle. A save shows a dialog before the request, hides it in both callbacks and reports
 * the outcome in a toast. On success, the view is asked to move on to MainActivity.
 */
package com.renrorex.router.app.activity.Anew.InternetSettings;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class InternetSettingsPresenter extends BaseModel implements InternetSettingsContract.Presenter {

    private final InternetSettingsContract.View mView;

    public InternetSettingsPresenter(InternetSettingsContract.View view) {

        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWanInfo() {

        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);

            }

            @Override
            public void onSuccess(BaseResult baseResult) {

                // The cast assumes getWanConnectType completes with a Protocal0601Parser; any
                // other BaseResult subtype would throw ClassCastException here.
                final Protocal0601Parser parser = (Protocal0601Parser) baseResult;

                mView.handleWanInfo(parser);
            }
        });
    }

    @Override
    public void getIpInfo() {


        mRequestService.getConflictIPInfo(new ICompletionListener() {
            @Override
            public void onFailure(int code) {

                mView.ErrorHandle(code);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Same assumption as the WAN read: the reply must be a Protocal0605Parser or the
                // cast throws.
                final Protocal0605Parser parser = (Protocal0605Parser) baseResult;
                mView.handleIpInfo(parser);
            }
        });
    }

    @Override
    public void saveInternetSettings(final UcMWan.proto_wan_basic_detail[] details) {
        // The dialog is shown before the request is sent so it covers the whole round trip. Each
        // callback hides it before doing anything else.
        mView.showSaveingDialog();
        mRequestService.setWanConnectType(1, details, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                mView.hideSaveingDialog();
                // Codes 11, 12, 13, 21, 22 and 23 each pick their own message string. Any other
                // code, for example 30, falls to the generic save_failed text. Every branch still
                // forwards the code to ErrorHandle.
                switch (code) {
                    case 11:
                        CustomToast.ShowCustomToast(R.string.wan_lan_invalid);
                        mView.ErrorHandle(code);
                        break;
                    case 21:
                        CustomToast.ShowCustomToast(R.string.ser_lan_invalid);
                        mView.ErrorHandle(code);
                        break;
                    case 12:
                        CustomToast.ShowCustomToast(R.string.wan_guest_invalid);
                        mView.ErrorHandle(code);
                        break;
                    case 22:
                        CustomToast.ShowCustomToast(R.string.ser_guest_invalid);
                        mView.ErrorHandle(code);
                        break;
                    case 13:
                        CustomToast.ShowCustomToast(R.string.wan_vpn_invalid);
                        mView.ErrorHandle(code);
                        break;
                    case 23:
                        CustomToast.ShowCustomToast(R.string.ser_vpn_invalid);
                        mView.ErrorHandle(code);
                        break;
                    default:
                        CustomToast.ShowCustomToast(R.string.save_failed);
                        mView.ErrorHandle(code);
                        break;
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply is not inspected further: any successful completion shows the saved
                // toast and asks the view to go to MainActivity.
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                mView.toNextActivity(MainActivity.class);
            }
        });
    }
}
