/*
 * Robolectric tests for the router list screen, both without a cloud account and after unbinding a
 * bound router. setUp starts StandIns in "mesh" mode, starts the connection service and connects
 * over the local network before any screen is built. The second test logs in as a new user, so the
 * list holds a router bound to that account and shows a row menu for it.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.CloudScreens;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeshRoutersActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        // Sets the app's link type to local, matching the connectLocal call above.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
    }

    /** Without a cloud account the list holds the routers found on the local network. */
    @Test
    public void withoutACloudAccountListsTheLocalRouter() throws Exception {
        MeshRoutersActivity activity = Robolectric.buildActivity(MeshRoutersActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_router_list);

        // A longer 10000 ms wait covers the local search. The adapter may still be null when the
        // screen first starts.
        assertTrue(StandIns.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        // The title is formatted with the router count, here 1.
        assertEquals(activity.getString(R.string.mesh_router_list_title, 1),
                ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
    }

    /** The router the app bound is unbound from its row's menu: the cloud no longer lists it for the account, nor the list as bound. */
    @Test
    public void unbindRemovesTheBoundRouterFromTheAccount() throws Exception {
        MeshLogin.asNewUser();
        MeshRoutersActivity activity = Robolectric.buildActivity(MeshRoutersActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_router_list);
        // The row's menu icon is awaited as well as the row, because the test treats that icon as
        // the sign of a bound router.
        assertTrue(StandIns.await(() -> list.getChildCount() == 1 && list.findViewById(R.id.iv_item_menu) != null, 10000));

        list.getChildAt(0).findViewById(R.id.iv_item_menu).performClick();
        // The row menu opens as a popup window, which Robolectric tracks on the application, not
        // in the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_menu_unbind).performClick();
        // The unbind asks for confirmation in a dialog, and its confirm button is found through
        // the activity window's decor view.
        activity.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // the router, still on the local network, may come back as a new router: no bound row is left
        assertTrue(StandIns.await(() -> StandIns.cloud().routersOf(CloudScreens.ACCOUNT).isEmpty()
                && list.getChildCount() <= 1 && list.findViewById(R.id.iv_item_menu) == null, 10000));
    }
}
