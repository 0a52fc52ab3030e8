/*
 * Wraps java.util.zip for zlib compression and decompression, with a stream form and a byte-array
 * form of each. BaseRequestData uses the byte-array compress on outgoing bodies. Errors are
 * printed rather than thrown. On failure the byte-array forms return their input unchanged, so a
 * caller cannot tell a failure from data that passed through, while the stream decompress returns
 * null.
 */
package com.renrorex.router.network.net.data.netutil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class ZLibUtils {

    /**
     * 压缩数据并写入输出流
     */
    public static void compress(byte[] data, OutputStream os) {
        DeflaterOutputStream dos = new DeflaterOutputStream(os);

        try {
            dos.write(data, 0, data.length);

            dos.finish();

            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the default compression level. Empty input still yields a short zlib stream, not an
     * empty array.
     */
    public static byte[] compress(byte[] data) {
        byte[] output = new byte[0];

        Deflater compresser = new Deflater();

        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        // The input length is only the initial capacity; the stream grows if the output is larger.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            // Output is drained 1024 bytes at a time until the deflater reports the end of the
            // stream.
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Releases the deflater's native resources; it runs after both the success path and the
        // fallback path.
        compresser.end();
        return output;
    }

    /**
     * 解压缩
     * On an error (a corrupt or truncated stream, or a failed read), null comes back instead of
     * the part inflated so far.
     */
    public static byte[] decompress(InputStream is) {
        // Reads until the inflater stream reports its end.
        InflaterInputStream iis = new InflaterInputStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        try {
            int i = 1024;
            byte[] buf = new byte[i];

            while ((i = iis.read(buf, 0, i)) > 0) {
                baos.write(buf, 0, i);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return baos.toByteArray();
    }

    /**
     * On an error, the input comes back unchanged. Input that is truncated, or that needs a preset
     * dictionary, makes inflate return 0 without finishing, and is treated as an error.
     */
    public static byte[] decompress(byte[] data) {
        byte[] output = new byte[0];

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        // The input length is only the initial capacity of the output buffer.
        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            // Bytes that follow the end of the zlib stream are ignored, because the loop stops
            // once the inflater has finished.
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new IOException("Incomplete zlib data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }

}
