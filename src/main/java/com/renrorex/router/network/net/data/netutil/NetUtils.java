/*
 * Reads framed messages from a socket input stream: first a 16-byte header, then a body of the
 * length that header gives. The three header readers differ in which encryption setting they
 * consult: the assign-server manager, the local manager, or none at all on the push path. Each one
 * copies the 16 bytes as received into the caller's array before any decryption. Each returns null
 * when the stream ends early or when the first header byte is zero. readMessageBodyByteArray then
 * collects the body in chunks of at most 4096 bytes.
 */
package com.renrorex.router.network.net.data.netutil;

import com.renrorex.router.network.net.EncryptUtils;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.protocal.ProtocolHeader;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.http.util.ByteArrayBuffer;

public class NetUtils {

    /**
     * The largest single read for a body, and the starting capacity of the body buffer.
     */
    private final static int BUFFER_SIZE = 4096;

    /**
     * 获取消息头
     */
    public static ProtocolHeader getHeader(InputStream in, byte[] header) {
        ProtocolHeader head = null;
        byte[] h = new byte[16];
        try {
            // A single read may return fewer than 16 bytes even when more are on the way. The end
            // of the stream before a full header is treated as no header.
            if (!readHeaderBytes(in, h))
                return null;
        } catch (SocketException e) {
            LogUtil.e("socket", "header头部异常");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The caller's array must hold at least 16 bytes, or this copy throws
        // ArrayIndexOutOfBoundsException. The copy keeps the bytes as they arrived, still
        // encrypted.
        for (int i = 0; i < h.length; i++)
            header[i] = h[i];
        if (SocketManagerAssignServer.getInstance().isEncrypt()) {
            // Only these 16 header bytes are decrypted here.
            h = EncryptUtils.decryptInternal(h, 16);
        }
        // A zero first byte after decryption is taken to mean no valid header.
        if (h[0] == 0x0) {
            return null;
        }
        head = new ProtocolHeader(h);
        return head;
    }

    /**
     * Same as getHeader, except that the encryption flag comes from SocketManagerLocal.
     */
    public static ProtocolHeader getHeaderLocal(InputStream in, byte[] header) {
        ProtocolHeader head = null;
        byte[] h = new byte[16];
        try {
            if (!readHeaderBytes(in, h))
                return null;
        } catch (SocketException e) {
            LogUtil.e("ddddaaa", "ddadfadsfa");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < h.length; i++)
            header[i] = h[i];
        if (SocketManagerLocal.getInstance().isEncrypt()) {
            h = EncryptUtils.decryptInternal(h, 16);
        }
        if (h[0] == 0x0) {
            return null;
        }
        head = new ProtocolHeader(h);
        return head;
    }

    /**
     * 获取消息头
     */
    public static ProtocolHeader getHeaderPush(InputStream in, byte[] header) {
        ProtocolHeader head = null;
        byte[] h = new byte[16];
        try {
            if (!readHeaderBytes(in, h))
                return null;
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < h.length; i++)
            header[i] = h[i];
        if (h[0] == 0x0) {
            return null;
        }
        head = new ProtocolHeader(h);
        return head;
    }

    /**
     * Fills h from the stream; a single read may return fewer bytes than asked. False when the
     * stream ends first.
     */
    private static boolean readHeaderBytes(InputStream in, byte[] h) throws IOException {
        int b = 0;
        while (b < h.length) {
            int n = in.read(h, b, h.length - b);
            if (n == -1)
                return false;
            // b counts the bytes filled so far; for example, reads that return 10 and then 6
            // complete the 16-byte header.
            b += n;
        }
        return true;
    }

    /**
     * 获取消息体
     * <p>
     * 字节数组
     *
     * @param length 消息体长度
     */
    public static byte[] readMessageBodyByteArray(InputStream in, int length) {
        // A zero length gives null, the same result as a stream that ends early.
        if (0 == length) {
            return null;
        }
        byte[] tmpBuffer = new byte[BUFFER_SIZE];
        ByteArrayBuffer buffer = new ByteArrayBuffer(BUFFER_SIZE);
        // bytes buffer into which data is read
        int readSize = Math.min(length, BUFFER_SIZE);
        try {
            int nRead = 0;
            while ((nRead = in.read(tmpBuffer, 0, readSize)) != -1) {
                // append to buffer
                buffer.append(tmpBuffer, 0, nRead);
                length -= nRead;
                if (length <= 0)
                    break;
                readSize = Math.min(length, BUFFER_SIZE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null when the stream ended, or a read failed, before the full length arrived.
        return length > 0 ? null : buffer.toByteArray();
    }
}
