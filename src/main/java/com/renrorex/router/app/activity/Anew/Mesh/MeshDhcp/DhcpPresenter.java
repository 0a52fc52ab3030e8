/*
 * Passes DHCP screen requests to the request service inherited from BaseModel and returns each
 * asynchronous result to the view. Both reads, the WLAN config and the DHCP server config, report
 * failure through view.getFaild, while the DHCP write reports it through showFailed. Because start
 * and pause are empty, nothing is loaded automatically, so the view has to call getWlanCfg or
 * getDhcp itself.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class DhcpPresenter extends BaseModel implements DhcpContract.dhcpPresenter{
    DhcpContract.dhcpView view;
    public DhcpPresenter(DhcpContract.dhcpView view){
        this.view = view;
    }
    @Override
    public void getWlanCfg() {
        // The success result is cast straight to Protocal1901Parser, so any other BaseResult
        // subtype would throw ClassCastException here.
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int dwErrCode) {
                view.getFaild(dwErrCode);
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                Protocal1901Parser parser = (Protocal1901Parser) pResult;
                view.getSuccess(parser);
            }
        });
    }

    @Override
    public void getDhcp() {
        // Failure goes to the same getFaild callback as getWlanCfg, so the error code alone does
        // not say which read failed.
        mRequestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onFailure(int dwErrCode) {
                view.getFaild(dwErrCode);
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                Protocal2306Parser parser = (Protocal2306Parser) pResult;
                view.showGetSuccess(parser);
            }
        });
    }

    @Override
    public void setDhcp(Advance.DhcpCfg dhcpCfg) {
        mRequestService.SetDhcpsCfg(dhcpCfg, new ICompletionListener() {
            @Override
            public void onFailure(int dwErrCode) {
                view.showFailed(dwErrCode);
            }

            @Override
            public void onSuccess(BaseResult pResult) {
                // A successful save passes no data back; the view must call getDhcp again to see
                // the stored values.
                view.showSetSuccess();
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
