/*
 * Runs the main screen against the StandIns router over the local link. It covers login with a
 * saved password, login typed into the not-logged-in page, and a tool box cell opening its setting
 * screen. setUp starts the router as "old", the connection service and the local link, and sets
 * the link type before any activity is built. The saved password is stored in the "login"
 * preferences under SN. findText searches the view tree depth first and is used both for labels
 * and for device names.
 */
package com.renrorex.router.app.activity.Anew.Main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class MainActivityTest {
    /**
     * Key under which the tests store the password in the "login" preferences.
     */
    private static final String SN = "OLD0000000001";

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
    }

    /**
     * Returns the first view, in depth-first order, that is a TextView whose text equals the given
     * text exactly, or null when nothing in the tree matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns false while the toolbar title view is absent, so it can be polled before the layout
     * holds it.
     */
    private static boolean titleIs(MainActivity activity, String ssid) {
        TextView title = (TextView) activity.findViewById(R.id.id_toolbar_title);
        return title != null && ssid.equals(title.getText().toString());
    }

    /** With the router's password saved, the main screen logs in and shows the router's Wi-Fi name. */
    @Test
    public void logsInWithTheSavedPasswordAndShowsTheWifiName() throws Exception {
        SharedPreferencesUtils.saveSharedPrefrences("login", SN, "admin");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandIns.await(() -> titleIs(activity, "Home-2.4G"), 8000));
    }

    /** Without a saved password the not-logged-in page's Ok asks for it; a wrong one is refused, the router's opens the device list. */
    @Test
    public void logsInFromTheNotLoggedInPage() throws Exception {
        SharedPreferencesUtils.saveSharedPrefrences("login", SN, "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page is a child fragment tagged "unlogin" inside connectDevicesFragment. It is
        // looked up again after the wait because it only exists once the screen has settled on the
        // login state.
        assertTrue(StandIns.await(() -> activity.connectDevicesFragment.getChildFragmentManager().findFragmentByTag("unlogin") != null, 8000));
        View page = activity.connectDevicesFragment.getChildFragmentManager().findFragmentByTag("unlogin").getView();
        // Ok asks for the password once the router has told its Wi-Fi name
        assertTrue(StandIns.await(() -> page.findViewById(R.id.id_dialogplus_ok).hasOnClickListeners(), 8000));
        assertTrue(findText(page, "Home-2.4G") != null);
        page.findViewById(R.id.id_dialogplus_ok).performClick();
        // The click must open the login dialog at once, so this is checked without waiting.
        assertTrue(activity.getLoginDialogVisibile());
        EditText password = (EditText) activity.loginDialog.getHolderView().findViewById(R.id.id_dialogplus_login_edittext);
        View ok = activity.loginDialog.getFooterView().findViewById(R.id.id_dialogplus_ok);
        password.setText("wrong");
        ok.performClick();
        // A wrong password is judged by the latest toast matching login_password_error. The dialog
        // stays open, so the same field and button are reused for the right password.
        assertTrue(StandIns.await(() -> activity.getString(R.string.login_password_error).equals(ShadowToast.getTextOfLatestToast()), 8000));
        password.setText(StandIns.router().adminPassword());
        ok.performClick();
        // Allows 20 s for login and the device list to load. Both names must appear somewhere in
        // the window's whole view tree.
        assertTrue(StandIns.await(() -> findText(activity.getWindow().getDecorView(), "Laptop") != null
                && findText(activity.getWindow().getDecorView(), "Phone") != null, 20000));
        assertTrue(!activity.getLoginDialogVisibile());
    }

    /** A cell of the tool box opens its setting screen. */
    @Test
    public void toolBoxCellOpensItsScreen() throws Exception {
        // This test saves no password and does not wait for the router. The settings tab and its
        // cells are checked right after setup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_radio_setting).performClick();
        View cell = findText(activity.toolsBoxFragment.getView(), activity.getString(R.string.wifisetting_headertitle_wifiname_paw));
        ((View) cell.getParent()).performClick();
        // getNextStartedActivity reads the intent the click asked to start. The target screen
        // itself is never built.
        assertEquals(WifiSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
