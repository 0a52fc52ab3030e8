/*
 * Checks the notification settings screen against the settings held for the signed-in cloud
 * account. Each step opens a fresh activity and waits until its two switches show the expected
 * states, so a switch turned on one instance must come back on the next. Before every test, setUp
 * starts StandIns and its connection service and then signs in CloudScreens.ACCOUNT, in that
 * order.
 */
package com.renrorex.router.app.activity.Anew.NotificationSwitch;

import android.view.View;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.CloudScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class NotificationSwitchActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        CloudScreens.signIn(CloudScreens.ACCOUNT);
    }

    /**
     * Builds and sets up a new activity, then waits up to 10 s for the push switch to equal
     * notifications and the quiet-time switch to equal quiet. On timeout the message shows the
     * states actually reached, e.g. "true/false".
     */
    private NotificationSwitchActivity openAndAwait(boolean notifications, boolean quiet) throws Exception {
        NotificationSwitchActivity activity = Robolectric.buildActivity(NotificationSwitchActivity.class).setup().get();
        ToggleButton push = (ToggleButton) activity.findViewById(R.id.notification_btn_switch);
        ToggleButton time = (ToggleButton) activity.findViewById(R.id.notification_time_btn_switch);
        assertTrue("the screen shows " + push.isChecked() + "/" + time.isChecked(),
                StandIns.await(() -> push.isChecked() == notifications && time.isChecked() == quiet, 10000));
        return activity;
    }

    /** Shows the cloud's settings; a switch the user turns is saved to the cloud and shown on reopening. */
    @Test
    public void showsAndSavesTheCloudsSettings() throws Exception {
        NotificationSwitchActivity activity = openAndAwait(true, false);
        // The time row is shown while notifications are on.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notification_time_layout).getVisibility());
        // Turning quiet time on must be saved and answered with the save_successfully toast.
        activity.findViewById(R.id.notification_time_btn_switch).performClick();
        assertTrue(StandIns.await(() -> activity.getString(R.string.save_successfully).equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The reopened screen must show quiet time on, which proves the first change was kept.
        // Turning notifications off then produces a second toast.
        openAndAwait(true, true).findViewById(R.id.notification_btn_switch).performClick();
        assertTrue(StandIns.await(() -> ShadowToast.shownToastCount() == 2, 10000));
        // With notifications off the time row is hidden, while the quiet switch keeps its saved on
        // state.
        assertEquals(View.GONE, openAndAwait(false, true).findViewById(R.id.notification_time_layout).getVisibility());
    }
}
