/*
 * Checks the assistant screen against a logged-in StandIns router. open builds the screen and
 * waits until the state label reads ready and save is enabled, which both tests need before
 * clicking. One test saves, waits for the success toast, confirms the router received a 0x170b
 * request and opens the screen again. The other changes the admin password after loading, so the
 * save is refused and the failure toast shows.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshNoops;

import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoopsycheHeplerActivityTest {

    @Before
    public void setUp() throws Exception {
        // The screen loads its config over the session this login makes.
        MeshLogin.start();
    }

    /** Opens the screen as the settings box does and waits until the router's assistant config has loaded. */
    private NoopsycheHeplerActivity open() throws Exception {
        NoopsycheHeplerActivity activity = Robolectric.buildActivity(NoopsycheHeplerActivity.class).setup().get();
        TextView state = activity.findViewById(R.id.tv_assistant_state);
        String ready = activity.getString(R.string.ms_assistant_ready);
        // Waiting on both the ready label and an enabled save keeps the tests from clicking before
        // the config is in.
        assertTrue(StandIns.await(() -> ready.equals(state.getText().toString())
                && activity.findViewById(R.id.tv_save).isEnabled(), 5000));
        return activity;
    }

    /** A save reaches the router (0x170b, timestamp first) and the reopened screen reads the config again. */
    @Test
    public void saveReachesTheRouterAndReopens() throws Exception {
        NoopsycheHeplerActivity activity = open();
        activity.findViewById(R.id.tv_save).performClick();
        String saved = activity.getString(R.string.normal_pop_save_success);
        assertTrue(StandIns.await(() -> saved.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNotNull(StandIns.router().received(0x170b));
        // Finishing this screen before open builds a new one shows the second load comes from the
        // router, not from the old instance.
        activity.finish();
        open();
    }

    @Test
    public void refusedSaveIsReported() throws Exception {
        NoopsycheHeplerActivity activity = open();
        // Changed only after the config has loaded, so loading succeeds and only the save meets
        // the new password.
        StandIns.router().setAdminPassword("another1");
        activity.findViewById(R.id.tv_save).performClick();
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
