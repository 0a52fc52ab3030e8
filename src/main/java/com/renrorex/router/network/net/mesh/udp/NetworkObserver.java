/*
 * Runs one background thread that first reports the phone's Wi-Fi IP, then binds a UDP socket on
 * port 9002 and loops on receive. Datagrams that are too short or lack the header magic are
 * dropped. For the rest, the parsed TLVs and the sender's address go to the listener. The loop
 * ends only when the socket throws, and the socket is then closed.
 */
package com.renrorex.router.network.net.mesh.udp;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.renrorex.router.network.net.BytesUtils;
import com.renrorex.router.network.net.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.HashMap;

/**
 * 监听局域网内路由器的UDP通告：每个报文为 MeshUdpHeader(12字节) + TLV数据，
 * 包头魔数正确时把解析出的TLV表连同发送方IP交给 Listener
 */
public class NetworkObserver extends Thread {
    private static final String TAG = "NetworkObserver";
    // 路由器发送通告的UDP端口
    public static final int MESH_UDP_PORT = 9002;
    private static final int MAX_PACKET_LENGTH = 1024;

    private final Context mContext;
    private final Listener mListener;

    public interface Listener {
        void onLocalIpGet(String local_ip);

        void onMesssageReceived(String ip, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> map);
    }

    public NetworkObserver(Context context, Listener listener) {
        super(TAG);
        mContext = context;
        mListener = listener;
    }

    public void startObserver() {
        start();
    }

    @Override
    public void run() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Android holds this address as an int with its first byte lowest; a zero address formats
        // as 0.0.0.0.
        mListener.onLocalIpGet(Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress()));

        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket(null);
            // Address reuse must be set before bind, which is why the socket is created unbound.
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(MESH_UDP_PORT));
            // One buffer serves every packet, so datagrams over 1024 bytes are cut to that length.
            byte[] buffer = new byte[MAX_PACKET_LENGTH];
            int magic = new MeshUdpHeader().magic;
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                // A packet needs more than the 12-byte header. Its first four bytes, read with the
                // false byte-order flag, must also equal a fresh MeshUdpHeader's magic.
                if (packet.getLength() <= MeshUdpHeader.HEADER_LENGTH
                        || BytesUtils.bytesToInt(BytesUtils.subBytes(buffer, 0, 4), false) != magic) {
                    continue;
                }
                byte[] tlvs = BytesUtils.subBytes(buffer, MeshUdpHeader.HEADER_LENGTH, packet.getLength());
                // Listener callbacks run on this observer thread, not on the main thread.
                mListener.onMesssageReceived(packet.getAddress().getHostAddress(),
                        MeshTlvUtils.parseByteArrayToTlvMeshUdps(tlvs));
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "udp observer stopped: " + e.getMessage());
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
