/*
 * Holds static state shared across one test class. That state is the router, cloud and HTTP
 * servers, started on the first start call and reloaded on later ones, plus a flag for the single
 * ConnectionService. Tests call start or a start...LoggedIn helper, then optionally readBasicInfo,
 * and finally stop in @AfterClass. In between, await drives the Robolectric main looper so work
 * posted to it runs while background threads send the requests.
 */
package com.renrorex.router.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.protobuf.Message;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.RequestManager;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import standin.cloud.CloudStandIn;
import standin.cloud.HttpStandIn;
import standin.router.RouterStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for Robolectric tests against the stand-ins (stubs/standin): the router, the
 * cloud's assign and devices servers and the HTTP documents. {@link #start} starts them (or, when
 * they run, puts them back to their start state), points the app at them (the Wi-Fi
 * DHCP gateway at the router, the JVM's HTTP proxy at the HTTP stand-in, the code's host names at
 * 127.0.0.1 through build/hosts.sh when /etc/hosts lacks them) and binds the application to the
 * network layer; {@link #stop} in an @AfterClass frees their ports for other tests.
 * {@link #startConnectionService} starts the app's service that sends the queued requests;
 * {@link #await} runs the main looper until a condition holds.
 */
public final class StandIns {

    /**
     * These are the host names the code connects to; pointHostsHere checks /etc/hosts for each
     * one.
     */
    private static final String[] HOST_NAMES = {"assign-server.example", "cloud.vendor.example"};

    private static RouterStandIn router;
    private static CloudStandIn cloud;
    private static HttpStandIn http;
    /**
     * Set by startConnectionService and cleared by stop, so the service is built at most once per
     * test class.
     */
    private static boolean serviceStarted;

    private StandIns() {
    }

    /** Starts the stand-ins with a router of type old, g0 or mesh, and points the app at them. */
    public static void start(String routerType) throws IOException {
        pointHostsHere();
        // The first call starts all three servers. Later calls keep them and their ports, and only
        // reload the router with the new type and reload the cloud.
        if (router == null) {
            router = RouterStandIn.start(routerType);
            cloud = CloudStandIn.start();
            http = HttpStandIn.start();
        } else {
            router.load(routerType);
            cloud.load();
        }
        http.useAsProxy();
        http.shareOf(router);
        // Reads the router's held 0x0100 message and its basic field, then registers the router
        // with the cloud under its sn, mesh_id and product model.
        Message basic = router.held(0x0100);
        Message info = (Message) basic.getField(basic.getDescriptorForType().findFieldByName("basic"));
        cloud.attach(router, text(info, "sn"), text(info, "mesh_id"),
                text((Message) info.getField(info.getDescriptorForType().findFieldByName("product")), "model"));
        Application app = RuntimeEnvironment.getApplication();
        // Later NetWorkUtils calls, such as getMain, read this Application.
        NetWorkUtils.getInstence().bindApplication(app);
        // no cloud account signed in, as a new user (NetWorkUtils keeps one an earlier test signed in)
        NetWorkUtils.getInstence().setUserName(null);
        pointWifiAtRouter(app);
    }

    /**
     * Stops the stand-ins (call it after a test class), so that other tests find their ports
     * free; closes the app's sockets and leaves the started ConnectionService waiting on a queue
     * no one fills, so that other tests find the socket managers and NetWorkUtils' request queue
     * as new.
     */
    public static void stop() throws IOException {
        if (router != null) {
            router.stop();
            cloud.stop();
            http.stop();
            // Only router is cleared, and it alone decides whether the next start starts or
            // reloads all three servers.
            router = null;
        }
        if (serviceStarted) {
            // A new queue leaves the running service blocked on the old one, so later tests begin
            // with an empty request queue.
            NetWorkUtils.mRequestDeque = new LinkedBlockingDeque<>();
            serviceStarted = false;
        }
        // the app's reader never sees a closed peer, so its sockets are closed here
        SocketManagerLocal.getInstance().resetSocket();
        SocketManagerAssignServer.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
    }

    public static RouterStandIn router() {
        return router;
    }

    public static CloudStandIn cloud() {
        return cloud;
    }

    public static HttpStandIn http() {
        return http;
    }

    /** Starts the app's ConnectionService (once), which sends what RequestManager queues. */
    public static void startConnectionService() {
        if (!serviceStarted) {
            // Robolectric calls the service's onCreate, then onStartCommand with flags 0 and start
            // id 0.
            Robolectric.buildService(ConnectionService.class).create().startCommand(0, 0);
            serviceStarted = true;
        }
    }

    /** Points the app's local socket at the router, as the app does once it has found it. */
    public static void connectLocal() {
        // Resets the local socket onto the router's host, so later local requests go to the router
        // started here.
        SocketManagerLocal.getInstance().resetSocket(router.host());
    }

    /** Starts the stand-ins with an old router, reached locally, and logs in as admin with its password. */
    public static void startOldLoggedIn() throws Exception {
        start("old");
        startConnectionService();
        connectLocal();
        // A one-element array lets the anonymous listener write the result that the await lambda
        // reads.
        final boolean[] done = {false};
        // Both success and failure set done, so this waits for any reply and never asserts that
        // login worked.
        RequestManager.getRequestManager().getRequestService().requestLoginRouter("admin", router.adminPassword(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                done[0] = true;
            }

            @Override
            public void onFailure(int errorCode) {
                done[0] = true;
            }
        });
        assertTrue(await(() -> done[0], 5000));
    }

    /** Starts the stand-ins with a G0 router, reached locally, and logs in as admin with its password. */
    public static void startG0LoggedIn() throws Exception {
        start("g0");
        startConnectionService();
        connectLocal();
        final boolean[] loggedIn = {false};
        // Unlike the old-router path, this goes through the mesh login call and waits only for
        // success, for up to 15 seconds.
        TenApplication.getApplication().getRequestService().requestMeshLoginRouter("admin",
                router.adminPassword(), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        loggedIn[0] = true;
                    }

                    @Override
                    public void onFailure(int errorCode) {
                    }
                });
        assertTrue("no login at the router stand-in", await(() -> loggedIn[0], 15000));
    }

    /** Reads the router's basic info (the commands it supports) into the application, as the main screens keep it. */
    public static void readBasicInfo() throws Exception {
        final Protocal0100Parser[] basic = {null};
        TenApplication.getApplication().getRequestService().getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                basic[0] = (Protocal0100Parser) result;
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
        assertTrue(await(() -> basic[0] != null, 5000));
        // Stored in the application so that code under test reads this basic info, including the
        // supported commands.
        TenApplication.getApplication().setBasicInfo(basic[0]);
    }

    /** Runs the main looper until the condition holds; false when it does not within the time. */
    public static boolean await(Callable<Boolean> condition, long millis) throws Exception {
        // The deadline uses wall-clock time. After each idle the condition is checked, and the
        // thread then sleeps 10 ms so background threads can make progress.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Runs all tasks queued on the main looper before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Exceptions thrown by the condition propagate to the caller.
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Wi-Fi connected, its DHCP gateway the router stand-in's address. */
    private static void pointWifiAtRouter(Context context) throws IOException {
        // Resolves the router's host text to its address bytes, of which the first four are packed
        // below.
        byte[] ip = InetAddress.getByName(router.host()).getAddress();
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds addresses with the first byte lowest, as Formatter.formatIpAddress reads them
        dhcp.gateway = (ip[0] & 0xFF) | (ip[1] & 0xFF) << 8 | (ip[2] & 0xFF) << 16 | (ip[3] & 0xFF) << 24;
        // The phone's own address is set to the same value as the gateway.
        dhcp.ipAddress = dhcp.gateway;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets a connected Wi-Fi network as the active network, so isUseMobileData reports false.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs build/hosts.sh when /etc/hosts does not yet point the code's host names here. */
    private static void pointHostsHere() throws IOException {
        String hosts = new String(Files.readAllBytes(new File("/etc/hosts").toPath()), StandardCharsets.UTF_8);
        for (String name : HOST_NAMES) {
            // A name counts as present only when a space comes right before it in the file.
            if (!hosts.contains(" " + name)) {
                try {
                    // The first missing name runs the script once and ends the loop without
                    // checking the remaining names.
                    Process p = new ProcessBuilder("bash", "build/hosts.sh").inheritIO().start();
                    if (p.waitFor() != 0) {
                        // A nonzero exit fails start with an IOException.
                        throw new IOException("build/hosts.sh failed; run it as root");
                    }
                } catch (InterruptedException e) {
                    // Interruption is wrapped so callers handle a single checked exception type.
                    throw new IOException(e);
                }
                return;
            }
        }
    }

    private static String text(Message message, String field) {
        // The field must exist in the message type and hold a string, or the lookup or the cast
        // fails.
        return (String) message.getField(message.getDescriptorForType().findFieldByName(field));
    }
}
