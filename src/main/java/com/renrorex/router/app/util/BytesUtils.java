/*
 * Static byte-array helpers for wire data: joining arrays, converting to and from hex text,
 * zero-padding to a length, rounding a length up to a multiple and copying sub-ranges. No method
 * keeps state; hexStringToBytes relies on charToByte, and both subBytes overloads share one bounds
 * check.
 */
package com.renrorex.router.app.util;

public class BytesUtils {

    /**
     * Null parts are skipped in both passes, e.g. {1,2}, null, {3} gives {1,2,3}; with no
     * arguments the result is an empty array.
     */
    public static byte[] byteArrayJoin( byte[]... array ) {

        int len=0;
        for(byte[] i:array){
            if( i != null ){
                len += i.length;
            }
        }
        byte byte3[] = new byte[len];
        int offset = 0;

        for(byte[] i:array){

            if( i != null ){
                System.arraycopy( i ,0 ,byte3,offset,i.length );
                offset += i.length;
            }

        }
        return byte3;

    }




    /**
     * 将字节数组转换成16进制字符串
     *
     * @param bytes
     *            即将转换的数据
     * @return 16进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte into 0 to 255, e.g. (byte)-1 becomes 255 and prints
            // "ff"; a single digit such as "a" is padded to "0a". Output is lowercase.
            int bit = bytes[i] & 0x0FF;
            String bitString = Integer.toHexString(bit);
            if (bitString.length() < 2) {
                sb.append(0);
            }
            sb.append(bitString);
        }
        return sb.toString();
    }

    /**
     * 将长度向上取整为align的倍数
     */
    public static int calculateAlignLength(int length, int align) {

        int retLen;
        // For example, length 13 with align 8 gives (1 + 1) * 8 = 16, while 16 stays 16; an align
        // of 0 throws ArithmeticException.
        if (length % align == 0){
            retLen = length;
        }
        else{
            retLen = (length / align + 1) * align;
        }

        return retLen;
    }

    /**
     * 将字符转为字节
     */
    private static byte charToByte(char c) {

        // Matches only uppercase digits, which is why hexStringToBytes uppercases its input first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
    /**
     * 数据补长
     */
    public static byte[] fillDataToLength(byte[] src, int newLength){

        // Extra bytes are zero; an equal length returns the same array instance, and a shorter
        // target gives null.
        if (newLength < src.length){
            return null;
        } else if (newLength == src.length){
            return src;
        } else {
            byte[] ret = new byte[newLength];
            System.arraycopy(src, 0, ret, 0, src.length);
            return ret;
        }
    }

    /**
     * 将16进制字符串转换成字节数组
     *
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {

        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Integer division drops a trailing odd character, e.g. "ABC" yields the single byte 0xAB;
        // "1f" becomes "1F" and 1 << 4 | 15 = 0x1F.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * 拷贝子数组
     */
    public static byte[] subBytes(byte[] src, int beginIndex) {

        return subBytes(src, beginIndex, src.length);
    }

    /**
     * 拷贝子数组
     */
    public static byte[] subBytes(byte[] src, int beginIndex, int endIndex) {

        // endIndex is exclusive, so beginIndex equal to endIndex gives an empty array.
        if (beginIndex < 0 || beginIndex > endIndex || endIndex > src.length){
            throw new IndexOutOfBoundsException("Sub byte array is out of bounds in source byte array");
        }
        byte[] ret = new byte[endIndex - beginIndex];
        for(int i = beginIndex; i < endIndex; i++){
            ret[i - beginIndex] = src[i];
        }
        return ret;
    }

}
