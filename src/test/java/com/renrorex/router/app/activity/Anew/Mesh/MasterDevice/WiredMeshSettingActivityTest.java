/*
 * Tests the wired-mesh setting for a mesh node, reached from the node settings screen. The node is
 * marked as having wired mesh on and stored back into the router's list. The master screen shows
 * the node as the router holds it, so this decides whether the wired-mesh row is shown. Turning
 * the toggle off should send a 0x1108 message, close the screen and update the router's stored
 * node list. A refused change should show a failure toast and leave the screen open.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WiredMeshSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** A node with a wired mesh port shows its state; switched off there, the node's new state reaches the router and its node list. */
    @Test
    public void switchingWiredMeshOffReachesTheRouter() throws Exception {
        Node.MeshNodeList nodes = Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString());
        Node.MxpInfo node = nodes.getNode(1).toBuilder().setWiredMesh(true).build();
        // The changed node is written back into the list under 0x1100. The master screen reloads
        // from there, so setting it only in the intent would not keep wired mesh on.
        StandIns.router().hold(0x1100, nodes.toBuilder().setNode(1, node).build());
        MasterDeviceActivity master = Robolectric.buildActivity(MasterDeviceActivity.class,
                new Intent().putExtra("MxpInfo", node)).setup().get();
        // The wired-mesh row is visible only for a node with wired mesh set.
        assertEquals(View.VISIBLE, master.findViewById(R.id.rl_wired_mesh_setting).getVisibility());
        assertEquals(master.getString(R.string.master_device_led_open),
                ((TextView) master.findViewById(R.id.tv_wired_mesh_switch)).getText().toString());
        master.findViewById(R.id.rl_wired_mesh_setting).performClick();
        Intent open = shadowOf(master).getNextStartedActivity();
        assertEquals(WiredMeshSettingActivity.class.getName(), open.getComponent().getClassName());

        // The setting screen is built from the intent the master screen started, as a user would
        // reach it.
        WiredMeshSettingActivity activity = Robolectric.buildActivity(WiredMeshSettingActivity.class, open).setup().get();
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.tlb_wired_mesh_set);
        assertTrue(toggle.isChecked());
        toggle.performClick();

        // The test waits for the router to receive the message before decoding it and checking
        // that it carries the node's serial and a wired-mesh value of false.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1108) != null, 5000));
        byte[] sent = StandIns.router().received(0x1108);
        // a mesh set of a message with a timestamp sends the 8-byte timestamp first
        Node.WiredMesh wired = Node.WiredMesh.parseFrom(Arrays.copyOfRange(sent, 8, sent.length));
        assertEquals("MESH000000002", wired.getSerialNum());
        assertFalse(wired.getWiredMesh());
        // The screen finishes only after a successful change. The refused test relies on this to
        // show that a failure keeps it open.
        assertTrue(StandIns.await(activity::isFinishing, 5000));
        // the node list the master device is opened from now holds the node's new state
        assertFalse(Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString()).getNode(1).getWiredMesh());
    }

    /** The router refuses the change (the app is no longer logged in there): the screen says it failed and stays. */
    @Test
    public void refusedChangeSaysItFailedAndStays() throws Exception {
        Node.MxpInfo node = Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString()).getNode(1)
                .toBuilder().setWiredMesh(true).build();
        WiredMeshSettingActivity activity = Robolectric.buildActivity(WiredMeshSettingActivity.class,
                new Intent().putExtra("MxpInfo", node)).setup().get();
        // Changing the admin password after setup leaves the app's session invalid, so the next
        // change is refused.
        StandIns.router().setAdminPassword("changed-elsewhere");
        activity.findViewById(R.id.tlb_wired_mesh_set).performClick();

        String failed = activity.getString(R.string.mesh_toast_fialed);
        // The wait is allowed eight seconds, longer than in other tests, to cover the time the
        // refusal takes to come back.
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 8000));
        // This waits a further 1.5 seconds in full, so a late finish after the toast would still
        // be detected.
        StandIns.await(() -> false, 1500);
        assertFalse(activity.isFinishing());
    }
}
