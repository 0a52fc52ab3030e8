/*
 * Tests the screen that edits the Wi-Fi off-time, opened the way the app opens it: from the
 * close-time row of the time-switch screen. setUp holds a timer reply for message 0x0702 with
 * start 1320 and end 420. The switch screen shows these as "22:00~07:00", which matches minutes
 * since midnight (1320 / 60 = 22, 420 / 60 = 7). Saving sends message 0x0703. A valid change is
 * confirmed by reopening the switch screen and reading its label. A start equal to the end must
 * send nothing.
 */
package com.renrorex.router.app.activity.Anew.WifiCloseTime;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMEnergy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class WifiCloseTimeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // Status 1 here, unlike the time-switch test's status 0; the day value 127 is used
        // unchanged by both tests.
        StandIns.router().hold(0x0702, UcMEnergy.energy_common_ack.newBuilder().setErrCode(0)
                .setTimer(UcMEnergy.energy_timer.newBuilder().setStatus(1).setStartTime(1320).setEndTime(420).setDay(127))
                .build());
    }

    /** Opens from the switch screen with the router's off-time, as that screen hands it on. */
    private WifiCloseTimeActivity openFromSwitch(String times) throws Exception {
        // The switch screen must already show the expected times before its row is clicked, or the
        // close-time screen would be opened with whatever it showed earlier; times is matched as a
        // prefix because the label continues with the days.
        WifiTimeSwitchActivity opener = Robolectric.buildActivity(WifiTimeSwitchActivity.class).setup().get();
        TextView limit = (TextView) opener.findViewById(R.id.wifi_time_switch_tv_time_limit);
        assertTrue(StandIns.await(() -> limit.getText().toString().startsWith(times), 5000));
        opener.findViewById(R.id.wifi_time_switch_layout_close_time).performClick();
        // Building the close-time screen from the intent the switch screen started gives it the
        // same extras the app passes.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        return Robolectric.buildActivity(WifiCloseTimeActivity.class, intent).setup().get();
    }

    /** Shows the router's off-time in the pickers; a new start hour reaches the router and shows on the switch screen. */
    @Test
    public void savesANewStartHour() throws Exception {
        WifiCloseTimeActivity activity = openFromSwitch("22:00~07:00");
        NumberPicker startHour = (NumberPicker) activity.findViewById(R.id.start_hour);
        // Hour 22 comes from the held start of 1320 minutes, and hour 7 from the end of 420.
        assertEquals(22, startHour.getValue());
        assertEquals(7, ((NumberPicker) activity.findViewById(R.id.end_hour)).getValue());
        startHour.setValue(23);
        activity.findViewById(R.id.tv_save).performClick();
        // Saving must reach the router as message 0x0703 within 5 seconds.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0703) != null, 5000));
        // Reopening the switch screen and waiting for "23:00~07:00" is the check that the new hour
        // came back from the router; the returned screen is not used.
        openFromSwitch("23:00~07:00");
    }

    /** An end time equal to the start time is refused and not sent. */
    @Test
    public void refusesTheSameStartAndEnd() throws Exception {
        // Changing the end hour from 7 to 22 makes it equal the start hour of 22.
        WifiCloseTimeActivity activity = openFromSwitch("22:00~07:00");
        ((NumberPicker) activity.findViewById(R.id.end_hour)).setValue(22);
        activity.findViewById(R.id.tv_save).performClick();
        // The condition never holds, so this always waits the full 500 ms, giving a wrongly sent
        // save time to arrive before the null check.
        StandIns.await(() -> false, 500);
        // Null means the router never got message 0x0703 from the refused save.
        assertNull(StandIns.router().received(0x0703));
    }
}
