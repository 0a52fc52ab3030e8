package com.renrorex.router.app.activity.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter.StaticRouterActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingBoxFragmentTest {
    private static final String SN = "MESH000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        StandIns.router().setAdminPassword(SN);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
    }

    /** Each row of the settings box opens its own screen. */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.mesh_home_page_layout).getVisibility() == View.VISIBLE, 8000));
        activity.findViewById(R.id.main_radio_setting).performClick();
        StandIns.await(() -> false, 300);

        int[] rows = {R.id.guess_access_layout, R.id.dns_layout, R.id.upnp_layout, R.id.static_router_layout};
        Class<?>[] screens = {GuestNetworkActivity.class, DnsActivity.class, UPnPActivity.class, StaticRouterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
