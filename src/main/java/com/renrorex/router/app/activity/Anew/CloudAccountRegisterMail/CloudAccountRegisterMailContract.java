/*
 * Declares the mail sign-up contract: the presenter registers an email and password, and the view
 * toggles progress dialogs and the sign button and opens the next screen.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterMailContract {
    interface Presenter extends BasePresenter{
        void registerAccount(String email, String password);
    }
    interface View extends BaseView<Presenter>{
        void showLoadingDialog();
        void dismissLoadingDialog();
        void toNextActivityAndFinish(Class target);
        void showRegisterDialog();
        void dismissRegisterDialog();
        void setSignBtnEnable(boolean isTrue);
    }
}
