/*
 * Pairs the About screen's view and presenter roles. The presenter resolves installed apps and
 * runs version checks, and reports back only through the view's three display methods.
 */
package com.renrorex.router.app.activity.Anew.About;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;

/**
 *         描述: 关于  Contract
 */

public interface AboutContract {

    interface View extends BaseView<Presenter> {

        void showAppNewVersion();

        void showOpenAppDialog(int position, String className);

        void showUpdateDialog(CmdAppNewVerAResult result);

    }

    interface Presenter extends BasePresenter {


        void checkApp(int position, String pkg);

        void requestUpdate();

    }
}
