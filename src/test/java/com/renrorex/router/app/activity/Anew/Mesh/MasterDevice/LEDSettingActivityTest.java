/*
 * Checks the node LED screen against the router. Each test opens the screen with a MxpInfo extra
 * built from the second node in the held mesh node list, with its status overridden to make it
 * online or offline. Toggling the light on an online node must send a 0x1104 message whose body,
 * after an 8-byte timestamp, names that node's serial and level 0. An offline node's toggle must
 * be disabled, and leaving the screen during a save must still let the router's answer close the
 * saving popup.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LEDSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private Node.MxpInfo node(int status) throws Exception {
        // Reads the node list held under 0x1100, so node index 1 must exist there.
        Node.MeshNodeList nodes = Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString());
        // Only the status changes; the rest of the held node, including the serial checked later,
        // stays as it is. Status 1 leaves the toggle enabled and 0 disables it, as the tests below
        // expect.
        return nodes.getNode(1).toBuilder().setStatus(status).build();
    }

    private LEDSettingActivity open(Node.MxpInfo info) {
        Intent intent = new Intent().putExtra("MxpInfo", info);
        return Robolectric.buildActivity(LEDSettingActivity.class, intent).setup().get();
    }

    @Test
    public void switchingTheLightOffReachesTheNode() throws Exception {
        LEDSettingActivity activity = open(node(1));
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.tlb_led_set);
        // The toggle opens checked, so one click turns it off and the message sent must carry
        // level 0.
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // received returns null until the app sends that command, so the wait ends at the first
        // 0x1104 the router gets.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1104) != null, 5000));
        Node.NodeLedStatus sent = Node.NodeLedStatus.parseFrom(meshBody(0x1104));
        assertEquals("MESH000000002", sent.getSerialNum());
        assertEquals(0, sent.getLev());
    }

    @Test
    public void offlineNodeCannotBeSwitched() throws Exception {
        LEDSettingActivity activity = open(node(0));
        assertFalse(activity.findViewById(R.id.tlb_led_set).isEnabled());
    }

    /** Leaving the screen while the switch saves: the router's answer closes the saving popup. */
    @Test
    public void savingPopupClosesWhenTheScreenWasLeft() throws Exception {
        LEDSettingActivity activity = open(node(1));
        // The click starts the save and shows a popup, which is fetched from the application
        // shadow right away, before the router answers.
        activity.findViewById(R.id.tlb_led_set).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The back arrow is pressed before the answer arrives; the popup must still close once the
        // answer comes in.
        activity.findViewById(R.id.iv_gray_back).performClick();
        assertTrue(StandIns.await(() -> !popup.isShowing(), 5000));
    }

    /** The body of a mesh set after the 8-byte timestamp the app puts first. */
    private static byte[] meshBody(int command) {
        byte[] body = StandIns.router().received(command);
        // Drops bytes 0 to 7. For a 20-byte body this keeps bytes 8 to 19, the protobuf message.
        // Callers wait for a non-null body of at least 8 bytes first.
        return Arrays.copyOfRange(body, 8, body.length);
    }
}
