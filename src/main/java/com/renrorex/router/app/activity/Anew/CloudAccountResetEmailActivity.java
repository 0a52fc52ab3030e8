/*
 * Reads the account address from the launching intent and shows it in the tip about the sent mail.
 * One click handler serves three buttons: back, resend through the request service, and go to
 * login. The resend call reuses the same address, so the mail always goes back to the account
 * shown on screen.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * Shown after the cloud has mailed a password reset link to the account in the "username" extra;
 * the mail can be sent again (type 3, as the forget-password screen sends it) or the user goes on
 * to log in.
 */
public class CloudAccountResetEmailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "username" extra. The tip shows it and a resend sends it, so both always
     * agree. It is null when the extra is absent.
     */
    private String mEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_email);
        mEmail = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.header_title)).setText(R.string.forgetpassword_headertitle_forgetpassword);
        ((TextView) findViewById(R.id.cloud_account_reset_email_tv_tip)).setText(getString(R.string.resetmail_tip_mail_sent, mEmail));
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.cloud_account_reset_email_btn_resend).setOnClickListener(this);
        findViewById(R.id.cloud_account_reset_email_btn_login).setOnClickListener(this);
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_email_btn_resend:
                // The button is disabled before the request, so a second tap cannot send another
                // mail while one is pending. Both callbacks enable it again, whether the cloud
                // accepts or refuses.
                v.setEnabled(false);
                // A final copy of the clicked view, so the anonymous listener can reach it once
                // the answer arrives.
                final View resendBtn = v;
                requestService.cloudVaEmailReq(mEmail, "", 3, Utils.getLanguageAndLocation(), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        resendBtn.setEnabled(true);
                        CustomToast.ShowCustomToast(R.string.recover_sure_send);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        resendBtn.setEnabled(true);
                        // ErrorHandle turns the failure code into a message to the user, with this
                        // activity as its context.
                        ErrorHandle.handleRespCode(CloudAccountResetEmailActivity.this, errCode);
                    }
                });
                break;
            case R.id.cloud_account_reset_email_btn_login:
                startActivity(new Intent(this, CloudAccountLoginActivity.class));
                // finish() removes this screen, so pressing back on the login screen does not
                // return to the sent-mail notice.
                finish();
                break;
        }
    }
}
