/*
 * Checks the guide's final step. setUp logs in and gives the application basic info whose serial
 * matches a saved admin login. The test types a Wi-Fi name and password, ticks the same-password
 * box and completes the step. It then polls the router for its admin password and the wifi
 * preferences for the SSID, and finally reads which activity was started next.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.widget.CheckBox;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SettingGuideSetPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // The application's basic info and the login preference are keyed by the same serial,
        // OLD0000000001, so the step finds a saved login for this router.
        Protocal0100Parser basic = new Protocal0100Parser();
        basic.sn = "OLD0000000001";
        TenApplication.getApplication().setBasicInfo(basic);
        SharedPreferencesUtils.saveSharedPrefrences("login", basic.sn, "admin");
    }

    /** The wizard's last step sets the Wi-Fi name and password and, the same, the login password, then opens the main screen. */
    @Test
    public void setsWifiAndLoginPasswordThenOpensTheMainScreen() throws Exception {
        SettingGuideSetPasswordActivity activity = Robolectric.buildActivity(SettingGuideSetPasswordActivity.class).setup().get();
        // Waits 1.5 seconds so the screen's startup work with the router finishes before the
        // fields are filled.
        StandIns.await(() -> false, 1500);
        ((EditText) activity.findViewById(R.id.id_setting_guide_wifi_ssid)).setText("NewHome");
        ((EditText) activity.findViewById(R.id.id_setting_guide_wifi_paw)).setText("secret123");
        ((CheckBox) activity.findViewById(R.id.id_password_same_check)).setChecked(true);
        activity.findViewById(R.id.id_seeting_guide_complete).performClick();
        // With the same-password box ticked, the Wi-Fi password secret123 must become the router's
        // admin password.
        assertTrue(StandIns.await(() -> "secret123".equals(StandIns.router().adminPassword()), 5000));
        assertTrue(StandIns.await(() -> "NewHome".equals(SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid")), 5000));
        // Read without waiting, so MainActivity must already have been started by the time both
        // polls above succeed.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
