/*
 * Waits for a WAN link by polling the router. checkingWanState asks for the WAN connect type, and
 * every result, failure or success, calls retryCheingWan to ask again three seconds later. When
 * the first WAN entry reports a state other than 0, it opens SettingGuideCheckingActivity, while
 * the skip button opens the mode chooser instead. onPause cancels the pending timer and sets
 * pollStopped, and onResume restarts polling when that flag is set.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class SettingGuideNoWanActivity extends BaseActivity {

    /**
     * The most recent timer subscriber, stored in its onStart so onPause can cancel it.
     */
    Subscriber pollSubscriber;
    LocalICompletionListener wanStateListener;
    /**
     * Set when polling halted, either from a pause or from a timer that fired while the screen was
     * not resumed; onResume clears it and restarts.
     */
    private boolean pollStopped;

    @Bind(R.id.id_settingguide_skip)
    Button mSkipButton;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    private void checkingWanState() {
        // Each poll creates a new listener that replaces the previous one in wanStateListener.
        wanStateListener = new LocalICompletionListener() {
            @Override
            public void onFailure(int failCode) {
                retryCheingWan();
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser parser = (Protocal0601Parser) result;
                // getWanState(0) reads the first WAN entry. A getSta of 0 keeps waiting, and any
                // other value opens the checking step.
                if (parser.getWanState(0).getSta() != 0) {
                    toNextActivity(SettingGuideCheckingActivity.class);
                }
                // The next poll is scheduled even after navigating. The chain ends once the screen
                // is paused, either through onPause cancelling the timer or through the isResumed
                // check in onNext.
                retryCheingWan();
            }
        };
        requestService.getWanConnectType(wanStateListener);

    }

    private void retryCheingWan() {
        // Observable.timer emits a single value after 3 seconds and then completes; onCompleted
        // and onError do nothing here.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs when subscribing, before the wait begins, so onPause can cancel a
                // timer that has not fired yet.
                pollSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // If the screen is not resumed when the timer fires, no request is sent, and
                // pollStopped tells onResume to start again.
                if (isResumed) {
                    checkingWanState();
                } else {
                    pollStopped = true;
                }
            }
        });
    }

    final void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_no_wan);
        ButterKnife.bind(this);

        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        // Skipping leaves this activity on the back stack, and its polling stops through onPause.
        mSkipButton.setOnClickListener(click -> {
            toNextActivity(SettingGuideChooseNetModeActivity.class);
        });
        // The first poll starts right away at creation.
        checkingWanState();
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onPause() {
        // pollStopped is set here only when a live timer is cancelled. If a request is in flight
        // instead, its callback schedules a timer whose onNext finds the screen not resumed and
        // sets the flag.
        if (pollSubscriber != null && !pollSubscriber.isUnsubscribed()) {
            pollSubscriber.unsubscribe();
            pollStopped = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: a pause during a 3-second wait cancels it and sets the flag. On return, polling
        // restarts with an immediate request instead of waiting out the remaining time.
        if (pollStopped) {
            pollStopped = false;
            checkingWanState();
        }
    }
}
