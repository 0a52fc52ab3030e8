package com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.CloudScreens;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareAccountsActivityTest {

    private static final String MESH_ID = "MESHID000001";

    /** The mesh bound to the signed-in account, which shares it with the phone account. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        Protocal0100Parser basic = new Protocal0100Parser();
        basic.sn = "MESH000000001";
        basic.mesh_id = MESH_ID;
        TenApplication.getApplication().setBasicInfo(basic);
        CloudScreens.signIn(CloudScreens.ACCOUNT);
        StandIns.cloud().bind("MESH000000001", CloudScreens.ACCOUNT);
    }

    private static ShareAccountsActivity open(int count) throws Exception {
        ShareAccountsActivity activity = Robolectric.buildActivity(ShareAccountsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mesh_shareaccounts_list);
        View empty = activity.findViewById(R.id.mesh_share_accounts_wrap);
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == count
                && empty.getVisibility() == (count == 0 ? View.VISIBLE : View.GONE), 10000));
        return activity;
    }

    private static void add(ShareAccountsActivity activity, String account) throws Exception {
        activity.findViewById(R.id.mesh_shareaccounts_add_btn).performClick();
        assertTrue(StandIns.await(() -> activity.dialog != null && activity.dialog.isShowing(), 5000));
        ((EditText) activity.editText).setText(account);
        activity.dialog.getHolderView().findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void sharingWithAnAccountReachesTheCloudAndListsIt() throws Exception {
        ShareAccountsActivity activity = open(0);
        add(activity, CloudScreens.PHONE);
        ListView list = activity.findViewById(R.id.mesh_shareaccounts_list);
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 1, 10000));
        activity.finish();
        ListView again = open(1).findViewById(R.id.mesh_shareaccounts_list);
        View row = again.getAdapter().getView(0, null, again);
        assertEquals(CloudScreens.PHONE, ((TextView) row.findViewById(R.id.shareaccount_item_name)).getText().toString());
        row.findViewById(R.id.shareaccount_item_remove).performClick();
        assertTrue(StandIns.await(() -> again.getAdapter().getCount() == 0, 10000));
        open(0);
    }

    @Test
    public void unknownAccountIsReportedAndNotListed() throws Exception {
        ShareAccountsActivity activity = open(0);
        add(activity, "nobody@example.com");
        String noAccount = activity.getString(R.string.mesh_toast_err_account_no_exist);
        assertTrue(StandIns.await(() -> noAccount.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(0, ((ListView) activity.findViewById(R.id.mesh_shareaccounts_list)).getAdapter().getCount());
    }
}
