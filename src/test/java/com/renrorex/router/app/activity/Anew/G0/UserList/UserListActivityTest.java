/*
 * Checks blocking a user from the user list. openFirstUser waits until UserListActivity shows one
 * user, "Phone". It lays the list out, taps the row, builds OneUserActivity from the resulting
 * intent, and waits until the router has received a request under 0x1500. The block tests then tap
 * delete and read the list the router holds under 0x1500, or check for the limit toast.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.UserList.OneUser.OneUserActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;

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
public class UserListActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /** The user list shows the router's users; tapping one opens it, and it opens with the user. */
    private OneUserActivity openFirstUser() throws Exception {
        UserListActivity list = Robolectric.setupActivity(UserListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.dev_connect_list);
        // The list fills after the router replies, so it is polled for before any layout is done.
        assertTrue(StandIns.await(() -> rows.getAdapter().getItemCount() == 1, 15000));
        // Without an exact measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("Phone", ((TextView) row.itemView.findViewById(R.id.ms_dev_connect_item_devices_alias))
                .getText().toString());
        // The condition is never true, so this pauses the full 500 ms before the row is tapped;
        // the result is ignored.
        StandIns.await(() -> false, 500);
        row.itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        OneUserActivity one = Robolectric.buildActivity(OneUserActivity.class, next).setup().get();
        // The user screen asks for the MAC filter list as it opens. Waiting for that request means
        // the blocked list is known before delete is tapped.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1500) != null, 15000));
        StandIns.await(() -> false, 500);
        return one;
    }

    /** Blocking a user sends the router a MAC filter list with that user first. */
    @Test
    public void blocksUser() throws Exception {
        OneUserActivity one = openFirstUser();
        one.findViewById(R.id.tv_delete).performClick();
        // The confirm control is looked up in the activity window's decor view, not in its content
        // view.
        View confirm = one.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        confirm.performClick();
        // The held list may still be null until the first set arrives, so it is null-checked
        // before its rules are counted.
        assertTrue(StandIns.await(() -> ((Macfilter.mf_lists) StandIns.router().held(0x1500)) != null
                && ((Macfilter.mf_lists) StandIns.router().held(0x1500)).getRulesCount() == 1, 15000));
        // The user's MAC, 02:00:00:00:0c:01, must be the first and only rule.
        assertEquals("02:00:00:00:0c:01", ((Macfilter.mf_lists) StandIns.router().held(0x1500)).getRules(0).getEthaddr());
    }

    /** With 20 blocked devices, no more can be added. */
    @Test
    public void refusesTwentyFirstBlock() throws Exception {
        // With i from 0 to 19, the MACs run from 02:00:00:00:0d:00 to 02:00:00:00:0d:13, so all 20
        // differ from each other and from the user.
        Macfilter.mf_lists.Builder full = Macfilter.mf_lists.newBuilder().setMode(0);
        for (int i = 0; i < 20; i++) {
            full.addRules(Macfilter.mf_rule.newBuilder().setEthaddr(String.format("02:00:00:00:0d:%02x", i)).setName("d" + i));
        }
        StandIns.router().hold(0x1500, full.build());
        OneUserActivity one = openFirstUser();
        one.findViewById(R.id.tv_delete).performClick();
        assertEquals(one.getString(R.string.block_dev_limit), ShadowToast.getTextOfLatestToast());
        // The limit must be enforced before anything is sent, so nothing arrives under 0x1501.
        assertNull(StandIns.router().received(0x1501));
    }
}
