/*
 * Walks the internet-type choice screen row by row: each click must start the matching guide step,
 * and the started intent must carry the expected TYPE extra. The three arrays are parallel and
 * indexed by the same i, so adding a row means adding one entry to each.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Looper;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideInternetTypeActivityTest {

    /** Each internet type row opens its setting step, with the type the step reads. */
    @Test
    public void rowsOpenTheirSettingSteps() {
        GuideInternetTypeActivity activity = Robolectric.buildActivity(GuideInternetTypeActivity.class).setup().get();
        int[] rows = {R.id.dhcp_layout, R.id.pppoe_layout, R.id.static_layout, R.id.russia_pptp_layout};
        Class<?>[] steps = {GuideDHCPActivity.class, GuidePPPoEActivity.class, GuideStaticActivity.class,
                GuideRussiaInternetSettingActivity.class};
        int[] types = {-1, -1, -1, 4};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // Runs the main looper's pending work, so a start posted by the click is recorded
            // before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(steps[i].getName(), next.getComponent().getClassName());
            // getIntExtra falls back to 0 when TYPE is absent, so an expected -1 proves the extra
            // was set rather than left out; only the PPTP row expects 4.
            assertEquals(types[i], next.getIntExtra("TYPE", 0));
        }
    }
}
