package com.renrorex.router.app.activity.Anew.G0.G0Main;

import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class G0MainActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        // the admin password the app keeps for the router once the user has logged in to it
        SharedPreferencesUtils.saveSharedPrefrences("login", "G0000000000001", StandIns.router().adminPassword());
    }

    /** The G0 main screen shows the router's name, its online users and the WAN speeds. */
    @Test
    public void showsRouterState() throws Exception {
        G0MainActivity main = Robolectric.setupActivity(G0MainActivity.class);
        assertTrue(StandIns.await(() -> "G0-Router".equals(text(main, R.id.id_toolbar_title)), 20000));
        assertTrue(StandIns.await(() -> "1".equals(text(main, R.id.mesh_page_dev_num)), 15000));
        // 12800 and 64000 bytes per second, shown as 100.0 and 500.0
        assertTrue(StandIns.await(() -> text(main, R.id.mesh_page_up_roate).contains("100.0"), 15000));
        assertTrue(text(main, R.id.mesh_page_down_roate).contains("500.0"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
