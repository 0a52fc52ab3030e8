/*
 * Configures the router's WAN, then waits for the mesh network to come up. setWanCfg sends the
 * configuration, and a successful send starts getWanDiag, which polls the WAN diagnosis. Error
 * replies are re-requested at once. A link that is still coming up is re-polled every 3 seconds. A
 * connected link starts a 3-second interval that asks for the mesh ID. Once a non-empty mesh ID
 * and password arrive, polling stops, the cloud account is bound if the user is logged in, and the
 * view moves on. These loops share retry counters, which reset zeroes together while also hiding
 * the view's popup.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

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

 public class GuideStaticPresenter extends BaseModel implements GuideStaticContract.guideStaticPresenter {

    GuideStaticContract.guideStaticView view;
    private int mErrorCount = 0;
    /**
     * Counts mesh-ID requests made by the interval timer, capped at 8.
     */
    private int count = 0;
    /**
     * Counts 3-second re-polls while the link is dialing, disconnected or connecting, capped at 10
     * (about 30 seconds).
     */
    private int circle = 0;
    /**
     * Counts immediate diagnosis retries after a non-SUCCESS error code; with the limit of 5 the
     * router is asked six times in all before reset.
     */
    private int mIgonre = 0;
    /**
     * Handle of the mesh-ID polling interval, kept so that a usable reply or the ninth tick can
     * cancel it.
     */
    private Subscription subscribe;
     private Wan.WanCfg mWanCfg;
    private Wan.MESH_CONN_STA mStatus;
     private Wan.MESH_CONN_ERR errcode;


    public GuideStaticPresenter(GuideStaticContract.guideStaticView view) {
        this.view = view;

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        // Stored before the request so that the resend in onFailure and retrySubmit reuse the same
        // object.
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // Only a successful submit starts the diagnosis loop; other error codes go to the
                // view and nothing is polled.
                getWanDiag();
            }

            @Override
            public void onFailure(int erroCode) {
                // 4098: local address changed, reset it and resubmit
                if (erroCode == 4098){
                    Utils.resetLocalIP();
                    setWanCfg(mWanCfg);
                }else {
                    view.showErroCode(erroCode);
                }
            }
        });

    }

    /**
     * Waits 1.5 seconds on an io scheduler, then resends the stored config, or resets the counters
     * if none was stored.
     */
    private void retrySubmit() {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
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
                // Only the first diagnosis entry of the reply is read.
                Wan.WanDiag wanDiag = ((Protocal1804Parser) result).getnWanDiag().getDiags(0);
                mStatus = wanDiag.getStatus();
                errcode = wanDiag.getErrcode();
                if (errcode != Wan.MESH_CONN_ERR.SUCCESS) {
                    // Trace: an error reply with mIgonre at 0 to 4 triggers another request and
                    // bumps the counter; the reply that finds it at 5 resets. These retries have
                    // no delay.
                    if (mIgonre < 5) {
                        getWanDiag();
                        mIgonre++;
                    } else {
                        reset();
                    }
                } else {
                    switch (mStatus) {
                        case CONNECTED:
                            delayRequest();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            if (circle < 10) {
                                circleRequest();
                                circle++;
                            } else {
                                reset();
                                // After ten re-polls that never reach CONNECTED, the loop ends and
                                // the view gets trouble type arguments 0 and 3.
                                view.showTroubleType(0, 3);
                            }
                            break;
                        case UNPLUGED:
                            reset();
                            view.showTroubleType(0, 0);
                            break;
                        // Any other status stops the waiting without reporting a trouble type.
                        default:
                            reset();
                    }
                }
            }

            @Override
            public void onFailure(int erroCode) {
                // A failed diagnosis request ends the flow at once, with no retry.
                reset();
            }
        });
    }

    /**
     * Ticks every 3 seconds and delivers them on the Android main thread, so the first mesh-ID
     * request goes out 3 seconds after the link is seen connected.
     */
    private void delayRequest() {
        subscribe = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onNext(Long aLong) {
                                   // Ticks 1 to 8 (at 3 to 24 seconds) each request the mesh ID;
                                   // the ninth tick, at 27 seconds, cancels the interval and
                                   // resets.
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
                           }
                );
    }

     /**
      * A reply counts only when both the mesh ID and the mesh password are non-empty; anything
      * else, including a failed request, leaves the interval running.
      */
     public void getMeshId() {
         LogUtil.i("---------","正在获取meshId");
         mRequestService.GetMeshIdInfo(new ICompletionListener() {
             @Override
             public void onSuccess(BaseResult result) {
                 BasicInfo.MeshIdInfo meshIdInfo = ((Protocal1605Parser) result).getMeshIdInfo();
                 String meshId = meshIdInfo.getMeshId();
                 if (meshId.length() > 0 && meshIdInfo.getMeshPwd().length() > 0) {
                     // Cancelling first stops pending ticks from fetching the ID again after the
                     // view has advanced.
                     if (subscribe != null && !subscribe.isUnsubscribed()) {
                         subscribe.unsubscribe();
                     }
                     bindCloudAccount(meshId);
                     view.showNextStep(meshId);
                 }
             }

             @Override
             public void onFailure(int erroCode) {
             }

         });
     }

     /**
      * Requests a cloud account update with the app's username; on success it stores "0" under the
      * mesh ID key in the preferences file named by CommonKeyValue.ManageShareDir.
      */
     private void upAccount(String cloudAccount) {
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(),new LocalICompletionListener(){
            @Override
            public void onSuccess(BaseResult result) {
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir,cloudAccount,"0");
            }

            @Override
            public void onFailure(int erroCode) {

            }
        });

     }

     /**
      * Does nothing unless the user is logged into a cloud account; otherwise the account update
      * follows the cloud-enable request whether that request succeeds or fails.
      */
     private void bindCloudAccount(String cloudAccount) {
        if (Utils.isLoginCloudAccount()) {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount(cloudAccount);
                }

                @Override
                public void onFailure(int erroCode) {
                    upAccount(cloudAccount);
                }
            });
        }

     }

    private void circleRequest() {
        // One-shot 3-second delay; the timer value and a timer error both lead to a new diagnosis
        // request, so the loop continues either way.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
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
     * Zeroes every retry counter so that a later setWanCfg starts fresh. The stored config, status
     * and subscription are left as they are.
     */
    private void reset() {
        mErrorCount = 0;
        count = 0;
        circle = 0;
        mIgonre = 0;
        view.hidePopWindow();

    }
}
