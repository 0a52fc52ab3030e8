/*
 * Tests the device-details screen a user reaches from a connected host's screen. Each test builds
 * a host record, passes it as "INFO" to OneDeviceInfoActivity and clicks its details row. It then
 * builds EquipmentDetailsActivity from the intent that click started. MeshLogin.start() has to run
 * before every test. The node name only appears after the details screen finishes its own lookup,
 * so the online test waits for it before checking the other fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** The device screen of a host on the second node (Study), then its details row. */
    private static EquipmentDetailsActivity open(boolean online) {
        // The host is tied to MESH000000002, which the online test expects to be shown under the
        // node name "Study". The connection time of 3720 is the value the time assertion is
        // derived from.
        Onhosts.hostInfo host = Onhosts.hostInfo.newBuilder().setEthaddr("02:00:00:00:00:07").setIpaddr("192.168.5.7")
                .setName("Phone").setAccess(1).setAssocSn("MESH000000002").setCondtionTime(3720).setOnline(online)
                .setUprate(0).setDownrate(0).setSignal(-40).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneDeviceInfoActivity.class).putExtra("INFO", host);
        OneDeviceInfoActivity device = Robolectric.buildActivity(OneDeviceInfoActivity.class, intent).setup().get();
        device.findViewById(R.id.tv_one_dev_detail).performClick();
        // The details screen is built from the intent the device screen actually started, so it
        // receives exactly the extras the device screen hands on.
        return Robolectric.buildActivity(EquipmentDetailsActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
    }

    private static String text(EquipmentDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineHostShowsItsAccessAddressTimeAndNode() throws Exception {
        EquipmentDetailsActivity activity = open(true);
        // The node name is the only field that is polled, for up to five seconds. The remaining
        // assertions assume the screen has settled once it has appeared.
        assertTrue(StandIns.await(() -> "Study".equals(text(activity, R.id.tv_equipment_connect)), 5000));
        assertEquals(activity.getString(R.string.connect_dev_24G_access), text(activity, R.id.tv_equipment_type));
        assertEquals("192.168.5.7", text(activity, R.id.tv_equipment_ip));
        assertEquals("02:00:00:00:00:07", text(activity, R.id.tv_equipment_mac));
        // A connection time of 3720 seconds is expected to read as 1 hour and 2 minutes: 3720 /
        // 3600 gives 1, and the 120 seconds left over give 2 minutes.
        assertEquals(activity.getString(R.string.equip_detail_online_hour, 1, 2), text(activity, R.id.tv_equipment_time));
    }

    @Test
    public void offlineHostShowsNoAddressOrNode() throws Exception {
        EquipmentDetailsActivity activity = open(false);
        // The condition never holds, so this always waits the full second before the fields are
        // read.
        StandIns.await(() -> false, 1000);
        assertEquals(activity.getString(R.string.connect_text_offlineaccess), text(activity, R.id.tv_equipment_type));
        assertEquals(activity.getString(R.string.equip_detail_offline_time), text(activity, R.id.tv_equipment_is_online));
        assertEquals("N/A", text(activity, R.id.tv_equipment_ip));
        assertEquals("N/A", text(activity, R.id.tv_equipment_connect));
    }
}
