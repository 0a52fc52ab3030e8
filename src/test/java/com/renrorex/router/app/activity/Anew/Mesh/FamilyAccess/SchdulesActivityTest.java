/*
 * Tests the schedule list reached from a group's time rule row. It checks that the list shows only
 * the group's schedules, that the menu opens a new schedule, and that a seventh schedule is
 * refused. hold(count) sets up the data before open(count) clicks through the family list and the
 * group detail screen. open(count) waits for exactly count rows with "Rule 1" first.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchdulesActivityTest {

    /** Holds a group "Kids" whose schedules are the first count of six; the others belong to no group. */
    private static void hold(int count) {
        // Six time rules with ids 1 to 6 are always held, all with the same enabled schedule. The
        // group refers only to ids 1 to count. For example, with count 2 the group refers to 1 and
        // 2, while 3 to 6 are held but belong to no group.
        Family.familyRule.Builder kids = Family.familyRule.newBuilder().setId(0).setName("Kids").setBlock(false).setTmGrpEnable(true);
        Family.TimeGroup.Builder times = Family.TimeGroup.newBuilder().setTimestamp(1);
        for (int id = 1; id <= 6; id++) {
            if (id <= count) {
                kids.addRefTmId(id);
            }
            times.addTmRule(Family.TimeRule.newBuilder().setId(id).setDesc("Rule " + id).setEnable(true)
                    .setWeek("1#2#3#4#5").setBeginInMin(480).setEndInMin(960));
        }
        // Each call replaces both held messages, so hold must run before open in each test.
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1).addFamilyRule(kids).build());
        StandIns.router().hold(0x1600, times.build());
    }

    @Before
    public void setUp() throws Exception {
        // Data is held by each test through hold(count), because the two tests need different
        // numbers of schedules.
        MeshLogin.start();
    }

    /** Family list, then the group, then its time rule row; waits until the group's schedules show. */
    private static SchdulesActivity open(int count) throws Exception {
        FamilyAccessActivity family = Robolectric.buildActivity(FamilyAccessActivity.class).setup().get();
        RecyclerView groups = family.findViewById(R.id.family_access_list);
        assertTrue(StandIns.await(() -> groups.findViewHolderForAdapterPosition(0) != null, 5000));
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        ControlConnectDeviceActivity control = Robolectric.buildActivity(ControlConnectDeviceActivity.class,
                shadowOf(family).getNextStartedActivity()).setup().get();
        // The time rule row on the group screen opens the schedule list.
        control.findViewById(R.id.time_rule_layout).performClick();
        Intent next = shadowOf(control).getNextStartedActivity();
        SchdulesActivity activity = Robolectric.buildActivity(SchdulesActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.schdule_list);
        // A row count equal to count shows that unreferenced rules are left out. The view holder
        // check makes sure row 0 is bound before its name is read.
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null, 5000));
        assertEquals("Rule 1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time_rule_name)).getText().toString());
        return activity;
    }

    @Test
    public void showsTheGroupsSchedulesAndOpensAddingAnother() throws Exception {
        hold(2);
        SchdulesActivity activity = open(2);
        activity.findViewById(R.id.iv_bar_menu).performClick();
        // The add screen is told it is creating a new schedule through the "IS_NEW" extra; its
        // default false makes only a true value pass.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("IS_NEW", false));
    }

    @Test
    public void seventhScheduleIsRefused() throws Exception {
        // All six rules belong to the group, so the list is full and adding must be refused with a
        // toast, and no screen may start.
        hold(6);
        SchdulesActivity activity = open(6);
        activity.findViewById(R.id.iv_bar_menu).performClick();
        assertEquals(activity.getString(R.string.add_schdule_max_count), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
