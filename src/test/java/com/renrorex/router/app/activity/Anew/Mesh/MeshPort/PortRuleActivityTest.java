/*
 * Opens an existing port forwarding rule from the list, then edits it, deletes it, or retries a
 * delete that failed once. The StandIns router holds the NAS as a connected host and a one-rule
 * list under 0x1700. open waits for the list to show that rule, clicks it, builds the editor from
 * the started intent and checks the inner port came through. Each result is checked by parsing the
 * list the router holds afterwards, so the assertions see what the router kept rather than what
 * the screen shows. The last test adds a second rule and changes the admin password so one delete
 * fails before another succeeds.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.widget.EditText;
import android.widget.ListView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortRuleActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    /** The NAS is connected and has one rule, outer 80 to inner 8080. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1400, Onhosts.hostLists.newBuilder().addHosts(Onhosts.hostInfo.newBuilder()
                .setIpaddr("192.168.5.20").setEthaddr(MAC).setAccess(1).setAssocSn("MESH000000001")
                .setCondtionTime(100).setOnline(true).setUprate(10).setDownrate(20).setName("nas")).build());
        // The one existing rule, outer 80 to inner 8080 for the NAS MAC; open and the tests expect
        // it as row 0.
        StandIns.router().hold(0x1700, Advance.PortFwdList.newBuilder().addRule(Advance.PortFwdCfg.newBuilder().setName("nas")
                .setEthaddr(MAC).setIpadr("192.168.5.20").setInPort(8080).setExtPort(80).setProtocol(0)).build());
    }

    private static Advance.PortFwdList held() throws Exception {
        // Parses the held list anew on every call, so polled conditions see each change the router
        // receives.
        return Advance.PortFwdList.parseFrom(StandIns.router().held(0x1700).toByteString());
    }

    /** The rule list, once it shows the router's rule, then the rule's row. */
    private static PortRuleActivity open() throws Exception {
        PortListActivity list = Robolectric.buildActivity(PortListActivity.class).setup().get();
        ListView rules = list.findViewById(R.id.mesh_port_rule_list);
        // The adapter is set only once the rules arrive, so it is checked for null before
        // counting.
        assertTrue(StandIns.await(() -> rules.getAdapter() != null && rules.getAdapter().getCount() == 1, 5000));
        rules.performItemClick(null, 0, 0);
        PortRuleActivity rule = Robolectric.buildActivity(PortRuleActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Inner 8080 in the editor confirms the clicked rule was passed in rather than a blank
        // one.
        assertEquals("8080", ((EditText) rule.findViewById(R.id.mesh_port_inner)).getText().toString());
        return rule;
    }

    @Test
    public void changedPortReplacesTheRuleOnTheRouter() throws Exception {
        PortRuleActivity rule = open();
        ((EditText) rule.findViewById(R.id.mesh_port_outer)).setText("8081");
        rule.findViewById(R.id.port_rule_modify).performClick();
        assertTrue(StandIns.await(() -> held().getRule(0).getExtPort() == 8081, 5000));
        // Still one rule, with inner port unchanged, shows the edit replaced the rule instead of
        // adding a second.
        assertEquals(1, held().getRuleCount());
        assertEquals(8080, held().getRule(0).getInPort());
    }

    @Test
    public void deletedRuleLeavesTheRouter() throws Exception {
        PortRuleActivity rule = open();
        rule.findViewById(R.id.btn_more).performClick();
        // The delete entry sits in the popup opened by the more button and is reached through the
        // application shadow's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.header_delete).performClick();
        assertTrue(StandIns.await(() -> held().getRuleCount() == 0, 5000));
    }

    @Test
    public void deleteRefusedOnceThenDoneRemovesOnlyThatRule() throws Exception {
        // A second rule, outer 22 to inner 2222, so the test can tell which rule a delete removed.
        StandIns.router().hold(0x1700, held().toBuilder().addRule(Advance.PortFwdCfg.newBuilder().setName("nas")
                .setEthaddr(MAC).setIpadr("192.168.5.20").setInPort(2222).setExtPort(22).setProtocol(0)).build());
        // the secret the app keeps for the node, with which it logs in again
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, MeshLogin.SN, MeshLogin.SN);
        PortListActivity list = Robolectric.buildActivity(PortListActivity.class).setup().get();
        ListView rules = list.findViewById(R.id.mesh_port_rule_list);
        assertTrue(StandIns.await(() -> rules.getAdapter() != null && rules.getAdapter().getCount() == 2, 5000));
        // Row 0 is the first held rule, outer 80.
        rules.performItemClick(null, 0, 0);
        PortRuleActivity rule = Robolectric.buildActivity(PortRuleActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // The first delete meets this changed password and is refused, which must show the failed
        // toast and leave both rules held.
        StandIns.router().setAdminPassword("another1");
        rule.findViewById(R.id.btn_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.header_delete).performClick();
        String failed = rule.getString(R.string.mesh_toast_fialed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));

        // With the password back to the kept serial the retried delete can go through.
        StandIns.router().setAdminPassword(MeshLogin.SN);
        rule.findViewById(R.id.btn_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.header_delete).performClick();
        // Waits for any change from two, then asserts exactly one, so a delete that removed both
        // rules still fails the test.
        assertTrue(StandIns.await(() -> held().getRuleCount() != 2, 5000));
        assertEquals(1, held().getRuleCount());
        // The rule left is outer 22, so only the opened rule was removed.
        assertEquals(22, held().getRule(0).getExtPort());
    }
}
