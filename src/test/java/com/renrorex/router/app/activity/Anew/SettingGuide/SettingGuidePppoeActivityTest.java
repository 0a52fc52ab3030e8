/*
 * Checks the PPPoE step of the setup guide. next() builds the screen, types an account and
 * password, and clicks next; the tests then read what the router received or now holds. The
 * accepted case expects the router's held 0x0601 reply to carry the ADSL type and the typed
 * credentials. The refused case expects no 0x0600 message at all.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.os.Looper;
import android.widget.EditText;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SettingGuidePppoeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Types the account and clicks next; runs what the click posts (its listener's re-enabling, shared by all tests). */
    private static SettingGuidePppoeActivity next(String account, String password) {
        SettingGuidePppoeActivity activity = Robolectric.buildActivity(SettingGuidePppoeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.id_setting_guide_net_accout)).setText(account);
        ((EditText) activity.findViewById(R.id.id_setting_guide_net_paw)).setText(password);
        activity.findViewById(R.id.id_seeting_guide_next_btn).performClick();
        // Idling the main looper runs the tasks the click posted before the activity is handed
        // back to the test.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The PPPoE account entered reaches the router's WAN, and the guide goes on to the password step. */
    @Test
    public void setsThePppoeAccountAndGoesOn() throws Exception {
        SettingGuidePppoeActivity activity = next("user1", "pass1");
        // Polls for up to 5 seconds because the step starts the password screen only after its
        // exchange with the router.
        assertTrue(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        assertEquals(SettingGuideSetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reads WAN 0 back from the router's held reply, so the assertions check what the router
        // stored rather than what the screen showed.
        UcMWan.proto_wan_basic_detail wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).getBasicInfo().getWan(0);
        assertEquals(UcMWan.NETWORKTYPE.ADSL, wan.getType());
        assertEquals("user1", wan.getAdslInfo().getName());
        assertEquals("pass1", wan.getAdslInfo().getPwd());
    }

    /** An empty account is refused: nothing reaches the router and the step stays. */
    @Test
    public void refusesAnEmptyAccount() throws Exception {
        SettingGuidePppoeActivity activity = next("", "pass1");
        // A condition that never holds makes await wait the full 500 ms, giving any wrongly sent
        // message time to arrive before the null checks.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x0600));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
