/*
 * Robolectric tests for the QoS speed-limit screen. Each test reads the router's QosRule, edits it
 * through the screen and checks what the router holds afterwards. setUp logs in and seeds one WAN
 * and a rule with QoS on. open() builds the screen and waits until the held limits appear in the
 * fields, so every edit starts from loaded values. held() parses the stored rule again on each
 * call, so every check sees the router's latest state.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshQOS;

import android.widget.EditText;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoopsycheSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        // one WAN (the stand-in holds no WAN config for 0x1205 yet)
        StandIns.router().hold(0x1205, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0)).build());
        // Limits are held in units of 1024 per Mb shown. 100 * 1024 = 102400 shows as "100", and
        // 50 * 1024 shows as "50". Timestamp 1 gives the rule a non-zero stamp.
        StandIns.router().hold(0x1708, Advance.QosRule.newBuilder().setStatus(true).setDown(100 * 1024)
                .setUp(50 * 1024).setTimestamp(1).build());
    }

    private static Advance.QosRule held() throws Exception {
        return Advance.QosRule.parseFrom(StandIns.router().held(0x1708).toByteString());
    }

    /** Opens the screen as the settings box does and waits for the held limits (in Mb). */
    private NoopsycheSettingActivity open(String down) throws Exception {
        NoopsycheSettingActivity activity = Robolectric.buildActivity(NoopsycheSettingActivity.class).setup().get();
        EditText download = activity.findViewById(R.id.et_download);
        EditText upload = activity.findViewById(R.id.et_upload);
        // The upload field is always expected to show "50" because no test changes it. Only the
        // download value is passed in.
        assertTrue(StandIns.await(() -> down.equals(download.getText().toString())
                && "50".equals(upload.getText().toString()), 5000));
        return activity;
    }

    @Test
    public void changedDownloadLimitReachesTheRouterAndShowsAgain() throws Exception {
        NoopsycheSettingActivity activity = open("100");
        ((EditText) activity.findViewById(R.id.et_download)).setText("200");
        // The title bar's menu text is the save action on this screen.
        activity.findViewById(R.id.tv_bar_menu).performClick();
        // Typing 200 is expected to store 200 * 1024 = 204800. The save must also keep status on.
        assertTrue(StandIns.await(() -> held().getDown() == 200 * 1024 && held().getStatus(), 5000));
        // Reopening and waiting for "200" shows that the saved limit is read back from the router
        // and not kept on screen.
        open("200");
    }

    @Test
    public void limitOutOfRangeOrRefusedIsReported() throws Exception {
        NoopsycheSettingActivity activity = open("100");
        ((EditText) activity.findViewById(R.id.et_download)).setText("2000");
        activity.findViewById(R.id.tv_bar_menu).performClick();
        // 2000 is rejected on the screen with the range toast, so the toast is checked at once,
        // with no wait for the router.
        assertEquals(activity.getString(R.string.ms_noops_speed_range), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_download)).setText("200");
        StandIns.router().setAdminPassword("another1");
        // ButterKnife takes a second click only after the main looper has run
        StandIns.await(() -> true, 100);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        String failed = activity.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The router still holds 102400, so neither the out-of-range save nor the refused save
        // changed it.
        assertEquals(100 * 1024, held().getDown());
    }

    @Test
    public void turningQosOffOnARouterWithASecondWanPortReachesTheRouter() throws Exception {
        // the router has a second WAN port (off) and its rule holds no per-WAN limits
        StandIns.router().hold(0x1202, Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0))
                .setDoubleWan(0).build());
        // The screen is built without open() because the extra WAN config must already be held
        // when the screen loads.
        NoopsycheSettingActivity activity = Robolectric.buildActivity(NoopsycheSettingActivity.class).setup().get();
        ToggleButton qos = activity.findViewById(R.id.tlb_qos_set);
        // The switch shows the seeded status=true before it is turned off.
        assertTrue(StandIns.await(qos::isChecked, 5000));
        qos.setChecked(false);
        activity.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(() -> !held().getStatus(), 5000));
        // The saved rule is expected to carry exactly one per-WAN entry, even though the held rule
        // had none.
        assertEquals(1, held().getWanCount());
        // Turning QoS off keeps the download limit at 102400.
        assertEquals(100 * 1024, held().getDown());
    }
}
