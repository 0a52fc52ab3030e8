/*
 * Runs the phone-number sign-up screen: it collects a mobile number, a password and an SMS code,
 * enables the sign button only when those inputs qualify, and passes each action to a presenter
 * reached through the contract interface. A picture-captcha dialog, built by initImageVerifyDialog
 * and shown through the view callbacks, forwards a correct answer to the presenter as an SMS code
 * request. Once the request succeeds, a one-second countdown keeps the send button disabled.
 * Registration progress appears in a loading dialog and in a pop-up whose showing, text change and
 * hiding run after fixed delays on the main thread, ending in a timed switch to the next activity.
 * The countdown counter and its subscription are shared across these callbacks and reset when the
 * view is destroyed.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterPhone;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CommonWebViewActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.Code;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.app.view.MeshEditTextWatcher;
import com.renrorex.router.app.view.dialog.CustomDialog;

import java.lang.reflect.Field;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterPhoneFragment extends BaseFragment implements View.OnClickListener, CloudAccountRegisterPhoneContract.View {


    /**
     * Action string of the system broadcast for incoming SMS; it is only put into a filter in
     * requestVaCodeSuccess.
     */
    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Message.what value recognised by mUpdateCountDownHandler.
     */
    private static final int COUNTDOWN_OBTAIN_CODE = 0;
    /**
     * Countdown length in seconds: the Rx countdown ticks once per 1000 ms, so the send button
     * stays locked for about 120 s.
     */
    private static final int TIME_TO_WAIT = 120;

    @Bind(R.id.cloud_account_register_et_mobile)
    CleanableEditText mobileEt;
    @Bind(R.id.cloud_account_register_et_password)
    DisplayPasswordEditText passwordEt;
    @Bind(R.id.cloud_account_register_et_va_code)
    EditText vaCodeEt;
    @Bind(R.id.cloud_account_register_btn_send_code)
    Button sendCodeBtn;
    @Bind(R.id.cloud_account_register_btn_sign)
    Button signBtn;
    @Bind(R.id.cloud_account_register_tv_login)
    TextView loginTv;


    private CustomDialog imageVerifyDlg;
    private Dialog mLoginDialog;
    private Dialog mRegisterDialog;

    /**
     * Seconds left before another code may be requested. Both countdown paths decrement it, and it
     * is reset to TIME_TO_WAIT when a countdown ends or fails, or when the view is destroyed.
     */
    int mObtainAgainWaitTime = TIME_TO_WAIT;
    /**
     * Holds the running countdown so that toNextActivity and onDestroyView can stop it.
     */
    public Subscription subscription;

    /**
     * Set only through setPresenter. Every button action and the captcha dialog call through it,
     * so it must be assigned before the user can click.
     */
    private CloudAccountRegisterPhoneContract.Presenter presenter;
    private boolean isNeedUnregisterReceiver = false;
    private String mUserAgree = "";


    /**
     * The presenter is built here but not kept; the field above is filled only when setPresenter
     * is called.
     */
    public CloudAccountRegisterPhoneFragment() {
        new CloudAccountRegisterPhonePresenter(this);

    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_phone;
    }

    /*禁止输入中文*/
    InputFilter chineseCharFilter = new InputFilter() {
        // Returning an empty string drops the whole inserted chunk when Utils.isChinese returns
        // true for it. Returning null keeps the input as typed, per the InputFilter contract.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return null;
        }
    };


    /**
     * Sign is enabled only when the password has at least 6 characters and both the mobile and
     * code fields are non-empty. For example, the password "abc12" (5 characters) keeps the button
     * disabled even with the other two fields filled.
     */
    private void isBtnEnable(){
        if(passwordEt.getText().toString().length() >= 6 && !TextUtils.isEmpty(mobileEt.getText().toString()) && !TextUtils.isEmpty(vaCodeEt.getText().toString())){
            signBtn.setEnabled(true);
        }else
            signBtn.setEnabled(false);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sendCodeBtn.setOnClickListener(this);
        signBtn.setOnClickListener(this);
        passwordEt.setTypeface(Typeface.DEFAULT);
        // The agreement sentence and its two link phrases come from resources. Both phrases must
        // appear inside the sentence for setTextViewMutilClick to place its spans.
        mUserAgree = getActivity().getResources().getString(R.string.recover_user_aggre);
        String color_text = getActivity().getResources().getString(R.string.recover_user_aggre_color_text);
        String recover_user_privacy = getActivity().getResources().getString(R.string.recover_user_privacy);
        setTextViewMutilClick(loginTv, mUserAgree, color_text, recover_user_privacy);
        //过滤中文字符
        passwordEt.setFilters(new InputFilter[]{chineseCharFilter});


        // Each of the three watchers calls isBtnEnable from its callback, so the sign button
        // follows every edit in any of the fields.
        passwordEt.addTextChangedListener(new MeshEditTextWatcher(passwordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        mobileEt.addTextChangedListener(new MeshEditTextWatcher(mobileEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        vaCodeEt.addTextChangedListener(new MeshEditTextWatcher(vaCodeEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        // Created once here; showLoadingDialog and dismissLoadingDialog do nothing while it is
        // still null.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.cloud_account_login_tip_loading));
    }

    /*设置文字高亮可点击*/
    private void setTextViewMutilClick(final TextView textView, final String text, final String subText, final String privacySubText) {
        // indexOf finds only the first occurrence. If subText were absent, start would be -1 and
        // setSpan would reject the range.
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        spannable.append(text);
        int start = text.indexOf(subText);
        int end = start + subText.length();
        // Opens CommonWebViewActivity with the terms page address and its title passed in the
        // bundle.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewUrl", "http://api.cloud.router-vendor.example/userTermsProtocal.html");
                bundle.putString("webViewTitle", getString(R.string.recover_user_aggre_color_text));
                toNextActivity(CommonWebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Runs after the default link styling, so the blue colour and the removed
                // underline override it.
                super.updateDrawState(ds);
                //取消下划线
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, start, end, 0);

        // Same lookup for the privacy phrase; the same precondition applies: it must occur inside
        // text.
        int privacyStart = text.indexOf(privacySubText);
        int privacyEnd = privacyStart + privacySubText.length();
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewUrl", "http://api.cloud.router-vendor.example/userPrivacyPolicy.html");
                bundle.putString("webViewTitle", getString(R.string.recover_user_privacy));
                toNextActivity(CommonWebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //取消下划线
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, 0);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // never fire. The transparent highlight hides the tap background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        textView.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_account_register_btn_send_code:
                // The number is lowercased but not trimmed here, while the sign path below trims
                // it. The password and code go to the presenter exactly as typed.
                presenter.getVaCode(mobileEt.getEditableText().toString().toLowerCase());
                break;
            case R.id.cloud_account_register_btn_sign:
                presenter.registerAccount(mobileEt.getEditableText().toString().trim().toLowerCase(), passwordEt.getEditableText().toString(), vaCodeEt.getEditableText().toString());

                break;
        }
    }

    /**
     * Message-driven countdown whose obj is the TimerTask to cancel. Each COUNTDOWN_OBTAIN_CODE
     * message lowers the count and shows it, e.g. 120 becomes 119 on the first message. At 0 it
     * cancels the task, restores the button and resets the count to 120.
     */
    private Handler mUpdateCountDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNTDOWN_OBTAIN_CODE:
                    // While the activity is finishing, the decrement is skipped along with the
                    // label, because --mObtainAgainWaitTime is an argument of the skipped call.
                    if (!getActivity().isFinishing())
                        sendCodeBtn.setText(getString(R.string.cloud_account_register_by_num_tip_obtain_verif_code_wait, --mObtainAgainWaitTime));
                    if (mObtainAgainWaitTime <= 0) {
                        sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                        ((TimerTask) msg.obj).cancel();

                        sendCodeBtn.setEnabled(true);
                        mObtainAgainWaitTime = TIME_TO_WAIT;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /*
    * 初始化验证码对话框
    * */
    @Override
    public void initImageVerifyDialog() {
        // Builds the captcha dialog once. showImageVerifyDialog only shows it, so this must run
        // first.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_get_code_confirm_dialog, null);
        Button refreshAuthCode = (Button) view.findViewById(R.id.refresh_auth_code);
        final ImageView imageView = (ImageView) view.findViewById(R.id.auth_code_image);
        final CleanableEditText edit_auth_code = (CleanableEditText) view.findViewById(R.id.edit_auth_code);
        // Shows the current image from the Code singleton; the refresh button puts a fresh
        // getBitmap result into the same view.
        imageView.setImageBitmap(Code.getInstance().getBitmap());
        refreshAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setImageBitmap(Code.getInstance().getBitmap());
            }
        });
        imageVerifyDlg = new CustomDialog(activity, R.string.cloud_account_register_by_num_btn_obtain_verif_code,
                view, new int[]{R.string.cancel, R.string.ok});
        imageVerifyDlg.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Sets the private mShowing flag declared on the dialog's superclass back to
                    // true, so the dismiss below is not skipped after an earlier wrong answer
                    // cleared it. Reflection errors are only printed.
                    Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        imageVerifyDlg.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed answer is lowercased before it is compared with Code's current code.
                // On a match, the presenter requests the SMS code with the untrimmed number and
                // the dialog closes.
                if (Code.getInstance().getCode().equals(edit_auth_code.getText().toString().toLowerCase())) {
                    presenter.requestVaCode(mobileEt.getEditableText().toString());
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                } else {
                    // On an empty or wrong answer, mShowing is set to false, so a dismiss that
                    // checks this flag treats the dialog as already closed and leaves it on screen
                    // for another try. A toast names the reason.
                    int stringId;
                    if (TextUtils.isEmpty(edit_auth_code.getText())) {
                        stringId = R.string.cloud_account_tip_va_code_cant_empty;
                        try {
                            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            field.set(dialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        stringId = R.string.cloud_account_tip_va_code_error;
                        try {
                            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            field.set(dialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    CustomToast.ShowCustomToast(stringId);
                }
            }
        });
        // Cancelling restores mShowing to true first, for the same reason as the negative button.
        imageVerifyDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void ErrorHandle(int code) {
        // Guards against a response arriving after the fragment is detached. The handler's boolean
        // result is ignored here.
        if (getActivity() != null)
            ErrorHandle.handleRespCode(getActivity(), code);
    }

    @Override
    public void Errorhand(int code) {
        if (getActivity() != null) {
            // When handleRespCode reports the code as not handled, a generic register-failed toast
            // is shown instead.
            if (!ErrorHandle.handleRespCode(getActivity(),code)) {
              CustomToast.ShowCustomToast(R. string. cloud_account_tip_register_failed );
                }
        }

    }

    @Override
    public void setPresenter(CloudAccountRegisterPhoneContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void setSendCodeBtnEnable(boolean enable) {
        // The null check covers calls arriving after unbind has cleared the button.
        if (sendCodeBtn != null)
            sendCodeBtn.setEnabled(enable);
    }

    @Override
    public void requestVaCodeSuccess() {
        // The filter and the flag are set before the null check, so they happen even when the view
        // is already gone and no countdown starts.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SMS_RECEIVED_ACTION);
        isNeedUnregisterReceiver = true;
        if (sendCodeBtn == null) return;
        sendCodeBtn.setEnabled(false);
        // Ticks every 1000 ms on the main thread. The first tick shows 119, and the 120th brings
        // the count to 0, which stops the subscription, re-enables the button and resets the count
        // to 120. The ticks read sendCodeBtn unchecked and rely on onDestroyView stopping them
        // first.
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        sendCodeBtn.setText(getString(R.string.cloud_account_register_by_num_tip_obtain_verif_code_wait, --mObtainAgainWaitTime));
                        if (mObtainAgainWaitTime <= 0) {
                            subscription.unsubscribe();
                            sendCodeBtn.setEnabled(true);
                            sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                            mObtainAgainWaitTime = TIME_TO_WAIT;
                        }
                    }
                }, new Action1<Throwable>() {
                    // On error, the button and the count are restored as if the countdown had
                    // finished.
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e("throwable", "throwable+有异常");
                        if (sendCodeBtn != null) {
                            sendCodeBtn.setEnabled(true);
                            sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                        }
                        mObtainAgainWaitTime = TIME_TO_WAIT;
                    }
                });
    }

    @Override
    public void setSignBtnEnable(boolean enable) {
        // Unlike setSendCodeBtnEnable, this assumes the views are still bound.
        signBtn.setEnabled(enable);
    }

    @Override
    public void showImageVerifyDialog() {
        // Requires initImageVerifyDialog to have run, since imageVerifyDlg starts as null.
        imageVerifyDlg.show();
    }

    @Override
    public void showLoadingDialog() {

        // Skips when the dialog is not built yet, is already showing, or the activity is
        // finishing, so repeated calls never stack.
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing())
            mLoginDialog.show();
    }

    @Override
    public void showRegisterDialog() {
        // Waits 500 ms, then shows the success pop over the window's decor view, unless the
        // fragment has been detached or the activity is finishing.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() != null && !getActivity().isFinishing())
                    PopUtil.showSavePop(activity, getActivity().getWindow().getDecorView(), R.string.recover_register_success);
            }
        });

    }

    @Override
    public void changeDialogContent() {
        // Waits 1300 ms before switching the pop's text to the logging-in message. If started
        // together with showRegisterDialog, the pop appears at 500 ms and its text changes 800 ms
        // later.
        Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() != null && !getActivity().isFinishing())
                    PopUtil.changPopContent(true, R.string.recover_loging);
            }
        });
    }


    @Override
    public void toNextActivity(Class activityClass) {
        // Stops any running code countdown and hides the pop before the delayed navigation below.
        if (subscription != null) {
            if (!subscription.isUnsubscribed())
                subscription.unsubscribe();
        }
        if (!getActivity().isFinishing())
            PopUtil.hideSavePop();

        // Opens the next screen and finishes this one 1200 ms later, unless the fragment has
        // been detached by then.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() == null) return;
                Intent intent = new Intent(getActivity(), activityClass);
                startActivity(intent);
                getActivity().finish();

            }
        });
    }

    @Override
    public void toNextActivityAndFinish(Class activityClass) {
       // Delegates to toNextActivity, which already finishes the current activity after starting
       // the next one.
       toNextActivity(activityClass);
    }

    @Override
    public void onDestroyView() {
        // Stopping the countdown here keeps its ticks from touching a button that unbind is about
        // to clear. Resetting the count lets a recreated view start again from 120.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        mObtainAgainWaitTime = TIME_TO_WAIT;
        super.onDestroyView();
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing while the activity is still alive.
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void dissmissDialog() {
        // Hides the pop only while the fragment is attached and its activity is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            PopUtil.hideSavePop();
        }

    }
}
