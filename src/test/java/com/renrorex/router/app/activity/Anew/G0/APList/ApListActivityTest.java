/*
 * Robolectric tests of the online AP list. setUp calls G0Login.start() and builds ApListActivity.
 * The first test waits for exactly one row, enters the menu, selects all, restarts, confirms the
 * dialog and checks the AP_LIST sent under 0x1c0f. The second test waits until the list request
 * under 0x1c08 has reached the router, restarts with nothing selected, and checks that no dialog
 * shows and nothing is sent.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApListActivityTest {

    private ApListActivity activity;

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        activity = Robolectric.setupActivity(ApListActivity.class);
    }

    /** The online APs come from the router; restarting the selected ones sends them to it. */
    @Test
    public void listsOnlineApsAndRestartsSelected() throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_ap_online);
        // Measure and layout run on every poll, so the rows appear once the router's list has
        // arrived; exactly one row is expected.
        assertTrue(StandIns.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        }, 15000));
        assertEquals("Bedroom AP", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ap_name)).getText().toString());

        // The menu is clicked first; only then are select-all and restart clicked.
        activity.findViewById(R.id.tv_bar_menu).performClick();
        activity.findViewById(R.id.tv_ap_all).performClick();
        activity.findViewById(R.id.tv_ap_restart).performClick();
        // The condition never holds, so this only pauses before looking for the confirm dialog.
        StandIns.await(() -> false, 300);
        confirm().performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1c0f) != null, 15000));
        G0.AP_LIST sent = G0.AP_LIST.parseFrom(G0Login.sent(0x1c0f));
        assertEquals(1, sent.getApListCount());
        // The single AP sent is the one listed, by its MAC.
        assertEquals("02:00:00:00:0b:01", sent.getApList(0).getMac());
    }

    /** Restart with no AP selected asks nothing and sends nothing. */
    @Test
    public void restartWithoutSelectionSendsNothing() throws Exception {
        // The result is ignored; this waits until the list request has reached the router before
        // restarting.
        StandIns.await(() -> StandIns.router().received(0x1c08) != null, 15000);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        activity.findViewById(R.id.tv_ap_restart).performClick();
        StandIns.await(() -> false, 500);
        assertNull(confirm());
        assertNull(StandIns.router().received(0x1c0f));
    }

    private View confirm() {
        View button = activity.getWindow().getDecorView().findViewById(R.id.btn_confirm);
        // Returns null when the confirm button is missing or not shown, so assertNull covers both
        // cases.
        return button != null && button.isShown() ? button : null;
    }
}
