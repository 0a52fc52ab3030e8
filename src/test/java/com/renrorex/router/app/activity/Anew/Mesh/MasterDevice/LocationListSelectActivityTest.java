/*
 * Tests the room picker for a mesh node. The screen is opened with the current room "Bedroom" and
 * the node serial as "SN". Tapping an ordinary row should send the chosen room name to the router
 * as a 0x1103 message. Tapping the last row should instead open free-text entry and send nothing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationListSelectActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private LocationListSelectActivity open() {
        Intent intent = new Intent().putExtra("Select", "Bedroom").putExtra("SN", "MESH000000002");
        return Robolectric.buildActivity(LocationListSelectActivity.class, intent).setup().get();
    }

    /**
     * Builds a row view from the adapter and passes it to performItemClick. This triggers the
     * list's item listener without the row having been laid out on screen.
     */
    private static void tap(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    @Test
    public void pickedRoomReachesTheNode() throws Exception {
        LocationListSelectActivity activity = open();
        // Row 3 is expected to be "Kitchen", the location the router must receive.
        tap((ListView) activity.findViewById(R.id.lv_location_list), 3);

        assertTrue(StandIns.await(() -> StandIns.router().received(0x1103) != null, 5000));
        byte[] body = StandIns.router().received(0x1103);
        // The first 8 bytes of the received message are the timestamp, so the location record is
        // decoded from the bytes after them.
        Node.NodeLocation sent = Node.NodeLocation.parseFrom(Arrays.copyOfRange(body, 8, body.length));
        assertEquals("MESH000000002", sent.getSerialNum());
        assertEquals("Kitchen", sent.getLocation());
    }

    @Test
    public void lastRowOpensFreeTextEntryWithoutSaving() throws Exception {
        LocationListSelectActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.lv_location_list);
        // The last row is addressed by the adapter count minus 1, so the test still works if rooms
        // are added above it.
        tap(list, list.getAdapter().getCount() - 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MESH000000002", next.getStringExtra("SN"));
        // The condition never holds, so this waits the full 300 ms. Any 0x1103 message sent late
        // would still be caught by the null check.
        StandIns.await(() -> false, 300);
        assertNull(StandIns.router().received(0x1103));
    }
}
