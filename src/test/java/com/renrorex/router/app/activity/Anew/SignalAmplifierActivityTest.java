/*
 * Opens the signal amplifier screen with no router setup, clicks buy, and checks that the next
 * started intent is a view action whose data contains signal_amplifier.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class SignalAmplifierActivityTest {

    /** The buy button hands the amplifier's purchase page to a browser. */
    @Test
    public void buyOpensThePurchasePageInABrowser() {
        SignalAmplifierActivity activity = Robolectric.buildActivity(SignalAmplifierActivity.class).setup().get();
        activity.findViewById(R.id.signal_amplifier_btn_buy).performClick();
        // getNextStartedActivity takes the intent off the queue; only its action and data string
        // are checked, so any view intent whose data contains signal_amplifier passes.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("signal_amplifier"));
    }
}
