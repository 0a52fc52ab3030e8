/*
 * Exercises creating a family group from a connected device's screen, reading the router's state
 * back after each save. hold sets the user list under 0x1602 and the groups under 0x1604 before
 * any screen opens. open walks from OneDeviceInfoActivity through its group row and
 * GroupSelectActivity to AddNewGroupActivity, building each screen from the intent the previous
 * one asked to start. The tests then save a name and parse 0x1604 and 0x1602 to see the new group,
 * its user reference and the device's move.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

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
public class AddNewGroupActivityTest {

    /**
     * The phone's MAC. Both the host given to the device screen and the phone's user entry use it,
     * so the two share one address.
     */
    private static final String MAC = "02:00:00:00:00:07";

    /** Groups "Kids" (id 1) and "Guests" (id 2); the laptop (user 0) is known, and the phone is user 3 when in Kids. */
    private static void hold(boolean phoneInKids) {
        Family.UserGroup.Builder users = Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(0).setName("Laptop").setEthaddr("02:00:00:00:00:01"));
        Family.familyRule.Builder kids = Family.familyRule.newBuilder().setId(1).setName("Kids").setBlock(false).setTmGrpEnable(false);
        if (phoneInKids) {
            users.addDev(Family.DeviceInfo.newBuilder().setId(3).setName("Phone").setEthaddr(MAC));
            kids.addRefUsrId(3);
        }
        StandIns.router().hold(0x1602, users.build());
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1).addFamilyRule(kids)
                .addFamilyRule(Family.familyRule.newBuilder().setId(2).setName("Guests").setBlock(false).setTmGrpEnable(false))
                .build());
    }

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /**
     * Parsing from bytes yields a familyGroup whatever Message class is held. It reads the state
     * at call time, so it can be polled inside await.
     */
    private static Family.familyGroup heldGroups() throws Exception {
        return Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString());
    }

    /** The phone's screen, its group row, then the group choice's given add button; waits for the choice's list. */
    private static AddNewGroupActivity open(String group, int button) throws Exception {
        Onhosts.hostInfo host = Onhosts.hostInfo.newBuilder().setEthaddr(MAC).setIpaddr("192.168.5.7").setName("Phone")
                .setAccess(1).setAssocSn("MESH000000001").setCondtionTime(60).setOnline(true).setUprate(0)
                .setDownrate(0).setSignal(-40).build();
        OneDeviceInfoActivity device = Robolectric.buildActivity(OneDeviceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OneDeviceInfoActivity.class).putExtra("INFO", host)).setup().get();
        // Waiting for the group label means the device screen has loaded the groups before its row
        // is clicked.
        TextView shown = device.findViewById(R.id.tv_one_dev_group);
        assertTrue(StandIns.await(() -> group.equals(shown.getText().toString()), 5000));
        device.findViewById(R.id.group_layout).performClick();
        GroupSelectActivity select = Robolectric.buildActivity(GroupSelectActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        // A fixed 500 ms pause so the choice screen can load its list before the add button is
        // clicked.
        StandIns.await(() -> false, 500);
        select.findViewById(button).performClick();
        // The new-group screen is built from the intent the choice screen asked to start, so it
        // receives whatever extras that screen passes.
        return Robolectric.buildActivity(AddNewGroupActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
    }

    private static void save(AddNewGroupActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_set_group_name)).setText(name);
        activity.findViewById(R.id.btn_save_new_group).performClick();
    }

    @Test
    public void newGroupWithTheDeviceReachesTheRouter() throws Exception {
        hold(false);
        // A phone in no group shows master_device_location_default as its group, and on that path
        // the add button is btn_group_add.
        save(open(RuntimeEnvironment.getApplication().getString(R.string.master_device_location_default), R.id.btn_group_add), "Study");
        assertTrue(StandIns.await(() -> heldGroups().getFamilyRuleCount() == 3, 5000));
        Family.familyRule study = heldGroups().getFamilyRule(2);
        assertEquals("Study", study.getName());
        // Kids is 1 and Guests is 2, so the new group is expected at id 0, the one neither uses.
        // It is appended as the third rule.
        assertEquals(0, study.getId());
        Family.UserGroup users = Family.UserGroup.parseFrom(StandIns.router().held(0x1602).toByteString());
        // The phone had no user entry, so saving adds it second, after the laptop. The new group
        // references that entry's id.
        assertEquals(MAC, users.getDev(1).getEthaddr());
        assertEquals(users.getDev(1).getId(), study.getRefUsrId(0));
    }

    @Test
    public void deviceInAGroupMovesToTheNewOne() throws Exception {
        hold(true);
        // With the phone already in Kids, the add button is iv_bar_menu instead.
        save(open("Kids", R.id.iv_bar_menu), "Study");
        assertTrue(StandIns.await(() -> heldGroups().getFamilyRuleCount() == 3, 5000));
        // Kids is rule 0 and held only user 3, so an empty reference list means the phone was
        // taken out. Rule 2, the new group, now holds it.
        assertEquals(0, heldGroups().getFamilyRule(0).getRefUsrIdCount());
        assertEquals(3, heldGroups().getFamilyRule(2).getRefUsrId(0));
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        hold(false);
        AddNewGroupActivity activity = open(RuntimeEnvironment.getApplication().getString(R.string.master_device_location_default), R.id.btn_group_add);
        save(activity, "   ");
        // A name of only spaces is refused at once with faimly_group_name_rule, so this is checked
        // without waiting.
        assertEquals(activity.getString(R.string.faimly_group_name_rule), ShadowToast.getTextOfLatestToast());
        StandIns.await(() -> false, 500);
        // After a 500 ms pause the router still holds only Kids and Guests.
        assertEquals(2, heldGroups().getFamilyRuleCount());
    }
}
