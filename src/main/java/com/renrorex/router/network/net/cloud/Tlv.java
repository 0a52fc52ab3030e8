/*
 * Holds one type-length-value field and encodes it to bytes. toTlvByteArray writes the type's
 * short code and the value length as two big-endian 16-bit fields, followed by the raw value, and
 * TlvType maps each kind of field to its code.
 */
package com.renrorex.router.network.net.cloud;

public class Tlv {

    private TlvType type = TlvType.TLV_MSG_NONE;
    private byte[] value;

    public Tlv(TlvType type, byte[] value) {
        super();
        this.type = type;
        this.value = value;
    }

    public TlvType getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }

    public void setType(TlvType type) {
        this.type = type;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    /**
     * Needs a non-null type and value. For example, TLV_RAND_TYPE with a 3-byte value encodes as
     * 00 04 00 03 followed by the three value bytes, seven bytes in all.
     */
    public byte[] toTlvByteArray() {
        short t = type.parseShort();
        // Lengths up to 65535 come out as an unsigned 16-bit length; for larger arrays only the
        // low 16 bits are kept, while all value bytes are still copied.
        short l = (short) value.length;

        byte[] buff = new byte[4];
        // The short is sign-extended before >>>, and masking with 0xff still gives the right high
        // byte; for example, length 40000, stored as a negative short, yields 0x9C then 0x40.
        buff[0] = (byte) (t >>> 8 & 0xff);
        buff[1] = (byte) (t & 0xff);
        buff[2] = (byte) (l >>> 8 & 0xff);
        buff[3] = (byte) (l & 0xff);

        byte[] r = new byte[buff.length + value.length];

        System.arraycopy(buff, 0, r, 0, buff.length);
        System.arraycopy(value, 0, r, buff.length, value.length);

        return r;
    }


    /**
     * Tlv属性类型
     */
    public enum TlvType {
        /**
         * 未知类型
         */
        TLV_MSG_NONE((short) 0),

        /**
         * 序列化类型
         */
        TLV_SERIAL_TYPE((short) 1),

        /**
         * MAC地址类型
         */
        TLV_MAC_TYPE((short) 2),

        /**
         * 版本类型
         */
        TLV_VERSION_TYPE((short) 3),

        /**
         * 随机数类型
         */
        TLV_RAND_TYPE((short) 4),

        /**
         * 用户名类型
         */
        TLV_NAME_TYPE((short) 5),

        /**
         * AES加密MD5摘要
         */
        TLV_AES_MD5_TYPE((short) 6),

        /**
         * 是否使用GZIP压缩传输
         */
        TLV_COMPRESS_TYPE((short) 7),

        /**
         * 是否使用AES加密传输
         */
        TLV_ENCRYPT_TYPE((short) 8),

        /**
         * 是否是被动方 1被动方，0主动方
         */
        TLV_PASSIVE_TYPE((short) 9),

        /**
         * 心跳周期
         */
        TLV_KEEP_ALIVE_TYPE((short) 10),

        /**
         * 升级数据上传时间
         */
        TLV_UPLOAD_TIME_TYPE((short) 11),

        /**
         * IP地址
         */
        TLV_IP_TYPE((short) 12),

        /**
         * 端口号
         */
        TLV_PORT_TYPE((short) 13),

        /**
         * 最大值
         */
        TLV_MSG_MAX((short) 14);

        private final short shortValue;

        /**
         * Each constant passes a short literal that widens to int here and is narrowed back, so it
         * keeps its listed code.
         */
        private TlvType(int value) {
            shortValue = (short) value;
        }

        public short parseShort() {
            return shortValue;
        }
    }

}
