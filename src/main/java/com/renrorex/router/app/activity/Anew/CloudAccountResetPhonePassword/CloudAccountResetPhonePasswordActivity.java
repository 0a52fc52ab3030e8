/*
 * Shows the phone-account password reset form, taking the phone from the "username" intent extra.
 * A 120-second countdown starts at creation and keeps the send-code button disabled until it
 * finishes. The confirm button is enabled only while all three text fields are non-empty. Clicks
 * go to the presenter with the phone lowercased, and the presenter calls back through the View
 * methods for errors, dialogs and navigation. The countdown subscription lives in one field and is
 * unsubscribed on destroy, on back and before navigating.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.app.view.MeshEditTextWatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 手机重置密码界面
 */

public class CloudAccountResetPhonePasswordActivity extends BaseActivity<CloudAccountResetPhonePasswordContract.Presenter> implements CloudAccountResetPhonePasswordContract.View,View.OnClickListener{

    @Bind(R.id.btn_back) ImageButton backBtn;
    @Bind(R.id.tv_save) TextView saveBtn;
    @Bind(R.id.header_title) TextView headerTitle;

    @Bind(R.id.cloud_account_reset_phone_tv_auth_code) TextView authCodeTipTv;
    @Bind(R.id.cloud_account_reset_phone_btn_send_code) Button sendCodeBtn;
    @Bind(R.id.cloud_account_reset_phone_password_et_va_code) EditText authCodeEt;
    @Bind(R.id.cloud_account_reset_phone_password_et_new_password) DisplayPasswordEditText newPasswordEt;
    @Bind(R.id.cloud_account_reset_phone_password_et_confirm_password)
    DisplayPasswordEditText confirmPasswordEt;
    @Bind(R.id.cloud_account_reset_phone_password_btn_confirm) Button confirmBtn;

    /**
     * Read from the intent extra. It is shown in the tip text and lowercased before each presenter
     * call.
     */
    String phoneNumber;
    /**
     * Created on the first showModifyDialog and reused for later calls.
     */
    Dialog loadingDialog2;

