/*
 * Robolectric tests drive ApActivity against the router returned by StandIns.router(). Each test
 * first waits for the AP count to show. One test then toggles the switch and saves, and the other
 * taps the Wi-Fi row. Every check on the router side reads the G0.AP_MANAGE value the router holds
 * under 0x1c08, so the screen and the router are compared through that single held value. setUp
 * runs G0Login.start() before each test.
 */
package com.renrorex.router.app.activity.Anew.G0.APManage;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.APWifi.APWifiActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /**
     * AP management shows the router's switch, AP count and Wi-Fi; switching it off reaches the
     * router (its APs kept) and shows again when the screen reopens.
     */
    @Test
    public void showsAndSwitchesApManagement() throws Exception {
        ApActivity ap = Robolectric.setupActivity(ApActivity.class);
        // The count is polled for "1" for up to 15000, and tv_ap_wifi and the toggle are read only
        // after that wait.
        assertTrue(StandIns.await(() -> "1".equals(text(ap, R.id.tv_ap_num)), 15000));
        assertEquals("G0-Home", text(ap, R.id.tv_ap_wifi));
        ToggleButton toggle = (ToggleButton) ap.findViewById(R.id.tb_ap);
        assertTrue(toggle.isChecked());
        // Toggling alone only changes the screen. The tv_bar_menu click that follows is what sends
        // the change, and the await below waits until the held value reports enable 0.
        toggle.performClick();
        ap.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(() -> ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApManageEnable() == 0, 15000));
        // The AP list count is still 1, so switching the feature off leaves the router's APs in
        // place.
        assertEquals(1, ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApListCount());
        // A second setupActivity builds a fresh screen, which has to read the state back from the
        // router rather than from the first instance.
        ApActivity again = Robolectric.setupActivity(ApActivity.class);
        assertTrue(StandIns.await(() -> "1".equals(text(again, R.id.tv_ap_num)), 15000));
        // The unchecked toggle mirrors the enable 0 that the router now holds.
        assertFalse(((ToggleButton) again.findViewById(R.id.tb_ap)).isChecked());
    }

    /** The Wi-Fi row opens the AP Wi-Fi screen with the router's AP management. */
    @Test
    public void opensApWifiWithApManagement() throws Exception {
        ApActivity ap = Robolectric.setupActivity(ApActivity.class);
        assertTrue(StandIns.await(() -> "1".equals(text(ap, R.id.tv_ap_num)), 15000));
        ap.findViewById(R.id.rl_ap_wifi).performClick();
        // getNextStartedActivity returns the intent the click asked to start. Robolectric does not
        // launch it, so the test inspects it directly.
        Intent next = shadowOf(ap).getNextStartedActivity();
        assertEquals(APWifiActivity.class.getName(), next.getComponent().getClassName());
        // The "apManage" extra carries a G0.AP_MANAGE whose first Wi-Fi SSID is the same "G0-Home"
        // shown in tv_ap_wifi.
        assertEquals("G0-Home", ((G0.AP_MANAGE) next.getSerializableExtra("apManage")).getWifiList(0).getSsid());
    }

    /**
     * Reads a TextView's current text. A view of another type fails with ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
