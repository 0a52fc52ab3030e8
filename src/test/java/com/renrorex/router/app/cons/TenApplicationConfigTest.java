/*
 * Checks that TenApplication saves its session, connection type, wizard settings, router id and
 * link type when trimmed at TRIM_MEMORY_COMPLETE, and restores them in the next onCreate. The test
 * sets values, trims, wipes the in-memory copies, calls onCreate again and reads the values back.
 * Then it clears the session and calls onCreate once more, to show the saved state is not restored
 * a second time.
 */
package com.renrorex.router.app.cons;

import static org.junit.Assert.assertEquals;

import android.content.ComponentCallbacks2;

import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * What the application saves when the system is about to kill it comes back on the next start,
 * and only on that one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class TenApplicationConfigTest {

    @Test
    public void stateSavedOnTrimComesBackOnTheNextStartOnce() {
        TenApplication app = (TenApplication) RuntimeEnvironment.getApplication();
        app.setSession("session-42");
        app.setConnectionType(2);
        // The fields are passed positionally; only the first (the IP) and the second (the mask)
        // are read back.
        app.SetWizardStatic("192.168.0.9", "255.255.255.0", "192.168.0.1", "192.168.0.1", "");
        app.SetWizardPppoe("pppoe-user", "pppoe-pw");
        app.setRouterId("SN0009");
        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

        // Trimming at this level is what saves the state.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        // The process dies: what lived only in memory is gone.
        app.setSession("");
        app.setConnectionType(-1);
        app.SetWizardStatic("", "", "", "", "");
        app.SetWizardPppoe("", "");
        app.setRouterId("");
        // The link type lives in NetWorkUtils, not in the application, and must still come back.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // onCreate is called on the same object, so only what was saved at trim time can bring the
        // values back.
        app.onCreate();

        assertEquals("session-42", app.getSession());
        assertEquals(2, app.getConnectionType());
        assertEquals("192.168.0.9", app.getWizardIP());
        assertEquals("255.255.255.0", app.getWizardMask());
        assertEquals("pppoe-user", app.getWizardUsername());
        assertEquals("SN0009", app.getRouterId());
        // Restoring also sets the link type in NetWorkUtils.
        assertEquals(Constants.LinkType.CLOUD_DIRECT_LINK, NetWorkUtils.getmLinkType());

        app.setSession("");
        app.onCreate();
        // The second onCreate leaves the empty session alone, so the saved state is used up by one
        // restore.
        assertEquals("", app.getSession());
    }
}
