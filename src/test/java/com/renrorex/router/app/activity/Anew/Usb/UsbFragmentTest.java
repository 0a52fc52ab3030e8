/*
 * Checks the USB tab of MainActivity against HTTP answers served by StandIns.http(). setUp
 * connects to the router locally with a saved admin login, and serves a partition list with one
 * partition, sda1, plus a folder listing. openUsbTab waits until the main screen's USB login has
 * stored its password, then switches to the USB tab. Each test chooses how the share's token
 * request answers. It then checks the displayed partition, the requests sent, the login dialog or
 * the image viewer.
 */
package com.renrorex.router.app.activity.Anew.Usb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TestTenApplication;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.USBImageLoaderActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestTenApplication.class)
public class UsbFragmentTest {
    /**
     * The served paths carry the token s1, so they match the app's requests only when the token
     * request answers with stok s1.
     */
    private static final String SHARE = "/cgi-bin/luci/;stok=s1/admin/datamanager/";

    @Before
    public void setUp() throws Exception {
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        SharedPreferencesUtils.saveSharedPrefrences("login", "OLD0000000001", "admin");
        // the USB share is HTTP at the router's loopback address: let it reach the HTTP stand-in too
        System.setProperty("http.nonProxyHosts", "");
        // A single partition, sda1, which the first test expects as the tab's heading.
        StandIns.http().serve(SHARE + "usblist", "{\"errcode\":0,\"info\":[{\"name\":\"sda1\",\"type\":\"part\"}]}");
        StandIns.http().serve(SHARE + "operation", "{\"errcode\":0,\"info\":["
                + "{\"name\":\"Music\",\"type\":\"dir\",\"size\":0,\"modify_time\":\"1700000000\"},"
                + "{\"name\":\"notes.txt\",\"type\":\"reg\",\"size\":10,\"modify_time\":\"1700000000\"}]}");
    }

    private MainActivity openUsbTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the usblogin password is admin before changing tab; the share login then
        // sends that password.
        assertTrue(StandIns.await(() -> "admin".equals(SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd")), 8000));
        activity.findViewById(R.id.main_radio_usb).performClick();
        return activity;
    }

    /** The USB tab logs in to the router's share with the router password and lists the first partition. */
    @Test
    public void listsTheFirstPartitionOfTheRoutersShare() throws Exception {
        // A token answer with errcode 0 and stok s1 matches the SHARE paths served in setUp.
        StandIns.http().serve("/cgi-bin/luci/admin/datamanager/stok", "{\"errcode\":0,\"stok\":\"s1\"}");
        MainActivity activity = openUsbTab();
        assertTrue(StandIns.await(() -> {
            TextView tv = (TextView) activity.findViewById(R.id.usb_all_file_name_tx);
            return tv != null && "sda1".equals(tv.getText().toString());
        }, 8000));
        // The token request must carry password=admin, the password saved for the router in setUp.
        assertTrue(StandIns.http().requests().stream().anyMatch(r -> r.contains("datamanager/stok") && r.contains("password=admin")));
        // The listing request must ask for %2Fusb%2Fsda1, the URL-encoded /usb/sda1, so the first
        // partition is the one listed.
        assertTrue(StandIns.http().requests().stream().anyMatch(r -> r.contains(SHARE + "operation") && r.contains("path=%2Fusb%2Fsda1")));
    }

    /** A share that refuses the login asks the user for the router password. */
    @Test
    public void aRefusedShareLoginAsksForThePassword() throws Exception {
        // errcode 1 on the token request is the refusal that must lead to the login dialog.
        StandIns.http().serve("/cgi-bin/luci/admin/datamanager/stok", "{\"errcode\":1}");
        MainActivity activity = openUsbTab();
        assertTrue(StandIns.await(() -> activity.getLoginDialogVisibile(), 8000));
    }

    /** A picture tapped in the share's list opens in the image viewer, which loads it from the share; a tap shows the next. */
    @Test
    public void aPictureOpensInTheImageViewer() throws Exception {
        StandIns.http().serve("/cgi-bin/luci/admin/datamanager/stok", "{\"errcode\":0,\"stok\":\"s1\"}");
        // Replaces setUp's listing with two pictures, so the viewer has a next picture to move to.
        StandIns.http().serve(SHARE + "operation", "{\"errcode\":0,\"info\":["
                + "{\"name\":\"a.jpg\",\"type\":\"reg\",\"size\":10,\"modify_time\":\"1700000000\"},"
                + "{\"name\":\"b.jpg\",\"type\":\"reg\",\"size\":10,\"modify_time\":\"1700000000\"}]}");
        MainActivity activity = openUsbTab();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.usb_all_lv);
        // list may be null until the tab's view exists, so the null check is part of the polled
        // condition.
        assertTrue(StandIns.await(() -> list != null && list.findViewHolderForAdapterPosition(0) != null, 8000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is handed to a freshly built viewer, in place of the system launching
        // it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        USBImageLoaderActivity viewer = Robolectric.buildActivity(USBImageLoaderActivity.class, intent).setup().get();
        TextView title = (TextView) viewer.findViewById(R.id.header_title);
        assertEquals("a.jpg", title.getText().toString());
        // The viewer must request a download of %2Fusb%2Fsda1%2Fa.jpg, the tapped file's path
        // under the partition.
        assertTrue(StandIns.await(() -> StandIns.http().requests().stream().anyMatch(r -> r.contains("path=%2Fusb%2Fsda1%2Fa.jpg") && r.contains("download")), 8000));
        viewer.findViewById(R.id.id_usb_image).performClick();
        // Checked at once after the tap: the title must switch to b.jpg, the next entry in the
        // listing.
        assertEquals("b.jpg", title.getText().toString());
    }
}
