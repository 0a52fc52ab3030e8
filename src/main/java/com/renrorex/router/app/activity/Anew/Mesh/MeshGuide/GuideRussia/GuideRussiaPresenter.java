/*
 * Runs the Russia guide step. submitWanCfg sends the WAN settings once, and a success starts
 * polling the WAN diagnosis every 3 seconds. A CONNECTED link starts a 3-second mesh ID poll, and
 * its first complete answer moves the view on. Three counters, shared by these callbacks, cap the
 * polls, and resetCount() clears them and hides the popup whenever a poll gives up. A failed
 * submission is not retried: it shows a toast and closes the popup.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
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

public class GuideRussiaPresenter extends BaseModel implements GuideRussiaContract.guideRussiaPresenter {
    GuideRussiaContract.guideRussiaView view;
    /**
     * Counted per poll tick, not per answer; the ninth tick stops the poll.
     */
    private int mGetMeshIdSum = 0;  //获取meshId次数, 最多尝试8次
    private int mCheckWanDiagSum = 0;   //第一次轮训接口，最多尝试10次
    private int mIgnoreCount = 0;   //第二次轮训接口，最多尝试5次
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;
    /**
     * Handle of the mesh ID interval poll, cancelled by the ninth tick or by a complete mesh ID
     * answer.
     */
    private Subscription subscribe;

    public GuideRussiaPresenter(GuideRussiaContract.guideRussiaView view) {
        this.view = view;
    }

    /**
     * 提交wan口配置
     *
     * @param wanCfg
     */
    @Override
    public void submitWanCfg(Wan.WanCfg wanCfg) {
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Success only says the settings were accepted; the link state comes from the
                // diagnosis poll.
                getWanDiag();
            }

            @Override
            public void onFailure(int i) {
                // Error 0x1002 also resets the local IP through Utils before the failure toast.
                if (i == 0x1002) {
                    Utils.resetLocalIP();
                }
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                view.hidePopwindow();
                //关闭lodding效果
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

                // An authentication error makes the error view visible and ends polling, without
                // clearing the counters or hiding the popup.
                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                    //账号密码错误。
                    view.isErrorVisible(View.VISIBLE);
                } else if (errcode != Wan.MESH_CONN_ERR.SERVER_ERROR && errcode != Wan.MESH_CONN_ERR.NORESP) {
                    switch (mStatus) {
                        case CONNECTED:
                            //已连接，轮询获取MeshId
                            retryGetMeshId();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            //每3秒请求一次wanDiag，请求10次
                            if (mCheckWanDiagSum < 10) {
                                retryWanDiag();
                                mCheckWanDiagSum++;
                            } else {
                                resetCount();//还原初始状态
                                view.showTroubleType(0, 3);//失败弹窗
                            }
                            break;
                        case UNPLUGED:
                            //未插线弹窗
                            resetCount();
                            // Trouble type (0, 0) reports an unplugged cable at once.
                            view.showTroubleType(0, 0);
                            break;
                        default:
                            resetCount();
                            break;
                    }
                } else {
                    // SERVER_ERROR and NORESP share this counter; the sixth such answer reports
                    // SERVER_ERROR's ordinal with status -1.
                    if (mIgnoreCount < 5) {
                        //每3秒请求一次wan口状态接口（1804），总的尝试5次
                        retryWanDiag();
                        mIgnoreCount++;
                    } else {
                        resetCount();
                        view.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                // A failed diagnosis request is not retried.
                resetCount();
            }
        });

    }

    /**
     * 延迟3秒后获取wan口诊断信息
     */


    private void retryWanDiag() {
        // Both the tick and a timer error run the diagnosis again, so a scheduled retry is not
        // lost.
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
     * 联网成功以延迟3秒为间隔，轮询获取meshId共8次
     */
    private void retryGetMeshId() {
        // The first tick comes 3 seconds after CONNECTED, and each tick sends a request without
        // waiting for the previous answer.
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
                        if (mGetMeshIdSum < 8) {
                            getMeshId();
                            mGetMeshIdSum++;
                        } else {
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            resetCount();
                        }
                    }
                });
    }

    /**
     * Moves on only when both mesh ID and password are non-empty; incomplete answers and failures
     * are left to the next tick.
     */
    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult paramAnonymousBaseResult) {
                BasicInfo.MeshIdInfo localMeshIdInfo = ((Protocal1605Parser) paramAnonymousBaseResult).getMeshIdInfo();
                final String meshId = localMeshIdInfo.getMeshId();
                if ((meshId.length() > 0) && (localMeshIdInfo.getMeshPwd().length() > 0)) {
                    // Cancelling before showNextStep stops further requests once the view has
                    // moved on.
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    view.showNextStep(meshId);
                }
            }

            @Override
            public void onFailure(int i) {

            }
        });
    }


    /**
     * The lifecycle hooks do nothing; the work starts only from submitWanCfg.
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
    private void resetCount() {
        // The mesh ID poll handle is left as it is; only the counters and the popup are reset.
        mGetMeshIdSum = 0;
        mCheckWanDiagSum = 0;
        mIgnoreCount = 0;
        view.hidePopwindow();
    }
}
