/*
 * Collects static helpers for the network layer. These include command-support checks against the
 * router's module bitmaps, AES length alignment, MD5 and hex formatting, and header dumps. Others
 * report locale, time-zone and device facts, or check connectivity. Several read global state from
 * NetWorkUtils, so they need the Application bound and, for IsModleCmdAlive(int), basic info
 * already loaded.
 */
package com.renrorex.router.network.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.renrorex.router.network.net.data.netutil.WifiClient;
import com.renrorex.router.network.net.data.protocal.ProtocolHeader;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 网络层的工具方法
 */
public class Utils {
    private static final String TAG = "Utils";
    // AES 分组长度，加密后的包体按此对齐
    private static final int AES_BLOCK_LENGTH = 16;
    // 每个模块的命令支持位图由 3 个 int 组成
    private static final int CMD_FLAG_BITS = 32;

    /**
     * 路由器是否支持某条命令。cmd 为十进制写法的 模块号*100+命令号（如 1100 为模块11的命令0），
     * 对应 0100 应答里第 模块号 项 supt_mod_flag 的位图：cmd[命令号/32] 的第 命令号%32 位
     */
    public static boolean IsModleCmdAlive(int cmd) {
        return IsModleCmdAlive(NetWorkUtils.getInstence().getBaseInfo().modes, cmd);
    }

    public static boolean IsModleCmdAlive(Protocal0100Parser.mode[] modes, int cmd) {
        // Example: cmd 1135 gives module 11 and index 35, so the bit tested is bit 3 of cmd[1] in
        // modes[11].
        int module = cmd / 100;
        int index = cmd % 100;
        // A missing bitmap array, a module past its end, or a word index past that module's cmd
        // array all count as unsupported.
        if (modes == null || module >= modes.length || index / CMD_FLAG_BITS >= modes[module].cmd.length) {
            return false;
        }
        // The unsigned shift makes bit 31 read the same as the others even when the int is
        // negative.
        return ((modes[module].cmd[index / CMD_FLAG_BITS] >>> (index % CMD_FLAG_BITS)) & 1) == 1;
    }

    /**
     * 加密的包体按 AES 分组补齐，实际读取长度向上取整到 16 的倍数
     */
    public static int alignTheLengthByEncrypt(int length) {
        // Example: a 17-byte body is read as 32 bytes, while 16 stays 16.
        return BytesUtils.calculateAlignLength(length, AES_BLOCK_LENGTH);
    }

    public static String convertToMd5String(String input) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset, and the 16-byte digest comes back as
            // hex text.
            return BytesUtils.bytesToHexString(md5.digest(input.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // The empty string marks failure, and callers must check for it themselves.
            return "";
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void dumpHeaderInfo(byte[] header) {
        ProtocolHeader protocolHeader = new ProtocolHeader(header);
        LogUtil.v(TAG, "header: " + BytesUtils.bytesToHexString(header)
                + " version:" + protocolHeader.getHdrVer()
                + " compress:" + protocolHeader.getCompress()
                + " encrypt:" + protocolHeader.getEncrypt()
                + " message type:" + protocolHeader.getMessageType()
                + " request type:" + formatHex(protocolHeader.getRequestType())
                + " body length:" + protocolHeader.getBodyLength()
                + " resp code:" + protocolHeader.getRespCode());
    }

    /**
     * 16位命令字的4位小写十六进制写法，如 0x050a 为 "050a"（NetParser 的方法名用此写法）
     */
    public static String formatHex(short value) {
        // Masking stops sign extension, so (short) 0x8001 prints as 8001 and not ffff8001.
        return String.format(Locale.ENGLISH, "%04x", value & 0xFFFF);
    }

    /**
     * 如 "zh-CN"、"en-US"
     */
    public static String getLanguageAndLocation() {
        Locale locale = Locale.getDefault();
        // An empty country gives a trailing dash, such as en-.
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * 推送通道按手机厂商区分
     */
    public static String getPushOS() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
    }

    /**
     * 系统时区相对 UTC 的偏移，如 "UTC+08:00"
     */
    public static String getUTCtimeZone() {
        // getRawOffset leaves out daylight saving. An offset of -210 minutes becomes UTC-03:30.
        int offsetMinutes = TimeZone.getDefault().getRawOffset() / 60000;
        return String.format(Locale.ENGLISH, "UTC%c%02d:%02d", offsetMinutes < 0 ? '-' : '+',
                Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
    }

    /**
     * 模拟器的 Build 信息（generic / goldfish / ranchu / sdk 镜像）
     */
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.startsWith("sdk");
    }

    public static boolean isIntentCanParse(Intent intent) {
        // True only when some installed activity resolves the intent, checked with the bound
        // Application's package manager.
        return intent.resolveActivity(NetWorkUtils.getInstence().getMain().getPackageManager()) != null;
    }

    public static boolean isLoginCloudAccount() {
        return !TextUtils.isEmpty(NetWorkUtils.getInstence().getUserName());
    }

    public static boolean isUseMobileData(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connManager.getActiveNetworkInfo();
        // With no active network this returns false rather than failing.
        return netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnect(Context context) {
        return WifiClient.isWifiConnected(context);
    }
}
