package com.renrorex.router.network.net.mesh.udp;

import android.app.Application;

import com.renrorex.router.network.net.BytesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * A router's UDP announcement, sent to this machine, reaches the listener as its TLV map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkObserverTest {

    @Test
    public void announcementIsParsedIntoTlvMap() throws Exception {
        final AtomicReference<HashMap<TlvMeshUdp.TlvType, TlvMeshUdp>> received = new AtomicReference<>();
        new NetworkObserver(RuntimeEnvironment.getApplication(), new NetworkObserver.Listener() {
            @Override
            public void onLocalIpGet(String local_ip) {
            }

            @Override
            public void onMesssageReceived(String ip, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> map) {
                // compareAndSet keeps only the first map delivered, so later packets cannot
                // replace it.
                received.compareAndSet(null, map);
            }
        }).startObserver();

        // Each entry is one type byte, one length byte and that many value bytes; the last one
        // claims 10 bytes but only 3 follow, and the final check expects no TYPE_MODEL entry.
        byte[] tlvs = BytesUtils.byteArrayJoin(
                new byte[]{1, 5}, "brand".getBytes(),
                new byte[]{13, 3}, "SN1".getBytes(),
                new byte[]{13, 3}, "SN2".getBytes(),            // a repeated type keeps the first
                new byte[]{4, 4, 1, 5, (byte) 168, (byte) 192},
                new byte[]{2, 10}, "cut".getBytes());           // longer than what is left: dropped
        // Same layout as a valid packet, but with a different first header field; it must be
        // ignored, so "BAD" never shows up as the serial.
        byte[] wrongMagic = BytesUtils.byteArrayJoin(new MeshUdpHeader(0x12345678, 0, 0).toByteArray(),
                new byte[]{13, 3}, "BAD".getBytes());
        // The default header is taken as valid.
        byte[] announcement = BytesUtils.byteArrayJoin(new MeshUdpHeader().toByteArray(), tlvs);

        DatagramSocket router = new DatagramSocket();
        InetAddress self = InetAddress.getByName("127.0.0.1");
        // Sending again each round, for up to 50 rounds of about 100 ms, covers the observer's
        // socket not yet being bound when the first packets go out.
        for (int i = 0; i < 50 && received.get() == null; i++) {
            // The bad packet goes first in every round, so if it were accepted its map would be
            // the one kept and the serial check would fail.
            router.send(new DatagramPacket(wrongMagic, wrongMagic.length, self, NetworkObserver.MESH_UDP_PORT));
            Thread.sleep(20);
            router.send(new DatagramPacket(announcement, announcement.length, self, NetworkObserver.MESH_UDP_PORT));
            Thread.sleep(80);
        }
        router.close();

        HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> map = received.get();
        assertNotNull(map);
        assertEquals("brand", new String(map.get(TlvMeshUdp.TlvType.TYPE_BRAND).getValue()));
        assertEquals("SN1", new String(map.get(TlvMeshUdp.TlvType.TYPE_SN).getValue()));
        // The four value bytes are kept as they are, with no length lost.
        assertEquals(4, map.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue().length);
        assertFalse(map.containsKey(TlvMeshUdp.TlvType.TYPE_MODEL));
    }
}
