package com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi;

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

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WiFiSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private EditText ssidOf(WiFiSettingActivity activity) {
        return (EditText) activity.findViewById(R.id.et_wifi_ssid);
    }

    @Test
    public void showsTheWifiNameAndSavesANewOneToEveryBand() throws Exception {
        WiFiSettingActivity activity = Robolectric.buildActivity(WiFiSettingActivity.class).setup().get();
        EditText ssid = ssidOf(activity);
        assertTrue(StandIns.await(() -> "Mesh-Home".equals(ssid.getText().toString()), 5000));

        ssid.setText("Mesh-Renamed");
        activity.findViewById(R.id.btn_wifi_save).performClick();
        assertTrue(StandIns.await(() -> {
            Wlan.WlanCfgAll held = Wlan.WlanCfgAll.parseFrom(StandIns.router().held(0x1301).toByteString());
            return "Mesh-Renamed".equals(held.getWlan(0).getSsid()) && "Mesh-Renamed".equals(held.getWlan(1).getSsid());
        }, 5000));

        EditText again = ssidOf(Robolectric.buildActivity(WiFiSettingActivity.class).setup().get());
        assertTrue(StandIns.await(() -> "Mesh-Renamed".equals(again.getText().toString()), 5000));
    }
}
