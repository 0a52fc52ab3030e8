/*
 * Static, stateless helpers that slice, zero-pad and join byte arrays and convert them to and from
 * integers and hex text, at two hex characters per byte. bytesToInt calls subBytes to keep only
 * the first four bytes, and hexStringToBytes looks up each digit through charToByte.
 */
package com.renrorex.router.network.net;

/**
 * 字节数组工具
 */
public class BytesUtils {

    /**
     * 字节数组从start位置截取到字节数组结尾
     */
    public static byte[] subBytes(byte[] src, int start) {
        // Uses src.length as the exclusive end, so a start equal to the length gives an empty
        // array.
        return subBytes(src, start, src.length);
    }

    /**
     * 字节数组截取
     *
     * @param src 原字节数组
     * @param begin 开始位置
     * @param count 结束位置
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        // count is an exclusive end index, not a length: a 6-byte src with begin 2 and count 5
        // yields the 3 bytes at indices 2 to 4.
        if(begin < 0 || begin > count || count > src.length) {
            throw new IndexOutOfBoundsException("Sub byte array is out of bounds in source byte array");
        }
        byte[] bs = new byte[count-begin];
        for (int i=begin; i<count; i++) bs[i-begin] = src[i];
        return bs;
    }

    /**
     * 填充字节数组 补齐有效长度
     *
     * @param srcBytes 原字节数组
     * @param length 有效长度
     */
    public static byte[] fillDataToLength(byte[] srcBytes, int length) {
        // Never truncates: a longer source gives null, and an exact fit returns srcBytes itself,
        // not a copy; otherwise the tail of the new array stays zero.
        if (length < srcBytes.length) return null;
        if (length == srcBytes.length) return srcBytes;
        byte[] ret = new byte[length];
        System.arraycopy(srcBytes, 0, ret, 0, srcBytes.length);
        return ret;
    }

    /**
     * 字节数组合并
     *
     * @param byteArr 被合并的字节数组
     * @return 合并后的数组
     */
    public static byte[] byteArrayJoin(byte[]... byteArr) {
        // Null entries are skipped in both passes, so the computed length and the bytes copied
        // always agree.
        int totalLen = 0;
        for (byte[] item:byteArr) {
            if (item != null) totalLen += item.length;
        }

        byte[] ret = new byte[totalLen];

        int curLen = 0;
        for (byte[] item:byteArr) {
            if (item != null) {
                System.arraycopy(item, 0, ret, curLen, item.length);
                curLen += item.length;
            }
        }

        return ret;
    }

    /**
     * 字节数组转换为整数 最大支持4字节
     *
     * @param isLittleEndian 大端序或者小端序
     */
    public static int bytesToInt(byte[] array, boolean isLittleEndian) {
        if (array == null || array.length < 1) return -1;
        if (array.length > 4) return bytesToInt(subBytes(array,0, 4), isLittleEndian);
        int result = 0;
        for (int index = 0; index < array.length; index++) {
            int offset = isLittleEndian ? index : array.length - index -1;
            // Masking with 0xff shifted to the same place drops the sign bits that a negative byte
            // spreads; e.g. big-endian {0x01, 0x02} puts 0x01 at offset 1 and 0x02 at offset 0,
            // giving 0x0102.
            result |= (array[index]<<(offset*8) & 0xff << (offset*8));
        }
        return result;
    }

    /**
     * 将long转byte[]
     * @param l long
     * @return 转换后的字节数组
     */
    public static byte[] longToByte(long l) {
        byte[] arr = new byte[8];
        // Stores the lowest byte first, so the result is little-endian: 0x0102 gives {0x02, 0x01,
        // 0, 0, 0, 0, 0, 0}.
        for (int index = 0; index < arr.length; index++) {
            long temp = l & 0xff; //将最低位保存在最低位
            arr[index] = new Long(temp).byteValue();
            l = l >> 8; // 向右移8位
        }
        return arr;
    }

    /**
     * 十六进制字符串转换为字节数组
     *
     * @param hexStr 十六进制字符串
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexStr) {
        if (hexStr == null || hexStr.equals("")) return null;
        hexStr = hexStr.toUpperCase();
        // Each byte takes two characters, so an odd last character is not read.
        int length = hexStr.length()/2;
        char[] hexChars = hexStr.toCharArray();
        byte[] hexBytes = new byte[length];
        for (int i=0; i<length; i++) {
            int pos = i*2;
            hexBytes[i] = (byte)(charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos+1]));
        }
        return hexBytes;
    }

    private static byte charToByte(char c) {
        return (byte)"0123456789ABCDEF".indexOf(c);
    }

    /**
     * 字节数组转换为十六进制字符串
     *
     * @return String
     */
    public static String bytesToHexString(byte[] bytes) {
        String hexStr = "";
        if (bytes != null && bytes.length > 0) {
            StringBuilder strBuilder = new StringBuilder("");
            for (int i = 0; i < bytes.length; i++) {
                int v = bytes[i] & 0xFF;
                String hv = Integer.toHexString(v);
                // Pads values below 0x10 with a zero so every byte gives exactly two lowercase
                // characters, e.g. 0x0A becomes 0a.
                if (hv.length() < 2) {
                    strBuilder.append(0);
                }
                strBuilder.append(hv);
            }
            hexStr = strBuilder.toString();
        } else {
            return null;
        }
        return hexStr;
    }

    public static int calculateAlignLength(int srcLen,int alignLen){
        int len;
        if(srcLen%alignLen==0){
            len=srcLen;
        }else {
            // Rounds up to the next multiple: srcLen 10 with alignLen 8 gives (1 + 1) * 8 = 16,
            // while 16 stays 16; an alignLen of 0 throws ArithmeticException.
            len=(srcLen/alignLen+1)*alignLen;
        }
        return len;
    }
}
