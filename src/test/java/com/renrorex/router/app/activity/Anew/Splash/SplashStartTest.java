/*
 * Starts the router and the connection service and builds the splash screen. It then polls the
 * splash screen's started intents until one that is not a service appears. Finally it checks that
 * this intent is MainActivity, that the link type is local, and that the splash is finishing.
 */
package com.renrorex.router.app.activity.Anew.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: with nothing remembered and one router answering on the Wi-Fi, the splash screen
 * connects to it locally and opens the main screen of its kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SplashStartTest {

    @Test
    public void firstStartOnARoutersWifiOpensItsMainScreen() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-slot array lets the lambda below store the intent it found, because a lambda can
        // only capture effectively final locals.
        final Intent[] next = new Intent[1];

        // Each poll removes one intent from the queue, so intents whose class name ends in Service
        // are dropped and polling goes on for up to 20 seconds.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("Service"), 20000));

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Constants.LinkType.LOCAL_LINK, NetWorkUtils.getmLinkType());
        assertTrue(splash.isFinishing());
    }
}
