/*
 * Robolectric tests of the device info page. open builds the activity with a "mac" extra, and text
 * reads a TextView's current text. Three cases: a MAC the router lists, a MAC it does not list,
 * and a held host reply under 0x0a00 whose host list is cleared before the page opens. Each test
 * waits for the address field, then reads the other fields without waiting, so those must already
 * be filled when the address is.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ConnectedOneDeviceInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        // the stand-in's router has Laptop AA:BB:CC:DD:EE:01 online on Wi-Fi, for 1 d 1 h 1 min
        StandIns.startOldLoggedIn();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Opened as the device page opens it (with the device's MAC); the text the view shows. */
    private static ConnectedOneDeviceInfoActivity open(String mac) {
        // The intent has no component; buildActivity supplies the activity class.
        return Robolectric.buildActivity(ConnectedOneDeviceInfoActivity.class, new Intent().putExtra("mac", mac)).setup().get();
    }

    private static String text(ConnectedOneDeviceInfoActivity activity, int id) {
        // The view found by id is cast to TextView, so each id passed must be a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Shows the device's address, connection type and online time as the router lists them. */
    @Test
    public void showsTheDeviceAsTheRouterListsIt() throws Exception {
        ConnectedOneDeviceInfoActivity activity = open("AA:BB:CC:DD:EE:01");
        assertTrue(StandIns.await(() -> "192.168.0.101".equals(text(activity, R.id.id_connect_one_device_info_ip)), 5000));
        assertEquals("AA:BB:CC:DD:EE:01", text(activity, R.id.id_connect_one_device_info_mac));
        assertEquals(activity.getString(R.string.connect_text_wirelessacces), text(activity, R.id.id_connect_one_device_info_connect_type));
        // The online time is expected in the "d h min" form, for 1 day 1 hour 1 minute.
        assertEquals("1 d 1 h 1 min", text(activity, R.id.id_connect_one_device_info_online_time));
    }

    /** A device the router no longer lists shows as offline, without an address. */
    @Test
    public void showsADeviceNoLongerListedAsOffline() throws Exception {
        // AA:BB:CC:DD:EE:09 does not appear in the router's host list.
        ConnectedOneDeviceInfoActivity activity = open("AA:BB:CC:DD:EE:09");
        assertTrue(StandIns.await(() -> "0.0.0.0".equals(text(activity, R.id.id_connect_one_device_info_ip)), 5000));
        assertEquals(activity.getString(R.string.connect_text_offlineaccess), text(activity, R.id.id_connect_one_device_info_connect_type));
    }

    /** A router that lists no devices at all shows the device as offline too. */
    @Test
    public void showsADeviceAsOfflineWhenTheRouterListsNone() throws Exception {
        UcMOlHost.ol_host_common_ack hosts = (UcMOlHost.ol_host_common_ack) StandIns.router().held(0x0a00);
        // The host list of the held reply is cleared and held back before the page opens, so its
        // request sees an empty list.
        StandIns.router().hold(0x0a00, hosts.toBuilder().setInfo(hosts.getInfo().toBuilder().clearHost()).buildPartial());
        ConnectedOneDeviceInfoActivity activity = open("AA:BB:CC:DD:EE:01");
        assertTrue(StandIns.await(() -> "0.0.0.0".equals(text(activity, R.id.id_connect_one_device_info_ip)), 5000));
        assertEquals(activity.getString(R.string.connect_text_offlineaccess), text(activity, R.id.id_connect_one_device_info_connect_type));
    }
}
