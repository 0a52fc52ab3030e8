/*
 * Tests sharing a router the app has bound with another cloud account. MeshLogin.asNewUser()
 * returns the main screen, and the settings tab shows account_share_layout once the bind has been
 * answered. ShareAccountsActivity is built from the intent that CloudScreens.awaitStarted returns.
 * add() works only from the empty page. After adding, a fresh activity is opened to show the
 * account was listed again from the cloud, and removing it empties the list.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.CloudScreens;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareAccountsActivityTest {

    /**
     * Precondition: no account is shared yet, because it waits for the list to be GONE. It can
     * therefore run again after a refused add, but not after a successful one.
     */
    private static void add(ShareAccountsActivity activity, String account) throws Exception {
        // With no account shared, the empty page's own add button stands at its full height.
        View button = activity.findViewById(R.id.mesh_shareaccounts_add_btn);
        // Waits up to 5 seconds until the button is shown at least 48 pixels high, which the tests
        // take as fully laid out.
        assertTrue(StandIns.await(() -> activity.findViewById(R.id.mesh_shareaccounts_list).getVisibility() == View.GONE
                && button.isShown() && button.getHeight() >= 48, 5000));
        button.performClick();
        // Reads the activity's dialog and editText fields directly. The dialog exists only after
        // the click, so it is checked for null.
        assertTrue(StandIns.await(() -> activity.dialog != null && activity.dialog.isShowing(), 5000));
        ((EditText) activity.editText).setText(account);
        activity.dialog.getHolderView().findViewById(R.id.tv_ok).performClick();
    }

    /**
     * The router the app bound shows "Shared accounts" in the settings box: a malformed account is
     * refused, the phone account is shared, listed again from the cloud and removed.
     */
    @Test
    public void boundRouterIsSharedFromTheSettingsBox() throws Exception {
        MeshMainActivity main = MeshLogin.asNewUser();
        StandIns.await(() -> false, 300); // the app takes the router's answer to the bind
        main.findViewById(R.id.main_radio_setting).performClick();
        View row = main.findViewById(R.id.account_share_layout);
        // Waits up to 3 seconds for the row to appear.
        assertTrue(StandIns.await(() -> row.getVisibility() == View.VISIBLE, 3000));
        row.performClick();
        ShareAccountsActivity activity = Robolectric.buildActivity(ShareAccountsActivity.class,
                CloudScreens.awaitStarted(ShareAccountsActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.mesh_shareaccounts_list);

        add(activity, "not an account");
        String refused = activity.getString(R.string.mesh_toast_err_account_no_exist);
        // The refusal arrives as a toast, and the list stays empty, so the next add() still finds
        // the empty page.
        assertTrue(StandIns.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 10000));
        add(activity, CloudScreens.PHONE);
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 1, 10000));
        assertFalse(activity.findViewById(R.id.mesh_shareaccounts_add_btn).isShown()); // only the empty page has it
        activity.finish();
        // A second activity, started without an intent, loads the list again.
        ListView again = Robolectric.buildActivity(ShareAccountsActivity.class).setup().get().findViewById(R.id.mesh_shareaccounts_list);
        assertTrue(StandIns.await(() -> again.getAdapter().getCount() == 1, 10000));
        // Builds the first entry's view from the adapter to reach its name and remove button.
        View entry = again.getAdapter().getView(0, null, again);
        assertEquals(CloudScreens.PHONE, ((TextView) entry.findViewById(R.id.shareaccount_item_name)).getText().toString());
        entry.findViewById(R.id.shareaccount_item_remove).performClick();
        // Removal must bring the count back to 0 within 10 seconds.
        assertTrue(StandIns.await(() -> again.getAdapter().getCount() == 0, 10000));
    }
}
