/*
 * Tests adding a node by a serial given in the intent as "sn" and "snType", after
 * MeshLogin.start(). The screen either ends at ManualAddResultActivity at once, with extras
 * describing why, or asks the router to take the node in first. received(0x1107) tells which
 * happened.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import android.content.Intent;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManualAddNovaActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** A serial number already in the network is not added again: the result says it is not free. */
    @Test
    public void nodeAlreadyInTheNetworkIsReportedNotFree() throws Exception {
        // The expected result treats MESH000000002 as already in the network.
        Intent intent = new Intent().putExtra("sn", "MESH000000002").putExtra("snType", 2);
        ManualAddNovaActivity activity = Robolectric.buildActivity(ManualAddNovaActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        final Intent[] next = new Intent[1];
        assertTrue(StandIns.await(() -> (next[0] = shadow.getNextStartedActivity()) != null, 5000));

        assertEquals(ManualAddResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The defaults are true, so these two pass only if the screen set addSuccess and
        // nodeStatus to false. Both false together mean the node is not free.
        assertFalse(next[0].getBooleanExtra("addSuccess", true));
        assertFalse(next[0].getBooleanExtra("nodeStatus", true));
        // The "snType" of 2 comes out again as the result's "type".
        assertEquals(2, next[0].getIntExtra("type", 0));
        // No request under 0x1107 reached the router, so no add was attempted.
        assertNull(StandIns.router().received(0x1107));
    }

    /** A new serial number is added: the router takes the node in and the result says it joined. */
    @Test
    public void newNodeIsAddedAndTheResultSaysSo() throws Exception {
        Intent intent = new Intent().putExtra("sn", "MESH000000003").putExtra("snType", 2);
        ManualAddNovaActivity activity = Robolectric.buildActivity(ManualAddNovaActivity.class, intent).setup().get();
        final Intent[] next = new Intent[1];
        // Allows 15 seconds for the router to take the node in before the result opens.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 15000));
        assertEquals(ManualAddResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The default is false here, so the screen must have set addSuccess to true.
        assertTrue(next[0].getBooleanExtra("addSuccess", false));
    }
}
