/*
 * Pairs the forgot-password screen with its presenter: the presenter takes the entered account and
 * requests codes, and the view exposes callbacks to toggle Next, navigate and show a verification
 * dialog.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

import java.lang.reflect.Method;

public interface CloudAccountForgetPasswordContract {
    interface Presenter extends BasePresenter {
        void requestRestAccount(String account);
        void getVerifyCode(String phoneNum);
    }

    interface View extends BaseView<Presenter > {
        void setNextBtnEnable(boolean enable);
        void toNextActivity(Class activity, String username);
        void showVeryCodeDialog(Method action, String action_id);
    }
}
