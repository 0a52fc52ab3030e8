/*
 * Drives the PPPoE guide step as a chain of router requests. setWanCfg submits the WAN settings,
 * and each success starts a WAN diagnosis poll. A CONNECTED status starts a 3-second mesh ID poll,
 * and a usable mesh ID moves the view on and links the cloud account. Each stage keeps its own
 * retry counter in fields shared by the callbacks, and reset() clears them all and hides the
 * view's popup whenever a stage gives up. Timers fire the next request, so the steps follow one
 * another through callbacks, not through a loop.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuidePPPoEPresenter extends BaseModel implements GuidePPPoEContract.guidePPPoEPresenter {
    GuidePPPoEContract.guidePPPoEView view;
    /**
     * Handle of the mesh ID interval poll, kept so that the tick after the eighth request or a
     * complete mesh ID answer can cancel it.
     */
    private Subscription subscribe;
    /**
     * Failed SetWanCfg submissions so far; below 5 a retry is scheduled, so if every attempt fails
     * the settings are sent 6 times before reset().
     */
    private int mErrorCount = 0;
    /**
     * Diagnoses answered with SERVER_ERROR or NORESP; 5 are re-polled, and the sixth ends the flow
     * with the server-error popup.
     */
    private int mIgnoreCount = 0;
    /**
     * Mesh ID poll ticks that have sent a request; the ninth tick, about 27 seconds in, stops the
     * poll.
     */
    private int count = 0;
    /**
     * Re-polls made while the link is dialing, connecting or disconnected, capped at 10.
     */
    private int circle = 0;
    /**
     * Status and error of the latest diagnosis, overwritten on each response.
     */
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;
    /**
     * Last submitted configuration, resent by retrySubmit.
     */
    private Wan.WanCfg mWanCfg;

    public GuidePPPoEPresenter(GuidePPPoEContract.guidePPPoEView view) {
        this.view = view;
    }

    /**
     * 提交wan口配置
     *
     * @param wanCfg
     */

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        this.mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                // On success the link state is not known yet, so the diagnosis poll starts here.
                getWanDiag();
            }

            @Override
            public void onFailure(int i) {
                // Error 0x1002 resets the local IP through Utils before the usual retry check;
                // other codes go straight to the counter.
                if (i == 0x1002) {
                    Utils.resetLocalIP();
                }
                //mErrorCount作为计数器，是重试设置接口的唯一条件
                if (mErrorCount < 5) {
                    // The counter is raised after scheduling the retry, and only reset() sets it
                    // back to zero.
                    retrySubmit();
                    mErrorCount++;
                } else
                    reset();
            }
        });
    }

    /**
     * 如果访问接口出错，重新访问接口,直到mErrorCount=5停止重试
     */
    private void retrySubmit() {
        // Waits 1.5 seconds, then resends the stored configuration; this callback is not observed
        // on the Android main thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // With no stored configuration the flow gives up through reset() instead
                        // of resending.
                        if (mWanCfg != null) {
                            setWanCfg(mWanCfg);
                        } else
                            reset();
                    }
                });
    }

    /**
     * 获取WAN口信息
     */
    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult paramAnonymousBaseResult) {
                // Only the first WAN port reaches the view; a missing config, an empty port list
                // or a failed request all pass null, so the view must accept null.
                final Wan.WanCfg localWanCfg = ((Protocal1802Parser) paramAnonymousBaseResult).getWanCfg();
                if (localWanCfg != null) {
                    List<Wan.WanPortCfg> localList = localWanCfg.getWanList();
                    if ((localList != null) && (localList.size() > 0)) {
                        Wan.WanPortCfg localWanPortCfg = localList.get(0);
                        view.showWanPortCfg(localWanPortCfg);
                        return;
                    }

                }
                view.showWanPortCfg(null);
            }

            @Override
            public void onFailure(int paramAnonymousInt) {
                view.showWanPortCfg(null);
            }
        });
    }

    /**
     * 以延迟3秒为间隔，轮询获取meshId
     */
    private void delayRequest() {
        // Ticks every 3 seconds on the main thread, the first after 3 seconds; the handle is
        // stored so this poll or getMeshId can cancel it.
        subscribe = Observable.interval(3000, TimeUnit.MILLISECONDS)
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
                        // Ticks 0 to 7 each send one request without waiting for earlier answers;
                        // on the ninth tick count is 8, so the poll is cancelled and reset() hides
                        // the popup.
                        if (count < 8) {
                            getMeshId();
                            count++;
                        } else {
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            reset();
                        }
                    }
                });
    }

    /**
     * Asks the router for its mesh ID and password; an answer with either one empty, or a failed
     * request, is ignored and the next poll tick tries again.
     */
    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult paramAnonymousBaseResult) {
                BasicInfo.MeshIdInfo localMeshIdInfo = ((Protocal1605Parser) paramAnonymousBaseResult).getMeshIdInfo();
                final String meshId = localMeshIdInfo.getMeshId();
                if ((meshId.length() > 0) && (localMeshIdInfo.getMeshPwd().length() > 0)) {
                    // Cancelling first keeps later ticks from requesting again after the view has
                    // moved on.
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    bindCloudAccount(meshId);
                    view.showNextStep(meshId);
                }
            }

            @Override
            public void onFailure(int i) {

            }
        });
    }

    /**
     * 绑定用户账号
     */

    private void bindCloudAccount(String account) {
        // Nothing is bound unless a cloud account is logged in; the result of enabling cloud is
        // not checked, since both callbacks go on to upAccount.
        if (Utils.isLoginCloudAccount()) {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    upAccount(account);
                }

                @Override
                public void onFailure(int i) {
                    upAccount(account);
                }
            });
        }
    }

    private void upAccount(final String meshId) {
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // After the router accepts the account update, stores "0" under the mesh ID key in
                // the CommonKeyValue.ManageShareDir preferences; a failure stores nothing.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, meshId, "0");
            }

            @Override
            public void onFailure(int i) {

            }
        });
    }


    /**
     * 延迟3秒后获取wan口诊断信息
     */


    private void circleRequest() {
        // Waits 3 seconds on the main thread, then runs the diagnosis again; a timer error also
        // leads to getWanDiag, so the poll is not dropped.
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

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1804Parser localProtocal1804Parser = (Protocal1804Parser) baseResult;
                // Only the first diagnosis entry is read.
                Wan.WanDiag wanDiag = localProtocal1804Parser.getnWanDiag().getDiags(0);
                mStatus = wanDiag.getStatus();
                errcode = wanDiag.getErrcode();

                // An authentication error shows the account message and ends polling; the counters
                // are left as they are and the popup is not hidden here.
                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                    //账号密码错误。
                    view.showAccountError();
                } else if (errcode != Wan.MESH_CONN_ERR.SERVER_ERROR && errcode != Wan.MESH_CONN_ERR.NORESP) {
                    // Reached only when the error is not AUTH_ERROR, SERVER_ERROR or NORESP; the
                    // link status then picks the next step.
                    switch (mStatus) {
                        case CONNECTED:
                            //已连接，轮询获取MeshId
                            delayRequest();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            //每3秒请求一次wanDiag，请求10次
                            if (circle < 10) {
                                circleRequest();
                                circle++;
                            } else {
                                reset();//还原初始状态
                                view.showTroubleType(0, 3);//失败弹窗
                            }

                            break;

                        case UNPLUGED:
                            //未插线弹窗
                            reset();
                            // An unplugged cable ends the flow at once with trouble type (0, 0).
                            view.showTroubleType(0, 0);
                            break;

                        // Any other status ends the flow, and hiding the popup is the only thing
                        // the view sees.
                        default:
                            reset();
                            break;
                    }
                } else {
                    // SERVER_ERROR and NORESP share this counter; after 5 re-polls both report
                    // SERVER_ERROR's ordinal with status -1.
                    if (mIgnoreCount < 5) {
                        //每3秒请求一次wan口状态接口（1804），总的尝试5次
                        circleRequest();
                        mIgnoreCount++;
                    } else {
                        reset();
                        view.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                // A failed diagnosis request gives up at once, with no retry.
                reset();
            }
        });
    }

    /**
     * The lifecycle hooks do nothing; the flow starts only when the view calls setWanCfg.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 还原初始状态
     */
    private void reset() {
        // Clears every retry counter so a later submission starts fresh; mWanCfg and the mesh ID
        // poll handle are left untouched.
        mErrorCount = 0;
        mIgnoreCount = 0;
        count = 0;
        circle = 0;
        view.hidePopWindow();
    }

}
