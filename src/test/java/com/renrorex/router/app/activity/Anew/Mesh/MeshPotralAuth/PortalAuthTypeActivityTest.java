/*
 * Robolectric tests for choosing the portal authentication type, the settings screen that opens a
 * picker list from the main portal page. The main screen starts the picker, the picked row is
 * saved to the router from StandIns, and the picker's result is handed back to the main screen.
 * setUp logs in and seeds the router's UserWebAuthConfig, and held() reads that config back.
 * main() must run first in each test because the picker is only built from the Intent that the
 * main screen starts.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortalAuthTypeActivityTest {

    /** Portal auth on, by account, with no time limit. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // The tests expect authmode 1 to show as checked row 0, and a pick of row 2 to store
        // authmode 3.
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(1).setAuthduration(0).build());
    }

    private static int held() throws Exception {
        // The held message goes through its bytes so it can be parsed as UserWebAuthConfig,
        // whatever Message object the router keeps, and only the auth mode is returned.
        return Advance.UserWebAuthConfig.parseFrom(StandIns.router().held(0x1713).toByteString()).getAuthmode();
    }

    private static PortalAuthMainActivity main() throws Exception {
        PortalAuthMainActivity main = Robolectric.buildActivity(PortalAuthMainActivity.class).setup().get();
        ToggleButton toggle = main.findViewById(R.id.tb_web_auth_switch);
        // Waits up to 5000 ms for the switch to show the seeded switch=1, so the main screen has
        // read the router's config before the type row is clicked.
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        // The click only starts the picker. Its Intent stays queued for the caller to take with
        // getNextStartedActivity.
        main.findViewById(R.id.rl_web_auth_type).performClick();
        return main;
    }

    @Test
    public void pickedSmsAuthReachesTheRouterAndShowsItsProviderRow() throws Exception {
        PortalAuthMainActivity main = main();
        Intent started = shadowOf(main).getNextStartedActivity();
        PortalAuthTypeActivity choice = Robolectric.buildActivity(PortalAuthTypeActivity.class, started).setup().get();
        ListView list = choice.findViewById(R.id.lv_portal_choice);
        assertEquals(0, list.getCheckedItemPosition());
        // performItemClick takes the row as both position and id. A null view is enough to reach
        // the list's item listener.
        list.performItemClick(null, 2, 2);
        // Both conditions are awaited together because the picker is expected to finish only once
        // the router holds mode 3.
        assertTrue(StandIns.await(() -> held() == 3 && choice.isFinishing(), 5000));
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and Intent are handed to the main screen by hand.
        shadowOf(main).receiveResult(started, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals(main.getString(R.string.mr_portal_type_sms), ((TextView) main.findViewById(R.id.tv_web_auth_type)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_web_auth_sms_provider).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_web_auth_account_manage).getVisibility());
    }

    @Test
    public void refusedPickIsReportedAndTheScreenStays() throws Exception {
        PortalAuthTypeActivity choice = Robolectric.buildActivity(PortalAuthTypeActivity.class,
                shadowOf(main()).getNextStartedActivity()).setup().get();
        // A different admin password makes the router refuse the save that follows, which drives
        // the failure path.
        StandIns.router().setAdminPassword("another1");
        ((ListView) choice.findViewById(R.id.lv_portal_choice)).performItemClick(null, 2, 2);
        String failed = choice.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // On a refused save the picker stays open instead of finishing with a result.
        assertFalse(choice.isFinishing());
    }
}
