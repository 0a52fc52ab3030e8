/*
 * Holds the 12-byte header of a mesh UDP packet (magic, brand hash and checksum ints) and writes
 * it out big-endian. The no-argument constructor builds the brand hash by folding an MD5 digest of
 * a fixed brand string. It then sets the checksum to a table-driven CRC32 of the serialized
 * header, taken while the checksum field is still zero. The three-argument constructor stores its
 * values as given and computes nothing.
 */
package com.renrorex.router.network.net.mesh.udp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MeshUdpHeader
{
    /**
     * Three 4-byte fields, matching the length of the array returned by toByteArray.
     */
    public static final int HEADER_LENGTH  = 12;

    int magic    = 0xF5F5F5F8;
    int brandHash;
    int checksum = 0;

    /**
     * Nothing is checked or recomputed here, so the checksum is kept even if it does not match the
     * other two fields.
     */
    public MeshUdpHeader(int magic, int brandHash, int checksum)
    {
        this.magic = magic;
        this.brandHash = brandHash;
        this.checksum = checksum;
    }

    public MeshUdpHeader()
    {
        brandHash = convertToMd5Int("Examplebrand");
        // Field initializers, including crc32_table, run before this body, so the table is already
        // filled when crc32 runs. The CRC covers magic, brandHash and four zero bytes. The cast
        // keeps the low 32 bits, so values at or above 2^31 become negative ints.
        checksum = (int)crc32(checksum, toByteArray());
    }

    /**
     *功  能：字符串转MD5,并转成int类型
    * */
    static public int convertToMd5Int(String input)
    {
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // different platforms.
        byte[] dataBuff = input.getBytes();

        int i;

        int result = 0;

        try
        {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(dataBuff);
            byte[] digest = m.digest();

            for (i = 0; i < digest.length; i++)
            {
                // Byte i is added at bit offset 8*(i%4), which sums the digest's four
                // little-endian 32-bit words with wraparound. For example, bytes 0x01 at i=0 and
                // i=4, with all other bytes zero, give 2.
                result += ((digest[i] & 0xFF) << ((i % 4) * 8));
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
            // Callers cannot tell this 0 apart from a digest that happens to fold to 0.
            return 0;
        }

        return result;
    }

    /**
     * CRC32 查找表
     */
    long crc32_table[] = new long[]{0L, 1996959892L, 3993919779L, 2567524786L, 124634129L, 1886057615L, 3915621685L, 2657392035L,
            249268274L, 2044508324L, 3772115230L, 2547177864L, 162941987L, 2125561021L, 3887607047L, 2428444049L,
            498536548L, 1789927666L, 4089016648L, 2227061214L, 450548853L, 1843258603L, 4107580753L, 2211677639L,
            325883990L, 1684777152L, 4251122038L, 2321926636L, 335633487L, 1661365465L, 4195302755L, 2366115317L,
            997073095L, 1281953886L, 3579855332L, 2724688242L, 1006888145L, 1258607687L, 3524101624L, 2768942443L,
            901097722L, 1119000684L, 3686517206L, 2898065728L, 853044457L, 1172266101L, 3705015759L, 2882616665L,
            651767978L, 1373503546L, 3369554304L, 3218104598L, 565507259L, 1454621731L, 3485111705L, 3099436303L,
            671266972L, 1594198024L, 3322730930L, 2970347812L, 795835533L, 1483230225L, 3244367275L, 3060149565L,
            1994146192L, 31158534L, 2563907774L, 4023717930L, 1907459465L, 112637215L, 2680153253L, 3904427059L,
            2013776303L, 251722036L, 2517215374L, 3775830040L, 2137656763L, 141376813L, 2439277713L, 3865271298L,
            1802195444L, 476864866L, 2238001368L, 4066508878L, 1812370914L, 453092731L, 2181625025L, 4111451223L,
            1706088899L, 314042704L, 2344532202L, 4240017532L, 1658658260L, 366619977L, 2362670323L, 4224994405L,
            1303535957L, 984961486L, 2747007092L, 3569037538L, 1256170822L, 1037604311L, 2765210733L, 3554079995L,
            1131014506L, 879679996L, 2909243463L, 3663771856L, 1141124467L, 855842277L, 2852801631L, 3708648649L,
            1342533944L, 654459306L, 3188396048L, 3373015174L, 1466479909L, 544179635L, 3110523913L, 3462522015L,
            1591671054L, 702138776L, 2966460450L, 3352799412L, 1504918810L, 783551873L, 3082640443L, 3233442989L,
            3988292395L, 2596254646L, 62317068L, 1957810842L, 3939845948L, 2647816111L, 81470997L, 1943803523L,
            3814918941L, 2489596804L, 225274430L, 2053790376L, 3826175758L, 2466906013L, 167816743L, 2097651377L,
            4027552580L, 2265490386L, 503444079L, 1762050814L, 4150417245L, 2154129355L, 426522225L, 1852507879L,
            4275313521L, 2312317920L, 282753626L, 1742555852L, 4189708143L, 2394877945L, 397917762L, 1622183637L,
            3604390888L, 2714866558L, 953729732L, 1340076626L, 3518719987L, 2797360999L, 1068828381L, 1219638859L,
            3624741844L, 2936675148L, 906185462L, 1090812512L, 3747672005L, 2825379669L, 829329135L, 1181335161L,
            3412177798L, 3160834842L, 628085408L, 1382605366L, 3423369111L, 3138078467L, 570562233L, 1426400815L,
            3317316542L, 2998733608L, 733239960L, 1555261956L, 3268935591L, 3050360625L, 752459403L, 1541320221L,
            2607071929L, 3965973030L, 1969922972L, 40735498L, 2617837225L, 3943577151L, 1913087882L, 83908371L,
            2512341634L, 3803740692L, 2075208622L, 213261112L, 2463272603L, 3855990285L, 2094854071L, 198958881L,
            2262029020L, 4057260610L, 1759359992L, 534414190L, 2176718541L, 4139329115L, 1873836001L, 414664567L,
            2282248942L, 4279200368L, 1711684554L, 285281116L, 2405801727L, 4167216745L, 1634467795L, 376229701L,
            2685067896L, 3608007406L, 1308918609L, 956543938L, 2808555105L, 3495958263L, 1231636301L, 1047427035L,
            2932959810L, 3654703836L, 1088359270L, 936918000L, 2847714899L, 3736837829L, 1202900851L, 817233897L,
            3183342108L, 3401237130L, 1404277552L, 615818150L, 3134207492L, 3453421203L, 1423857449L, 601450431L,
            3009837605L, 3294710456L, 1567103752L, 711928727L, 3020668470L, 3272380075L, 1510334234L, 755167113L};

    /**
     *功  能：CRC32检验，得到一个非负的校验和数值。
     */
    public long crc32(long crc, byte[] buf)
    {
        int i, len;
        // The XOR with 0xFFFFFFFF before and after cancels out. So passing an earlier result as
        // crc continues the checksum over joined buffers, and an empty buffer returns crc
        // unchanged.
        for (i = 0, len = buf.length, crc ^= 0xFFFFFFFFL; i < len; )
        {
            // Each step XORs the low byte of crc with the data byte to pick one of the 256 table
            // entries, and XORs that entry into crc shifted right by 8. The 0xFF mask drops the
            // sign extension of negative bytes.
            crc = (crc >>> 8) ^ crc32_table[(int)((crc ^ buf[i]) & 0xFF)];
            i += 1;
        }
        return crc ^ 0xFFFFFFFFL;
    }

    public byte[] toByteArray()
    {
        // Writes the most significant byte first, so the default magic becomes F5 F5 F5 F8.
        return new byte[]{(byte)(magic >>> 24 & 0xFF),
                (byte)(magic >>> 16 & 0xFF),
                (byte)(magic >>> 8 & 0xFF),
                (byte)(magic &0xFF),

                (byte)(brandHash >>> 24 & 0xFF),
                (byte)(brandHash >>> 16 & 0xFF),
                (byte)(brandHash >>> 8 & 0xFF),
                (byte)(brandHash &0xFF),

                (byte)(checksum >>> 24 & 0xFF),
                (byte)(checksum >>> 16 & 0xFF),
                (byte)(checksum >>> 8 & 0xFF),
                (byte)(checksum &0xFF)
        };
    }

}
