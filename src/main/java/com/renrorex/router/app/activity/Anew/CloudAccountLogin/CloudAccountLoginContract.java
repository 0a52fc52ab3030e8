/*
 * Pairs the cloud login presenter with its view: the presenter runs password, third-party and
 * push-token flows, and the view shows or hides loading and moves to the next screen.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountLogin;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountLoginContract {
    interface Presenter extends BasePresenter {

        void loginCloudAccount(String account, String password);

        void mThirdLogin(String type, final String imagePath);

        void pushRegister(final String account);
    }

    interface View extends BaseView<Presenter> {

        void dismissLoadingDialog();

        void showLoadingDialog();

        /**
         * Expected to start the given activity and close the current screen.
         */
        void toNextActivityAndFinish(Class skipActivityClass);
    }
}
