/*
 * Keeps trying to reconnect to the router while this fragment is resumed. onResume turns the loop
 * on and calls initNetWork, which reconnects when the network is available and then has delayTime
 * schedule itself again after 6 seconds. onPause turns the loop off and cancels the pending timer.
 * After onDestroyView, initNetWork returns early. delaySubscriber is shared by all three paths so
 * that only one timer is pending at a time.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineRouterHelpFragment extends BaseFragment {

    private final String TAG = "OfflineRouterHelpFragment";
    /**
     * Loop switch: set true in onResume and false in onPause. It is checked both before scheduling
     * and when the timer fires.
     */
    boolean continueSend;
    boolean destroyed = false;
    /**
     * The currently pending 6-second timer, or null before the first one is scheduled.
     */
    Subscriber delaySubscriber;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        destroyed = true;
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        continueSend = false;

        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }

    }

    @Override
    public void onResume() {

        super.onResume();
        LogUtil.i(TAG, "onResume");
        continueSend = true;


        initNetWork();
    }

    /**
     * Cancels any pending timer and schedules a new one only while continueSend is true. The timer
     * callback checks the flag again, because onPause may have run during the wait.
     */
    private void delayTime() {
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }


        if (continueSend) {

            Observable.timer(6, TimeUnit.SECONDS)
                    .subscribe(new Subscriber<Long>() {
                                   @Override
                                   public void onCompleted() {

                                   }

                                   @Override
                                   public void onError(Throwable e) {

                                   }

                                   @Override
                                   public void onNext(Long aLong) {

                                       if (continueSend) {
                                           initNetWork();
                                       }

                                   }

                                   @Override
                                   public void onStart() {
                                       super.onStart();

                                       // Storing the subscriber in onStart makes it available to
                                       // cancel before the timer fires.
                                       delaySubscriber = this;
                                   }
                               }
                    );

        }
    }


    private void initNetWork() {

        LogUtil.e("jiang6", "isCuntinueSend = " + continueSend + " isDestroyView = " + destroyed);

        // Cancelling first means that a call from onResume while a timer is pending does not leave
        // two timers running.
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }


        if (destroyed) {
            return;
        }

        // When the network is unavailable, no reconnect is attempted, but the next check is still
        // scheduled.
        if (Utils.isNetworkAvailable(application)) {
            reConnectRouter();
        }

        delayTime();
    }


    /**
     * 断网重联
     */
    public void reConnectRouter() {
        if (null != activity) {
            Intent intent = new Intent(activity, ConnectionService.class);
            activity.startService(intent);
            // The ConnectionService is started on every call. The reconnect is then delegated to
            // the host activity if it is a MeshMainActivity or a MainActivity, and any other
            // activity gets only the service start.
            if (activity instanceof MeshMainActivity) {
                ((MeshMainActivity) activity).reConnectRouter();

            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).reConnectRouter();
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_router_new;
    }
}
