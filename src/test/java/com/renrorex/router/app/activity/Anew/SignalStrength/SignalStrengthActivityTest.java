/*
 * Checks the Wi-Fi power screen. openAndAwait builds the screen and polls until its seek bar is
 * visible at an expected position, which is how the test reads the power the router reports. The
 * test then moves the bar, clicks modify and parses the router's 0x0506 message. Finally it
 * reopens the screen to see the new power read back.
 */
package com.renrorex.router.app.activity.Anew.SignalStrength;

import android.graphics.Rect;
import android.view.View;
import android.widget.SeekBar;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SignalStrengthActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
    }

    private SignalStrengthActivity openAndAwait(int progress) throws Exception {
        SignalStrengthActivity activity = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.signal_strength_seekBar);
        // Visibility and progress are polled together because the bar must show only once the
        // router's power has arrived; in this test, progress 50 goes with code 2 and 100 with code
        // 1.
        assertTrue(StandIns.await(() -> seekBar.getVisibility() == View.VISIBLE && seekBar.getProgress() == progress, 5000));
        return activity;
    }

    /** Shows the router's standard power (code 2) in the middle; set to high, code 1 reaches the router and shows on reopening. */
    @Test
    public void setsHighPower() throws Exception {
        SignalStrengthActivity activity = openAndAwait(50);
        ((SeekBar) activity.findViewById(R.id.signal_strength_seekBar)).setProgress(100);
        View modify = activity.findViewById(R.id.signal_strength_btn_modify);
        Rect seen = new Rect();
        // Before the click, the modify button must be enabled, at least partly on screen and at
        // least 48 pixels tall.
        assertTrue(modify.isEnabled() && modify.getGlobalVisibleRect(seen) && seen.height() >= 48);
        modify.performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0506) != null, 5000));
        // The raw bytes the router received are parsed as proto_wifi_power, and its getWifi2GPower
        // field must be 1 after the move to 100.
        assertEquals(1, UcMWifi.proto_wifi_power.parseFrom(StandIns.router().received(0x0506)).getWifi2GPower());
        // Reopening must show progress 100, so the router kept the new power and reports it back.
        openAndAwait(100);
    }
}
