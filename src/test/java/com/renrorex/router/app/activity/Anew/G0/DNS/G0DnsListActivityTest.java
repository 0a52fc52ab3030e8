/*
 * Robolectric tests of the DNS screen reached from the G0 WAN DNS list. setUp logs in and has the
 * router from StandIns hold a two-WAN configuration under 0x1202. It then opens the list with the
 * same WANs as its "WanCfg" extra and taps the second row to get the DNS activity that each test
 * drives. The tests check the fields shown, the configuration the router holds after a save, the
 * popup text after a refused save, and that two equal addresses send nothing. Each wait passes a
 * condition and a limit in milliseconds to StandIns.await.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class G0DnsListActivityTest {

    /**
     * DNS screen for the second WAN. setUp opens it fresh for every test.
     */
    private DNSActivity dns;

    /** Two DHCP WANs with manual DNS; the list screen opens the DNS screen of the second. */
    @Before
    public void setUp() throws Exception {
        G0Login.start();
        // Both WANs differ only in index and dns1, so the address the screen shows tells which WAN
        // it opened.
        Wan.WanCfg cfg = Wan.WanCfg.newBuilder().addWan(port(0, "198.51.100.1")).addWan(port(1, "198.51.100.2"))
                .build();
        // The router serves this configuration, and the list's extra below carries the same WANs.
        StandIns.router().hold(0x1202, cfg);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), G0DnsListActivity.class)
                .putExtra("WanCfg", new ArrayList<>(cfg.getWanList()));
        G0DnsListActivity list = Robolectric.buildActivity(G0DnsListActivity.class, open).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.dns_list);
        // Waits until both rows exist and the router has received a message under 0x1202.
        assertTrue(StandIns.await(() -> rows.getAdapter().getItemCount() == 2
                && StandIns.router().received(0x1202) != null, 15000));
        // the rows fill the screen; the second is bound and tapped as the list does on scrolling
        RecyclerView.ViewHolder second = rows.getAdapter().createViewHolder(rows, 0);
        // Binding position 1 into a holder created for view type 0 gives the second WAN's row, and
        // clicking that row starts the DNS screen.
        rows.getAdapter().bindViewHolder(second, 1);
        second.itemView.performClick();
        // The DNS activity is built from the intent the click started, so it gets whatever extras
        // the list put in it.
        Intent next = shadowOf(list).getNextStartedActivity();
        dns = Robolectric.buildActivity(DNSActivity.class, next).setup().get();
    }

    /**
     * Builds a WAN port with mode 0 and DHCP settings whose DNS is manual (setAutomic(false)),
     * with only dns1 set.
     */
    private static Wan.WanPortCfg port(int idx, String dns1) {
        return Wan.WanPortCfg.newBuilder().setIdx(idx).setMode(0).setDhcp(Wan.DynamicCfg.newBuilder()
                .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1(dns1))).build();
    }

    /** The second WAN's DNS shows, and new addresses reach that WAN at the router. */
    @Test
    public void savesDnsOfChosenWan() throws Exception {
        assertEquals("198.51.100.2", ((EditText) dns.findViewById(R.id.edit_dns1)).getText().toString());
        assertEquals(dns.getString(R.string.internet_settings_tv_wan2),
                ((TextView) dns.findViewById(R.id.text_wan_name)).getText().toString());
        ((EditText) dns.findViewById(R.id.edit_dns1)).setText("192.0.2.53");
        ((EditText) dns.findViewById(R.id.edit_dns2)).setText("192.0.2.54");
        // The title bar's menu item is the save action on this screen.
        dns.findViewById(R.id.tv_bar_menu).performClick();
        // Waits until the held configuration shows the new dns1 on WAN 1, since the save completes
        // asynchronously.
        assertTrue(StandIns.await(() -> "192.0.2.53".equals(((Wan.WanCfg) StandIns.router().held(0x1202))
                .getWan(1).getDhcp().getDns().getDns1()), 15000));
        Wan.WanCfg held = (Wan.WanCfg) StandIns.router().held(0x1202);
        // WAN 0 must keep its address, because the save changes only the chosen WAN.
        assertEquals("198.51.100.1", held.getWan(0).getDhcp().getDns().getDns1());
        assertEquals("192.0.2.54", held.getWan(1).getDhcp().getDns().getDns2());
    }

    /** A save the router refuses ends with the failure text in the saving popup. */
    @Test
    public void refusedSaveShowsFailure() throws Exception {
        // A password that differs from the one the app logged in with makes the router refuse the
        // save.
        StandIns.router().setAdminPassword("another1");
        ((EditText) dns.findViewById(R.id.edit_dns1)).setText("192.0.2.53");
        dns.findViewById(R.id.tv_bar_menu).performClick();
        // The saving popup is the latest popup window, and its pop_info text turns into the
        // failure string.
        TextView info = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_info);
        String failed = dns.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(info.getText().toString()), 15000));
    }

    /** Two equal DNS addresses are not sent. */
    @Test
    public void refusesEqualAddresses() throws Exception {
        ((EditText) dns.findViewById(R.id.edit_dns1)).setText("192.0.2.53");
        ((EditText) dns.findViewById(R.id.edit_dns2)).setText("192.0.2.53");
        dns.findViewById(R.id.tv_bar_menu).performClick();
        // The condition is never true, so this is a one-second pause that gives a request time to
        // arrive.
        StandIns.await(() -> false, 1000);
        assertNull(StandIns.router().received(0x1201));
    }
}
