/*
 * Screen where the user types a cloud account to start password recovery. onCreate inflates the
 * layout, binds the view fields and wires the listeners. A tap on Next disables the button and
 * hands the trimmed, lowercased account to the presenter. The presenter then calls back through
 * setNextBtnEnable, toNextActivity, ErrorHandle or showVeryCodeDialog. The Next button's enabled
 * state is shared by the text watcher, onResume and those presenter callbacks.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.NotificationUtils;
import com.renrorex.router.app.view.CleanableEditText;

import java.lang.reflect.Method;

public class CloudAccountForgetPasswordActivity extends BaseActivity<CloudAccountForgetPasswordContract.Presenter> implements CloudAccountForgetPasswordContract.View,View.OnClickListener {
    @Bind(R.id.btn_back) ImageButton backBtn;
    @Bind(R.id.tv_save) TextView saveTv;
    @Bind(R.id.header_title) TextView headerTitle;
    @Bind(R.id.cloud_account_forget_password_et_account) CleanableEditText accountEt;
    @Bind(R.id.cloud_account_account_forget_password_btn_next) Button nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_forget_password);
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because it dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new CloudAccountForgetPasswordPresenter(this);
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.forgetpassword_headertitle_forgetpassword);
        nextBtn.setOnClickListener(this);

        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, final int before, int count) {
                // Enlarges the text to size 20 once any character is typed and returns it to 16
                // when the field is emptied.
                if (accountEt.getText().length() != 0) {
                    accountEt.setTextSize(20);
                } else {
                    accountEt.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so "   " keeps Next disabled.
                if (!TextUtils.isEmpty(accountEt.getText().toString().trim())) {
                    nextBtn.setEnabled(true);
                } else {
                    nextBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // This only re-enables: Next may still be disabled from a tap whose request navigated
        // away; with an empty field the current state is kept.
        if (nextBtn != null && !TextUtils.isEmpty(accountEt.getText().toString().trim())) {
            nextBtn.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the login screen is started explicitly.
        super.onBackPressed();
        toNextActivity(CloudAccountLoginActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_account_forget_password_btn_next:
                setNextBtnEnable(false);
                presenter.requestRestAccount(accountEt.getEditableText().toString().trim().toLowerCase());
                break;
        }
    }

    @Override
    public void ErrorHandle(int code) {
        ErrorHandle.handleRespCode(this, code);
    }

    @Override
    public void setPresenter(CloudAccountForgetPasswordContract.Presenter presenter) {

    }

    @Override
    public void setNextBtnEnable(boolean enable) {
        if (nextBtn != null) {
            nextBtn.setEnabled(enable);
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public void toNextActivity(Class activity, String account) {
        Intent intent = new Intent(context, activity);
        // The next screen receives the account under the key "username".
        intent.putExtra("username", account);
        startActivity(intent);
    }

    @Override
    public void showVeryCodeDialog(final Method action, String action_id) {
        NotificationUtils.showImageVerifyCodeDialog(this, action, action_id).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }
}
