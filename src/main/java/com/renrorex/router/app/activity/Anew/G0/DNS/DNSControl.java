/*
 * Presenter for the DNS screen that sends requests through mRequestService, inherited from
 * BaseModel, and reports the results to the view. A save runs two requests in order: SetWanCfg,
 * then, on success, GetWanCfg, whose result is shown before the success message. Status lookups
 * pass on only a non-empty port list.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * 功能：DNS 设置
 */
public class DNSControl extends BaseModel implements DNSContract.IDNSPresenter {
    DNSContract.IView mView;

    public DNSControl(DNSContract.IView view) {
        this.mView = view;
    }


    /**
     * A failed write reports its error code straight away; a successful one reports nothing until
     * the config has been read back.
     */
    @Override
    public void setDnsCfg(Wan.WanCfg wanCfg) {
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                getDnsCfg();
            }

            @Override
            public void onFailure(int errCode) {
                mView.showSaveFailed(errCode);
            }
        });
    }

    /**
     * Reads the config back after a save. If this read fails, the save still counts as done, so
     * showSaved runs without a refresh. If the reply holds no config, neither view method is
     * called.
     */
    private void getDnsCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal1802Parser Protocal1802Parse = (Protocal1802Parser) data;
                if (Protocal1802Parse.getWanCfg() != null) {
                    mView.showDnsCfg(Protocal1802Parse.getWanCfg());
                    mView.showSaved();
                }
            }

            @Override
            public void onFailure(int errCode) {
                mView.showSaved();
            }
        });
    }

    @Override
    public void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal1800Parser Protocal1800Parse = (Protocal1800Parser) data;
                //刷新列表
                List<Protocal1800Parser.WanPortStatus> wstList = Protocal1800Parse.getWan();
                // A null or empty list is dropped, as is any failure, so the view's boxes keep
                // their current text.
                if (wstList == null || wstList.size() <= 0) {
                    return;
                }
                mView.getWanStatus(wstList);

            }

            @Override
            public void onFailure(int errCode) {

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
