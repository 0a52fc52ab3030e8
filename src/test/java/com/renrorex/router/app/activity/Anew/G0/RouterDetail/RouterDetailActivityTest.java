/*
 * Opens the router detail screen through Robolectric with a logged-in router and checks the name
 * and the LAN and WAN addresses it shows.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail;

import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RouterDetailActivityTest {

    /** The router's name, model and LAN and WAN addresses come from the router. */
    @Test
    public void showsRouterInformation() throws Exception {
        StandIns.startG0LoggedIn();

        final RouterDetailActivity activity = Robolectric.setupActivity(RouterDetailActivity.class);
        // Only the name is polled; the addresses are then read at once, relying on the same load
        // having filled them.
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "G0-Router".equals(text(activity, R.id.tv_apname));
            }
        }, 15000));
        assertEquals("127.0.0.1", text(activity, R.id.tv_lan_ip));
        assertEquals("198.51.100.30", text(activity, R.id.tv_wan_ip1));
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(RouterDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
