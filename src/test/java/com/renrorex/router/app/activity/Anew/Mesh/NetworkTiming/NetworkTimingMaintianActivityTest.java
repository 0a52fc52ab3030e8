/*
 * Checks the scheduled reboot screen against a router that holds reboot time 03:30 with only the
 * first day set, written as the seven semicolon-separated flags 1;0;0;0;0;0;0. open waits for the
 * held time to show, and tapDay toggles one day by list position. A save must write the new flags
 * back to the router. A save that leaves no day set must be refused by toast with the held flags
 * unchanged, and a refused save must end on the save_failed popup text.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming;

import android.widget.AdapterView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkTimingMaintianActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // The day flags follow list order: position 0 is the first flag, so tapping position 2
        // turns the third flag on.
        StandIns.router().hold(0x1704, Advance.AutoMaint.newBuilder().setStatus(true).setDelay(false)
                .setTime("03:30").setFreq("1;0;0;0;0;0;0").setTimestamp(1).build());
    }

    private static String heldFreq() throws Exception {
        // Parsed again on each call, so polls see every update the router holds.
        return Advance.AutoMaint.parseFrom(StandIns.router().held(0x1704).toByteString()).getFreq();
    }

    /** Opens the screen as the settings box does and waits for the held reboot time. */
    private NetworkTimingMaintianActivity open() throws Exception {
        NetworkTimingMaintianActivity activity = Robolectric.buildActivity(NetworkTimingMaintianActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.reboot_time);
        assertTrue(StandIns.await(() -> "03:30".equals(time.getText().toString()), 5000));
        return activity;
    }

    private static void tapDay(NetworkTimingMaintianActivity activity, int day) {
        AdapterView<?> days = activity.findViewById(R.id.maintance_list);
        // Passes no view, only the day index as both position and id, to the list's item click
        // handling.
        days.performItemClick(null, day, day);
    }

    @Test
    public void addedDayReachesTheRouterAndShowsAgain() throws Exception {
        NetworkTimingMaintianActivity activity = open();
        tapDay(activity, 2);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        // Worked example: toggling position 2 in 1;0;0;0;0;0;0 gives 1;0;1;0;0;0;0.
        assertTrue(StandIns.await(() -> "1;0;1;0;0;0;0".equals(heldFreq()), 5000));
        // reopened, the screen takes the held days: removing one of them still leaves a day
        activity = open();
        // Turning position 0 off gives 0;0;1;0;0;0;0, which still has one day set, so the save is
        // accepted.
        tapDay(activity, 0);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(() -> "0;0;1;0;0;0;0".equals(heldFreq()), 5000));
    }

    @Test
    public void noDayChosenIsRefused() throws Exception {
        NetworkTimingMaintianActivity activity = open();
        // Turning off the only set day leaves all seven flags at 0, which the screen refuses.
        tapDay(activity, 0);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(activity.getString(R.string.timepicker_tip_date_invalid), ShadowToast.getTextOfLatestToast());
        // Waits half a second so that a save sent by mistake would have landed, then checks that
        // the held flags still equal the setUp value.
        StandIns.await(() -> false, 500);
        assertEquals("1;0;0;0;0;0;0", heldFreq());
    }

    /** A change the router refuses ends on the failure text, not the success text. */
    @Test
    public void refusedSaveShowsFailure() throws Exception {
        NetworkTimingMaintianActivity activity = open();
        // The password changes after the load and before the edit, so only the save is refused.
        StandIns.router().setAdminPassword("another1");
        tapDay(activity, 2);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        TextView info = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_info);
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(info.getText().toString()), 15000));
    }
}
