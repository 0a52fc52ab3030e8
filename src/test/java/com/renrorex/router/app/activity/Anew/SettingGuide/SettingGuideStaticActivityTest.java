package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.os.Looper;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

import org.junit.AfterClass;
import org.junit.Before;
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
public class SettingGuideStaticActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Fills the fields and clicks next; runs what the click posts (its listener's re-enabling, shared by all tests). */
    private static SettingGuideStaticActivity next(String ip, String gateway) {
        SettingGuideStaticActivity activity = Robolectric.buildActivity(SettingGuideStaticActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.id_setting_guide_static_ip)).setText(ip);
        ((EditText) activity.findViewById(R.id.id_setting_guide_static_mask)).setText("255.255.255.0");
        ((EditText) activity.findViewById(R.id.id_setting_guide_static_gateway)).setText(gateway);
        ((EditText) activity.findViewById(R.id.id_setting_guide_static_dns1)).setText("203.0.113.53");
        ((EditText) activity.findViewById(R.id.id_setting_guide_static_dns2)).setText("");
        activity.findViewById(R.id.id_seeting_guide_next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The static address entered reaches the router's WAN, and the guide goes on to the password step. */
    @Test
    public void setsAStaticWanAndGoesOn() throws Exception {
        SettingGuideStaticActivity activity = next("203.0.113.10", "203.0.113.1");
        assertTrue(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        assertEquals(SettingGuideSetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UcMWan.proto_wan_basic_detail wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).getBasicInfo().getWan(0);
        assertEquals(UcMWan.NETWORKTYPE.STATIC, wan.getType());
        assertEquals("203.0.113.10", wan.getNetaddrInfo().getIpAddr());
        assertEquals("203.0.113.1", wan.getNetaddrInfo().getGateway());
        assertEquals("203.0.113.53", wan.getNetaddrInfo().getPrimaryDns());
    }

    /** An invalid IP address is refused: nothing reaches the router. */
    @Test
    public void refusesAnInvalidIp() throws Exception {
        // The last octet, 300, is above 255, so this is not a valid IPv4 address.
        SettingGuideStaticActivity activity = next("203.0.113.300", "203.0.113.1");
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x0600));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A gateway outside the address's subnet is refused: nothing reaches the router. */
    @Test
    public void refusesAGatewayOutsideTheSubnet() throws Exception {
        next("203.0.113.10", "198.51.100.1");
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x0600));
    }
}
