package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.content.Intent;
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
public class GuideWiFiActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** Finishing the guide sends the new name and password for both bands. */
    @Test
    public void finishSendsTheWifiForBothBands() throws Exception {
        Intent intent = new Intent().putExtra("MESH_ID", "mesh-id");
        GuideWiFiActivity activity = Robolectric.buildActivity(GuideWiFiActivity.class, intent).setup().get();
        StandIns.await(() -> false, 800);
        ((EditText) activity.findViewById(R.id.mesh_guide_wifi_ssid)).setText("New-Home");
        ((EditText) activity.findViewById(R.id.mesh_guide_wifi_pwd)).setText("newpass123");
        activity.findViewById(R.id.setting_guide_finish_btn).performClick();

        assertTrue(StandIns.await(() -> "New-Home".equals(wlan().getWlan(0).getSsid()), 5000));
        assertEquals(2, wlan().getWlanCount());
        assertEquals("newpass123", wlan().getWlan(1).getPasswd());
    }

    private static Wlan.WlanCfgAll wlan() throws Exception {
        return Wlan.WlanCfgAll.parseFrom(StandIns.router().held(0x1301).toByteString());
    }
}
