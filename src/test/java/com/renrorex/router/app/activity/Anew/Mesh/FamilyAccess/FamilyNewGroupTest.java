/*
 * Drives the add-family-group flow end to end under Robolectric. The router starts with one family
 * rule, one user device and one online host. Each test opens the family list, follows its add
 * button into the name screen and, when the name passes, into the device picker. The first test
 * checks that the held rule list and the held device list each grow to two entries, and that the
 * new rule points at the new device. The other two check that a refused save or a blank name
 * leaves the screen in place and shows its toast.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a family group: the family list's add button, the group name, then the devices. */
@RunWith(RobolectricTestRunner.class)
public class FamilyNewGroupTest {

    /**
     * Ethernet address of the only online host held under 0x1400. The first test expects the new
     * user device to carry it, so it must stay equal to that host's setEthaddr value.
     */
    private static final String MAC = "02:00:00:00:00:07";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // The held rule list starts with one rule of id 0. That is why openNewGroup waits for
        // exactly one list item, and why the added rule is expected at index 1 with id 1.
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1)
                .addFamilyRule(Family.familyRule.newBuilder().setId(0).setName("Kids").setBlock(false).setTmGrpEnable(false))
                .build());
        // One existing user device with id 0, so the picked host becomes the second device (index
        // 1) held under 0x1602.
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setName("Laptop").setEthaddr("02:00:00:00:00:01")).build());
        // The single host in the online list, so position 0 in the device picker is this phone.
        StandIns.router().hold(0x1400, Onhosts.hostLists.newBuilder().addHosts(Onhosts.hostInfo.newBuilder()
                .setEthaddr(MAC).setIpaddr("192.168.5.7").setName("Phone").setAccess(1).setAssocSn("MESH000000001")
                .setCondtionTime(60).setOnline(true).setUprate(0).setDownrate(0).setSignal(-40)).build());
    }

    /** Opens the family list, waits for its rule, and opens the new group screen from its add button. */
    private static FamilyNewGroupActivity openNewGroup() throws Exception {
        FamilyAccessActivity family = Robolectric.buildActivity(FamilyAccessActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.family_access_list);
        // The add button is clicked only after the adapter shows the held rule, so the list has
        // loaded from the router before the next screen starts.
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == 1, 5000));
        family.findViewById(R.id.btn_family_add_group).performClick();
        // getNextStartedActivity pops the intent that the click started, so the name screen is
        // built with whatever extras the list passed to it.
        Intent next = shadowOf(family).getNextStartedActivity();
        return Robolectric.buildActivity(FamilyNewGroupActivity.class, next).setup().get();
    }

    @Test
    public void newGroupWithAChosenDeviceReachesTheRouter() throws Exception {
        FamilyNewGroupActivity name = openNewGroup();
        ((EditText) name.findViewById(R.id.et_new_group_name)).setText("Guests");
        // With a non-blank name, the bar menu starts the device picker and passes the name as the
        // GROUP_NAME extra, which the next assertion reads.
        name.findViewById(R.id.tv_bar_menu).performClick();
        Intent next = shadowOf(name).getNextStartedActivity();
        assertEquals("Guests", next.getStringExtra("GROUP_NAME"));
        SelectDeviceActivity devices = Robolectric.buildActivity(SelectDeviceActivity.class, next).setup().get();
        RecyclerView list = devices.findViewById(R.id.select_dev_list);
        // Picker rows are bound only after the host list arrives, so the test waits for the first
        // view holder before tapping it.
        assertTrue(StandIns.await(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        devices.findViewById(R.id.tv_bar_menu).performClick();
        // Both held messages are parsed again on every poll, because the rule list and the user
        // list can be updated at different moments. The wait ends only when each has two entries.
        assertTrue(StandIns.await(() -> Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString())
                .getFamilyRuleCount() == 2
                && Family.UserGroup.parseFrom(StandIns.router().held(0x1602).toByteString()).getDevCount() == 2, 5000));
        Family.familyRule added = Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString()).getFamilyRule(1);
        assertEquals("Guests", added.getName());
        assertEquals(1, added.getId());
        Family.DeviceInfo user = Family.UserGroup.parseFrom(StandIns.router().held(0x1602).toByteString()).getDev(1);
        assertEquals(MAC, user.getEthaddr());
        // Links the two saves: the new rule's first referenced user id must equal the id the
        // router holds for the new device.
        assertEquals(user.getId(), (int) added.getRefUsrId(0));
    }

    /** The router refuses the save (the app is no longer logged in there): the screen says it failed and stays. */
    @Test
    public void refusedSaveSaysItFailedAndStays() throws Exception {
        FamilyNewGroupActivity name = openNewGroup();
        ((EditText) name.findViewById(R.id.et_new_group_name)).setText("Guests");
        name.findViewById(R.id.tv_bar_menu).performClick();
        SelectDeviceActivity devices = Robolectric.buildActivity(SelectDeviceActivity.class,
                shadowOf(name).getNextStartedActivity()).setup().get();
        RecyclerView list = devices.findViewById(R.id.select_dev_list);
        assertTrue(StandIns.await(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The admin password changes after a device is picked, so the lists load normally and only
        // the final save is refused.
        StandIns.router().setAdminPassword("another1");
        devices.findViewById(R.id.tv_bar_menu).performClick();
        String failed = devices.getString(R.string.mesh_toast_fialed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 8000));
        // No next screen and no finish: a failed save keeps the picker open.
        assertNull(shadowOf(devices).getNextStartedActivity());
        assertFalse(devices.isFinishing());
    }

    @Test
    public void blankGroupNameIsRefused() throws Exception {
        FamilyNewGroupActivity name = openNewGroup();
        ((EditText) name.findViewById(R.id.et_new_group_name)).setText("   ");
        name.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(name.getString(R.string.faimly_group_name_rule), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).getNextStartedActivity());
    }
}
