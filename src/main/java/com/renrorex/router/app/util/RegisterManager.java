/*
 * Asks the Huawei push API for a token, retrying through a one-second RxJava timer until the given
 * client reports it is connected. A static retry counter shared across calls tracks how many timer
 * ticks have passed.
 */
package com.renrorex.router.app.util;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RegisterManager {
    /**
     * 小米推送appid
     */
    public static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";

    /**
     * 小米推送appkey
     */
    public static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";
    /**
     * 华为尝试次数
     */
    public static int HWRetryTime = 0;

    public static String getToken(Context context) {
        return "";
    }

    public static void registerPush(Context context) {
    }



    /**
     * Reschedules itself by recursion through the timer instead of blocking. The token request
     * below goes out only after the connection check passes, and at that point the shared counter
     * goes back to 0.
     */
    static void saveHWToken(final HuaweiApiClient client) {
        // A disconnected client and a counter above 6 both send control into the timer branch. So
        // the token request runs only for a connected client with at most 6 counted retries.
        if (!client.isConnected() || HWRetryTime > 6) {
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    saveHWToken(client);
                    // The recursive call only schedules the next timer and returns, so the counter
                    // advances once per tick.
                    HWRetryTime++;
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
            return;
        }
        HWRetryTime = 0;

        LogUtil.e("huaweiApiClient", client.isConnected() + "");
        // The token is not returned here; it arrives later through the ResultCallback attached to
        // this PendingResult.
        PendingResult<TokenResult> huaweiPushToken = HuaweiPush.HuaweiPushApi.getToken(client);
        huaweiPushToken.setResultCallback(new ResultCallback<TokenResult>() {
            @Override
            public void onResult(TokenResult tokenResult) {
            }
        });
    }
}
