/*
 * Tests the per-device parental-control screen, opened with the same extras the device page
 * passes. setUp logs in through StandIns, builds the activity for MAC and waits until the switch
 * is enabled. The tests then read views, click, and parse whatever the router received under
 * 0x0C01 as parent_control_set_param. StandIns is stopped once after the whole class, not after
 * each test.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import org.junit.AfterClass;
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
public class ParentControlActivityTest {
    /**
     * Device address passed as the mac extra; both the rule sent to the router and the rule handed
     * to the next screen must carry it.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    private ParentControlActivity activity;
    private ToggleButton toggle;

    @Before
    public void setUp() throws Exception {
        // the stand-in's router has Laptop online for 1 d 1 h 1 min, and no parental rule for it
        StandIns.startOldLoggedIn();
        // opened as the device page opens it
        activity = Robolectric.buildActivity(ParentControlActivity.class, new Intent().putExtra("mac", MAC)
                .putExtra("title", "Laptop").putExtra("imageId", R.mipmap.device_bg_other)
                .putExtra("bgId", R.mipmap.device_bg_other).putExtra("accessType", 10)).setup().get();
        toggle = (ToggleButton) activity.findViewById(R.id.id_parent_control_switch);
        // Every test starts only after the switch is enabled, waiting up to 5 s, so its clicks
        // reach a screen that is ready for them.
        assertTrue(StandIns.await(toggle::isEnabled, 5000));
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Shows the device and its online time; switching control on sends the device's rule, on, to the router. */
    @Test
    public void turnsControlOnForTheDevice() throws Exception {
        assertEquals("Laptop", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        // With 1 d 1 h 1 min online, the day field reads "1". The field is filled after the screen
        // loads, hence the wait.
        assertTrue(StandIns.await(() -> "1".equals(((TextView) activity.findViewById(
                R.id.id_id_parent_control_time_day_display)).getText().toString()), 5000));
        assertEquals("2.4G", ((TextView) activity.findViewById(R.id.id_parent_control_access_type)).getText().toString());
        // Control starts off because the router holds no rule for this device, and the time row
        // stays hidden until control is on.
        assertTrue(!toggle.isChecked() && activity.findViewById(R.id.id_parent_control_time_item).getVisibility() == View.GONE);
        toggle.performClick();
        // received(0x0C01) stays null until the app sends, so the wait covers the asynchronous
        // send.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0C01) != null, 5000));
        UcMParentControl.parent_control_rule sent = UcMParentControl.parent_control_set_param
                .parseFrom(StandIns.router().received(0x0C01)).getRule();
        // The sent rule must be switched on (pcFlag 1) and must name this device.
        assertEquals(1, sent.getPcFlag());
        assertEquals(MAC, sent.getMac());
        // Turning control on also reveals the time row.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_parent_control_time_item).getVisibility());
    }

    /** The time item opens the time limits with the device's rule. */
    @Test
    public void timeItemOpensTheTimeLimitsWithTheRule() throws Exception {
        activity.findViewById(R.id.id_parent_control_time_item).performClick();
        // getNextStartedActivity consumes the recorded intent and returns null if the click
        // started nothing, in which case getComponent fails the test.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParentControlTimeLimitActivity.class.getName(), next.getComponent().getClassName());
        // The rule travels as a serializable extra named "rule".
        assertEquals(MAC, ((UcMParentControl.parent_control_rule) next.getSerializableExtra("rule")).getMac());
    }
}
