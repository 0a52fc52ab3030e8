/*
 * Tests the time-limit screen reached from a device's parental-control page. setUp makes the
 * router answer 0x0C00 with one rule for MAC: weekdays 1 to 5, from 18:05 to 20:30. open() builds
 * the parent page, waits for that rule, clicks through to the time-limit screen and returns its
 * four pickers. The tests change pickers, press save, and read what reached the router under
 * 0x0C01.
 */
package com.renrorex.router.app.activity.Anew.ParentControlTimeLimit;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.ParentControlActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ParentControlTimeLimitActivityTest {

    private static final String MAC = "AA:BB:CC:DD:EE:02";

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // Reply held for 0x0C00: error code 0 and a single rule, so the parent page loads this
        // rule rather than finding none.
        StandIns.router().hold(0x0C00, UcMParentControl.parent_control_common_ack.newBuilder().setErrCode(0)
                .setPcInfo(UcMParentControl.parent_control_info.newBuilder()
                        .addRule(UcMParentControl.parent_control_rule.newBuilder().setPcFlag(1).setMac(MAC)
                                .setDays("1#2#3#4#5").setDevName("Tablet").setTimeDesc("18:05-20:30")
                                .setUrls("").setRestricted(0)))
                .build());
    }

    /** Opens as the device's parent-control page opens it, with the rule it loaded from the router. */
    private NumberPicker[] open() throws Exception {
        Intent opener = new Intent(RuntimeEnvironment.getApplication(), ParentControlActivity.class).putExtra("mac", MAC).putExtra("title", "Tablet");
        ParentControlActivity parent = Robolectric.buildActivity(ParentControlActivity.class, opener).setup().get();
        TextView time = (TextView) parent.findViewById(R.id.id_parent_control_time_text);
        // The parent page shows the rule's time once it has loaded. Waiting for the "18:05-"
        // prefix ensures the later click passes on the loaded rule.
        assertTrue(StandIns.await(() -> time.getText().toString().startsWith("18:05-"), 5000));
        Intent[] next = {null};
        // The click sits inside the polled condition, so it is repeated until a started activity
        // is recorded. A one-element array carries the intent out of the lambda.
        assertTrue(StandIns.await(() -> {
            parent.findViewById(R.id.id_parent_control_time_item).performClick();
            next[0] = shadowOf(parent).getNextStartedActivity();
            return next[0] != null;
        }, 5000));
        // The time-limit screen is built from the exact intent the parent started, so it receives
        // the same extras.
        ParentControlTimeLimitActivity activity = Robolectric.buildActivity(ParentControlTimeLimitActivity.class, next[0]).setup().get();
        StandIns.await(() -> true, 100);
        // Order of the returned array: start hour, start minute, end hour, end minute.
        return new NumberPicker[]{(NumberPicker) activity.findViewById(R.id.id_time_limit_start_hour),
                (NumberPicker) activity.findViewById(R.id.id_time_limit_start_minute),
                (NumberPicker) activity.findViewById(R.id.id_time_limit_end_hour),
                (NumberPicker) activity.findViewById(R.id.id_time_limit_end_minute)};
    }

    /** Shows the rule's times; a later end hour reaches the router in the device's rule and shows on reopening. */
    @Test
    public void savesALaterEndHour() throws Exception {
        NumberPicker[] pickers = open();
        assertEquals(18, pickers[0].getValue());
        // The minute pickers hold a position, not the minute itself: :05 shows as 1 and :30 as 6.
        assertEquals(1, pickers[1].getValue());
        assertEquals(20, pickers[2].getValue());
        assertEquals(6, pickers[3].getValue());
        // Only the end hour changes, from 20 to 22, so the sent time must keep both minutes:
        // 18:05-22:30.
        pickers[2].setValue(22);
        // The save button is found from the pickers' root view, which is the time-limit screen's
        // window.
        pickers[0].getRootView().findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0C01) != null, 5000));
        UcMParentControl.parent_control_rule sent = UcMParentControl.parent_control_set_param
                .parseFrom(StandIns.router().received(0x0C01)).getRule();
        assertEquals("18:05-22:30", sent.getTimeDesc());
        // The days are passed through unchanged.
        assertEquals("1#2#3#4#5", sent.getDays());
        assertEquals(MAC, sent.getMac());
        // A second open() loads the rule from the router again, so 22 there shows the saved rule
        // was kept.
        assertEquals(22, open()[2].getValue());
    }

    /** An end time equal to the start time is refused and not sent. */
    @Test
    public void refusesTheSameStartAndEnd() throws Exception {
        NumberPicker[] pickers = open();
        // End hour 18 with minute position 1 gives 18:05, the same as the start time of 18:05.
        pickers[2].setValue(18);
        pickers[3].setValue(1);
        pickers[0].getRootView().findViewById(R.id.tv_save).performClick();
        // The condition is never true, so the full 500 ms passes before the test checks that
        // nothing was sent.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x0C01));
    }
}
