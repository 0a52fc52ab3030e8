/*
 * Tests the list of WAN modes in the setup guide: the type extra marks the current mode, and
 * clicking a row marks the chosen one and may start its step. These tests use no router. click()
 * idles the main looper after each click, so work the click posts has run before anything is
 * asserted.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SettingGuideChooseNetModeActivityTest {

    private static SettingGuideChooseNetModeActivity open(String type) {
        // type is the mode of the step the list was opened from, e.g. "dhcp" or "static".
        return Robolectric.buildActivity(SettingGuideChooseNetModeActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    /** Clicks a row and runs what the click posts (the click listener's re-enabling, shared by all tests). */
    private static void click(SettingGuideChooseNetModeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the posted re-enabling before the next assertion or click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opened from a step, the list marks that step's mode; a chosen mode opens its step as chosen by hand. */
    @Test
    public void marksTheCurrentModeAndOpensTheChosenOne() {
        SettingGuideChooseNetModeActivity activity = open("dhcp");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_choose_dhcp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_choose_pppoe).getVisibility());
        // A positive height shows the row was laid out before it is clicked.
        assertTrue(activity.findViewById(R.id.id_ppoe_item).getHeight() > 0);
        click(activity, R.id.id_ppoe_item);
        // The marks switch over: the chosen mode shows its mark and the previous one hides it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_choose_pppoe).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_choose_dhcp).getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingGuidePppoeActivity.class.getName(), next.getComponent().getClassName());
        // The hand extra is true when the user picked the mode from this list.
        assertTrue(next.getBooleanExtra("hand", false));
    }

    /** PPTP has no step of its own: choosing it only marks it. */
    @Test
    public void pptpOnlyMarksTheChoice() {
        SettingGuideChooseNetModeActivity activity = open("static");
        click(activity, R.id.id_pptp_item);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_choose_pptp).getVisibility());
        // getNextStartedActivity returns null when the click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
