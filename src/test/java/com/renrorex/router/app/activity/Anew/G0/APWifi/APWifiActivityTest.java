/*
 * Robolectric tests cover APWifiActivity and OneWifiActivity. setUp keeps the router's held
 * G0.AP_MANAGE, which the list screen receives as the "apManage" extra. The tests switch the first
 * Wi-Fi off, or open it for editing, and confirm, then poll the router's value under 0x1c08. A
 * third test builds OneWifiActivity directly from "allWifi" and "index" extras to check that bad
 * input is refused. firstRow lays the list out so a row's views exist before they are clicked.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.APWifi.OneWifi.OneWifiActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class APWifiActivityTest {

    /**
     * Read once in setUp, before any test changes the router. Tests pass it to screens but read
     * fresh values from the router for their checks.
     */
    private G0.AP_MANAGE manage;

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        manage = (G0.AP_MANAGE) StandIns.router().held(0x1c08);
    }

    private RecyclerView.ViewHolder firstRow(APWifiActivity screen) {
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv_ap_wifi);
        // The list is measured and laid out at an exact 1000 by 2000 so its first row is bound.
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(0);
    }

    /** Switching a Wi-Fi off and saving sends the AP Wi-Fi list to the router. */
    @Test
    public void switchesWifiOff() throws Exception {
        APWifiActivity screen = Robolectric.buildActivity(APWifiActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), APWifiActivity.class).putExtra("apManage", manage)).setup().get();
        // Clicking the row's tb_wifi toggle changes only that Wi-Fi. The menu and confirm clicks
        // after it send the list.
        firstRow(screen).itemView.findViewById(R.id.tb_wifi).performClick();
        screen.findViewById(R.id.tv_bar_menu).performClick();
        screen.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // Polls until the router's first Wi-Fi has enable false.
        assertTrue(StandIns.await(() -> !((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getWifiList(0).getEnable(), 15000));
        // The AP list count stays 1, so saving the Wi-Fi list leaves the router's APs in place.
        assertEquals(1, ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApListCount());
    }

    /** A row opens the one-Wi-Fi screen, which shows the Wi-Fi and saves its new name at the router. */
    @Test
    public void editsOneWifi() throws Exception {
        APWifiActivity screen = Robolectric.buildActivity(APWifiActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), APWifiActivity.class).putExtra("apManage", manage)).setup().get();
        // Clicking the row itself, not its toggle, starts OneWifiActivity. The intent is reused
        // below, so the screen gets exactly the extras the list passes.
        firstRow(screen).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        OneWifiActivity one = Robolectric.buildActivity(OneWifiActivity.class, next).setup().get();
        EditText name = (EditText) one.findViewById(R.id.et_wifi_name);
        // The test waits until the field shows "G0-Home" before typing "Garden" over it.
        assertTrue(StandIns.await(() -> "G0-Home".equals(name.getText().toString()), 15000));
        name.setText("Garden");
        one.findViewById(R.id.tv_bar_menu).performClick();
        one.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // The new name must reach the router as the first Wi-Fi's SSID.
        assertTrue(StandIns.await(() -> "Garden".equals(((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getWifiList(0).getSsid()), 15000));
    }

    /** A too short Wi-Fi password is refused and nothing reaches the router; an empty name keeps save off. */
    @Test
    public void refusesShortPasswordAndEmptyName() throws Exception {
        // Built straight from extras: "allWifi" is an ArrayList copy of the held Wi-Fi list, and
        // "index" 0 picks its first entry.
        OneWifiActivity one = Robolectric.buildActivity(OneWifiActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), OneWifiActivity.class)
                .putExtra("allWifi", new ArrayList<>(manage.getWifiListList())).putExtra("index", 0)).setup().get();
        EditText name = (EditText) one.findViewById(R.id.et_wifi_name);
        assertTrue(StandIns.await(() -> "G0-Home".equals(name.getText().toString()), 15000));
        ((EditText) one.findViewById(R.id.et_wifi_pwd)).setText("123");
        // The three-character password "123" is refused on the menu click with the
        // setting_guide_ssid_pwd_invalid toast.
        one.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(one.getString(R.string.setting_guide_ssid_pwd_invalid), ShadowToast.getTextOfLatestToast());
        // A null from received(0x1c0a) shows that nothing arrived under that code after the
        // refusal.
        assertNull(StandIns.router().received(0x1c0a));
        name.setText("");
        // Emptying the name disables tv_bar_menu at once, with no click needed.
        assertFalse(one.findViewById(R.id.tv_bar_menu).isEnabled());
    }
}
