/*
 * Checks the troubleshooting screen, whose title, reason text and retry button are chosen from the
 * intent's MODE, ERROR_CODE and CONN_CODE extras. When it is opened from the home page with help
 * and idx instead of MODE, they are chosen from the WAN mode the router holds.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TroubleShootingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    /** A refused PPPoE password (from the PPPoE step) explains the password; retry goes back to the step. */
    @Test
    public void pppoeAuthErrorExplainsThePassword() {
        // ERROR_CODE carries the enum's ordinal, so reordering MESH_CONN_ERR would change the
        // number sent and the text chosen.
        Intent intent = new Intent().putExtra("MODE", 2)
                .putExtra("ERROR_CODE", Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()).putExtra("CONN_CODE", 1);
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.mesh_trouble_pppoe_auth_failed), text(activity, R.id.mesh_trouble_title));
        assertEquals(activity.getString(R.string.mesh_trouble_pppoe_pwd_reason), text(activity, R.id.trouble_reason));
        activity.findViewById(R.id.mesh_guide_trouble_try).performClick();
        // Retry only finishes this screen, so the user lands back on the step that opened it.
        assertTrue(activity.isFinishing());
    }

    /** Opened from the home page (no mode given), it reads the WAN mode from the router: static here. */
    @Test
    public void fromTheHomePageTheRoutersWanModeChoosesTheText() throws Exception {
        // Mode 1 in the held WAN is what selects the static-address reason text.
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(1)).build());
        Intent intent = new Intent().putExtra("help", 1).putExtra("ERROR_CODE", Wan.MESH_CONN_ERR.NORESP.ordinal())
                .putExtra("CONN_CODE", 1).putExtra("idx", 0);
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class, intent).setup().get();

        String reason = activity.getString(R.string.mesh_trouble_static_reason);
        // The reason appears only after the router replies, hence the poll rather than a direct
        // read.
        assertTrue(StandIns.await(() -> reason.equals(text(activity, R.id.trouble_reason)), 5000));
        assertEquals(View.GONE, activity.findViewById(R.id.mesh_guide_trouble_try).getVisibility());
    }

    /** An unplugged WAN (status 0) tells to plug the cable in, whatever the mode. */
    @Test
    public void unpluggedWanTellsToPlugTheCable() {
        // CONN_CODE 0 decides the texts here: the unplugged title and reason show even with MODE 0
        // and ERROR_CODE 0 given.
        Intent intent = new Intent().putExtra("MODE", 0).putExtra("ERROR_CODE", 0).putExtra("CONN_CODE", 0);
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.mesh_trouble_nowan_title), text(activity, R.id.mesh_trouble_title));
        assertEquals(activity.getString(R.string.mr_trouble_nowan_reason), text(activity, R.id.trouble_reason));
    }

    private static String text(TroubleShootingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
