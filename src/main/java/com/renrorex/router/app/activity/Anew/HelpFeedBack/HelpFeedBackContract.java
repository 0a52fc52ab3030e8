/*
 * Pairs the help-and-feedback view and presenter types; neither adds methods to its base
 * interface.
 */
package com.renrorex.router.app.activity.Anew.HelpFeedBack;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

public interface HelpFeedBackContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
