/*
 * Cloud account login screen: sets up its header and buttons, fills in the last saved username,
 * and enables the login button only while the input looks usable. A login click passes the
 * username and password to the presenter, which then drives this activity through the contract's
 * view methods: showing and dismissing the loading dialog, reporting error codes and moving on to
 * the next screen. onCreate has to bind the views before initView uses them.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.network.net.Constants;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The presenter field comes from BaseActivity through its type parameter and is set in
 * initPresenter.
 */
public class CloudAccountLoginActivity extends BaseActivity<CloudAccountLoginContract.Presenter>
        implements View.OnClickListener, CloudAccountLoginContract.View {
    @Bind(R.id.cloud_account_login_et_username)
    CleanableEditText usernameEt;
    @Bind(R.id.cloud_account_login_et_password)
    DisplayPasswordEditText passwordEt;
    @Bind(R.id.cloud_account_login_tv_register)
    TextView registerTv;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.cloud_account_login_btn_login)
    Button loginBtn;
    @Bind(R.id.cloud_account_login_tv_forget_password)
    TextView forgetPasswordTv;
    @Bind(R.id.en_layout)
    LinearLayout enLayout;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.iv_sina)
    ImageView ivSina;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.china_layout)
    LinearLayout chinaLayout;
    @Bind(R.id.iv_face)
    ImageView ivFace;
    @Bind(R.id.iv_twiter)
    ImageView ivTwiter;
    @Bind(R.id.iv_google)
    ImageView ivGoogle;

    /**
     * isZh is true when the plugin language string is exactly "zh".
     */
    private boolean isZh, isEnable;


    /**
     * Created once in initView and reused for every attempt; presenter callbacks and a 10-second
     * timer show and hide it.
     */
    private Dialog mLoginDialog;

    @Override
    protected void initPresenter() {
        // The presenter keeps this activity as its view and reports back through the contract
        // methods.
        presenter = new CloudAccountLoginPresenter(this);
    }

    private void initView() {
        isZh = Utils.getLanguageForPlugin().equals("zh");

        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.cloudaccount_btn_login);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.cloud_account_register);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));

        loginBtn.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        Utils.clearRouterCache();
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.addTextChangedListener(new Utils.EditChangedListener(32));
        // Pre-fills the username from the "lastusername" preference so a returning user only needs
        // to type a password.
        String username = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "lastusername");
        usernameEt.setText(username);

        mLoginDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.cloud_account_login_tip_loading));
    }

    /**
     * 根据输入内容设置登录按钮是否可点击
     */
    private void isLoginBtnEnable() {
        // Example: username "  " trims to empty, so the button is disabled. Password " 12345 "
        // trims to length 5, so it stays disabled. A username "a" with password "abc123" enables
        // it. This is only a quick gate; the presenter does the full validation.
        boolean b = !TextUtils.isEmpty(usernameEt.getText().toString().trim())
                && passwordEt.getText().toString().trim().length() >= 6;
        loginBtn.setEnabled(b);
    }


    /**
     * The ViewBinder calls this from onTextChanged of both fields, so despite its name it runs on
     * every change.
     */
    @OnTextChanged(value = {R.id.cloud_account_login_et_password, R.id.cloud_account_login_et_username},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isLoginBtnEnable();
    }

    @Override
    public void toNextActivity(Class c) {
        startActivity(new Intent(this, c));
    }

    @Override
    public void toNextActivityAndFinish(Class c) {
        // Starts the next screen and finishes this one, so it does not stay on the back stack.
        toNextActivity(c);
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // An auth failure is reported as its enum ordinal plus 9001, so that one case is compared
        // here before the shared handler runs.
        if (Constants.ResponseCode.ERR_AUTH_FAILED.ordinal() + 9001 == errorCode) {
            CustomToast.ShowCustomToast(R.string.auth_failed);
            return;
        }
        // The shared handler returns true when it has already dealt with the code, and then
        // nothing else is shown.
        if (ErrorHandle.handleRespCode((Activity) context, errorCode)) {
            return;
        }
        // 登录失败的错误码
        if (4098 == errorCode || 4097 == errorCode) {
            CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
        }
    }

    /**
     * Left empty because initPresenter already creates and assigns the presenter.
     */
    @Override
    public void setPresenter(CloudAccountLoginContract.Presenter presenter) {
    }

    @Override
    public void showLoadingDialog() {
        // Skips the call if the dialog is already up, so repeated calls don't stack, and skips it
        // while the activity is finishing, when showing a dialog is not allowed.
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !isFinishing()) {
            mLoginDialog.show();
            // Every show starts its own timer, so a stalled request still clears the dialog.
            delayDismiss();
        }
    }

    /**
     * 10 秒后自动关闭加载对话框
     */
    private void delayDismiss() {
        // The timer fires once after 10000 ms, and the result is moved to the main thread because
        // the dialog may only be touched there. The subscription is not kept, so it cannot be
        // cancelled; dismissLoadingDialog does nothing if the dialog is already hidden.
        Observable.timer(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void dismissLoadingDialog() {
        // Checks isShowing so that a later timer or callback after an earlier dismiss does
        // nothing.
        if (mLoginDialog != null && mLoginDialog.isShowing() && !isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                toNextActivity(CloudAccountRegisterActivity.class);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_login_tv_forget_password:
                toNextActivity(CloudAccountForgetPasswordActivity.class);
                break;
            case R.id.cloud_account_login_btn_login:
                // Only the username is trimmed; the password goes through exactly as typed,
                // including spaces.
                presenter.loginCloudAccount(usernameEt.getText().toString().trim(),
                        passwordEt.getText().toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the personal center is started on top.
        super.onBackPressed();
        toNextActivity(PersonalCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must come before initView,
        // because initView uses the bound fields right away.
        setContentView(R.layout.new_activity_cloud_accout_login);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog window is not left attached to a destroyed activity.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
        super.onDestroy();
    }
}
