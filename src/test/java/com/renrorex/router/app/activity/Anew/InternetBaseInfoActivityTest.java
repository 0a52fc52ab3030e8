/*
 * Checks InternetBaseInfoActivity against the WAN that an old-style router reports. setUp logs in
 * and calls StandIns.readBasicInfo, so the basic info the screen relies on is in place. One test
 * checks the single WAN's state, type, addresses, online time and firmware. The other rebuilds the
 * WAN message held under 0x0601 with two ports and checks that each row gets its own numbered
 * title. tearDown stops StandIns once, after all tests.
 */
package com.renrorex.router.app.activity.Anew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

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
        StandIns.readBasicInfo();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // This runs once after every test in the class has finished, so StandIns stays up between
        // the tests.
        StandIns.stop();
    }

    private static String text(InternetBaseInfoActivity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        // A missing view gives an empty string, not an exception, so a poll for a field that is
        // not laid out yet simply keeps waiting.
        return view == null ? "" : view.getText().toString();
    }

    /** Shows the router's WAN: state, type, addresses and online time, and the firmware version. */
    @Test
    public void showsTheRoutersWan() throws Exception {
        InternetBaseInfoActivity activity = Robolectric.buildActivity(InternetBaseInfoActivity.class).setup().get();
        // The other fields are only read once the WAN IP has appeared, so they are not compared
        // against an empty screen.
        assertTrue(StandIns.await(() -> "198.51.100.20".equals(text(activity, R.id.item_base_info_wan_ip)), 5000));
        assertEquals(activity.getString(R.string.internetinfo_text_connected), text(activity, R.id.item_base_network_state));
        assertEquals(activity.getString(R.string.internetinfo_text_dhcp), text(activity, R.id.item_base_network_mode));
        assertEquals("198.51.100.1", text(activity, R.id.item_base_info_default_getway));
        // The online time is shown as days, hours and minutes, each with its unit.
        assertEquals("1 d 1 h 1 min", text(activity, R.id.item_base_network_online_time));
        assertEquals("V15.03.05.19", text(activity, R.id.internet_info_soft_version_name));
    }

    /** A router with two WAN ports shows a row for each, headed by its WAN number. */
    @Test
    public void showsEachWanOfATwoWanRouter() throws Exception {
        // The held message is rebuilt from its current contents, so the fields not changed here
        // stay as the router reported them.
        UcMWan.proto_wan_common_ack.Builder wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).toBuilder();
        wan.getBasicInfoBuilder().getWanBuilder(0).setInterface(1);
        // The second WAN copies the first, with interface 2 and status sta 0. The last check
        // expects that status to show as no WAN.
        wan.getBasicInfoBuilder().addWan(wan.getBasicInfo().getWan(0).toBuilder().setInterface(2)
                .setWanStatus(UcMWan.proto_wan_staus.newBuilder().setSta(0)));
        // buildPartial does not throw when required fields are unset, unlike build, so the edited
        // message can be held without any check.
        StandIns.router().hold(0x0601, wan.buildPartial());
        InternetBaseInfoActivity activity = Robolectric.buildActivity(InternetBaseInfoActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.id_internet_base_info_list);
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        View[] rows = new View[2];
        for (int i = 0; i < 2; i++) {
            final int position = i;
            // Scrolling makes the RecyclerView bind the row at this position, and the poll waits
            // until its view holder exists.
            list.scrollToPosition(i);
            assertTrue(StandIns.await(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
            rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = (TextView) rows[i].findViewById(R.id.id_internet_info_wan_number);
            assertEquals(View.VISIBLE, title.getVisibility());
            // The title uses i + 1, so rows 0 and 1 are headed with WAN numbers "1" and "2".
            assertEquals(activity.getString(R.string.intenetinfo_wan_title, String.valueOf(i + 1)), title.getText().toString());
        }
        assertEquals(activity.getString(R.string.internetinfo_text_nowan),
                ((TextView) rows[1].findViewById(R.id.item_base_network_state)).getText().toString());
    }
}
