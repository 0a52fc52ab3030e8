/*
 * Drives the PPPoE step as a chain of router calls. setWanCfg stores the config and submits it; a
 * failed submit is retried on a 1.5 s timer, and a success starts getWanDiag. getWanDiag either
 * reports a result to the view or schedules itself again 3 s later. Three counters bound these
 * loops. Whenever a chain ends without success, reset clears all three and hides the view's pop-up
 * window, so the next submit starts with full budgets. Because the counters are shared fields,
 * only one submit chain should run at a time.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuidePPPoE;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter of the G0 PPPoE guide step: loads the first WAN port's config, submits the new one
 * (retried up to 5 times), then polls the WAN diagnosis until the line is up, the account is
 * refused, or the polls run out.
 */
public class GuidePPPoEPresenter extends BaseModel implements GuidePPPoEContract.guidePPPoEPresenter {
    GuidePPPoEContract.guidePPPoEView view;
    /**
     * Failed submits so far. With the check below 5, the sixth failure leads to reset; that is the
     * first try plus five retries.
     */
    private int mErrorCount = 0;
    /**
     * Diagnoses so far that answered with SERVER_ERROR or NORESP.
     */
    private int mIgnoreCount = 0;
    /**
     * Diagnoses so far that found the line dialing, disconnected or connecting.
     */
    private int circle = 0;
    /**
     * Kept so that a retry resubmits exactly the same config.
     */
    private Wan.WanCfg mWanCfg;

    public GuidePPPoEPresenter(GuidePPPoEContract.guidePPPoEView view) {
        this.view = view;
    }

    /**
     * Only the first WAN port is shown; a missing config reaches the view as null.
     */
    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.WanCfg wanCfg = ((Protocal1802Parser) result).getWanCfg();
                if (wanCfg != null && wanCfg.getWanCount() > 0) {
                    view.showWanPortCfg(wanCfg.getWan(0));
                    return;
                }
                view.showWanPortCfg(null);
            }

            @Override
            public void onFailure(int errCode) {
                view.showWanPortCfg(null);
            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Polling starts only once the router has accepted the config.
                getWanDiag();
            }

            @Override
            public void onFailure(int errCode) {
                // On error code 0x1002, Utils.resetLocalIP is called before the retry is counted.
                if (errCode == 0x1002) {
                    Utils.resetLocalIP();
                }
                if (mErrorCount < 5) {
                    mErrorCount++;
                    retrySubmit();
                } else {
                    // When the retries run out, the chain stops with reset. No error method of the
                    // view is called on this path.
                    reset();
                }
            }
        });
    }

    private void retrySubmit() {
        // There is no observeOn here, unlike circleRequest, so the retried setWanCfg runs off the
        // main thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        setWanCfg(mWanCfg);
                    }
                });
    }

    /**
     * A refused account ends the polls at once; no reply from the provider is asked again 5
     * times, a line still coming up 10 times, 3 s apart.
     */
    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only the first diagnosis entry is read. This matches the first port, the only
                // one getWanCfg shows.
                Wan.WanDiag wanDiag = ((Protocal1804Parser) result).getnWanDiag().getDiags(0);
                Wan.MESH_CONN_ERR errcode = wanDiag.getErrcode();
                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                    view.showAccountError();
                } else if (errcode == Wan.MESH_CONN_ERR.SERVER_ERROR || errcode == Wan.MESH_CONN_ERR.NORESP) {
                    if (mIgnoreCount < 5) {
                        mIgnoreCount++;
                        circleRequest();
                    } else {
                        reset();
                        // The first five such answers are polled again, and the sixth ends here.
                        // The view gets the SERVER_ERROR ordinal with -1 as the second value.
                        view.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
                    }
                } else {
                    // Any other error code falls through to the line status.
                    switch (wanDiag.getStatus()) {
                        case CONNECTED:
                            view.showNextStep();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            if (circle < 10) {
                                circle++;
                                circleRequest();
                            } else {
                                reset();
                                // After 10 repeats, about 30 s of 3 s waits, the eleventh answer
                                // that is still not connected ends with trouble type 0, 3. An
                                // unplugged cable below gives 0, 0 at once.
                                view.showTroubleType(0, 3);
                            }
                            break;
                        case UNPLUGED:
                            reset();
                            view.showTroubleType(0, 0);
                            break;
                        default:
                            // An unexpected status ends the chain with reset and no message.
                            reset();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                // A failed diagnosis request ends the chain at once, with no retry.
                reset();
            }
        });
    }

    private void circleRequest() {
        // observeOn runs the next diagnosis on the main thread, where the view callbacks are made.
        // A timer error also starts a new diagnosis instead of ending the chain.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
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
     * Clears the counters for the next submit and lets the view take input again.
     */
    private void reset() {
        mErrorCount = 0;
        mIgnoreCount = 0;
        circle = 0;
        view.hidePopWindow();
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
