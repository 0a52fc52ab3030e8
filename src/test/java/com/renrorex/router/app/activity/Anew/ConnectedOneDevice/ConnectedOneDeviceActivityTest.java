/*
 * Robolectric tests of the single-device page. setUp logs StandIns in and holds, under 0x0907, a
 * reply with error code 0 and a global MAC filter with enable 1 and mode 1, before any activity
 * opens. The first test adds one device to the blacklist, checks the access_user request sent
 * under 0x0900, then opens BlackListActivity and polls until the MAC shows. The second test
 * renames a device and sets its speed limits through the page's action fragment, then opens the
 * page again and checks that the new name and limit are shown.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.BlackList.BlackListActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcDev;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ConnectedOneDeviceActivityTest {

    /**
     * A different MAC from the one open() uses, so the blacklist test works on its own device.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:04";

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        StandIns.router().hold(0x0907, UcMRubNet.rub_net_common_ack.newBuilder().setErrCode(0)
                .setGEnable(UcMRubNet.globel_mac_filter.newBuilder().setEnable(1).setMacMode(1)).build());
    }

    /** Opened from the device list, the device's page adds it to the router's blacklist, which then lists it. */
    @Test
    public void addsTheDeviceToTheBlacklist() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectedOneDeviceActivity.class)
                .putExtra("mac", MAC).putExtra("imageKey", "").putExtra("intentTitle", "Laptop")
                .putExtra("bgId", R.mipmap.device_bg_other).putExtra("access", 0);
        ConnectedOneDeviceActivity activity = Robolectric.buildActivity(ConnectedOneDeviceActivity.class, intent).setup().get();
        View item = activity.findViewById(R.id.id_connect_one_device_add_black_list_item);
        // The item is clicked only once it is enabled, polled for up to 5000 ms.
        assertTrue(StandIns.await(item::isEnabled, 5000));
        item.performClick();
        StandIns.await(() -> true, 100);
        activity.findViewById(R.id.id_dialogplus_add_blacklist).performClick();
        // received returns the bytes of the request sent under a key, or null until one arrives;
        // parseFrom below decodes them.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0900) != null, 5000));
        UcMRubNet.access_user sent = UcMRubNet.access_user.parseFrom(StandIns.router().received(0x0900));
        assertEquals(MAC, sent.getMac());
        assertEquals(UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST, sent.getOp());

        // BlackListActivity is built fresh and reads the blacklist from the same router state the
        // add request changed.
        RecyclerView list = (RecyclerView) Robolectric.buildActivity(BlackListActivity.class).setup().get()
                .findViewById(R.id.black_list_recycler_view);
        assertTrue(StandIns.await(() -> {
            // Each poll measures with exact 1080 by 1920 specs and lays out again, so rows appear
            // once the list data has arrived.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TextView mac = (TextView) list.findViewById(R.id.black_list_item_tv_mac);
            // contains rather than equals, so the row may show more text around the MAC.
            return mac != null && mac.getText().toString().contains(MAC);
        }, 5000));
    }

    /** A device renamed and speed-limited on its page shows its new name and limit when the page opens again. */
    @Test
    public void renamesAndLimitsTheDevice() throws Exception {
        // The test drives the action list fragment's views and dialogs directly through its
        // fields.
        ConnectedOneDeviceActionListFragment actions = open().actionListFragment;
        assertTrue(StandIns.await(actions.mModifyAlias::isEnabled, 5000));
        actions.mModifyAlias.performClick();
        // The name dialog is confirmed without typing, so the later check uses the nickname
        // actually sent in the 0x0200 request.
        actions.slideModifyDialog.getFooterView().findViewById(R.id.id_dialogplus_ok).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0200) != null, 5000));
        actions.mQosItem.performClick();
        // Upload 20 and download 50 are expected back as "20.0KB/s" and "50.0KB/s" in the limit
        // text.
        actions.uploadLimitEdit.setText("20");
        actions.downloadLimitEdit.setText("50");
        actions.limitSpeedDialog.getHolderView().findViewById(R.id.id_dialogplus_ok).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0b01) != null, 5000));

        // A new page instance must load the changed name and limit, not reuse the first page's
        // views.
        ConnectedOneDeviceActivity again = open();
        // The expected name is the nickname of the first name pair in the rename request.
        String name = UcDev.nickname_info_t.parseFrom(StandIns.router().received(0x0200)).getNamePairs(0).getNickname();
        assertTrue(StandIns.await(() -> name.equals(((TextView) again.findViewById(R.id.header_title)).getText().toString()), 5000));
        String limit = again.getString(R.string.connectone_text_limitstate, "20.0KB/s", "50.0KB/s");
        assertTrue(StandIns.await(() -> limit.equals(((TextView) again.findViewById(R.id.id_device_one_limit_rate_display)).getText().toString()), 5000));
    }

    /**
     * Opens the page for AA:BB:CC:DD:EE:01 with "access" 1.
     */
    private static ConnectedOneDeviceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectedOneDeviceActivity.class)
                .putExtra("mac", "AA:BB:CC:DD:EE:01").putExtra("imageKey", "").putExtra("intentTitle", "Laptop")
                .putExtra("bgId", R.mipmap.device_bg_other).putExtra("access", 1);
        return Robolectric.buildActivity(ConnectedOneDeviceActivity.class, intent).setup().get();
    }
}
