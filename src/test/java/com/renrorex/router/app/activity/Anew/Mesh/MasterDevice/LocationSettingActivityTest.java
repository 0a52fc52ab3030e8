/*
 * Tests free-text location entry for a mesh node given as "SN". Text typed into the field is sent
 * when save is clicked, and the router receives it as a 0x1103 message whose body follows an
 * 8-byte timestamp. Text made only of spaces must not be sent.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private LocationSettingActivity open() {
        Intent intent = new Intent().putExtra("SN", "MESH000000002");
        return Robolectric.buildActivity(LocationSettingActivity.class, intent).setup().get();
    }

    @Test
    public void savedLocationReachesTheNode() throws Exception {
        LocationSettingActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_location_set)).setText("Garage");
        // The save click is the only trigger. Typing alone sends nothing.
        activity.findViewById(R.id.btn_location_save).performClick();

        assertTrue(StandIns.await(() -> StandIns.router().received(0x1103) != null, 5000));
        Node.NodeLocation sent = Node.NodeLocation.parseFrom(meshBody(0x1103));
        assertEquals("MESH000000002", sent.getSerialNum());
        // The router receives the typed text exactly as entered, with no added formatting.
        assertEquals("Garage", sent.getLocation());
    }

    @Test
    public void blankLocationIsNotSent() throws Exception {
        LocationSettingActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_location_set)).setText("   ");
        // Three spaces count as blank, so the text is evidently trimmed before it is checked for
        // emptiness.
        activity.findViewById(R.id.btn_location_save).performClick();

        // This waits the full 500 ms, so a send that happened after the click would already have
        // arrived before the null check.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x1103));
    }

    /** The body of a mesh set after the 8-byte timestamp the app puts first. */
    private static byte[] meshBody(int command) {
        byte[] body = StandIns.router().received(command);
        return Arrays.copyOfRange(body, 8, body.length);
    }
}
