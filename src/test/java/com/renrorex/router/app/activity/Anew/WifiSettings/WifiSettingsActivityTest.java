/*
 * Tests the 2.4 GHz network name field of the Wi-Fi settings screen against the router after
 * login. openAndAwaitName opens a fresh screen and waits until the field shows the expected name.
 * Reopening therefore doubles as reading back what the router now holds. One test saves a new name
 * and reads it back. The other enters 36 characters and expects a toast naming the 32-character
 * limit, with the old name still there on reopening.
 */
package com.renrorex.router.app.activity.Anew.WifiSettings;

import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;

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
public class WifiSettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        // No reply is held here; the tests expect this session's router to report "Home-2.4G" as
        // the 2.4 GHz name.
        StandIns.startOldLoggedIn();
    }

    private EditText openAndAwaitName(String expected) throws Exception {
        WifiSettingsActivity activity = Robolectric.buildActivity(WifiSettingsActivity.class).setup().get();
        EditText name = (EditText) activity.findViewById(R.id.wifi_settings_et_24g_name);
        // The failure message is built before await runs, so it shows the field's text as it was
        // when the screen had just opened.
        assertTrue("the screen shows " + name.getText(), StandIns.await(() -> expected.equals(name.getText().toString()), 5000));
        return name;
    }

    /** Shows the router's 2.4 GHz name; a new name is saved to the router and shown on reopening. */
    @Test
    public void showsTheRoutersNameAndSavesANewOne() throws Exception {
        // The field is taken from the screen itself, so the save click below goes through that
        // screen's context.
        EditText name = openAndAwaitName("Home-2.4G");
        name.setText("Renamed-2.4G");
        ((android.app.Activity) name.getContext()).findViewById(R.id.tv_save).performClick();
        // The new name must come back from the router on a fresh screen, not just stay in the old
        // field.
        openAndAwaitName("Renamed-2.4G");
    }

    /** A name over 32 characters is refused before anything is sent. */
    @Test
    public void refusesANameOverThirtyTwoCharacters() throws Exception {
        EditText name = openAndAwaitName("Home-2.4G");
        // 26 letters plus 10 digits make 36 characters, four over the limit.
        name.setText("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
        ((android.app.Activity) name.getContext()).findViewById(R.id.tv_save).performClick();
        // The condition never holds, so this is a fixed 300 ms pause for the toast to appear.
        StandIns.await(() -> false, 300);
        // The expected text is the same resource formatted with 32, so only the wording the screen
        // picks is checked.
        assertEquals(name.getContext().getString(R.string.ssid_invalid_add_num, 32), ShadowToast.getTextOfLatestToast());
        // The old name on reopening shows the refused name was never written to the router.
        openAndAwaitName("Home-2.4G");
    }
}
