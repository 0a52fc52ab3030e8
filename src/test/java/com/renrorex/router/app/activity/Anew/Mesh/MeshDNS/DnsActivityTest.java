/*
 * Checks the mesh DNS screen against a router that holds a static WAN with a typed-in first DNS.
 * open waits until the first DNS field shows the held value, which proves the screen has loaded
 * before a test edits it. A save must change the held WAN config, and a refused save must end on
 * the save_failed popup text. An invalid or repeated address must be refused by toast and must not
 * reach the router.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.Message;
import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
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
public class DnsActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // A static WAN with a typed-in DNS.
        Wan.WanCfg cfg = Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(1)
                .setStaticInfo(Wan.StaticCfg.newBuilder().setIpaddr("198.51.100.20").setMask("255.255.255.0")
                        .setGateway("198.51.100.1").setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1("198.51.100.53"))))
                .build();
        // Held under 0x1205, which heldDns1 reads back. Both read the static info of WAN index 0.
        StandIns.router().hold(0x1205, cfg);
    }

    /**
     * Parses again on each call, so a poll sees the latest config the router holds, not the one
     * from setUp.
     */
    private static String heldDns1() throws Exception {
        Wan.WanCfg cfg = Wan.WanCfg.parseFrom(StandIns.router().held(0x1205).toByteString());
        return cfg.getWan(0).getStaticInfo().getDns().getDns1();
    }

    private DnsActivity open() throws Exception {
        DnsActivity activity = Robolectric.buildActivity(DnsActivity.class).setup().get();
        EditText dns1 = activity.findViewById(R.id.mesh_wan1_dns1);
        assertTrue(StandIns.await(() -> dns1.getText().toString().equals(heldDns1()), 5000));
        return activity;
    }

    @Test
    public void typedDnsReachesTheRouterAndShowsAgain() throws Exception {
        DnsActivity activity = open();
        ((EditText) activity.findViewById(R.id.mesh_wan1_dns1)).setText("203.0.113.53");
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> "203.0.113.53".equals(heldDns1()), 5000));

        // A fresh screen repeats the load wait, so it passes only if the new DNS is what the
        // screen shows again.
        open();
    }

    @Test
    public void refusedSaveShowsFailure() throws Exception {
        DnsActivity activity = open();
        // The password changes after the load, so loading succeeded and only the save is refused.
        StandIns.router().setAdminPassword("another1");
        ((EditText) activity.findViewById(R.id.mesh_wan1_dns1)).setText("203.0.113.53");
        activity.findViewById(R.id.tv_save).performClick();
        // The popup is taken right after the click, and the same info view is polled until its
        // text changes to the failure string.
        TextView info = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_info);
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(info.getText().toString()), 15000));
    }

    @Test
    public void invalidOrRepeatedDnsIsRefusedWithItsMessage() throws Exception {
        DnsActivity activity = open();
        EditText dns1 = activity.findViewById(R.id.mesh_wan1_dns1);
        EditText dns2 = activity.findViewById(R.id.mesh_wan1_dns2);

        // The first octet, 300, is above 255, so the first DNS fails its own check before the two
        // addresses are compared.
        dns1.setText("300.1.1.1");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dns1_invalid), ShadowToast.getTextOfLatestToast());

        dns1.setText("203.0.113.53");
        dns2.setText("203.0.113.53");
        // ButterKnife takes a second click only after the main looper has run
        StandIns.await(() -> true, 100);
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dns_not_same), ShadowToast.getTextOfLatestToast());

        // Waits half a second on a condition that never holds, giving any save that was sent by
        // mistake time to land before the held value is checked.
        StandIns.await(() -> false, 500);
        assertEquals("198.51.100.53", heldDns1());
    }
}
