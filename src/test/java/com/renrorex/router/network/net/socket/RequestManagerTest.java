/*
 * Tests drive the request service from RequestManager against the router run by StandIns, and
 * every listener callback adds to one shared replies list in arrival order. Each test issues a
 * request, waits for the list to reach a given size, then issues the next request, so an index
 * into replies matches the order of the calls. setUp starts StandIns, the connection service and
 * the local link before each test, and stopStandIns stops them once after the class. The watchdog
 * test also swaps the Rx computation scheduler and the link type, and restores both in its finally
 * block.
 */
package com.renrorex.router.network.net.socket;

import android.app.Application;
import android.os.Looper;

import com.renrorex.router.app.StandIns;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestManagerTest {

    /**
     * Success adds the BaseResult and failure adds the boxed error code. JUnit 4 creates a new
     * instance for each test method, so each test starts with an empty list.
     */
    private final List<Object> replies = new ArrayList<>();

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The order matters: StandIns starts first, then the connection service, then the local
        // connection.
        StandIns.start("old");
        StandIns.startConnectionService();
        StandIns.connectLocal();
    }

    /** Logs in, sets the Wi-Fi name and reads it back with the get command. */
    @Test
    public void setWifiBasicThenGetWifiBasicReadsBackTheNewName() throws Exception {
        IRequestService service = RequestManager.getRequestManager().getRequestService();
        service.requestLoginRouter("admin", StandIns.router().adminPassword(), listener());
        // The login reply must arrive before setWifiBasic is sent, so the later indices stay
        // fixed.
        awaitReplies(1);
        UcMWifi.proto_wifi_basic basic = UcMWifi.proto_wifi_basic.newBuilder()
                .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder()
                        .setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1).setSsid("Renamed-2.4G").setPasswd("newpass99"))
                .build();
        service.setWifiBasic(basic, listener());
        awaitReplies(2);
        service.getWifiBasic(listener());
        awaitReplies(3);

        // Index 2 is the reply to getWifiBasic. The cast throws if that call failed and an Integer
        // code sits here instead.
        Protocal0501Parser wifi = (Protocal0501Parser) replies.get(2);
        assertEquals("Renamed-2.4G", wifi.wifiDetail[0].ssid);
        assertEquals("newpass99", wifi.wifiDetail[0].passwd);
    }

    /** A get before the login is refused with the router's session error. */
    @Test
    public void getBeforeLoginFailsWithSessionError() throws Exception {
        RequestManager.getRequestManager().getRequestService().getScheduleReboot(listener());
        awaitReplies(1);
        // assertEquals(Object, Object) compares the boxed code with 0x12 autoboxed to Integer, so
        // a success result fails the assertion rather than matching.
        assertEquals(0x12, replies.get(0));
    }

    /** The QoS device list keeps each rule's share mode and policy mode apart. */
    @Test
    public void qosDeviceListKeepsShareModeAndPolicyMode() throws Exception {
        // The preset ack is handed to hold under 0x0b00 before any request is sent. Its one rule
        // has different share and policy modes (1 and 2), so a swap of the two fields fails the
        // assertions.
        StandIns.router().hold(0x0b00, UcMHandQos.hand_qos_common_ack.newBuilder().setErrCode(0)
                .setInfo(UcMHandQos.hand_qos_info.newBuilder().addRule(UcMHandQos.hand_qos_rule.newBuilder()
                        .setMacAddr("AA:BB:CC:DD:EE:01").setDevName("Laptop").setShareMode(1).setPolicyMode(2)))
                .build());
        IRequestService service = RequestManager.getRequestManager().getRequestService();
        service.requestLoginRouter("admin", StandIns.router().adminPassword(), listener());
        awaitReplies(1);
        service.getHandQos(null, listener());
        awaitReplies(2);

        // Index 1 is the getHandQos reply, which follows the login at index 0.
        Protocal1100Parser qos = (Protocal1100Parser) replies.get(1);
        assertEquals(1, qos.QosDevArray.get(0).Qos_share_mode);
        assertEquals(2, qos.QosDevArray.get(0).Qos_policy_mode);
    }

    /**
     * Over the cloud link before the device server is authorised, a request waits for a direct
     * bind; when the 25-second watchdog fires on its scheduler thread, the request is failed on
     * the main thread, where its cache lives.
     */
    @Test
    public void bindWatchdogFailsTheWaitingRequestOnTheMainThread() throws Exception {
        final TestScheduler clock = new TestScheduler();
        final List<Thread> failedOn = new ArrayList<>();
        // Every computation scheduler now resolves to the TestScheduler, so the 25-second watchdog
        // fires only when advanceTimeBy moves the clock.
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return clock;
            }
        });
        // The previous link type is saved here and restored in finally, so later tests do not see
        // the cloud link.
        Constants.LinkType linkType = NetWorkUtils.getmLinkType();
        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
        try {
            RequestManager.getRequestManager().getRequestService().getScheduleReboot(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                }

                @Override
                public void onFailure(int errorCode) {
                    replies.add(errorCode);
                    failedOn.add(Thread.currentThread());
                }
            });
            // The main looper is drained before the clock moves, so the request and its watchdog
            // are already queued when time advances.
            shadowOf(Looper.getMainLooper()).idle();
            // The clock is advanced on a separate thread, so the watchdog action runs off the main
            // thread. join waits for that action to finish.
            Thread scheduler = new Thread(new Runnable() {
                @Override
                public void run() {
                    clock.advanceTimeBy(25, TimeUnit.SECONDS);
                }
            });
            scheduler.start();
            scheduler.join();
            awaitReplies(1);
            assertEquals(4098, replies.get(0));
            // This fails if the listener ran on the scheduler thread rather than the main looper's
            // thread.
            assertEquals(Looper.getMainLooper().getThread(), failedOn.get(0));
        } finally {
            NetWorkUtils.setmLinkType(linkType);
            // A null hook resets the computation scheduler to its default.
            RxJavaHooks.setOnComputationScheduler(null);
        }
    }

    /**
     * Each call returns a new listener, and all of them write into the same replies list.
     */
    private LocalICompletionListener listener() {
        return new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                replies.add(result);
            }

            @Override
            public void onFailure(int errorCode) {
                replies.add(errorCode);
            }
        };
    }

    /**
     * The check is polled through StandIns.await with a limit of 10000. Using >= means extra
     * replies still pass, and a timeout fails with the given message.
     */
    private void awaitReplies(final int count) throws Exception {
        assertTrue("no reply from the router stand-in", StandIns.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return replies.size() >= count;
            }
        }, 10000));
    }
}
