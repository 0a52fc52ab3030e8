/*
 * Robolectric tests of the family group screen reached from the family access list. setUp logs in
 * through MeshLogin and has the router hold three things: one group, Kids, with user 3, time rule
 * 5 and time groups enabled; the users Laptop (0) and Phone (3); and time rule 5, School. open()
 * builds the family list, taps its first row, and waits until the group screen shows one device
 * and the limited-time text. The tests block the group, have a block refused, and delete the
 * group, then check what the router holds afterwards.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ControlConnectDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // Kids refers to user 3 and time rule 5 by id, and both are defined in the messages held
        // below.
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1)
                .addFamilyRule(Family.familyRule.newBuilder().setId(0).setName("Kids").addRefUsrId(3).addRefTmId(5)
                        .setBlock(false).setTmGrpEnable(true)).build());
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setName("Laptop").setEthaddr("02:00:00:00:00:01"))
                .addDev(Family.DeviceInfo.newBuilder().setId(3).setName("Phone").setEthaddr("02:00:00:00:00:07")).build());
        // The week string is "1#2#3#4#5", and the begin and end minutes are 480 and 960, which is
        // 08:00 and 16:00.
        StandIns.router().hold(0x1600, Family.TimeGroup.newBuilder().setTimestamp(1)
                .addTmRule(Family.TimeRule.newBuilder().setId(5).setDesc("School").setEnable(true).setWeek("1#2#3#4#5")
                        .setBeginInMin(480).setEndInMin(960)).build());
    }

    private static Family.familyGroup heldGroups() throws Exception {
        // Parses the held message's bytes as a familyGroup instead of casting it.
        return Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString());
    }

    /** Opens the family list, then the group from its row, and waits for the group's device and time rule. */
    private static ControlConnectDeviceActivity open() throws Exception {
        FamilyAccessActivity family = Robolectric.buildActivity(FamilyAccessActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.family_access_list);
        // Waits for the first row's holder, which exists only once the list has loaded the group
        // and laid it out.
        assertTrue(StandIns.await(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(family).getNextStartedActivity();
        ControlConnectDeviceActivity activity = Robolectric.buildActivity(ControlConnectDeviceActivity.class, next).setup().get();
        // The expected texts come from the same resources the screen uses, with control_dev_num
        // given a count of 1 for the single member.
        String devices = activity.getString(R.string.control_dev_num, 1);
        String limited = activity.getString(R.string.control_dev_limit);
        assertTrue(StandIns.await(() -> devices.equals(((TextView) activity.findViewById(R.id.control_dev_num)).getText().toString())
                && limited.equals(((TextView) activity.findViewById(R.id.tv_time_rule)).getText().toString()), 5000));
        // The title is the group's name.
        assertEquals("Kids", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        return activity;
    }

    @Test
    public void blockingTheGroupReachesTheRouterAndShowsAgain() throws Exception {
        ControlConnectDeviceActivity activity = open();
        // iv_access_control switches blocking on for the group, which starts out unblocked.
        activity.findViewById(R.id.iv_access_control).performClick();
        assertTrue(StandIns.await(() -> heldGroups().getFamilyRule(0).getBlock(), 5000));
        String blocked = activity.getString(R.string.family_acc_item_not_access);
        // Opens the screen afresh through the list and waits for the blocked text, so the state
        // shown is read back from the router.
        assertTrue(StandIns.await(() -> blocked.equals(((TextView) open().findViewById(R.id.tv_access_info)).getText().toString()), 5000));
    }

    /** The router refuses the block (the app is no longer logged in there): the screen says it failed. */
    @Test
    public void refusedBlockSaysItFailed() throws Exception {
        ControlConnectDeviceActivity activity = open();
        // A password that differs from the one the app logged in with makes the router refuse the
        // next change.
        StandIns.router().setAdminPassword("another1");
        activity.findViewById(R.id.iv_access_control).performClick();
        String failed = activity.getString(R.string.mesh_toast_fialed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 8000));
        // Checked right after the toast, this confirms the refused block did not reach the router.
        assertFalse(heldGroups().getFamilyRule(0).getBlock());
    }

    @Test
    public void deletingTheGroupRemovesItsDevicesAndTimesFromTheRouter() throws Exception {
        ControlConnectDeviceActivity activity = open();
        // The menu button opens a popup, and its header_delete item deletes the group.
        activity.findViewById(R.id.iv_bar_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.header_delete).performClick();
        // The group and its time rule 5 must both be gone before the wait ends.
        assertTrue(StandIns.await(() -> heldGroups().getFamilyRuleCount() == 0
                && Family.TimeGroup.parseFrom(StandIns.router().held(0x1600).toByteString()).getTmRuleCount() == 0, 5000));
        Family.UserGroup users = Family.UserGroup.parseFrom(StandIns.router().held(0x1602).toByteString());
        // Only the Laptop (id 0) remains, so the group's member, user 3, was removed too.
        assertEquals(1, users.getDevCount());
        assertEquals(0, users.getDev(0).getId());
    }
}
