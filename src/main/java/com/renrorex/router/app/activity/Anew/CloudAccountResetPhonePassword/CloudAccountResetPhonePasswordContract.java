/*
 * Pairs the reset-password presenter with its view. The activity calls modify and getVeryCode,
 * passing the triggering button, and the presenter answers through the View methods for errors,
 * enabling views, the countdown and the progress dialog.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountResetPhonePasswordContract {

    interface Presenter extends BasePresenter{

        void modify(android.view.View button,String phone,String newPassword,String repeatPassword, String vaCode);
        void getVeryCode(android.view.View v,String phoneNumber);
    }

    interface View extends BaseView<Presenter> {

        void Errorhandle(int errorCode);
        void setViewEnable(android.view.View v,boolean enable);
        void showCountDown();
        void showModifyDialog();
        void hideModifyDialog();
    }
}
