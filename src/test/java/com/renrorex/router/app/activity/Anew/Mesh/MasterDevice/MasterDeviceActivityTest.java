/*
 * Tests the node settings screen opened with a node as "MxpInfo". The first test hands it an
 * out-of-date location and expects the value the router holds, which shows that the screen reloads
 * the node from the router. The second test changes the room and the light through the screens
 * this one starts. It then pauses and resumes the screen and expects the new values, so the
 * refresh happens when the screen comes back to the front.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.android.controller.ActivityController;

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
        // "Old place" exists only in the intent. Seeing "Study" later proves the location on
        // screen comes from the router, not from the extra.
        Node.MxpInfo stale = nodes.getNode(1).toBuilder().setLocation("Old place").build();
        MasterDeviceActivity activity = Robolectric.buildActivity(MasterDeviceActivity.class,
                new Intent().putExtra("MxpInfo", stale)).setup().get();
        TextView location = (TextView) activity.findViewById(R.id.tv_set_location);
        // The serial number is checked without waiting, so it is shown from the intent as soon as
        // the screen is set up.
        assertEquals("MESH000000002", ((TextView) activity.findViewById(R.id.master_device_tv_serial_num)).getText().toString());
        assertTrue(StandIns.await(() -> "Study".equals(location.getText().toString()), 5000));
        // The LED row reads "open" for the node as the router holds it.
        assertEquals(activity.getString(R.string.master_device_led_open),
                ((TextView) activity.findViewById(R.id.tv_set_switch)).getText().toString());

        // The light row starts LEDSettingActivity. Only the intent is checked here; the screen is
        // not opened.
        activity.findViewById(R.id.switch_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LEDSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A room picked and the light switched off on the node's screens show when it comes back. */
    @Test
    public void changedLocationAndLightShowAgain() throws Exception {
        Node.MxpInfo node = Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString()).getNode(1);
        ActivityController<MasterDeviceActivity> master = Robolectric.buildActivity(MasterDeviceActivity.class,
                new Intent().putExtra("MxpInfo", node)).setup();
        master.get().findViewById(R.id.device_location_layout).performClick();
        // The room picker is built from the intent the location row started, so it gets the serial
        // this screen hands on.
        LocationListSelectActivity rooms = Robolectric.buildActivity(LocationListSelectActivity.class,
                shadowOf(master.get()).getNextStartedActivity()).setup().get();
        ListView list = (ListView) rooms.findViewById(R.id.lv_location_list);
        View kitchen = list.getAdapter().getView(3, null, list);
        list.performItemClick(kitchen, 3, 3);
        // The picker finishes once the router has taken the room. Waiting for that guarantees the
        // change is stored before the master screen refreshes.
        assertTrue(StandIns.await(rooms::isFinishing, 5000));
        // Pause followed by resume brings the screen back to the front, which is when it reloads
        // the node. Without this step it keeps showing the old room.
        master.pause().resume();
        TextView location = (TextView) master.get().findViewById(R.id.tv_set_location);
        assertTrue(StandIns.await(() -> "Kitchen".equals(location.getText().toString()), 5000));

        master.get().findViewById(R.id.switch_layout).performClick();
        LEDSettingActivity led = Robolectric.buildActivity(LEDSettingActivity.class,
                shadowOf(master.get()).getNextStartedActivity()).setup().get();
        led.findViewById(R.id.tlb_led_set).performClick();
        // As with the picker, the LED screen finishing marks that the router has accepted the
        // change.
        assertTrue(StandIns.await(led::isFinishing, 5000));
        master.pause().resume();
        TextView light = (TextView) master.get().findViewById(R.id.tv_set_switch);
        // The toggle was checked when the screen opened, so one click switches the light off, and
        // "closed" is the text expected after the refresh.
        assertTrue(StandIns.await(() -> master.get().getString(R.string.master_device_led_closed).equals(light.getText().toString()), 5000));
    }
}
