/*
 * Drives the Wi-Fi step of the mesh setup guide by sending router requests through the inherited
 * mRequestService and handing each reply or error code to the guide view. start only fetches the
 * node list and stores the mode of the node whose role is 1 in the shared application object; the
 * other requests run only when the view calls them. Every request is asynchronous and answers
 * through an ICompletionListener. Marking the guide as done is retried after each failure through
 * a one-second timer. The retry counter and the pending timer subscriber are fields shared by all
 * attempts, and pause cancels a pending retry.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1600Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.guideWiFiPresenter {
    GuideWiFiContract.guideWiFiView view;

    public GuideWiFiPresenter(GuideWiFiContract.guideWiFiView view) {
        this.view = view;
    }

    @Override
    public void start() {
        getMasterDev();
    }

    /**
     * Holds the subscriber of the single pending retry timer. It is set in delayRequest's onStart
     * and cancelled by pause or by the next timer.
     */
    private Subscriber mSubscriber;

    @Override
    public void getBaseInfo() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                view.getErroId(i);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                String mesh_id = ((Protocal0100Parser) baseResult).mesh_id;
                if (mesh_id != null) {
                    view.getMeshId(mesh_id);
                } else {
                    // A missing mesh id is passed on as an empty string, so the view never
                    // receives null.
                    view.getMeshId("");
                }
            }
        });
    }


    @Override
    public void pause() {
        // Cancels only a pending setGuideDone retry; requests already sent still complete and call
        // the view.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public void getIsSuit() {
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
                view.suiteError(errno);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                boolean status = ((Protocal1600Parser) baseResult).getIsSuit().getStatus();
                view.showIsSuite(status);
            }
        });
    }

    @Override
    public void requestWiFiInfo() {

        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
                view.showInfoError(errno);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                List<Wlan.WlanCfg> wlanList = ((Protocal1901Parser) baseResult).getWlanCfgAll().getWlanList();
                view.showInfo(wlanList);
            }
        });
    }

    /**
     * Counts consecutive failed setGuideDone attempts across retries, and is reset to zero only
     * when the error is finally reported.
     */
    private int count = 0;

    @Override
    public void setGuideDone() {
        mRequestService.SetGuideDone(new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
                // Retry up to 7 times, one second apart, before reporting the error
                if (count < 7) {
                    delayRequest();
                    count++;
                } else {
                    // Traced: failures with count 0 through 6 each schedule a retry and raise
                    // count, so the eighth failure in a row lands here. It resets count for a
                    // later run and reports the last error code.
                    count = 0;
                    view.setGuideDoneError(errno);
                }
                LogUtil.i("--------", "failed");
            }

            @Override
            public void onSuccess(BaseResult baseResult) {

                view.setGuideDoneSuccess();
            }
        });
    }

    @Override
    public void createWiFi(Wlan.WlanCfgAll cfg) {
        mRequestService.SetWlanCfg(cfg, new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
                view.showCreateError(errno);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.i("---------", "设置wifi成功");
                view.showCreateOk();
            }
        });
    }

    /**
     * Failure is ignored, so the stored mode stays as it was. On success only the first node with
     * role 1 is used, and a null or empty list leaves the mode untouched.
     */
    public void getMasterDev() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onFailure(int errno) {
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                List<Node.MxpInfo> meshInfoList = ((Protocal1700Parser) baseResult).getMeshNodeList().getNodeList();
                if (meshInfoList != null && meshInfoList.size() > 0) {
                    for (Node.MxpInfo mxpInfo : meshInfoList) {
                        if (mxpInfo.getRole() == 1) {
                            mApp.setmProduct(mxpInfo.getMode());
                            break;
                        }
                    }
                }
            }
        });
    }

    private void delayRequest() {
        // Waits one second on the io scheduler and then calls setGuideDone again. onNext and
        // onError both re-issue the request, so a timer error also leads to another attempt.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unsubscribing any earlier timer before storing this one keeps at most
                        // one retry pending, and storing it lets pause cancel it.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        setGuideDone();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setGuideDone();
                    }
                });
    }
}
