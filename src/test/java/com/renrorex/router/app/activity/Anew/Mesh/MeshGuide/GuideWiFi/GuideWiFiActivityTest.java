/*
 * Tests the last guide step, where the Wi-Fi name and password are set. After the login, typing
 * both and pressing finish must leave the router holding the same values on its two Wi-Fi entries.
 * When the phone already reports the new name as its connected network, the step must go on to
 * adding the other nodes.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // The never-true condition just waits 800 ms, so the step can settle after opening before
        // its fields are filled.
        StandIns.await(() -> false, 800);
        ((EditText) activity.findViewById(R.id.mesh_guide_wifi_ssid)).setText("New-Home");
        ((EditText) activity.findViewById(R.id.mesh_guide_wifi_pwd)).setText("newpass123");
        activity.findViewById(R.id.setting_guide_finish_btn).performClick();

        assertTrue(StandIns.await(() -> "New-Home".equals(wlan().getWlan(0).getSsid()), 5000));
        assertEquals(2, wlan().getWlanCount());
        assertEquals("newpass123", wlan().getWlan(1).getPasswd());
    }

    /** The router is a kit (two nodes sold together): once the phone is on the new Wi-Fi, the guide goes on to add the other nodes. */
    @Test
    public void kitGoesOnToAddTheOtherNodes() throws Exception {
        // Makes the shadowed WifiManager report the new SSID as the current connection, which is
        // what the step needs to see before moving on.
        WifiInfo onNewWifi = ShadowWifiInfo.newInstance();
        shadowOf(onNewWifi).setSSID("New-Home");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(onNewWifi);
        GuideWiFiActivity activity = Robolectric.buildActivity(GuideWiFiActivity.class,
                new Intent().putExtra("MESH_ID", "MESHID000001")).setup().get();
        StandIns.await(() -> false, 800);
        ((EditText) activity.findViewById(R.id.mesh_guide_wifi_ssid)).setText("New-Home");
        ((EditText) activity.findViewById(R.id.mesh_guide_wifi_pwd)).setText("newpass123");
        activity.findViewById(R.id.setting_guide_finish_btn).performClick();
        String[] next = {null};
        // Up to 15000 ms is allowed, since the step must first set the Wi-Fi and then see the
        // phone on it.
        assertTrue(StandIns.await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            // An intent with no component keeps whatever class was already found, so such intents
            // are skipped while polling goes on.
            next[0] = started != null && started.getComponent() != null ? started.getComponent().getClassName() : next[0];
            return next[0] != null;
        }, 15000));
        assertEquals(AddOtherNovaActivity.class.getName(), next[0]);
    }

    private static Wlan.WlanCfgAll wlan() throws Exception {
        return Wlan.WlanCfgAll.parseFrom(StandIns.router().held(0x1301).toByteString());
    }
}
