/*
 * Screen for changing the router's admin password. It binds its views, shows or hides the
 * current-password row depending on whether a password is set, and on save passes the three field
 * texts to the presenter. The presenter answers through showSaveingDialog, dismissSaveDialog,
 * ErrorHandle and toNextActivity, and the last of these simply closes the screen. The presenter
 * field is assigned only in initView2, so it must be set before the save button can be pressed.
 */
package com.renrorex.router.app.activity.Anew.AdminPassword;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.MyTextWatcher;

public class AdminPasswordActivity extends BaseActivity<AdminPasswordContract.Presenter>
        implements View.OnClickListener, AdminPasswordContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveBtn;

    @Bind(R.id.admin_password_curr_pwd_layout)
    LinearLayout currPwdLayout;
    @Bind(R.id.admin_password_edit_curr_pwd)
    DisplayPasswordEditText currPwdEt;
    @Bind(R.id.admin_password_edit_new_pwd)
    DisplayPasswordEditText newPwdEt;
    @Bind(R.id.admin_password_edit_cfm_pwd)
    DisplayPasswordEditText cfmPwdEt;
    private Dialog mSavingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_password);
        // Binding has to come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setPresenter(AdminPasswordContract.Presenter presenter) {

    }

    private void initView() {
        headerTitle.setText(R.string.managepassword_headertitle_modifypassword);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        // The presenter stores 1 here after saving an empty password and 0 otherwise. So 0 means a
        // password exists and the current-password row is shown, and 1 means none exists and the
        // row is hidden. Any other value keeps the layout's default visibility.
        switch (application.getPwdIsNone()) {
        case 0:
            currPwdLayout.setVisibility(View.VISIBLE);
            break;
        case 1:
            currPwdLayout.setVisibility(View.GONE);
            break;
        default:
            break;

        }
        currPwdEt.setTypeface(Typeface.DEFAULT);
        currPwdEt.addTextChangedListener(new MyTextWatcher(currPwdEt));
        newPwdEt.setTypeface(Typeface.DEFAULT);
        newPwdEt.addTextChangedListener(new MyTextWatcher(newPwdEt));
        cfmPwdEt.setTypeface(Typeface.DEFAULT);
        cfmPwdEt.addTextChangedListener(new MyTextWatcher(cfmPwdEt));
    }

    @Override
    public void ErrorHandle(int code) {
        if (!ErrorHandle.handleRespCode(this, code)) {
            if (code == 9005 || code == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    protected void initView2() {
        presenter = new AdminPasswordPresenter(this);
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void dismissSaveDialog() {
        hideSaveDialog();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard from the focused view before leaving so it does not stay open.
        // When no view has focus there is nothing to hide.
        View localView = getCurrentFocus();
        if (localView != null) {
            InputMethodManager localInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            onBackPressed();
            break;
        case R.id.tv_save:
            // The flag is true when getPwdIsNone is nonzero, meaning no password is set, which
            // makes the presenter skip the current-password check. The current-field text is sent
            // even when its row is hidden.
            presenter.modifyRouterPwd(application.getPwdIsNone() != 0, currPwdEt.getEditableText().toString(), newPwdEt.getEditableText().toString(), cfmPwdEt.getEditableText().toString());
            break;
        default:
            break;
        }
    }

    @Override
    public void toNextActivity(Class classname) {
        finish();
    }


}
