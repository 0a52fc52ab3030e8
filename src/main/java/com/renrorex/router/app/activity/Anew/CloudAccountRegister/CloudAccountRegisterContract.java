/*
 * Pairs the sign-up screen's presenter and view types; neither adds members beyond its base
 * interface.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegister;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterContract {
    interface Presenter extends BasePresenter{

    }
    interface View extends BaseView<Presenter>{

    }
}
