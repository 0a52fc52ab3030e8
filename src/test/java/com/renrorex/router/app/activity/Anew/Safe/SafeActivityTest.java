/*
 * Tests the security check screen and its restart check against the router served by StandIns.
 * Before each test, setUp logs in and reads the basic info. guard() then reads back the router's
 * held 0x0d02 reply to see which protections it now has on. The scores follow from the weak
 * points: 100 minus 13 minus 8 is 79, and turning the hijack guard on adds its 8 back for 87.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SafeActivityTest {

    @Before
    public void setUp() throws Exception {
        // the stand-in's router: login password weak (-13), DNS anti-hijack off (-8), the rest on
        StandIns.startOldLoggedIn();
        // the router's basic info, with the commands it supports, as the main screen keeps it
        StandIns.readBasicInfo();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /**
     * Looks up the named field on the guard message through its protobuf descriptor and reads it
     * as an Integer. The name must be a field of that message and its value must be an int.
     */
    private static int guard(String field) {
        UcMSafeCheck.safe_check_common_ack held = (UcMSafeCheck.safe_check_common_ack) StandIns.router().held(0x0d02);
        return (Integer) held.getGuard().getField(held.getGuard().getDescriptorForType().findFieldByName(field));
    }

    /** The check shows the router's score and switches; a switch turned on reaches the router and raises the score. */
    @Test
    public void showsTheRoutersScoreAndTurnsAGuardOn() throws Exception {
        SafeActivity activity = Robolectric.buildActivity(SafeActivity.class).setup().get();
        // upFragment.score is read straight from the activity's fragment; 79 is the starting score
        // given the two weak points.
        assertTrue(StandIns.await(() -> activity.upFragment.score == 79, 5000));
        ToggleButton hijack = (ToggleButton) activity.findViewById(R.id.id_safe_check_hijack);
        // The hijack switch starts off and the attack switch starts on, matching the router's held
        // guards.
        assertTrue(!hijack.isChecked() && ((ToggleButton) activity.findViewById(R.id.id_safe_check_attack)).isChecked());
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.id_safe_restart_check).getVisibility() == View.VISIBLE, 5000));
        // The switch is scrolled into view, and then its visible part on screen must be at least
        // 48 pixels tall.
        Rect seen = new Rect(0, 0, hijack.getWidth(), hijack.getHeight());
        hijack.requestRectangleOnScreen(seen, true);
        assertTrue(hijack.getGlobalVisibleRect(seen) && seen.height() >= 48);
        hijack.performClick();
        // The held guard value changes only once the router has applied the app's request, so 1
        // there means the switch reached the router.
        assertTrue(StandIns.await(() -> guard("dns_anti_hijack") == 1, 5000));
        assertTrue(StandIns.await(() -> activity.upFragment.score == 87, 5000));
    }

    /** The restart check lists the router's weak points and its one-tap fix turns every guard on. */
    @Test
    public void restartCheckFindsTheWeakPointsAndFixesThem() throws Exception {
        // mark 79 passes in the score from the check, matching what the first test computes.
        SafeReActivity activity = Robolectric.buildActivity(SafeReActivity.class,
                new Intent().putExtra("mark", 79)).setup().get();
        // the result's view is in the fragment the screen adds once the router has answered
        assertTrue(StandIns.await(() -> {
            // The view may be absent until the fragment is added, so null is checked before
            // reading the text. The 15 s limit allows for the router's answer.
            TextView result = (TextView) activity.findViewById(R.id.id_safe_check_restart_check_opti_text);
            return result != null && result.getText().length() > 0;
        }, 15000));
        View fix = activity.findViewById(R.id.id_safe_check_restart_check_opti_button);
        assertEquals(View.VISIBLE, fix.getVisibility());
        // Once results are shown, the cancel button carries the recheck label.
        assertEquals(activity.getString(R.string.safe_btn_recheck),
                ((TextView) activity.findViewById(R.id.id_safe_check_checking_cancle)).getText().toString());
        fix.performClick();
        // The one-tap fix must turn on the guard that was off.
        assertTrue(StandIns.await(() -> guard("dns_anti_hijack") == 1, 5000));
    }
}
