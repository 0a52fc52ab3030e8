/*
 * Exercises the port-forwarding screens through Robolectric after G0Login.start: the rule list,
 * the online-device chooser it opens for adding, and the rule screen. Robolectric only records
 * started activities, so each next screen is built by hand from getNextStartedActivity. The router
 * holds one rule and one online device, "Phone", unless a case holds a full list under 0x1c12.
 * addRule chains the list, chooser and rule screen, and returns the list that the save opens.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortListActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /**
     * With a null convertView the adapter inflates a fresh row, so a row can be read or clicked
     * without laying out the ListView.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The list shows the router's rules; a rule opens the rule screen to change it. */
    @Test
    public void showsRulesAndOpensOne() throws Exception {
        PortListActivity ports = Robolectric.setupActivity(PortListActivity.class);
        ListView list = (ListView) ports.findViewById(R.id.mesh_port_rule_list);
        // The rules arrive from the router, so the count is polled before any row is read.
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 1, 15000));
        View rule = row(list, 0);
        assertEquals("Phone", ((TextView) rule.findViewById(R.id.device_name)).getText().toString());
        assertEquals("192.168.0.100", ((TextView) rule.findViewById(R.id.device_ip)).getText().toString());
        assertEquals(ports.getString(R.string.mesh_port_tcp), ((TextView) rule.findViewById(R.id.device_port_protocal)).getText().toString());
        // A tap on a rule opens the rule screen with op 1 and the rules in a list extra, while the
        // add path passes op 0 with the chosen device.
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(ports).getNextStartedActivity();
        assertEquals(PortRulesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("op", -1));
        assertEquals("8080", ((List<G0.PORT_FWD_INFO>) next.getSerializableExtra("rule")).get(0).getExtPort());
    }

    /** Adding picks one of the online devices, which opens the rule screen to add a rule for it. */
    @Test
    public void addsRuleForChosenDevice() throws Exception {
        PortListActivity ports = Robolectric.setupActivity(PortListActivity.class);
        assertTrue(StandIns.await(() -> ((ListView) ports.findViewById(R.id.mesh_port_rule_list)).getAdapter().getCount() == 1, 15000));
        ports.findViewById(R.id.btn_add).performClick();
        Intent choose = shadowOf(ports).getNextStartedActivity();
        PortChooseDeviceActivity devices = Robolectric.buildActivity(PortChooseDeviceActivity.class, choose).setup().get();
        ListView list = (ListView) devices.findViewById(R.id.mesh_port_device_select_list);
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 1, 15000));
        View device = row(list, 0);
        assertEquals("Phone", ((TextView) device.findViewById(R.id.device_name)).getText().toString());
        // The click goes to the row's ll_item view rather than through the list's item click.
        device.findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(devices).getNextStartedActivity();
        assertEquals(PortRulesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("op", -1));
        // The chosen device reaches the rule screen as the USR_INFO under "INFO", identified here
        // by its MAC.
        assertEquals("02:00:00:00:0c:01", ((G0.USR_INFO) next.getSerializableExtra("INFO")).getMac());
    }

    /** A rule added from the list opens the list again, from which a second rule is added. */
    @Test
    public void addsTwoRulesOneAfterTheOther() throws Exception {
        // The inner call waits for 1 rule, adds port 21 and returns the list the save opens. The
        // outer call waits there for 2 rules and adds port 23, after which the list must show 3.
        PortListActivity ports = addRule(addRule(Robolectric.setupActivity(PortListActivity.class), 1, "21"), 2, "23");
        assertTrue(StandIns.await(() -> ((ListView) ports.findViewById(R.id.mesh_port_rule_list)).getAdapter().getCount() == 3, 15000));
    }

    /** Once the list shows its rules, adds one for the online device and returns the list the save opens. */
    private static PortListActivity addRule(PortListActivity ports, int rules, String port) throws Exception {
        assertTrue(StandIns.await(() -> ((ListView) ports.findViewById(R.id.mesh_port_rule_list)).getAdapter().getCount() == rules, 15000));
        ports.findViewById(R.id.btn_add).performClick();
        PortChooseDeviceActivity devices = Robolectric.buildActivity(PortChooseDeviceActivity.class, shadowOf(ports).getNextStartedActivity()).setup().get();
        ListView list = (ListView) devices.findViewById(R.id.mesh_port_device_select_list);
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 1, 15000));
        row(list, 0).findViewById(R.id.ll_item).performClick();
        // The rule screen comes from the chooser's started intent, so it carries the chosen
        // device.
        PortRulesActivity rule = Robolectric.buildActivity(PortRulesActivity.class, shadowOf(devices).getNextStartedActivity()).setup().get();
        ((EditText) rule.findViewById(R.id.tv_internal_port)).setText(port);
        ((EditText) rule.findViewById(R.id.tv_external_port)).setText(port);
        rule.findViewById(R.id.tv_bar_menu).performClick();
        final Intent[] next = new Intent[1];
        // The save starts a new list screen; polling up to 15 seconds allows for the router's
        // reply first.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(rule).getNextStartedActivity()) != null, 15000));
        return Robolectric.buildActivity(PortListActivity.class, next[0]).setup().get();
    }

    /** With eight rules no more can be added. */
    @Test
    public void refusesNinthRule() throws Exception {
        G0.PORT_FWD_LIST.Builder full = G0.PORT_FWD_LIST.newBuilder().setWanCount(1);
        for (int i = 0; i < 8; i++) {
            full.addRule(G0.PORT_FWD_INFO.newBuilder().setName("d" + i).setIpadr("192.168.0." + (10 + i))
                    .setInPort("" + (100 + i)).setExtPort("" + (100 + i)).setProtocol(0));
        }
        StandIns.router().hold(0x1c12, full.build());
        PortListActivity ports = Robolectric.setupActivity(PortListActivity.class);
        assertTrue(StandIns.await(() -> ((ListView) ports.findViewById(R.id.mesh_port_rule_list)).getAdapter().getCount() == 8, 15000));
        ports.findViewById(R.id.btn_add).performClick();
        // The add tap only shows the limit toast, and no chooser is started.
        assertEquals(ports.getString(R.string.mesh_port_rule_max), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ports).getNextStartedActivity());
    }
}
