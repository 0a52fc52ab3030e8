/*
 * Submits a WAN configuration to the router, then polls the connection diagnosis and, once
 * connected, polls for the mesh credentials. setWanCfg resubmits through retrySubmit after
 * failures. A successful submit starts getWanDiag, which repeats itself through circleRequest
 * every 3 s. A CONNECTED status starts delayRequest, which calls getMeshId every 3 s. The counters
 * mErrorCount, circle and count bound each loop, and reset() zeroes all three and hides the popup
 * window. When both the mesh id and password come back non-empty, polling stops, the view gets the
 * id for its next step, and the cloud account is bound if one is logged in.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description  MESH自动上网模式专用引导
 */
public class GuideDHCPPresenter extends BaseModel implements GuideDHCPContract.guideDhcpPresenter {

    /**
     * Receiver of every UI callback (hidePopWindow, showTroubleType, showNextStep); set once by
     * the constructor.
     */
    GuideDHCPContract.guideDhcpView view;
    /**
     * Last submitted configuration, kept so retrySubmit can resend the same object after a
     * failure.
     */
    private Wan.WanCfg mWanCfg;
    /**
     * Number of failed submissions so far; cleared by reset.
     */
    private int mErrorCount = 0;
    /**
     * Handle of the meshId polling interval, kept so the interval can be stopped from its own
     * onNext or from getMeshId once credentials arrive.
     */
    private Subscription subscribe;
    private int count = 0; //meshId 请求次数
    private int circle = 0; //接入状态查询重试次数
    /**
     * Status and errcode of the most recent diagnosis, overwritten on every getWanDiag response.
     */
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;

    public GuideDHCPPresenter(GuideDHCPContract.guideDhcpView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 配置DHCP网络宽带
     *
     * @param wanCfg
     */
    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        this.mWanCfg = wanCfg;
        // Success moves on to status polling; failure resets the local IP before deciding whether
        // to retry.
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.v("kamisama", "-------------resetIP");
                Utils.resetLocalIP();
                // With mErrorCount starting at 0, failures one to five each schedule a resubmit,
                // and the sixth failure calls reset: six attempts in all.
                if (mErrorCount < 5) {
                    retrySubmit();
                    ++mErrorCount;
                } else {
                    reset();
                }
            }
        });
    }

    /**
     * 失败重新提交参数
     */
    private void retrySubmit() {
        // One-shot 1.5 s delay; with no observeOn, the resubmission runs on an RxJava background
        // scheduler rather than the Android main thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // If the configuration was cleared, the flow ends instead of submitting
                        // null.
                        if (mWanCfg != null) {
                            setWanCfg(mWanCfg);
                        } else {
                            reset();
                        }
                    }
                });
    }

    /**
     * 获取接入状态
     */
    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only the first entry of the diagnosis list is read.
                Wan.WanDiag wanDiag = ((Protocal1804Parser) result).getnWanDiag().getDiags(0);
                mStatus = wanDiag.getStatus();
                errcode = wanDiag.getErrcode();
                // Any non-SUCCESS errcode re-queries after 3 s, sharing the status retry limit,
                // before the status is checked.
                if (errcode != Wan.MESH_CONN_ERR.SUCCESS) {
                    if (circle < 10) {
                        circleRequest();
                        ++circle;
                    } else {
                        reset();
                    }
                    return;
                }
                // Reached only when errcode is SUCCESS.
                switch (mStatus) {
                    case CONNECTED:
                        // CONNECTED ends status polling and starts meshId polling.
                        delayRequest();
                        break;
                    case DIALING:
                    case DISCONNECT:
                    case CONNECTING:
                        // With circle starting at 0, up to ten re-queries run 3 s apart; an
                        // eleventh unfinished status resets and reports trouble type (0, 3).
                        if (circle < 10) {
                            circleRequest();
                            ++circle;
                        } else {
                            reset();
                            view.showTroubleType(0, 3);
                        }
                        break;
                    // An unplugged cable is reported at once as trouble type (0, 0), without
                    // retrying.
                    case UNPLUGED:
                        reset();
                        view.showTroubleType(0, 0);
                        break;
                    // Any other status ends the flow with no trouble message.
                    default:
                        reset();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed diagnosis request ends the flow without retrying.
                reset();
            }
        });
    }

    /**
     * Zeroes every retry counter, so the next setWanCfg starts its limits afresh, and hides the
     * popup.
     */
    private void reset() {
        mErrorCount = 0;
        count = 0;
        circle = 0;
        view.hidePopWindow();
    }

    private void circleRequest() {
        // Both the tick and an error re-run getWanDiag, so the poll continues either way;
        // observeOn puts the callback on the main thread, where the view is touched.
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
     * 每隔3s请求meshId,最多8次
     */
    private void delayRequest() {
        // interval emits its first tick after 3 s. Ticks at 3 s to 24 s (count 0..7) each call
        // getMeshId, and the tick at 27 s stops the interval and resets.
        subscribe = Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (count < 8) {
                            getMeshId();
                            ++count;
                        } else {
                            // The interval unsubscribes itself from inside onNext and clears the
                            // field so later checks see no running poll.
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                                subscribe = null;
                            }
                            reset();
                        }
                    }
                });
    }

    /**
     * 获取meshId
     */
    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                BasicInfo.MeshIdInfo meshIdInfo = ((Protocal1605Parser) result).getMeshIdInfo();

                String meshId = meshIdInfo.getMeshId();
                String key = meshIdInfo.getMeshPwd();
                // Both id and password must be non-empty; otherwise nothing happens and the next
                // tick asks again.
                if (meshId.length() > 0 && key.length() > 0) {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    bindCloudAccount(meshId);
                    view.showNextStep(meshId);
                }
            }

            // A failed request is ignored; the next interval tick retries.
            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    private void bindCloudAccount(final String account) {
        // Without a logged-in cloud account, no binding is attempted.
        if (Utils.isLoginCloudAccount()) { //云账号已经登录,设置云开关
            // upAccount runs whether enabling the cloud switch succeeds or fails.
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {
                    upAccount(account);
                }

                @Override
                public void onFailure(int errorCode) {
                    upAccount(account);
                }
            });
        }
    }

    /**
     * 上传绑定云账号
     */
    private void upAccount(final String account) {
        // Sends the app's username; on success, saves the mesh id with value "0" through
        // SharedPreferencesUtils under CommonKeyValue.ManageShareDir.
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, account, "0");
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

}
