/*
 * A Robolectric test for the node list, which is filled from node info passed in the starting
 * Intent and opens a node's screen when its row is tapped. The test builds two MxpInfo entries,
 * puts them in the Intent under "MxpInfos", lays out the list and checks the second row's text and
 * the Intent its tap starts.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MoreNova;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeshMoreNovaActivityTest {

    /** The list shows each node handed on by the home page; a tap opens that node's screen. */
    @Test
    public void listsTheNodesAndOpensTheTappedOne() {
        List<Node.MxpInfo> infos = new ArrayList<>();
        infos.add(Node.MxpInfo.newBuilder().setSerialNum("MESH000000004").setLocation("Attic").setStatus(1).build());
        infos.add(Node.MxpInfo.newBuilder().setSerialNum("MESH000000007").setLocation("Cellar").setStatus(1).build());
        // An ArrayList is Serializable, and the cast selects the Serializable overload of
        // putExtra.
        Intent intent = new Intent().putExtra("MxpInfos", (Serializable) infos);
        // visible() attaches the window so the list can be measured and laid out.
        MeshMoreNovaActivity activity = Robolectric.buildActivity(MeshMoreNovaActivity.class, intent).setup().visible().get();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_more_nova_list);
        list.measure(0, 0);
        // The list is measured and laid out by hand in a 1000 by 2000 box so both rows exist as
        // child views. Without this, getChildCount could be 0.
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        // Child 1 is the second entry given, so the rows keep the order of the Intent's list.
        assertEquals("Cellar", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nova_more_location)).getText().toString());
        assertEquals("MESH000000007", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nova_more_sn)).getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's MxpInfo is passed on under "MxpInfo", and its serial identifies which
        // node was opened.
        assertEquals("MESH000000007", ((Node.MxpInfo) next.getSerializableExtra("MxpInfo")).getSerialNum());
    }
}
