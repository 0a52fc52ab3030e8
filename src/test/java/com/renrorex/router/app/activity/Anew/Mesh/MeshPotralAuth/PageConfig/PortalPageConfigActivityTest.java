/*
 * Tests the portal page content screen: it loads the title, disclaimer and redirect setting over
 * HTTP, edits the title and redirect in their own screens, posts everything back on save and shows
 * the saved values when opened again. setUp holds a web-auth config with the switch on and gives
 * the app basic info carrying a serial and mesh id. It also serves a fixed JSON reply from the
 * get-config endpoint. The one test runs the whole flow from a single portal main screen, handing
 * each child screen's result back by hand.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortalPageConfigActivityTest {

    /** Portal auth on; the router's portal page has a title and a disclaimer and no jump. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        Protocal0100Parser basic = new Protocal0100Parser();
        basic.sn = "MESH000000001";
        basic.mesh_id = "MESHID000001";
        TenApplication.getApplication().setBasicInfo(basic);
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(2).setAuthduration(0).build());
        // The served reply has authjump 0 and an empty jumpurl, which is the no-redirect case
        // asserted below.
        StandIns.http().serve("/goform/getWebAuthConfig", "{\"title\":\"Welcome\",\"disclaimer\":\"Be nice\",\"authjump\":0,\"jumpurl\":\"\"}");
    }

    private static String text(PortalPageConfigActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page config screen as the portal screen opens it, once its texts are loaded. */
    private static PortalPageConfigActivity open(PortalAuthMainActivity main) throws Exception {
        main.findViewById(R.id.rl_web_auth_page_config).performClick();
        PortalPageConfigActivity page = Robolectric.buildActivity(PortalPageConfigActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The screen counts as loaded once its title text is non-empty; this HTTP load gets up to
        // 10 s, against 5 s for the router waits elsewhere.
        assertTrue(StandIns.await(() -> text(page, R.id.tv_portal_page_config_title).length() > 0, 10000));
        return page;
    }

    @Test
    public void pageShowsTheRoutersTextsAndSendsTheEditedOnes() throws Exception {
        PortalAuthMainActivity main = Robolectric.buildActivity(PortalAuthMainActivity.class).setup().get();
        ToggleButton toggle = main.findViewById(R.id.tb_web_auth_switch);
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        PortalPageConfigActivity page = open(main);
        assertEquals("Welcome", text(page, R.id.tv_portal_page_config_title));
        assertEquals("Be nice", text(page, R.id.tv_portal_page_config_disclaimer));
        // With no redirect set, the jump row shows the string resource for that case rather than
        // an address.
        assertEquals(page.getString(R.string.mr_portal_auth_url_text), text(page, R.id.tv_page_config_jump_web));

        page.findViewById(R.id.rl_page_config_title).performClick();
        Intent titleIntent = shadowOf(page).getNextStartedActivity();
        PortalSetContentActivity title = Robolectric.buildActivity(PortalSetContentActivity.class, titleIntent).setup().get();
        EditText content = title.findViewById(R.id.et_set_content);
        // The title editor opens pre-filled with the loaded title.
        assertEquals("Welcome", content.getText().toString());
        content.setText("Hello guests");
        title.findViewById(R.id.bt_set_content_save).performClick();
        // Handing the editor's result back is what puts the new title on the page screen.
        shadowOf(page).receiveResult(titleIntent, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per looper turn
        page.findViewById(R.id.rl_page_config_web_jump_set).performClick();
        Intent jumpIntent = shadowOf(page).getNextStartedActivity();
        PortalSetJumpWebActivity jump = Robolectric.buildActivity(PortalSetJumpWebActivity.class, jumpIntent).setup().get();
        // Choosing the custom row is what lets an address be entered.
        jump.findViewById(R.id.rl_set_custom_web).performClick();
        ((EditText) jump.findViewById(R.id.et_custom_web)).setText("http://portal.example/welcome");
        shadowOf(Looper.getMainLooper()).idle();
        jump.findViewById(R.id.tv_bar_menu).performClick();
        shadowOf(page).receiveResult(jumpIntent, shadowOf(jump).getResultCode(), shadowOf(jump).getResultIntent());
        // After the jump result comes back, the row shows the entered address in place of the
        // no-redirect text.
        assertEquals("http://portal.example/welcome", text(page, R.id.tv_page_config_jump_web));

        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_bar_menu).performClick();
        // Each recorded request starts with its method; the save must post the edited title, the
        // unchanged disclaimer and the new address together to the set-config endpoint.
        assertTrue(StandIns.await(() -> StandIns.http().requests().stream().anyMatch(r -> r.startsWith("POST")
                && r.contains("/goform/setWebAuthConfig") && r.contains("Hello guests") && r.contains("Be nice")
                && r.contains("http://portal.example/welcome")), 10000));
        // The page screen closes once the save has gone out.
        assertTrue(StandIns.await(page::isFinishing, 5000));

        shadowOf(Looper.getMainLooper()).idle();
        // Reopened from the same main screen, the page must show the edited values rather than the
        // texts served in setUp.
        PortalPageConfigActivity again = open(main);
        assertEquals("Hello guests", text(again, R.id.tv_portal_page_config_title));
        assertEquals("Be nice", text(again, R.id.tv_portal_page_config_disclaimer));
        assertEquals("http://portal.example/welcome", text(again, R.id.tv_page_config_jump_web));
    }
}
