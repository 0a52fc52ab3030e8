/*
 * Tests the password reset flow against the cloud. requestReset enters an account and taps next,
 * and the account's form decides which screen follows. resetByPhone follows the phone path with
 * the code the cloud recorded, or with a given one, plus the two passwords. The tests check the
 * stored password, the mails sent, and each refusal.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountResetEmailActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.renrorex.router.app.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.renrorex.router.app.activity.Anew.CloudScreens.ACCOUNT;
import static com.renrorex.router.app.activity.Anew.CloudScreens.PHONE;
import static com.renrorex.router.app.activity.Anew.CloudScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class CloudAccountForgetPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
    }

    /**
     * Taps next without waiting and returns the screen, so callers can read its strings.
     */
    private CloudAccountForgetPasswordActivity requestReset(String account) {
        CloudAccountForgetPasswordActivity activity = Robolectric.buildActivity(CloudAccountForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cloud_account_forget_password_et_account)).setText(account);
        activity.findViewById(R.id.cloud_account_account_forget_password_btn_next).performClick();
        return activity;
    }

    /**
     * A null code means the SMS code the cloud recorded for PHONE is used; pass any other string
     * to try a wrong code. The reset screen is built from the started intent, so its extras
     * arrive.
     */
    private CloudAccountResetPhonePasswordActivity resetByPhone(String code, String password, String confirm) throws Exception {
        requestReset(PHONE);
        Intent next = awaitStarted(CloudAccountResetPhonePasswordActivity.class);
        CloudAccountResetPhonePasswordActivity activity = Robolectric.buildActivity(CloudAccountResetPhonePasswordActivity.class, next).setup().get();
        ((EditText) activity.findViewById(R.id.cloud_account_reset_phone_password_et_va_code)).setText(code == null ? StandIns.cloud().smsCode(PHONE) : code);
        ((EditText) activity.findViewById(R.id.cloud_account_reset_phone_password_et_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.cloud_account_reset_phone_password_et_confirm_password)).setText(confirm);
        activity.findViewById(R.id.cloud_account_reset_phone_password_btn_confirm).performClick();
        return activity;
    }

    /** A phone account gets an SMS code; with it the new password reaches the cloud and the login opens. */
    @Test
    public void resetsAPhoneAccountsPasswordWithTheSmsCode() throws Exception {
        resetByPhone(null, "newpass123", "newpass123");
        awaitStarted(CloudAccountLoginActivity.class);
        // The cloud holds the password in the form Utils.encryptAccountPassword gives for the
        // account and password, so both sides are computed that way.
        assertEquals(Utils.encryptAccountPassword(PHONE, "newpass123"), StandIns.cloud().password(PHONE));
    }

    /** A mail account gets a reset mail; its screen names the address and sends the mail again. */
    @Test
    public void mailsAResetLinkToAMailAccount() throws Exception {
        requestReset(ACCOUNT);
        Intent next = awaitStarted(CloudAccountResetEmailActivity.class);
        // Exactly one mail is recorded, to ACCOUNT, right after the mail screen opens.
        assertEquals(Collections.singletonList(ACCOUNT), StandIns.cloud().mails());

        CloudAccountResetEmailActivity activity = Robolectric.buildActivity(CloudAccountResetEmailActivity.class, next).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.cloud_account_reset_email_tv_tip)).getText().toString().contains(ACCOUNT));
        activity.findViewById(R.id.cloud_account_reset_email_btn_resend).performClick();
        // The resend must add a second mail; waits up to 10 s.
        assertTrue(StandIns.await(() -> StandIns.cloud().mails().size() == 2, 10000));
    }

    /** Neither a phone number nor an address, a wrong code and unequal passwords are refused. */
    @Test
    public void refusesABadAccountAWrongCodeAndUnequalPasswords() throws Exception {
        // Checked at once, with no wait, so this refusal must happen on the click itself.
        CloudAccountForgetPasswordActivity forget = requestReset("someone");
        assertEquals(forget.getString(R.string.cloud_account_forget_password_tip_account_invalid), ShadowToast.getTextOfLatestToast());

        // A wrong code is refused only after the cloud answers, so the toast is awaited.
        resetByPhone("000000", "newpass123", "newpass123");
        assertTrue(StandIns.await(() -> forget.getString(R.string.va_code_mismatch).equals(ShadowToast.getTextOfLatestToast()), 10000));

        resetByPhone(null, "newpass123", "otherpass123");
        // Unequal passwords are refused on the click, so the toast is checked immediately.
        assertEquals(forget.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast());
        // This needs PHONE's password in the cloud to start as "secret123". It shows that neither
        // rejected attempt changed it.
        assertEquals(StandIns.cloud().password(PHONE), Utils.encryptAccountPassword(PHONE, "secret123"));
    }
}
