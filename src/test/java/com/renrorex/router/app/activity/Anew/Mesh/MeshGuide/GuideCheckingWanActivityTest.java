/*
 * Tests how GuideCheckingWanActivity reacts to the connection type held as Wan.WanConnType under
 * 0x1203. open holds the type before building the activity, so the check reads it on start.
 * MESH_ADSL leads to GuidePPPoEActivity and leaves getmConnectType at 2. MESH_STATIC leaves it at
 * 1 and reveals the other-mode and check-again controls; other mode then starts
 * GuideChooseNetActivity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideCheckingWanActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** The router detects PPPoE on the line: the guide goes on to the PPPoE step and keeps the type. */
    @Test
    public void detectedPppoeOpensThePppoeStep() throws Exception {
        GuideCheckingWanActivity activity = open(Wan.MESH_CONN_TYPE.MESH_ADSL);
        final Intent[] next = new Intent[1];
        // Polls up to 8000 ms for the first started activity, which must be the PPPoE step.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 8000));

        assertEquals(GuidePPPoEActivity.class.getName(), next[0].getComponent().getClassName());
        // ADSL is kept in the application as connect type 2, for the later guide steps to read.
        assertEquals(2, TenApplication.getApplication().getmConnectType());
    }

    /** A static line is not set here: the check shows its error, and "other mode" opens the type choice. */
    @Test
    public void detectedStaticShowsTheErrorAndTheChoice() throws Exception {
        GuideCheckingWanActivity activity = open(Wan.MESH_CONN_TYPE.MESH_STATIC);
        View other = activity.findViewById(R.id.tv_other_mode);
        // Other mode is hidden until the check has a result.
        assertEquals(View.GONE, other.getVisibility());
        assertTrue(StandIns.await(() -> other.getVisibility() == View.VISIBLE, 8000));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_check_again).getVisibility());
        // 1 is the same value GuideChooseNetActivityTest sets before it expects the static mark.
        assertEquals(1, TenApplication.getApplication().getmConnectType());
        other.performClick();
        assertEquals(GuideChooseNetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static GuideCheckingWanActivity open(Wan.MESH_CONN_TYPE type) {
        // The type must be held before buildActivity, since the check runs as the activity is set
        // up.
        StandIns.router().hold(0x1203, Wan.WanConnType.newBuilder().setConntype(type).build());
        return Robolectric.buildActivity(GuideCheckingWanActivity.class).setup().get();
    }
}
