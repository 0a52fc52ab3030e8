/*
 * Drives the network detail screen by polling the router for WAN diagnostics and traffic rates,
 * and fetches WAN port status when asked. start sets isContinue and sends one diagnostic and one
 * traffic request. Each diagnostic reply, success or failure, arms a two-second timer through
 * delayDiag while the flag holds, and the timer repeats both requests, so diagnostic replies pace
 * the loop. pause clears the flag and cancels the pending timer kept in mWanSubscriber. Results
 * are split into a first port (index 0) and a second port before they reach the view.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail;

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

public class NetworkPresenter extends BaseModel implements NetworkConstract.networkPresenter {
    NetworkConstract.networkView view;
    /**
     * Keeps the diagnostic poll alive. start sets it and pause clears it, and it is read only when
     * a diagnostic reply arrives.
     */
    private boolean isContinue;
    private int retry;
    /**
     * Last diagnostics seen for index 0 and index 1, kept across polls. A multi-entry reply that
     * lacks one index passes that index's earlier value, or null, to the view.
     */
    private Wan.WanDiag mDiag1;
    private Wan.WanDiag mDiag2;
    /**
     * Last port status seen for index 0 and index 1, kept across getWan calls in the same way as
     * the diagnostics.
     */
    private Protocal1800Parser.WanPortStatus mPortStatus1;
    private Protocal1800Parser.WanPortStatus mPortStatus2;
    /**
     * The pending two-second timer, replaced in delayDiag and cancelled in pause.
     */
    private Subscriber mWanSubscriber;

    /**
     * Rate totals rebuilt on each getNetRate call: index 0 feeds up1 and down1, and every other
     * index feeds up2 and down2.
     */
    private int up1;
    private int down1;
    private int up2;
    private int down2;

    public NetworkPresenter(NetworkConstract.networkView view) {
        this.view = view;
    }

    // Polls diagnostics and traffic again after two seconds, replacing any pending poll.
    private void delayDiag() {
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                getWanDialog();
                getNetRate();
            }

            @Override
            public void onStart() {
                super.onStart();
                // onStart runs before the timer is subscribed, so the previous timer is cancelled
                // first, which keeps at most one poll pending.
                if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed()) {
                    mWanSubscriber.unsubscribe();
                }

                mWanSubscriber = this;

            }
        });
    }

    public void getNetRate() {
        // Zeroed before the request so totals from the previous poll do not carry into this one.
        up1 = 0;down1 = 0;up2 = 0;down2 = 0;
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onFailure(int error) {
                // A failed traffic request shows all zeros.
                view.showRate(0,0,0,0);
            }

            @Override
            public void onSuccess(BaseResult result) {
                List<Wan.WanPortRate> wanList = ((Protocal1808Parser)result).getWanRate().getWanList();
                if (wanList != null && !wanList.isEmpty()) {
                    for (Wan.WanPortRate portRate : wanList) {
                        // Example: entries idx 0 up 5, idx 1 up 3 and idx 2 up 2 give up1 5 and
                        // up2 5, because every index above 0 is summed into the second pair.
                        if (portRate.getIdx() == 0) {
                            up1 = up1 + portRate.getUprate();
                            down1 = down1 + portRate.getDownrate();
                        }else{
                            up2 = up2 + portRate.getUprate();
                            down2 = down2 + portRate.getDownrate();
                        }
                    }
                }

                view.showRate(up1,down1,up2,down2);

            }
        });
    }

    @Override
    public void getWan() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onFailure(int error) {
                LogUtil.i("--------获取wan口数据失败：",""+error);
                // The request's error code fills both error arguments.
                view.showWanErrror(error,error);
            }

            @Override
            public void onSuccess(BaseResult result) {
                List<Protocal1800Parser.WanPortStatus> wan = ((Protocal1800Parser) result).getWan();
                if (wan != null && !wan.isEmpty()) {
                    // With two or more entries the ports are matched by index. A single entry is
                    // shown as the first port whatever its index.
                    if (wan.size() > 1) {
                        for (Protocal1800Parser.WanPortStatus wanPortStatus : wan) {
                            if (wanPortStatus.getIdx() == 0) {
                                mPortStatus1 = wanPortStatus;
                            }
                            if (wanPortStatus.getIdx() == 1 ) {
                                mPortStatus2 = wanPortStatus;
                            }
                        }
                        view.showWanCfg(mPortStatus1,mPortStatus2);
                    }else{
                        view.showWanCfg(wan.get(0),null);
                    }

                }else{
                    // A missing or empty list is reported with the fixed code 546 in both error
                    // slots.
                    view.showWanErrror(546,546);
                }
            }
        });

    }


    public void getWanDialog() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onFailure(int error) {
                view.showDiagError(error);

                // A failed diagnostic still re-arms the timer, so polling continues through errors
                // while isContinue is set.
                if (isContinue) {
                    delayDiag();
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                Wan.nWanDiag nWanDiag = ((Protocal1804Parser) result).getnWanDiag();
                if (nWanDiag != null) {
                    List<Wan.WanDiag> diagsList = nWanDiag.getDiagsList();
                    if (diagsList != null && !diagsList.isEmpty()) {
                        if (diagsList.size() > 1) {
                            for (Wan.WanDiag wanDiag : diagsList) {
                                if (wanDiag.getIdx() == 0) {
                                    mDiag1 = wanDiag;
                                }
                                if (wanDiag.getIdx() == 1 ) {
                                    mDiag2 = wanDiag;
                                }
                            }

                            view.showDiag(mDiag1,mDiag2);
                        }else{
                            view.showDiag(diagsList.get(0),null);
                        }
                    }


                    // Rescheduling also happens when the diagnostics list is empty, though the
                    // view then gets no showDiag call.
                    if (isContinue) {
                        delayDiag();
                    }
                }else{
                    // A null diagnostics body reports 546 and does not reschedule, so polling
                    // stops until start is called again.
                    view.showDiagError(546);
                }

            }
        });
    }

    @Override
    public void pause() {
        // Clearing the flag keeps a diagnostic reply already in flight from arming a new timer.
        isContinue = false;
        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed()) {
            mWanSubscriber.unsubscribe();
        }
    }

    @Override
    public void start() {
        // The flag is set before the first request so that its reply keeps the loop going.
        isContinue = true;

        getWanDialog();

        getNetRate();
    }
}
