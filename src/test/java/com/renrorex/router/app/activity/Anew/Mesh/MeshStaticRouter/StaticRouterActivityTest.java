/*
 * Robolectric tests for the static route list and its add/edit screen. Rules the router holds show
 * up in the list, and adds, edits and removals reach the router. setUp seeds one rule with ruleid
 * 1, and held() parses the router's current list. openAdd() and firstRow() wait for the list to
 * load before acting, because the add and edit screens are only built from the Intents the list
 * starts.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaticRouterActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // This seeded rule is the "first row" that the edit and remove tests act on, and the
        // network that the refusal test repeats.
        StandIns.router().hold(0x1711, Advance.StaticRouterList.newBuilder().addRule(Advance.StaticRouterRule.newBuilder()
                .setRuleid(1).setIp("10.1.0.0").setMask("255.255.0.0").setGateway("192.168.5.254").setAutoRule(0)).build());
    }

    private static Advance.StaticRouterList held() throws Exception {
        return Advance.StaticRouterList.parseFrom(StandIns.router().held(0x1711).toByteString());
    }

    /** Opens the list, waits for the router's rules, and opens the add screen from its menu. */
    private StaticRouterEditActivity openAdd() throws Exception {
        StaticRouterActivity list = Robolectric.buildActivity(StaticRouterActivity.class).setup().get();
        // A condition that never holds just runs the looper for 1000 ms so the list can load the
        // held rules. Nothing is asserted.
        StandIns.await(() -> false, 1000);
        list.findViewById(R.id.iv_bar_menu).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The menu must open the edit screen. The same screen serves both add and edit.
        assertEquals(StaticRouterEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(StaticRouterEditActivity.class, next).setup().get();
    }

    private static void fill(StaticRouterEditActivity edit, String ip) {
        ((EditText) edit.findViewById(R.id.ed_rule_ip)).setText(ip);
        ((EditText) edit.findViewById(R.id.ed_rule_mask)).setText("255.255.0.0");
        ((EditText) edit.findViewById(R.id.ed_rule_gateway)).setText("192.168.5.254");
        // The title bar's menu text saves the rule, so fill() always submits.
        edit.findViewById(R.id.tv_bar_menu).performClick();
    }

    @Test
    public void addedRuleJoinsTheRoutersList() throws Exception {
        fill(openAdd(), "10.2.0.0");
        // The new rule is appended after the existing one, giving index 1, while the held rule
        // stays at index 0.
        assertTrue(StandIns.await(() -> held().getRuleCount() == 2, 5000));
        assertEquals("10.2.0.0", held().getRule(1).getIp());
        assertEquals("10.1.0.0", held().getRule(0).getIp());
    }

    @Test
    public void ruleWithTheSameNetworkIsRefused() throws Exception {
        StaticRouterEditActivity edit = openAdd();
        fill(edit, "10.1.0.0");
        // A rule on the seeded rule's network is refused on the screen with the repeat toast,
        // which is checked at once.
        assertEquals(edit.getString(R.string.mr_static_router_rule_repeat), ShadowToast.getTextOfLatestToast());
        // A 500 ms looper run lets any request arrive before the count is checked, so a count
        // still at 1 shows nothing was saved.
        StandIns.await(() -> false, 500);
        assertEquals(1, held().getRuleCount());
    }

    /** The list, once the router's rule shows as its first row. */
    private static View firstRow(StaticRouterActivity list) throws Exception {
        RecyclerView rules = list.findViewById(R.id.rule_list);
        // Waits up to 5000 ms for the adapter to bind position 0. Before that,
        // findViewHolderForAdapterPosition returns null.
        assertTrue(StandIns.await(() -> rules.findViewHolderForAdapterPosition(0) != null, 5000));
        return rules.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void editedRuleReplacesItOnTheRouter() throws Exception {
        StaticRouterActivity list = Robolectric.buildActivity(StaticRouterActivity.class).setup().get();
        firstRow(list).findViewById(R.id.item_rule_edit).performClick();
        StaticRouterEditActivity edit = Robolectric.buildActivity(StaticRouterEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit screen is opened with the chosen rule's fields already filled in.
        assertEquals("10.1.0.0", ((EditText) edit.findViewById(R.id.ed_rule_ip)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_rule_gateway)).setText("192.168.5.253");
        edit.findViewById(R.id.tv_bar_menu).performClick();
        // Only the gateway changes. The rule is replaced in place, so the count stays 1.
        assertTrue(StandIns.await(() -> "192.168.5.253".equals(held().getRule(0).getGateway()), 5000));
        assertEquals(1, held().getRuleCount());
    }

    @Test
    public void removedRuleLeavesTheRoutersList() throws Exception {
        StaticRouterActivity list = Robolectric.buildActivity(StaticRouterActivity.class).setup().get();
        firstRow(list).findViewById(R.id.item_rule_remove).performClick();
        // A single tap removes the only rule with no confirmation, which leaves the router's list
        // empty.
        assertTrue(StandIns.await(() -> held().getRuleCount() == 0, 5000));
    }
}
