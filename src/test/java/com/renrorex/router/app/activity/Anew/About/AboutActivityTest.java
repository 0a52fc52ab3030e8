/*
 * Tests AboutActivity with StandIns started for the "old" router and the connection service
 * running. One test runs the update check twice: first against the cloud's default app version,
 * then after the cloud is given a newer version. The other test follows the terms link into
 * CommonWebViewActivity and checks its title and the URL it loads.
 */
package com.renrorex.router.app.activity.Anew.About;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.activity.Anew.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.renrorex.router.app.activity.Anew.CloudScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class AboutActivityTest {

    /**
     * Runs before each test, so every test starts StandIns again with the "old" type and its
     * connection service.
     */
    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
    }

    /** The update check shows the cloud's newer version; with none newer it says the app is up to date. */
    @Test
    public void checksTheCloudForANewerVersion() throws Exception {
        // The first check uses the cloud's default app version, which this assertion needs to be
        // no newer than the app, hence the up-to-date toast.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.about_layout_app_version_update).performClick();
        assertTrue(StandIns.await(() -> activity.getString(R.string.firmware_up_to_date).equals(ShadowToast.getTextOfLatestToast()), 10000));

        // A fresh activity is built after the newer version is set, so the second check starts on
        // a new screen and not on the one already showing the toast.
        StandIns.cloud().setAppVersion("{\"NEWEST_VER\": \"1.2.0.5000\", \"LOGS\": [{\"en\": \"New screens.\"}]}");
        AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
        again.findViewById(R.id.about_layout_app_version_update).performClick();
        TextView version = (TextView) again.findViewById(R.id.about_tv_app_new_version);
        // NEWEST_VER "1.2.0.5000" must show as "1.2.0", so the screen drops the last dotted part.
        // The wait is up to 10 s, and the failure message shows what the view held.
        assertTrue("the screen shows " + version.getText(), StandIns.await(() -> "1.2.0".equals(version.getText().toString()), 10000));
        assertEquals(View.VISIBLE, again.findViewById(R.id.about_tv_has_new_version).getVisibility());
    }

    /** The terms link opens the web page screen on the terms' address, under their title. */
    @Test
    public void opensTheTermsPage() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.user_agree_layout).performClick();
        // awaitStarted discards started intents for other classes until one for
        // CommonWebViewActivity appears. That intent builds the page, so its extras carry the
        // title and address.
        Intent next = awaitStarted(CommonWebViewActivity.class);

        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();
        assertEquals(activity.getString(R.string.recover_user_aggre_color_text), ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        // The Robolectric shadow records the URL the web view was asked to load; no page is
        // actually fetched.
        assertEquals("http://api.vendor.example/userTermsProtocal.html", shadowOf((WebView) page.findViewById(R.id.common_web_view)).getLastLoadedUrl());
    }
}
