/*
 * Robolectric tests for the network detail screen, which reads the router's WAN status and shows
 * the address, mask, gateway and DNS. One test expects the router's values to appear. The other
 * makes every read fail and expects the screen to show all-zero addresses once its retries run
 * out.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail;

import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private static String text(NetworkDetailActivity activity, int id) {
        // Reads a field's shown text by view id. The view is assumed to be a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRouterWanStatus() throws Exception {
        // opened from the mesh main page's network status, with no WAN status kept yet
        NetworkDetailActivity activity = Robolectric.buildActivity(NetworkDetailActivity.class).setup().get();
        // The address is awaited first, and the other fields are asserted only after it shows.
        assertTrue(StandIns.await(() -> "198.51.100.20".equals(text(activity, R.id.net_detail_inter_ip)), 5000));
        assertEquals("255.255.255.0", text(activity, R.id.net_detail_mask));
        assertEquals("198.51.100.1", text(activity, R.id.net_detail_gateway));
        // DNS 1 is expected to match the gateway.
        assertEquals("198.51.100.1", text(activity, R.id.net_detail_dns1));
    }

    @Test
    public void failedReadsShowNoAddressAfterTheRetries() throws Exception {
        // A different admin password makes every read fail.
        StandIns.router().setAdminPassword("another1");
        NetworkDetailActivity activity = Robolectric.buildActivity(NetworkDetailActivity.class).setup().get();
        // Waits up to 8000 ms, longer than the other tests, to leave time for the retries before
        // the all-zero address and gateway appear.
        assertTrue(StandIns.await(() -> "0.0.0.0".equals(text(activity, R.id.net_detail_inter_ip))
                && "0.0.0.0".equals(text(activity, R.id.net_detail_gateway)), 8000));
    }
}
