/*
 * Drives the no-cable step of the guide. It first shows the serial number from the basic info,
 * then asks the router about the WAN port (messages under 0x1207) and does not move on. Only after
 * the held port state reports status true does it start the WAN check step.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideNoWanActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** Shows the router's serial number and waits; once the cable is in, the guide checks the WAN type. */
    @Test
    public void waitsForTheCableThenChecksTheWan() throws Exception {
        // Read before the activity is built, so the serial number is already there when the screen
        // fills in its text.
        StandIns.readBasicInfo();
        GuideNoWanActivity activity = Robolectric.buildActivity(GuideNoWanActivity.class).setup().get();
        assertEquals(activity.getString(R.string.mr_guide_nowan_sn, "MESH000000001"),
                ((TextView) activity.findViewById(R.id.guide_nowan_sn)).getText().toString());
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1207) != null, 5000));
        // The condition never holds, so this only lets 500 ms pass; that gives the step time to
        // move on wrongly before the null check.
        StandIns.await(() -> false, 500);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The step must read the port state again after this hold for the next screen to open
        // within the 6000 ms wait.
        StandIns.router().hold(0x1207, Wan.WanPortPower.newBuilder().setStatus(true).build());
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-element array, which it may write even though captured locals must be effectively
        // final.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 6000));
        assertEquals(GuideCheckingWanActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
