/*
 * Tests the blocked device list opened with "type" 1. Removing one device or all of them must
 * reach the router's held filter list, and the screen must show the result. setUp holds two rules,
 * MAC1 then MAC2. open(macs) waits until the rows show exactly those MACs in order. It is used
 * both for the first load and for a fresh reload after a change.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DevBlackNamesActivityTest {

    private static final String MAC1 = "02:00:00:00:00:01";
    private static final String MAC2 = "02:00:00:00:00:02";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1500, Macfilter.mf_lists.newBuilder().setTimestamp(1).setMode(0)
                .addRules(Macfilter.mf_rule.newBuilder().setEthaddr(MAC1).setName("Phone"))
                .addRules(Macfilter.mf_rule.newBuilder().setEthaddr(MAC2).setName("Tablet"))
                .build());
    }

    private static Macfilter.mf_lists held() throws Exception {
        return Macfilter.mf_lists.parseFrom(StandIns.router().held(0x1500).toByteString());
    }

    /**
     * Returns null when the row is not bound yet. The comparison in open then fails and the poll
     * keeps going instead of throwing.
     */
    private static String mac(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.dev_black_item_mac)).getText().toString();
    }

    /** Opens the screen as the user list does and waits until the list shows the given MACs. */
    private DevBlackNamesActivity open(String... macs) throws Exception {
        // The Intent carries the same "type" extra the user list passes when it opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevBlackNamesActivity.class).putExtra("type", 1);
        DevBlackNamesActivity activity = Robolectric.buildActivity(DevBlackNamesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.dev_black_list);
        assertTrue(StandIns.await(() -> {
            // A count mismatch ends the check early; otherwise each position must show the
            // expected MAC in order.
            if (list.getAdapter().getItemCount() != macs.length) return false;
            for (int i = 0; i < macs.length; i++) {
                if (!macs[i].equals(mac(list, i))) return false;
            }
            return true;
        }, 5000));
        return activity;
    }

    @Test
    public void removingOneDeviceReachesTheRouterAndShowsAgain() throws Exception {
        DevBlackNamesActivity activity = open(MAC1, MAC2);
        RecyclerView list = activity.findViewById(R.id.dev_black_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dev_black_item_remove).performClick();
        // The remaining rule must be MAC2, which shows that the first row's device was removed and
        // not the second.
        assertTrue(StandIns.await(() -> held().getRulesCount() == 1 && MAC2.equals(held().getRules(0).getEthaddr()), 5000));
        // A new screen must load only MAC2 from the router.
        open(MAC2);
    }

    @Test
    public void removeAllEmptiesTheRouterListAndShowsTheEmptyView() throws Exception {
        DevBlackNamesActivity activity = open(MAC1, MAC2);
        activity.findViewById(R.id.dev_black_list_remove_all).performClick();
        // The router list must be empty and the screen's empty view visible; both are polled
        // together because they update separately.
        assertTrue(StandIns.await(() -> held().getRulesCount() == 0
                && activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE, 5000));
    }
}
