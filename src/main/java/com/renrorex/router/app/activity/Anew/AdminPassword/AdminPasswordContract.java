/*
 * Pairs the admin password screen with its presenter. The presenter validates and submits the
 * change, and the view shows and hides the saving dialog around that request.
 */
package com.renrorex.router.app.activity.Anew.AdminPassword;

import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.renrorex.router.app.activity.Anew.base.BaseView;

// AdminPassword Contract
public interface AdminPasswordContract {

    interface View extends BaseView<AdminPasswordContract.Presenter> {
        // 显示 保存中... 提示
        void showSaveingDialog();
        void dismissSaveDialog();
    }

    interface Presenter extends BasePresenter {
        void modifyRouterPwd(boolean reset, String currentPwd, String newPwd, String comfirmPwd);
    }
}
