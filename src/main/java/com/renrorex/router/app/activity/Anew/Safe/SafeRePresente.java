/*
 * Combines the auto-safe state with the safe-check info and hands both parsers to the
 * restart-check view. start loads with firstIn true and pause cancels the current subscription. On
 * error the view receives freshly constructed parsers with firstIn false, which refreshes an
 * existing bottom fragment or otherwise closes the screen.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.Subscription;

public class SafeRePresente extends BaseModel implements SafeContract.safeRePresente {


    SafeContract.safeReView view;

    /**
     * Holds the latest request so pause can cancel it before a result reaches a destroyed view.
     */
    private Subscription safeSubscription;

    public SafeRePresente(SafeContract.safeReView view) {
        this.view = view;
        this.view.setPresenter(this);

    }

    @Override
    public void pause() {
        if (safeSubscription != null && !safeSubscription.isUnsubscribed()) {
            safeSubscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        initReSafe(true);
    }

    @Override
    public void initReSafe(boolean firstIn) {

            // The view is updated inside the combiner on every combined pair; the success callback
            // itself does nothing.
            safeSubscription = Observable.combineLatest(
                    mergeRequestService.getAutoSafeState(),
                    mergeRequestService.getSafeCheckInfo(),
                    (autoSate, safe) -> {
                        Protocal1302Parser p1302 = autoSate;
                        Protocal1300Parser p1300 = safe;
                        view.showRestartCheing(p1300, p1302, firstIn);
                        return "";
                    }).subscribe(
                    (x) -> {

                    },
                    (e) -> view.showRestartCheing(new Protocal1300Parser(), new Protocal1302Parser(), false));


    }
}
