/*
 * Checks actions in the tool box tab of MainActivity. setUp connects locally with a saved admin
 * login, waits until the main screen's USB login has stored its password, and then switches to the
 * settings tab. tapAction clicks a row of the action list by position. Each test then answers
 * dialogs through ShadowDialog and checks what the router received or what the screen shows.
 */
package com.renrorex.router.app.activity.Anew.ToolsBox;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class ToolsBoxFragmentTest {
    /**
     * Built fresh in setUp for each test, and used by tapAction to find the action list.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The usblogin password reading admin is taken as the sign that the main screen finished
        // its start-up work before the tab is changed.
        assertTrue(StandIns.await(() -> "admin".equals(SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd")), 8000));
        activity.findViewById(R.id.main_radio_setting).performClick();
    }

    private void tapAction(int row) throws Exception {
        RecyclerView actions = (RecyclerView) activity.findViewById(R.id.id_toolbox_action_list);
        // Rows appear only after the list is filled, so the row count is polled for up to 3
        // seconds before the row is clicked.
        assertTrue(StandIns.await(() -> actions.getChildCount() > row, 3000));
        actions.getChildAt(row).performClick();
    }

    /** Rebooting from the tool box asks first, then sends the reboot to the router. */
    @Test
    public void rebootIsConfirmedThenSent() throws Exception {
        // The reboot type constant also serves as the row index in the list.
        tapAction(ToolsBoxPresent.TYPE_REBOOT);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits 300 ms after cancelling, so a wrongly sent reboot would have time to arrive before
        // the check that 0x0103 is absent.
        StandIns.await(() -> false, 300);
        assertNull(StandIns.router().received(0x0103));
        tapAction(ToolsBoxPresent.TYPE_REBOOT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StandIns.await(() -> StandIns.router().received(0x0103) != null, 5000));
    }

    /**
     * The firmware update finds the router's newer firmware and, once confirmed, shows the
     * download's progress until the router starts the upgrade.
     */
    @Test
    public void firmwareUpdateDownloadsThenUpgrades() throws Exception {
        // Row 2 is tapped for the firmware update; the first AlertDialog that appears is the offer
        // to update.
        tapAction(2);
        assertTrue(StandIns.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StandIns.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog, 5000));
        ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
        String started = activity.getString(R.string.toolbox_update_started);
        // The toolbox_update_started toast marks the router starting the upgrade, and is polled
        // for up to 10 seconds.
        assertTrue(StandIns.await(() -> started.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Once that toast shows, the progress dialog must already read 100 and be dismissed.
        assertEquals(100, download.getProgress());
        assertFalse(download.isShowing());
    }
}
