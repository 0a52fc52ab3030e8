/*
 * Drives the phone-based password reset screen: it asks the request service to send an SMS
 * verification code, and later submits the new password together with that code. The view passed
 * in is disabled while a check or request runs. It is enabled again on every outcome except a
 * successful code send, where the screen shows a countdown instead. Requests go through
 * mRequestService and resources through mContext, both inherited from BaseModel, and every screen
 * change goes through the contract View.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

public class CloudAccountResetPhonePasswordPresenter extends BaseModel implements CloudAccountResetPhonePasswordContract.Presenter {

    /**
     * Screen contract that receives every UI change; it is set once in the constructor and is used
     * from the request callbacks as well.
     */
    private final CloudAccountResetPhonePasswordContract.View mView;

    public CloudAccountResetPhonePasswordPresenter(CloudAccountResetPhonePasswordContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getVeryCode(final View view, final String phone) {
        mView.setViewEnable(view, false);
        // Asks for an SMS code for phone with the constant 3, the same value that modify passes to
        // the match request. On success the trigger view stays disabled while the countdown runs.
        mRequestService.cloudVaSmsReq(phone, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                CustomToast.ShowCustomToast(mContext.getResources().getString(R.string.cloud_account_tip_verif_code_send, phone));
                mView.showCountDown();
            }

            @Override
            public void onFailure(int errcode) {
                mView.ErrorHandle(errcode);
                // On failure the trigger view is enabled again so the user can retry; only the
                // success path goes on to the countdown.
                mView.setViewEnable(view, true);
            }
        });
    }

    @Override
    public void modify(final View view, String phone, String password, String cfmPassword, String verifyCode) {
        // The submit view is disabled up front; when there is no network it is re-enabled before
        // returning here.
        mView.setViewEnable(view, false);
        // The network check comes before any field check, so when offline the user sees only the
        // network message and none of the validation messages.
        if (!Utils.isNetworkAvailable(mContext)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }
        // The two arrays are paired by index, so message i is the hint for param i.
        // VerifyEmptyField gets both together, and its branch below shows no toast of its own.
        int[] emptinessMessage = new int[]{R.string.cloud_account_reset_password_hint_new_password, R.string.cloud_account_reset_password_hint_cfm_pwd,
                R.string.cloud_account_hint_verif_code};
        String[] emptinessParams = new String[]{password, cfmPassword, verifyCode};
        // Checks run in this order and stop at the first failure, each enabling the view again:
        // code format, empty fields, password format, then equality of password and confirmation.
        if (!DetectedDataValidation.VerifyVaCode(verifyCode)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
        } else if (!DetectedDataValidation.VerifyEmptyField(mContext, emptinessMessage, emptinessParams)) {
            mView.setViewEnable(view, true);
        } else if (!DetectedDataValidation.VerifyCloudPassword(password)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
        } else if (!password.equals(cfmPassword)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.pwd_not_same);
        }else {
            String pwd = password;
            // The progress dialog opens before the request is sent and is hidden in both
            // callbacks.
            mView.showModifyDialog();
            // The password goes through Utils.encryptAccountPassword together with the phone
            // before it is sent; the confirmation is only compared locally and is never sent.
            mRequestService.cloudVaSmsMatchReq(phone,
                    Utils.encryptAccountPassword(phone, pwd),
                    verifyCode,
                    3,
                    new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    // Success and failure both end with the view enabled and the dialog hidden.
                    // Only success resets the socket held by SocketManagerAssignServer and moves
                    // to the login screen.
                    mView.setViewEnable(view, true);
                    mView.hideModifyDialog();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    CustomToast.ShowCustomToast(R.string.cloud_account_reset_password_tip_modify_success);
                    mView.toNextActivity(CloudAccountLoginActivity.class);
                }

                @Override
                public void onFailure(int errcode) {
                    mView.setViewEnable(view, true);
                    mView.hideModifyDialog();
                    mView.Errorhandle(errcode);
                }
            });

        }
    }

}
