/*
 * Exercises the PPTP screen of the guide. Every test goes through fill. It opens the screen with
 * TYPE set to PPTP and checks that next stays disabled until server, account and password are
 * typed and that the button is really on screen. Then it presses next. The outcome is read from
 * the WAN config the router holds (a port with a PPTP block and mode 4), from the next started
 * activity, from a visible error layout or from the latest toast. Which one depends on what the
 * router was primed with beforehand.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.content.Intent;
import android.graphics.Rect;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideRussiaInternetSettingActivityTest {
    /**
     * 4 is both the TYPE the type choice screen sends for this step and the mode the held port
     * must show after the set.
     */
    private static final int PPTP = 4;

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** PPTP (as the type choice opens it): the WAN set reaches the router and, connected, the Wi-Fi step opens. */
    @Test
    public void pptpIsSetAndTheWifiStepFollows() throws Exception {
        GuideRussiaInternetSettingActivity activity = fill("203.0.113.1");

        assertTrue(StandIns.await(() -> wan().getWan(0).hasRsapptp(), 5000));
        assertEquals(PPTP, wan().getWan(0).getMode());
        Wan.RussiaPPTPCfg pptp = wan().getWan(0).getRsapptp();
        assertEquals("203.0.113.1", pptp.getPptpSrv());
        assertEquals("user1", pptp.getUname());
        // fill never types an MTU of 1452 or the automatic IP flag, so these are values the step
        // supplies on its own.
        assertEquals(1452, pptp.getMtu());
        assertTrue(pptp.getAutoIp());
        final Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 8000));
        assertEquals(GuideWiFiActivity.class.getName(), next[0].getComponent().getClassName());
        // fill never types a mesh id, so the MESH_ID handed to the Wi-Fi step comes from the
        // step's own data, not from the form.
        assertEquals("MESHID000001", next[0].getStringExtra("MESH_ID"));
    }

    /**
     * A server address of digits and dots that is no IP address is refused and not sent; a good
     * one then goes through on the same screen.
     */
    @Test
    public void invalidServerAddressIsNotSentAndAGoodOneThenIs() throws Exception {
        // The last group, 300, is above 255, so the address looks numeric but is not a valid IPv4
        // address.
        GuideRussiaInternetSettingActivity activity = fill("203.0.113.300");
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1201));

        ((EditText) activity.findViewById(R.id.et_russia_service_addr)).setText("203.0.113.1");
        activity.findViewById(R.id.setting_guide_next_btn).performClick();
        assertTrue(StandIns.await(() -> wan().getWan(0).hasRsapptp(), 5000));
        assertEquals("203.0.113.1", wan().getWan(0).getRsapptp().getPptpSrv());
    }

    /** The router reports a refused account: the step says so. */
    @Test
    public void refusedAccountShowsTheError() throws Exception {
        // Primed before fill, so the status the step reads after its set reports index 0 as
        // disconnected with an authentication error.
        StandIns.router().hold(0x1204, Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder().setIdx(0)
                .setStatus(Wan.MESH_CONN_STA.DISCONNECT).setErrcode(Wan.MESH_CONN_ERR.AUTH_ERROR)).build());
        GuideRussiaInternetSettingActivity activity = fill("203.0.113.1");
        View error = activity.findViewById(R.id.russia_error_layout);
        assertTrue(StandIns.await(() -> error.getVisibility() == View.VISIBLE, 5000));
    }

    /** The router refuses the WAN set: the step says the operation failed and stays, nothing opened. */
    @Test
    public void refusedSetSaysItFailed() throws Exception {
        // Changing the admin password makes the router refuse the commands that follow, so the WAN
        // set fails.
        StandIns.router().setAdminPassword("changed-elsewhere");
        GuideRussiaInternetSettingActivity activity = fill("203.0.113.1");

        String failed = activity.getString(R.string.usb_tip_operation_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static GuideRussiaInternetSettingActivity fill(String server) {
        GuideRussiaInternetSettingActivity activity = Robolectric.buildActivity(GuideRussiaInternetSettingActivity.class,
                new Intent().putExtra("TYPE", PPTP)).setup().get();
        // Next starts disabled and must become enabled once all three fields hold text; typing
        // into them is what enables it.
        assertFalse(activity.findViewById(R.id.setting_guide_next_btn).isEnabled());
        ((EditText) activity.findViewById(R.id.et_russia_service_addr)).setText(server);
        ((EditText) activity.findViewById(R.id.et_russia_account)).setText("user1");
        ((EditText) activity.findViewById(R.id.et_russia_pass)).setText("secret1");
        assertTrue(activity.findViewById(R.id.setting_guide_next_btn).isEnabled());
        // laid out at a tappable height, in sight under the form
        Rect shown = new Rect();
        assertTrue(activity.findViewById(R.id.setting_guide_next_btn).getGlobalVisibleRect(shown) && shown.height() >= 48);
        activity.findViewById(R.id.setting_guide_next_btn).performClick();
        return activity;
    }

    private static Wan.WanCfg wan() throws Exception {
        return Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString());
    }
}
