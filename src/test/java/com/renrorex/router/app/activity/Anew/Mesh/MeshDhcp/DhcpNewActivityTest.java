package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DhcpNewActivityTest {

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1706, Advance.DhcpCfg.newBuilder().setLanip("192.168.5.1")
                .setDhcpmask("255.255.255.0").setTimestamp(1).build());
    }

    private static String heldLanIp() throws Exception {
        return Advance.DhcpCfg.parseFrom(StandIns.router().held(0x1706).toByteString()).getLanip();
    }

    /** Opens the screen as the settings box does and waits for the router's LAN address in its label. */
    private DhcpNewActivity open(String lanIp, String mask) throws Exception {
        DhcpNewActivity activity = Robolectric.buildActivity(DhcpNewActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.dhcp_conflict_ip);
        assertTrue(StandIns.await(() -> label.getText().toString().equals(
                activity.getString(R.string.mesh_dhcpserver_confict_desc, lanIp) + "/" + mask), 5000));
        return activity;
    }

    /** Taps the wheel one row above its middle, as a user moves it back by one, and lets it settle. */
    private static void stepUp(WheelView wheel) {
        // Takes one seventh of the height as a row. A 700-pixel wheel gives 350 - 100 = 250, the
        // middle of the row just above the centre.
        float y = wheel.getHeight() / 2f - wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart make a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, y, 0));
        // Twenty rounds of 20 ms advance the looper by 400 ms. Calling computeScroll by hand each
        // round moves the wheel's scroll along until it settles on the new row.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            wheel.computeScroll();
        }
    }

    @Test
    public void changedAddressRangeReachesTheRouterWithItsMaskAndShowsAgain() throws Exception {
        DhcpNewActivity activity = open("192.168.5.1", "255.255.255.0");
        stepUp(activity.findViewById(R.id.loop_wheel1));
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> "172.16.5.1".equals(heldLanIp()), 5000));
        // The reopened label must also show the mask that goes with the new range.
        open("172.16.5.1", "255.240.0.0");
    }

    @Test
    public void refusedChangeIsReported() throws Exception {
        DhcpNewActivity activity = open("192.168.5.1", "255.255.255.0");
        stepUp(activity.findViewById(R.id.loop_wheel1));
        // The password changes after MeshLogin.start, so the app's save must be refused, which is
        // what the toast check expects.
        StandIns.router().setAdminPassword("another1");
        activity.findViewById(R.id.tv_save).performClick();
        String failed = activity.getString(R.string.mesh_toast_fialed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused save leaves the held address as setUp put it.
        assertEquals("192.168.5.1", heldLanIp());
    }
}
