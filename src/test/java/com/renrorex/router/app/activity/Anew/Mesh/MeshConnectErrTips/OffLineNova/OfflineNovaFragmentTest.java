/*
 * Checks, under Robolectric, how the OfflineNovaFragment page inside MeshMainActivity behaves when
 * the serial saved as last managed is not the router on the local link. setUp connects locally to
 * StandIns.router(), whose admin password is SN. It clears the app's basic info and stores SN plus
 * a different last-managed serial and mesh id under ManageSnDir. Each test builds the activity and
 * polls offlinePage until the page is resumed. The tests differ in what the router reports or in
 * the static isOldAccountManage flag, and check the last-managed serial, the next started activity
 * or the page's views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineNovaFragmentTest {
    /**
     * SN plays three parts: the router's admin password, a key under ManageSnDir and that key's
     * value. So the router on the link has a saved entry, while lastManageSnkey names another
     * serial.
     */
    private static final String SN = "MESH000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // The password is SN itself, the same string stored for the saved entry below.
        StandIns.router().setAdminPassword(SN);
        // the app starts knowing no router, as SplashActivity leaves it
        TenApplication.getApplication().setBasicInfo(new Protocal0100Parser());
        // This is the saved entry for the router at hand, keyed and valued by its serial.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, SN, SN);
        // the router managed last is another one, out of reach
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "MESH000000099");
        // The mesh id goes with the unreachable serial, so both last-managed keys point away from
        // SN.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "MESHID000099");
    }

    /** The router managed last is out of reach: the offline page shows, and the router here, set up, is not taken. */
    @Test
    public void lastRouterOutOfReachShowsTheOfflinePage() throws Exception {
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        // Polls for up to 8000 ms; offlinePage counts the page only once it is resumed.
        assertTrue(StandIns.await(() -> offlinePage(activity) != null, 8000));

        // The condition never holds, so this only lets 1500 ms pass and its false result is
        // ignored. The page thus gets time to take the local router before the checks that it
        // stayed and that the last-managed serial is unchanged.
        StandIns.await(() -> false, 1500);
        assertNotNull(offlinePage(activity));
        assertEquals("MESH000000099", SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey));
    }

    /** A new router awaiting its setup is on the network: the offline page takes it and its setup guide opens. */
    @Test
    public void newRouterOnTheNetworkIsTakenAndItsGuideOpens() throws Exception {
        // Parses the reply held for 0x0100 and holds it again with only basic.init replaced by
        // guideDone 0; toBuilder keeps every other field as the router had it.
        UcMSystem.proto_sys_common_ack ack = UcMSystem.proto_sys_common_ack.parseFrom(StandIns.router().held(0x0100).toByteString());
        StandIns.router().hold(0x0100, ack.toBuilder().setBasic(ack.getBasic().toBuilder()
                .setInit(UcMSystem.proto_init_info.newBuilder().setGuideDone(0))).build());
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> offlinePage(activity) != null, 8000));

        // A one-element array lets the lambda hand out the intent it saw, since a lambda may only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so polling skips any earlier
        // starts and stops at the first GuideWelcomeActivity intent within 10000 ms.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(GuideWelcomeActivity.class.getName()), 10000));
        // Taking the router rewrites the last-managed serial from MESH000000099 to SN.
        assertEquals(SN, SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey));
    }

    /** The router list found the node managed by an older app (it sets the flag so): the offline page says so instead of its tips. */
    @Test
    public void nodeManagedByAnOlderAppIsExplained() throws Exception {
        // The flag is static and set before the activity is built, so the page sees it when it
        // appears. The assertion at the end checks that the page cleared it, which also leaves it
        // false for the other tests.
        OfflineNovaFragment.isOldAccountManage = true;
        MeshMainActivity activity = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        final Fragment[] page = new Fragment[1];
        assertTrue(StandIns.await(() -> (page[0] = offlinePage(activity)) != null, 8000));

        // The result line carries the old-app message, and the ll_offline_info1 block of tips is
        // hidden.
        assertEquals(activity.getString(R.string.mesh_shareaccounts_err_old_app_manage_desc),
                ((TextView) page[0].getView().findViewById(R.id.tv_offline_info_result)).getText().toString());
        assertEquals(View.GONE, page[0].getView().findViewById(R.id.ll_offline_info1).getVisibility());
        assertFalse(OfflineNovaFragment.isOldAccountManage);
    }

    /**
     * Looks exactly one level down: the activity's fragments and their direct children. It returns
     * the first OfflineNovaFragment that is resumed, or null, so an added but not resumed page
     * does not count.
     */
    private static Fragment offlinePage(MeshMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof OfflineNovaFragment && child.isResumed()) {
                    return child;
                }
            }
        }
        return null;
    }
}
