/*
 * Decides how to recover a password from the entered account. After an emptiness check it resets
 * the assign-server socket. It then sends an SMS code request for a mobile number or an email code
 * request for an email address, and shows an invalid-account toast for anything else. Results
 * arrive through ICompletionListener callbacks, which either open the matching reset screen with
 * the account or re-enable Next and pass the error code to the view.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountResetEmailActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

public class CloudAccountForgetPasswordPresenter extends BaseModel implements CloudAccountForgetPasswordContract.Presenter {
    private final CloudAccountForgetPasswordContract.View mView;

    public CloudAccountForgetPasswordPresenter(CloudAccountForgetPasswordContract.View mView){
        this.mView = mView;
    }

    @Override
    public void start() {

    }


    @Override
    public void pause() {

    }

    @Override
    public void getVerifyCode(final String phoneNo) {
        mRequestService.cloudVaSmsReq(phoneNo, 3, new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                mView.setNextBtnEnable(true);
                mView.ErrorHandle(errCode);
                // Codes 4098 and 4097 add a loading-failure toast, while 9012 is handled like
                // success: it saves the send time and moves on to the phone reset screen.
                if (4098 == errCode || 4097 == errCode) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                } else if (errCode == 9012) {
                    mApp.saveSendSMSTime(phoneNo);
                    mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class, phoneNo);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The send time is recorded for this number before navigating.
                mApp.saveSendSMSTime(phoneNo);
                mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class, phoneNo);
            }
        });
    }

    @Override
    public void requestRestAccount(final String account) {
        int[] colStr = {R.string.cloud_account_forget_password_account_hint};
        String[] colValue = { account };

        // An empty account shows a validation message labelled by the hint string; Next is enabled
        // again so the user can retry.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, colStr, colValue)) {
            mView.setNextBtnEnable(true);
            return;
        }

        SocketManagerAssignServer.getInstance().resetSocket();

        // The mobile format is tested before email, so an input that matches both takes the SMS
        // path.
        if (DetectedDataValidation.VerifyMobileNum(account)) { // 输入手机号
            getVerifyCode(account);

        } else if (DetectedDataValidation.VerifyEmail(account)){ // 输入邮箱号
            String code = Utils.getLanguageAndLocation();
            mRequestService.cloudVaEmailReq(account, "", 3, code, new ICompletionListener() {
                @Override
                public void onFailure(int errCode) {
                    mView.setNextBtnEnable(true);
                    mView.ErrorHandle(errCode);
                    if (4098 == errCode || 4097 == errCode) {
                        CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                    }
                }

                @Override
                public void onSuccess(BaseResult result) {
                    // Next is not re-enabled here; onResume turns it back on when the user returns
                    // with text still in the field.
                    mView.toNextActivity(CloudAccountResetEmailActivity.class, account);
                }
            });
        } else {
            // Neither format matched and no request was sent, so Next is re-enabled here.
            mView.setNextBtnEnable(true);
            CustomToast.ShowCustomToast(R.string.cloud_account_forget_password_tip_account_invalid);
        }
    }
}
