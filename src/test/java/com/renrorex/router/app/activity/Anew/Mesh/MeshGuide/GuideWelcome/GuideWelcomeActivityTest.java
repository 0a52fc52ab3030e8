/*
 * Covers the guide's welcome screen. Each test primes what the router holds: the WAN config, the
 * WAN port state, or basic info with its supported WAN types or skip flag. It then reads basic
 * info through open, presses start or skip, and checks which step opens next and what the router
 * received. Which step follows start depends on the held port state and, in Russian, on the
 * supported types. Cable in leads to the WAN check, no cable to the no-WAN step, and Russian types
 * to the type choice.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.content.Intent;
import android.view.View;

import com.google.protobuf.Message;
import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideWelcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** Start sends time, zone and language, puts the WAN back to DHCP and, the cable in, checks the WAN type. */
    @Test
    public void startResetsTheWanAndChecksItWhenTheCableIsIn() throws Exception {
        // The WAN starts in mode 1, so reading mode 0 afterwards shows that start really put it
        // back to DHCP.
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(1)).build());
        // A held port status of true is what counts as the cable being in; the no-cable test holds
        // nothing here.
        StandIns.router().hold(0x1207, Wan.WanPortPower.newBuilder().setStatus(true).build());
        GuideWelcomeActivity activity = open();
        // Skip stays hidden because the basic info here lacks the skip flag that the skip test
        // sets to 1.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_guide_skip).getVisibility());
        activity.findViewById(R.id.btn_guide_start).performClick();

        assertEquals(GuideCheckingWanActivity.class.getName(), next(activity).getComponent().getClassName());
        Wan.WanCfg wan = Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString());
        assertEquals(0, wan.getWan(0).getMode());
        assertTrue(wan.getWan(0).getDhcp().getDns().getAutomic());
        byte[] lang = StandIns.router().received(0x1003);
        // a mesh set of a message with a timestamp sends the 8-byte timestamp first
        assertEquals("en", BasicInfo.APPLang.parseFrom(Arrays.copyOfRange(lang, 8, lang.length)).getLang());
        assertNotNull(StandIns.router().received(0x1001));
        assertNotNull(StandIns.router().received(0x1002));
    }

    /** With no cable in the WAN port, start leads to the no-WAN step. */
    @Test
    public void startWithoutCableLeadsToTheNoWanStep() throws Exception {
        GuideWelcomeActivity activity = open();
        activity.findViewById(R.id.btn_guide_start).performClick();

        assertEquals(GuideNoWanActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /** In Russian, a router offering the Russian access types leads to the internet type choice instead. */
    @Test
    public void russianAccessTypesLeadToTheTypeChoice() throws Exception {
        // Basic info is held under 0x0100 as a common ack. It is parsed, rebuilt with a supported
        // type list that includes rsapptp, and held again, since a built Message cannot be edited
        // in place.
        Message basic = StandIns.router().held(0x0100);
        UcMSystem.proto_sys_common_ack ack = UcMSystem.proto_sys_common_ack.parseFrom(basic.toByteString());
        StandIns.router().hold(0x0100, ack.toBuilder().setBasic(ack.getBasic().toBuilder().setSuptWanType("dhcp,pppoe,rsapptp")).build());
        StandIns.router().hold(0x1207, Wan.WanPortPower.newBuilder().setStatus(true).build());
        Locale locale = Locale.getDefault();
        // The step is expected to follow the default locale. It is switched to Russian here and
        // restored in finally, even when an assertion fails, so later tests keep the original
        // locale.
        Locale.setDefault(new Locale("ru"));
        try {
            GuideWelcomeActivity activity = open();
            activity.findViewById(R.id.btn_guide_start).performClick();

            assertEquals(GuideInternetTypeActivity.class.getName(), next(activity).getComponent().getClassName());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A router that allows skipping shows skip; skip sends the zone, then the skip, and leaves the guide. */
    @Test
    public void skipLeavesTheGuideWhenTheRouterAllowsIt() throws Exception {
        Message basic = StandIns.router().held(0x0100);
        UcMSystem.proto_sys_common_ack ack = UcMSystem.proto_sys_common_ack.parseFrom(basic.toByteString());
        StandIns.router().hold(0x0100, ack.toBuilder().setBasic(ack.getBasic().toBuilder().setSkipFastSet(1)).build());
        GuideWelcomeActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_guide_skip).getVisibility());
        activity.findViewById(R.id.btn_guide_skip).performClick();

        assertTrue(StandIns.await(activity::isFinishing, 5000));
        assertNotNull(StandIns.router().received(0x1719));
        assertNotNull(StandIns.router().received(0x1001));
        // Nothing is received under 0x1201, the same check the other steps use for an unsent WAN
        // set, so skipping changes no WAN setting.
        assertNull(StandIns.router().received(0x1201));
    }

    /** Opens the welcome step as MeshMainActivity does, once the router's basic info is read. */
    private static GuideWelcomeActivity open() throws Exception {
        StandIns.readBasicInfo();
        return Robolectric.buildActivity(GuideWelcomeActivity.class).setup().get();
    }

    /**
     * Polls up to 5000 ms for a started activity and keeps the intent, because
     * getNextStartedActivity removes it from the queue.
     */
    private static Intent next(GuideWelcomeActivity activity) throws Exception {
        final Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000));
        return next[0];
    }
}
