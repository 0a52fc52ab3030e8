/*
 * Brings up the mesh router from StandIns over a local link and logs the app in to it. There are
 * two ways in: directly through the request service, or, for a new user, by walking the screens
 * (the cloud login from the personal centre, then the router login by a label scan). Both share
 * startLocal, which starts the router, the connection service and the local connection, and then
 * sets the app's link type. Tests call start from setUp, or asNewUser when the cloud binding
 * itself is under test. unloggedPage is shared with tests that wait for the not-logged-in page.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.RequestManager;

import org.robolectric.Robolectric;

import static com.renrorex.router.app.activity.Anew.CloudScreens.ACCOUNT;
import static com.renrorex.router.app.activity.Anew.CloudScreens.PASSWORD;
import static com.renrorex.router.app.activity.Anew.CloudScreens.awaitStarted;
import static org.junit.Assert.assertTrue;

/** Test setup: the mesh router stand-in, reached locally and logged in with its mesh password. */
public final class MeshLogin {
    /**
     * Serial of the mesh node; asNewUser scans it as the last field of the label and then waits
     * for the cloud to list it under the account.
     */
    public static final String SN = "MESH000000001";

    private MeshLogin() {
    }

    private static void startLocal() throws Exception {
        StandIns.start("mesh");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
    }

    public static void start() throws Exception {
        startLocal();
        // A one-element array because the anonymous listener can only write through an effectively
        // final local; onSuccess sets it and the wait below polls it.
        final boolean[] done = new boolean[1];
        // Sends an empty first argument with the router's admin password; onFailure does nothing,
        // so a failed login leaves done false and the assert fails after 5000 ms with "mesh
        // login".
        RequestManager.getRequestManager().getRequestService().requestMeshLoginRouter("",
                StandIns.router().adminPassword(), new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(int errorCode) {
                    }
                });
        assertTrue("mesh login", StandIns.await(() -> done[0], 5000));
    }

    /**
     * As a new user: on the mesh main screen, the cloud login from the personal centre, then the
     * router login by its label scan; returns once the cloud lists the router for the account.
     */
    public static MeshMainActivity asNewUser() throws Exception {
        startLocal();
        MeshMainActivity main = Robolectric.buildActivity(MeshMainActivity.class).setup().get();
        final Fragment[] page = new Fragment[1];
        // Polls for up to 8000 ms, assigning inside the condition so the page that was found is
        // kept for the OK click later on.
        assertTrue(StandIns.await(() -> (page[0] = unloggedPage(main)) != null, 8000));
        main.findViewById(R.id.id_menu).performClick();
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class,
                awaitStarted(PersonalCenterActivity.class)).setup().get();
        centre.findViewById(R.id.personal_center_btn_cloud_login).performClick();
        CloudAccountLoginActivity login = Robolectric.buildActivity(CloudAccountLoginActivity.class,
                awaitStarted(CloudAccountLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.cloud_account_login_et_username)).setText(ACCOUNT);
        ((EditText) login.findViewById(R.id.cloud_account_login_et_password)).setText(PASSWORD);
        login.findViewById(R.id.cloud_account_login_btn_login).performClick();
        // The return to the personal centre is taken as the sign that the cloud login finished.
        awaitStarted(PersonalCenterActivity.class);

        // Back on the main screen, the page found earlier starts the label scan.
        page[0].getView().findViewById(R.id.id_dialogplus_ok).performClick();
        // The capture screen reads its scan text from this property, given as name, semicolon,
        // serial; it is cleared straight after setup so no later test sees it.
        System.setProperty(CaptureActivity.SCAN_TEXT_PROPERTY, "Mesh-Home;" + SN);
        Robolectric.buildActivity(CaptureActivity.class, awaitStarted(CaptureActivity.class)).setup();
        System.clearProperty(CaptureActivity.SCAN_TEXT_PROPERTY);
        // The home page shows only after the router login succeeds.
        assertTrue(StandIns.await(() -> main.findViewById(R.id.mesh_home_page_layout).getVisibility() == View.VISIBLE, 8000));
        // The cloud lists the router only some time after the login, hence the longer 20000 ms
        // wait; "not bound" names the failure.
        assertTrue("not bound", StandIns.await(() -> StandIns.cloud().routersOf(ACCOUNT).contains(SN), 20000));
        return main;
    }

    /** The main screen's page for a router not logged in, once shown. */
    public static Fragment unloggedPage(MeshMainActivity activity) {
        // Looks one level down, in each fragment's child manager only, and returns the first
        // matching page that already has a view; null means not shown yet, which callers keep
        // polling on.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MeshUnloginRouterFragment && child.getView() != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
