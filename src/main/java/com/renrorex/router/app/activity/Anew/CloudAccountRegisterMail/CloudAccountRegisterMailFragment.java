/*
 * Runs the email sign-up form: it reads an email and password, enables the sign button once both
 * look filled, and hands them to its presenter on tap. The presenter is built in the constructor
 * and sets itself back through setPresenter. Views are bound in onCreateView and wired in
 * onActivityCreated, which also builds the loading dialog and the terms and privacy links;
 * onDestroyView unbinds them. The presenter drives the rest through the view methods: it disables
 * the button, shows and dismisses the register dialog, reports error codes and opens the next
 * screen with the email and password as extras.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CommonWebViewActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.app.view.MeshEditTextWatcher;

public class CloudAccountRegisterMailFragment extends BaseFragment implements View.OnClickListener, CloudAccountRegisterMailContract.View {
    @Bind(R.id.cloud_account_register_et_email)
    CleanableEditText emailEt;
    @Bind(R.id.cloud_account_register_et_email_password)
    DisplayPasswordEditText emailPwdEt;
    @Bind(R.id.cloud_account_register_btn_email_sign)
    Button emailSignBtn;
    @Bind(R.id.cloud_account_register_tv_login)
    TextView cloudAccountRegisterTvLogin;
    private String mUserAgree = "";
    private boolean isEn;
    private Dialog mLoginDialog;
    CloudAccountRegisterMailContract.Presenter presenter;

    public CloudAccountRegisterMailFragment() {
        // The new presenter calls setPresenter(this) from its constructor, so presenter is set
        // before any lifecycle method runs; the constructor itself does not keep the instance.
        new CloudAccountRegisterMailPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_mail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, after the base class inflates the layout, makes the fields usable from
        // onActivityCreated on.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emailSignBtn.setOnClickListener(this);
        mUserAgree = getActivity().getResources().getString(R.string.recover_user_aggre);
        String mUserAgreeColorText = getActivity().getResources().getString(R.string.recover_user_aggre_color_text);
        String mUserPrivacy = getActivity().getResources().getString(R.string.recover_user_privacy);
        // The agreement text must contain both the terms string and the privacy string, or
        // setTextViewMutilClick fails on a negative span start.
        setTextViewMutilClick(cloudAccountRegisterTvLogin, mUserAgree, mUserAgreeColorText, mUserPrivacy);

        // setFilters replaces any filters already on the field, so the password keeps only the
        // filter that drops Chinese input.
        emailPwdEt.setFilters(new InputFilter[]{chineseFilter});

        // Both watchers call isBtnEnable from their callback, so the sign button follows every
        // edit of either field.
        emailPwdEt.addTextChangedListener(new MeshEditTextWatcher(emailPwdEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        emailEt.addTextChangedListener(new MeshEditTextWatcher(emailEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        // Built once here; showLoadingDialog and dismissLoadingDialog skip it while it is still
        // null.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity,getString(R.string.cloud_account_login_tip_loading));
    }

    private void isBtnEnable() {

        if (!TextUtils.isEmpty(emailEt.getText().toString()) &&emailPwdEt.getText().toString().length()>=6){
            emailSignBtn.setEnabled(true);
        }else {
            emailSignBtn.setEnabled(false);

        }
    }

    private void setTextViewMutilClick(TextView tv, String text, String targetStr1, String targetStr2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        // indexOf finds the first match; for the text "Agree to Terms" and the target "Terms",
        // start is 9 and end is 14. A missing target gives -1, and setSpan then throws
        // IndexOutOfBoundsException.
        int start = text.indexOf(targetStr1);
        int end = start + targetStr1.length();
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewUrl", "http://api.vendor.example/userTermsProtocal.html");
                bundle.putString("webViewTitle", getString(R.string.recover_user_aggre_color_text));

                // Uses the two-argument toNextActivity with a bundle, not the one-argument form
                // below that adds the email and password extras.
                toNextActivity(CommonWebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue) );
                ds.setUnderlineText(false);
            }
        }, start, end, 0);

        // Same lookup for the privacy text, with the same failure when that text is absent.
        int start1 = text.indexOf(targetStr2);
        int end1 = start1 + targetStr2.length();
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewUrl", "http://api.vendor.example/userPrivacyPolicy.html");
                bundle.putString("webViewTitle", getString(R.string.recover_user_privacy));

                toNextActivity(CommonWebViewActivity.class, bundle);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue) );
                ds.setUnderlineText(false);
            }
        }, start1, end1, 0);

        // Without LinkMovementMethod the spans draw but receive no clicks; the transparent
        // highlight hides the tap background.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        tv.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
    }

    InputFilter chineseFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the inserted text when Utils.isChinese reports it; returning null
            // keeps the input unchanged.
            if (Utils.isChinese(source.toString())) {
                return "";
            } else {
                return null;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_account_register_btn_email_sign:

                // The email is trimmed and lowercased before validation; the password is sent
                // exactly as typed, spaces included.
                presenter.registerAccount(emailEt.getEditableText().toString().trim().toLowerCase(),
                        emailPwdEt.getEditableText().toString());
                break;

        }
    }

    @Override
    public void toNextActivity(Class target) {
        Intent intent = new Intent(getActivity(), target);
        // The extras EMAIL and PASS carry the lowercased email and the raw password to the opened
        // screen.
        intent.putExtra("EMAIL", emailEt.getEditableText().toString().toLowerCase());
        intent.putExtra("PASS", emailPwdEt.getEditableText().toString());
        startActivity(intent);
    }

    @Override
    public void toNextActivityAndFinish(Class target) {
        toNextActivity(target);
        // Finishes the host activity right after starting the next one, so this form is removed
        // from the back stack.
        getActivity().finish();
    }

    @Override
    public void showLoadingDialog() {
        // Skips when the dialog is not built yet, is already showing, or the activity is
        // finishing.
        if (mLoginDialog!=null && !mLoginDialog.isShowing() && !getActivity().isFinishing()){
            mLoginDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog!=null && mLoginDialog.isShowing() && !getActivity().isFinishing()){
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(CloudAccountRegisterMailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int code) {
        // handleRespCode returning false means the code was not handled there, so a generic
        // failure toast is shown; with no activity, nothing happens.
        if (getActivity()!=null && !ErrorHandle.handleRespCode(getActivity(), code)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
        }

    }

    private Dialog mRegisterDialog;

    @Override
    public void showRegisterDialog() {
        // Each call builds a new dialog and replaces the reference, so each call must be paired
        // with dismissRegisterDialog.
        mRegisterDialog = LoadingDialog.CreateLoadingDialog(activity,getString(R.string.cloud_account_tip_registering_wait));
        mRegisterDialog.show();
    }

    @Override
    public void dismissRegisterDialog() {
        // Dismisses the latest dialog built by showRegisterDialog; does nothing before the first
        // show or while the activity is finishing.
        if (mRegisterDialog != null && !getActivity().isFinishing()) {
            mRegisterDialog.dismiss();
        }
    }

    @Override
    public void setSignBtnEnable(boolean isTrue) {
        emailSignBtn.setEnabled(isTrue);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so the view methods above need a live view.
        ButterKnife.unbind(this);
    }
}
