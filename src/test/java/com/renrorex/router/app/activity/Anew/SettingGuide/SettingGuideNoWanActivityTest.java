/*
 * Checks the setup-guide step for an unplugged WAN, using the router reached through StandIns.
 * Each test changes the router's held 0x0601 reply with wanState, opens a screen, and uses opened
 * to see which activity that screen starts next. The first test enters through MainActivity with
 * the guide marked not done. The other two open the step directly after StandIns.startOldLoggedIn.
 * StandIns.stop runs once after the whole class, not after each test.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.app.Activity;
import android.content.Intent;

import com.renrorex.router.app.R;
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
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SettingGuideNoWanActivityTest {

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** The router's first WAN port in the given link state (0 = no cable). */
    private static void wanState(int sta) {
        // Copies the reply the router holds under 0x0601 into a builder, so only WAN 0's status
        // changes and every other field stays as held.
        UcMWan.proto_wan_common_ack.Builder wan = ((UcMWan.proto_wan_common_ack) StandIns.router().held(0x0601)).toBuilder();
        wan.getBasicInfoBuilder().getWanBuilder(0).getWanStatusBuilder().setSta(sta);
        // buildPartial skips protobuf's required-field check, so the edited reply is stored even
        // if the held one lacks a required field.
        StandIns.router().hold(0x0601, wan.buildPartial());
    }

    private static boolean opened(Activity activity, Class<?> next) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued, so later checks still see it; when
        // nothing has been started, the null intent yields false instead of throwing.
        return intent != null && next.getName().equals(intent.getComponent().getClassName());
    }

    /** A router whose guide is not done and whose WAN has no cable takes the main screen to this step. */
    @Test
    public void mainScreenOpensItWhenTheWanHasNoLink() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        // Marks the link as local in NetWorkUtils, the same link type SplashStartTest expects
        // after a local connection.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // Stores the 0x0100 reply with guide-done set to 0; together with WAN 0 unplugged below,
        // these are the conditions under which MainActivity must open this step.
        UcMSystem.proto_sys_common_ack.Builder basic = ((UcMSystem.proto_sys_common_ack) StandIns.router().held(0x0100)).toBuilder();
        basic.getBasicBuilder().getInitBuilder().setGuideDone(0);
        StandIns.router().hold(0x0100, basic.buildPartial());
        wanState(0);
        // Saves admin under the serial OLD0000000001 in the login preferences before MainActivity
        // is built, as the other MainActivity tests do.
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> opened(activity, SettingGuideNoWanActivity.class), 8000));
    }

    /** The step waits for the cable and goes on to the connection check once the router reports a link. */
    @Test
    public void goesOnOnceTheWanIsLinked() throws Exception {
        StandIns.startOldLoggedIn();
        wanState(0);
        SettingGuideNoWanActivity activity = Robolectric.buildActivity(SettingGuideNoWanActivity.class).setup().get();
        // For 1.5 seconds with no cable the step must start nothing; assertFalse relies on await
        // returning false when its condition never holds in time.
        assertFalse(StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 1500));
        // Nothing but the held state changes before the 8-second wait, so the step has to notice
        // state 3 on its own.
        wanState(3);
        assertTrue(StandIns.await(() -> opened(activity, SettingGuideCheckingActivity.class), 8000));
    }

    /** Skip lets the user choose the connection type by hand. */
    @Test
    public void skipOpensTheModeList() throws Exception {
        StandIns.startOldLoggedIn();
        wanState(0);
        SettingGuideNoWanActivity activity = Robolectric.buildActivity(SettingGuideNoWanActivity.class).setup().get();
        // The result is checked at once, without await, so the skip must start the mode list
        // synchronously.
        activity.findViewById(R.id.id_settingguide_skip).performClick();
        assertTrue(opened(activity, SettingGuideChooseNetModeActivity.class));
    }
}
