/*
 * Tests the internet settings page against a router that starts on DHCP. open waits until the page
 * shows the description text for the held mode. chooseStatic and choosePppoe pick a type from the
 * dialog and fill its fields. Each test then checks the WAN config the router holds and reopens
 * the page to confirm the saved values show again. The remaining tests cover a refused save, which
 * must end in the save-failed toast, and a static address outside the gateway's network, which
 * must leave the held mode at 0.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InternetSettingNewActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // The router starts on DHCP.
        Wan.WanCfg dhcp = Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0)).build();
        StandIns.router().hold(0x1202, dhcp);
    }

    private static Wan.WanPortCfg held() throws Exception {
        return Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString()).getWan(0);
    }

    /**
     * Returns only once the type text matches, so callers know the page has read the router's mode
     * before they act on it.
     */
    private InternetSettingNewActivity open(int typeText) throws Exception {
        InternetSettingNewActivity activity = Robolectric.buildActivity(InternetSettingNewActivity.class).setup().get();
        TextView type = activity.findViewById(R.id.tv_internet_type);
        String expected = activity.getString(typeText);
        assertTrue(StandIns.await(() -> expected.equals(type.getText().toString()), 5000));
        return activity;
    }

    private void chooseStatic(InternetSettingNewActivity activity, String ip) throws Exception {
        activity.findViewById(R.id.internet_type_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog item 1 picks the static type, which the held port then shows as mode 1; item 2 in
        // choosePppoe gives mode 2.
        shadowOf(dialog).clickOnItem(1);
        // The static fields exist only after the choice, so the poll waits for the view before
        // typing into it.
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.et_static_ip) != null, 2000));
        ((EditText) activity.findViewById(R.id.et_static_ip)).setText(ip);
        ((EditText) activity.findViewById(R.id.et_static_mask)).setText("255.255.255.0");
        ((EditText) activity.findViewById(R.id.et_static_gateway)).setText("198.51.100.1");
        ((EditText) activity.findViewById(R.id.et_static_dns1)).setText("198.51.100.53");
        activity.findViewById(R.id.tv_save).performClick();
    }

    /** Switches the open page to PPPoE and types the account and password. */
    private void choosePppoe(InternetSettingNewActivity activity) throws Exception {
        activity.findViewById(R.id.internet_type_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.et_pppoe_account) != null, 2000));
        ((EditText) activity.findViewById(R.id.et_pppoe_account)).setText("user@isp");
        ((EditText) activity.findViewById(R.id.et_pppoe_pass)).setText("dialup1");
    }

    @Test
    public void staticAddressReachesTheRouterAndShowsAgain() throws Exception {
        InternetSettingNewActivity activity = open(R.string.mesh_internet_dhcp_desc);
        chooseStatic(activity, "198.51.100.20");
        assertTrue(StandIns.await(() -> held().getMode() == 1, 5000));
        assertEquals("198.51.100.20", held().getStaticInfo().getIpaddr());

        InternetSettingNewActivity reopened = open(R.string.mesh_internet_staticip_desc);
        assertTrue(StandIns.await(() -> "198.51.100.20".equals(
                ((EditText) reopened.findViewById(R.id.et_static_ip)).getText().toString()), 5000));
    }

    @Test
    public void pppoeAccountReachesTheRouterAndShowsAgain() throws Exception {
        InternetSettingNewActivity activity = open(R.string.mesh_internet_dhcp_desc);
        choosePppoe(activity);
        ((EditText) activity.findViewById(R.id.et_pppoe_mtu)).setText("1480");
        assertTrue(activity.findViewById(R.id.tv_save).isEnabled());
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> held().getMode() == 2, 5000));
        assertEquals("user@isp", held().getAdsl().getUname());
        assertEquals("dialup1", held().getAdsl().getPasswd());
        assertEquals(1480, held().getAdsl().getMtu());

        InternetSettingNewActivity reopened = open(R.string.mesh_internet_pppoe_desc);
        assertTrue(StandIns.await(() -> "user@isp".equals(
                ((EditText) reopened.findViewById(R.id.et_pppoe_account)).getText().toString()), 5000));
    }

    @Test
    public void pppoeAccountWithoutMtuReachesTheRouter() throws Exception {
        InternetSettingNewActivity activity = open(R.string.mesh_internet_dhcp_desc);
        choosePppoe(activity);
        // Here the MTU box is left empty, and saving must still go through.
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> held().getMode() == 2, 5000));
        assertEquals("user@isp", held().getAdsl().getUname());
    }

    @Test
    public void refusedSaveIsTriedAgainThenReported() throws Exception {
        InternetSettingNewActivity activity = open(R.string.mesh_internet_dhcp_desc);
        // The router now refuses every command until someone logs in again.
        StandIns.router().setAdminPassword("another1");
        // Save is pressed with the page still on DHCP. With the router refusing every command, the
        // page must retry and then show the save-failed toast, so the wait runs to 15000 ms.
        activity.findViewById(R.id.tv_save).performClick();
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    @Test
    public void addressOutsideTheGatewaysNetworkIsNotSent() throws Exception {
        InternetSettingNewActivity activity = open(R.string.mesh_internet_dhcp_desc);
        chooseStatic(activity, "203.0.113.20");
        // There is nothing to poll for, so the test waits a full second and then checks that the
        // held mode is still the DHCP 0 from setUp.
        StandIns.await(() -> false, 1000);
        assertEquals(0, held().getMode());
    }
}
