/*
 * Runs the port forwarding add flow with a preset protocol: rule list, device pick of the one held
 * NAS, rule editor, then the protocol list, whose pick fills both port fields. Robolectric does
 * not deliver results between screens built by hand, so the test passes the protocol screen's
 * result code and intent back to the editor through receiveResult. Saving then sends a single rule
 * under 0x1700 with 443 as both inner and outer port.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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
public class PortProtocalActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // Same host as in the other port tests, so the device pick lists exactly one row.
        StandIns.router().hold(0x1400, Onhosts.hostLists.newBuilder().addHosts(Onhosts.hostInfo.newBuilder()
                .setIpaddr("192.168.5.20").setEthaddr(MAC).setAccess(1).setAssocSn("MESH000000001")
                .setCondtionTime(100).setOnline(true).setUprate(10).setDownrate(20).setName("nas")).build());
    }

    /** A rule for the connected device, from the device pick, its ports from the HTTPS preset. */
    @Test
    public void presetProtocolFillsBothPortsAndReachesTheRouter() throws Exception {
        PortListActivity rules = Robolectric.buildActivity(PortListActivity.class).setup().get();
        // The condition never holds; this only gives the list screen a second to load before add
        // is clicked.
        StandIns.await(() -> false, 1000);
        rules.findViewById(R.id.btn_add).performClick();
        PortDeviceListActivity devices = Robolectric.buildActivity(PortDeviceListActivity.class,
                shadowOf(rules).getNextStartedActivity()).setup().get();
        ListView hosts = devices.findViewById(R.id.mesh_port_device_select_list);
        assertTrue(StandIns.await(() -> hosts.getAdapter().getCount() == 1, 5000));
        hosts.performItemClick(null, 0, 0);
        Intent edit = shadowOf(devices).getNextStartedActivity();
        PortRuleActivity rule = Robolectric.buildActivity(PortRuleActivity.class, edit).setup().get();
        rule.findViewById(R.id.port_normal_protocal_wrap).performClick();
        Intent started = shadowOf(rule).getNextStartedActivity();
        PortProtocalActivity protocols = Robolectric.buildActivity(PortProtocalActivity.class, started).setup().get();
        ListView list = protocols.findViewById(R.id.mesh_port_protocal_list);
        // Position 1 is the preset this test expects to give port 443; picking it finishes the
        // screen with a result.
        list.performItemClick(null, 1, 1);
        assertTrue(protocols.isFinishing());
        // Delivers the result by hand, pairing the started intent with the protocol screen's
        // result code and data; without this the editor's port fields stay empty.
        shadowOf(rule).receiveResult(started, shadowOf(protocols).getResultCode(), shadowOf(protocols).getResultIntent());
        // Only the inner field is read here; the outer port is checked later in what reaches the
        // router.
        assertEquals("443", ((EditText) rule.findViewById(R.id.mesh_port_inner)).getText().toString());
        StandIns.await(() -> true, 100);
        rule.findViewById(R.id.tv_save).performClick();
        // The held list is null before the first save, so the null check guards the parse inside
        // the polled condition.
        assertTrue(StandIns.await(() -> StandIns.router().held(0x1700) != null
                && Advance.PortFwdList.parseFrom(StandIns.router().held(0x1700).toByteString()).getRuleCount() == 1, 5000));
        Advance.PortFwdCfg sent = Advance.PortFwdList.parseFrom(StandIns.router().held(0x1700).toByteString()).getRule(0);
        assertEquals(443, sent.getInPort());
        assertEquals(443, sent.getExtPort());
    }
}
