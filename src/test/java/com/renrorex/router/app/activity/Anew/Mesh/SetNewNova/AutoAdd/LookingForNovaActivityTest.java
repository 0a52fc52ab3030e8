/*
 * Tests the automatic search for a new mesh node after MeshLogin.start(). Before the activity
 * starts, openWithNewNode adds a role-2 node to the node list held under 0x1100. It then waits
 * until the found-node dialog shows that node's serial, and the tests confirm or cancel that
 * dialog. A third test adds no node. received(0x1101) shows whether an add request reached the
 * router; it is null when none did.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.content.Intent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookingForNovaActivityTest {
    /**
     * The serial of the node appended to the held list; the found-node text is expected to contain
     * it.
     */
    private static final String NEW_SN = "MESH000000003";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** A new node (role 2) is found and offered; confirmed, the router takes it in and, once it is online, the home page opens. */
    @Test
    public void foundNodeIsAddedAndTheHomePageOpensOnceItIsOnline() throws Exception {
        LookingForNovaActivity activity = openWithNewNode();
        activity.findViewById(R.id.dialog_tv_confirm).performClick();
        final Intent[] next = new Intent[1];
        // Allows 15 seconds, which covers the router taking in the node and the wait for it to
        // come online.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 15000));
        assertEquals(MeshMainActivity.class.getName(), next[0].getComponent().getClassName());
        // PAGE 0 selects the home page.
        assertEquals(0, next[0].getIntExtra("PAGE", -1));
    }

    /** The only new node declined: it is not added, and the next search, finding no other, returns home. */
    @Test
    public void declinedNodeIsNotAddedAndTheSearchReturnsHome() throws Exception {
        LookingForNovaActivity activity = openWithNewNode();
        activity.findViewById(R.id.dialog_tv_cancel).performClick();

        final Intent[] next = new Intent[1];
        // After the cancel, another search runs, finds no other new node and returns home within 8
        // seconds.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 8000));
        assertEquals(MeshMainActivity.class.getName(), next[0].getComponent().getClassName());
        // No request under 0x1101 reached the router, so the declined node was not added.
        assertNull(StandIns.router().received(0x1101));
    }

    /** No new node turns up within the searches: the not-found result opens. */
    @Test
    public void noNewNodeLeadsToTheNotFoundResult() throws Exception {
        LookingForNovaActivity activity = Robolectric.buildActivity(LookingForNovaActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // Allows 30 seconds so that every search round can finish empty before the not-found
        // result opens.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 30000));
        assertEquals(ManualAddResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The view is null because the found-node dialog was never inflated.
        assertNull(activity.findViewById(R.id.tv_nova_sn));
    }

    /** The router holds a new node (role 2); the search finds it and offers it. */
    private static LookingForNovaActivity openWithNewNode() throws Exception {
        // Parses the current list and holds it again with one more node, so the nodes already
        // there stay.
        Node.MeshNodeList nodes = Node.MeshNodeList.parseFrom(StandIns.router().held(0x1100).toByteString());
        StandIns.router().hold(0x1100, nodes.toBuilder().addNode(Node.MxpInfo.newBuilder().setSerialNum(NEW_SN)
                .setMode("MW6v1.0").setRole(2).setStatus(0)).build());
        LookingForNovaActivity activity = Robolectric.buildActivity(LookingForNovaActivity.class).setup().get();
        String shown = activity.getString(R.string.found_nova_sn, NEW_SN);
        // findViewById is checked for null first, because the serial view exists only once the
        // dialog has been inflated.
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.tv_nova_sn) != null
                && shown.equals(((TextView) activity.findViewById(R.id.tv_nova_sn)).getText().toString()), 5000));
        return activity;
    }
}
