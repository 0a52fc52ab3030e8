/*
 * Tests CloudAccountLoginActivity against the cloud. login fills the account and password and taps
 * login. The tests check that the personal centre opens, the account is saved to shared
 * preferences and offered again, the login screen finishes, and both kinds of refusal are shown.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountLogin;

import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.renrorex.router.app.activity.Anew.CloudScreens.ACCOUNT;
import static com.renrorex.router.app.activity.Anew.CloudScreens.PASSWORD;
import static com.renrorex.router.app.activity.Anew.CloudScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class CloudAccountLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
    }

    /**
     * Taps login without waiting, so callers wait for the next screen or toast themselves.
     */
    private CloudAccountLoginActivity login(String account, String password) {
        CloudAccountLoginActivity activity = Robolectric.buildActivity(CloudAccountLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cloud_account_login_et_username)).setText(account);
        ((EditText) activity.findViewById(R.id.cloud_account_login_et_password)).setText(password);
        activity.findViewById(R.id.cloud_account_login_btn_login).performClick();
        return activity;
    }

    /** The cloud takes the account; the personal centre opens, and the login screen offers the account again. */
    @Test
    public void signsInAndOpensThePersonalCentre() throws Exception {
        // The account is entered in upper case, yet the assertion below needs the saved account to
        // be the lower-case ACCOUNT.
        login(ACCOUNT.toUpperCase(), PASSWORD);
        awaitStarted(PersonalCenterActivity.class);
        assertEquals(ACCOUNT, SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount));

        // A fresh screen must fill its username field from the saved account.
        CloudAccountLoginActivity again = Robolectric.buildActivity(CloudAccountLoginActivity.class).setup().get();
        assertEquals(ACCOUNT, ((EditText) again.findViewById(R.id.cloud_account_login_et_username)).getText().toString());
    }

    /** Once signed in, the login screen closes, so back does not return to it. */
    @Test
    public void closesAfterSigningIn() throws Exception {
        CloudAccountLoginActivity activity = login(ACCOUNT, PASSWORD);
        awaitStarted(PersonalCenterActivity.class);
        // Read after the personal centre has started, once the login has gone through.
        assertTrue(activity.isFinishing());
    }

    /** An empty password is refused before sending, a wrong one by the cloud; neither opens a screen. */
    @Test
    public void refusesAnEmptyAndAWrongPassword() throws Exception {
        CloudAccountLoginActivity activity = login(ACCOUNT, "");
        // The expected toast is the "input" string formatted with the "password" string.
        assertEquals(activity.getString(R.string.input, activity.getString(R.string.password)), ShadowToast.getTextOfLatestToast());

        login(ACCOUNT, "wrong-password");
        // The wait's result is not asserted; the assertEquals below reports the actual toast if
        // the expected one never came.
        StandIns.await(() -> activity.getString(R.string.auth_failed).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(activity.getString(R.string.auth_failed), ShadowToast.getTextOfLatestToast());
        // Null means neither attempt started any screen, because nothing in this test took an
        // intent off the queue earlier.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
