/*
 * Robolectric tests of the guide's error page on MainActivity. Both tests go through
 * openWithFailedPppoeLogin, which starts and connects StandIns, edits the WAN reply held under
 * 0x0601 so the first WAN reports status 1 with error 549, saves the login and the guide's serial,
 * builds the activity and waits for the auth-failed title. The helper returns the controller, not
 * the activity, so a test can drive the lifecycle further. One test checks the page's button, the
 * other that the title survives recreation.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SetGuideErrorFragmentTest {
    /**
     * Used both as the "login" key and as the guide's saved serial, so the two entries always
     * refer to the same router.
     */
    private static final String SN = "OLD0000000001";

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Right after the guide, a WAN whose PPPoE login failed shows the guide's error page; its button opens the internet settings. */
    @Test
    public void showsTheFailedPppoeLoginAfterTheGuide() throws Exception {
        // get() is reached only after the helper has already seen the auth-failed title.
        MainActivity activity = openWithFailedPppoeLogin().get();
        activity.findViewById(R.id.set_guide_error_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The button must start InternetSettingsActivity; its class name is compared on the next
        // started intent.
        assertEquals(InternetSettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The error page still shows its error after the screen is recreated (as on rotation). */
    @Test
    public void keepsTheErrorWhenRecreated() throws Exception {
        // recreate() destroys the activity and builds a new one, and get() returns the new
        // instance; the title is read without waiting, so it must already be there after
        // recreation.
        MainActivity activity = openWithFailedPppoeLogin().recreate().get();
        assertEquals(activity.getString(R.string.guideerr_headertitle_auth_failed),
                ((TextView) activity.findViewById(R.id.set_guide_error_tv_title)).getText().toString());
    }

    /**
     * Fails through assertTrue if the auth-failed title has not shown within 10000 ms.
     */
    private static ActivityController<MainActivity> openWithFailedPppoeLogin() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // The held WAN reply is copied and edited on its first WAN's status, then held back before
        // the activity is built.
        UcMWan.proto_wan_common_ack.Builder wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).toBuilder();
        wan.getBasicInfoBuilder().getWanBuilder(0).getWanStatusBuilder().setSta(1).setErr(549);
        // buildPartial builds the edited message without checking that required fields are set.
        StandIns.router().hold(0x0601, wan.buildPartial());
        SharedPreferencesUtils.saveSharedPrefrences("login", SN, "admin");
        // the guide's last step keeps the router's serial
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", SN);
        // setup() runs the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String title = activity.getString(R.string.guideerr_headertitle_auth_failed);
        assertTrue(StandIns.await(() -> {
            TextView view = (TextView) activity.findViewById(R.id.set_guide_error_tv_title);
            return view != null && title.equals(view.getText().toString());
        }, 10000));
        return controller;
    }
}
