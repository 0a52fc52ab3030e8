/*
 * Checks the port rule screen through Robolectric, opened straight on the router's first online
 * user. It passes the extras the chooser passes: the device under "INFO", the current rules and
 * one WAN. Each case types internal and external ports, taps save, and then watches whether
 * anything reaches the router under 0x1C13. That command carries the whole rule list after the
 * 8-byte prefix that G0Login.sent removes.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PortRulesActivityTest {

    private PortRulesActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.startG0LoggedIn();
        // The first user the router holds under 0x1C0C, so the rule targets a device the router
        // lists.
        G0.USR_INFO user = ((G0.USR_LIST_INFO) StandIns.router().held(0x1C0C)).getUsrList(0);
        Intent intent = new Intent(TenApplication.getApplication(), PortRulesActivity.class)
                .putExtra("INFO", user)
                .putExtra("rule", new ArrayList<G0.PORT_FWD_INFO>())
                .putExtra("wanNum", 1);
        activity = Robolectric.buildActivity(PortRulesActivity.class, intent).setup().get();
    }

    /**
     * A port range that runs downwards is refused on the screen and nothing is sent; a valid new
     * rule for the user's device then goes to the router as the whole rule list.
     */
    @Test
    public void refusesDescendingRangeThenSavesRule() throws Exception {
        // "200-100" starts above where it ends, so it is refused with the g0_port_tip2 toast.
        save("200-100", "200-100");
        assertEquals(activity.getString(R.string.g0_port_tip2), ShadowToast.getTextOfLatestToast());
        // Waits a second with a never-true condition before checking that no rule list was sent.
        StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 1000);
        assertNull(StandIns.router().received(0x1C13));

        // The same screen then saves a valid port, so a refused attempt must not block a later
        // save.
        save("8080", "8080");
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StandIns.router().received(0x1C13) != null;
            }
        }, 15000));
    }

    /**
     * A new external port whose digits only appear inside another rule's port on the same WAN,
     * 80 beside 8080, is no conflict: the rule is saved beside the existing one.
     */
    @Test
    public void savesPortInsideAnotherRulesPort() throws Exception {
        G0.USR_INFO user = ((G0.USR_LIST_INFO) StandIns.router().held(0x1C0C)).getUsrList(0);
        ArrayList<G0.PORT_FWD_INFO> rules = new ArrayList<>();
        // An existing rule for the same device on WAN 0, with ports 8080.
        rules.add(G0.PORT_FWD_INFO.newBuilder().setEthaddr(user.getMac()).setIpadr(user.getIp())
                .setName(user.getDevName()).setInPort("8080").setExtPort("8080").setWanInterface(0).build());
        Intent intent = new Intent(TenApplication.getApplication(), PortRulesActivity.class)
                .putExtra("INFO", user)
                .putExtra("rule", rules)
                .putExtra("wanNum", 1);
        activity = Robolectric.buildActivity(PortRulesActivity.class, intent).setup().get();

        // "80" is contained in "8080" as text, yet as a port it differs, so the save must go
        // through.
        save("80", "80");
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StandIns.router().received(0x1C13) != null;
            }
        }, 15000));
        // The sent list holds the existing rule plus the new one, 2 in all.
        assertEquals(2, G0.PORT_FWD_LIST.parseFrom(G0Login.sent(0x1C13)).getRuleCount());
    }

    /**
     * Fills both port fields with the given values and taps save; callers then check the toast or
     * the router.
     */
    private void save(String internal, String external) {
        ((EditText) activity.findViewById(R.id.tv_internal_port)).setText(internal);
        ((EditText) activity.findViewById(R.id.tv_external_port)).setText(external);
        activity.findViewById(R.id.tv_bar_menu).performClick();
    }
}
