/*
 * Tests the connected devices list on MainActivity over a local link to the "old" router.
 * listShowing polls until both the adapter count and the number of laid-out rows equal the
 * expected count. The tests check that the rows and the count text appear and that a row opens
 * that device's page. Held replies drive the other cases: one blacklists a device, which must drop
 * from the list, and one edits the WAN status, which must show the no-WAN bar.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.ConnectHelpActivity;
import com.renrorex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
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
public class ConnectDevicesListFragmentTest {

    @Before
    public void setUp() throws Exception {
        // the stand-in's router has two devices online: Laptop ...:01 and Phone ...:02
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        // The link type is set to local after connectLocal, before any screen is built.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // Saves "admin" under the key OLD0000000001 in the "login" preferences before the main
        // screen opens.
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
    }

    /**
     * Runs once after all tests, while setUp starts StandIns again before each test.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /**
     * Waits for the laid-out row count as well as the adapter count, because callers click rows by
     * child index; up to 20 s.
     */
    private static RecyclerView listShowing(MainActivity activity, int count) throws Exception {
        assertTrue(StandIns.await(() -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.id_connect_host_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && list.getChildCount() == count;
        }, 20000));
        return (RecyclerView) activity.findViewById(R.id.id_connect_host_list);
    }

    /** The main screen lists the router's online devices with their count; a row opens that device's page. */
    @Test
    public void listsTheOnlineDevicesAndOpensOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = listShowing(activity, 2);
        // The count text is formatted with both arguments equal to 2.
        assertEquals(activity.getString(R.string.connected_devices_count, 2, 2),
                ((TextView) activity.findViewById(R.id.id_connect_devices_number)).getText().toString());
        // Row order is not fixed, so the Laptop row is 0 when the first row's alias is "Laptop",
        // otherwise 1.
        int laptop = "Laptop".equals(((TextView) list.getChildAt(0).findViewById(R.id.id_item_connect_devices_alias))
                .getText().toString()) ? 0 : 1;
        list.getChildAt(laptop).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectedOneDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The device page receives the MAC in the extra named by macTag.
        assertEquals("AA:BB:CC:DD:EE:01", next.getStringExtra(ConnectDevicesListFragment.macTag));
    }

    /** With the black list in force, a blacklisted device is left out of the list. */
    @Test
    public void leavesOutBlacklistedDevices() throws Exception {
        // buildPartial skips protobuf's required-field check, so these replies may leave fields
        // unset. This one sets enable 1 and mac mode 1.
        StandIns.router().hold(0x0907, UcMRubNet.rub_net_common_ack.newBuilder().setErrCode(0)
                .setGEnable(UcMRubNet.globel_mac_filter.newBuilder().setEnable(1).setMacMode(1)).buildPartial());
        StandIns.router().hold(0x0905, UcMRubNet.rub_net_common_ack.newBuilder().setErrCode(0)
                .setUsers(UcMRubNet.rub_net_users.newBuilder().addBlackMac(UcMRubNet.rub_net_user.newBuilder()
                        .setMac("AA:BB:CC:DD:EE:02").setDevName("Phone"))).buildPartial());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only one of the two devices may remain after the ...:02 device is blacklisted.
        RecyclerView list = listShowing(activity, 1);
        assertEquals("Laptop", ((TextView) list.getChildAt(0).findViewById(R.id.id_item_connect_devices_alias)).getText().toString());
    }

    /** A WAN without cable shows a bar over the list; tapping it opens the no-WAN help. */
    @Test
    public void noWanBarOpensItsHelp() throws Exception {
        // Takes the held 0x0601 reply, sets the first WAN's sta to 0 in a copy, and holds that
        // copy in its place.
        UcMWan.proto_wan_common_ack.Builder wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).toBuilder();
        wan.getBasicInfoBuilder().getWanBuilder(0).getWanStatusBuilder().setSta(0);
        StandIns.router().hold(0x0601, wan.buildPartial());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tip = activity.getString(R.string.connectdevices_errtip_nowan);
        assertTrue(StandIns.await(() -> {
            ViewGroup bars = (ViewGroup) activity.findViewById(R.id.id_connects_list_contain);
            // The bar is the container's first child, and the tip is that bar's second child.
            return bars != null && bars.getChildCount() > 0 && tip.equals(((TextView) ((ViewGroup) bars.getChildAt(0))
                    .getChildAt(1)).getText().toString());
        }, 20000));
        ((ViewGroup) activity.findViewById(R.id.id_connects_list_contain)).getChildAt(0).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectHelpActivity.class.getName(), help.getComponent().getClassName());
        // -1 is the fallback when the "help" extra is missing, so a missing extra fails the
        // assertion.
        assertEquals(ConnectHelpActivity.HELPTYPE.NO_WAN.ordinal(), help.getIntExtra("help", -1));
    }
}
