/*
 * Builds the time limit screen with no extras and no router data, and checks that its add button
 * starts AddSchduleActivity marked as a new schedule.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeLimitInfoActivityTest {

    /** Started directly (nothing in the app opens it): its add button opens a new schedule. */
    @Test
    public void addOpensANewSchedule() {
        TimeLimitInfoActivity activity = Robolectric.buildActivity(TimeLimitInfoActivity.class).setup().get();
        activity.findViewById(R.id.btn_time_add).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSchduleActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to false, so the test passes only if "IS_NEW" is set to true.
        assertTrue(next.getBooleanExtra("IS_NEW", false));
    }
}
