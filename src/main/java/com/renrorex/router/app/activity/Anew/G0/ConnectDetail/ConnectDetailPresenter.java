/*
 * Loads WAN port status once and, while active, polls line diagnostics every two seconds, pushing
 * each result to the view. start() raises the isContinue flag, fetches port status and begins the
 * diagnostic loop. When a reply carries diagnostic data, or the request fails, another fetch is
 * scheduled on a timer unless pause() has cleared the flag. pause() also cancels any pending
 * timer. A diagnostic reply with entries also triggers a fresh traffic-rate request, so rates
 * refresh at the same pace as diagnostics.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ConnectDetailPresenter extends BaseModel implements ConnectDetailContract.connectDetailPrsenter {
    /**
     * Receives every result and error; set once in the constructor.
     */
    ConnectDetailContract.connectDetailView view;
    /**
     * 上行速率
     */
    private int up1;
    /**
     * 下行速率
     */
    private int down1;
    private int up2;
    private int down2;

    private int up3;
    private int down3;

    private int up4;
    private int down4;
    /**
     * 线路诊断信息
     */
    private Wan.WanDiag mDiag1;
    private Wan.WanDiag mDiag2;
    private Wan.WanDiag mDiag3;
    private Wan.WanDiag mDiag4;

    /**
     * wan口信息
     */
    private Protocal1800Parser.WanPortStatus mPortStatus1;
    private Protocal1800Parser.WanPortStatus mPortStatus2;
    private Protocal1800Parser.WanPortStatus mPortStatus3;
    private Protocal1800Parser.WanPortStatus mPortStatus4;
    private int retry;

    /**
     * True between start() and pause(). It is checked when a diagnostic reply arrives to decide
     * whether to schedule the next poll.
     */
    private boolean isContinue;
    /**
     * Subscriber of the pending poll timer, held so that pause() or the next scheduled timer can
     * cancel it.
     */
    private Subscriber mWanSubscriber;

    public ConnectDetailPresenter(ConnectDetailContract.connectDetailView view) {
        this.view = view;
    }

    @Override
    public void pause() {
        // Clearing the flag first stops a request still in flight from scheduling another poll
        // when its reply arrives.
        isContinue = false;
        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed()) {
            mWanSubscriber.unsubscribe();
        }
    }

    @Override
    public void start() {
        isContinue = true;
        getWan();
        getWanDialog();
    }

    /**
     * 延迟获取线路轮询
     */
    private void delayDiag() {
        // Waits two seconds before the next diagnostic request; getWanDialog and delayDiag call
        // each other to form the polling loop.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        getWanDialog();
                    }


                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscribe time, before the timer fires. An older pending
                        // timer is cancelled here and this one becomes the one pause() will
                        // cancel, so at most one timer is pending.
                        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed()) {
                            mWanSubscriber.unsubscribe();
                        }
                        mWanSubscriber = this;
                    }
                });
    }

    @Override
    public void getWan() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                List<Protocal1800Parser.WanPortStatus> portStatusList = ((Protocal1800Parser) result).getWan();

                // An empty or missing list is reported as error 546 in both arguments.
                if (portStatusList != null && !portStatusList.isEmpty()) {
                    LogUtil.d("wan信息", portStatusList.size() + "   " + portStatusList.get(0).getIpaddr().toString());
                    // A single-port reply is sent with a count of 1; the view reads its first entry.
                    if (portStatusList.size() > 1) {


                        view.showWanCfg(portStatusList, portStatusList.size());
                    } else {
                        view.showWanCfg(portStatusList, 1);
                    }
                }else {
                    view.showWanErrror(546,546);
                }
            }

            @Override
            public void onFailure(int error) {
                LogUtil.i("--------获取wan口数据失败：", error + "");
                // The failure code is passed as both the error and the error code.
                view.showWanErrror(error, error);
            }
        });
    }

    /**
     * 获取上下行速率
     */
    public void getNetRate() {
        // Totals are reset before each request so that sums from the previous poll do not carry
        // over.
        up1 = 0;
        down1 = 0;
        up2 = 0;
        down2 = 0;
        up3 = 0;
        down3 = 0;
        up4 = 0;
        down4 = 0;
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                List<Wan.WanPortRate> wanList = ((Protocal1808Parser) result).getWanRate().getWanList();
                if (wanList != null && !wanList.isEmpty()) {

                    // Rates are summed per line index, so several entries with the same index add
                    // up. For example, two idx 0 entries with uprate 10 and 5 give up1 = 15.
                    // Indices other than 0 to 3 are ignored.
                    for (Wan.WanPortRate portRate : wanList) {
                        if (portRate.getIdx() == 0) {
                            up1 = up1 + portRate.getUprate();
                            down1 = down1 + portRate.getDownrate();
                        }
                        if (portRate.getIdx() == 1) {
                            up2 = up2 + portRate.getUprate();
                            down2 = down2 + portRate.getDownrate();
                        }
                        if (portRate.getIdx() == 2) {
                            up3 = up3 + portRate.getUprate();
                            down3 = down3 + portRate.getDownrate();
                        }
                        if (portRate.getIdx() == 3) {
                            up4 = up4 + portRate.getUprate();
                            down4 = down4 + portRate.getDownrate();
                        }
                    }

                }


                view.showRate(up1, down1, up2, down2, up3, down3, up4, down4);
            }

            @Override
            public void onFailure(int error) {
                // On failure every line is shown as zero rather than at its last known rate.
                view.showRate(0, 0, 0, 0, 0, 0, 0, 0);
            }
        });
    }

    /**
     * 获取线路诊断
     */
    public void getWanDialog() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A null diagnostic message is reported as error 546 and schedules no further
                // poll, which ends the loop until start() runs again.
                Wan.nWanDiag wanDiag = ((Protocal1804Parser) result).getnWanDiag();
                if (wanDiag != null) {

                    List<Wan.WanDiag> diagsList = wanDiag.getDiagsList();
                    if (diagsList != null && !diagsList.isEmpty()) {
                        // With several entries, each is placed by its idx. With one entry, it is
                        // shown as the first line whatever its idx.
                        if (diagsList.size() > 1) {
                            for (Wan.WanDiag diag : diagsList) {
                                if (diag.getIdx() == 0) {
                                    mDiag1 = diag;
                                }
                                if (diag.getIdx() == 1) {
                                    mDiag2 = diag;
                                }
                                if (diag.getIdx() == 2) {
                                    mDiag3 = diag;
                                }
                                if (diag.getIdx() == 3) {
                                    mDiag4 = diag;
                                }

                            }

                            view.showDiag(mDiag1, mDiag2, mDiag3, mDiag4);
                        } else {
                            view.showDiag(diagsList.get(0), null, null, null);
                        }
                        // Rates are fetched only when the reply carries at least one diagnostic
                        // entry.
                        getNetRate();
                    }
                    // The next poll is scheduled even when the list is empty, as long as the
                    // presenter has not been paused.
                    if (isContinue) {
                        delayDiag();
                    }
                } else {
                    view.showDiagError(546);
                }

            }

            @Override
            public void onFailure(int error) {
                view.showDiagError(error);
                // Failures keep polling too, so a transient error is retried after two seconds.
                if (isContinue) {
                    delayDiag();
                }

            }
        });
    }
}
