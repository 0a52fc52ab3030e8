/*
 * Tests the password screen for a router from the router list that is not logged in. setUp starts
 * StandIns with "old", then starts the connection service, then connects locally, in that order.
 * open() passes a RouterData with SN and SSID under "ROUTER". With the right password,
 * MainActivity opens and the password is kept under "login" keyed by SN; with a wrong one,
 * tv_error_tip shows and nothing starts.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.data.RouterData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterManageActivityTest {
    /**
     * The serial is used both in the RouterData passed to the screen and as the key the password
     * is saved under.
     */
    private static final String SN = "OLD0000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
    }

    /** The router list's router not logged in: its admin password logs in, is kept, and its home page opens. */
    @Test
    public void adminPasswordLogsInAndOpensTheRouter() throws Exception {
        RouterManageActivity activity = open();
        assertEquals("Home-WiFi", ((TextView) activity.findViewById(R.id.tv_router_name)).getText().toString());
        // While the password field is empty, the log-in button stays disabled.
        assertFalse(activity.findViewById(R.id.btn_manager).isEnabled());

        ((EditText) activity.findViewById(R.id.dpe_password)).setText(StandIns.router().adminPassword());
        activity.findViewById(R.id.btn_manager).performClick();
        final Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The router handed on is the one given to the screen, matched by serial.
        assertEquals(SN, ((RouterData) next[0].getSerializableExtra("ROUTER")).getSn());
        // The password is read back from the "login" preferences under the serial, which shows it
        // was kept.
        assertEquals(StandIns.router().adminPassword(), SharedPreferencesUtils.getSharedPrefrences("login", SN));
        assertTrue(activity.isFinishing());
    }

    /** A wrong password is refused by the router: the screen stays and says so. */
    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        RouterManageActivity activity = open();
        View error = activity.findViewById(R.id.tv_error_tip);
        assertEquals(View.GONE, error.getVisibility());

        ((EditText) activity.findViewById(R.id.dpe_password)).setText("wrong-password");
        activity.findViewById(R.id.btn_manager).performClick();
        // Waits up to 5 seconds for the router's refusal to show the error tip.
        assertTrue(StandIns.await(() -> error.getVisibility() == View.VISIBLE, 5000));
        // Runs the main looper so that any start queued after the error would be recorded before
        // the test asserts that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static RouterManageActivity open() {
        RouterData router = new RouterData().setSn(SN).setSsid("Home-WiFi");
        return Robolectric.buildActivity(RouterManageActivity.class, new Intent().putExtra("ROUTER", router)).setup().get();
    }
}
