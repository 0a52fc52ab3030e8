/*
 * One Robolectric test that the main screen shows the bridge tip for a router in AP Wi-Fi mode.
 * The test does its own setup: it starts and connects StandIns, copies the basic reply held under
 * 0x0100, sets its Wi-Fi mode to WL_MODE_AP, and holds the edited copy before MainActivity is
 * built, so the activity's requests see the edited state. tearDown stops StandIns once after the
 * class.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ConnectErrorBridgeFragmentTest {

    @AfterClass
    public static void tearDown() throws Exception {
        StandIns.stop();
    }

    /** A router that is not in router mode shows, on the main screen, the bridge tip naming its Wi-Fi mode. */
    @Test
    public void mainScreenShowsTheBridgeTipWithTheRoutersMode() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        // The link type is set to LOCAL_LINK before the activity is built.
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // held returns the message the router answers with; toBuilder gives an editable copy, and
        // hold puts it back for later requests.
        UcMSystem.proto_sys_common_ack.Builder basic = ((UcMSystem.proto_sys_common_ack) StandIns.router().held(0x0100)).toBuilder();
        basic.getBasicBuilder().setWlMode(UcMSystem.WL_MODE.WL_MODE_AP);
        StandIns.router().hold(0x0100, basic.buildPartial());
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected text is the bridge-tip resource formatted with entry 1 of the wifi_mode
        // array, so the test ties WL_MODE_AP to that index.
        String tip = activity.getString(R.string.bridge_content_bridgetip, activity.getResources().getStringArray(R.array.wifi_mode)[1]);
        // The content view can be absent at first, so it is null-checked and polled for up to
        // 10000 ms.
        assertTrue(StandIns.await(() -> {
            TextView content = (TextView) activity.findViewById(R.id.set_guide_error_tv_content);
            return content != null && tip.equals(content.getText().toString());
        }, 10000));
    }
}
