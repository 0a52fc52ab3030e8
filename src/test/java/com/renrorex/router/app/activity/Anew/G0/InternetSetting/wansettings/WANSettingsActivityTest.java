/*
 * Checks the WAN settings screen through Robolectric, opened with the extras the WAN list passes:
 * a name, the whole WanCfg and the one WanPortCfg. setUp opens it on a WAN with a user name,
 * password and MTU 1480. One case reopens it with a server and service name and reads the WanCfg
 * handed back on save; the other types an MTU above the limit.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings;

import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WANSettingsActivityTest {

    /**
     * Set by setUp and replaced by a case that needs different extras; field always reads from the
     * current one.
     */
    private WANSettingsActivity screen;

    /** A PPPoE WAN, passed as the WAN list passes it (name, whole config, the port). */
    @Before
    public void setUp() throws Exception {
        G0Login.start();
        Wan.WanPortCfg port = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                .setAdsl(Wan.AdslCfg.newBuilder().setUname("user1").setPasswd("secret1").setMtu(1480)).build();
        Wan.WanCfg cfg = Wan.WanCfg.newBuilder().addWan(port).build();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WANSettingsActivity.class)
                .putExtra("wan_name", "WAN1").putExtra("wan_config", cfg).putExtra("wan_port", port);
        screen = Robolectric.buildActivity(WANSettingsActivity.class, open).setup().get();
    }

    private EditText field(int id) {
        return (EditText) screen.findViewById(id);
    }

    /** A PPPoE WAN shows its MTU, server and service, and saving it unchanged hands them back. */
    @Test
    public void savesPppoeKeepingServerAndService() throws Exception {
        // The setUp port has no server or service name, so this case builds its own port and
        // reopens the screen, leaving the one from setUp unused.
        Wan.WanPortCfg port = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                .setAdsl(Wan.AdslCfg.newBuilder().setUname("user1").setPasswd("secret1").setMtu(1480)
                        .setServerName("isp-server").setServiceName("isp-service")).build();
        Wan.WanCfg cfg = Wan.WanCfg.newBuilder().addWan(port).build();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WANSettingsActivity.class)
                .putExtra("wan_name", "WAN1").putExtra("wan_config", cfg).putExtra("wan_port", port);
        screen = Robolectric.buildActivity(WANSettingsActivity.class, open).setup().get();
        assertEquals("1480", field(R.id.text_mtu).getText().toString());
        screen.findViewById(R.id.tv_bar_menu).performClick();
        // Saving finishes the screen with a result intent, whose wan_config extra holds the edited
        // WanCfg.
        assertTrue(screen.isFinishing());
        Wan.AdslCfg sent = ((Wan.WanCfg) shadowOf(screen).getResultIntent()
                .getSerializableExtra("wan_config")).getWan(0).getAdsl();
        assertEquals("isp-server", sent.getServerName());
        assertEquals("isp-service", sent.getServiceName());
        assertEquals(1480, sent.getMtu());
    }

    /** A PPPoE MTU above 1492 is refused and the screen stays. */
    @Test
    public void refusesMtuAbove1492() throws Exception {
        // 1500 is 8 above 1492, while the 1480 from setUp passes, so the typed value alone causes
        // the refusal.
        field(R.id.text_mtu).setText("1500");
        screen.findViewById(R.id.tv_bar_menu).performClick();
        // The never-true condition only waits a second for the toast to appear.
        StandIns.await(() -> false, 1000);
        assertEquals(screen.getString(R.string.ms_net_setting_mtu_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
