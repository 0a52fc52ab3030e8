/*
 * Robolectric tests cover GuidePPPoEActivity. fill starts the screen, waits until the router has
 * received something under 0x1202, pauses, and types account "user1" and password "secret1". From
 * there, Next does one of three things. It sets the router's WAN to mode 2 with those credentials
 * and opens GuideWiFiActivity. Or, once the held config carries an MTU, it refuses 500 with a
 * toast. Or, with 0x1204 diagnostics reporting AUTH_ERROR, it shows mesh_guide_adsl_error and
 * starts nothing.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuidePPPoE;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuidePPPoEActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /** The PPPoE step once it has read the router's WAN, with the account entered. */
    private GuidePPPoEActivity fill() throws Exception {
        GuidePPPoEActivity pppoe = Robolectric.setupActivity(GuidePPPoEActivity.class);
        // The fields are typed into only after the screen has asked the router for 0x1202.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1202) != null, 15000));
        // The condition never holds, so this just lets about 300 pass so the screen can handle the
        // reply before typing begins.
        StandIns.await(() -> false, 300);
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_account)).setText("user1");
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_pwd)).setText("secret1");
        return pppoe;
    }

    /**
     * On a router without the MTU setting, the account alone sets the router's WAN to PPPoE and,
     * once connected, the guide goes on to the Wi-Fi step.
     */
    @Test
    public void setsPppoeAndGoesOnToWifi() throws Exception {
        GuidePPPoEActivity pppoe = fill();
        // Next sends the account and then waits for the connection before moving on.
        pppoe.findViewById(R.id.setting_guide_next_btn).performClick();
        Intent[] next = new Intent[1];
        // The first non-null intent is kept, because getNextStartedActivity removes the intent it
        // returns.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(pppoe).getNextStartedActivity()) != null, 15000));
        assertEquals(GuideWiFiActivity.class.getName(), next[0].getComponent().getClassName());
        Wan.WanPortCfg wan = ((Wan.WanCfg) StandIns.router().held(0x1202)).getWan(0);
        // Mode 2 with the typed Adsl uname and passwd is what the step leaves on the router.
        assertEquals(2, wan.getMode());
        assertEquals("user1", wan.getAdsl().getUname());
        assertEquals("secret1", wan.getAdsl().getPasswd());
    }

    /** An MTU outside 576 to 1492 is refused and nothing reaches the router. */
    @Test
    public void refusesMtuOutOfRange() throws Exception {
        // This config is held before fill runs, so the screen reads an Adsl setting with mtu 1480
        // and the MTU field comes into play.
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                .setAdsl(Wan.AdslCfg.newBuilder().setUname("").setPasswd("").setMtu(1480))).build());
        GuidePPPoEActivity pppoe = fill();
        ((EditText) pppoe.findViewById(R.id.et_pppoe_mtu)).setText("500");
        // 500 is below 576, so Next is refused with the ms_net_setting_mtu_tip toast.
        pppoe.findViewById(R.id.setting_guide_next_btn).performClick();
        assertEquals(pppoe.getString(R.string.ms_net_setting_mtu_tip), ShadowToast.getTextOfLatestToast());
        // A pause of about 500 gives any request that was sent time to arrive before the null
        // check under 0x1201.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1201));
    }

    /** An account the provider refuses shows the account error and stays on the step. */
    @Test
    public void showsRefusedAccount() throws Exception {
        // Index 0 reports DISCONNECT with AUTH_ERROR, so the step sees a refused account after
        // sending.
        StandIns.router().hold(0x1204, Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder().setIdx(0)
                .setStatus(Wan.MESH_CONN_STA.DISCONNECT).setErrcode(Wan.MESH_CONN_ERR.AUTH_ERROR)).build());
        GuidePPPoEActivity pppoe = fill();
        pppoe.findViewById(R.id.setting_guide_next_btn).performClick();
        // Polls until mesh_guide_adsl_error becomes VISIBLE.
        assertTrue(StandIns.await(() -> pppoe.findViewById(R.id.mesh_guide_adsl_error).getVisibility() == View.VISIBLE, 15000));
        // A null here means the step started no other screen.
        assertNull(shadowOf(pppoe).getNextStartedActivity());
    }
}
