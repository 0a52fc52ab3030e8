/*
 * Tests the redirect setting of the portal page: choosing a custom address by its row, saving it
 * through the page screen and finding it selected when the screen is opened again. setUp gives the
 * app basic info with a mesh id and serves a config reply with a title, an empty disclaimer and no
 * redirect. openJump builds the page screen directly, waits for its texts and opens the redirect
 * screen. It keeps the page and the started intent in fields, which the test then uses to hand the
 * result back and to save.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PortalSetJumpWebActivityTest {

    private static final String ADDRESS = "http://portal.example/welcome";
    /**
     * Set by each openJump call and replaced by the next one; the test uses them between calls to
     * deliver the result and save.
     */
    private PortalPageConfigActivity page;
    private Intent jumpIntent;

    /** The router's portal page has a title and redirects to the page the guest asked for. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        Protocal0100Parser basic = new Protocal0100Parser();
        basic.mesh_id = "MESHID000001";
        TenApplication.getApplication().setBasicInfo(basic);
        // The title is non-empty so openJump's wait can end; authjump 0 means no redirect is set
        // yet.
        StandIns.http().serve("/goform/getWebAuthConfig", "{\"title\":\"Welcome\",\"disclaimer\":\"\",\"authjump\":0,\"jumpurl\":\"\"}");
    }

    /** Opens the page content screen, waits for its texts, then taps its redirect row. */
    private PortalSetJumpWebActivity openJump() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per looper turn
        // The page screen is built on its own, not through the portal main screen.
        page = Robolectric.buildActivity(PortalPageConfigActivity.class).setup().get();
        TextView title = page.findViewById(R.id.tv_portal_page_config_title);
        assertTrue(StandIns.await(() -> title.length() > 0, 10000));
        page.findViewById(R.id.rl_page_config_web_jump_set).performClick();
        jumpIntent = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(PortalSetJumpWebActivity.class, jumpIntent).setup().get();
    }

    @Test
    public void anotherAddressChosenByItsRowReachesTheRouterAndShowsAgain() throws Exception {
        PortalSetJumpWebActivity jump = openJump();
        EditText address = jump.findViewById(R.id.et_custom_web);
        // The address field stays hidden until the custom row is chosen.
        assertFalse(address.isShown());
        jump.findViewById(R.id.rl_set_custom_web).performClick();
        // Tapping the row checks its radio button and unchecks the other option, so the two
        // choices are exclusive.
        assertTrue(((RadioButton) jump.findViewById(R.id.rb_set_custom_web)).isChecked());
        assertFalse(((RadioButton) jump.findViewById(R.id.rb_auth_before_web)).isChecked());
        assertTrue(address.isShown());
        address.setText(ADDRESS);
        shadowOf(Looper.getMainLooper()).idle();
        jump.findViewById(R.id.tv_bar_menu).performClick();
        // The chosen address reaches the page screen only through this result.
        shadowOf(page).receiveResult(jumpIntent, shadowOf(jump).getResultCode(), shadowOf(jump).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_bar_menu).performClick();
        // The page screen's save must post the chosen address to the set-config endpoint.
        assertTrue(StandIns.await(() -> StandIns.http().requests().stream().anyMatch(r -> r.startsWith("POST")
                && r.contains("/goform/setWebAuthConfig") && r.contains(ADDRESS)), 10000));

        // A second openJump builds a new page screen, which loads the config again before the
        // redirect screen opens.
        PortalSetJumpWebActivity again = openJump();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_set_custom_web)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_auth_before_web)).isChecked());
        // The reopened redirect screen has the custom option checked and its field filled with the
        // saved address.
        assertEquals(ADDRESS, ((EditText) again.findViewById(R.id.et_custom_web)).getText().toString());
    }
}
