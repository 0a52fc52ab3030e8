/*
 * Robolectric tests of choosing a device's family group, reached from the device's info screen.
 * setUp logs in through MeshLogin and has the router hold a user list under 0x1602 with Laptop (id
 * 0) and Phone (id 3, MAC). holdGroups adds the Kids and Guests groups under 0x1604, with the
 * Phone either in Kids or in no group. Each test opens the device screen, waits for its group
 * text, taps the group row and picks a row from the group list. It then reads the groups and users
 * back from the router. The tests cover a move between groups, a device not yet among the router's
 * users, and a move that is refused while the login is lost and then repeated.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Collections;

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
public class GroupSelectActivityTest {

    /**
     * The Phone's MAC. The device screen is opened for a host with this address, and the held
     * users pair it with id 3.
     */
    private static final String MAC = "02:00:00:00:00:07";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setName("Laptop").setEthaddr("02:00:00:00:00:01"))
                .addDev(Family.DeviceInfo.newBuilder().setId(3).setName("Phone").setEthaddr(MAC)).build());
    }

    private static void holdGroups(boolean phoneInKids) {
        // Kids has id 1 and Guests has id 2. Both are unblocked and have setTmGrpEnable(false).
        Family.familyRule.Builder kids = Family.familyRule.newBuilder().setId(1).setName("Kids").setBlock(false).setTmGrpEnable(false);
        if (phoneInKids) {
            // Lists the Phone's user id 3 as a member of Kids.
            kids.addRefUsrId(3);
        }
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1).addFamilyRule(kids)
                .addFamilyRule(Family.familyRule.newBuilder().setId(2).setName("Guests").setBlock(false).setTmGrpEnable(false))
                .build());
    }

    private static Family.familyGroup heldGroups() throws Exception {
        // Parses the held message's bytes as a familyGroup instead of casting it.
        return Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString());
    }

    /** Opens the device's screen, waits for its group, and opens the group choice from its group row. */
    private static GroupSelectActivity openFromDevice(String group) throws Exception {
        // A host record with the Phone's MAC, passed to the device screen as its "INFO" extra.
        Onhosts.hostInfo host = Onhosts.hostInfo.newBuilder().setEthaddr(MAC).setIpaddr("192.168.5.7").setName("Phone")
                .setAccess(1).setAssocSn("MESH000000001").setCondtionTime(60).setOnline(true).setUprate(0)
                .setDownrate(0).setSignal(-40).build();
        OneDeviceInfoActivity device = Robolectric.buildActivity(OneDeviceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OneDeviceInfoActivity.class).putExtra("INFO", host)).setup().get();
        TextView shown = device.findViewById(R.id.tv_one_dev_group);
        // Waits up to five seconds for the group row to show the expected name, which means the
        // screen has its users and groups.
        assertTrue(StandIns.await(() -> group.equals(shown.getText().toString()), 5000));
        device.findViewById(R.id.group_layout).performClick();
        // The group row's click only starts an intent, so the test checks the target class and
        // builds the activity from that intent.
        Intent next = shadowOf(device).getNextStartedActivity();
        assertEquals(GroupSelectActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GroupSelectActivity.class, next).setup().get();
    }

    private static void choose(GroupSelectActivity activity, int position) {
        ListView list = activity.findViewById(R.id.select_group_list);
        // Clicks with a null view and uses the position as the id. The tests treat position 0 as
        // Kids and 1 as Guests, following the held order.
        list.performItemClick(null, position, position);
    }

    @Test
    public void movingTheDeviceToAnotherGroupReachesTheRouterAndShowsAgain() throws Exception {
        holdGroups(true);
        GroupSelectActivity activity = openFromDevice("Kids");
        // Row 1 is Guests.
        choose(activity, 1);
        // A single condition checks both membership lists and the finishing state, so the wait
        // ends only when all three hold.
        assertTrue(StandIns.await(() -> heldGroups().getFamilyRule(1).getRefUsrIdList().contains(3)
                && !heldGroups().getFamilyRule(0).getRefUsrIdList().contains(3) && activity.isFinishing(), 5000));
        // Reopening must show Guests, which proves the device screen reads the changed membership.
        openFromDevice("Guests");
    }

    @Test
    public void newDeviceIsAddedToTheRouterUsersWithTheFirstFreeIdAndToTheGroup() throws Exception {
        holdGroups(false);
        // Replaces setUp's users with only the Laptop, so the Phone's MAC has no user entry.
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setName("Laptop").setEthaddr("02:00:00:00:00:01")).build());
        // With no group for the Phone, the device screen shows the default location text.
        GroupSelectActivity activity = openFromDevice(RuntimeEnvironment.getApplication().getString(R.string.master_device_location_default));
        choose(activity, 0);
        // The new user gets id 1, because id 0 belongs to the Laptop and 1 is the lowest id still
        // free.
        assertTrue(StandIns.await(() -> heldGroups().getFamilyRule(0).getRefUsrIdList().contains(1), 5000));
        Family.UserGroup users = Family.UserGroup.parseFrom(StandIns.router().held(0x1602).toByteString());
        // Two users: the Laptop is kept, and the Phone is appended after it with its MAC.
        assertEquals(2, users.getDevCount());
        assertEquals(1, users.getDev(1).getId());
        assertEquals(MAC, users.getDev(1).getEthaddr());
    }

    /**
     * The router refuses the move (the app is no longer logged in there): the screen says it failed
     * and stays; once the router takes it again, the same choice moves the device just once.
     */
    @Test
    public void refusedMoveSaysItFailedAndStaysThenMovesOnce() throws Exception {
        holdGroups(true);
        // the secret the app keeps for the node, with which it logs in again
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, MeshLogin.SN, MeshLogin.SN);
        GroupSelectActivity activity = openFromDevice("Kids");
        // Changing the password after the screens are open makes the next save fail.
        StandIns.router().setAdminPassword("another1");
        choose(activity, 1);
        String failed = activity.getString(R.string.mesh_toast_fialed);
        // The failure shows up as the text of the latest toast.
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The screen stays open, and the next line confirms the Phone is still in Kids.
        assertFalse(activity.isFinishing());
        assertTrue(heldGroups().getFamilyRule(0).getRefUsrIdList().contains(3));

        // Setting the password back to the serial, which is the secret stored above, lets the app
        // log in again.
        StandIns.router().setAdminPassword(MeshLogin.SN);
        choose(activity, 1);
        assertTrue(StandIns.await(() -> !heldGroups().getFamilyRule(0).getRefUsrIdList().contains(3) && activity.isFinishing(), 8000));
        // singletonList(3) shows that Guests holds the Phone once, not once per attempt.
        assertEquals(Collections.singletonList(3), heldGroups().getFamilyRule(1).getRefUsrIdList());
    }
}
