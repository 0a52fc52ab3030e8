/*
 * Checks the local socket link end to end, with a ServerSocket on a loopback address acting as the
 * router. setUp binds that socket and points the shared SocketManagerLocal at it with compression
 * and encryption on. A test asks the request service for a request, sendQueuedRequest moves it
 * from the NetWorkUtils queue onto the socket and returns what the router read, decrypted, and
 * reply or replyPacked writes the answer back. awaitOutcome then pumps the main looper until the
 * listener has stored something.
 */
package com.renrorex.router.network.net.socket;

import android.app.Application;
import android.os.Looper;

import com.renrorex.router.network.net.BytesUtils;
import com.renrorex.router.network.net.EncryptUtils;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.netutil.ZLibUtils;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.ProtocolHeader;
import com.renrorex.router.network.net.data.protocal.body.Protocal2804Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The local link end to end: a request taken from the queue the way ConnectionService sends it,
 * a router on this machine reading and answering it, and the reply reaching the listener.
 */
@RunWith(RobolectricTestRunner.class)
// The network layer stands on its own: a plain Application, as the layer only needs a Context.
@Config(application = Application.class)
public class SocketManagerLocalTest {
    private ServerSocket router;
    private Socket routerSide;
    private SocketManagerLocal local;
    /**
     * Holds the latest reply, a BaseResult or a boxed error code; null means none yet, and each
     * new reply overwrites the one before.
     */
    private final Object[] outcome = new Object[1];

    private final ICompletionListener listener = new ICompletionListener() {
        @Override
        public void onSuccess(BaseResult result) {
            outcome[0] = result;
        }

        @Override
        public void onFailure(int errorCode) {
            outcome[0] = errorCode;
        }
    };

    @Before
    public void setUp() throws IOException {
        NetWorkUtils.getInstence().bindApplication(RuntimeEnvironment.getApplication());
        // mRequestDeque is static, so without this a request left by an earlier test would be
        // polled in place of this one.
        NetWorkUtils.mRequestDeque.clear();
        // the router's port is fixed; another run on this machine may hold it on 127.0.0.1
        String host = null;
        for (int n = 1; host == null; n++) {
            router = new ServerSocket();
            // Set before bind, because its effect after binding is not defined; it lets the port
            // be bound again while an earlier connection on it is still closing.
            router.setReuseAddress(true);
            try {
                router.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0." + n), 9001));
                host = "127.0.0." + n;
            } catch (java.net.BindException e) {
                router.close();
                if (n == 20) {
                    throw e;
                }
            }
        }
        local = SocketManagerLocal.getInstance();
        local.setLocalHost(host);
        local.setCompress(true);
        local.setEncrypt(true);
        // sendQueuedRequest and replyPacked call EncryptUtils without passing a key, so they work
        // with the key set here.
        EncryptUtils.EVP_BytesToKey_Internal("session-key-material".getBytes());
    }

    @After
    public void tearDown() throws IOException {
        // Closes the client first, then the accepted connection, then the listening socket, so
        // that the next setUp can bind the port again.
        local.closeSocket();
        if (routerSide != null) {
            routerSide.close();
        }
        router.close();
    }

    @Test
    public void requestIsFramedCompressedAndEncryptedAndTheReplyLandsInItsParser() throws Exception {
        G0.ROUTE_INFO name = G0.ROUTE_INFO.newBuilder().setDevName("Study").build();
        RequestManager.getRequestManager().getRequestService().setRouterName(name, listener);
        byte[] request = sendQueuedRequest();

        ProtocolHeader header = new ProtocolHeader(request);
        assertEquals(2, header.getHdrVer());
        assertEquals(4, header.getHdrLen());
        assertEquals(1, header.getCompress());
        assertEquals(1, header.getEncrypt());
        assertEquals(213, header.getMessageType());
        assertEquals(0x1C05, header.getRequestType());
        // Only the part after the header is compressed; sendQueuedRequest already cut the
        // decrypted bytes to header plus body length, so decompressing gives exactly the
        // ROUTE_INFO bytes that were sent.
        byte[] body = BytesUtils.subBytes(request, ProtocolHeader.HEADER_LENGTH);
        assertArrayEquals(name.toByteArray(), ZLibUtils.decompress(body));

        G0.ROUTE_INFO info = G0.ROUTE_INFO.newBuilder().setDevName("Study").setLanIp("192.168.5.1").build();
        RequestManager.getRequestManager().getRequestService().getRouterInfo(listener);
        byte[] second = sendQueuedRequest();
        // The body is four zero bytes followed by the ROUTE_INFO bytes; reply compresses it and
        // copies the get's bytes 3, 8 and 9 into the answer.
        reply(second, 213, 0, BytesUtils.byteArrayJoin(new byte[4], info.toByteArray()));

        // The cast fails if the listener got an error code instead of the parser.
        Protocal2804Parser parser = (Protocal2804Parser) awaitOutcome();
        assertEquals(0, parser.resp_code);
        assertEquals("192.168.5.1", parser.router_info.getLanIp());
    }

