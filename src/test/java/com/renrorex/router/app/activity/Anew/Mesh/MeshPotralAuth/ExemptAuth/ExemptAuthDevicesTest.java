/*
 * Tests the screens that keep devices exempt from portal auth: listing them, adding one chosen
 * from the connected hosts, renaming one and removing it. setUp holds a web-auth config with one
 * exempt device and a host list of three online devices, one of them the exempt device. select
 * opens the add screen and picks the first offered device, passing the started intent out through
 * an array so the test can hand the result back later. Each change is checked against the config
 * the router holds, re-parsed on every read.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth.AddList.UnauthSelectDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExemptAuthDevicesTest {

    /**
     * MAC addresses of the two devices the assertions name; the third host's address appears only
     * in setUp.
     */
    private static final String TV = "02:00:00:00:00:01";
    private static final String PHONE = "02:00:00:00:00:02";

    /** Portal auth on with the TV exempt; the TV, a phone and a laptop are connected. */
    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1713, Advance.UserWebAuthConfig.newBuilder().setSwitch(1).setAuthmode(1).setAuthduration(0)
                .addDevicelist(Advance.UnAuthDeviceInfo.newBuilder().setName("TV").setEthaddr(TV)).build());
        // Every host gets the same IP, access, mesh node, timing and signal values, so only the
        // name and MAC tell them apart.
        Onhosts.hostLists.Builder hosts = Onhosts.hostLists.newBuilder();
        String[][] all = {{"TV", TV}, {"Phone", PHONE}, {"Laptop", "02:00:00:00:00:03"}};
        for (String[] host : all) {
            hosts.addHosts(Onhosts.hostInfo.newBuilder().setName(host[0]).setEthaddr(host[1]).setIpaddr("192.168.5.9")
                    .setAccess(1).setAssocSn("MESH000000001").setCondtionTime(60).setOnline(true).setUprate(0).setDownrate(0).setSignal(-40));
        }
        // The host list is held under its own key, next to the web-auth config.
        StandIns.router().hold(0x1400, hosts.build());
    }

    private static Advance.UserWebAuthConfig held() throws Exception {
        return Advance.UserWebAuthConfig.parseFrom(StandIns.router().held(0x1713).toByteString());
    }

    private static ExemptAuthDevices open() throws Exception {
        PortalAuthMainActivity main = Robolectric.buildActivity(PortalAuthMainActivity.class).setup().get();
        ToggleButton toggle = main.findViewById(R.id.tb_web_auth_switch);
        assertTrue(StandIns.await(toggle::isChecked, 5000));
        main.findViewById(R.id.rl_nonshould_auth_devices).performClick();
        ExemptAuthDevices exempt = Robolectric.buildActivity(ExemptAuthDevices.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Exactly one row, the seeded exempt device, shows before each test goes further.
        assertEquals(1, ((ListView) exempt.findViewById(R.id.lv_unauth_devices)).getAdapter().getCount());
        return exempt;
    }

    /** The add screen, once it lists the connected devices not yet exempt. */
    private static UnauthSelectDeviceActivity select(ExemptAuthDevices exempt, Intent[] started) throws Exception {
        exempt.findViewById(R.id.btn_add).performClick();
        started[0] = shadowOf(exempt).getNextStartedActivity();
        UnauthSelectDeviceActivity select = Robolectric.buildActivity(UnauthSelectDeviceActivity.class, started[0]).setup().get();
        ListView list = select.findViewById(R.id.lv_unauth_select);
        // Two rows, three connected hosts minus the one already exempt; the first row is the
        // phone, so host order is kept after the exempt device is dropped.
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 2, 5000));
        assertEquals("Phone", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_username)).getText().toString());
        list.performItemClick(null, 0, 0);
        return select;
    }

    @Test
    public void chosenDeviceBecomesExemptAndIsListed() throws Exception {
        ExemptAuthDevices exempt = open();
        Intent[] started = new Intent[1];
        UnauthSelectDeviceActivity select = select(exempt, started);
        select.findViewById(R.id.tv_save).performClick();
        // Saving both adds the device on the router and closes the add screen, so the wait covers
        // both.
        assertTrue(StandIns.await(() -> held().getDevicelistCount() == 2 && select.isFinishing(), 5000));
        // The chosen device is appended after the seeded one, at index 1.
        assertEquals(PHONE, held().getDevicelist(1).getEthaddr());
        shadowOf(exempt).receiveResult(started[0], shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(2, ((ListView) exempt.findViewById(R.id.lv_unauth_devices)).getAdapter().getCount());
    }

    @Test
    public void refusedAddIsReportedAndTheScreenStays() throws Exception {
        UnauthSelectDeviceActivity select = select(open(), new Intent[1]);
        // Changing the router's admin password makes it refuse this session's next save, as the
        // toast and the unchanged count below show.
        StandIns.router().setAdminPassword("another1");
        select.findViewById(R.id.tv_save).performClick();
        String failed = select.getString(R.string.save_failed);
        assertTrue(StandIns.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // On a refused save the add screen stays open and the router still holds only the seeded
        // device.
        assertFalse(select.isFinishing());
        assertEquals(1, held().getDevicelistCount());
    }

    @Test
    public void exemptDeviceIsRenamedThenRemoved() throws Exception {
        ExemptAuthDevices exempt = open();
        ((ListView) exempt.findViewById(R.id.lv_unauth_devices)).performItemClick(null, 0, 0);
        PortalEditUnauthActivity edit = Robolectric.buildActivity(PortalEditUnauthActivity.class,
                shadowOf(exempt).getNextStartedActivity()).setup().get();
        // The MAC is shown as read-only text; only the name is editable.
        assertEquals(TV, ((TextView) edit.findViewById(R.id.tv_unauth_mac)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_unauth_name)).setText("Lounge TV");
        edit.findViewById(R.id.tv_bar_menu).performClick();
        // The rename is written in place at index 0, not added as a new entry.
        assertTrue(StandIns.await(() -> "Lounge TV".equals(held().getDevicelist(0).getName()), 5000));
        // A fresh portal screen and list are built, so the name shown next comes from the router
        // and not from the old activity.
        ExemptAuthDevices reopened = open();
        ((ListView) reopened.findViewById(R.id.lv_unauth_devices)).performItemClick(null, 0, 0);
        PortalEditUnauthActivity again = Robolectric.buildActivity(PortalEditUnauthActivity.class,
                shadowOf(reopened).getNextStartedActivity()).setup().get();
        assertEquals("Lounge TV", ((EditText) again.findViewById(R.id.et_unauth_name)).getText().toString());
        // Removing the last exempt device leaves the router's device list empty.
        again.findViewById(R.id.bt_unauth_remove).performClick();
        assertTrue(StandIns.await(() -> held().getDevicelistCount() == 0, 5000));
    }
}
