/*
 * Checks requestCookie, the USB sign-in, against a real HTTP server on the loopback address.
 * Before each test, a JDK HttpServer opens on a free port, serving only the sign-in path, and
 * Constants.USB_IP is pointed at it. The handler records the method, content type and decoded
 * form. It answers 200 with a token only if the form holds the expected password, and 403
 * otherwise. Result collects the callbacks. Its await polls while draining the main looper, where
 * the replies are delivered.
 */
package com.renrorex.router.app.nohttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrorex.router.network.net.Constants;
import com.sun.net.httpserver.HttpServer;
import com.yanzhenjie.nohttp.rest.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The USB sign-in posts the credentials as a form to the router's web server and hands its reply,
 * or its refusal, back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoHttpRequestManagerTest {

    private HttpServer server;
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startRouterWebServer() throws Exception {
        // Port 0 lets the system pick a free port; it is read back when USB_IP is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cgi-bin/luci/admin/datamanager/stok", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // read returns -1 at the end of the body, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            // Decoding the whole body makes the password check independent of how the space and
            // ampersand were encoded in the form.
            String form = URLDecoder.decode(body.toString("UTF-8"), "UTF-8");
            // The test later checks this record as "METHOD content-type form"; the content type is
            // whatever the client sent.
            received.set(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + form);
            // Only the password decides the reply; the user name is checked later from the
            // recorded request.
            boolean ok = form.contains("password=s3cret &pw");
            byte[] reply = (ok ? "stok=4f2a" : "denied").getBytes("UTF-8");
            // The length is known beforehand, so it is sent as a fixed Content-Length.
            exchange.sendResponseHeaders(ok ? 200 : 403, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
        // USB_IP is set again before every test, because each server gets a new port.
        Constants.USB_IP = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stopping with a delay of 0 frees the port at once, before the next test opens a new one.
        server.stop(0);
    }

    private static final class Result implements HttpListener<String> {
        /**
         * volatile so the polling loop always reads the latest result, whatever thread wrote it.
         */
        volatile Response<String> succeeded;
        volatile Response<String> failed;

        @Override
        public void onSucceed(int what, Response<String> response) {
            succeeded = response;
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            failed = response;
        }

        /**
         * Up to 100 rounds of 50 ms, about 5 seconds; each round runs whatever was posted to the
         * main looper, where the reply is delivered. On timeout it returns quietly, and the
         * asserts that follow then fail on the null result.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 100 && succeeded == null && failed == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void signInPostsTheCredentialsAsAFormAndGetsTheToken() throws Exception {
        Result result = new Result();
        // A password with a space and an ampersand checks that the credentials are form-encoded
        // rather than pasted in raw.
        NoHttpRequestManager.requestCookie(RuntimeEnvironment.getApplication(), "admin", "s3cret &pw", result);
        result.await();

        assertNull(result.failed);
        assertEquals("stok=4f2a", result.succeeded.get());
        String request = received.get();
        // The recorded line starts with the method and then the content type, so both are checked
        // by this prefix.
        assertEquals(true, request.startsWith("POST application/x-www-form-urlencoded"));
        assertEquals(true, request.contains("username=admin"));
    }

    @Test
    public void refusedSignInReachesOnFailedWithTheStatus() throws Exception {
        Result result = new Result();
        NoHttpRequestManager.requestCookie(RuntimeEnvironment.getApplication(), "admin", "wrong", result);
        result.await();

        assertNull(result.succeeded);
        // A 403 goes to onFailed with its status, not to onSucceed.
        assertEquals(403, result.failed.responseCode());
    }
}
