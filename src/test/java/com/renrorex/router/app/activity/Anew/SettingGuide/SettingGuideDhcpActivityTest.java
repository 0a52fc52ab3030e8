/*
 * Tests the DHCP step of the setup guide: pressing next must switch the router's WAN to DHCP and
 * open the password step. setUp logs in, then changes the router's held 0x0601 reply so WAN 0 is
 * STATIC. A later DYNAMIC type can then only come from the step's request.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.os.Looper;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SettingGuideDhcpActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // the router's WAN is static before the step
        UcMWan.proto_wan_common_ack.Builder wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).toBuilder();
        // toBuilder copies the held reply, only the first WAN's type changes, and buildPartial
        // skips the required-field check.
        wan.getBasicInfoBuilder().getWanBuilder(0).setType(UcMWan.NETWORKTYPE.STATIC);
        StandIns.router().hold(0x0601, wan.buildPartial());
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Next sets the router's WAN to DHCP and goes on to the password step. */
    @Test
    public void setsTheWanToDhcpAndGoesOn() throws Exception {
        SettingGuideDhcpActivity activity = Robolectric.buildActivity(SettingGuideDhcpActivity.class).setup().get();
        activity.findViewById(R.id.id_setting_guide_next_btn).performClick();
        // Peeking leaves the intent in place for the getNextStartedActivity call that follows.
        assertTrue(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        assertEquals(SettingGuideSetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UcMWan.proto_wan_common_ack wan = (UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601);
        // DYNAMIC is the type the router holds after the step has set DHCP.
        assertEquals(UcMWan.NETWORKTYPE.DYNAMIC, wan.getBasicInfo().getWan(0).getType());
        // Runs any tasks still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
