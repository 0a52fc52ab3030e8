/*
 * Checks that the single-node guide's last step starts the mesh home screen when its next button
 * is clicked.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlugInNovaActivityTest {

    /** The single node's last guide step (after the Wi-Fi step) ends on the mesh home screen. */
    @Test
    public void nextOpensTheMeshHome() {
        PlugInNovaActivity activity = Robolectric.buildActivity(PlugInNovaActivity.class).setup().get();
        activity.findViewById(R.id.plug_in_next).performClick();
        // Only the started component's class is compared; the home screen itself is never built.
        assertEquals(MeshMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
