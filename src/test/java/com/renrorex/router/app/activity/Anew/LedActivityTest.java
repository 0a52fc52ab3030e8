/*
 * Checks that the LED screen reads its switch state from the router and writes a change back.
 * openAndAwait starts a new screen each time and polls for up to 5 s until the switch is visible
 * and in the wanted state. The second open therefore shows the off state was stored by the router,
 * not kept in the view.
 */
package com.renrorex.router.app.activity.Anew;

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
public class LedActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
    }

    private ToggleButton openAndAwait(boolean on) throws Exception {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.led_btn_switch);
        assertTrue(StandIns.await(() -> toggle.getVisibility() == android.view.View.VISIBLE && toggle.isChecked() == on, 5000));
        return toggle;
    }

    /** Shows the router's lights as on; turning them off reaches the router and shows on reopening. */
    @Test
    public void showsAndSwitchesTheRoutersLights() throws Exception {
        openAndAwait(true).performClick();
        // A fixed 500 ms pause so the switch command can reach the router before the screen is
        // reopened.
        StandIns.await(() -> false, 500);
        openAndAwait(false);
    }
}
