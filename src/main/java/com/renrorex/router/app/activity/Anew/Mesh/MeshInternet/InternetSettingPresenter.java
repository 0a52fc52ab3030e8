/*
 * Presenter that reads, writes and diagnoses the WAN configuration and reads the WLAN list through
 * the inherited mRequestService, forwarding each parsed result or error to the view given at
 * construction. A write keeps its configuration so that a failed write can be resent after a
 * one-second delay, up to three resends. Resends only happen between start() and pause(), because
 * isContinue starts false and only start() sets it. The WAN check folds up to two link statuses
 * into a single connected-or-not state for the view.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InternetSettingPresenter extends BaseModel implements InternetSettingContract.internetSettingPresenter {
    /**
     * Failed write attempts so far; it goes back to zero only when a write succeeds, so failures
     * across separate writes add up.
     */
    private int retry = 0;
    /**
     * Gates retrySub; set by start() and cleared by pause(), and false until start() is called.
     */
    private boolean isContinue;
    /**
     * Last configuration passed to setWanCfg, reused by the delayed resend.
     */
    Wan.WanCfg wanCfg;

    InternetSettingContract.internetSettingView view;

    public InternetSettingPresenter(InternetSettingContract.internetSettingView view) {
        this.view = view;
    }

    // Resends the last configuration after one second while the presenter is active.
    private void retrySub() {
        if (isContinue) {
            // The timer hops to the Android main thread before resending, so the resend and its
            // view callbacks start there.
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (wanCfg != null) {
                                setWanCfg(wanCfg);
                            }
                        }
                    });
        }
    }

    @Override
    public void checkWan() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.MESH_CONN_STA one = Wan.MESH_CONN_STA.DISCONNECT;
                Wan.MESH_CONN_STA two = Wan.MESH_CONN_STA.DISCONNECT;
                // The cast assumes GetWanDiag always delivers a Protocal1804Parser.
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                Wan.nWanDiag nWanDiag = protocal1804Parser.getnWanDiag();
                if (nWanDiag != null) {
                    List<Wan.WanDiag> wanDiagList = nWanDiag.getDiagsList();
                    if (wanDiagList.size() > 1) {
                        two = wanDiagList.get(1).getStatus();
                    }
                    // An empty list leaves both links as DISCONNECT.
                    if (wanDiagList.size() > 0) {
                        one = wanDiagList.get(0).getStatus();
                    }
                }
                // Either link being CONNECTED counts as online; e.g. [DISCONNECT, CONNECTED] shows
                // CONNECTED, and entries past index 1 are ignored.
                if (one != Wan.MESH_CONN_STA.CONNECTED && two != Wan.MESH_CONN_STA.CONNECTED) {
                    view.showStatus(Wan.MESH_CONN_STA.DISCONNECT);
                } else {
                    view.showStatus(Wan.MESH_CONN_STA.CONNECTED);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                view.showStatus(Wan.MESH_CONN_STA.DISCONNECT);
            }
        });
    }

    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes GetWanCfg always delivers a Protocal1802Parser.
                Protocal1802Parser protocal1802Parser = (Protocal1802Parser) result;
                view.showSuccessResult(protocal1802Parser);
            }

            @Override
            public void onFailure(int responseCode) {
                view.ShowErrorResult(responseCode);
            }
        });
    }

    @Override
    public void getWlanInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null) {
                    List<Wlan.WlanCfg> wlanCfgList = wlanCfgAll.getWlanList();
                    if (wlanCfgList != null && wlanCfgList.size() > 0) {
                        // Only the first WLAN entry's SSID is shown; a null or empty list leaves
                        // the view unchanged.
                        Wlan.WlanCfg wlanCfg = wlanCfgList.get(0);
                        String wlanID = wlanCfg.getSsid();
                        view.showWlanInfo(wlanID);
                    }
                }

            }

            // A failed WLAN read is not reported to the view.
            @Override
            public void onFailure(int responseCode) {
            }
        });
    }

    @Override
    public void pause() {
        isContinue = false;
    }

    @Override
    public void setWanCfg(Wan.WanCfg cfg) {
        // Saved before sending so that retrySub can resend this same configuration.
        this.wanCfg = cfg;
        mRequestService.SetWanCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("-----------", "成功");
                // Clearing the counter gives the next failed write its full set of three resends.
                retry = 0;
                view.showSuccessSetData();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("---------retry", "重试第" + retry + "次--responseCode=" + responseCode);
                // Retry up to three times before reporting the failure.
                if (retry < 3) {
                    retrySub();
                    // The counter rises even when retrySub skips the resend because the presenter
                    // is paused.
                    retry++;
                } else {
                    view.showSetFailed(responseCode);
                }
            }
        });
    }

    @Override
    public void start() {
        // Allows failed writes to be resent again after a pause.
        isContinue = true;
    }


}
