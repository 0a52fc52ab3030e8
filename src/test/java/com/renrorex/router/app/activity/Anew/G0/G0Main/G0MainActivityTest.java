/*
 * Robolectric tests of the G0 main screen, run against the router that StandIns provides. setUp
 * logs in through G0Login. Each test then stores an admin password for the router under the
 * "login" preferences before building G0MainActivity, using either the router's own password or a
 * wrong one. The tests cover what the screen shows from the router's replies, the trouble banner
 * and the screen it opens, a refused login, and the cloud tip check for an unlisted model.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class G0MainActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
    }

    /** The admin password the app keeps for the router once the user has logged in to it. */
    private static void keepPassword(String password) {
        // Stores the password under the key G0000000000001 in the "login" preferences. Tests call
        // this before building the activity, so the value is present when the screen starts.
        SharedPreferencesUtils.saveSharedPrefrences("login", "G0000000000001", password);
    }

    /** The G0 main screen shows the router's name, its online users and the WAN speeds. */
    @Test
    public void showsRouterState() throws Exception {
        // Giving the router's own admin password lets the login succeed.
        keepPassword(StandIns.router().adminPassword());
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        // The title shows the router's name once the login and the first data have come through,
        // so this wait has the longest limit.
        assertTrue(StandIns.await(() -> "G0-Router".equals(text(main, R.id.id_toolbar_title)), 20000));
        // mesh_page_dev_num holds the count of online users.
        assertTrue(StandIns.await(() -> "1".equals(text(main, R.id.mesh_page_dev_num)), 15000));
        // 12800 and 64000 bytes per second, shown as 100.0 and 500.0
        assertTrue(StandIns.await(() -> text(main, R.id.mesh_page_up_roate).contains("100.0"), 15000));
        // The down rate is read as soon as the up rate has shown, without a wait of its own.
        assertTrue(text(main, R.id.mesh_page_down_roate).contains("500.0"));
    }

    /**
     * An unplugged WAN shows the trouble banner; tapping it opens trouble shooting, which tells
     * of the missing WAN cable.
     */
    @Test
    public void unpluggedWanShowsTroubleBanner() throws Exception {
        keepPassword(StandIns.router().adminPassword());
        // A diagnosis for WAN 0 with status UNPLUGED and error code SUCCESS, held under 0x1204.
        // The unplugged status is what the banner reacts to.
        StandIns.router().hold(0x1204, Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder().setIdx(0)
                .setStatus(Wan.MESH_CONN_STA.UNPLUGED).setErrcode(Wan.MESH_CONN_ERR.SUCCESS)).build());
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        View banner = main.findViewById(R.id.g0_page_trouble_layout);
        // The banner is looked up before waiting and becomes visible once the diagnosis has been
        // read.
        assertTrue(StandIns.await(() -> banner.getVisibility() == View.VISIBLE, 20000));
        assertEquals(main.getString(R.string.mesh_trouble_nowan_title), text(main, R.id.mesh_page_error_info));
        banner.performClick();
        // Tapping the banner only starts an intent, so the next activity is built from that intent
        // by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TroubleShootingActivity.class.getName(), next.getComponent().getClassName());
        TroubleShootingActivity trouble = Robolectric.buildActivity(TroubleShootingActivity.class, next).setup().get();
        // The trouble screen's title matches the banner text, so both screens agree on the
        // missing-WAN case.
        assertEquals(trouble.getString(R.string.mesh_trouble_nowan_title), text(trouble, R.id.mesh_trouble_title));
    }

    /** A login password the router refuses leaves the main screen on its no-device page, without tabs. */
    @Test
    public void refusedLoginShowsNoDevicePage() throws Exception {
        // The router expects "g0admin" while the app offers "wrong", so its login is refused.
        StandIns.router().setAdminPassword("g0admin");
        keepPassword("wrong");
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        assertTrue(StandIns.await(() -> main.g0MainFragment.isNoconnectShown(), 20000));
        // A one-second pause, with a condition that never holds. The page is then checked again to
        // confirm that no later reply has replaced it.
        StandIns.await(() -> false, 1000);
        assertTrue(main.g0MainFragment.isNoconnectShown());
        // The bottom tabs stay GONE while there is no device.
        assertEquals(View.GONE, main.findViewById(R.id.main_bottom_layout).getVisibility());
    }

    /** A router whose model is not in the cloud's list of manageable routers gets no cloud sign-in tip. */
    @Test
    public void unlistedModelGetsNoCloudTip() throws Exception {
        keepPassword(StandIns.router().adminPassword());
        // Reads the router's current 0x0100 reply and changes only the product model, leaving the
        // other basic fields as they were.
        UcMSystem.proto_sys_common_ack basic = (UcMSystem.proto_sys_common_ack) StandIns.router().held(0x0100);
        StandIns.router().hold(0x0100, basic.toBuilder().setBasic(basic.getBasic().toBuilder()
                .setProduct(basic.getBasic().getProduct().toBuilder().setModel("G0-Unlisted"))).build());
        // Counting the requests already made means only those sent after this activity starts are
        // searched.
        int asked = StandIns.http().requests().size();
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        // Waits until the screen has sent a request containing supported_cloud_manage_router.
        assertTrue(StandIns.await(() -> StandIns.http().requests().stream().skip(asked)
                .anyMatch(r -> r.contains("supported_cloud_manage_router")), 20000));

        // A one-second pause after the list request, so that a tip which would appear has time to
        // do so.
        StandIns.await(() -> false, 1000);
        // No btn_login_cloud view exists anywhere under the activity window's decor view.
        assertNull(main.getWindow().getDecorView().findViewById(R.id.btn_login_cloud));
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no such
     * view exists.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
