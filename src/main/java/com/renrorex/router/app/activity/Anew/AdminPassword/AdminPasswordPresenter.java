/*
 * Validates the admin password form and, if it passes, sends the update request and reports the
 * outcome to the view. The checks run in a fixed order: required fields, new-password format, then
 * the match. The first failure shows a message and returns, so no request is sent. On success the
 * new password is stored under the device serial number and the app's no-password flag is updated.
 */
package com.renrorex.router.app.activity.Anew.AdminPassword;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

public class AdminPasswordPresenter extends BaseModel implements AdminPasswordContract.Presenter {

    private final AdminPasswordContract.View mView;

    public AdminPasswordPresenter(AdminPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void modifyRouterPwd(boolean isNoneAdmin, final String old_pw, final String newPwd, String cfm_pw) {

        // 校验 当前密码 和 新密码 已填
        int[] ids = new int[]{R.string.modify_router_pwd_curr_pwd};
        int[] ids2 = new int[]{R.string.modify_router_pwd_new_pwd, R.string.modify_router_pwd_cfm_pwd};
        String[] parms = new String[]{old_pw};
        String[] parms2 = new String[]{newPwd, cfm_pw};
        // When isNoneAdmin is true no password is currently set, so an empty current password is
        // accepted. New and confirm are required in every case.
        if (!isNoneAdmin && !DetectedDataValidation.VerifyEmptyField(mContext, ids, parms)) {
            return;
        }
        if (!DetectedDataValidation.VerifyEmptyField(mContext, ids2, parms2)) {
            return;
        }

        if (!DetectedDataValidation.VerifyPassword(newPwd)) {
            CustomToast.ShowCustomToast(R.string.modify_router_pwd_tip_password_invalid);
            return;
        }

        // This runs only after the format check, so a mismatch is reported only for a new password
        // that is already valid.
        if (!newPwd.equals(cfm_pw)) {
            CustomToast.ShowCustomToast(R.string.pwd_not_same);
            return;
        }

        mView.showSaveingDialog();
        // The account name is always admin. old_pw may be empty here when no password was set.
        mRequestService.requestUpdatePwd("admin", old_pw, newPwd, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                mView.dismissSaveDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                SharedPreferencesUtils.saveSharedPrefrences(
                        "login",
                        mApp.getBasicInfo().sn,
                        newPwd);
                mView.toNextActivity(MainActivity.class);
                // Stores 1 for an empty new password and 0 otherwise. The activity reads this flag
                // to decide whether to show the current-password row next time.
                mApp.setPwdIsNone(newPwd.equals("") ? 1 : 0);
            }

            @Override
            public void onFailure(int code) {
                // Code 1 gets the wrong-password message and every other code gets the generic
                // save failure. Either way the code is then passed on to the view's ErrorHandle.
                CustomToast.ShowCustomToast(
                        code == 1 ? R.string.modify_router_pwd_tip_login_passwd_error : R.string.save_failed
                );
                mView.dismissSaveDialog();
                mView.ErrorHandle(code);
            }
        });

    }
}
