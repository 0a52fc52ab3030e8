/*
 * Checks the static-address step of the guide. fill opens it as the type choice does, types
 * address, mask, gateway and first DNS, and presses next. With a gateway inside the address's
 * subnet the held WAN gets a static block; with one outside, nothing is received under 0x1201.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

import android.content.Intent;
import android.widget.EditText;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuideStaticActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private void fill(String gateway) throws Exception {
        Intent intent = new Intent().putExtra("TYPE", -1).putExtra("hand", true);
        GuideStaticActivity activity = Robolectric.buildActivity(GuideStaticActivity.class, intent).setup().get();
        StandIns.await(() -> false, 500);
        ((EditText) activity.findViewById(R.id.mesh_guide_static_ip)).setText("10.20.0.5");
        ((EditText) activity.findViewById(R.id.mesh_guide_static_mask)).setText("255.255.255.0");
        ((EditText) activity.findViewById(R.id.mesh_guide_static_gateway)).setText(gateway);
        ((EditText) activity.findViewById(R.id.mesh_guide_static_dns1)).setText("10.20.0.1");
        activity.findViewById(R.id.setting_guide_next_btn).performClick();
    }

    @Test
    public void nextSetsTheWanToStatic() throws Exception {
        fill("10.20.0.1");
        // wan() returns null while nothing is held under 0x1202, so the null check lets the poll
        // keep waiting instead of failing on its first try.
        assertTrue(StandIns.await(() -> wan() != null && wan().getWan(0).hasStaticInfo(), 5000));
        assertEquals("10.20.0.5", wan().getWan(0).getStaticInfo().getIpaddr());
        assertEquals("10.20.0.1", wan().getWan(0).getStaticInfo().getGateway());
    }

    @Test
    public void gatewayOutsideTheSubnetIsNotSent() throws Exception {
        fill("10.30.0.1");
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1201));
    }

    private static Wan.WanCfg wan() throws Exception {
        return StandIns.router().held(0x1202) == null ? null
                : Wan.WanCfg.parseFrom(StandIns.router().held(0x1202).toByteString());
    }
}
