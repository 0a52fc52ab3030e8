/*
 * Fetches the auto-safe state and the safe-check info, combines them, and drives a view's four
 * auto-state buttons and its score animation. start issues the request, and pause only sets a
 * flag. At most one request subscriber is kept at a time, and destory cancels it.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.Subscriber;

public class SafePresente extends BaseModel implements SafeContract.safePresente {

    SafeContract.safeView view;
    Subscriber safeSubscriber;
    /**
     * Once set by pause, this flag is never cleared here, so every later start passes fromPause as
     * true.
     */
    boolean paused;

    public SafePresente(SafeContract.safeView view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void start() {
        initSafeMark(paused);
    }

    @Override
    public void destory() {
        if (safeSubscriber != null && !safeSubscriber.isUnsubscribed())
            safeSubscriber.unsubscribe();
    }

    /**
     * Starts at 100 and subtracts for each unmet condition. For example, all four auto states at
     * 1, auth_pwd_sta 1 and both wifi states 2 give 100 - 13 = 87, while a null 1302 parser skips
     * the auto-state deductions entirely.
     */
    final int getSafePercent(Protocal1300Parser p1300Parser, Protocal1302Parser protocal1302Parser) {
        int result = 100;
        if (protocal1302Parser != null) {
            result = result - (protocal1302Parser.getAutoState(0) == 1 ? 0 : 9);
            result = result - (protocal1302Parser.getAutoState(1) == 1 ? 0 : 11);
            result = result - (protocal1302Parser.getAutoState(2) == 1 ? 0 : 8);
            result = result - (protocal1302Parser.getAutoState(3) == 1 ? 0 : 12);
        }

        // Values other than 0, 1 and 0x110 subtract nothing.
        switch (p1300Parser.auth_pwd_sta) {
            case 0:
                result = result - 28;
                break;
            case 1:
                result = result - 13;
                break;
            case 0x110:
                result = result - 15;
                break;
        }

        // Both wifi states at 0 cost 32, and exactly one at 0 costs 22. Otherwise each state equal
        // to 1 costs 10, so both at 1 cost 20.
        if (p1300Parser.wifi_24_pwd_sta == 0 && p1300Parser.wifi_50_pwd_sta == 0)
            result = result - 32;
        else if (p1300Parser.wifi_24_pwd_sta == 0 || p1300Parser.wifi_50_pwd_sta == 0)
            result = result - 22;
        else {
            if (p1300Parser.wifi_24_pwd_sta == 1)
                result = result - 10;
            if (p1300Parser.wifi_50_pwd_sta == 1)
                result = result - 10;
        }

        // Clamps the score so the view never receives a negative angle.
        if (result < 0)
            return 0;
        else
            return result;
    }

    @Override
    public void initSafeMark(boolean fromPause) {

            // combineLatest calls the combiner only after both requests have emitted, and again
            // whenever either emits later. The view is therefore updated once per new pair.
            Observable.combineLatest(
                    mergeRequestService.getAutoSafeState(),
                    mergeRequestService.getSafeCheckInfo(),
                    (autoSate, safe) -> {

                        Protocal1302Parser protocal1302Parser = autoSate;
                        Protocal1300Parser p1300Parser = safe;

                        if (protocal1302Parser == null)
                            view.initGoneSafeButton();
                        else
                            view.showAutoSafeButtons(protocal1302Parser.getAutoState(0), protocal1302Parser.getAutoState(1), protocal1302Parser.getAutoState(2), protocal1302Parser.getAutoState(3));

                        view.startSafeAnimation(getSafePercent(p1300Parser, protocal1302Parser), fromPause);
                        // The returned string is ignored by onNext; the combiner exists for its
                        // side effects on the view.
                        return "";
                    }).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On failure the buttons are shown as all 1 if command 1302 is reported alive,
                    // otherwise they are hidden. The animation then goes to 100 regardless.
                    if (Utils.IsModleCmdAlive(1302))
                        view.showAutoSafeButtons(1, 1, 1, 1);
                    else
                        view.initGoneSafeButton();

                    view.startSafeAnimation(100, true);
                }

                @Override
                public void onNext( String s) {
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Cancels any earlier request before recording this one, so an older result
                    // cannot overwrite a newer one on the view.
                    if (safeSubscriber != null && !safeSubscriber.isUnsubscribed())
                        safeSubscriber.unsubscribe();
                    safeSubscriber = this;
                }

            });


    }
}
