/*
 * Checks OneUserActivity for the first user the router holds under 0x1c0c. open builds the screen
 * with that user in the "INFO" extra, as the user list does. One test follows the detail row to
 * UserDetailActivity and checks its fields. The other holds a family user group and a family rule
 * under 0x1602 and 0x1604 before opening, then checks that the group name appears and the delete
 * row is gone.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.OneUser;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.UserList.UserDetail.UserDetailActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OneUserActivityTest {

    /**
     * This is read from the router's held list in setUp, so the test data and the router always
     * agree on this user, including its MAC.
     */
    private G0.USR_INFO user;

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        user = ((G0.USR_LIST_INFO) StandIns.router().held(0x1c0c)).getUsrList(0);
    }

    /** The user screen, opened with the user as the user list opens it. */
    private OneUserActivity open() {
        // The activity is built directly from an intent, not from the list, so these tests depend
        // only on the "INFO" extra.
        return Robolectric.buildActivity(OneUserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OneUserActivity.class).putExtra("INFO", user)).setup().get();
    }

    /** The detail row opens the user's detail, which shows its address, access, AP and online time. */
    @Test
    public void opensUserDetail() throws Exception {
        OneUserActivity one = open();
        assertEquals("Phone", text(one, R.id.tv_one_dev_remark));
        one.findViewById(R.id.tv_one_dev_detail).performClick();
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, next).setup().get();
        assertEquals("02:00:00:00:0c:01", text(detail, R.id.tv_detail_mac));
        assertEquals("192.168.0.100", text(detail, R.id.tv_detail_ip));
        assertEquals("Bedroom AP", text(detail, R.id.tv_detail_ap));
        // Only the label resource is compared, so the test does not depend on how it is
        // translated.
        assertEquals(detail.getString(R.string.master_device_connect_value), text(detail, R.id.tv_detail_type));
        // 3600 s online: one hour, no minutes
        assertEquals(detail.getString(R.string.equip_detail_online_hour, 1, 0), text(detail, R.id.tv_detail_time));
    }

    /** A user in a family group shows the group and cannot be blocked from here. */
    @Test
    public void userInGroupShowsGroupAndNoBlock() throws Exception {
        // The device's ethaddr is copied from the user, and its id 7 is what the rule below refers
        // to through addRefUsrId, which links the user to the "Kids" group.
        StandIns.router().hold(0x1602, Family.UserGroup.newBuilder().addDev(Family.DeviceInfo.newBuilder()
                .setId(7).setName("Phone").setEthaddr(user.getMac())).build());
        // buildPartial does not throw when required fields are unset, unlike build, so the rule
        // and group need only the fields set here.
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().addFamilyRule(Family.familyRule.newBuilder()
                .setId(1).setName("Kids").addRefUsrId(7).setBlock(false).setTmGrpEnable(false).buildPartial()).buildPartial());
        OneUserActivity one = open();
        // The group name is filled in after the family data has been read, so it is polled for
        // instead of checked right after setup.
        assertTrue(StandIns.await(() -> "Kids".equals(text(one, R.id.tv_one_dev_group)), 15000));
        assertEquals(View.GONE, one.findViewById(R.id.tv_delete).getVisibility());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
