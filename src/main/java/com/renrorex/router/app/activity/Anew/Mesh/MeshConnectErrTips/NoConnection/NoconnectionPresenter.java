/*
 * Keeps one shared presenter that retries the router connection every six seconds while the screen
 * is resumed. start enables the loop and runs one pass. Each pass cancels any pending timer, stops
 * if the view reports it is destroyed, asks the view to reconnect when a network is available, and
 * schedules the next pass. pause clears the flag and cancels the pending timer.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {
    private NoconnectionContract.View mView;
    public static NoconnectionPresenter instence;
    Subscriber timerSubscriber;
    boolean continueSend;
    /**
     * Creates the shared instance once and then rebinds it to the caller on each call, so the most
     * recent view receives all callbacks.
     */
    public static  NoconnectionPresenter getInstence(NoconnectionContract.View view){
        if(instence == null)
        {

            instence = new NoconnectionPresenter();
        }
        instence.mView = view;
        return instence;
    }
    @Override
    public void start() {
        continueSend = true;
        initNetWork();
    }

    @Override
    public void pause() {
        continueSend = false;
        if(timerSubscriber!= null&&! timerSubscriber.isUnsubscribed())
        {
            timerSubscriber.unsubscribe();
        }
    }

    /**
     * Checking continueSend here, and again in onNext, stops a pass that overlaps with pause from
     * scheduling or running another.
     */
    private void delayTime()
    {
        if(timerSubscriber!= null&&! timerSubscriber.isUnsubscribed())
        {
            timerSubscriber.unsubscribe();
        }
        if(continueSend)
        {
            Observable.timer(6, TimeUnit.SECONDS)
                    .subscribe( new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Storing the subscriber as soon as it subscribes lets pause and the
                            // next pass cancel this timer before it fires.
                            timerSubscriber = this;
                        }
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if(continueSend)
                            {
                                initNetWork();
                            }

                        }
                    });
        }
    }

    private void initNetWork() {
        LogUtil.e("meshdbg","isCuntinueSend = " + continueSend +" isDestroyView = "+mView.isDestroyView());
        if(timerSubscriber!= null&&! timerSubscriber.isUnsubscribed())
        {
            timerSubscriber.unsubscribe();
        }
        // Returning here ends the loop, because delayTime below is never reached.
        if (mView.isDestroyView()) return;
        if (Utils.isNetworkAvailable(mApp))
        {
            mView.reConnectRouter();
        }
        delayTime();
    }
}
