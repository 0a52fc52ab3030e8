/*
 * One Robolectric test goes from APDetailActivity, opened with the router's first AP as "apInfo",
 * to EditApWifiActivity through the Wi-Fi row. It switches the first Wi-Fi off and confirms. It
 * then polls the router's held G0.AP_MANAGE under 0x1c08 and checks that this AP changed only
 * where expected: same Wi-Fi count, first Wi-Fi off, name kept.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.APDetail.APDetailActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditApWifiActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /**
     * Opened from the AP detail, the edit screen shows the AP's Wi-Fis; switching one off and
     * saving sends the AP's Wi-Fi list, which the router keeps for that AP.
     */
    @Test
    public void switchesApWifiOff() throws Exception {
        // The AP is taken from the router's held value, so the detail starts from what the router
        // reports.
        G0.AP_INFO ap = ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApList(0);
        APDetailActivity detail = Robolectric.buildActivity(APDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), APDetailActivity.class).putExtra("apInfo", ap)).setup().get();
        detail.findViewById(R.id.rl_ap_detail_wifi).performClick();
        // Built from the intent the Wi-Fi row click started, so the edit screen gets the detail's
        // extras.
        EditApWifiActivity edit = Robolectric.buildActivity(EditApWifiActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.rv_ap_wifi);
        // Laid out at an exact 1000 by 4000 so the rows are bound.
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // Eight rows, one per Wi-Fi of this AP; the same count is checked on the router
        // afterwards.
        assertEquals(8, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("G0-Home", ((TextView) first.findViewById(R.id.tv_wifi_name)).getText().toString());
        // Only the first row's tb_wifi toggle is clicked.
        first.findViewById(R.id.tb_wifi).performClick();
        edit.findViewById(R.id.tv_bar_menu).performClick();
        // btn_confirm is found through the window's decor view, and only this click sends the
        // list.
        edit.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // Polls the nested value: the first AP's first Wi-Fi must turn enable false.
        assertTrue(StandIns.await(() -> !((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApList(0)
                .getWifiList(0).getEnable(), 15000));
        G0.AP_INFO held = ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApList(0);
        // A count still at 8 and the unchanged "Bedroom AP" name show that the AP's full Wi-Fi
        // list came back and its other fields were kept.
        assertEquals(8, held.getWifiListCount());
        assertFalse(held.getWifiList(0).getEnable());
        assertEquals("Bedroom AP", held.getDevName());
    }
}
