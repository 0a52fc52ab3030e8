/*
 * Tests the personal center screen: how it shows the cloud account, logs out, clears the cache and
 * opens the screens behind its rows. Account state lives in the cloud_login shared preferences.
 * Where a test needs an account, it writes that state first and then opens a fresh activity
 * through open(). setUp starts StandIns in old mode with its connection service, so no one is
 * signed in unless a test saves a username.
 */
package com.renrorex.router.app.activity.Anew.PersonalCenter;

import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.About.AboutActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.renrorex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.renrorex.router.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.renrorex.router.app.activity.Anew.CloudScreens.ACCOUNT;
import static com.renrorex.router.app.activity.Anew.CloudScreens.awaitStarted;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class PersonalCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
    }

    private PersonalCenterActivity open() {
        // setup() runs create, start and resume, so the screen has read the preferences before the
        // test touches it.
        return Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
    }

    /** The signed-in account is shown; logging out clears it, and the screen shows no account when reopened. */
    @Test
    public void showsTheSignedInAccountAndLogsOut() {
        // Saving the username is what makes the screen treat the account as signed in, so it must
        // happen before open().
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", ACCOUNT);
        PersonalCenterActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.personal_center_login_layout).getVisibility());
        assertEquals(ACCOUNT, ((TextView) activity.findViewById(R.id.personal_center_tx_account)).getText().toString());

        activity.findViewById(R.id.personal_center_btn_logout).performClick();
        // Logout asks for confirmation, and the confirm button of that dialog completes it.
        activity.findViewById(R.id.reset_router_tv_confirm).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.personal_center_unlogin_layout).getVisibility());
        // Logging out stores an empty username rather than leaving the old one in place.
        assertEquals("", SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));

        // A new instance reads the cleared preference and shows the signed-out layout.
        assertEquals(View.VISIBLE, open().findViewById(R.id.personal_center_unlogin_layout).getVisibility());
    }

    /** Clearing the cache empties it and shows 0.00KB; a second clear finds nothing to clear. */
    @Test
    public void clearsTheCacheOnce() {
        PersonalCenterActivity activity = open();
        // The first clear runs on whatever cache exists; the toast and the size label then show
        // the result.
        activity.findViewById(R.id.personal_center_clear_cache_layout).performClick();
        assertEquals(activity.getString(R.string.personcenter_tip_clear), ShadowToast.getTextOfLatestToast());
        // After clearing, the size label reads 0.00KB: two decimals and a KB unit.
        assertEquals("0.00KB", ((TextView) activity.findViewById(R.id.personal_center_tv_cache_size)).getText().toString());

        // With the cache already empty, a second clear shows the no-cache tip instead.
        activity.findViewById(R.id.personal_center_clear_cache_layout).performClick();
        assertEquals(activity.getString(R.string.personal_center_tip_no_cache), ShadowToast.getTextOfLatestToast());
    }

    /** Login, register, notifications, help and about open from their rows. */
    @Test
    public void opensTheScreensOfItsRows() throws Exception {
        PersonalCenterActivity activity = open();
        // rows and screens are paired by index: the row at position i must open the class at
        // position i.
        int[] rows = {R.id.personal_center_btn_cloud_login, R.id.personal_center_btn_cloud_register,
                R.id.personal_center_notification_layout, R.id.personal_center_feedback_layout, R.id.personal_center_about_layout};
        Class<?>[] screens = {CloudAccountLoginActivity.class, CloudAccountRegisterActivity.class,
                NotificationSwitchActivity.class, HelpFeedBackActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // After each click, awaitStarted from CloudScreens is given the expected class, in row
            // order.
            awaitStarted(screens[i]);
        }
    }
}
