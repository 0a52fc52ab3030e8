/*
 * Tests the page the mesh main screen shows when the phone has no active network. With the active
 * network cleared, the page appears as a resumed child fragment. Its manual button opens the
 * system Wi-Fi settings. Its scan button starts CaptureActivity, which reads its text from a
 * system property and results in the named network being configured with its password.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        // the phone is on no network
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @After
    public void tearDown() {
        // The scan text lives in a JVM-wide system property, so it is cleared after each test to
        // keep it from reaching later ones.
        System.clearProperty(CaptureActivity.SCAN_TEXT_PROPERTY);
    }

    /** Off every network, the mesh main screen shows the no-connection page; "manual" opens the Wi-Fi settings. */
    @Test
    public void noNetworkShowsThePageAndManualOpensWifiSettings() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        // A one-element array lets the lambda passed to await store the fragment it found, which a
        // lambda cannot do with a plain local variable.
        final Fragment[] page = new Fragment[1];
        assertTrue(StandIns.await(() -> (page[0] = noConnectionPage(activity)) != null, 5000));
        // Earlier starts from building the main screen are dropped, so the next started activity
        // is the one the button opened.
        shadowOf(activity).clearNextStartedActivities();

        page[0].getView().findViewById(R.id.bt_manual_connec).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Scanning the Wi-Fi label joins the network it names, with its password. */
    @Test
    public void scannedWifiLabelJoinsItsNetwork() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        final Fragment[] page = new Fragment[1];
        assertTrue(StandIns.await(() -> (page[0] = noConnectionPage(activity)) != null, 5000));
        shadowOf(activity).clearNextStartedActivities();

        page[0].getView().findViewById(R.id.bt_sweep_connec).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The text follows the common Wi-Fi QR format: S: gives the network name and P: gives its
        // password.
        System.setProperty(CaptureActivity.SCAN_TEXT_PROPERTY, "WIFI:S:Mesh-Home;P:wifi12345;;");
        // CaptureActivity is built from the intent the scan button started, so it returns its
        // result to the page that asked for it.
        Robolectric.buildActivity(CaptureActivity.class, scan).setup();
        // Idling the main looper runs the queued result delivery before the Wi-Fi configuration is
        // polled.
        shadowOf(Looper.getMainLooper()).idle();

        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        assertTrue(StandIns.await(() -> !wifi.getConfiguredNetworks().isEmpty(), 5000));
        WifiConfiguration joined = wifi.getConfiguredNetworks().get(0);
        // Android's WifiConfiguration keeps the SSID and the pre-shared key wrapped in double
        // quotes, so the expected values include them.
        assertEquals("\"Mesh-Home\"", joined.SSID);
        assertEquals("\"wifi12345\"", joined.preSharedKey);
    }

    private static Fragment noConnectionPage(MeshMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                // Only a resumed NoConnectionFragment counts. A page that exists but is not yet in
                // front keeps the wait going.
                if (child instanceof NoConnectionFragment && child.isResumed()) {
                    return child;
                }
            }
        }
        return null;
    }
}
