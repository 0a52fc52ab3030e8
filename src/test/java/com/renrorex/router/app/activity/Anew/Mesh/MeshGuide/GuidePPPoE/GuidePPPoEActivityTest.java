/*
 * Tests the PPPoE step of the guide. One path opens the step with no extras and types only account
 * and password. It expects mode 2 with those values in the held WAN config, followed by the Wi-Fi
 * step. The other path goes through fill, which opens the step as the type choice does, types
 * every field including both MTU boxes and presses next.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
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
public class GuidePPPoEActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private GuidePPPoEActivity fill(String mtu) throws Exception {
        // TYPE -1 is what the type choice screen sends for the PPPoE row, so this opens the step
        // the way that screen does.
        Intent intent = new Intent().putExtra("TYPE", -1).putExtra("hand", true);
        GuidePPPoEActivity activity = Robolectric.buildActivity(GuidePPPoEActivity.class, intent).setup().get();
        // The never-true condition only pauses 500 ms, so work the step starts on opening can
        // settle before the fields are typed into; the result is ignored.
        StandIns.await(() -> false, 500);
        ((EditText) activity.findViewById(R.id.mesh_guide_adsl_account)).setText("user1");
        ((EditText) activity.findViewById(R.id.mesh_guide_adsl_pwd)).setText("secret1");
        ((EditText) activity.findViewById(R.id.et_pppoe_mtu)).setText(mtu);
        ((EditText) activity.findViewById(R.id.et_pppoe_mtu2)).setText(mtu);
        activity.findViewById(R.id.setting_guide_next_btn).performClick();
        return activity;
    }

    /**
     * As the WAN check opens it, with a router whose WAN carries no PPPoE MTU (the MTU fields
     * hidden): no error shows, and account and password alone reach the router and lead on to
     * the Wi-Fi step.
     */
    @Test
    public void nextSetsTheWanToPppoeAndTheWifiStepFollows() throws Exception {
        GuidePPPoEActivity activity = Robolectric.buildActivity(GuidePPPoEActivity.class).setup().get();
        StandIns.await(() -> false, 500);
        assertEquals(View.GONE, activity.findViewById(R.id.pppoe_russia_mtu_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mesh_guide_adsl_error).getVisibility());
        ((EditText) activity.findViewById(R.id.mesh_guide_adsl_account)).setText("user1");
        ((EditText) activity.findViewById(R.id.mesh_guide_adsl_pwd)).setText("secret1");
        activity.findViewById(R.id.setting_guide_next_btn).performClick();

        assertTrue(StandIns.await(() -> wan().getWan(0).hasAdsl(), 5000));
        assertEquals(2, wan().getWan(0).getMode());
        assertEquals("user1", wan().getWan(0).getAdsl().getUname());
        assertEquals("secret1", wan().getWan(0).getAdsl().getPasswd());
        final Intent[] next = new Intent[1];
        // Allows up to 8000 ms, more than the WAN wait above, since the Wi-Fi step opens only
        // after the set has been made.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 8000));
        assertEquals(GuideWiFiActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void mtuOutOfRangeIsNotSent() throws Exception {
        // Both MTU boxes get 500, which the step must refuse before sending. After a 500 ms pause
        // the router has therefore still received nothing under 0x1201.
        fill("500");
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1201));
    }

    private static Wan.WanCfg wan() throws Exception {
        return Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString());
    }
}
