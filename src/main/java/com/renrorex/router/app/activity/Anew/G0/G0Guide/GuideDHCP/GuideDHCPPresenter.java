/*
 * Sends the WAN configuration to the router, then polls its WAN diagnostics until the link is up,
 * fails or the poll limit is reached, telling the view which outcome to show. A failed send resets
 * the local IP and is retried after 1.5 s, counted by mErrorCount; a successful send starts
 * polling every 3 s, counted by circle. reset zeroes the counters and hides the popup, which also
 * re-enables the activity's Next button. mWanCfg keeps the last config so a retry can resend it.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideDHCP;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideDHCPPresenter extends BaseModel implements GuideDHCPContract.guideDhcpPresenter {
    GuideDHCPContract.guideDhcpView view;
    /**
     * Last status and error code read from the first diagnostics entry.
     */
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;
    private Subscription subscribe;
    private int mErrorCount = 0;
    private int count = 0;
    private int circle = 0;
    private Wan.WanCfg mWanCfg;

    public GuideDHCPPresenter(GuideDHCPContract.guideDhcpView viewmodel) {
        this.view = viewmodel;
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        // Stored before sending so retrySubmit can resend the same config.
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(int code) {
                LogUtil.v("kamisama", "-------------resetIP");
                Utils.resetLocalIP();
                // Failures seen with mErrorCount 0 to 4 each schedule a retry, so up to six sends
                // are made; the sixth failure finds 5 and calls reset, which hides the popup
                // without a trouble screen.
                if (mErrorCount < 5) {
                    retrySubmit();
                    mErrorCount++;
                } else {
                    reset();
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    private void retrySubmit() {
        // Resends on an io thread 1.5 s after the failure.
        Observable.timer( 1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe( new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mWanCfg != null)
                            setWanCfg(mWanCfg);
                        else
                            reset();
                    }
                });
    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser parser = (Protocal1804Parser) result;
                // Only the first diagnostics entry is read, the same single port at index 0 that
                // the activity sends.
                Wan.WanDiag diag = parser.getnWanDiag().getDiags(0);
                mStatus = diag.getStatus();
                errcode = diag.getErrcode();
                // A non-SUCCESS error code asks again on the same 3 s poll and 10-poll limit as
                // below, then hides the popup.
                if (errcode != Wan.MESH_CONN_ERR.SUCCESS) {
                    if (circle < 10) {
                        circleRequest();
                        circle++;
                    } else {
                        reset();
                    }
                    return;
                }
                switch (mStatus) {
                    case CONNECTED:
                        view.showNextStep();
                        break;
                    case CONNECTING:
                    case DIALING:
                    case DISCONNECT:
                        // Results seen with circle 0 to 9 each schedule one more poll, so up to
                        // ten extra requests over about 30 s; the result that finds circle at 10
                        // gives up with trouble code 3.
                        if (circle < 10) {
                            circleRequest();
                            circle++;
                        } else {
                            reset();
                            view.showTroubleType(0, 3);
                        }
                        break;
                    case UNPLUGED:
                        // An unplugged cable stops polling at once with trouble code 0.
                        reset();
                        view.showTroubleType(0, 0);
                        break;
                    default:
                        // Any other status just hides the popup.
                        reset();
                        break;
                }
            }

            @Override
            public void onFailure(int code) {
                // A failed diagnostics request ends polling with no trouble screen.
                reset();
            }
        });
    }

    private void circleRequest() {
        // The timer result is delivered on the main thread, and the error handler polls too, so a
        // timer error still asks again.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getWanDiag();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                getWanDiag();
            }
        });
    }

    /**
     * Clears the retry and poll counters so the next Next press starts a fresh cycle.
     */
    private void reset() {
        mErrorCount = 0;
        count = 0;
        circle = 0;
        view.hidePopWindow();
    }
}
