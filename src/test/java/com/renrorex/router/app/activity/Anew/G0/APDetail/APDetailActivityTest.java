/*
 * Robolectric tests of the AP detail and AP name screens. setUp calls G0Login.start() and takes
 * the first AP from the list held under 0x1c08; withAp passes an AP to a screen in the "apInfo"
 * extra. The first test renames the AP only in the router's held list, so the detail screen must
 * reload it from the router, and it checks that this name is passed on to the name screen. The
 * second test checks that a blank name keeps save disabled and that a new name is sent under
 * 0x1c0b.
 */
package com.renrorex.router.app.activity.Anew.G0.APDetail;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.G0.APName.APNameActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Login;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class APDetailActivityTest {

    /**
     * Read before any test edits the held list, so it keeps the original name, "Bedroom AP".
     */
    private G0.AP_INFO ap;

    @Before
    public void setUp() throws Exception {
        G0Login.start();
        ap = ((G0.AP_MANAGE) StandIns.router().held(0x1c08)).getApList(0);
    }

    private Intent withAp(Class<?> screen, G0.AP_INFO info) {
        // The AP travels as a Serializable extra, which is how the test reads it back with
        // getSerializableExtra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("apInfo", info);
    }

    /** The AP detail refreshes the AP from the router's list and opens the name screen with it. */
    @Test
    public void showsApAndOpensNameScreen() throws Exception {
        G0.AP_MANAGE manage = (G0.AP_MANAGE) StandIns.router().held(0x1c08);
        // Only entry 0 is replaced, with the same AP under a new name, while the intent still
        // carries the old name.
        StandIns.router().hold(0x1c08, manage.toBuilder()
                .setApList(0, ap.toBuilder().setDevName("Hall AP")).build());
        final APDetailActivity detail = Robolectric.buildActivity(APDetailActivity.class,
                withAp(APDetailActivity.class, ap)).setup().get();
        // The detail screen shows the router's new name, not the one in the intent, within 15000
        // ms.
        assertTrue(StandIns.await(() -> "Hall AP".equals(text(detail, R.id.tv_ap_detail_name)), 15000));
        assertEquals("G0-AP", text(detail, R.id.tv_ap_detail_model));
        detail.findViewById(R.id.rl_ap_detail_name).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(APNameActivity.class.getName(), next.getComponent().getClassName());
        // The name screen gets the refreshed AP, not the one the detail screen was opened with.
        assertEquals("Hall AP", ((G0.AP_INFO) next.getSerializableExtra("apInfo")).getDevName());
    }

    /** A new AP name reaches the router; a name of blanks leaves save disabled. */
    @Test
    public void renamesApAndRefusesBlankName() throws Exception {
        final APNameActivity name = Robolectric.buildActivity(APNameActivity.class,
                withAp(APNameActivity.class, ap)).setup().get();
        EditText field = (EditText) name.findViewById(R.id.et_ap_name);
        assertEquals("Bedroom AP", field.getText().toString());
        field.setText("   ");
        // Checked right after setText, without waiting, so a name of only blanks must disable save
        // at once.
        assertFalse(name.findViewById(R.id.tv_bar_menu).isEnabled());
        field.setText("Study AP");
        name.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x1c0b) != null, 15000));
        // The request must carry the typed name and the MAC of the AP the screen was opened with.
        G0.AP_INFO sent = G0.AP_INFO.parseFrom(G0Login.sent(0x1c0b));
        assertEquals("Study AP", sent.getDevName());
        assertEquals(ap.getMac(), sent.getMac());
        // After saving, the name screen finishes itself.
        assertTrue(StandIns.await(name::isFinishing, 15000));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
