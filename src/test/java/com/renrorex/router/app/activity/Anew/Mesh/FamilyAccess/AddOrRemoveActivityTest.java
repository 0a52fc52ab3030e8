/*
 * Tests adding a connected device to a family group and taking one out, going through the family
 * list, the group screen and the pick screen. setUp holds one group, Kids (id 0), holding user 3,
 * plus the laptop and phone users and a host list with the phone and a tablet both connected.
 * pickFirst walks the screens, picks the only device offered and confirms it. It then hands the
 * pick screen's result to the group screen by hand, because Robolectric does not pass results
 * between separately built activities. The tests then parse 0x1604 and 0x1602.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddOrRemoveActivityTest {

    private static final String PHONE = "02:00:00:00:00:07";
    private static final String TABLET = "02:00:00:00:00:09";

    /** Group "Kids" holds the phone; the phone and a tablet are connected. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1)
                .addFamilyRule(Family.familyRule.newBuilder().setId(0).setName("Kids").addRefUsrId(3)
                        .setBlock(false).setTmGrpEnable(false)).build());
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setName("Laptop").setEthaddr("02:00:00:00:00:01"))
                .addDev(Family.DeviceInfo.newBuilder().setId(3).setName("Phone").setEthaddr(PHONE)).build());
        Onhosts.hostLists.Builder hosts = Onhosts.hostLists.newBuilder();
        for (String[] host : new String[][]{{"Phone", PHONE}, {"Tablet", TABLET}}) {
            hosts.addHosts(Onhosts.hostInfo.newBuilder().setName(host[0]).setEthaddr(host[1]).setIpaddr("192.168.5.9")
                    .setAccess(1).setAssocSn("MESH000000001").setCondtionTime(60).setOnline(true).setUprate(0).setDownrate(0).setSignal(-40));
        }
        // Both hosts share one IP address, so only the MAC tells them apart.
        StandIns.router().hold(0x1400, hosts.build());
    }

    private static Family.familyRule heldKids() throws Exception {
        return Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString()).getFamilyRule(0);
    }

    private static Family.UserGroup heldUsers() throws Exception {
        return Family.UserGroup.parseFrom(StandIns.router().held(0x1602).toByteString());
    }

    /** The cell of the group's device grid that shows the text. */
    private static View cell(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cell(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Family list, the group, its add or remove cell; picks the first device listed there and
     * hands the pick back to the group screen.
     */
    private static void pickFirst(int cellText) throws Exception {
        FamilyAccessActivity family = Robolectric.buildActivity(FamilyAccessActivity.class).setup().get();
        RecyclerView groups = family.findViewById(R.id.family_access_list);
        // Row 0 of the family list is Kids, the only group held.
        assertTrue(StandIns.await(() -> groups.findViewHolderForAdapterPosition(0) != null, 5000));
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        ControlConnectDeviceActivity control = Robolectric.buildActivity(ControlConnectDeviceActivity.class,
                shadowOf(family).getNextStartedActivity()).setup().get();
        String text = control.getString(cellText);
        View grid = control.findViewById(R.id.control_dev_list);
        // The grid holds the add and remove cells beside the group's devices. Waiting for Phone as
        // well means the devices have loaded before a cell is clicked.
        assertTrue(StandIns.await(() -> cell(grid, text) != null && cell(grid, "Phone") != null, 5000));
        cell(grid, text).performClick();
        Intent started = shadowOf(control).getNextStartedActivity();
        AddOrRemoveActivity pick = Robolectric.buildActivity(AddOrRemoveActivity.class, started).setup().get();
        RecyclerView list = pick.findViewById(R.id.dev_list);
        // Exactly one device must be offered. When adding it is the tablet, as the phone is
        // already in Kids; when removing it is the phone, the only member.
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the main looper's pending tasks so the row's selection is applied before the
        // confirm button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(pick.isFinishing());
        // Gives the group screen the result code and intent set by the pick screen, as the result
        // of the intent it started. The group screen then sends the change.
        shadowOf(control).receiveResult(started, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    @Test
    public void addingAConnectedDevicePutsItInTheGroup() throws Exception {
        pickFirst(R.string.aor_group_add);
        // Adding the tablet creates a third user and a second reference in Kids.
        assertTrue(StandIns.await(() -> heldKids().getRefUsrIdCount() == 2 && heldUsers().getDevCount() == 3, 5000));
        Family.UserGroup users = heldUsers();
        assertEquals(TABLET, users.getDev(2).getEthaddr());
        // Kids' new reference, placed after user 3, is the tablet's new user id.
        assertEquals(users.getDev(2).getId(), heldKids().getRefUsrId(1));
    }

    @Test
    public void removingAGroupDeviceTakesItOut() throws Exception {
        pickFirst(R.string.aor_group_remove);
        // Removing the phone leaves Kids with no references. The user list is not checked.
        assertTrue(StandIns.await(() -> heldKids().getRefUsrIdCount() == 0, 5000));
    }
}
