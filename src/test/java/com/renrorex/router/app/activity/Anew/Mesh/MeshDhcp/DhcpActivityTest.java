package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DhcpActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private static void hold(String lanIp) {
        StandIns.router().hold(0x1706, Advance.DhcpCfg.newBuilder().setLanip(lanIp).setDhcpmask("255.255.255.0").setTimestamp(1).build());
    }

    private static String heldLanIp() throws Exception {
        return Advance.DhcpCfg.parseFrom(StandIns.router().held(0x1706).toByteString()).getLanip();
    }

    /** Started directly (nothing in the app opens it). */
    private static DhcpActivity open() {
        return Robolectric.buildActivity(DhcpActivity.class).setup().get();
    }

    @Test
    public void pickedRangeReachesTheRouter() throws Exception {
        hold("192.168.5.1");
        DhcpActivity activity = open();
        // An enabled save button is the sign that the held config has loaded.
        assertTrue(StandIns.await(activity.findViewById(R.id.tv_save)::isEnabled, 5000));
        ((ListView) activity.findViewById(R.id.mesh_dhcpserver_list)).performItemClick(null, 1, 1);
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> "172.16.0.1".equals(heldLanIp()), 5000));
        // The range brings its own mask: row 1 turns a /24 LAN into 255.240.0.0.
        assertEquals("255.240.0.0", Advance.DhcpCfg.parseFrom(StandIns.router().held(0x1706).toByteString()).getDhcpmask());
    }

    @Test
    public void rangeOutsideTheOfferedOnesIsShownAsAConflict() throws Exception {
        hold("192.168.8.1");
        DhcpActivity activity = open();
        TextView conflict = activity.findViewById(R.id.dhcp_conflict_ip);
        // The conflict label starts hidden and appears only once the loaded address matches no
        // offered range.
        assertTrue(StandIns.await(() -> conflict.getVisibility() == View.VISIBLE, 5000));
        // The label reads the formatted description with the address, then a slash and the held
        // mask.
        assertEquals(activity.getString(R.string.mesh_dhcpserver_confict_desc, "192.168.8.1") + "/255.255.255.0", conflict.getText().toString());
        assertFalse(activity.findViewById(R.id.tv_save).isEnabled());
    }
}
