package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MasterDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** Reads the node it is opened for from the router, shows it, and opens its light setting. */
    @Test
    public void showsTheNodeAsTheRouterHoldsIt() throws Exception {
        Node.MeshNodeList nodes = Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString());
        Node.MxpInfo stale = nodes.getNode(1).toBuilder().setLocation("Old place").build();
        MasterDeviceActivity activity = Robolectric.buildActivity(MasterDeviceActivity.class,
                new Intent().putExtra("MxpInfo", stale)).setup().get();
        TextView location = (TextView) activity.findViewById(R.id.tv_set_location);
        assertEquals("MESH000000002", ((TextView) activity.findViewById(R.id.master_device_tv_serial_num)).getText().toString());
        assertTrue(StandIns.await(() -> "Study".equals(location.getText().toString()), 5000));
        assertEquals(activity.getString(R.string.master_device_led_open),
                ((TextView) activity.findViewById(R.id.tv_set_switch)).getText().toString());

        activity.findViewById(R.id.switch_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LEDSettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
