/*
 * Pairs the login screen's view interface, which only adds a message display, with a presenter
 * interface that starts QQ or Sina Weibo login.
 */
package com.renrorex.router.app.activity.Anew.ThirdPartyLogin;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public class ThirdPartyLoginContract {
    interface ThirdPartyLoginView extends BaseView<ThirdPartyLoginPresenter> {

        void showThirdPartyLoginInfo(String msg);
    }

    interface ThirdPartyLoginPresenter extends BasePresenter {

        void QQlogin();

        void sinaWeiboLogin();
    }
}
