/*
 * One Robolectric test sets the router's held value under 0x0100 to GuideDone 0 and starts
 * G0MainActivity. It waits for the main screen to start GuideChooseNetActivity, clicks the PPPoE
 * item there, and checks the intent that click starts. The admin password saved in setUp is in
 * place before the main screen starts.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide;

import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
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
public class GuideChooseNetActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        SharedPreferencesUtils.saveSharedPrefrences("login", "G0000000000001", StandIns.router().adminPassword());
    }

    /**
     * A router whose guide is not done makes the G0 main screen open the guide's first step,
     * where PPPoE opens the PPPoE step as chosen by hand.
     */
    @Test
    public void mainOpensGuideWhichOpensChosenStep() throws Exception {
        UcMSystem.proto_sys_common_ack basic = (UcMSystem.proto_sys_common_ack) StandIns.router().held(0x0100);
        // Rebuilds the held ack with only Basic.Init.GuideDone changed to 0, so every other field
        // stays as held.
        StandIns.router().hold(0x0100, basic.toBuilder().setBasic(basic.getBasic().toBuilder()
                .setInit(basic.getBasic().getInit().toBuilder().setGuideDone(0))).build());
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        // A one-element array lets the lambda keep the intent it polls for. getNextStartedActivity
        // removes the intent it returns, so the first non-null result has to be kept.
        Intent[] guide = new Intent[1];
        assertTrue(StandIns.await(() -> (guide[0] = shadowOf(main).getNextStartedActivity()) != null, 15000));
        assertEquals(GuideChooseNetActivity.class.getName(), guide[0].getComponent().getClassName());
        // Built from the intent the main screen started, so the guide gets its extras.
        GuideChooseNetActivity choose = Robolectric.buildActivity(GuideChooseNetActivity.class, guide[0]).setup().get();
        choose.findViewById(R.id.id_ppoe_item).performClick();
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(GuidePPPoEActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to false, so a missing "hand" extra fails this check.
        assertTrue(next.getBooleanExtra("hand", false));
    }
}
