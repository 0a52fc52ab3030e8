/*
 * Checks how the Wi-Fi acceleration screen reacts to a router reply that carries a 2.4 GHz channel
 * status. setUp logs in and holds a reply for message 0x0505 with status 15. Each test then builds
 * the activity and waits for it to act on that reply. The first test expects a score of 75 and an
 * optimise button whose click sends message 0x0504. The second test replaces the held reply with
 * status 2 and expects the screen to hand over to the full-mark screen and finish.
 */
package com.renrorex.router.app.activity.Anew.WifiAcclerate;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.WifiAcclerateFullMarkActivity;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class WifiAcclerateActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from a logged-in session; the reply held next is what the screen reads
        // once it opens.
        StandIns.startOldLoggedIn();
        // buildPartial skips protobuf's required-field check, so the reply carries only the error
        // code and the 2.4 GHz channel status.
        StandIns.router().hold(0x0505, UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setChannel(UcMWifi.proto_wifi_channel.newBuilder().setChan2GSta(15).buildPartial())
                .buildPartial());
    }

    /** Scores the router's channel status 15 as 75 and offers to optimise; optimising asks the router. */
    @Test
    public void optimisesAChannelScoredBelowFull() throws Exception {
        WifiAcclerateActivity activity = Robolectric.buildActivity(WifiAcclerateActivity.class).setup().get();
        TextView score = (TextView) activity.findViewById(R.id.wifi_acclerate_tv_score);
        View button = activity.findViewById(R.id.wifi_acclerate_btn);
        // The reply arrives asynchronously, so the score and the button are awaited together, for
        // at most 20 seconds.
        assertTrue(StandIns.await(() -> "75".equals(score.getText().toString()) && button.getVisibility() == View.VISIBLE, 20000));
        Rect seen = new Rect();
        // VISIBLE alone is not enough: getGlobalVisibleRect returns false when the button is
        // clipped away entirely, and the check also requires at least 48 pixels of height.
        assertTrue(button.getGlobalVisibleRect(seen) && seen.height() >= 48);
        button.performClick();
        // Only the arrival of message 0x0504 is checked, not what it contains.
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0504) != null, 5000));
    }

    /** A channel at full mark (status 2) opens the full-mark screen with the check's result; its button closes it. */
    @Test
    public void aFullMarkChannelOpensTheFullMarkScreen() throws Exception {
        // This test relies on this hold taking the place of the status-15 reply from setUp.
        StandIns.router().hold(0x0505, UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setChannel(UcMWifi.proto_wifi_channel.newBuilder().setChan2GSta(2).buildPartial())
                .buildPartial());
        WifiAcclerateActivity activity = Robolectric.buildActivity(WifiAcclerateActivity.class).setup().get();
        // At full mark the screen finishes itself instead of showing a score, so the test waits
        // for that before reading the started intent.
        assertTrue(StandIns.await(() -> activity.isFinishing(), 20000));
        // The full-mark screen is built from this same recorded intent, so it sees whatever extras
        // the acceleration screen put on it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiAcclerateFullMarkActivity.class.getName(), intent.getComponent().getClassName());
        WifiAcclerateFullMarkActivity fullMark = Robolectric.buildActivity(WifiAcclerateFullMarkActivity.class, intent).setup().get();
        // The expected text is read from the same string resource, so the check does not depend on
        // the locale.
        assertEquals(fullMark.getString(R.string.wifi_acclerate_full_mark_tip_check_over),
                ((TextView) fullMark.findViewById(R.id.textView4)).getText().toString());
        fullMark.findViewById(R.id.full_mark_btn).performClick();
        assertTrue(fullMark.isFinishing());
    }
}
