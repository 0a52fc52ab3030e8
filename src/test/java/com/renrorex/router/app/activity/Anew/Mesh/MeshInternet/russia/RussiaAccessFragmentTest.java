/*
 * Drives the internet settings screen under a Russian locale against the StandIns router, whose
 * config held under 0x1202 starts with port 0 in mode 0. Each test opens the screen and waits
 * until its type label shows the expected text. It then picks the fifth type from the type dialog,
 * fills server, account, password and MTU, and saves. The held config is parsed back to check what
 * reached the router, and a reopened screen is checked to read it again. MeshLogin.start must run
 * before any screen opens, and the default locale is restored after each test because it is
 * process-wide.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.russia;

import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RussiaAccessFragmentTest {
    /**
     * Captured when the test object is built, before setUp replaces it, so tearDown can put the
     * original default back for later tests.
     */
    private final Locale locale = Locale.getDefault();

    /** The Russian modes are offered with a Russian locale; the router starts on DHCP. */
    @Before
    public void setUp() throws Exception {
        Locale.setDefault(new Locale("ru"));
        MeshLogin.start();
        // One port, index 0, in mode 0; the screen shows mode 0 with the DHCP text that open waits
        // for in both tests.
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0)).build());
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private static Wan.WanPortCfg held() throws Exception {
        // Round-trips the held message through its bytes so it reads as a WanCfg whatever its own
        // type; only the first port is returned.
        return Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString()).getWan(0);
    }

    private static InternetSettingNewActivity open(int typeText) throws Exception {
        InternetSettingNewActivity activity = Robolectric.buildActivity(InternetSettingNewActivity.class).setup().get();
        TextView type = activity.findViewById(R.id.tv_internet_type);
        String expected = activity.getString(typeText);
        // The label takes the expected text only after the router's config has loaded, so this
        // polls for up to 5000 ms and fails the test rather than hand back a half-loaded screen.
        assertTrue(StandIns.await(() -> expected.equals(type.getText().toString()), 5000));
        return activity;
    }

    /** Picks Russian PPTP (the fifth type) and saves it with the given MTU. */
    private static void savePptp(InternetSettingNewActivity activity, String mtu) throws Exception {
        activity.findViewById(R.id.internet_type_layout).performClick();
        // Item 4 is the fifth entry in the type dialog; the Russian fields appear only after this
        // choice, hence the wait that follows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.et_russia_service_addr) != null, 2000));
        ((EditText) activity.findViewById(R.id.et_russia_service_addr)).setText("vpn.example.net");
        ((EditText) activity.findViewById(R.id.et_russia_account)).setText("user1");
        ((EditText) activity.findViewById(R.id.et_russia_pass)).setText("tunnel1");
        ((EditText) activity.findViewById(R.id.et_russia_mtu)).setText(mtu);
        // Asserting first makes a disabled save fail loudly instead of turning the click into a
        // silent no-op.
        assertTrue(activity.findViewById(R.id.tv_save).isEnabled());
        activity.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void pptpAccessReachesTheRouterAndShowsAgain() throws Exception {
        savePptp(open(R.string.mesh_internet_dhcp_desc), "1400");
        // Mode 4 is the value this test expects after the fifth type is saved; the wait covers the
        // request's trip to the router.
        assertTrue(StandIns.await(() -> held().getMode() == 4, 5000));
        assertEquals("vpn.example.net", held().getRsapptp().getPptpSrv());
        assertEquals("user1", held().getRsapptp().getUname());
        assertEquals(1400, held().getRsapptp().getMtu());

        // Waiting for the PPTP Russia label proves the new screen reads mode 4 back from the
        // router instead of showing DHCP.
        InternetSettingNewActivity reopened = open(R.string.ms_choose_net_type_pptp_russia);
        assertTrue(StandIns.await(() -> "vpn.example.net".equals(
                ((EditText) reopened.findViewById(R.id.et_russia_service_addr)).getText().toString()), 5000));
    }

    @Test
    public void pptpMtuAbove1460IsRefusedAndNotSent() throws Exception {
        InternetSettingNewActivity activity = open(R.string.mesh_internet_dhcp_desc);
        savePptp(activity, "1480");
        // 1480 is above the 1460 limit named by the test, so the MTU tip toast shows in place of a
        // save.
        assertEquals(activity.getString(R.string.ms_net_setting_mtu_tip2), ShadowToast.getTextOfLatestToast());
        // The condition never holds, so this only lets a second pass for any request to arrive
        // before checking that the held mode is still 0.
        StandIns.await(() -> false, 1000);
        assertEquals(0, held().getMode());
    }
}