    /**
     * Seconds left before resending is allowed. It counts down once per tick and is reset to 120
     * when the countdown ends.
     */
    int mResendWaitTime=120;
    /**
     * Holds the current countdown. Each call to showCountDown replaces it.
     */
    Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_phone_password);
        ButterKnife.bind(this);
        phoneNumber=getIntent().getStringExtra("username");
        initView();
        // Started straight away, so the send button stays disabled for the first 120 seconds on
        // this screen.
        showCountDown();
    }

    @Override
    protected void onDestroy() {
        if(subscription!=null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onDestroy();
    }

    private void initView() {

        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        headerTitle.setText(R.string.resetphone_headertitle_forgetpassword);
        sendCodeBtn.setOnClickListener(this);
        // Kept disabled until the countdown completes and enables it.
        sendCodeBtn.setEnabled(false);
        confirmBtn.setOnClickListener(this);

        // Each of the three watchers calls isBtnEnable, so the confirm button's state follows
        // every edit in any of the fields.
        newPasswordEt.addTextChangedListener(new MeshEditTextWatcher(newPasswordEt, 16,20,
                new MeshEditTextWatcher.Callback() {
                    @Override
                    public void isLogin() {
                        isBtnEnable();
                    }
                }));
        confirmPasswordEt.addTextChangedListener(new MeshEditTextWatcher(confirmPasswordEt, 16,20,
                new MeshEditTextWatcher.Callback() {
                    @Override
                    public void isLogin() {
                        isBtnEnable();
                    }
                }));
        authCodeEt.addTextChangedListener(new MeshEditTextWatcher(authCodeEt, 16,20,
                new MeshEditTextWatcher.Callback() {
                    @Override
                    public void isLogin() {
                        isBtnEnable();
                    }
                }));
        authCodeTipTv.setText(getString(R.string.resetphone_tip_phoneauth) + phoneNumber);
    }

    private void isBtnEnable() {
        // TextUtils.isEmpty only tests for zero length, so a field holding just spaces counts as
        // filled.
        if (TextUtils.isEmpty(authCodeEt.getText().toString())
                || TextUtils.isEmpty(confirmPasswordEt.getText().toString())
                || TextUtils.isEmpty(newPasswordEt.getText().toString())){
            confirmBtn.setEnabled(false);
        }else{
            confirmBtn.setEnabled(true);
        }
    }

    /*错误处理*/
    @Override
    public void ErrorHandle(int errorCode) {
        // The return value of handleRespCode is ignored here, unlike in Errorhandle below.
        ErrorHandle.handleRespCode(this,errorCode);
    }

    @Override
    protected void initView2() {
        // The presenter field is assigned here, since setPresenter leaves it untouched.
        presenter = new CloudAccountResetPhonePasswordPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountResetPhonePasswordContract.Presenter presenter) {

    }

    @Override
    public void Errorhandle(int errorCode) {
        // A fallback toast for a failed modification appears only when handleRespCode returns
        // false.
        if(!ErrorHandle.handleRespCode(this,errorCode))
            CustomToast.ShowCustomToast(R.string.cloud_account_reset_password_tip_modify_failed);
    }

    @Override
    public void setViewEnable(View v, boolean enable) {
        v.setEnabled(enable);
    }

    @Override
    public void showCountDown() {
        // Ticks once per second with a pre-decrement. The first tick shows 119, and the 120th tick
        // reaches 0, replaces the label with the resend text, stops, resets the counter to 120 and
        // enables the button.
        subscription= Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        sendCodeBtn.setText(getString(R.string.cloud_account_reset_password_tip_resend_va_code_wait,--mResendWaitTime));
                        if(mResendWaitTime<=0){
                            sendCodeBtn.setText(getString(R.string.resetmail_btn_resend_email));
                            // The field refers to this subscription by now, because the first tick
                            // comes a second after the assignment.
                            subscription.unsubscribe();
                            mResendWaitTime=120;
                            sendCodeBtn.setEnabled(true);
                        }
                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On error the countdown restarts, but the counter is not reset,
                                // so it resumes from the current value.
                                if(subscription!=null && !subscription.isUnsubscribed()) subscription.unsubscribe();
                                showCountDown();
                            }
                        });
    }

    @Override
    public void showModifyDialog() {
        if(loadingDialog2==null) loadingDialog2= LoadingDialog.CreateLoadingDialog(this,
                getString(R.string.cloud_account_reset_password_tip_modifying_wait));
        // The dialog is not shown on an activity that is already finishing.
        if(!isFinishing()) loadingDialog2.show();
    }

    /*忙等圈*/
    @Override
    public void hideModifyDialog() {
        if(!isFinishing() && loadingDialog2!=null) loadingDialog2.dismiss();
    }

    /*跳转activity*/
    @Override
    public void toNextActivity(Class cls) {
        Intent intent=new Intent(this,cls);
        startActivity(intent);
        // The countdown is stopped before finishing so no further tick touches the button.
        if(subscription!=null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        finish();
    }

    @Override
    public void onBackPressed() {
        if(subscription!=null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_phone_btn_send_code:

                // Network availability is checked here before anything is passed to the presenter.
                if(!Utils.isNetworkAvailable(context)) {
                    CustomToast.ShowCustomToast(R.string.network_not_available);
                    return;
                }
                presenter.getVeryCode(sendCodeBtn,phoneNumber.toLowerCase());
                break;
            // Passes the confirm button, the lowercased phone, both passwords as typed and the
            // code, leaving the checks to the presenter.
            case R.id.cloud_account_reset_phone_password_btn_confirm:
                /*检查手机及验证码是否符合要求*/
                presenter.modify(confirmBtn,phoneNumber.toLowerCase(),newPasswordEt.getEditableText().toString(),
                        confirmPasswordEt.getEditableText().toString(),
                        authCodeEt.getEditableText().toString());
                break;
            default:
                break;
        }
    }
}
