/*
 * Declares the day and time conversions the activity implements as the view, and the presenter's
 * single save call taking the edited Protocal0702Parser.
 */
package com.renrorex.router.app.activity.Anew.WifiCloseTime;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.data.protocal.body.Protocal0702Parser;

public interface WifiCloseTimeContract {


    interface View extends BaseView<Presenter> {

        void showChooseDayDialog();

        void initCheckDays(int day);

        /**
         * Turns seven day flags back into the day mask that initCheckDays reads.
         */
        int TwoToTen(int[] mCheckDays);

        String initDay(int day);

        int[] initTime(int time);

    }

    interface Presenter extends BasePresenter {
        void saveWifiCloseTime(Protocal0702Parser parser);

    }

}
