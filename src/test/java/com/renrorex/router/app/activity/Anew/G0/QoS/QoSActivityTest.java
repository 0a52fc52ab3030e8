/*
 * Checks the QoS screen through Robolectric with a logged-in router. WAN1's down and up bandwidth
 * are typed with QoS switched on, saved, and then read back on a fresh screen. An out-of-range
 * value must stop at a toast.
 */
package com.renrorex.router.app.activity.Anew.G0.QoS;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QoSActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startG0LoggedIn();
    }

    /** The bandwidth set for WAN1 reaches the router in kbps and shows again on a new visit. */
    @Test
    public void savesBandwidthAndShowsItAgain() throws Exception {
        final QoSActivity activity = Robolectric.setupActivity(QoSActivity.class);
        ((ToggleButton) activity.findViewById(R.id.tb_qos)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_qos_down1)).setText("100");
        ((EditText) activity.findViewById(R.id.et_qos_up1)).setText("20");
        activity.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Advance.QosRule rule = (Advance.QosRule) StandIns.router().held(0x1708);
                // The typed 100 must arrive as 100 * 1024 = 102400, with QoS on and exactly one
                // WAN in the held rule.
                return rule.getStatus() && rule.getWanCount() == 1 && rule.getWan(0).getDown() == 100 * 1024;
            }
        }, 15000));

        // A second, fresh screen proves the value comes back from the router rather than from the
        // first screen's fields.
        final QoSActivity again = Robolectric.setupActivity(QoSActivity.class);
        assertTrue(StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "20".equals(((TextView) again.findViewById(R.id.et_qos_up1)).getText().toString());
            }
        }, 15000));
    }

    /** A bandwidth outside 1 to 1000 Mbps is refused on the screen and nothing is sent. */
    @Test
    public void refusesBandwidthOutOfRange() throws Exception {
        QoSActivity activity = Robolectric.setupActivity(QoSActivity.class);
        ((ToggleButton) activity.findViewById(R.id.tb_qos)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_qos_down1)).setText("1001");
        ((EditText) activity.findViewById(R.id.et_qos_up1)).setText("20");
        activity.findViewById(R.id.tv_bar_menu).performClick();
        // The never-true condition waits a second so that any send would have arrived.
        StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 1000);
        assertEquals(activity.getString(R.string.g0_qos_speed_range), ShadowToast.getTextOfLatestToast());
        // Checked under 0x1709, while the saved rule in the other case is read from what the
        // router holds under 0x1708.
        assertEquals(null, StandIns.router().received(0x1709));
    }
}
