/*
 * Tests GuestNetworkActivity turning on the guest network. The config is held as Wlan.WlanCfgAll
 * under 0x1303: a 2G and a 5G entry named Mesh-Guest with empty passwords, disabled. The test
 * waits until the name field shows the held name and switches 2.4G on. It types a name and
 * password, taps share, and expects the held config enabled. The name is checked on the first
 * entry and the password on the second, so the one form must fill both bands.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.widget.CompoundButton;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class GuestNetworkActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // The guest network on both bands, switched off.
        StandIns.router().hold(0x1303, Wlan.WlanCfgAll.newBuilder()
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).setSsid("Mesh-Guest").setPasswd(""))
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).setSsid("Mesh-Guest").setPasswd(""))
                .setEnable(false).build());
    }

    private static Wlan.WlanCfgAll held() throws Exception {
        return Wlan.WlanCfgAll.parseFrom(StandIns.router().held(0x1303).toByteString());
    }

    @Test
    public void guestNetworkTurnedOnWithItsNameAndPasswordReachesTheRouter() throws Exception {
        GuestNetworkActivity activity = Robolectric.buildActivity(GuestNetworkActivity.class).setup().get();
        EditText ssid = activity.findViewById(R.id.mesh_guest_ssid);
        // Waiting for the loaded name means the edits below come after the form is filled from the
        // router.
        assertTrue(StandIns.await(() -> "Mesh-Guest".equals(ssid.getText().toString()), 5000));

        ((CompoundButton) activity.findViewById(R.id.wifi_settings_btn_24g_switch)).setChecked(true);
        ssid.setText("Visitors");
        ((EditText) activity.findViewById(R.id.mesh_guest_password)).setText("visit2024");
        activity.findViewById(R.id.mesh_setting_wifi_share).performClick();

        // Polls on enable, then checks name and password once, since they are saved together.
        assertTrue(StandIns.await(() -> held().getEnable(), 5000));
        assertEquals("Visitors", held().getWlan(0).getSsid());
        assertEquals("visit2024", held().getWlan(1).getPasswd());
    }
}
