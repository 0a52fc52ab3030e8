/*
 * Robolectric tests for the firmware upgrade screen, which lists the mesh nodes, checks them for
 * new firmware and starts an upgrade with download progress. setUp logs in and waits for the
 * router's basic info, which the screen needs before it can check. holdNewVersion() seeds a newer
 * firmware for NODE, and openAndCheck() opens the screen, presses the button once to run the
 * check, and verifies the check request. A second button press starts the upgrade, and the tests
 * read progress from the activity's mPercent field.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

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
public class UpdateControlActivityTest {

    /**
     * The second node's serial. The first node's serial is derived from it in setUp.
     */
    private static final String NODE = "MESH000000002";

    /** Logged in, with the router's basic info held as the mesh main screen keeps it. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.readBasicInfo();
        // NODE.replace('2', '1') turns "MESH000000002" into "MESH000000001", the serial the basic
        // info is expected to report.
        assertTrue(StandIns.await(() -> NODE.replace('2', '1').equals(TenApplication.getApplication().getBasicInfo().sn), 5000));
    }

    /** The router offers a newer firmware for the second node, with notes in two languages. */
    private static void holdNewVersion() {
        // Only this node gets an offer, so the first node's row should show no new-version mark.
        UcMOlUpgrade.version_info_t info = UcMOlUpgrade.version_info_t.newBuilder().setSn(NODE).setNewestFwVer("V1.0.0.20")
                .setFwSize(2048).setUpdateDate("2020-06-01")
                .addDescInfo(UcMOlUpgrade.description_info.newBuilder().addDescription("zh"))
                .addDescInfo(UcMOlUpgrade.description_info.newBuilder().addDescription("Faster roaming").addDescription("Fixes")).build();
        // The router answers the check with a multi_version_info_t holding only this offer.
        StandIns.router().hold(0x0358, UcMOlUpgrade.multi_version_info_t.newBuilder().addNewVer(info).build());
    }

    /** Opens the screen and checks both nodes; waits until the button shows the given text. */
    private static UpdateControlActivity openAndCheck(int buttonText) throws Exception {
        UpdateControlActivity activity = Robolectric.buildActivity(UpdateControlActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_dev_version_list);
        Button upgrade = activity.findViewById(R.id.btn_upgrade);
        // Both nodes must be listed and the button enabled before the click, or the check would
        // not cover the two devices.
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == 2 && upgrade.isEnabled(), 5000));
        upgrade.performClick();
        String text = activity.getString(buttonText);
        // The request received by the router, the new button text and a bound second row are
        // awaited together before the request is parsed.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0358) != null
                && text.equals(upgrade.getText().toString()) && list.findViewHolderForAdapterPosition(1) != null, 5000));
        UcMOlUpgrade.fw_upgrade_info_t sent = UcMOlUpgrade.fw_upgrade_info_t.parseFrom(StandIns.router().received(0x0358));
        // The check request lists both devices, and the second is expected to report its current
        // firmware.
        assertEquals(2, sent.getDeviceCount());
        assertEquals("V1.0.0.12", sent.getDevice(1).getVersion());
        return activity;
    }

    @Test
    public void checkShowsTheNodesNewFirmwareAndItsNotes() throws Exception {
        holdNewVersion();
        UpdateControlActivity activity = openAndCheck(R.string.ms_upgrade_btn_text_update);
        RecyclerView list = activity.findViewById(R.id.rv_dev_version_list);
        // Row 0 is the first node, which has no offer, so its new-version mark is gone.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_new_version).getVisibility());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_new_version).getVisibility());
        // The second node's location is shown on its row.
        assertEquals("Study", ((TextView) row.findViewById(R.id.tv_nova_location)).getText().toString());
        row.performClick();
        UpdateInfoActivity info = Robolectric.buildActivity(UpdateInfoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("V1.0.0.20", ((TextView) info.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals("2020-06-01", ((TextView) info.findViewById(R.id.tv_version_time)).getText().toString());
        ListView notes = info.findViewById(R.id.lv_description);
        // The notes list is expected to show two rows.
        assertEquals(2, notes.getAdapter().getCount());
    }

    @Test
    public void upgradeAsksTheRouterToUpgradeOnlyTheNodeWithNewFirmware() throws Exception {
        holdNewVersion();
        UpdateControlActivity activity = openAndCheck(R.string.ms_upgrade_btn_text_update);
        // After a check that found firmware, a second press starts the upgrade.
        activity.findViewById(R.id.btn_upgrade).performClick();
        // Progress text for 25 percent, the first step the test expects the router to report.
        String progress = activity.getString(R.string.mesh_down_load_progress, 25);
        assertTrue(StandIns.await(() -> activity.mPercent != null && progress.equals(activity.mPercent.getText().toString()), 5000));
        UcMOlUpgrade.fw_multi_upgrade_info_t sent = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(StandIns.router().received(0x1106));
        // The upgrade request names only the node that has new firmware, not both nodes.
        assertEquals(1, sent.getOomCount());
        assertEquals(NODE, sent.getOom(0).getSn());
    }

    /** The firmware the router offers from the start: its download's percent grows, then the upgrade counts. */
    @Test
    public void upgradeShowsTheDownloadGrowingThenTheUpgrade() throws Exception {
        // No holdNewVersion here: the button still changes to the update text, so the router must
        // offer firmware without the seeded message.
        UpdateControlActivity activity = openAndCheck(R.string.ms_upgrade_btn_text_update);
        activity.findViewById(R.id.btn_upgrade).performClick();
        // Every percent text seen while polling is kept, because the steps pass faster than a
        // single check could catch them.
        Set<String> shown = new HashSet<>();
        String upgrading = activity.getString(R.string.mesh_down_up_rade_progress, 0);
        assertTrue(StandIns.await(() -> {
            if (activity.mPercent != null && activity.mPercent.getVisibility() == View.VISIBLE) {
                shown.add(activity.mPercent.getText().toString());
            }
            // Polling stops once the upgrade text at 0 percent appears, up to 15000 ms.
            return shown.contains(upgrading);
        }, 15000));
        for (int percent : new int[] {25, 50, 75, 100}) {
            // Each download step of 25, 50, 75 and 100 must have shown before the upgrade. A
            // failure prints the set of texts that were seen.
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.mesh_down_load_progress, percent)));
        }
    }
}
