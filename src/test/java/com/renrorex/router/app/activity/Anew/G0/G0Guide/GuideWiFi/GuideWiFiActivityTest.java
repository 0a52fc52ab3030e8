/*
 * Drives the G0 guide's last step, the Wi-Fi screen, through Robolectric with a router logged in
 * by StandIns.startG0LoggedIn. One case waits for the router's current Wi-Fi name to load, types a
 * new name and password, and finishes. It then checks that both Wi-Fi entries held under 0x1301
 * changed and that the G0 main screen opened. The other case checks the finish button's
 * password-length rule.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi;

import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideWiFiActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startG0LoggedIn();
    }

    /**
     * The guide's last step shows the router's Wi-Fi, saves the new name and password on every
     * Wi-Fi of the router and goes on to the G0 main screen.
     */
    @Test
    public void savesWifiOnEveryBandAndOpensMain() throws Exception {
        final GuideWiFiActivity activity = Robolectric.setupActivity(GuideWiFiActivity.class);
        final EditText ssid = (EditText) activity.findViewById(R.id.g0_guide_wifi_ssid);
        // Waits for the router's name to load before typing, so the loaded value cannot replace
        // the typed one.
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "G0-Home".equals(ssid.getText().toString());
            }
        }, 15000));
        ssid.setText("Family");
        ((EditText) activity.findViewById(R.id.g0_guide_wifi_pwd)).setText("secret123");
        activity.findViewById(R.id.setting_guide_finish_btn).performClick();
        // The activity finishing is taken as the end of the save, after which the router's held
        // config is read.
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        }, 15000));
        Wlan.WlanCfgAll wlans = (Wlan.WlanCfgAll) StandIns.router().held(0x1301);
        // The router holds two Wi-Fi entries, and every one must carry the new name and password.
        assertEquals(2, wlans.getWlanCount());
        for (Wlan.WlanCfg wlan : wlans.getWlanList()) {
            assertEquals("Family", wlan.getSsid());
            assertEquals("secret123", wlan.getPasswd());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(G0MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A password under 8 characters keeps the finish button off. */
    @Test
    public void shortPasswordKeepsFinishOff() throws Exception {
        final GuideWiFiActivity activity = Robolectric.setupActivity(GuideWiFiActivity.class);
        // Waits first for the button to be enabled, so that its being off afterwards follows from
        // the typed password and not from an unfinished load.
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.setting_guide_finish_btn).isEnabled();
            }
        }, 15000));
        ((EditText) activity.findViewById(R.id.g0_guide_wifi_pwd)).setText("1234567");
        // Seven characters, one under the eight needed, is checked right away with no wait.
        assertFalse(activity.findViewById(R.id.setting_guide_finish_btn).isEnabled());
    }
}
