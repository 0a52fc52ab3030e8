/*
 * Walks the port forwarding add flow across three screens against a StandIns router that holds one
 * online host, the NAS, under 0x1400. The rule list starts the device pick. The pick starts the
 * rule editor with the chosen host in its intent. The editor's save sends the rule list held under
 * 0x1700. Each next screen is built from the intent its predecessor started, and heldRules reads
 * back what the router now holds.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.protobuf.Message;
import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortListActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // A single online host; its MAC is what the saved rule must carry after the pick.
        StandIns.router().hold(0x1400, Onhosts.hostLists.newBuilder().addHosts(Onhosts.hostInfo.newBuilder()
                .setIpaddr("192.168.5.20").setEthaddr(MAC).setAccess(1).setAssocSn("MESH000000001")
                .setCondtionTime(100).setOnline(true).setUprate(10).setDownrate(20).setName("nas")).build());
    }

    private static int heldRules() throws Exception {
        Message held = StandIns.router().held(0x1700);
        // Nothing is held under 0x1700 before the first save, so null counts as zero rules instead
        // of failing the parse.
        return held == null ? 0 : Advance.PortFwdList.parseFrom(held.toByteString()).getRuleCount();
    }

    @Test
    public void ruleForAPickedDeviceReachesTheRouter() throws Exception {
        PortListActivity list = Robolectric.buildActivity(PortListActivity.class).setup().get();
        // The condition never holds, so this only gives the list screen a second to load before
        // add is clicked.
        StandIns.await(() -> false, 1000);
        list.findViewById(R.id.btn_add).performClick();
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(PortDeviceListActivity.class.getName(), pick.getComponent().getClassName());

        PortDeviceListActivity devices = Robolectric.buildActivity(PortDeviceListActivity.class, pick).setup().get();
        ListView hosts = devices.findViewById(R.id.mesh_port_device_select_list);
        // The adapter fills only when the host list comes back, so a count of 1 is polled.
        assertTrue(StandIns.await(() -> hosts.getAdapter().getCount() == 1, 5000));
        // Clicks position 0 with no view; the listener works from the position, which picks the
        // only host.
        hosts.performItemClick(null, 0, 0);
        Intent edit = shadowOf(devices).getNextStartedActivity();
        // The picked host travels to the editor as the serializable extra INFO.
        assertEquals(MAC, ((Onhosts.hostInfo) edit.getSerializableExtra("INFO")).getEthaddr());

        PortRuleActivity rule = Robolectric.buildActivity(PortRuleActivity.class, edit).setup().get();
        ((EditText) rule.findViewById(R.id.mesh_port_inner)).setText("8080");
        ((EditText) rule.findViewById(R.id.mesh_port_outer)).setText("80");
        rule.findViewById(R.id.tv_save).performClick();
        // Polls for one held rule to cover the save's round trip; inner 8080 and outer 80 must
        // match the two fields as typed.
        assertTrue(StandIns.await(() -> heldRules() == 1, 5000));
        Advance.PortFwdCfg sent = Advance.PortFwdList.parseFrom(StandIns.router().held(0x1700).toByteString()).getRule(0);
        assertEquals(MAC, sent.getEthaddr());
        assertEquals(8080, sent.getInPort());
        assertEquals(80, sent.getExtPort());
    }
}
