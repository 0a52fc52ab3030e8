/*
 * Checks adding static routes through StaticRouterActivity and StaticRouterEditActivity. setUp
 * holds a list with one manual rule under 0x1711, waits until the list shows it, and opens the
 * editor from the list's add button. save fills in IP, mask and gateway and taps save. The tests
 * then read back the list the router holds, or check that nothing arrived under 0x1712 and that a
 * toast was shown.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaticRouterActivityTest {

    /**
     * The editor is opened fresh in each setUp, so the tests do not share one.
     */
    private StaticRouterEditActivity edit;

    /** The router holds one manual rule; the list shows it and its add button opens the editor. */
    @Before
    public void setUp() throws Exception {
        G0Login.start();
        StandIns.router().hold(0x1711, Advance.StaticRouterList.newBuilder().addRule(Advance.StaticRouterRule
                .newBuilder().setRuleid(1).setIp("10.20.30.0").setMask("255.255.255.0")
                .setGateway("192.168.0.254").setAutoRule(0)).build());
        StaticRouterActivity list = Robolectric.setupActivity(StaticRouterActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rule_list);
        // The adapter can be null until the list has loaded, so it is null-checked before it is
        // counted.
        assertTrue(StandIns.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 15000));
        list.findViewById(R.id.iv_bar_menu).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        edit = Robolectric.buildActivity(StaticRouterEditActivity.class, next).setup().get();
    }

    /**
     * Mask and gateway are always the held rule's, so only the IP decides whether a rule repeats
     * an existing one.
     */
    private void save(String ip) {
        ((EditText) edit.findViewById(R.id.ed_rule_ip)).setText(ip);
        ((EditText) edit.findViewById(R.id.ed_rule_mask)).setText("255.255.255.0");
        ((EditText) edit.findViewById(R.id.ed_rule_gateway)).setText("192.168.0.254");
        edit.findViewById(R.id.tv_bar_menu).performClick();
    }

    /** A new rule is added to the router's list beside the one it held. */
    @Test
    public void addsRule() throws Exception {
        save("10.40.50.0");
        assertTrue(StandIns.await(() -> ((Advance.StaticRouterList) StandIns.router().held(0x1711)).getRuleCount() == 2,
                15000));
        Advance.StaticRouterList held = (Advance.StaticRouterList) StandIns.router().held(0x1711);
        assertEquals("10.40.50.0", held.getRule(1).getIp());
        // The new rule must be given an id other than 1, so the two rules stay apart.
        assertTrue(held.getRule(1).getRuleid() != 1);
    }

    /** A rule with the IP and mask of an existing one is refused and not sent. */
    @Test
    public void refusesRepeatedRule() throws Exception {
        save("10.20.30.0");
        // The condition is never true, so this waits a full second and gives any request a chance
        // to arrive before the test checks that none did.
        StandIns.await(() -> false, 1000);
        assertEquals(edit.getString(R.string.mr_static_router_rule_repeat), ShadowToast.getTextOfLatestToast());
        assertNull(StandIns.router().received(0x1712));
    }
}
