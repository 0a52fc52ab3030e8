/*
 * Checks the firmware update screen against the router's version and update status. Both tests
 * wait until the version list has one row. They tap the upgrade button to start a check, and wait
 * until its label changes to the update text, which shows a newer firmware was found. One test
 * opens UpdateInfoActivity from the row. The other taps again and watches mPercent go through
 * download progress to upgrade progress. firstRow lays out the list so its first view holder
 * exists.
 */
package com.renrorex.router.app.activity.Anew.G0.Update;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateInfoActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /**
     * The update screen lists the router with its firmware; a check finds the newer firmware the
     * router offers, and the router's row opens the version's information.
     */
    @Test
    public void checksAndShowsNewFirmware() throws Exception {
        UpdateActivity update = Robolectric.setupActivity(UpdateActivity.class);
        RecyclerView rows = (RecyclerView) update.findViewById(R.id.rv_dev_version_list);
        // The row only appears after the router's reply, so it is polled for up to 15 s.
        assertTrue(StandIns.await(() -> rows.getAdapter().getItemCount() == 1, 15000));
        View row = firstRow(rows);
        assertEquals("Hall", ((TextView) row.findViewById(R.id.tv_nova_location)).getText().toString());
        assertEquals(update.getString(R.string.firmware_update_now_ver, "V16.01.0.5"),
                ((TextView) row.findViewById(R.id.tv_nova_version)).getText().toString());
        Button button = (Button) update.findViewById(R.id.btn_upgrade);
        button.performClick();
        // The label change is the only sign here that the check has finished, so the row is
        // fetched again only after it.
        assertTrue(StandIns.await(() -> update.getString(R.string.ms_upgrade_btn_text_update)
                .equals(button.getText().toString()), 15000));
        // The row is fetched again after the check, because the view laid out before the check may
        // not show the new-version mark.
        row = firstRow(rows);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_new_version).getVisibility());
        row.performClick();
        Intent next = shadowOf(update).getNextStartedActivity();
        assertEquals(UpdateInfoActivity.class.getName(), next.getComponent().getClassName());
        UpdateInfoActivity info = Robolectric.buildActivity(UpdateInfoActivity.class, next).setup().get();
        assertEquals("V16.01.1.0", ((TextView) info.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals(2, ((ListView) info.findViewById(R.id.lv_description)).getAdapter().getCount());
    }

    /**
     * After the check finds the newer firmware, upgrading follows the router's update status: the
     * download's progress, then the upgrade.
     */
    @Test
    public void upgradeShowsDownloadThenUpgrade() throws Exception {
        UpdateActivity update = Robolectric.setupActivity(UpdateActivity.class);
        RecyclerView rows = (RecyclerView) update.findViewById(R.id.rv_dev_version_list);
        assertTrue(StandIns.await(() -> rows.getAdapter().getItemCount() == 1, 15000));
        Button button = (Button) update.findViewById(R.id.btn_upgrade);
        button.performClick();
        assertTrue(StandIns.await(() -> update.getString(R.string.ms_upgrade_btn_text_update)
                .equals(button.getText().toString()), 15000));
        // The second tap, made once the label shows the update text, starts the upgrade instead of
        // another check.
        button.performClick();
        Set<String> shown = new HashSet<>();
        // Each poll records the text mPercent shows at that moment, because download steps can go
        // by between checks of the end condition. Polling stops once upgrade progress at 0 shows,
        // which means the download is over.
        assertTrue(StandIns.await(() -> {
            if (update.mPercent != null) {
                shown.add(update.mPercent.getText().toString());
            }
            return update.mPercent != null && update.getString(R.string.mesh_down_up_rade_progress, 0)
                    .equals(update.mPercent.getText().toString());
        }, 15000));
        // Download at 50 and at 100 must both have been seen on the way. The set is passed as the
        // message, so a failure lists what was seen.
        assertTrue(shown.toString(), shown.contains(update.getString(R.string.mesh_down_load_progress, 50)));
        assertTrue(shown.toString(), shown.contains(update.getString(R.string.mesh_down_load_progress, 100)));
    }

    /**
     * A RecyclerView that has never had a layout pass has no view holders. Measuring it exactly at
     * 1000 by 2000 and laying it out creates them, so position 0 is not null here. A later call
     * lays it out again and returns the view bound to the current data.
     */
    private static View firstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
