/*
 * Tests the portal auth validity chooser: opened from the main screen's expiry row, it shows the
 * held duration checked, sends the picked one to the router and closes, and the main screen then
 * shows the new value. setUp holds a config with portal auth on and no time limit. held reads only
 * the duration from the router's config.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortalAuthTimeActivityTest {

    /** Portal auth on, by account, with no time limit. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(1).setAuthduration(0).build());
    }

    private static int held() throws Exception {
        return Advance.UserWebAuthConfig.parseFrom(StandIns.router().held(0x1713).toByteString()).getAuthduration();
    }

    /**
     * Opens the main screen, waits for the held switch to show, then taps the expiry row; the
     * caller picks up the started intent.
     */
    private static PortalAuthMainActivity main() throws Exception {
        PortalAuthMainActivity main = Robolectric.buildActivity(PortalAuthMainActivity.class).setup().get();
        ToggleButton toggle = main.findViewById(R.id.tb_web_auth_switch);
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        main.findViewById(R.id.rl_web_auth_expiry_time).performClick();
        return main;
    }

    @Test
    public void pickedValidityReachesTheRouterAndShows() throws Exception {
        PortalAuthMainActivity main = main();
        Intent started = shadowOf(main).getNextStartedActivity();
        PortalAuthTimeActivity choice = Robolectric.buildActivity(PortalAuthTimeActivity.class, started).setup().get();
        ListView list = choice.findViewById(R.id.lv_portal_choice);
        // With a held duration of 0, the first row is checked.
        assertEquals(0, list.getCheckedItemPosition());
        list.performItemClick(null, 4, 4);
        // Picking row 4 stores 8 on the router, and the chooser closes once it is sent.
        assertTrue(StandIns.await(() -> held() == 8 && choice.isFinishing(), 5000));
        shadowOf(main).receiveResult(started, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        // After the result comes back, the main screen shows the hour string resource formatted
        // with 8.
        assertEquals(main.getString(R.string.mesh_guest_hour, 8), ((TextView) main.findViewById(R.id.tv_web_auth_expiry_time)).getText().toString());
    }
}
