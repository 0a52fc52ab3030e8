/*
 * Pairs the notification screen with its presenter: the view shows both switch states as ints,
 * treating 1 as on, and closes the save dialog, while the presenter reads and writes both values
 * together.
 */
package com.renrorex.router.app.activity.Anew.NotificationSwitch;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface NotificationSwitchContract {
    interface View extends BaseView<Presenter> {
        void showSwitch(int notificationSwitch,int notificationTimeSwitch);

        void hideSaveingDialog();
    }

    interface Presenter extends BasePresenter {
        void getNotificationSwitch();

        void setNotificationSwitch(int notificationSwitch,int notificationTimeSwitch);
    }
}
