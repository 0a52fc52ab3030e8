/*
 * Robolectric tests of how MainActivity behaves when the phone has no active network. Before every
 * test, setUp starts StandIns with "old", starts the connection service, connects locally and then
 * clears the shadowed ConnectivityManager's active network, so each test begins offline. Each test
 * sets the last-managed serial in SharedPreferences, builds the activity and polls with
 * StandIns.await, because the tip screens appear asynchronously. The second test later puts a
 * connected Wi-Fi network back through the same shadow and waits for ConnectionService to be
 * started.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ConnectErrTipsFragmentTest {

    /**
     * Kept after setUp so that a test can switch the active network back on through the same
     * shadow later.
     */
    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        // the phone is on no network
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active NetworkInfo, getActiveNetworkInfo returns null, which is the offline
        // state every test starts from.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Static and run once after the last test, while setUp's StandIns calls run before every test.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** Off any network and with no router managed yet, the main screen tells to join Wi-Fi; its button opens the Wi-Fi settings. */
    @Test
    public void withoutNetworkItOpensTheWifiSettings() throws Exception {
        // The saved last-managed serial is what separates this test from the next one, which saves
        // a real serial before the activity is built.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The action button is null until the tips view has been added, so the test polls for up
        // to 5000 ms instead of clicking at once.
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.id_connect_err_tips_action_button) != null, 5000));
        activity.findViewById(R.id.id_connect_err_tips_action_button).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Off any network with a router managed before, the offline page shows and restarts the connection once the network is back. */
    @Test
    public void offlinePageReconnectsWhenTheNetworkIsBack() throws Exception {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "OLD0000000001");
        // The "login" entry is keyed by the same serial saved as last-managed just above, so the
        // two values must match.
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until some fragment exists and one of them holds the offline page as a child
        // fragment; findOffline does the nested search.
        assertTrue(StandIns.await(() -> activity.getSupportFragmentManager().getFragments().size() > 0
                && findOffline(activity), 5000));
        // peekNextStartedService does not consume the record, so this only checks that no service
        // was started while offline.
        assertNull(shadowOf(activity).peekNextStartedService());
        // A connected Wi-Fi NetworkInfo (type TYPE_WIFI, subtype 0, available) becomes the active
        // network, as when the phone rejoins a network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(StandIns.await(() -> {
            // getNextStartedService consumes each record, so successive polls step through every
            // started service and skip any that is not ConnectionService.
            Intent service = shadowOf(activity).getNextStartedService();
            return service != null && ConnectionService.class.getName().equals(service.getComponent().getClassName());
        }, 10000));
    }

    /**
     * Only fragments that are added are searched; the offline page is looked for under the tag
     * "offline" in each one's child manager, and the first match returns true.
     */
    private static boolean findOffline(MainActivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && f.getChildFragmentManager().findFragmentByTag("offline") instanceof OfflineRouterHelpFragment) {
                return true;
            }
        }
        return false;
    }
}
