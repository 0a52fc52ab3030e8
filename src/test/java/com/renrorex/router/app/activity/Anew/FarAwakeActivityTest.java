/*
 * Robolectric test that FarAwakeActivity wakes a sleeping router. setUp logs StandIns in with a
 * router in energy mode 0, and open builds the activity and waits until the given layout is
 * visible. The test sees the sleep layout, clicks wake, waits for the sleep layout to go, checks
 * that a request reached the router under 0x0705, and then builds a second activity that must show
 * the working layout.
 */
package com.renrorex.router.app.activity.Anew;

import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class FarAwakeActivityTest {

    @Before
    public void setUp() throws Exception {
        // the stand-in's router sleeps (energy mode 0)
        StandIns.startOldLoggedIn();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /**
     * Fails through assertTrue unless the given layout becomes visible within 5000 ms.
     */
    private static FarAwakeActivity open(int shown) throws Exception {
        FarAwakeActivity activity = Robolectric.buildActivity(FarAwakeActivity.class).setup().get();
        assertTrue(StandIns.await(() -> activity.findViewById(shown).getVisibility() == View.VISIBLE, 5000));
        return activity;
    }

    /** Shows the sleeping router; waking it reaches the router, and the screen reopens on the working state. */
    @Test
    public void wakesTheSleepingRouter() throws Exception {
        FarAwakeActivity activity = open(R.id.far_awake_layout_sleep);
        // While the sleep layout shows, the work layout must be GONE, not just invisible.
        assertTrue(activity.findViewById(R.id.far_awake_layout_work).getVisibility() == View.GONE);
        activity.findViewById(R.id.far_awake_btn_awake).performClick();
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.far_awake_layout_sleep).getVisibility() == View.GONE, 5000));
        // Checked without waiting, once the sleep layout is already GONE.
        assertTrue(StandIns.router().received(0x0705) != null);
        // A new activity must show the working state, so the wake changed the router's state, not
        // only the first screen.
        open(R.id.far_awake_layout_work);
    }
}
