/*
 * Splits a byte array into type-length-value records and maps each record by its Tlv.TlvType.
 */
package com.renrorex.router.network.net.data.netutil;

import com.renrorex.router.network.net.cloud.Tlv;

import java.util.HashMap;

public class TlvUtils {

    public static HashMap<Tlv.TlvType, Tlv> parseByteArrayToTlvs(byte[] b) {
        HashMap<Tlv.TlvType, Tlv> map = new HashMap<Tlv.TlvType, Tlv>();
        Tlv.TlvType[] types = Tlv.TlvType.values();
        int index = 0;
        while (b.length - index >= 4) {
            // The type and length are 2-byte big-endian values, masked into the range 0..65535.
            // For example, 00 01 00 02 AA BB gives type 1, length 2, value AA BB.
            int t = ((b[index] << 8) & 0x0000ff00) | (b[index + 1] & 0x000000ff);
            int l = ((b[index + 2] << 8) & 0x0000ff00) | (b[index + 3] & 0x000000ff);
            index += 4;
            // A length that runs past the end stops parsing, and the records already read are
            // kept.
            if (l > b.length - index) {
                break;
            }
            byte[] bytes = new byte[l];

            System.arraycopy(b, index, bytes, 0, l);
            index += l;
            // Type numbers beyond the enum are skipped. A repeated type replaces the earlier
            // record.
            if (t >= types.length) {
                continue;
            }
            Tlv tlv = new Tlv(types[t], bytes);
            map.put(tlv.getType(), tlv);
        }
        return map;
    }

}
