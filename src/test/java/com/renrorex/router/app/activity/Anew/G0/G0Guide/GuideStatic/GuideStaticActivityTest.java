/*
 * Drives the G0 setup guide's static-address step through Robolectric after G0Login.start has
 * logged in. fill types an address, mask, gateway and DNS and taps next. One case checks the next
 * screen and the WAN config the router then holds; the other checks that a gateway outside the
 * subnet never reaches the router.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic;

import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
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
public class GuideStaticActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /**
     * Returns the activity so callers can inspect it. The address and mask are fixed, so the
     * gateway alone decides whether the input passes.
     */
    private GuideStaticActivity fill(String gateway) {
        GuideStaticActivity step = Robolectric.setupActivity(GuideStaticActivity.class);
        ((EditText) step.findViewById(R.id.mesh_guide_static_ip)).setText("203.0.113.10");
        ((EditText) step.findViewById(R.id.mesh_guide_static_mask)).setText("255.255.255.0");
        ((EditText) step.findViewById(R.id.mesh_guide_static_gateway)).setText(gateway);
        ((EditText) step.findViewById(R.id.mesh_guide_static_dns1)).setText("203.0.113.53");
        step.findViewById(R.id.setting_guide_next_btn).performClick();
        return step;
    }

    /** The entered addresses set the router's WAN to static and the guide goes on to the Wi-Fi step. */
    @Test
    public void setsStaticAndGoesOnToWifi() throws Exception {
        GuideStaticActivity step = fill("203.0.113.1");
        // A one-element array lets the lambda keep the started intent, since lambdas can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(step).getNextStartedActivity()) != null, 15000));
        assertEquals(GuideWiFiActivity.class.getName(), next[0].getComponent().getClassName());
        Wan.WanPortCfg wan = ((Wan.WanCfg) StandIns.router().held(0x1202)).getWan(0);
        assertEquals(1, wan.getMode());
        assertEquals("203.0.113.10", wan.getStaticInfo().getIpaddr());
        assertEquals("203.0.113.1", wan.getStaticInfo().getGateway());
        assertEquals("203.0.113.53", wan.getStaticInfo().getDns().getDns1());
    }

    /** A gateway outside the address's subnet is refused and nothing reaches the router. */
    @Test
    public void refusesGatewayOutsideSubnet() throws Exception {
        fill("198.51.100.1");
        // The condition never holds, so this only waits half a second, giving any request time to
        // arrive before checking that none did.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1201));
    }
}
