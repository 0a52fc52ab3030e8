package com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HighDeviceModelActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x170f, Advance.HighDeviceConfig.newBuilder().setStatus(0).build());
    }

    private static int heldStatus() throws Exception {
        return Advance.HighDeviceConfig.parseFrom(StandIns.router().held(0x170f).toByteString()).getStatus();
    }

    @Test
    public void turningTheSwitchOnReachesTheRouterAndShowsAgain() throws Exception {
        ToggleButton toggle = Robolectric.buildActivity(HighDeviceModelActivity.class).setup().get().findViewById(R.id.mesh_high_dev_switch);
        StandIns.await(() -> false, 500);
        toggle.performClick();
        assertTrue(StandIns.await(() -> heldStatus() == 1, 5000));

        ToggleButton reopened = Robolectric.buildActivity(HighDeviceModelActivity.class).setup().get().findViewById(R.id.mesh_high_dev_switch);
        assertTrue(StandIns.await(reopened::isChecked, 5000));
        assertEquals(1, heldStatus());
    }
}
