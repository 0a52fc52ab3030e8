/*
 * Defines the splash screen's view and presenter contract. The presenter drives startup: saving
 * the route type, cloud auto-login and the jump to the main screen. It calls back into the view to
 * read the token, show update info or navigate.
 */
package com.renrorex.router.app.activity.Anew.Splash;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;

public interface SplashContract {
    interface View extends BaseView<Presenter> {
        String getToken();
        /**
         * 显示更新信息
         *
         * @param cmdAppNewVerAResult
         */
        void showUpdateInfo(CmdAppNewVerAResult cmdAppNewVerAResult);

        void toNextActivity(Class cls, int isNoconnect);

    }

    interface Presenter extends BasePresenter {
        void autoLoginCloud(final boolean isLogin);

        void jumpTomain();

        void saveRouteType();

    }
}
