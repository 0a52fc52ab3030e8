/*
 * Checks scheduled reboot on the maintenance screen. After a logged-in start the screen is opened,
 * the reboot toggle must be off, and clicking it must send a 0x0106 message to the router. A
 * second instance is then built, which has to read the setting back and show the toggle on with
 * the close-time row visible.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SystemMaintanceActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
    }

    /** Turning the scheduled reboot on reaches the router; reopened, the screen shows it on with its time row. */
    @Test
    public void turnsTheScheduledRebootOn() throws Exception {
        SystemMaintanceActivity activity = Robolectric.buildActivity(SystemMaintanceActivity.class).setup().get();
        // Waits 1.5 seconds for the screen's first data, so the toggle's off state checked next is
        // the router's and not just the layout default.
        StandIns.await(() -> false, 1500);
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.tb_reboot_btn);
        assertTrue(!toggle.isChecked());
        toggle.performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0106) != null, 5000));
        // A fresh activity is built instead of reusing the first, so the checked state comes from
        // its own load and not from the click.
        SystemMaintanceActivity reopened = Robolectric.buildActivity(SystemMaintanceActivity.class).setup().get();
        assertTrue(StandIns.await(() -> ((ToggleButton) reopened.findViewById(R.id.tb_reboot_btn)).isChecked()
                && reopened.findViewById(R.id.layout_close_time).getVisibility() == View.VISIBLE, 5000));
    }
}
