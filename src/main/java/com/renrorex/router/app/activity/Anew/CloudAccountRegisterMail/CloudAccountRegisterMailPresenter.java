/*
 * Validates and submits an email sign-up request for the mail form. registerAccount checks, in
 * order, for a network, non-empty fields, a valid email and a valid password, and returns at the
 * first failure. It then disables the sign button, shows the register dialog and sends the request
 * with an encrypted password. Either callback re-enables the button and closes the dialog; success
 * then opens the next screen, and failure passes the code to the view.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.support.annotation.NonNull;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterMailPresenter extends BaseModel implements CloudAccountRegisterMailContract.Presenter {


    final CloudAccountRegisterMailContract.View view;
    public CloudAccountRegisterMailPresenter(@NonNull CloudAccountRegisterMailContract.View view) {
        this.view = view;
        // Registering with the view here is what gives the fragment its presenter.
        view.setPresenter(this);

    }

    private void delayShow(){
        // Shows the loading dialog on the main thread after a 200 ms timer.
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.showLoadingDialog();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }



    @Override
    public void registerAccount(String email, String pwd) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }


        int[] emptyFields = {
                R.string.email,
                R.string.password
        };

        String[] userInfo = {email, pwd};
        // The two arrays pair by index, label then value; a false result stops here.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, emptyFields, userInfo)) {
            return;
        }

        if (!DetectedDataValidation.VerifyEmail(email)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_email_invalid);
            return;
        }
        if (!DetectedDataValidation.VerifyCloudPassword(pwd)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }

        // Disabling the button before the request stops a second tap from sending another request
        // while this one is in flight.
        view.setSignBtnEnable(false);
        view.showRegisterDialog();
        String language = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：",language);
        // The password is encrypted together with the email before sending.
        mRequestService.cloudVaEmailReq(email, Utils.encryptAccountPassword(email, pwd), 1,language, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setSignBtnEnable(true);
                view.dismissRegisterDialog();
                view.toNextActivity(RecoverPasswordActivity.class);
            }

            @Override
            public void onFailure(int code) {
                view.setSignBtnEnable(true);
                view.dismissRegisterDialog();
                view.ErrorHandle(code);
            }
        });
    }


}
