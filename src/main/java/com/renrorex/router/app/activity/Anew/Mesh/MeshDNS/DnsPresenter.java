/*
 * Runs the DNS requests through the inherited mRequestService and turns each reply into exactly
 * one view callback. A reply that parses but carries no data goes to the same error callback as a
 * failed request, with -1 as its code.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1805Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * Reads and writes the mesh DNS config and the live WAN status.
 */
public class DnsPresenter extends BaseModel implements DnsContract.dnsPresenter {
    /**
     * Set once in the constructor; the callbacks call it without checking whether the screen is
     * still open.
     */
    DnsContract.dnsView view;

    public DnsPresenter(DnsContract.dnsView view) {
        this.view = view;
    }

    @Override
    public void getDnsCfg() {
        mRequestService.GetDnsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.WanCfg wanCfg = ((Protocal1805Parser) result).getWanCfg();
                // A missing config is reported as error -1, so showResult never receives null.
                if (wanCfg == null) {
                    view.showError(-1);
                    return;
                }
                view.showResult(wanCfg);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }
        });
    }

    @Override
    public void setDnsCfg(Wan.WanCfg wanCfg) {
        mRequestService.SetDnsCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showSaveSucc();
            }

            @Override
            public void onFailure(int errorCode) {
                // The failure code is not passed on; the view only learns that the save failed.
                view.showSaveFailed();
            }
        });
    }

    @Override
    public void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                List<Protocal1800Parser.WanPortStatus> list = ((Protocal1800Parser) result).getWan();
                // Null and empty both give -1, so showWanStatus always gets at least one port.
                if (list == null || list.isEmpty()) {
                    view.showWanStatusError(-1);
                    return;
                }
                view.showWanStatus(list);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showWanStatusError(errorCode);
            }
        });
    }

    /**
     * Nothing is started or paused here; every request is made on demand.
     */
    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }
}
