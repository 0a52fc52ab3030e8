/*
 * Starts the router, opens the third-party login screen and clicks its login button. It then polls
 * for up to 5 seconds until the latest toast contains not authorised, which is the refusal from
 * the sign-in service.
 */
package com.renrorex.router.app.activity.Anew.ThirdPartyLogin;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ThirdPartyLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
    }

    /** The sign-in service does not authorise this app, and the screen says so. */
    @Test
    public void showsTheServicesRefusal() throws Exception {
        ThirdPartyLoginActivity activity = Robolectric.buildActivity(ThirdPartyLoginActivity.class).setup().get();
        activity.findViewById(R.id.id_qq_login).performClick();
        // String.valueOf turns a missing toast into the text null, so the contains check never
        // throws while waiting.
        assertTrue(StandIns.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not authorised"), 5000));
    }
}
