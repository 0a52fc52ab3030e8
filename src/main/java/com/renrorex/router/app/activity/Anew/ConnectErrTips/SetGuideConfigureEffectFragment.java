/*
 * Shows the waiting screen after the setup guide sends its settings, then reconnects the phone to
 * the router. On start, two timers run. At 45 seconds the phone leaves its current Wi-Fi and joins
 * the network saved under the "wifi" preferences. At 50 seconds the host MainActivity is told to
 * connect to the router. The static isCompleteAutoConnected flag is set to true when that second
 * timer finishes or fails, and when the view is destroyed.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.WiFiUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SetGuideConfigureEffectFragment extends BaseFragment {


    /**
     * Static, so every instance and any other class see the same value; this class only ever sets
     * it to true.
     */
    public static boolean isCompleteAutoConnected = true;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_configure_effect;
    }

    @Override
    public void onDestroyView() {
        isCompleteAutoConnected=true;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rejoin the Wi-Fi with the saved ssid and password once the router has applied the settings
        Observable.timer(45000l, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // This timer has no observeOn, so it runs on RxJava's computation scheduler; a
                // NullPointerException here is only printed and the rejoin is skipped.
                try {
                    WiFiUtil wiFiUtil = new WiFiUtil(activity);
                    wiFiUtil.startScan();
                    String wiFi = wiFiUtil.getWifiInfo();
                    // The current network is dropped only when getWifiInfo returns something other
                    // than the text NULL.
                    if (!wiFi.equals("NULL")) {
                        wiFiUtil.disconnectWifi(wiFiUtil.getNetworkId());
                    }
                    String ssid = SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid");
                    String password = SharedPreferencesUtils.getSharedPrefrences("wifi", "password");
                    LogUtil.e("wifi+password", ssid);
                    // The third argument is 3 when a password is saved and 1 when the saved
                    // password is empty.
                    wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(ssid, password, password.length() > 0 ? 3 : 1));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Fires five seconds after the rejoin step and delivers on the main thread, so
        // connectedRouter is called on the UI thread.
        Observable.timer(50000l, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The fragment may be detached or its activity closing after the 50-second wait;
                // the cast below assumes the host is MainActivity.
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                ((MainActivity) getActivity()).connectedRouter();
                isCompleteAutoConnected = true;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                isCompleteAutoConnected = true;
            }
        });
    }
}
