package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideCheckingWanActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** The router detects a DHCP line, so the guide goes on to its DHCP step. */
    @Test
    public void dhcpLineOpensTheDhcpStep() throws Exception {
        GuideCheckingWanActivity activity = Robolectric.setupActivity(GuideCheckingWanActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadow.getNextStartedActivity()) != null, 10000));
        assertEquals(GuideDHCPActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** A static line is not set up by the guide: the check shows its error view with the choice of another mode. */
    @Test
    public void staticLineShowsTheChoiceOfAnotherMode() throws Exception {
        StandIns.router().hold(0x1203, Wan.WanConnType.newBuilder().setConntype(Wan.MESH_CONN_TYPE.MESH_STATIC).build());
        GuideCheckingWanActivity activity = Robolectric.setupActivity(GuideCheckingWanActivity.class);
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.tv_other_mode).isShown(), 10000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
