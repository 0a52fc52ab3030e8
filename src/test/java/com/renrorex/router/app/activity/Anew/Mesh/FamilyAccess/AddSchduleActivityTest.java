/*
 * Tests creating and editing a time schedule for a family group, and the checks that refuse a
 * schedule with no days or no name. setUp holds group Kids (id 0) with schedules enabled and a
 * reference to time rule 1. Under 0x1600 it holds that rule: days 1 to 5, 08:00 to 16:00. open
 * walks from the family list through the group screen and its schedule list to AddSchduleActivity,
 * by the add button or a schedule's row, building each screen from the intent the previous one
 * started. Results are read back by parsing 0x1600 and 0x1604.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddSchduleActivityTest {

    /** A group "Kids" (id 0) with schedule 1 of 08:00-16:00 on weekdays. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1).addFamilyRule(Family.familyRule.newBuilder()
                .setId(0).setName("Kids").setBlock(false).setTmGrpEnable(true).addRefTmId(1)).build());
        // Days are numbers joined by "#", and times are minutes from midnight: 480 is 08:00 and
        // 960 is 16:00.
        StandIns.router().hold(0x1600, Family.TimeGroup.newBuilder().setTimestamp(1).addTmRule(Family.TimeRule.newBuilder()
                .setId(1).setDesc("School").setEnable(true).setWeek("1#2#3#4#5").setBeginInMin(480).setEndInMin(960)).build());
    }

    private static Family.TimeGroup heldTimes() throws Exception {
        return Family.TimeGroup.parseFrom(StandIns.router().held(0x1600).toByteString());
    }

    private static Family.familyRule heldKids() throws Exception {
        return Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString()).getFamilyRule(0);
    }

    /** Family list, the group, its schedules; then the add button (row -1) or a schedule's row. */
    private static AddSchduleActivity open(int row) throws Exception {
        FamilyAccessActivity family = Robolectric.buildActivity(FamilyAccessActivity.class).setup().get();
        RecyclerView groups = family.findViewById(R.id.family_access_list);
        assertTrue(StandIns.await(() -> groups.findViewHolderForAdapterPosition(0) != null, 5000));
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        ControlConnectDeviceActivity control = Robolectric.buildActivity(ControlConnectDeviceActivity.class,
                shadowOf(family).getNextStartedActivity()).setup().get();
        control.findViewById(R.id.time_rule_layout).performClick();
        SchdulesActivity schedules = Robolectric.buildActivity(SchdulesActivity.class,
                shadowOf(control).getNextStartedActivity()).setup().get();
        RecyclerView list = schedules.findViewById(R.id.schdule_list);
        // Waiting for row 0 means the schedules have loaded, on both the add path and the edit
        // path.
        assertTrue(StandIns.await(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        if (row < 0) {
            schedules.findViewById(R.id.iv_bar_menu).performClick();
        } else {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        Intent next = shadowOf(schedules).getNextStartedActivity();
        AddSchduleActivity activity = Robolectric.buildActivity(AddSchduleActivity.class, next).setup().get();
        // A fixed 500 ms pause so the schedule screen can fill its fields before the test reads or
        // changes them.
        StandIns.await(() -> false, 500);
        return activity;
    }

    private static void save(AddSchduleActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.tv_schdule_name)).setText(name);
        activity.findViewById(R.id.btn_schdule_save).performClick();
    }

    @Test
    public void newScheduleReachesTheRouterUnderTheGroup() throws Exception {
        AddSchduleActivity activity = open(-1);
        // Toggled once, after which the saved rule must be enabled.
        activity.findViewById(R.id.tlb_enable_switch).performClick();
        GridView days = activity.findViewById(R.id.maintance_list);
        // Going by the expected result, position 0 is day 7, positions 1 to 5 are days 1 to 5, and
        // the five weekdays start selected. Clicking 1 drops day 1 and clicking 0 adds day 7,
        // giving 7#2#3#4#5.
        days.performItemClick(null, 1, 1);
        days.performItemClick(null, 0, 0);
        save(activity, "Weekend");
        // Both the new rule and Kids' reference to it must be stored. The new rule is appended
        // after rule 1.
        assertTrue(StandIns.await(() -> heldTimes().getTmRuleCount() == 2 && heldKids().getRefTmIdCount() == 2, 5000));
        Family.TimeRule added = heldTimes().getTmRule(1);
        assertEquals("Weekend", added.getDesc());
        assertEquals("7#2#3#4#5", added.getWeek());
        assertTrue(added.getEnable());
        assertEquals(added.getId(), heldKids().getRefTmId(1));
        assertTrue(StandIns.await(activity::isFinishing, 5000));
    }

    @Test
    public void editedScheduleKeepsItsTimesAndShowsAgain() throws Exception {
        // Row 0 is the School rule, so its 480 minutes show as 08:00.
        AddSchduleActivity activity = open(0);
        assertEquals("08:00", ((TextView) activity.findViewById(R.id.tv_add_start)).getText().toString());
        save(activity, "Homework");
        assertTrue(StandIns.await(() -> "Homework".equals(heldTimes().getTmRule(0).getDesc()), 5000));
        // Renaming keeps the stored begin and end minutes.
        assertEquals(480, heldTimes().getTmRule(0).getBeginInMin());
        assertEquals(960, heldTimes().getTmRule(0).getEndInMin());
        // A fresh walk to the same row must show the new name, read back from the router.
        assertEquals("Homework", ((EditText) open(0).findViewById(R.id.tv_schdule_name)).getText().toString());
    }

    @Test
    public void scheduleWithoutDaysIsRefused() throws Exception {
        AddSchduleActivity activity = open(-1);
        GridView days = activity.findViewById(R.id.maintance_list);
        // Clicks positions 1 to 5, clearing all five weekdays that start selected, so no day
        // remains.
        for (int day = 1; day <= 5; day++) {
            days.performItemClick(null, day, day);
        }
        save(activity, "Never");
        // Refused at once with timepicker_tip_date_invalid. After the pause, only the original
        // rule is stored and the screen is still open.
        assertEquals(activity.getString(R.string.timepicker_tip_date_invalid), ShadowToast.getTextOfLatestToast());
        StandIns.await(() -> false, 500);
        assertEquals(1, heldTimes().getTmRuleCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void scheduleWithoutNameIsRefused() throws Exception {
        AddSchduleActivity activity = open(-1);
        save(activity, "  ");
        // The empty-name toast is compared with a literal English text, not a string resource.
        assertEquals("Enter a name for the schedule", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
