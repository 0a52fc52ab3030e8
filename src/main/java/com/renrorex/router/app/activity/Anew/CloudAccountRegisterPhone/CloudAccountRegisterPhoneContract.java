/*
 * Defines the presenter and view contract for registering with a phone number. The presenter
 * requests verification codes and submits the account, password and code. The view exposes
 * dialogs, button states, error handling and navigation for the presenter to drive.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterPhone;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterPhoneContract {
    interface Presenter extends BasePresenter {

        void getVaCode(String account);

        void registerAccount(String account, String pwd, String vaCode);

        void requestVaCode(String account);
    }

    interface View extends BaseView<Presenter> {

        void showLoadingDialog();

        void dismissLoadingDialog();

        void initImageVerifyDialog();

        void changeDialogContent();

        void showRegisterDialog();

        void requestVaCodeSuccess();

        void setSendCodeBtnEnable(boolean enable);

        void setSignBtnEnable(boolean enable);

        /**
         * Opens the screen for the given class and closes the current one.
         */
        void toNextActivityAndFinish(Class cls);

        /**
         * Receives the numeric error code of a failed request.
         */
        void Errorhand(int err);


        void showImageVerifyDialog();

        void dissmissDialog();
    }
}
