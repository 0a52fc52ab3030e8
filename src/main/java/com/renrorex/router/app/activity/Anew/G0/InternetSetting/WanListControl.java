/*
 * Presenter for the WAN screen that sends router requests through mRequestService and hands each
 * result to the view. start triggers the link-status check, while the view drives getWanConfig and
 * setWanCfg. A failed setWanCfg is resent after a one-second timer on the main thread. The resend
 * uses the config held in mWanCfg and the shared counter count, so a later setWanCfg call replaces
 * what pending retries resend.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WanListControl extends BaseModel implements WanListContract.IWanListPresenter {

    private WanListContract.IView mView;

    /**
     * Holds the last config passed to setWanCfg; the retry timer resends whatever this holds when
     * it fires.
     */
    private Wan.WanCfg mWanCfg;

    public WanListControl(WanListContract.IView view) {
        this.mView = view;
    }


    /**
     * Counts failed set attempts in a row and is cleared on success. With MAX_RETRY_COUNT 3,
     * failures at count 0, 1 and 2 each schedule a retry, and the fourth failure (count 3) reports
     * showSetFailed, so up to four requests go out.
     */
    private int count;
    private final int DEFAULT_DELAY_TIME = 1000;
    private final int MAX_RETRY_COUNT = 3;

    /**
     * 提交失败，采取重试机制
     */
    private void retryCommitWanCfg() {
        // The timer emits once after DEFAULT_DELAY_TIME ms, and observeOn moves the resend onto
        // the main thread.
        Observable.timer(DEFAULT_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        setWanCfg(mWanCfg);
                    }
                });
    }


    @Override
    public void start() {
        checkWanStatus();
    }

    @Override
    public void pause() {

    }

    @Override
    public void checkWanStatus() {
        //1804
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onFailure(int error_code) {
                mView.showWanConnected(false);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser getWanDiag = (Protocal1804Parser) result;
                Wan.nWanDiag nWanDiag = getWanDiag.getnWanDiag();
                if (nWanDiag != null) {
                    boolean isConnected = false;
                    // A single diagnostic entry in CONNECTED state makes the WAN count as
                    // connected; an empty list leaves it false.
                    for (Wan.WanDiag diag : nWanDiag.getDiagsList()) {
                        if (diag.getStatus() == Wan.MESH_CONN_STA.CONNECTED) {
                            isConnected = true;
                            break;
                        }
                    }
                    mView.showWanConnected(isConnected);
                } else {
                    mView.showWanConnected(false);
                }
            }
        });
    }


    @Override
    public void getWanConfig() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int error_code) {
                // On failure the view gets null, so showWanConfig has to handle a missing config.
                if (mView != null)
                    mView.showWanConfig(null);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser defaultParser = (Protocal1802Parser) result;
                Wan.WanCfg wanCfg = defaultParser.getWanCfg();
                if (mView != null)
                    mView.showWanConfig(wanCfg);
            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(mWanCfg, new ICompletionListener() {
            @Override
            public void onFailure(int error_code) {
                if (count < MAX_RETRY_COUNT) {
                    // The retry is only scheduled here, and count is bumped before the timer
                    // fires, so the resent request's failure handler sees the new count.
                    retryCommitWanCfg();
                    count++;
                    return;
                }

                if (mView != null)
                    mView.showSetFailed(error_code);
            }

            @Override
            public void onSuccess(BaseResult result) {
                count = 0;
                if (mView != null)
                    mView.showSetSuccess();
            }
        });
    }
}
