/*
 * Tests GuideChooseNetActivity on its own, with no router. With connect type 1 in TenApplication,
 * only the static suggestion mark is visible. Tapping the static row starts GuideStaticActivity
 * with the boolean extra hand set to true.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.renrorex.router.app.cons.TenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideChooseNetActivityTest {

    /** The type the WAN check found (static, as it keeps it) is marked; a row opens its step by hand. */
    @Test
    public void marksTheDetectedTypeAndOpensTheChosenStep() {
        // Set before building, since the marks are checked right after setup.
        TenApplication.getApplication().setmConnectType(1);
        GuideChooseNetActivity activity = Robolectric.buildActivity(GuideChooseNetActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.static_sug).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dhcp_sug).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pppoe_sug).getVisibility());

        activity.findViewById(R.id.id_static_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideStaticActivity.class.getName(), next.getComponent().getClassName());
        // The default given is false, so this passes only if the extra is present and true.
        assertTrue(next.getBooleanExtra("hand", false));
    }
}
