/*
 * Declares the view and presenter interfaces for two screens: one shows a score animation with
 * four auto-state buttons, and one shows a restart check built from the 1300 and 1302 parsers.
 * Each view receives its presenter through setPresenter.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

public class SafeContract {

    interface safeView extends BaseView<safePresente> {
        void initGoneSafeButton();

        void showAutoSafeButtons(int state0, int state1, int state2, int state3);

        /**
         * toDegree receives the 0–100 score computed by the presenter, or 100 on failure.
         */
        void startSafeAnimation(int toDegree, boolean fromPause);
    }

    interface safePresente extends BasePresenter {
        void initSafeMark(boolean fromPause);

        void destory();
    }

    interface safeReView extends BaseView<safeRePresente> {
        void showRestartCheing(Protocal1300Parser p1300Parser, Protocal1302Parser protocal1302Parser, boolean firstIn);
    }

    interface safeRePresente extends BasePresenter {
        void initReSafe(boolean firstIn);
    }

}
