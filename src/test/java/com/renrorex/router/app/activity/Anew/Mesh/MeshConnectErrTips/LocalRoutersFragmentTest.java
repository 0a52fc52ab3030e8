/*
 * Tests the list of routers found on the local network, shown inside the mesh main screen. setUp
 * starts the app in mesh mode with a local connection and makes the router's admin password equal
 * to its serial. The same serial is saved under ManageSnDir. A helper first waits for the home
 * page, then places two found routers in NetWorkUtils and asks the screen to show them. Choosing
 * the mesh router makes it the managed router and returns to the home page. Choosing the router
 * without mesh opens the older MainActivity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.RouterData;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalRoutersFragmentTest {
    /**
     * SN is both the mesh router's serial and its admin password, so the router found in the list
     * is the one the app can manage.
     */
    private static final String SN = "MESH000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // The admin password and the value saved under the SN key in ManageSnDir are both SN, so
        // the two are made equal.
        StandIns.router().setAdminPassword(SN);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
    }

    /** Several routers on the network: the mesh one chosen becomes the managed router and its home page shows. */
    @Test
    public void choosingTheMeshRouterManagesIt() throws Exception {
        MeshMainActivity activity = openWithTwoRoutersFound();
        RecyclerView list = list(activity);
        // Rows keep the order in which the routers were added: the mesh router is row 0 and the
        // old router is row 1.
        assertEquals("Mesh-Home", ((TextView) row(list, 0).findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals("Old-Home", ((TextView) row(list, 1).findViewById(R.id.item_tv_name)).getText().toString());

        row(list, 0).findViewById(R.id.item_btn_manage).performClick();
        // Choosing a router saves its serial as the last managed one before anything else is
        // checked.
        assertEquals(SN, SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey));
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.mesh_home_page_layout).getVisibility() == View.VISIBLE, 8000));
    }

    /** A router without mesh chosen opens the old routers' main screen. */
    @Test
    public void choosingARouterWithoutMeshOpensTheOldMain() throws Exception {
        MeshMainActivity activity = openWithTwoRoutersFound();
        // Earlier screen starts are cleared so that the next started activity can only come from
        // this click.
        shadowOf(activity).clearNextStartedActivities();

        row(list(activity), 1).findViewById(R.id.item_btn_manage).performClick();
        // The old router's serial is saved too, even though it opens a different screen.
        assertEquals("OLD0000000001", SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home page, then the offline page's scan finding two routers hands them to the list, as it does. */
    private static MeshMainActivity openWithTwoRoutersFound() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        // The found routers are handed over only after the home page shows. Otherwise the list
        // would be shown over a screen that is still loading.
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.mesh_home_page_layout).getVisibility() == View.VISIBLE, 8000));
        ArrayList<RouterData> routers = new ArrayList<>();
        // A non-empty mesh id marks the router as a mesh router. The empty mesh id of the second
        // router is what sends its click to MainActivity.
        routers.add(new RouterData().setSn(SN).setMesh("MESHID000001").setSsid("Mesh-Home"));
        // The mesh router's address points at the test router's host on port 9001, so managing it
        // reaches the router the test controls.
        routers.get(0).setAddr(new CmdWhereRouteAResult(StandIns.router().host(), 9001));
        routers.add(new RouterData().setSn("OLD0000000001").setMesh("").setSsid("Old-Home"));
        routers.get(1).setAddr(new CmdWhereRouteAResult("127.0.0.1", 9001));
        NetWorkUtils.getInstence().setLocalRouters(routers);
        // Calling showLocalRouters directly stands in for the offline page's scan result, as the
        // helper's comment describes.
        activity.showLocalRouters();
        // The wait ends only when exactly two row views exist, so row() can fetch both holders
        // without getting null.
        assertTrue(StandIns.await(() -> list(activity) != null && list(activity).getChildCount() == 2, 5000));
        return activity;
    }

    private static RecyclerView list(MeshMainActivity activity) {
        // The list fragment is nested as a child of the activity's fragments, so each one's child
        // manager is searched. The result is null until a list fragment with a view exists.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof LocalRoutersFragment && child.getView() != null) {
                    return (RecyclerView) child.getView().findViewById(R.id.rv_local_routers);
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // depends on the child-count wait done earlier.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
