/*
 * Tests the family list screen: it shows the held group's row, blocking from that row reaches the
 * router, and a refused block is reported. setUp holds one unblocked rule "Kids". open(info) waits
 * until row 0 shows that name and the given access string. It serves both as the first check and
 * as the check after a reload.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FamilyAccessActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1604, Family.familyGroup.newBuilder().setTimestamp(1)
                .addFamilyRule(Family.familyRule.newBuilder().setId(1).setName("Kids").setBlock(false).setTmGrpEnable(false))
                .build());
    }

    private static boolean heldBlock() throws Exception {
        // This reads rule 0, so it assumes the held group still has at least one rule.
        return Family.familyGroup.parseFrom(StandIns.router().held(0x1604).toByteString()).getFamilyRule(0).getBlock();
    }

    /** Opens the screen and waits for the row of the held rule; returns the list. */
    private RecyclerView open(int info) throws Exception {
        FamilyAccessActivity activity = Robolectric.buildActivity(FamilyAccessActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.family_access_list);
        String text = activity.getString(info);
        // Name and access text are checked together because the row can exist before its text is
        // bound.
        assertTrue(StandIns.await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && "Kids".equals(((TextView) row.itemView.findViewById(R.id.family_acc_item_name)).getText().toString())
                    && text.equals(((TextView) row.itemView.findViewById(R.id.family_acc_item_allow_info)).getText().toString());
        }, 5000));
        return list;
    }

    @Test
    public void ruleShowsAndBlockingItReachesTheRouterAndShowsAgain() throws Exception {
        RecyclerView list = open(R.string.family_acc_item_access);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.family_acc_item_img).performClick();
        assertTrue(StandIns.await(FamilyAccessActivityTest::heldBlock, 5000));
        // A new activity is opened, so the not-access text must come from data reloaded from the
        // router and not from the first screen.
        open(R.string.family_acc_item_not_access);
    }

    @Test
    public void refusedBlockIsReported() throws Exception {
        RecyclerView list = open(R.string.family_acc_item_access);
        // Changing the router's admin password after the screen has loaded makes the block request
        // fail. The test expects the failure toast, and the held flag stays false.
        StandIns.router().setAdminPassword("another1");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.family_acc_item_img).performClick();
        String failed = list.getContext().getString(R.string.mesh_toast_fialed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // This is checked after the toast appears, so a late write of the block flag would also be
        // caught.
        assertFalse(heldBlock());
    }
}
