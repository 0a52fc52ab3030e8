/*
 * Tests choosing how long the guest network stays valid. The held WlanCfgAll has timeout -1 on
 * both bands and a WlanTimeChoice with options -1, 7200 and 14400. After the form loads and 2.4G
 * is switched on, the validity row starts GuestValidTimeActivity, built from the captured intent.
 * Its list must show the three options, and row 1 finishes it; the result is handed back with
 * receiveResult. The guest page then shows two hours, and after share both bands hold 7200.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuestValidTimeActivityTest {

    /** The guest network, off, with no time limit and the router's three validity choices. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // Three options are held, which is why the choice list must have exactly three rows.
        StandIns.router().hold(0x1303, Wlan.WlanCfgAll.newBuilder()
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).setSsid("Mesh-Guest").setPasswd("").setTimeout(-1))
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).setSsid("Mesh-Guest").setPasswd("").setTimeout(-1))
                .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(-1).addOption(7200).addOption(14400))
                .setEnable(false).build());
    }

    private static Wlan.WlanCfgAll held() throws Exception {
        return Wlan.WlanCfgAll.parseFrom(StandIns.router().held(0x1303).toByteString());
    }

    @Test
    public void chosenValidityGoesWithTheGuestNetworkToTheRouter() throws Exception {
        GuestNetworkActivity guest = Robolectric.buildActivity(GuestNetworkActivity.class).setup().get();
        EditText ssid = guest.findViewById(R.id.mesh_guest_ssid);
        assertTrue(StandIns.await(() -> "Mesh-Guest".equals(ssid.getText().toString()), 5000));
        ((CompoundButton) guest.findViewById(R.id.wifi_settings_btn_24g_switch)).setChecked(true);
        guest.findViewById(R.id.mesh_guest_validtime_wrap).performClick();
        Intent started = shadowOf(guest).getNextStartedActivity();
        GuestValidTimeActivity choice = Robolectric.buildActivity(GuestValidTimeActivity.class, started).setup().get();
        ListView list = choice.findViewById(R.id.mesh_guest_validtime_list);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the second option, 7200 seconds.
        list.performItemClick(null, 1, 1);
        assertTrue(choice.isFinishing());
        shadowOf(guest).receiveResult(started, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        // 7200 / 3600 = 2, so the label is mesh_guest_hour formatted with 2.
        assertEquals(guest.getString(R.string.mesh_guest_hour, 2), ((TextView) guest.findViewById(R.id.mesh_guest_valid_time)).getText().toString());
        guest.findViewById(R.id.mesh_setting_wifi_share).performClick();
        // Waits for enable and the 2G timeout together, then checks that the 5G entry got the same
        // 7200.
        assertTrue(StandIns.await(() -> held().getEnable() && held().getWlan(0).getTimeout() == 7200, 5000));
        assertEquals(7200, held().getWlan(1).getTimeout());
    }
}
