/*
 * Checks editing the reboot time. setUp makes the router hold a 0x0107 reply with scheduled reboot
 * on at time 485. openFromMaintenance opens the maintenance screen and starts the time picker with
 * the intent that screen hands on. stepUp moves the hour wheel by one with a simulated tap. Saving
 * must send 0x0106 and finish the picker, after which a new maintenance screen must show the
 * earlier hour.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SystemRebootTimeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // The test expects time 485 to display as 08:05, which matches 8 × 60 + 5 minutes; by the
        // same count, 07:05 would be 425.
        StandIns.router().hold(0x0107, UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0)
                .setScheduleReboot(UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(1).setTime(485)).build());
    }

    /** Opens from the maintenance screen once it shows the router's reboot time, as that screen hands it on. */
    private SystemRebootTimeActivity openFromMaintenance(String time) throws Exception {
        SystemMaintanceActivity opener = Robolectric.buildActivity(SystemMaintanceActivity.class).setup().get();
        TextView limit = (TextView) opener.findViewById(R.id.tv_time_limit);
        // Waiting for the time text ensures the screen holds the router's data before the row is
        // clicked, since the picker's intent is built from that screen.
        assertTrue(StandIns.await(() -> limit.getText().toString().endsWith(time), 5000));
        opener.findViewById(R.id.layout_close_time).performClick();
        Intent intent = shadowOf(opener).getNextStartedActivity();
        // visible() makes the views laid out, so the wheel has a real height for stepUp to place
        // its tap.
        return Robolectric.buildActivity(SystemRebootTimeActivity.class, intent).setup().visible().get();
    }

    /** Taps the wheel one row above its middle, as a user moves it back by one, and lets it settle. */
    private static void stepUp(WheelView wheel) {
        // One seventh of the height is taken as a row, so for a 700-pixel wheel the tap lands at
        // 350 − 100 = 250, one row above the middle.
        float y = wheel.getHeight() / 2f - wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, y, 0));
        // Twenty 20 ms steps give the scroll 400 ms to settle; computeScroll is called by hand
        // because it normally runs during drawing, which does not happen here.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            wheel.computeScroll();
        }
    }

    /** An hour picked one earlier reaches the router with the minute kept and shows on the maintenance screen. */
    @Test
    public void savesAnEarlierHour() throws Exception {
        SystemRebootTimeActivity activity = openFromMaintenance("08:05");
        stepUp((WheelView) activity.findViewById(R.id.picker_hour));
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0106) != null && activity.isFinishing(), 5000));
        // The new maintenance screen must show 07:05, with the hour down by one and the minute
        // kept.
        openFromMaintenance("07:05");
    }
}
