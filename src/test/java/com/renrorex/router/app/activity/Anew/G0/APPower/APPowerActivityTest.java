/*
 * One Robolectric test opens APPowerActivity with the first AP from the router's held
 * G0.AP_MANAGE, moves both power seek bars and confirms. It then reads that AP back from the
 * router to check the new Power2G and Power5G values.
 */
package com.renrorex.router.app.activity.Anew.G0.APPower;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class APPowerActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /** The AP power screen shows the AP's powers; new powers reach the router once confirmed. */
    @Test
    public void setsApPower() throws Exception {
        // The AP comes from the router's own held value, so the screen starts from exactly what
        // the router reports.
        G0.AP_INFO ap = ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApList(0);
        APPowerActivity power = Robolectric.buildActivity(APPowerActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), APPowerActivity.class).putExtra("apInfo", ap)).setup().get();
        // Before any change, tv_channel24 shows "2" from that AP.
        assertEquals("2", ((TextView) power.findViewById(R.id.tv_channel24)).getText().toString());
        ((SeekBar) power.findViewById(R.id.seek_24)).setProgress(1);
        ((SeekBar) power.findViewById(R.id.seek_5)).setProgress(3);
        power.findViewById(R.id.tv_bar_menu).performClick();
        // btn_confirm is found through the window's decor view, and only this click sends the new
        // powers.
        power.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // The test waits for the screen to finish before it reads the router's held value.
        assertTrue(StandIns.await(power::isFinishing, 15000));
        // Seek progress 1 and 3 arrive unchanged as Power2G 1 and Power5G 3, so bar position and
        // power are the same number.
        G0.AP_INFO held = ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApList(0);
        assertEquals(1, held.getPower2G());
        assertEquals(3, held.getPower5G());
    }
}