    @Test
    public void errorReplyReachesOnFailure() throws Exception {
        RequestManager.getRequestManager().getRequestService().getApInfo(listener);
        byte[] request = sendQueuedRequest();

        // message type 1 is the failure message; its code 4 (router offline) arrives offset by 9001
        reply(request, 1, 4, null);

        assertEquals(9005, awaitOutcome());
    }

    @Test
    public void truncatedCompressedReplyDoesNotStopLaterReplies() throws Exception {
        G0.ROUTE_INFO info = G0.ROUTE_INFO.newBuilder().setDevName("Study").setLanIp("192.168.5.1").build();
        byte[] packed = ZLibUtils.compress(BytesUtils.byteArrayJoin(new byte[4], info.toByteArray()));
        RequestManager.getRequestManager().getRequestService().getRouterInfo(listener);
        // Sends only the first half of the compressed bytes, for example 20 of 40, with the header
        // length set to that half, so the frame is complete but its data does not decompress.
        replyPacked(sendQueuedRequest(), 213, 0, java.util.Arrays.copyOf(packed, packed.length / 2));

        RequestManager.getRequestManager().getRequestService().getRouterInfo(listener);
        reply(sendQueuedRequest(), 213, 0, BytesUtils.byteArrayJoin(new byte[4], info.toByteArray()));

        // Waits for a parser rather than for any outcome, so an error code stored for the
        // truncated reply does not end the wait; it tries up to 100 rounds of 50 ms and idles the
        // main looper each round.
        for (int i = 0; i < 100 && !(outcome[0] instanceof Protocal2804Parser); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("192.168.5.1", ((Protocal2804Parser) outcome[0]).router_info.getLanIp());
    }

    /**
     * Moves the request from RequestManager's queue onto the local socket as ConnectionService
     * does, and returns what the router received, decrypted.
     */
    private byte[] sendQueuedRequest() throws Exception {
        // Runs whatever was posted to the main looper first, so anything the request service
        // posted there has run before the queue is polled.
        shadowOf(Looper.getMainLooper()).idle();
        BaseRequestData queued = NetWorkUtils.mRequestDeque.poll();
        assertNotNull(queued);
        // Takes the next id from mIdQueue and registers the listener under it before the send, so
        // a reply carrying that id finds the listener already in place.
        int id = NetWorkUtils.mIdQueue.poll();
        queued.setId(id);
        NetWorkUtils.putListener(id, queued.getListener());
        local.send(queued);
        // The router end is accepted on the first send only; later sends in the same test reuse
        // that connection.
        if (routerSide == null) {
            routerSide = router.accept();
        }
        DataInputStream in = new DataInputStream(routerSide.getInputStream());
        // Reads and decrypts only the fixed-size header first, to learn the body length. It then
        // reads the rest at the length alignTheLengthByEncrypt gives for that body, and decrypts
        // the joined bytes cut back to header plus body length.
        byte[] first = new byte[ProtocolHeader.HEADER_LENGTH];
        in.readFully(first);
        ProtocolHeader header = new ProtocolHeader(EncryptUtils.decryptInternal(first, first.length));
        byte[] rest = new byte[Utils.alignTheLengthByEncrypt(header.getBodyLength())];
        in.readFully(rest);
        byte[] all = BytesUtils.byteArrayJoin(first, rest);
        return EncryptUtils.decryptInternal(all, ProtocolHeader.HEADER_LENGTH + header.getBodyLength());
    }

    /** Answers the request with the same id and type, body compressed and all of it encrypted. */
    private void reply(byte[] request, int messageType, int respCode, byte[] body) throws IOException {
        // A null body becomes zero bytes rather than the compressed form of an empty body, so the
        // header length field is 0.
        replyPacked(request, messageType, respCode, body == null ? new byte[0] : ZLibUtils.compress(body));
    }

    private void replyPacked(byte[] request, int messageType, int respCode, byte[] packed) throws IOException {
        // Unset bytes, such as 2 and 10, stay zero. Type and length are written big-endian, so
        // type 213 gives 0x00 and 0xD5 and a 300-byte body gives 1 and 44; any bits above 16 are
        // dropped. respCode keeps only its low byte.
        byte[] header = new byte[ProtocolHeader.HEADER_LENGTH];
        header[0] = ProtocolHeader.HEADER_VER_LEN + 0x10;
        header[1] = 0x11;
        header[3] = request[3];
        header[4] = (byte) (messageType >> 8);
        header[5] = (byte) messageType;
        header[6] = (byte) (packed.length >> 8);
        header[7] = (byte) packed.length;
        header[8] = request[8];
        header[9] = request[9];
        header[11] = (byte) respCode;
        OutputStream out = routerSide.getOutputStream();
        // Header and body are encrypted together in one call and written as a single frame.
        out.write(EncryptUtils.encryptInternal(BytesUtils.byteArrayJoin(header, packed)));
        out.flush();
    }

    private Object awaitOutcome() throws InterruptedException {
        // Gives up after 100 rounds of 50 ms sleep, about 5 seconds plus idling time, and then
        // returns null; each round idles the main looper so that anything posted there, such as a
        // delivery to the listener, runs.
        for (int i = 0; i < 100 && outcome[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome[0];
    }
}
