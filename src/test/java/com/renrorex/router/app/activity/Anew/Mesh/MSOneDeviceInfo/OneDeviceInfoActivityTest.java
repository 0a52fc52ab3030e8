/*
 * Tests the single-device screen: it shows the device's family group, and it adds the device to
 * the router's MAC blacklist. setUp logs in and stores three records on the router: a blacklist
 * with one other device, a user group that lists this device, and a family group that refers to
 * that user. The screen links these records to show the group. Blocking goes through a click
 * followed by a confirmation dialog, and the tests then read the stored blacklist back from the
 * router.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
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

@RunWith(RobolectricTestRunner.class)
public class OneDeviceInfoActivityTest {

    /**
     * MAC is the device under test. OTHER is already on the blacklist, so any add can be checked
     * against an existing entry.
     */
    private static final String MAC = "02:00:00:00:00:07";
    private static final String OTHER = "02:00:00:00:00:01";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // The blacklist starts with exactly one rule, for OTHER. Tests compare against a count of
        // 1 to tell whether an add went through.
        StandIns.router().hold(0x1500, Macfilter.mf_lists.newBuilder().setTimestamp(1).setMode(0)
                .addRules(Macfilter.mf_rule.newBuilder().setEthaddr(OTHER).setName("Old")).build());
        // The group name depends on a chain of ids: MAC belongs to the device with id 3, and the
        // family rule "Kids" lists user id 3 in its refUsrId. Changing either id breaks the "Kids"
        // wait in open().
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().setTimestamp(1)
                .addDev(Family.DeviceInfo.newBuilder().setId(3).setName("Phone").setEthaddr(MAC)).build());
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1)
                .addFamilyRule(Family.familyRule.newBuilder().setId(1).setName("Kids").addRefUsrId(3)
                        .setBlock(false).setTmGrpEnable(false)).build());
    }

    /**
     * Re-parses whatever the router currently holds under 0x1500 as a blacklist, so each call sees
     * the latest stored state.
     */
    private static Macfilter.mf_lists heldBlackList() throws Exception {
        return Macfilter.mf_lists.parseFrom(StandIns.router().held(0x1500).toByteString());
    }

    /** Opens the screen as the connected-device list does, with the host as "INFO", once it has loaded. */
    private OneDeviceInfoActivity open() throws Exception {
        Onhosts.hostInfo host = Onhosts.hostInfo.newBuilder().setEthaddr(MAC).setIpaddr("192.168.5.7").setName("Phone")
                .setAccess(1).setAssocSn("MESH000000001").setCondtionTime(60).setOnline(true).setUprate(0).setDownrate(0).setSignal(-40).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneDeviceInfoActivity.class).putExtra("INFO", host);
        OneDeviceInfoActivity activity = Robolectric.buildActivity(OneDeviceInfoActivity.class, intent).setup().get();
        TextView group = activity.findViewById(R.id.tv_one_dev_group);
        // open() returns only once the group "Kids" is showing, which proves the group records
        // have been read. Tests can click straight away.
        assertTrue(StandIns.await(() -> "Kids".equals(group.getText().toString()), 5000));
        assertEquals("Phone", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        return activity;
    }

    private static void blockAndConfirm(OneDeviceInfoActivity activity) throws Exception {
        activity.findViewById(R.id.tv_one_dev_black).performClick();
        StandIns.await(() -> true, 100);
        // The confirm button is looked up in the window's decor view, where the dialog opened by
        // the block click is expected to be.
        activity.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void deviceShowsItsGroupAndBlockingItAddsItToTheRouterBlackList() throws Exception {
        blockAndConfirm(open());
        // The list must grow from 1 rule to 2, with the new device first and OTHER second. The new
        // rule is placed ahead of the existing one, not after it.
        assertTrue(StandIns.await(() -> heldBlackList().getRulesCount() == 2
                && MAC.equals(heldBlackList().getRules(0).getEthaddr())
                && OTHER.equals(heldBlackList().getRules(1).getEthaddr()), 5000));
    }

    @Test
    public void refusedBlockIsReported() throws Exception {
        OneDeviceInfoActivity activity = open();
        // The password is changed only after open() has loaded the screen, so loading succeeds and
        // only the later blacklist change is refused.
        StandIns.router().setAdminPassword("another1");
        blockAndConfirm(activity);
        String failed = activity.getString(R.string.mesh_toast_add_black_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the refusal the router still holds only the original rule for OTHER.
        assertEquals(1, heldBlackList().getRulesCount());
    }

    @Test
    public void fullBlackListRefusesAnotherDevice() throws Exception {
        Macfilter.mf_lists.Builder full = Macfilter.mf_lists.newBuilder().setTimestamp(1).setMode(0);
        // i runs from 10 to 29, which gives 20 rules. A list that size already counts as full.
        for (int i = 10; i < 30; i++) {
            full.addRules(Macfilter.mf_rule.newBuilder().setEthaddr("02:00:00:00:01:" + i).setName("D" + i));
        }
        StandIns.router().hold(0x1500, full.build());
        OneDeviceInfoActivity activity = open();
        activity.findViewById(R.id.tv_one_dev_black).performClick();
        // The limit toast is checked right after the block click, with no wait and no
        // confirmation. The refusal happens before any dialog or router call.
        assertEquals(activity.getString(R.string.block_dev_limit), ShadowToast.getTextOfLatestToast());
    }
}
