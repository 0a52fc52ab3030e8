/*
 * Parses a byte stream of type-length-value items (one type byte, one unsigned length byte, then
 * that many value bytes) into a map keyed by type. It stops quietly at the first malformed item
 * and returns the items read so far.
 */
package com.renrorex.router.network.net.mesh.udp;

import java.util.HashMap;

public class MeshTlvUtils
{
    /**
     * 功   能:将byte[]数据转换为MeshTlvUDP类型数据
     *
     */
    public static HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> parseByteArrayToTlvMeshUdps(byte[] inArray)
    {
        byte[] type = {0};
        byte[] length = {0};
        byte[] value;

        int index;
        int typeZero = 0;

        TlvMeshUdp tlvMeshUDP;
        HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> meshUDPhashMap = new HashMap<>();

        for (index = 0; index < inArray.length; )
        {
            type[0] = inArray[index];

            // The first zero type byte is parsed as a normal item; a second one ends parsing.
            if (type[0] == 0)
            {
                //空类型判断
                typeZero++;
                if (typeZero > 1)
                    break;
            }
            // Accepts codes up to 14, TYPE_MAX included, because the code is later used as an
            // index into values().
            if ((short) (type[0] & 0xFF) > ((short) TlvMeshUdp.TlvType.TYPE_MAX.ordinal()))
                break;  //防止传入的数据有异常

            index += 1;
            if (index >= inArray.length)
                break;  //防止传入的数据有异常
            length[0] = inArray[index];
            index += 1;    //跳过种类Length
            // Rejects a length that runs past the end of the buffer; a length byte of 0xFF counts
            // as 255.
            if ((short) (length[0] & 0xFF) > inArray.length - index)
                break;  //防止传入的数据有异常
            value = new byte[(short) (length[0] & 0xFF)];

            System.arraycopy(inArray, index, value, 0, value.length);

            index += value.length;   //跳过value长度

            tlvMeshUDP = new TlvMeshUdp(TlvMeshUdp.TlvType.values()[(short) (type[0] & 0xFF)], value);
            // When a type repeats, the first item wins. For example, {1,2,0xAA,0xBB,3,0} gives
            // TYPE_BRAND={AA,BB} and TYPE_ROLE with an empty value.
            if (!meshUDPhashMap.containsKey(tlvMeshUDP.getType()))
                meshUDPhashMap.put(tlvMeshUDP.getType(), tlvMeshUDP);

        }

        return meshUDPhashMap;
    }
}
