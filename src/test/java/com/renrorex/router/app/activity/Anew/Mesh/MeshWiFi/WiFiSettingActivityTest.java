/*
 * Checks the mesh Wi-Fi settings screen against the router's held Wi-Fi config. Each test first
 * waits for the SSID field to show Mesh-Home, the name loaded from the router, before editing it.
 * A new name must be held in both the first and second wlan entries and show again on a fresh
 * screen. A 3-character password must be refused by toast with no 0x1300 message sent, and a
 * refused save must end on the save_failed popup text.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi;

import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WiFiSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /**
     * Looks the field up on the activity it is given, so it also works for the second screen built
     * in the first test.
     */
    private EditText ssidOf(WiFiSettingActivity activity) {
        return (EditText) activity.findViewById(R.id.et_wifi_ssid);
    }

    @Test
    public void showsTheWifiNameAndSavesANewOneToEveryBand() throws Exception {
        WiFiSettingActivity activity = Robolectric.buildActivity(WiFiSettingActivity.class).setup().get();
        EditText ssid = ssidOf(activity);
        // The wait makes sure the router's config has filled the field before it is edited.
        assertTrue(StandIns.await(() -> "Mesh-Home".equals(ssid.getText().toString()), 5000));

        ssid.setText("Mesh-Renamed");
        activity.findViewById(R.id.btn_wifi_save).performClick();
        // Parses the config held under 0x1301 again on every poll. Both wlan entries 0 and 1 must
        // carry the new name, not just one of them.
        assertTrue(StandIns.await(() -> {
            Wlan.WlanCfgAll held = Wlan.WlanCfgAll.parseFrom(StandIns.router().held(0x1301).toByteString());
            return "Mesh-Renamed".equals(held.getWlan(0).getSsid()) && "Mesh-Renamed".equals(held.getWlan(1).getSsid());
        }, 5000));

        // A second screen loads from the router again, so seeing the new name here proves the
        // router stored it.
        EditText again = ssidOf(Robolectric.buildActivity(WiFiSettingActivity.class).setup().get());
        assertTrue(StandIns.await(() -> "Mesh-Renamed".equals(again.getText().toString()), 5000));
    }

    /** A password of 3 characters is refused with the guide's message; nothing reaches the router. */
    @Test
    public void aShortPasswordIsRefused() throws Exception {
        WiFiSettingActivity activity = Robolectric.buildActivity(WiFiSettingActivity.class).setup().get();
        assertTrue(StandIns.await(() -> "Mesh-Home".equals(ssidOf(activity).getText().toString()), 5000));

        ((EditText) activity.findViewById(R.id.et_wifi_pwd)).setText("abc");
        activity.findViewById(R.id.btn_wifi_save).performClick();
        assertEquals(activity.getString(R.string.setting_guide_ssid_pwd_invalid), ShadowToast.getTextOfLatestToast());
        // Half a second for any request sent by mistake to arrive; received(0x1300) stays null
        // only if the app sent nothing under that command.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1300));
    }

    /** A save the router refuses ends on the failure text, not the success text. */
    @Test
    public void refusedSaveShowsFailure() throws Exception {
        WiFiSettingActivity activity = Robolectric.buildActivity(WiFiSettingActivity.class).setup().get();
        assertTrue(StandIns.await(() -> "Mesh-Home".equals(ssidOf(activity).getText().toString()), 5000));
        // The password changes after the load, so only the save fails.
        StandIns.router().setAdminPassword("another1");

        ssidOf(activity).setText("Mesh-Renamed");
        activity.findViewById(R.id.btn_wifi_save).performClick();
        // The popup is fetched straight after the click, and its info text is polled for up to 15
        // seconds until it reads save_failed.
        TextView info = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_info);
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(info.getText().toString()), 15000));
    }
}
