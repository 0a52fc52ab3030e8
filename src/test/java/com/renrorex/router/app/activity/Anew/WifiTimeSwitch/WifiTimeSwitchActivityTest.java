/*
 * Tests the Wi-Fi off-time switch screen: it shows the router's off-time and day names, and its
 * toggle turns the off-time on. setUp holds a timer reply for message 0x0702 with status 0, start
 * 1320, end 420 and day 127. openAndAwait opens a fresh screen and waits until the toggle is
 * enabled, the label starts with the expected times and the toggle state is as expected. Reopening
 * with it after a change reads the new state back from the router.
 */
package com.renrorex.router.app.activity.Anew.WifiTimeSwitch;

import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMEnergy;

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
public class WifiTimeSwitchActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // With status 0 the toggle is expected to start unchecked.
        StandIns.router().hold(0x0702, UcMEnergy.energy_common_ack.newBuilder().setErrCode(0)
                .setTimer(UcMEnergy.energy_timer.newBuilder().setStatus(0).setStartTime(1320).setEndTime(420).setDay(127))
                .build());
    }

    /**
     * All three conditions must hold at the same moment within 5 seconds; times is only a prefix,
     * because the label goes on to list the days.
     */
    static WifiTimeSwitchActivity openAndAwait(String times, boolean on) throws Exception {
        WifiTimeSwitchActivity activity = Robolectric.buildActivity(WifiTimeSwitchActivity.class).setup().get();
        TextView limit = (TextView) activity.findViewById(R.id.wifi_time_switch_tv_time_limit);
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.wifi_time_switch_tb);
        assertTrue(StandIns.await(() -> toggle.isEnabled() && limit.getText().toString().startsWith(times)
                && toggle.isChecked() == on, 5000));
        return activity;
    }

    /** Shows the router's Wi-Fi off-time switched off; switched on, it reaches the router and shows on reopening. */
    @Test
    public void switchesTheWifiOffTimeOn() throws Exception {
        WifiTimeSwitchActivity activity = openAndAwait("22:00~07:00", false);
        // One click on the unchecked toggle must send message 0x0703 to the router.
        activity.findViewById(R.id.wifi_time_switch_tb).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0703) != null, 5000));
        // Only the toggle changes on reopening; the times stay "22:00~07:00".
        openAndAwait("22:00~07:00", true);
    }

    /** An off-time on two days shows both day names in full. */
    @Test
    public void showsTheDayNamesInFull() throws Exception {
        // Day value 3 takes the place of 127 for this test only.
        StandIns.router().hold(0x0702, UcMEnergy.energy_common_ack.newBuilder().setErrCode(0)
                .setTimer(UcMEnergy.energy_timer.newBuilder().setStatus(0).setStartTime(1320).setEndTime(420).setDay(3))
                .build());
        WifiTimeSwitchActivity activity = openAndAwait("22:00~07:00", false);
        // The whole label is compared: the times, then " | ", then both day names in full,
        // separated by a space.
        assertEquals("22:00~07:00 | Fri Sat",
                ((TextView) activity.findViewById(R.id.wifi_time_switch_tv_time_limit)).getText().toString());
    }
}
