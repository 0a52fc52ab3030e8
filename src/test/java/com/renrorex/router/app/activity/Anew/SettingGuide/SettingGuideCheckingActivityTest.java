/*
 * Checks the setup guide's connection check against the router's WAN detection answer held under
 * 0x0603. detects holds a successful answer naming one detection type. Each test builds the check
 * screen and polls peekNextStartedActivity, which leaves the intent queued so the same wait can
 * repeat. The tests cover the main screen starting the check when the router reports its guide as
 * unfinished, the step opened for each detected type, and the check asking again while nothing is
 * detected, while it is paused, or after a failed request.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.app.Activity;
import android.content.Intent;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SettingGuideCheckingActivityTest {

    @AfterClass
    public static void tearDown() throws Exception {
        // Runs once after all tests in the class; each test starts the router itself and none
        // stops it.
        StandIns.stop();
    }

    private static void detects(UcMWan.DETECT_TYPE type) {
        // Error code 0 with one WAN entry naming the type. buildPartial builds the message without
        // checking required fields.
        StandIns.router().hold(0x0603, UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0)
                .setTypeInfo(UcMWan.proto_wan_type_info.newBuilder().addWan(UcMWan.proto_wan_type_detail.newBuilder()
                        .setDetectType(type))).buildPartial());
    }

    private static boolean opened(Activity activity, Class<?> next) {
        // peek rather than get: the intent stays queued, so repeated polls see the same started
        // screen.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // False while nothing has started yet, or when the started screen is a different class.
        return intent != null && next.getName().equals(intent.getComponent().getClassName());
    }

    /** A router whose guide is not done, with its WAN linked, takes the main screen to the connection check. */
    @Test
    public void mainScreenStartsTheGuideWhenTheRouterAsks() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        UcMSystem.proto_sys_common_ack.Builder basic = ((UcMSystem.proto_sys_common_ack) StandIns.router().held(0x0100)).toBuilder();
        // A guide-done flag of 0 in the held basic info is the router's signal that the guide is
        // unfinished.
        basic.getBasicBuilder().getInitBuilder().setGuideDone(0);
        StandIns.router().hold(0x0100, basic.buildPartial());
        // Keeps a login under the OLD0000000001 key with the value admin before the main screen is
        // built.
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> opened(activity, SettingGuideCheckingActivity.class), 8000));
    }

    /** The check opens the step of the connection type the router detects. */
    @Test
    public void opensTheStepOfTheDetectedConnection() throws Exception {
        StandIns.startOldLoggedIn();
        // A detected ADSL connection must open the PPPoE step.
        detects(UcMWan.DETECT_TYPE.DETECT_ADSL);
        SettingGuideCheckingActivity activity = Robolectric.buildActivity(SettingGuideCheckingActivity.class).setup().get();
        assertTrue(StandIns.await(() -> opened(activity, SettingGuidePppoeActivity.class), 5000));
    }

    /** While the router detects nothing the check asks again, and moves on once it detects a type. */
    @Test
    public void asksAgainUntilTheRouterDetectsAConnection() throws Exception {
        StandIns.startOldLoggedIn();
        detects(UcMWan.DETECT_TYPE.DETECT_NONE);
        SettingGuideCheckingActivity activity = Robolectric.buildActivity(SettingGuideCheckingActivity.class).setup().get();
        // With nothing detected, no screen may start within 2 seconds.
        assertFalse(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 2000));
        // The held answer changes mid-test, so the next request sees static and must open the
        // static step.
        detects(UcMWan.DETECT_TYPE.DETECT_STATIC);
        assertTrue(StandIns.await(() -> opened(activity, SettingGuideStaticActivity.class), 8000));
    }

    /** A retry that comes due while the screen is away is sent once the screen is back. */
    @Test
    public void asksAgainWhenTheScreenComesBack() throws Exception {
        StandIns.startOldLoggedIn();
        detects(UcMWan.DETECT_TYPE.DETECT_NONE);
        ActivityController<SettingGuideCheckingActivity> controller = Robolectric.buildActivity(SettingGuideCheckingActivity.class).setup();
        SettingGuideCheckingActivity activity = controller.get();
        assertFalse(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 1000));
        // The screen stays paused for 4 seconds, long enough for a retry to come due, and nothing
        // may start during that time.
        controller.pause();
        assertFalse(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 4000));
        detects(UcMWan.DETECT_TYPE.DETECT_STATIC);
        // After resume, the due retry must be sent, and it now sees static.
        controller.resume();
        assertTrue(StandIns.await(() -> opened(activity, SettingGuideStaticActivity.class), 8000));
    }

    /** A failed detection request is asked again, and the check moves on once the router answers. */
    @Test
    public void asksAgainAfterAFailedRequest() throws Exception {
        StandIns.startOldLoggedIn();
        // Error code 1 with no type info makes the request fail; the check must keep asking until
        // dynamic is held.
        StandIns.router().hold(0x0603, UcMWan.proto_wan_common_ack.newBuilder().setErrCode(1).buildPartial());
        SettingGuideCheckingActivity activity = Robolectric.buildActivity(SettingGuideCheckingActivity.class).setup().get();
        assertFalse(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 1000));
        detects(UcMWan.DETECT_TYPE.DETECT_DYNAMIC);
        // A dynamic detection must open the DHCP step.
        assertTrue(StandIns.await(() -> opened(activity, SettingGuideDhcpActivity.class), 8000));
    }
}
