/*
 * Pairs a view that shows background counts, an optimize animation, check progress and channel
 * status with a presenter that fetches channel status or requests channel optimization.
 */
package com.renrorex.router.app.activity.Anew.WifiAcclerate;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0505Parser;

public interface WifiAcclerateContract {

    interface View extends BaseView<Presenter> {

        void showBackground(int count);

        void showOptimzeAnimator(int status);

        void showCheckProcess(int percent);

        /**
         * The presenter calls this with the fetched parser, and also with a default parser for
         * some failure codes.
         */
        void handleWifiStatus(Protocal0505Parser parser);

    }

    interface Presenter extends BasePresenter {

        void getWifiChanelStatus();

        void optimzeChanel();
    }

}
