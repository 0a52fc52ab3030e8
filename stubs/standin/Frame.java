package standin;

import com.renrorex.router.network.net.data.netutil.ZLibUtils;
import com.renrorex.router.network.net.data.protocal.ProtocolHeader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in code (not part of the app): one packet of the app's socket protocol as the stand-ins
 * for the router and the cloud servers read and write it. The 16-byte header is the app's own
 * ProtocolHeader; a compressed body is unpacked with the app's ZLibUtils. The stand-ins never ask
 * for encryption, so bodies arrive plain.
 */
public final class Frame {

    public final ProtocolHeader header;
    public final byte[] body;

    private Frame(ProtocolHeader header, byte[] body) {
        this.header = header;
        this.body = body;
    }

    /** Command number: the header's message type (cloud) or request type (router, under 213). */
    public int messageType() {
        return header.getMessageType() & 0xFFFF;
    }

    public int requestType() {
        return header.getRequestType() & 0xFFFF;
    }

    /** Reads one packet; null at the end of the stream. */
    public static Frame read(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] head = new byte[ProtocolHeader.HEADER_LENGTH];
        try {
            data.readFully(head);
        } catch (java.io.EOFException e) {
            return null;
        }
        ProtocolHeader header = new ProtocolHeader(head);
        byte[] body = new byte[header.getBodyLength() & 0xFFFF];
        data.readFully(body);
        if (header.isCompress() && body.length > 0) {
            body = ZLibUtils.decompress(body);
        }
        return new Frame(header, body);
    }

    /**
     * Writes one packet in a single write, so that the app's reader, which waits for 16 available
     * bytes and reads the header in one call, finds it whole. respCode goes to header bytes 10-11,
     * which the app reads as the error code of a message of type 1.
     */
    public static void write(OutputStream out, byte packetId, int messageType, int requestType, int respCode,
                             byte[] body) throws IOException {
        int length = body == null ? 0 : body.length;
        byte[] head = new ProtocolHeader((byte) 0, (byte) 0, packetId, (short) messageType, (short) length,
                (short) requestType).toByteArray();
        head[10] = (byte) (respCode >>> 8);
        head[11] = (byte) respCode;
        byte[] packet = new byte[head.length + length];
        System.arraycopy(head, 0, packet, 0, head.length);
        if (length > 0) {
            System.arraycopy(body, 0, packet, head.length, length);
        }
        synchronized (out) {
            out.write(packet);
            out.flush();
        }
    }
}
