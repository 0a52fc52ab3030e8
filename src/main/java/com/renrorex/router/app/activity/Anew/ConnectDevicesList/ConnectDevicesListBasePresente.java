/*
 * Base presenter for the connected-devices list: subclasses supply initInfo to load data. This
 * class wraps the request service's WAN speed and WAN connection type callbacks as RxJava
 * emissions and reports failures to the view. The shared subscription field is cancelled before
 * each refresh and on pause, which limits loads to one active chain only if subclasses store their
 * subscriber there. start and pause toggle the started flag, while visible is a separate flag
 * exposed through its accessors.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import android.view.View;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0602Parser;

import rx.Observable;
import rx.Subscriber;

public abstract class ConnectDevicesListBasePresente extends BaseModel {

    /**
     * Held as a raw Subscriber; reFreshDatas and pause unsubscribe it only when it is non-null and
     * still subscribed, so a null or already finished subscriber is skipped.
     */
    Subscriber subscription;
    ConnectDevicesListContract.ContractView view;

    public ConnectDevicesListBasePresente(ConnectDevicesListContract.ContractView view) {
        this.view = view;
    }

    Protocal0602Parser wanSpeedInfo;
    boolean visible = true;

    boolean started;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public abstract void initInfo();


    /**
     * Unsubscribes first so the old subscriber receives no further results from an earlier load
     * once initInfo starts a new one.
     */
    public void reFreshDatas() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        initInfo();
    }


    Observable<Protocal0602Parser> getWanSpeedObservable() {
        return Observable.create(new Observable.OnSubscribe<Protocal0602Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0602Parser> subscriber) {
                // When command 602 is reported unavailable, this branch emits a parser built with
                // 0 and hides the speed layout instead of sending a request; neither this branch
                // nor success calls onCompleted.
                if (!Utils.IsModleCmdAlive(602)) {
                    subscriber.onNext(new Protocal0602Parser(0));
                    view.showSpeedLayout(View.GONE);
                    return;
                }
                mRequestService.getWanSpeedRate(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        subscriber.onNext((Protocal0602Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.i("----------","获取速度失败");
                        // The failure goes both to the subscriber, as a Throwable whose message is
                        // the error code as text, and to the view's ErrorHandle.
                        subscriber.onError(new Throwable("" + errorCode));
                        view.ErrorHandle(errorCode);
                    }
                });
            }
        });

    }

    /**
     * Invoked with each subscriber by ConnectDevicesListBasePresente$$Lambda$2; a successful
     * result is cast to Protocal0601Parser, so a result of another type throws ClassCastException
     * inside the callback.
     */
    void requestWanConnectType(Subscriber subscriber) {
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                subscriber.onError(new Throwable("" + i));
                view.ErrorHandle(i);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                subscriber.onNext((Protocal0601Parser) baseResult);
            }
        });
    }

    void pause() {
        started = false;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Returns early if already started; pause clears the flag, so a later start sets it again.
     */
    void start() {
        if (started) return;
        started = true;
    }


}
