/*
 * Checks that pressing next on the DHCP step of the setup guide, after MeshLogin.start(), leaves
 * the router holding a WAN config with one port in mode 0, a DHCP block and the automatic DNS flag
 * set.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuideDHCPActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    @Test
    public void nextSetsTheWanToDhcp() throws Exception {
        GuideDHCPActivity activity = Robolectric.buildActivity(GuideDHCPActivity.class).setup().get();
        activity.findViewById(R.id.setting_guide_next_btn).performClick();

        // The set reaches the router after the click returns, so this polls for up to 5000 ms
        // until exactly one port with a DHCP block is held.
        assertTrue(StandIns.await(() -> wan().getWanCount() == 1 && wan().getWan(0).hasDhcp(), 5000));
        assertEquals(0, wan().getWan(0).getMode());
        assertTrue(wan().getWan(0).getDhcp().getDns().getAutomic());
    }

    private static Wan.WanCfg wan() throws Exception {
        return Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString());
    }
}
