package com.renrorex.router.app.activity.Anew;

import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.RequestManager;

import org.junit.AfterClass;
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
public class InternetBaseInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // the router's basic info, as the main screen keeps it
        Protocal0100Parser[] basic = {null};
        RequestManager.getRequestManager().getRequestService().getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                basic[0] = (Protocal0100Parser) result;
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
        assertTrue(StandIns.await(() -> basic[0] != null, 5000));
        TenApplication.getApplication().setBasicInfo(basic[0]);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    private static String text(InternetBaseInfoActivity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Shows the router's WAN: state, type, addresses and online time, and the firmware version. */
    @Test
    public void showsTheRoutersWan() throws Exception {
        InternetBaseInfoActivity activity = Robolectric.buildActivity(InternetBaseInfoActivity.class).setup().get();
        assertTrue(StandIns.await(() -> "198.51.100.20".equals(text(activity, R.id.item_base_info_wan_ip)), 5000));
        assertEquals(activity.getString(R.string.internetinfo_text_connected), text(activity, R.id.item_base_network_state));
        assertEquals(activity.getString(R.string.internetinfo_text_dhcp), text(activity, R.id.item_base_network_mode));
        assertEquals("198.51.100.1", text(activity, R.id.item_base_info_default_getway));
        assertEquals("1 d 1 h 1 min", text(activity, R.id.item_base_network_online_time));
        assertEquals("V15.03.05.19", text(activity, R.id.internet_info_soft_version_name));
    }
}
