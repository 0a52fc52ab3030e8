/*
 * Robolectric tests for the fast-roaming switch, checking that it mirrors the router's roaming
 * state and that toggling it is saved or, when refused, undone. The router starts with roaming
 * enabled. heldEnable() reads the router's state directly so each test can compare it with the
 * switch.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRoaming;

import android.widget.ToggleButton;

import com.google.protobuf.Message;
import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FastRoamingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private static boolean heldEnable() {
        // The held message is read through its descriptor by field name, so no generated class is
        // needed. The cast expects "enable" to be a bool field.
        Message roaming = StandIns.router().held(0x1304);
        return (Boolean) roaming.getField(roaming.getDescriptorForType().findFieldByName("enable"));
    }

    @Test
    public void switchShowsTheRoamingStateAndTurningItOffReachesTheRouter() throws Exception {
        ToggleButton toggle = Robolectric.buildActivity(FastRoamingActivity.class).setup().get()
                .findViewById(R.id.mesh_roaming_switch);
        assertTrue(StandIns.await(toggle::isChecked, 5000));

        // Clicking both flips the switch and sends the change, so the router is expected to drop
        // enable.
        toggle.performClick();
        assertTrue(StandIns.await(() -> !heldEnable(), 5000));

        ToggleButton reopened = Robolectric.buildActivity(FastRoamingActivity.class).setup().get()
                .findViewById(R.id.mesh_roaming_switch);
        // A condition that never holds just runs the looper for 1000 ms, giving the reopened
        // screen time to load before it is checked.
        StandIns.await(() -> false, 1000);
        assertFalse(reopened.isChecked());
    }

    @Test
    public void refusedChangeLeavesTheSwitchOnTheRouterState() throws Exception {
        ToggleButton toggle = Robolectric.buildActivity(FastRoamingActivity.class).setup().get()
                .findViewById(R.id.mesh_roaming_switch);
        assertTrue(StandIns.await(toggle::isChecked, 5000));

        // A different admin password makes the router refuse the change.
        StandIns.router().setAdminPassword("another1");
        toggle.performClick();
        // After the refusal the switch is expected to turn back on, matching the router, which
        // still has roaming enabled.
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        assertTrue(heldEnable());
    }
}
