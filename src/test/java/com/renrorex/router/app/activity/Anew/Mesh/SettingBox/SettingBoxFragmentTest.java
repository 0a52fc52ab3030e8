/*
 * Tests the rows of the settings tab in MeshMainActivity. setUp starts StandIns with "mesh",
 * starts the connection service, connects locally and sets the link type to LOCAL_LINK. It then
 * sets the router's admin password to SN and saves SN under ManageSnDir, keyed by that serial, so
 * the saved value matches the router's password. settingsBox() waits for the home page and then
 * switches to the settings tab, where each test clicks a row and checks the screen it starts.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter.StaticRouterActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingBoxFragmentTest {
    private static final String SN = "MESH000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        StandIns.router().setAdminPassword(SN);
        // The saved value is the same SN that was just set as the admin password.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
    }

    private static MeshMainActivity settingsBox() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        // Waits up to 8 seconds for the home page before switching tabs.
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.mesh_home_page_layout).getVisibility() == View.VISIBLE, 8000));
        activity.findViewById(R.id.main_radio_setting).performClick();
        // The condition never holds; this only lets 300 ms pass for the settings tab to settle.
        StandIns.await(() -> false, 300);
        return activity;
    }

    /** Each row of the settings box opens its own screen. */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MeshMainActivity activity = settingsBox();
        // The rows and screens are paired by index, so a new row needs its screen class at the
        // same position.
        int[] rows = {R.id.guess_access_layout, R.id.dns_layout, R.id.upnp_layout, R.id.static_router_layout};
        Class<?>[] screens = {GuestNetworkActivity.class, DnsActivity.class, UPnPActivity.class, StaticRouterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** The portal authentication row opens the portal screen: the router's settings under their labels. */
    @Test
    public void portalRowOpensPortalAuthentication() throws Exception {
        // Holds a portal config with switch 1 and authmode 1 under 0x1713 before the main screen
        // opens. The portal page is then expected to show the account type.
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(1).build());
        MeshMainActivity activity = settingsBox();
        activity.findViewById(R.id.portal_auth_layout).performClick();
        PortalAuthMainActivity portal = Robolectric.buildActivity(PortalAuthMainActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waits up to 8 seconds for the account-management row, which the tests take as a sign
        // that the held config has loaded.
        assertTrue(StandIns.await(() -> portal.findViewById(R.id.rl_web_auth_account_manage).isShown(), 8000));
        assertEquals(portal.getString(R.string.mr_portal_type_acc), ((TextView) portal.findViewById(R.id.tv_web_auth_type)).getText().toString());
        // The label is read from the first child of the type row.
        assertEquals(portal.getString(R.string.mr_portal_auth_type),
                ((TextView) ((ViewGroup) portal.findViewById(R.id.rl_web_auth_type)).getChildAt(0)).getText().toString());
    }
}
