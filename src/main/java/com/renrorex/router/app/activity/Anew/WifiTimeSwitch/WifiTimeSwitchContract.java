/*
 * Pairs the close-time switch screen with its presenter: the presenter fetches and saves the
 * on/off state, and the view shows the formatted time and state.
 */
package com.renrorex.router.app.activity.Anew.WifiTimeSwitch;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface WifiTimeSwitchContract {
    interface Presenter extends BasePresenter {
        void getWifiCloseTime();
        void saveWifiCloseTime(boolean state);
    }

    interface View extends BaseView<Presenter> {
        void showWifiCloseTime(String time, boolean state);
        void hideSaveingDialog();

    }
}
