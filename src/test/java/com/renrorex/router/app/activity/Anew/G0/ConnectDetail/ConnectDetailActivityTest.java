/*
 * Robolectric tests reach ConnectDetailActivity the way the G0 main screen opens it. openFromMain
 * waits until TenApplication's status list holds the expected number of WANs, clicks the net
 * status view, and builds the detail from the intent that click started. WAN status and
 * diagnostics are set on the router with hold under 0x1200 and 0x1204 before the screens read
 * them, and the tests then poll the detail's text views. A third test clears the status list so
 * the detail has to read the WAN status by itself.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.ConnectDetail.OneDetail.OneDetailActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        // Saves the router's admin password through SharedPreferencesUtils with "login" and
        // "G0000000000001" before any screen starts.
        SharedPreferencesUtils.saveSharedPrefrences("login", "G0000000000001", StandIns.router().adminPassword());
    }

    /**
     * The connection detail as the G0 main screen's net status opens it, once the WAN status is
     * read; the router then reports the given WAN status (when not null).
     */
    private ConnectDetailActivity openFromMain(int wans, Wan.WanStatus now) throws Exception {
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        // The null check comes first, so no size is read while the list is still unset. The wait
        // ends only when the list has exactly wans entries.
        assertTrue(StandIns.await(() -> TenApplication.getApplication().getmStatusList() != null
                && TenApplication.getApplication().getmStatusList().size() == wans, 15000));
        main.findViewById(R.id.mesh_page_net_status).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectDetailActivity.class.getName(), next.getComponent().getClassName());
        // The new status is held only after the main screen has read its list, so any later value
        // on the detail comes from its own read. Passing null leaves the router's held status
        // alone.
        if (now != null) {
            StandIns.router().hold(0x1200, now);
        }
        // Built from the started intent, so the detail gets whatever extras the main screen put
        // in.
        return Robolectric.buildActivity(ConnectDetailActivity.class, next).setup().get();
    }

    /**
     * With one WAN the detail shows its addresses as the router now reports them, its access type
     * and that it is connected.
     */
    @Test
    public void showsOneWan() throws Exception {
        Wan.WanStatus status = (Wan.WanStatus) StandIns.router().held(0x1200);
        ConnectDetailActivity detail = openFromMain(1, status.toBuilder()
                .setWan(0, status.getWan(0).toBuilder().setIpaddr("198.51.100.31")).build());
        assertTrue(StandIns.await(() -> "198.51.100.31".equals(text(detail, R.id.net_detail_inter_ip)), 15000));
        assertEquals("255.255.255.0", text(detail, R.id.net_detail_mask));
        assertEquals("198.51.100.1", text(detail, R.id.net_detail_gateway));
        // The connected text gets its own wait, separate from the address.
        assertTrue(StandIns.await(() -> detail.getString(R.string.mr_net_connected).equals(text(detail, R.id.net_wan1_status)), 15000));
        // For this WAN the access type shows the DHCP description.
        assertEquals(detail.getString(R.string.mesh_internet_dhcp_desc), text(detail, R.id.net_detail_inter_access));
    }

    /** With two WANs the second one's row opens its own detail, connected, with its address. */
    @Test
    public void opensSecondWanDetail() throws Exception {
        // Two ports are held: idx 0 with mode 0, and idx 1 with mode 1 plus mask, gateway and DNS.
        // The second detail later shows mesh_internet_staticip_desc for mode 1.
        StandIns.router().hold(0x1200, Wan.WanStatus.newBuilder()
                .addWan(Wan.WanPortStatus.newBuilder().setIdx(0).setMode(0).setIpaddr("198.51.100.30"))
                .addWan(Wan.WanPortStatus.newBuilder().setIdx(1).setMode(1).setIpaddr("203.0.113.7")
                        .setMask("255.255.255.0").setGateway("203.0.113.1").setDns1("203.0.113.1")).build());
        // Both indices report CONNECTED with SUCCESS, so each WAN row can show mr_net_connected.
        StandIns.router().hold(0x1204, Wan.nWanDiag.newBuilder()
                .addDiags(Wan.WanDiag.newBuilder().setIdx(0).setStatus(Wan.MESH_CONN_STA.CONNECTED).setErrcode(Wan.MESH_CONN_ERR.SUCCESS))
                .addDiags(Wan.WanDiag.newBuilder().setIdx(1).setStatus(Wan.MESH_CONN_STA.CONNECTED).setErrcode(Wan.MESH_CONN_ERR.SUCCESS)).build());
        // Null is passed because the statuses were held before the main screen opened. The wait
        // inside is for a list of size 2.
        ConnectDetailActivity detail = openFromMain(2, null);
        assertTrue(StandIns.await(() -> detail.getString(R.string.mr_net_connected).equals(text(detail, R.id.tv_state2)), 15000));
        // The ll_wan2 click starts OneDetailActivity, which is built from that started intent.
        detail.findViewById(R.id.ll_wan2).performClick();
        OneDetailActivity one = Robolectric.buildActivity(OneDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The WAN at index 1 is titled "WAN2".
        assertEquals("WAN2", text(one, R.id.tv_title_name));
        assertEquals("203.0.113.7", text(one, R.id.net_detail_inter_ip));
        assertEquals(one.getString(R.string.mesh_internet_staticip_desc), text(one, R.id.net_detail_inter_access));
        assertEquals(one.getString(R.string.mr_net_connected), text(one, R.id.net_wan1_status));
    }

    /** Opened before any WAN status has been read, the detail reads and shows it itself. */
    @Test
    public void opensBeforeWanStatusIsRead() throws Exception {
        // With the status list cleared, the detail starts with no WAN status and is set up without
        // an intent from the main screen.
        TenApplication.getApplication().setmStatusList(null);
        ConnectDetailActivity detail = Robolectric.setupActivity(ConnectDetailActivity.class);
        assertTrue(StandIns.await(() -> "198.51.100.1".equals(text(detail, R.id.net_detail_gateway)), 15000));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
