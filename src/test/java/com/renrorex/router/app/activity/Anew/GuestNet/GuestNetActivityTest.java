/*
 * Checks the guest network screen of an old-style router. setUp logs in through
 * StandIns.startOldLoggedIn and holds a guest configuration under 0x0503 with a 2.4 GHz and a 5
 * GHz entry, both off. openAndAwait builds GuestNetActivity and polls until the 2.4 GHz name and
 * the switch match what is expected. Saving is detected by a request arriving under 0x0502. The
 * second test also trims the main network held under 0x0501 to a single entry before opening.
 */
package com.renrorex.router.app.activity.Anew.GuestNet;

import android.widget.EditText;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class GuestNetActivityTest {

    @Before
    public void setUp() throws Exception {
        // This must run before hold, so the held guest configuration is what the router returns.
        StandIns.startOldLoggedIn();
        // the router has both bands, so its guest network has a 2.4 GHz and a 5 GHz entry
        StandIns.router().hold(0x0503, UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setGuest(UcMWifi.proto_guest_info.newBuilder().setRate(0).setTimeout(8)
                        .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(0).setGuestSsid("Home-Guest"))
                        .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setGuestEnable(0).setGuestSsid("Home-Guest-5G")))
                .build());
    }

    /**
     * Each call builds a new activity, so a second call reads what the router now holds, not what
     * the earlier screen kept.
     */
    private GuestNetActivity openAndAwait(String name, boolean on) throws Exception {
        GuestNetActivity activity = Robolectric.buildActivity(GuestNetActivity.class).setup().get();
        EditText ssid = (EditText) activity.findViewById(R.id.id_guest_net_24g_ssid);
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.id_guest_net_switch);
        // The name and the switch are both filled in asynchronously, so both are polled for
        // together for up to 5 s.
        assertTrue(StandIns.await(() -> name.equals(ssid.getText().toString()) && toggle.isChecked() == on, 5000));
        return activity;
    }

    /** Shows the router's guest network off; switched on under a new name, it reaches the router and shows on reopening. */
    @Test
    public void switchesTheGuestNetworkOnUnderANewName() throws Exception {
        GuestNetActivity activity = openAndAwait("Home-Guest", false);
        ((ToggleButton) activity.findViewById(R.id.id_guest_net_switch)).setChecked(true);
        ((EditText) activity.findViewById(R.id.id_guest_net_24g_ssid)).setText("Visitors");
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0502) != null, 5000));
        // Reopening has to show the new name with the switch on, which shows the router stored
        // what was sent.
        openAndAwait("Visitors", true);
    }

    /** Beside a main network of one band, the guest network switched on under a new name still reaches the router. */
    @Test
    public void savesTheGuestNetworkBesideASingleBandMainNetwork() throws Exception {
        // The held message is parsed again as a proto_wifi_common_ack so it can be changed through
        // toBuilder.
        UcMWifi.proto_wifi_common_ack main = UcMWifi.proto_wifi_common_ack.parseFrom(StandIns.router().held(0x0501).toByteString());
        // Removing entry 1 of the basic WiFi details leaves the main network with a single band.
        // The guest network still has both.
        StandIns.router().hold(0x0501, main.toBuilder().setBasic(main.getBasic().toBuilder().removeWifiDetail(1)).build());
        GuestNetActivity activity = openAndAwait("Home-Guest", false);
        ((ToggleButton) activity.findViewById(R.id.id_guest_net_switch)).setChecked(true);
        ((EditText) activity.findViewById(R.id.id_guest_net_24g_ssid)).setText("Visitors");
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0502) != null, 5000));
    }
}
