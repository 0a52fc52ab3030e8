/*
 * Tests the result screen for adding a node, which is driven by the extras addSuccess, nodeStatus
 * and type. Each test calls StandIns.readBasicInfo() before opening the screen, so the router's
 * basic info is available to it. The last test clears one support bit in that info first, and an
 * empty intent then shows the not-found layout. click() idles the main looper after every click so
 * that a second click on the same screen is not swallowed.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManualAddResultActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** A node added: done goes to the home page, "add another" starts over at the place step. */
    @Test
    public void successOffersDoneAndAddAnother() throws Exception {
        StandIns.readBasicInfo();
        ManualAddResultActivity activity = open(new Intent().putExtra("addSuccess", true).putExtra("type", 2));
        assertEquals(activity.getString(R.string.manual_add_nova_success), text(activity, R.id.tv_title_name));
        // A successful add keeps the failure layout hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.add_failed_layout).getVisibility());

        // Two clicks follow on the same screen. Without the looper idle in click(), the debounce
        // would drop the second one.
        click(activity, R.id.btn_complete);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeshMainActivity.class.getName(), home.getComponent().getClassName());
        // PAGE 0 is the home page; "add another" then starts again at SetPlaceOtherNovaActivity.
        assertEquals(0, home.getIntExtra("PAGE", -1));
        click(activity, R.id.btn_add_again);
        assertEquals(SetPlaceOtherNovaActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A free node that failed to join, its serial typed by hand: retry goes back to typing it. */
    @Test
    public void failedFreeNodeRetriesTheWayItsSerialCame() throws Exception {
        StandIns.readBasicInfo();
        // nodeStatus true marks a free node. With type 2, retry goes back to ManualInputActivity
        // with the same type.
        ManualAddResultActivity activity = open(new Intent().putExtra("addSuccess", false)
                .putExtra("nodeStatus", true).putExtra("type", 2));
        assertEquals(activity.getString(R.string.manual_add_nova_failed), text(activity, R.id.tv_title_name));
        assertEquals(activity.getString(R.string.mr_add_new_failed_tip1), text(activity, R.id.tv_tip));

        click(activity, R.id.btn_add_retry);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManualInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
    }

    /** A node already in a network is not retried: the button acknowledges and opens the node list. */
    @Test
    public void nodeNotFreeIsAcknowledgedNotRetried() throws Exception {
        StandIns.readBasicInfo();
        ManualAddResultActivity activity = open(new Intent().putExtra("addSuccess", false)
                .putExtra("nodeStatus", false).putExtra("type", 2));
        // For a node that is not free, the retry button's text becomes the acknowledgement text.
        assertEquals(activity.getString(R.string.dialogplus_one_button_konw), text(activity, R.id.btn_add_retry));

        click(activity, R.id.btn_add_retry);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeshMainActivity.class.getName(), next.getComponent().getClassName());
        // PAGE 1 selects the node list.
        assertEquals(1, next.getIntExtra("PAGE", -1));
    }

    /** A router without QR adding (1707) got here from the search: nothing found, back home or search again. */
    @Test
    public void searchWithoutQrAddingShowsNotFound() throws Exception {
        // Reads the basic-info reply held under 0x0100 so that one flag can be changed and the
        // reply held again.
        UcMSystem.proto_sys_common_ack ack = UcMSystem.proto_sys_common_ack.parseFrom(StandIns.router().held(0x0100).toByteString());
        UcMSystem.proto_sys_basic_info.Builder basic = ack.getBasic().toBuilder();
        // Clears bit 7 (value 128) of the first command word of module flag 17 and keeps every
        // other bit; for example, 0xFF becomes 0x7F.
        basic.setSuptModFlag(17, basic.getSuptModFlag(17).toBuilder().setSuptCmd(0, basic.getSuptModFlag(17).getSuptCmd(0) & ~(1 << 7)));
        // The reply must be held again before readBasicInfo, or the app would read the unchanged
        // flag.
        StandIns.router().hold(0x0100, ack.toBuilder().setBasic(basic).build());
        StandIns.readBasicInfo();
        // With no extras at all, the screen takes the search-result path.
        ManualAddResultActivity activity = open(new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_auto_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.manual_result_layout).getVisibility());

        click(activity, R.id.not_found_return);
        assertEquals(MeshMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Returning home also finishes the result screen.
        assertTrue(activity.isFinishing());
    }

    private static ManualAddResultActivity open(Intent intent) {
        return Robolectric.buildActivity(ManualAddResultActivity.class, intent).setup().get();
    }

    /** Clicks, then runs the main looper, where butterknife's click debouncing lets the next click through. */
    private static void click(ManualAddResultActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ManualAddResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
