/*
 * Drives the Internet settings screen under Robolectric against the router given by StandIns,
 * logged in through startOldLoggedIn. setUp makes the router answer under 0x0601 with one WAN port
 * of type DYNAMIC, so the screen should open with the DHCP button checked. One test switches to
 * PPPoE, fills in the account and saves, then checks that something arrived under 0x0600 and that
 * a fresh screen opens on PPPoE with the user name. The other leaves the password empty and checks
 * that nothing arrives.
 */
package com.renrorex.router.app.activity.Anew.InternetSettings;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class InternetSettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.startOldLoggedIn();
        // one WAN port, connected by DHCP
        StandIns.router().hold(0x0601, UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0)
                .setBasicInfo(UcMWan.proto_wan_basic_info.newBuilder().addWan(UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(1).setType(UcMWan.NETWORKTYPE.DYNAMIC)
                        .setWanStatus(UcMWan.proto_wan_staus.newBuilder().setSta(3)))).build());
    }

    /**
     * Builds and fully starts a new screen, then polls for up to 5 s until the mode group shows
     * the expected button. The check is polled because the mode comes from the router's answer,
     * which the screen may apply after setup returns.
     */
    private InternetSettingsActivity open(int checkedMode) throws Exception {
        InternetSettingsActivity activity = Robolectric.buildActivity(InternetSettingsActivity.class).setup().get();
        RadioGroup modes = (RadioGroup) activity.findViewById(R.id.internet_settings_wan1_radio_group);
        assertTrue(StandIns.await(() -> modes.getCheckedRadioButtonId() == checkedMode, 5000));
        return activity;
    }

    /** Shows the router's connection type; a PPPoE account set here reaches the router and shows on reopening. */
    @Test
    public void savesAPppoeAccount() throws Exception {
        InternetSettingsActivity activity = open(R.id.internet_settings_wan1_btn_dhcp);
        activity.findViewById(R.id.internet_settings_wan1_btn_adsl).performClick();
        ((EditText) activity.findViewById(R.id.internet_settings_wan1_et_adsl_user)).setText("user1");
        ((EditText) activity.findViewById(R.id.internet_settings_wan1_et_adsl_pwd)).setText("pass1");
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0600) != null, 5000));
        // A second screen is built from scratch, so seeing PPPoE and user1 there means the values
        // came back from the router and not from the first screen's fields.
        EditText user = (EditText) open(R.id.internet_settings_wan1_btn_adsl).findViewById(R.id.internet_settings_wan1_et_adsl_user);
        assertTrue(StandIns.await(() -> "user1".equals(user.getText().toString()), 5000));
    }

    /** A PPPoE account without a password is not sent. */
    @Test
    public void refusesAPppoeAccountWithoutPassword() throws Exception {
        InternetSettingsActivity activity = open(R.id.internet_settings_wan1_btn_dhcp);
        activity.findViewById(R.id.internet_settings_wan1_btn_adsl).performClick();
        ((EditText) activity.findViewById(R.id.internet_settings_wan1_et_adsl_user)).setText("user1");
        activity.findViewById(R.id.tv_save).performClick();
        // The condition never holds, so this is a fixed 500 ms wait. It gives a send that runs
        // after the click time to arrive before the test checks that none did.
        StandIns.await(() -> false, 500);
        assertNull(StandIns.router().received(0x0600));
    }
}
