/*
 * Asks the router how its WAN connection is made and opens the matching setup screen: 0 leads to
 * DHCP, 1 to static and 2 to PPPoE, each after 1.5 s. Any other answer or a failed request asks
 * again 3 s later from a Timer thread. If the activity is paused when that timer fires, the
 * listener is parked in stoppedPoll and onResume sends it. The resumed flag, set and cleared by
 * the lifecycle methods, is the state the timers share with the activity.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0603Parser;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SettingGuideCheckingActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Written on the main thread by onResume and onPause, and read from Timer threads when a retry
     * comes due.
     */
    boolean resumed;
    /**
     * The listener of a retry that came due while paused; onResume polls again with it.
     */
    LocalICompletionListener stoppedPoll;
    /**
     * Left empty; setup here is done in onCreate.
     */
    @Override
    protected void initView2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_checking);
        // Must follow setContentView, because binding finds the views in the inflated layout.
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);

        requestService.getwanDetetctType(new LocalICompletionListener() {

            @Override
            public void onFailure(int errorcode) {
                // A failed request is asked again 3 seconds later, as an undetermined answer is.
                LocalICompletionListener listener = this;
                // The same listener is captured and reused, so each retry is handled by these two
                // callbacks again. Each retry starts its own Timer.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(resumed){
                            requestService.getwanDetetctType(listener);
                        } else {
                            stoppedPoll = listener;
                        }
                    }
                },3000);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0603Parser protocal2E0F01Parser = (Protocal0603Parser)result;
                // Only the first status value decides the next step. For example, a status of {2}
                // opens the PPPoE screen.
                switch (protocal2E0F01Parser.set_guide_Status[0]) {
                    case 0:
                        toNextActivity(SettingGuideDhcpActivity.class);
                        break;
                    case 1:
                        toNextActivity(SettingGuideStaticActivity.class);
                        break;
                    case 2:
                        toNextActivity(SettingGuidePppoeActivity.class);
                        break;
                    default:
                        // 未检测出上网方式，3秒后重新检测
                        LocalICompletionListener listener = this;
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // While paused, the retry waits for onResume to send it.
                                if(resumed){
                                    requestService.getwanDetetctType(listener);
                                } else {
                                    stoppedPoll = listener;
                                }
                            }
                        },3000);
                }
            }
        });

    }

    /**
     * Waits 1500 ms and then starts c on the main thread, and errors from the timer are ignored.
     * This activity is not finished, so it stays beneath the new screen, and no further retry is
     * scheduled.
     */
    private void toNextActivity(Class c){
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Intent intent = new Intent(this,c);
                    startActivity(intent);
                }, throwable -> {
                });
    }

    @OnClick(R.id.btn_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Retries that come due from now on park their listener instead of sending it.
        resumed = false;
    }
    @Override
    public void onResume(){
        super.onResume();

        resumed = true;
        // Only one parked retry is held at a time. It is sent once and then cleared, so a later
        // resume does not send it again.
        if (stoppedPoll != null) {
            requestService.getwanDetetctType(stoppedPoll);
            stoppedPoll = null;
        }
    }

}
