package com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP;

import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UPnPActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1702, Advance.UPnPCfg.newBuilder().setStatus(true).build());
    }

    private static boolean heldStatus() throws Exception {
        return Advance.UPnPCfg.parseFrom(StandIns.router().held(0x1702).toByteString()).getStatus();
    }

    private ToggleButton open() throws Exception {
        UPnPActivity activity = Robolectric.buildActivity(UPnPActivity.class).setup().get();
        ToggleButton toggle = activity.findViewById(R.id.mesh_upnp_switch);
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        return toggle;
    }

    @Test
    public void switchShowsUPnPAndTurningItOffReachesTheRouter() throws Exception {
        open().performClick();
        assertTrue(StandIns.await(() -> !heldStatus(), 5000));
    }

    @Test
    public void refusedChangeIsReported() throws Exception {
        ToggleButton toggle = open();
        StandIns.router().setAdminPassword("another1");
        toggle.performClick();
        String failed = toggle.getContext().getString(R.string.mesh_toast_fialed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(heldStatus());
    }
}
