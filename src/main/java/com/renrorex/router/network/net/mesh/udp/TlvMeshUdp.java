package com.renrorex.router.network.net.mesh.udp;

/**
 * 功  能:TLV 格式的 mesh UDP 数据项，类型见 {@link TlvType}
 * {@link TlvType#TYPE_INVALID 0}无效类型
 * {@link TlvType#TYPE_BRAND 1}类型品牌
 * {@link TlvType#TYPE_MODEL 2}类型型号
 * {@link TlvType#TYPE_ROLE 3}类型角色
 * {@link TlvType#TYPE_LANIP 4}类型LAN IP
 * {@link TlvType#TYPE_DEFCFG 5}类型设备默认配置
 * {@link TlvType#TYPE_NETWORK 6}类型设备网络配置信息
 * {@link TlvType#TYPE_USRBIND 7}类型用户绑定
 * {@link TlvType#TYPE_MPPSEC 8}类型配置密码
 * {@link TlvType#TYPE_CFG_TIMESTAMP 9}类型配置时间戳
 * {@link TlvType#TYPE_DEVMAC 10}类型设备mac
 * {@link TlvType#TYPE_DEVSSID 11}类型无线ssid名字
 * {@link TlvType#TYPE_MESHID 12}类型mesh id
 * {@link TlvType#TYPE_SN 13}类型设备序列号
 * {@link TlvType#TYPE_MAX 14}类型上限
 *
 */
public class TlvMeshUdp
{
    /**
     * The declaration order must match the codes. The parser indexes values() by the raw type
     * byte, so reordering entries would change which type a byte maps to.
     */
    public enum TlvType
    {
        TYPE_INVALID(0),
        TYPE_BRAND(1),
        TYPE_MODEL(2),
        TYPE_ROLE(3),
        TYPE_LANIP(4),
        TYPE_DEFCFG(5),
        TYPE_NETWORK(6),
        TYPE_USRBIND(7),
        TYPE_MPPSEC(8),
        TYPE_CFG_TIMESTAMP(9),
        TYPE_DEVMAC(10),
        TYPE_DEVSSID(11),
        TYPE_MESHID(12),
        TYPE_SN(13),
        TYPE_MAX(14);

        private final short shortValue;

        TlvType(int code)
        {
            shortValue = (short) code;
        }

        public short parseShort()
        {
            return shortValue;
        }
    }

    private TlvType type  = TlvType.TYPE_INVALID;
    private byte[]  value;

    public TlvMeshUdp(TlvType type, byte[] value)
    {
        this.type = type;
        this.value = value;
    }

    public TlvType getType()
    {
        return type;
    }

    public byte[] getValue()
    {
        return value;
    }

    public void setType(TlvType type)
    {
        this.type = type;
    }

    public void setValue(byte[] value)
    {
        this.value = value;
    }

    /**
     * Encodes the item as a 1-byte type, a 1-byte length and the value. Only the low 8 bits of the
     * length are written, so the value must be at most 255 bytes for the length byte to match it.
     * For example, 300 bytes would be written as length 44.
     */
    public byte[] toTlvByteArray()
    {
        short type = this.type.parseShort();
        // value must be non-null here.
        short length = (short)value.length;

        byte[] typeb = {(byte)(type&0xFF)};
        byte[] lengthb = {(byte)(length&0xFF)};
        byte[] TLV = new byte[2+value.length];

        System.arraycopy(typeb, 0, TLV, 0, 1);
        System.arraycopy(lengthb, 0, TLV, 1, 1);
        System.arraycopy(value, 0, TLV, 2, value.length);

        return TLV;
    }
}
