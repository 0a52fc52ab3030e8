/*
 * Tests the portal auth main screen: turning portal auth on, a refused change and the preview
 * link. setUp holds a web-auth config with the switch off. open builds a fresh screen and waits
 * until it shows the held switch state, which is how every test confirms what the router holds
 * from the screen's side. heldSwitch reads the switch straight from the router's held config.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.ADActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortalAuthMainActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(0).setAuthmode(1)
                .setAuthduration(0).build());
    }

    private static int heldSwitch() throws Exception {
        return Advance.UserWebAuthConfig.parseFrom(StandIns.router().held(0x1713).toByteString()).getSwitch();
    }

    /** Started as the settings box's row starts it; waits until the held switch state shows. */
    private PortalAuthMainActivity open(boolean on) throws Exception {
        // Built with no extras, as the settings row starts it.
        PortalAuthMainActivity activity = Robolectric.buildActivity(PortalAuthMainActivity.class).setup().get();
        ToggleButton toggle = activity.findViewById(R.id.tb_web_auth_switch);
        View type = activity.findViewById(R.id.rl_web_auth_type);
        // Both must match: with on false the switch is unchecked and the type row is GONE; with on
        // true it is checked and the row is VISIBLE.
        assertTrue(StandIns.await(() -> toggle.isChecked() == on
                && type.getVisibility() == (on ? View.VISIBLE : View.GONE), 5000));
        return activity;
    }

    @Test
    public void turningPortalAuthOnReachesTheRouterAndShowsItsSettings() throws Exception {
        // The switch is tapped on the screen that showed it off; a new screen is then opened to
        // check the router's state read back.
        open(false).findViewById(R.id.tb_web_auth_switch).performClick();
        assertTrue(StandIns.await(() -> heldSwitch() == 1, 5000));
        PortalAuthMainActivity activity = open(true);
        // Account mode, as held by setUp, shows the account type text and the account management
        // row.
        assertEquals(activity.getString(R.string.mr_portal_type_acc),
                ((TextView) activity.findViewById(R.id.tv_web_auth_type)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_web_auth_account_manage).getVisibility());
    }

    @Test
    public void refusedChangeIsReportedAndTheSwitchSnapsBack() throws Exception {
        PortalAuthMainActivity activity = open(false);
        // After this the router refuses the change, as the toast and the held switch below show.
        StandIns.router().setAdminPassword("another1");
        ToggleButton toggle = activity.findViewById(R.id.tb_web_auth_switch);
        toggle.performClick();
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // On a refused change the switch is unchecked again and the router still holds 0.
        assertFalse(toggle.isChecked());
        assertEquals(0, heldSwitch());
    }

    @Test
    public void previewOpensTheRoutersPortalPageForThisMesh() throws Exception {
        // The preview address carries the mesh id from the app's basic info, so it is set before
        // the screen opens.
        Protocal0100Parser basic = new Protocal0100Parser();
        basic.sn = "MESH000000001";
        basic.mesh_id = "MESHID000001";
        TenApplication.getApplication().setBasicInfo(basic);
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(2).setAuthduration(0).build());
        PortalAuthMainActivity activity = open(true);
        activity.findViewById(R.id.rl_web_auth_page_preview).performClick();
        // butterknife takes the next click (in any test of this class) only after the looper ran
        shadowOf(Looper.getMainLooper()).idle();
        // The preview opens ADActivity and passes the page address in the AD_URL extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("AD_URL");
        // The address is built from the socket host, port 8080, the preview path and the mesh id;
        // the sign value is not checked, only what comes before and after it.
        assertTrue(url, url.startsWith("http://" + SocketManagerLocal.getInstance().getSocketHost() + ":8080/goform/getWebAuthPreviewPage?mesh=MESHID000001&sign="));
        assertTrue(url, url.endsWith("&language=en"));
    }
}
