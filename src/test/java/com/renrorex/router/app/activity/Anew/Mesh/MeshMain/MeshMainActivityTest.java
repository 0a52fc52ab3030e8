/*
 * Covers the mesh main screen from login to its home page and beyond. setUp connects the app
 * locally to a router whose admin password is the node serial. Tests that store the serial under
 * ManageSnDir reach the home page directly, while the unlogged test reaches it only after a
 * scanned label supplies the secret. From the home page the tests follow the devices row, the
 * settings tab and the title to the next screens, check the Wi-Fi name shown as the title, and
 * check that an unlisted model gets no cloud login button. tearDown clears the scan text property
 * so that one test's scan cannot feed the next.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.CloudScreens;
import com.renrorex.router.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.After;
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
public class MeshMainActivityTest {
    /**
     * Node serial, used as both the ManageSnDir key and its value, and as the router's admin
     * password.
     */
    private static final String SN = "MESH000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        // Sets the link type to local, matching the local connection made just above.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // a node's mesh login secret is the last field of its label's QR code; the app keeps the
        // node's serial number as that secret once logged in, so the secret here is the serial
        StandIns.router().setAdminPassword(SN);
    }

    @After
    public void tearDown() {
        System.clearProperty(CaptureActivity.SCAN_TEXT_PROPERTY);
    }

    /**
     * The home page counts as shown only when its layout is VISIBLE; while the unlogged page is up
     * it is not.
     */
    private static boolean homeShown(MeshMainActivity activity) {
        return activity.findViewById(R.id.mesh_home_page_layout).getVisibility() == View.VISIBLE;
    }

    /** A managed node logs in with the secret the app keeps for it and shows the home page. */
    @Test
    public void managedNodeOpensTheHomePageWithItsWifiName() throws Exception {
        // Storing the serial under its own key gives the app a kept secret equal to the router's
        // password, so login succeeds without a scan.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.id_toolbar_title);

        assertTrue(StandIns.await(() -> homeShown(activity) && "Mesh-Home".equals(title.getText().toString()), 8000));
    }

    /** A node whose model is not in the cloud's list of manageable routers gets no cloud sign-in tip. */
    @Test
    public void unlistedModelGetsNoCloudTip() throws Exception {
        // Rebuilds the held basic info with only the product model changed, so the rest of the
        // node's reply stays as before.
        UcMSystem.proto_sys_common_ack basic = (UcMSystem.proto_sys_common_ack) StandIns.router().held(0x0100);
        StandIns.router().hold(0x0100, basic.toBuilder().setBasic(basic.getBasic().toBuilder()
                .setProduct(basic.getBasic().getProduct().toBuilder().setModel("MeshPoint MW9"))).build());
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
        // Requests made before this point are skipped below, so only this screen's requests count
        // toward the supported_cloud_manage_router match.
        int asked = StandIns.http().requests().size();
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> homeShown(activity) && StandIns.http().requests().stream().skip(asked)
                .anyMatch(r -> r.contains("supported_cloud_manage_router")), 10000));

        // A fixed one-second wait lets the answer to that request be handled before
        // btn_login_cloud is checked for absence. Without it, the check could pass only because
        // nothing had been added yet.
        StandIns.await(() -> false, 1000);
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.btn_login_cloud));
    }

    /** The home page's devices row, scrolled into sight under the topology, opens the devices list. */
    @Test
    public void devicesRowOpensTheDevicesList() throws Exception {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        TextView count = (TextView) activity.findViewById(R.id.mesh_page_dev_num);
        View row = activity.findViewById(R.id.show_connect_dev_layout);
        // Waits for a non-empty device count and a row at least 48 pixels tall, so the row is laid
        // out before it is scrolled into view.
        assertTrue(StandIns.await(() -> homeShown(activity) && count.length() > 0 && row.getHeight() >= 48, 8000));

        // Asks the parents to scroll the whole row into view at once. The next wait checks that
        // its full height is visible before the click.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(StandIns.await(() -> row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight(), 1000));
        row.performClick();
        assertEquals(MSConnectDevicesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without a kept secret the unlogged page shows; logging in scans the node's label. */
    @Test
    public void unloggedNodeLogsInWithTheScannedLabel() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        // One-element arrays let the lambdas store what they found, because a lambda can capture
        // only effectively final locals.
        final Fragment[] page = new Fragment[1];
        assertTrue(StandIns.await(() -> (page[0] = MeshLogin.unloggedPage(activity)) != null, 8000));

        page[0].getView().findViewById(R.id.id_dialogplus_ok).performClick();
        final Intent[] scan = new Intent[1];
        assertTrue(StandIns.await(() -> (scan[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000));
        assertEquals(CaptureActivity.class.getName(), scan[0].getComponent().getClassName());

        // The scan text is the Wi-Fi name, a semicolon, then the serial. The last field is the
        // secret, and it equals the admin password set in setUp.
        System.setProperty(CaptureActivity.SCAN_TEXT_PROPERTY, "Mesh-Home;" + SN);
        // The capture screen is only set up, never clicked. The home page appearing afterwards
        // shows that the scanned text reached the main screen's login.
        Robolectric.buildActivity(CaptureActivity.class, scan[0]).setup();
        assertTrue(StandIns.await(() -> homeShown(activity), 8000));
    }

    /** The settings tab reaches the Wi-Fi settings screen. */
    @Test
    public void settingsTabOpensTheWifiSettings() throws Exception {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> homeShown(activity), 8000));

        activity.findViewById(R.id.main_radio_setting).performClick();
        // A short pause after switching tabs, so the settings page is in place before
        // setting_layout is clicked.
        StandIns.await(() -> false, 300);
        activity.findViewById(R.id.setting_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WiFiSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** After the cloud login and the router login the cloud lists the router; the title's router list shows it as bound. */
    @Test
    public void newUserLoginsBindTheRouterToTheCloudAccount() throws Exception {
        // The returned main screen is used only for its title line, whose click opens the router
        // list.
        MeshMainActivity activity = MeshLogin.asNewUser();

        activity.findViewById(R.id.id_title_line).performClick();
        MeshRoutersActivity routers = Robolectric.buildActivity(MeshRoutersActivity.class,
                CloudScreens.awaitStarted(MeshRoutersActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) routers.findViewById(R.id.rv_router_list);
        // Waits for exactly one router row whose iv_item_menu view is present.
        assertTrue(StandIns.await(() -> list.getChildCount() == 1 && list.findViewById(R.id.iv_item_menu) != null, 10000));
        // The title is formatted with a count of 1, matching the single row.
        assertEquals(routers.getString(R.string.mesh_router_list_title, 1),
                ((TextView) routers.findViewById(R.id.tv_title_name)).getText().toString());
    }
}
