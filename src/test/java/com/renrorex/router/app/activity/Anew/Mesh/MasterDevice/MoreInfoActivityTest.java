/*
 * Tests the node's more-info screen, which reads only what it is given: the node as "MxpInfo" and
 * an online flag as "STATUS". Without a router or login it shows the model title, firmware,
 * address, MAC and location. Details that are unset or hidden show "N/A". No MeshLogin is needed
 * because nothing is fetched.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MoreInfoActivityTest {
    /**
     * The model "MW6v2.0" is chosen so that the title can be checked as only "MW6". The WAN MAC is
     * set and checked, and no 5 GHz value is expected to show.
     */
    private static final Node.MxpInfo NODE = Node.MxpInfo.newBuilder().setSerialNum("MESH000000002")
            .setMode("MW6v2.0").setLocation("Study").setFwversion("V1.2.3").setIpaddr("192.168.5.2")
            .setEthaddrR("C8:3A:35:00:00:02").setBssidNband("C8:3A:35:00:00:03").build();

    private static Activity open(int status) {
        // STATUS 1 marks the node as online and 0 as offline. Version and address show only when
        // it is 1.
        Intent intent = new Intent().putExtra("MxpInfo", NODE).putExtra("STATUS", status);
        return Robolectric.buildActivity(MoreInfoActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** An online node shows the details handed on by the node screen; unset ones show N/A. */
    @Test
    public void onlineNodeShowsItsDetails() {
        Activity activity = open(1);
        // From "MW6v2.0" only "MW6" is kept as the title; the "v2.0" part is dropped.
        assertEquals("MW6", text(activity, R.id.more_info_title));
        assertEquals("V1.2.3", text(activity, R.id.more_info_software_version));
        assertEquals("192.168.5.2", text(activity, R.id.more_info_ip_address));
        assertEquals("C8:3A:35:00:00:02", text(activity, R.id.more_info_mac_address));
        assertEquals("N/A", text(activity, R.id.more_info_5G_wifi));
        assertEquals("Study", text(activity, R.id.tv_nova_location));
        // With these details the WAN block is shown and the LAN block is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wan_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lan_layout).getVisibility());
    }

    /** A model name without a version part shows the unknown-product text. */
    @Test
    public void modelWithoutVersionShowsUnknownProduct() {
        Intent intent = new Intent().putExtra("MxpInfo", NODE.toBuilder().setMode("MW6").build()).putExtra("STATUS", 1);
        Activity activity = Robolectric.buildActivity(MoreInfoActivity.class, intent).setup().get();
        // "MW6" has no "v" version part, so the title falls back to the unknown-product text
        // instead of showing the raw model.
        assertEquals(activity.getString(R.string.unknown_product), text(activity, R.id.more_info_title));
    }

    /** An offline node hides its version and address. */
    @Test
    public void offlineNodeHidesVersionAndAddress() {
        // The same node with STATUS 0 hides the firmware version and IP address behind "N/A".
        Activity activity = open(0);
        assertEquals("N/A", text(activity, R.id.more_info_software_version));
        assertEquals("N/A", text(activity, R.id.more_info_ip_address));
    }
}
