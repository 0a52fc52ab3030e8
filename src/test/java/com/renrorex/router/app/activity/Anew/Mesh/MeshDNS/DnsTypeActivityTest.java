/*
 * Walks the DNS type choice end to end. DnsActivity first shows the automatic type for the DHCP
 * WAN that MeshLogin.start leaves held. A click on wan1_layout starts DnsTypeActivity, and its
 * manual row finishes it. The test passes the result back by hand, types a first DNS and saves. It
 * then checks the held DHCP DNS and that a new DnsActivity shows the manual type.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DnsTypeActivityTest {

    /** The mesh stand-in's WAN: DHCP, DNS taken automatically. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /**
     * Reads the DHCP branch of WAN 0, because that is where the held WAN keeps its DNS.
     */
    private static Wan.WanDnsCfg heldDns() throws Exception {
        return Wan.WanCfg.parseFrom(StandIns.router().held(0x1205).toByteString()).getWan(0).getDhcp().getDns();
    }

    private static TextView type(DnsActivity activity) {
        return activity.findViewById(R.id.tv_wan1_type);
    }

    @Test
    public void choosingManualDnsLetsTheUserTypeOneThatReachesTheRouter() throws Exception {
        DnsActivity dns = Robolectric.buildActivity(DnsActivity.class).setup().get();
        String auto = dns.getString(R.string.mr_dns_auto_type);
        assertTrue(StandIns.await(() -> auto.equals(type(dns).getText().toString()), 5000));
        dns.findViewById(R.id.wan1_layout).performClick();
        // Robolectric does not launch the started activity, so the choice is built from this
        // captured intent to receive its extras.
        Intent started = shadowOf(dns).getNextStartedActivity();
        DnsTypeActivity choice = Robolectric.buildActivity(DnsTypeActivity.class, started).setup().get();
        choice.findViewById(R.id.dns_manual_layout).performClick();
        assertTrue(choice.isFinishing());
        // receiveResult delivers the choice's result code and intent to dns as a real return
        // would, which is what switches its label.
        shadowOf(dns).receiveResult(started, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals(dns.getString(R.string.mr_dns_manual_type), type(dns).getText().toString());
        ((EditText) dns.findViewById(R.id.mesh_wan1_dns1)).setText("203.0.113.53");
        // As in DnsActivityTest, lets the main looper run before the save click.
        StandIns.await(() -> true, 100);
        dns.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> "203.0.113.53".equals(heldDns().getDns1()), 5000));
        // The manual choice must also clear automic, not just carry the typed address.
        assertFalse(heldDns().getAutomic());
        // A fresh activity reads the type from the router, so the manual label proves the change
        // was stored rather than kept in the first screen.
        DnsActivity again = Robolectric.buildActivity(DnsActivity.class).setup().get();
        String manual = dns.getString(R.string.mr_dns_manual_type);
        assertTrue(StandIns.await(() -> manual.equals(type(again).getText().toString()), 5000));
    }
}
