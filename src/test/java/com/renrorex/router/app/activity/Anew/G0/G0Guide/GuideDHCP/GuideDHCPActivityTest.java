/*
 * Robolectric tests cover GuideDHCPActivity. setUp holds a static WAN with mode 1 under 0x1202, so
 * any DHCP setting has to come from the screen. One test clicks setting_guide_next_btn and expects
 * GuideWiFiActivity, with the router's WAN now at mode 0 and automatic DNS. The other holds
 * diagnostics under 0x1204 reporting UNPLUGED and expects TroubleShootingActivity showing
 * mesh_trouble_nowan_title.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideDHCP;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideDHCPActivityTest {

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        // the router's WAN is static until the guide sets it
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(1)
                .setStaticInfo(Wan.StaticCfg.newBuilder().setIpaddr("198.51.100.30").setMask("255.255.255.0")
                        .setGateway("198.51.100.1"))).build());
    }

    /** Next sets the router's WAN to DHCP and, once it is connected, goes on to the Wi-Fi step. */
    @Test
    public void setsDhcpAndGoesOnToWifi() throws Exception {
        GuideDHCPActivity dhcp = Robolectric.setupActivity(GuideDHCPActivity.class);
        dhcp.findViewById(R.id.setting_guide_next_btn).performClick();
        // The array keeps the first non-null intent, because getNextStartedActivity removes the
        // intent it returns.
        Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(dhcp).getNextStartedActivity()) != null, 15000));
        assertEquals(GuideWiFiActivity.class.getName(), next[0].getComponent().getClassName());
        // The held config is read only after the next screen has started, so the new setting is in
        // place by then.
        Wan.WanPortCfg wan = ((Wan.WanCfg) StandIns.router().held(0x1202)).getWan(0);
        // Mode 0 with automic true in its DNS is what the step leaves on the router.
        assertEquals(0, wan.getMode());
        assertTrue(wan.getDhcp().getDns().getAutomic());
    }

    /** With the WAN cable unplugged the step opens the trouble shooting screen, which says so. */
    @Test
    public void unpluggedWanOpensTroubleShooting() throws Exception {
        // Index 0 reports UNPLUGED with errcode SUCCESS, so the status alone has to lead to the
        // trouble screen.
        StandIns.router().hold(0x1204, Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder().setIdx(0)
                .setStatus(Wan.MESH_CONN_STA.UNPLUGED).setErrcode(Wan.MESH_CONN_ERR.SUCCESS)).build());
        GuideDHCPActivity dhcp = Robolectric.setupActivity(GuideDHCPActivity.class);
        dhcp.findViewById(R.id.setting_guide_next_btn).performClick();
        Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(dhcp).getNextStartedActivity()) != null, 15000));
        assertEquals(TroubleShootingActivity.class.getName(), next[0].getComponent().getClassName());
        // Built from the started intent so TroubleShootingActivity gets the step's extras.
        TroubleShootingActivity trouble = Robolectric.buildActivity(TroubleShootingActivity.class, next[0]).setup().get();
        assertEquals(trouble.getString(R.string.mesh_trouble_nowan_title),
                ((TextView) trouble.findViewById(R.id.mesh_trouble_title)).getText().toString());
    }
}
