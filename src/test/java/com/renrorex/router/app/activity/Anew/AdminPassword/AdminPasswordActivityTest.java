/*
 * Tests the admin password screen against a logged-in "old" router. save fills the current, new
 * and confirm fields and taps save. One test checks that the new password arrives at the router.
 * The other checks that a mismatch and a short password each get their toast, and that the router
 * still holds "admin".
 */
package com.renrorex.router.app.activity.Anew.AdminPassword;

import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class AdminPasswordActivityTest {
    private AdminPasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        // The router's current admin password is "admin", which the tests pass as the current
        // password.
        StandIns.startOldLoggedIn();
        activity = Robolectric.buildActivity(AdminPasswordActivity.class).setup().get();
    }

    /**
     * Fills the three fields in order and taps save without waiting, so callers must wait for any
     * result themselves.
     */
    private void save(String current, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.admin_password_edit_curr_pwd)).setText(current);
        ((EditText) activity.findViewById(R.id.admin_password_edit_new_pwd)).setText(fresh);
        ((EditText) activity.findViewById(R.id.admin_password_edit_cfm_pwd)).setText(confirm);
        activity.findViewById(R.id.tv_save).performClick();
    }

    /** The new login password reaches the router. */
    @Test
    public void changesTheRoutersLoginPassword() throws Exception {
        save("admin", "newpass1", "newpass1");
        // The change reaches the router only after the request is handled, so this polls for up to
        // 5 s.
        assertTrue(StandIns.await(() -> "newpass1".equals(StandIns.router().adminPassword()), 5000));
    }

    /** A confirmation that differs, or a new password under 5 characters, is refused before sending. */
    @Test
    public void refusesAMismatchOrAShortPassword() throws Exception {
        save("admin", "newpass1", "newpass2");
        assertEquals(activity.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast());
        save("admin", "abc", "abc");
        assertEquals(activity.getString(R.string.modify_router_pwd_tip_password_invalid), ShadowToast.getTextOfLatestToast());
        // A 300 ms pause gives any request sent by mistake time to arrive before the router's
        // password is read.
        StandIns.await(() -> false, 300);
        assertEquals("admin", StandIns.router().adminPassword());
    }
}
