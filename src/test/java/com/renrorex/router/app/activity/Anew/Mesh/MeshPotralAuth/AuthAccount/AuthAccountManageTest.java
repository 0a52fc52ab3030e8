/*
 * Drives the portal-auth account screens end to end: each test starts from the portal main screen,
 * follows the started intents into the account list, add, batch-add and search screens, and checks
 * both what the router ends up holding and what the list shows. setUp seeds the router's web-auth
 * config with one account, and every helper reads that held config back by re-parsing it.
 * Robolectric does not launch started activities, so each helper builds the next screen from the
 * intent the previous one recorded. Results go back to the list only through returnTo, after the
 * child screen has finished.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthAccountManageTest {

    /** Portal auth on, by account, with one account "bob". */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(1).setAuthduration(0)
                .addAccountlist(Advance.AuthAccountInfo.newBuilder().setAccount("bob").setPassword("pw0").setSharedcount(2).setRemarks("Desk"))
                .build());
    }

    /**
     * Re-parses the config the router holds right now, so the polling lambdas below see every
     * change a screen sends.
     */
    private static Advance.UserWebAuthConfig held() throws Exception {
        return Advance.UserWebAuthConfig.parseFrom(StandIns.router().held(0x1713).toByteString());
    }

    /** The portal screen, once it shows the held state, then its account row. */
    private static AuthAccountManage open() throws Exception {
        PortalAuthMainActivity main = Robolectric.buildActivity(PortalAuthMainActivity.class).setup().get();
        ToggleButton toggle = main.findViewById(R.id.tb_web_auth_switch);
        // The account row is tapped only after the switch shows checked, so the click lands on a
        // screen that already reflects the held config.
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        main.findViewById(R.id.rl_web_auth_account_manage).performClick();
        // getNextStartedActivity returns the intent the click recorded; building the activity from
        // it gives the account screen the same extras a real launch would.
        return Robolectric.buildActivity(AuthAccountManage.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens the add popup's single or batch entry. */
    private static Intent add(AuthAccountManage manage, int entry) {
        manage.findViewById(R.id.btn_add).performClick();
        // The popup is found through the application's shadow, not the activity's; the entry id
        // picks single add (build_tv) or batch add (multi_build_tv).
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return shadowOf(manage).getNextStartedActivity();
    }

    /** Hands the closed screen's result back to the list, as the system does. */
    private static void returnTo(AuthAccountManage manage, Intent started, Activity done) throws Exception {
        // The result code and intent are read only after the child is finishing, since they are
        // set by the time it finishes.
        assertTrue(StandIns.await(done::isFinishing, 5000));
        shadowOf(manage).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static String row(AuthAccountManage manage, int position) {
        ListView list = manage.findViewById(R.id.auth_account_lv);
        // Builds the row view straight from the adapter, so no layout pass is needed to read a
        // row's name.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_username)).getText().toString();
    }

    /**
     * Fills name, password and share count, then taps the bar menu to submit; the count is passed
     * as text, so parsing it is the screen's job.
     */
    private static void fill(PortalEditAccountActivity edit, String name, String password, String shared) {
        ((EditText) edit.findViewById(R.id.et_edit_account_username)).setText(name);
        ((EditText) edit.findViewById(R.id.et_edit_account_pwd)).setText(password);
        ((EditText) edit.findViewById(R.id.et_edit_account_share_num)).setText(shared);
        edit.findViewById(R.id.tv_bar_menu).performClick();
    }

    @Test
    public void addedAccountReachesTheRouterAndIsListedInOrder() throws Exception {
        AuthAccountManage manage = open();
        Intent started = add(manage, R.id.build_tv);
        PortalEditAccountActivity edit = Robolectric.buildActivity(PortalEditAccountActivity.class, started).setup().get();
        fill(edit, "alice", "pw1", "3");
        // The new account is appended on the router: two accounts, with the added one at index 1
        // and the seeded one still at 0.
        assertTrue(StandIns.await(() -> held().getAccountlistCount() == 2, 5000));
        assertEquals("alice", held().getAccountlist(1).getAccount());
        assertEquals(3, held().getAccountlist(1).getSharedcount());
        returnTo(manage, started, edit);
        // The list shows the reverse of the router's order: the newly added account at row 0 and
        // the seeded one at row 1, while the router holds them the other way round.
        assertEquals("alice", row(manage, 0));
        assertEquals("bob", row(manage, 1));
    }

    @Test
    public void takenNameIsRefused() throws Exception {
        PortalEditAccountActivity edit = Robolectric.buildActivity(PortalEditAccountActivity.class,
                add(open(), R.id.build_tv)).setup().get();
        fill(edit, "bob", "pw1", "3");
        // A name equal to the seeded account's is refused with a toast before anything is sent.
        assertEquals(edit.getString(R.string.mr_portal_username_already_existed), ShadowToast.getTextOfLatestToast());
        // An await that can never succeed is a fixed 500 ms pause, so any late send would already
        // show in the count checked next.
        StandIns.await(() -> false, 500);
        assertEquals(1, held().getAccountlistCount());
    }

    @Test
    public void batchAddSendsEveryLineWithSharingCapped() throws Exception {
        AddMultAccountActivity batch = Robolectric.buildActivity(AddMultAccountActivity.class,
                add(open(), R.id.multi_build_tv)).setup().get();
        ((EditText) batch.findViewById(R.id.et_account_info)).setText("carol;pw2;5\ndave;pw3;400;Guest room");
        batch.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(() -> held().getAccountlistCount() == 3, 5000));
        assertEquals("carol", held().getAccountlist(1).getAccount());
        // A share count of 400 is held as 300, while 5 on the first line is kept, so the count is
        // capped at 300 on the way to the router.
        assertEquals(300, held().getAccountlist(2).getSharedcount());
        assertEquals("Guest room", held().getAccountlist(2).getRemarks());
    }

    @Test
    public void searchFindsAnAccountAndEditsIt() throws Exception {
        AuthAccountManage manage = open();
        manage.findViewById(R.id.search_layout).performClick();
        AccountSearchActivity search = Robolectric.buildActivity(AccountSearchActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_account_search)).setText("ob");
        ListView found = search.findViewById(R.id.lv_account_search);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        PortalEditAccountActivity edit = Robolectric.buildActivity(PortalEditAccountActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("bob", ((EditText) edit.findViewById(R.id.et_edit_account_username)).getText().toString());
        // Keeping the account's own name does not trigger the taken-name refusal while editing it.
        fill(edit, "bob", "newpw", "2");
        assertTrue(StandIns.await(() -> "newpw".equals(held().getAccountlist(0).getPassword()), 5000));
        // The edit replaces the account in place: the password at index 0 changes and the count
        // stays at 1.
        assertEquals(1, held().getAccountlistCount());
        ((EditText) search.findViewById(R.id.et_account_search)).setText("zz");
        // A fragment that matches nothing shows the empty-result text.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_account_search_empty).getVisibility());
    }

    @Test
    public void deletingAnAccountRemovesItFromTheRouterAndTheList() throws Exception {
        AuthAccountManage manage = open();
        ListView list = manage.findViewById(R.id.auth_account_lv);
        // The delete control is tapped on a row view built from the adapter; the wait holds until
        // the router has no accounts and the list shows its empty layout.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete).performClick();
        assertTrue(StandIns.await(() -> held().getAccountlistCount() == 0
                && manage.findViewById(R.id.empty_list_ll).getVisibility() == View.VISIBLE, 5000));
    }
}
