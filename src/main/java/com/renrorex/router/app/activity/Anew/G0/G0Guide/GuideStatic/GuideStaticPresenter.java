/*
 * Sends a WAN configuration to the device, then polls WAN diagnostics until the link reports
 * connected, a fixed state, or a retry limit. setWanCfg stores the config and sends it; on success
 * it starts getWanDiag. A 4098 failure resends the stored config after 1.5 s. A non-success
 * diagnostic re-queries at once, and an in-progress status re-polls every 3 s. The retry counters
 * are shared instance fields that reset() zeroes, and reset() also closes the view's popup.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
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

public class GuideStaticPresenter extends BaseModel implements GuideStaticContract.guideStaticPresenter {
    GuideStaticContract.guideStaticView view;
    private Wan.MESH_CONN_STA mStatus;
    /**
     * Counts 4098 resends; reset() clears it.
     */
    private int mErrorCount = 0;
    private int count = 0;
    /**
     * Counts 3-second polls while the status is dialing, disconnected or connecting.
     */
    private int circle = 0;
    /**
     * Counts immediate re-queries after a diagnostic whose errcode is not SUCCESS.
     */
    private int mIgonre = 0;
    /**
     * Kept so retrySubmit can resend the same configuration.
     */
    private Wan.WanCfg mWanCfg;
    private Subscription subscribe;
    private Wan.MESH_CONN_ERR errcode;

    public GuideStaticPresenter(GuideStaticContract.guideStaticView view) {
        this.view = view;
    }

    /**
     * 延迟一定时间后重试
     */
    private void retrySubmit() {
        // Waits 1.5 s and then resends the stored configuration.
        Observable.timer(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mWanCfg != null) {
                            setWanCfg(mWanCfg);
                        } else {
                            reset();
                        }
                    }
                });
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        // Stored before the request so that a 4098 retry resends this exact object.
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                getWanDiag();
            }

            @Override
            public void onFailure(int errorCode) {
                // For 4098, the local IP is reset and the same config is sent again after a delay,
                // up to five times; after that the error is shown.
                if (errorCode == 4098 && mErrorCount < 5) {
                    Utils.resetLocalIP();
                    mErrorCount++;
                    retrySubmit();
                } else {
                    // Example: failures with mErrorCount 0 to 4 retry, and the sixth 4098 finds 5
                    // and falls through. That path resets the counters before showing the error;
                    // other codes show the error without resetting.
                    if (errorCode == 4098) {
                        reset();
                    }
                    //回转提示
                    view.showErroCode(errorCode);
                }
            }
        });

    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Only the first diagnostic entry is read, and the result is cast to
                // Protocal1804Parser.
                Wan.WanDiag nWanDiag = ((Protocal1804Parser) baseResult).getnWanDiag().getDiags(0);
                mStatus = nWanDiag.getStatus();
                errcode = nWanDiag.getErrcode();
                // mIgonre 0 to 4 allows five immediate re-queries; after that, reset only hides
                // the popup and reports nothing else.
                if (errcode != Wan.MESH_CONN_ERR.SUCCESS) {
                    //超过五次视为超时
                    if (mIgonre < 5) {
                        getWanDiag();
                        mIgonre++;
                    } else {
                        reset();
                    }
                } else {
                    switch (mStatus) {
                        case CONNECTED:
                            view.showNextStep();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            // circle 0 to 9 gives ten polls 3 s apart, about 30 s, before the
                            // trouble screen opens with type 3.
                            if (circle < 10) {
                                circleRequest();
                                circle++;
                            } else {
                                reset();
                                view.showTroubleType(0, 3);
                            }
                            break;
                        case UNPLUGED:
                            reset();
                            view.showTroubleType(0, 0);
                            break;
                        // Any other status ends polling and only hides the popup.
                        default:
                            reset();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed diagnostic request ends polling without an error message.
                reset();
            }
        });
    }

    /**
     * mWanCfg is kept, so a later setWanCfg starts over with zeroed counters.
     */
    private void reset() {
        mErrorCount = 0;
        count = 0;
        circle = 0;
        mIgonre = 0;
        view.hidePopWindow();
    }


    private void circleRequest() {

        // Both the value and the error callbacks re-query, so polling goes on either way, and the
        // query runs on the main thread.
        Observable.timer(3, TimeUnit.SECONDS)
                // 3 秒后在主线程再次查询 WAN 诊断状态
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(
                                new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        getWanDiag();
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        getWanDiag();
                                    }
                                }
                        );

    }


    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
