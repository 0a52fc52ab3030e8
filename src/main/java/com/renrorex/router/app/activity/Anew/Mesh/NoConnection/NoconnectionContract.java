/*
 * Defines the view and presenter methods that the no-connection activity and its presenter call on
 * each other.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NoConnection;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;

public interface NoconnectionContract {
    /**
     * The screen side, which the presenter drives.
     */
    interface View extends BaseView<Presenter> {

        /** 跳转到wifi设置 */
        void jumpToWifiSettings();
        void showUpdateInfo(CmdAppNewVerAResult result);
        String getToken();
        void toNextActivity(Class cls, boolean isFinishCurrentPage);
    }

    /**
     * The logic side, which the screen calls.
     */
    interface Presenter extends BasePresenter {
        void jumpTomain();
        /**
         * The flag says whether to check for an app update before logging in; the screen passes
         * false after its update dialog is declined.
         */
        void autoLoginCloud(boolean IsCheckVersion);

    }
}
