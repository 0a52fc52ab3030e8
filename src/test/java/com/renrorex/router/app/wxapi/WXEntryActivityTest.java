/*
 * Checks that WXEntryActivity finishes during its own start, run on a plain Application.
 */
package com.renrorex.router.app.wxapi;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    /** No chat app hands a message over in this build, so the screen closes at once. */
    @Test
    public void closesAtOnce() {
        // setup runs create, start and resume, so the screen is already finishing by the time it
        // is handed back.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
