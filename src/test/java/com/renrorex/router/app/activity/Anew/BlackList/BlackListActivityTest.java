/*
 * Tests BlackListActivity. setUp holds a reply for 0x0905 listing one blacklisted device.
 * openWithTheDevice builds the screen and polls until that row is laid out. Each test then taps
 * remove or remove all, checks which request reached the router, and opens a fresh screen that
 * must show its empty layout.
 */
package com.renrorex.router.app.activity.Anew.BlackList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class BlackListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // Held before any screen is built, so the screen's first load of the list sees this single
        // device; buildPartial is not used here, so build checks the message.
        StandIns.router().hold(0x0905, UcMRubNet.rub_net_common_ack.newBuilder().setErrCode(0)
                .setUsers(UcMRubNet.rub_net_users.newBuilder()
                        .addBlackMac(UcMRubNet.rub_net_user.newBuilder().setMac("AA:BB:CC:DD:EE:01").setDevName("Intruder")))
                .build());
    }

    /** Opens the screen and waits until it lists the router's blacklisted device. */
    private RecyclerView openWithTheDevice() throws Exception {
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.black_list_recycler_view);
        // Under Robolectric a RecyclerView creates no rows until it is measured and laid out. Each
        // poll lays it out at 1080×1920 so the row views exist for findViewById; without this, mac
        // stays null and the wait times out.
        assertTrue(StandIns.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TextView mac = (TextView) list.findViewById(R.id.black_list_item_tv_mac);
            // contains, not equals, so the row may show more text around the MAC.
            return mac != null && mac.getText().toString().contains("AA:BB:CC:DD:EE:01");
        }, 5000));
        return list;
    }

    /**
     * Shows the router's blacklisted device; its remove button asks the router to take that MAC off
     * the blacklist, and the reopened screen shows the list empty.
     */
    @Test
    public void removesABlacklistedDevice() throws Exception {
        RecyclerView list = openWithTheDevice();
        // findViewById returns the first remove button in the list, which is the single row here.
        list.findViewById(R.id.black_list_item_btn_remove).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0900) != null, 5000));
        // The body recorded for request 0x0900 is parsed as access_user to check its MAC and
        // operation.
        UcMRubNet.access_user sent = UcMRubNet.access_user.parseFrom(StandIns.router().received(0x0900));
        assertEquals("AA:BB:CC:DD:EE:01", sent.getMac());
        assertEquals(UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, sent.getOp());
        // A new screen instance is built, so the empty layout comes from a fresh load and not from
        // the old list.
        BlackListActivity again = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        assertTrue(StandIns.await(() -> again.findViewById(R.id.black_list_layout_empty).getVisibility() == View.VISIBLE, 5000));
    }

    /** Removing all asks the router (which reports 0906) to empty its blacklist; the reopened screen shows it empty. */
    @Test
    public void removesAllBlacklistedDevices() throws Exception {
        // The basic info is read and awaited until its modes field is set, before the screen opens
        // and remove all is tapped.
        StandIns.readBasicInfo();
        assertTrue(StandIns.await(() -> TenApplication.getApplication().getBasicInfo().modes != null, 5000));
        // The remove-all button is outside the list, so it is found from the list's root view.
        openWithTheDevice().getRootView().findViewById(R.id.black_list_btn_remove_all).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0906) != null, 5000));
        BlackListActivity again = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        assertTrue(StandIns.await(() -> again.findViewById(R.id.black_list_layout_empty).getVisibility() == View.VISIBLE, 5000));
    }
}
