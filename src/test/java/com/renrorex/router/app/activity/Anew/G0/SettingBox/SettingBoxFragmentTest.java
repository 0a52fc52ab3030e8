/*
 * Checks the settings tab of G0MainActivity against the router's WAN configuration. setUp logs in
 * through G0Login and saves the admin password under the "login" preferences. settingsTab then
 * waits until the router has received a request under 0x1202 and TenApplication reports the
 * expected WAN mode, and only then switches the bottom bar to settings. One test follows the DNS
 * and update rows to their screens. The other holds a WAN configuration with mode 0x10 before the
 * main screen opens and checks which rows are hidden.
 */
package com.renrorex.router.app.activity.Anew.G0.SettingBox;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.DNS.DNSActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.G0.Update.UpdateActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingBoxFragmentTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        // The password is read from StandIns.router, so it always matches the router the screens
        // talk to.
        SharedPreferencesUtils.saveSharedPrefrences("login", "G0000000000001", StandIns.router().adminPassword());
    }

    /** The G0 main screen's settings tab, once the router's WAN settings are read. */
    private G0MainActivity settingsTab(int wanMode) throws Exception {
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        // Both conditions must hold: the request only shows the WAN settings were asked for, and
        // the mode check shows the reply was applied. A test can therefore rely on a mode it held
        // earlier, as bridgeModeHidesRouterRows does with 0x10.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1202) != null
                && TenApplication.getApplication().getMode() == wanMode, 15000));
        ((RadioGroup) main.findViewById(R.id.main_bottom_radio_group)).check(R.id.main_radio_setting);
        // The condition is never true, so this waits the full 300 ms after the tab switch; the
        // return value is ignored on purpose.
        StandIns.await(() -> false, 300);
        return main;
    }

    /**
     * With one WAN, DNS opens the DNS screen of that WAN, which shows it takes its DNS
     * automatically and the addresses the WAN has; the update row opens the update screen.
     */
    @Test
    public void opensDnsOfTheWanAndUpdate() throws Exception {
        // Mode 0 is what the router's default configuration yields here, so no WAN configuration
        // needs to be held first.
        G0MainActivity main = settingsTab(0);
        main.findViewById(R.id.dns_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DNSActivity.class.getName(), next.getComponent().getClassName());
        DNSActivity dns = Robolectric.buildActivity(DNSActivity.class, next).setup().get();
        assertEquals(dns.getString(R.string.mr_dns_auto_type), ((TextView) dns.findViewById(R.id.text_wan_type)).getText().toString());
        EditText dns1 = (EditText) dns.findViewById(R.id.edit_dns1);
        // The DNS address is filled in asynchronously after the screen is set up, so it is polled
        // for, while the automatic type label is already set when setup() returns.
        assertTrue(StandIns.await(() -> "198.51.100.1".equals(dns1.getText().toString()), 15000));
        main.findViewById(R.id.up_grade_layout).performClick();
        assertEquals(UpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A router in bridge mode has no family access, port forwarding, UPnP, DNS or DHCP server rows. */
    @Test
    public void bridgeModeHidesRouterRows() throws Exception {
        // This must be held before settingsTab opens the main screen, because the screen reads the
        // WAN configuration while it starts.
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder()
                .setIdx(0).setMode(0x10)).setWanNum(1).build());
        G0MainActivity main = settingsTab(0x10);
        for (int row : new int[]{R.id.family_access_layout, R.id.port_forwarding_layout, R.id.upnp_layout,
                R.id.dns_layout, R.id.dhcp_server_layout}) {
            assertEquals(View.GONE, main.findViewById(row).getVisibility());
        }
        // The AP row stays visible in this mode, so the test catches a setting that hides every
        // row.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ap_layout).getVisibility());
    }
}
