/*
 * Tests CloudAccountRegisterActivity: registration by mail through to the mail screen and the
 * login, refusal of a malformed or already held address, and phone registration with an SMS code
 * under the Chinese locale. The default locale is saved when the test instance is created and
 * restored after each test, because the phone test changes it.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegister;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail.RecoverPasswordActivity;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static com.renrorex.router.app.activity.Anew.CloudScreens.ACCOUNT;
import static com.renrorex.router.app.activity.Anew.CloudScreens.PASSWORD;
import static com.renrorex.router.app.activity.Anew.CloudScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class CloudAccountRegisterActivityTest {

    /**
     * JUnit makes a new instance per test, so this captures the default locale before that test
     * can change it.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
    }

    /**
     * Restores the default locale so later tests do not run under Locale.CHINA.
     */
    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Taps the mail sign-up button without waiting.
     */
    private CloudAccountRegisterActivity registerByMail(String email, String password) {
        CloudAccountRegisterActivity activity = Robolectric.buildActivity(CloudAccountRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cloud_account_register_et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.cloud_account_register_et_email_password)).setText(password);
        activity.findViewById(R.id.cloud_account_register_btn_email_sign).performClick();
        return activity;
    }

    /** A new mail account reaches the cloud; the mail screen shows the address and leads on to the login. */
    @Test
    public void registersByMailAndShowsTheAddress() throws Exception {
        registerByMail("new@example.com", PASSWORD);
        Intent next = awaitStarted(RecoverPasswordActivity.class);
        // Checked once the mail screen has started, which happens only after the cloud accepted
        // the account.
        assertEquals(Utils.encryptAccountPassword("new@example.com", PASSWORD), StandIns.cloud().password("new@example.com"));

        RecoverPasswordActivity mail = Robolectric.buildActivity(RecoverPasswordActivity.class, next).setup().get();
        assertEquals("new@example.com", ((TextView) mail.findViewById(R.id.tv_email_address)).getText().toString());
        // The bar's menu item must lead on to the login screen.
        mail.findViewById(R.id.tv_bar_menu).performClick();
        awaitStarted(CloudAccountLoginActivity.class);
    }

    /** A malformed address is refused before sending; an address the cloud holds is refused by it. */
    @Test
    public void refusesAMalformedAndAKnownAddress() throws Exception {
        // Refused on the click itself, so the toast is checked immediately.
        CloudAccountRegisterActivity activity = registerByMail("not-an-address", PASSWORD);
        assertEquals(activity.getString(R.string.cloud_account_tip_email_invalid), ShadowToast.getTextOfLatestToast());

        // The user_exist refusal below requires the cloud to already hold ACCOUNT.
        registerByMail(ACCOUNT, PASSWORD);
        assertTrue(StandIns.await(() -> activity.getString(R.string.user_exist).equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** In Chinese the account is a phone number: the cloud's SMS code registers it and the personal centre opens. */
    @Test
    public void registersByPhoneWithTheSmsCode() throws Exception {
        // Set before the screen is built; only then are the mobile, code and phone password fields
        // used.
        Locale.setDefault(Locale.CHINA);
        String phone = "13900000000";
        CloudAccountRegisterActivity activity = Robolectric.buildActivity(CloudAccountRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cloud_account_register_et_mobile)).setText(phone);
        activity.findViewById(R.id.cloud_account_register_btn_send_code).performClick();
        // A recorded code shows the cloud received the send-code request; that code is then typed
        // in.
        assertTrue(StandIns.await(() -> StandIns.cloud().smsCode(phone) != null, 10000));

        ((EditText) activity.findViewById(R.id.cloud_account_register_et_va_code)).setText(StandIns.cloud().smsCode(phone));
        ((EditText) activity.findViewById(R.id.cloud_account_register_et_password)).setText(PASSWORD);
        activity.findViewById(R.id.cloud_account_register_btn_sign).performClick();
        awaitStarted(PersonalCenterActivity.class);
        // For a phone account the password is encrypted with the phone number as the account.
        assertEquals(Utils.encryptAccountPassword(phone, PASSWORD), StandIns.cloud().password(phone));
    }
}
