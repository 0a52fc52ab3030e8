/*
 * Drives the phone-number sign-up screen by checking input, asking the server to send an SMS code,
 * and then submitting the phone, password and code. Each request goes through mRequestService,
 * inherited from BaseModel along with mApp and mContext, and each result is reported back through
 * the view this presenter holds. A successful registration shows a timed dialog sequence and saves
 * the credentials under the "cloud_login" preferences. It then registers for push messages and
 * moves on to PersonalCenterActivity.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterPhone;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterPhonePresenter extends BaseModel implements CloudAccountRegisterPhoneContract.Presenter{

    /**
     * All callbacks report to this view, so it must stay valid until the network listeners and
     * timers below have fired.
     */
    final CloudAccountRegisterPhoneContract.View view;

    public CloudAccountRegisterPhonePresenter(CloudAccountRegisterPhoneContract.View view) {
        this.view=view;
        // Registers itself with the view right after the field is set, so the view's calls reach
        // this instance.
        this.view.setPresenter(this);
    }

    @Override
    public void requestVaCode(String phone) {
        // Disabled before the request so a second tap cannot start another send. Only the failure
        // path re-enables it here; on success the view's requestVaCodeSuccess decides what happens
        // next.
        view.setSendCodeBtnEnable(false);
        mRequestService.cloudVaSmsReq(phone,1,new ICompletionListener() {
            @Override
            public void onFailure(int errorcode) {
                view.ErrorHandle(errorcode);
                view.setSendCodeBtnEnable(true);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // Records the send time for this phone on the application object.
                mApp.saveSendSMSTime(phone);
                CustomToast.ShowCustomToast(mApp.getResources().getString(R.string.cloud_account_tip_verif_code_send, phone));
                view.requestVaCodeSuccess();
            }
        });
    }

    @Override
    public void getVaCode(String phone) {
        // Checks run in the order network, non-empty field, then mobile format. A failed check
        // stops the request; the network and format failures show their own toast.
        if (Utils.isNetworkAvailable(mContext)) {
            if (DetectedDataValidation.VerifyEmptyField(mContext,
                    new int[]{R.string.cloud_account_register_by_num_hint_mobile_number},
                    new String[]{phone})) {

                if (DetectedDataValidation.VerifyMobileNum(phone)) {
                    requestVaCode(phone);
                } else {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
                }
            }
        } else {
            CustomToast.ShowCustomToast(R.string.network_not_available);
        }
    }

    /*手机号码注册*/
    @Override
    public void registerAccount(final String phone, final String password, String vaCode) {
        // Checks run in the order network, non-empty fields, then phone, password and code format.
        // Each format check returns on failure, so only the first problem found is toasted.
        if (Utils.isNetworkAvailable(mContext)) {
            if (DetectedDataValidation.VerifyEmptyField(mContext,
                    new int[]{R.string.cloud_account_register_by_num_hint_mobile_number,R.string.password,R.string.cloud_account_hint_verif_code},
                    new String[]{phone, password,vaCode})) {
                if (!DetectedDataValidation.VerifyMobileNum(phone)) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
                    return;
                }
                if (!DetectedDataValidation.VerifyCloudPassword(password)) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
                    return;
                }
                if(!DetectedDataValidation.VerifyVaCode(vaCode)){
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
                    return;
                }
                // Both buttons are disabled while the request is in flight, and both callbacks
                // re-enable them.
                view.setSignBtnEnable(false);
                view.setSendCodeBtnEnable(false);
                // The password is passed through Utils.encryptAccountPassword with the phone
                // before it is sent. The same transformed value is stored in preferences on
                // success.
                mRequestService.cloudVaSmsMatchReq(phone, Utils.encryptAccountPassword(phone, password), vaCode,
                        1, new ICompletionListener() {
                    @Override
                    public void onFailure(int errorcode) {
                        view.setSendCodeBtnEnable(true);
                        view.setSignBtnEnable(true);
                        // The dialog is dismissed before the error is reported. The error goes to
                        // Errorhand, not to the ErrorHandle used by the SMS request.
                        view.dissmissDialog();
                        view.Errorhand(errorcode);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        view.setSendCodeBtnEnable(true);
                        view.setSignBtnEnable(true);
                        // Sets off a timed sequence: the dialog appears, its content changes after
                        // 500 ms, and navigation follows 1300 ms later, about 1.8 s in total.
                        // observeOn moves each step onto the main thread because RxJava 1 timers
                        // emit on the computation scheduler.
                        view.showRegisterDialog();
                        Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        view.changeDialogContent();
                                        Observable.timer(1300,TimeUnit.MILLISECONDS)
                                                .observeOn(AndroidSchedulers.mainThread()).
                                                subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                view.toNextActivity(PersonalCenterActivity.class);
                                            }
                                        });
                                    }
                                });
                        // The credentials are saved at once, before the timers fire, under the
                        // keys "username" and "password". The password is stored in the same
                        // transformed form that was sent to the server.
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login",
                                "username", phone);
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login",
                                "password",Utils.encryptAccountPassword(phone, password));
                        /*----------注册推送-----------*/
                        mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, phone, RegisterManager.getToken(mContext),
                                "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                            // The push registration result is only logged, so a failure here does
                            // not affect the registration or the navigation.
                            @Override
                            public void onFailure(int errorcode) {
                                LogUtil.e("register","推送消息注册失败");
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                LogUtil.e("register","推送消息注册成功");
                            }
                        });
                    }
                });
            }
        } else {
            // Without a network, only a toast is shown and no button state changes.
            CustomToast.ShowCustomToast(R.string.network_not_available);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    /**
     * Shows the loading dialog 200 ms later, on the main thread.
     */
    private void delayShow(){
        Observable.timer(200,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.showLoadingDialog();
                    }
                });

    }
}
