/*
 * Shows a confirmation page for email registration, using the address and password that the caller
 * put in the Intent under "EMAIL" and "PASS". onCreate binds the views and then runs initValues,
 * which fills in the texts and makes part of the tip line tappable so it returns to the previous
 * screen. The back icon finishes the activity, the bar menu opens the cloud login screen, and the
 * confirm button sends a cloud email verification request. A successful request shows a toast.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

public class RecoverPasswordActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_email_address)
    TextView tvEmailAddress;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_make_sure)
    TextView tvMakeSure;
    /**
     * Filled from the Intent in initValues and used again when the confirm button sends the
     * request.
     */
    private String mEmailAddr = "";
    private String mPass = "";
    private String mClickStr = "";
    private String mTip = "";
    /**
     * Character range in the tip text that the clickable span covers.
     */
    private int start = 0;
    private int end = 0;
    private MyClickText myClickText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);
        // Binding must come before initValues, which writes to the bound TextViews.
        ButterKnife.bind(this);
        initValues();
    }


    @Override
    protected void initView2() {

    }

    private void initValues() {
        tvTitleName.setText(R.string.cloudregist_headertitle_newregist);
        mEmailAddr = getIntent().getStringExtra("EMAIL");
        mPass = getIntent().getStringExtra("PASS");
        tvBarMenu.setText(R.string.cloud_account_login_login);
        tvEmailAddress.setText(mEmailAddr);
        mClickStr = getString(R.string.recover_register);
        mTip = getString(R.string.recover_error_address);
        myClickText = new MyClickText(context);
        myClickText.setUnderline(false);
        myClickText.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                onBackPressed();
            }
        });
        // The span covers only the phrase inside the tip. For example, if the phrase starts at
        // index 12 and is 8 characters long, the span runs from 12 to 20, with the end exclusive.
        start = mTip.indexOf(mClickStr);
        end = start + mClickStr.length();
        SpannableString spannableString = new SpannableString(mTip);
        spannableString.setSpan(myClickText, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegister.setText(spannableString);
        // LinkMovementMethod lets taps on the text reach the span, and a transparent highlight
        // stops the tapped phrase from being tinted.
        tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegister.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_make_sure, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                startActivity(new Intent(context, CloudAccountLoginActivity.class));
                break;
            case R.id.tv_make_sure:
                registerAccount(mEmailAddr, mPass);
                break;
        }
    }


    /**
     * The password is not sent as given: it is first encrypted with the email address as an input,
     * and the device language and region go along with the request.
     */
    private void registerAccount(String emailAddr, String pwd) {
        String languageAndLocation = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", languageAndLocation);
        requestService.cloudVaEmailReq(emailAddr, Utils.encryptAccountPassword(emailAddr, pwd), 1, languageAndLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.recover_sure_send);
            }

            @Override
            public void onFailure(int err) {
            }
        });

    }

}
