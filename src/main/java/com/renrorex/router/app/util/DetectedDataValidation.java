/*
 * Checks user-entered router settings, account fields and network addresses, mostly by answering
 * true or false for one or a few strings. VerifyString inverts that answer, VerifyPortalMac
 * returns a normalized string and VerifyIPInLan returns an IpError. Most checks pair a regular
 * expression with a length limit, and several limits count bytes from getBytes() rather than
 * characters, so multi-byte text reaches them sooner. Some methods show a CustomToast with the
 * reason as a side effect while others fail silently. No state is kept, and only VerifyAccount,
 * VerifyEmail and VerifyIPInLan call other methods of this class.
 */
package com.renrorex.router.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.view.CustomToast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 交验数据
 */
public class DetectedDataValidation {

    /**
     * 验证路由器id
     *
     * @param s
     */
    public static boolean VerifyRouterId(String s) {
        // Accepts 7 to 17 word characters (letters, digits, underscore); null gives false instead
        // of throwing.
        if (s == null) {
            return false;
        }
        Pattern compile = Pattern.compile("^\\w{7,17}$");
        return compile.matcher(s).matches();
    }

    /**
     * 验证密码是否是一个 - -英文半角通过
     *
     * @param s password
     * @return true：合法 false：不合法
     */
    public static boolean VerifyPassword(String s) {
        // s must not be null; the 5 to 32 limit counts bytes in the platform default charset, not
        // characters, and after it whitespace at either end and any character outside \x00-\x80
        // are rejected.
        int length = s.getBytes().length;
        if (length < 5) {
            return false;
        }
        if (length > 32) {
            return false;
        }
        // find() with this alternation catches whitespace only at the start or the end, so "abc12
        // " fails while "abc 12" passes.
        Pattern compile = Pattern.compile("^\\s+|\\s+$");
        boolean find0 = compile.matcher(s).find();
        if (find0) {
            return false;
        }
        Pattern compile1 = Pattern.compile("[^\\x00-\\x80]");
        boolean find1 = compile1.matcher(s).find();
        if (find1) {
            return false;
        }
        return true;
    }

    /**
     * 验证密码是否是一个 - -英文半角通过，可为空
     *
     * @param s password
     * @return true：合法 false：不合法
     */
    public static boolean VerifySeetingGuideAllPassword(String s) {
        // Same rules as VerifyPassword, but "" is accepted outright and the minimum is 8 bytes; s
        // must not be null because getBytes() runs before the empty check.
        int length = s.getBytes().length;
        if (s.equals("")) {
            return true;
        }
        if (length < 8) {
            return false;
        }
        if (length > 32) {
            return false;
        }
        Pattern compile = Pattern.compile("^\\s+|\\s+$");
        boolean find0 = compile.matcher(s).find();
        if (find0) {
            return false;
        }
        Pattern compile1 = Pattern.compile("[^\\x00-\\x80]");
        boolean find1 = compile1.matcher(s).find();
        if (find1) {
            return false;
        }
        return true;
    }


    /**
     * 验证指定密码
     *
     * @param pw
     * @return true:合法 false:不合法
     */
    public static boolean VerifyRouterPassword(String pw) {
        if (pw == null) {
            return false;
        }
        // [\\w_] is the same set as \\w, so 8 to 16 letters, digits or underscores: "router_01"
        // passes, "abc-1234" fails.
        Pattern compile = Pattern.compile("^[\\w_]{8,16}$");
        return compile.matcher(pw).matches();
    }

    /**
     * Accepts exactly six digits; \\d without flags matches only ASCII 0-9, so "12345" and
     * "1234567" fail.
     */
    public static boolean VerifyVaCode(String vaCode) {
        if (vaCode == null) {
            return false;
        }
        Pattern compile = Pattern.compile("^[\\d]{6}$");
        return compile.matcher(vaCode).matches();
    }

    /**
     * 校验反馈联系方式长度
     */
    public static boolean VerifyFeedbackContact(String contact) {
        // Only the upper limit of 200 chars is checked, so an empty contact passes; contact must
        // not be null, and a toast precedes the false result.
        int length = contact.length();
        if (length > 200) {
            CustomToast.ShowCustomToast(R.string.feedback_invalid_contact_length);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 校验反馈内容初始长度格式
     */
    public static boolean VerifyFeedbackContent(String editContent) {
        // Content needs 1 to 500 chars; empty and over-long text get the same length toast.
        int length = editContent.length();
        if (length < 1 || length > 500) {
            CustomToast.ShowCustomToast(R.string.feedback_invalid_length);
            return false;
        } else {
            return true;
        }
    }

    /**
     * {允许输入0，0.0或者在m~n之间的数字，且小数点后最多1位 }
     *
     * @param m
     * @param n
     * @param message message
     */
    public static boolean VerifyHandBandwidthControl(float m, int n, String message) {
        // The regex admits a whole number without leading zero, optionally with one decimal digit,
        // or 0 with one decimal digit: "12", "12.5" and "0.5" match, "012", "1." and "12.55" do
        // not.
        String regex = "^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$";
        float parseFloat = 0.0f;
        // "0" and "0.0" return before the range test, so they pass even when m is above zero.
        if (message.equals("0")) {
            return true;
        }
        if (message.equals("0.0")) {
            return true;
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(message);
        if (!matcher.matches()) {
            return false;
        } else {
            //校验带宽控制范围
            parseFloat = Float.valueOf(message);
            // Both bounds are inclusive: with m = 1 and n = 100, "0.5" fails the lower test, "100"
            // passes and "100.5" fails; a digit string too long for float parses to Infinity and
            // fails the upper test.
            if (m > parseFloat) {
                return false;
            } else if (parseFloat > n) {
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * {允许输入0，0.0或者在0~n之间的数字，且小数点后最多1位 }
     *
     * @param n
     * @param message message
     */
    public static boolean VerifyHandBandwidthControl(int n, String message) {
        // Same parsing as the overload above with the lower bound fixed at 0, so with n = 50, "50"
        // passes and "50.1" fails.
        String regex = "^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$";
        float parseFloat = 0.0f;
        if (message.equals("0")) {
            return true;
        }
        if (message.equals("0.0")) {
            return true;
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(message);
        if (!matcher.matches()) {
            return false;
        } else {
            //校验带宽控制范围
            parseFloat = Float.valueOf(message);
            if (0.0f > parseFloat) {
                return false;
            } else if (parseFloat > n) {
                return false;
            } else {
                return true;
            }
        }

    }


    /**
     * 验证地址 - -只能包含字母、数字、'-'和'.'，长度2~31
     *
     * @param s locationalUrl
     */
    public static boolean VerifyUrl(String s) {
        if (s == null) {
            return false;
        }
        // 2 to 31 ASCII letters, digits, '-' or '.' in any order, so "a..b" and "-x" also match.
        Pattern compile = Pattern.compile("^[-.0-9a-zA-Z]{2,31}$");
        if (compile.matcher(s).matches()) {
            return true;
        }
        return false;
    }

    /**
     * 验证路由名/终端别名
     */
    public static boolean VerifyName(String s) {
        if (s == null) {
            return false;
        }
        // find() on this anchored pattern hits only strings made entirely of whitespace; "" does
        // not match and is caught by the length check instead.
        Pattern compile = Pattern.compile("^[\\s]+$");
        boolean find = compile.matcher(s).find();
        if (find) {
            CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.validation_tip_reenter_url));
            return false;
        }
        // The 1 to 20 limit counts bytes in the default charset; with UTF-8 seven Chinese
        // characters are 21 bytes and fail.
        int length = s.getBytes().length;
        if (length < 1 || length > 20) {
            CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.validation_tip_length_err));
            return false;
        }
        return true;
    }

    /**
     * 验证主机别名
     */
    public static boolean VerifyHostName(String s) {
        // Same checks as VerifyName, differing only in the toast messages.
        if (s == null) {
            return false;
        }
        Pattern compile = Pattern.compile("^[\\s]+$");
        boolean find = compile.matcher(s).find();
        if (find) {
            CustomToast.ShowCustomToast(R.string.alias_invalid);
            return false;
        }
        int length = s.getBytes().length;
        if (length < 1 || length > 20) {
            CustomToast.ShowCustomToast(R.string.alias_invalid_length);
            return false;
        }
        return true;
    }


    /**
     * 验证手机号码
     *
     * @param mobileNum <p>mobile phone number</p>
     * @return true:合法 false:不合法
     */
    public static boolean VerifyMobileNum(String mobileNum) {
        if (mobileNum == null) {
            return false;
        }
        // Exactly 11 digits, the first being 1; spaces, '+' or a country code make it fail.
        Pattern compile = Pattern.compile("^1\\d{10}$");
        return compile.matcher(mobileNum).matches();

    }

    /**
     * 校验pppoe账号密码
     *
     * @param s pppoeAccount,pppoePassword
     */
    public static boolean VerifyPPPOE(String s) {
        if (s == null) {
            return false;
        }
        // Rejects any character outside \x00-\x80 and any backslash, ~, ;, ', &, ", % or
        // whitespace; only then is the length of 1 to 128 chars tested.
        Pattern compile = Pattern.compile("[^\\x00-\\x80]|[\\\\~;'&\"%\\s]");
        boolean find = compile.matcher(s).find();
        if (find) {
            return false;
        } else {
            if (s.length() >= 1) {
                return s.length() <= 128;
            }
            return false;
        }

    }

    /**
     * 验证邮箱地址
     *
     * @param email
     */
    public static boolean VerifyEmail(String email) {
        if (email == null) {
            return false;
        }
        boolean contains = email.contains("@");
        // split drops trailing empty parts, so "a@" gives one part and "a@b@c" three, and both
        // fail the exact-two check.
        String[] split = email.split("@");
        if (split.length != 2)
            return false;
        if (split[0].length() > 0) {
            if (split[1].length() > 0) {
                // The 64-char limit covers the whole address, not only the part before '@'.
                if (email.length() > 64) {
                    return false;
                }
                // The domain needs at least one dot; an empty label as in "x@.a.com" or "x@a..com"
                // is caught by hasEmptyDomain, while a trailing dot is dropped by split and left
                // to the regex.
                String[] emailSuffix = split[1].split("\\.");
                if (emailSuffix.length < 2) {
                    return false;
                }
                if (hasEmptyDomain(emailSuffix)) {
                    return false;
                }
                // Domain labels must be 1 to 63 letters, digits or inner hyphens, never starting
                // or ending with '-'; the local part may hold the listed symbols.
                Pattern compile =
                        Pattern.compile("^[a-zA-Z0-9.!#$%&'*+\\\\/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$");
                return compile.matcher(email).matches();
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * 判断域名是否有空域
     *
     * @return true: 存在 false: 不存在
     */
    private static boolean hasEmptyDomain(String[] domain) {
        // Returns true at the first empty label; an empty array gives false.
        for (String name : domain) {
            if (name.isEmpty()) {
                return true;
            }
        }
        return false;

    }

    /**
     * 验证账号：手机号或邮箱
     *
     * @param email
     */
    public static boolean VerifyAccount(String email) {
        // The mobile format is tried first and either match is enough; null fails both checks and
        // gives false.
        return VerifyMobileNum(email) || VerifyEmail(email);
    }


    /**
     * 校验云密码
     */
    public static boolean VerifyCloudPassword(String s) {
        if (s == null) {
            return false;
        }
        // Only a length of 6 to 32 chars is checked; any characters are allowed.
        return s.length() >= 6 && s.length() <= 32;
    }

    /**
     * 校验字段是否为空，为空时按指定格式提示
     */
    public static boolean VerifyEmptyField(Context context, int tipResId, int[] nameResIds, String[] values) {
        // values and nameResIds are parallel, so nameResIds must be at least as long as values;
        // null and "" both count as empty, tipResId is a format string that receives the field
        // name, and only the first empty field is reported.
        int length = values.length;
        int nameLength = nameResIds.length;
        for (int i = 0; i < length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                CustomToast.ShowCustomToast(context.getString(tipResId, context.getString(nameResIds[i])));
                return false;
            }
        }
        return true;
    }

    /**
     * 校验字段是否为空，为空时提示输入
     */
    public static boolean VerifyEmptyField(Context context, int[] nameResIds, String[] values) {
        // Unlike the overload above, a null entry throws at equals(""), and the message is always
        // R.string.input formatted with the field name.
        int length = values.length;
        int nameLength = nameResIds.length;
        for (int i = 0; i < length; i++) {
            if (values[i].equals("")) {
                CustomToast.ShowCustomToast(context.getString(R.string.input, context.getString(nameResIds[i])));
                return false;
            }
        }
        return true;
    }

    /**
     * 验证手动输入的mac地址：格式正确，非组播地址，非全0
     */
    public static boolean VerifyHandMacInput(String mac) {
        // mac must not be null; only the colon-separated form is accepted here, with hex digits in
        // either case.
        Pattern compile = Pattern.compile("^([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}$");
        if (!compile.matcher(mac).matches()) {
            return false;
        }
        // 第一个字节为奇数时是组播地址
        if (Character.digit(mac.split(":")[0].charAt(1), 16) % 2 != 0) {
            return false;
        }
        // The multicast test reads the lowest bit of the first octet's second hex digit: "01:..."
        // and "0F:..." fail, "02:..." passes; all zeros passes both earlier tests, so it is
        // refused here.
        return !mac.equals("00:00:00:00:00:00");
    }

    /**
     * 验证列表中是否不存在相同的地址
     */
    public static boolean VerifyHaveSameUrl(ArrayList<String> list, String url) {
        // True means url is not yet in list; contains uses equals, so "A.com" and "a.com" count as
        // different. list must not be null.
        return !list.contains(url);
    }


    /**
     * 验证ip
     *
     * @param s ip地址
     */
    public static boolean VerifyIP(String s) {
        if (s == null) {
            return false;
        }
        String IPADDRESS_PATTERN = "^([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])$";
        boolean matches = Pattern.matches(IPADDRESS_PATTERN, s);
        if (!matches) {
            return false;
        }
        String[] split = s.split("\\.");
        try {
            // The first octet is then narrowed: 127 is refused as loopback and 224 or above is
            // refused, leaving 1-126 and 128-223; these failures are only logged, not shown to the
            // user.
            if (Integer.valueOf(split[0]) == 127) {
                //127开头的给提示
                LogUtil.e("An IP address", "An IP address that begins with 127 is a loopback IP address. Adopt another value ranging from 1 through 223.");
                return false;
            } else if (Integer.valueOf(split[0]) > 223) {
                //中间有格式化字符串，注意区分
                LogUtil.e("An IP address ", "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");
                return false;
            } else {
                return true;
            }

        } catch (NumberFormatException e) {
            return false;
        }

    }

    /**
     * 校验ip和掩码：ip不能以127开头，首段在1~223之间，不能是网络地址或广播地址
     *
     * @param ip
     * @param mask
     */
    public static boolean VerifyIpVoildMask(String ip, String mask) {
        // Both strings must split into at least four dot parts or the array access throws, as no
        // format check is done here; the first octet must be 1-126 or 128-223, with a toast
        // otherwise.
        String[] spMask = mask.split("\\.");
        String[] spIp = ip.split("\\.");
        String[] reverseMask = new String[4];
        try {
            if (Integer.valueOf(spIp[0]) == 127) {
                CustomToast.ShowCustomToast(R.string.ip_error_not_begin_127);
                return false;
            }
            if (Integer.valueOf(spIp[0]) == 0 || Integer.valueOf(spIp[0]) >= 224) {
                CustomToast.ShowCustomToast(R.string.ip_error_incorrect);
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        // 网络部分非0的段数
        int networkCount = 0;
        // networkCount counts octets where ip & mask is non-zero; if it stays 0 the network part
        // holds no set bit.
        for (int i = 0; i < 4; i++) {
            int ipPart;
            int maskPart;
            try {
                ipPart = Integer.valueOf(spIp[i]);
                maskPart = Integer.valueOf(spMask[i]);
            } catch (NumberFormatException e) {
                return false;
            }
            if ((ipPart & maskPart) == 0) {
                networkCount += 0;
            } else {
                networkCount += 1;
            }
        }
        // 掩码取反
        try {
            for (int i = 0; i < spMask.length; i++) {
                reverseMask[i] = String.valueOf(255 - Integer.valueOf(spMask[i]));
            }
        } catch (NumberFormatException e) {
            return false;
        }
        // 主机部分非0的段数
        int hostCount = 0;
        for (int i = 0; i < 4; i++) {
            int ipPart;
            int reversePart;
            try {
                ipPart = Integer.valueOf(spIp[i]);
                reversePart = Integer.valueOf(reverseMask[i]);
            } catch (NumberFormatException e) {
                return false;
            }
            if ((ipPart & reversePart) == 0) {
                hostCount += 0;
            } else {
                hostCount += 1;
            }
        }
        if (hostCount == 0 || networkCount == 0) {
            CustomToast.ShowCustomToast(R.string.ip_error_not_network_address);
            return false;
        }
        // 主机部分不全为1的段数
        int notBroadcastCount = 0;
        for (int i = 0; i < 4; i++) {
            int ipPart;
            int maskPart;
            try {
                ipPart = Integer.valueOf(spIp[i]);
                maskPart = Integer.valueOf(spMask[i]);
            } catch (NumberFormatException e) {
                return false;
            }
            if ((ipPart | maskPart) == 255) {
                notBroadcastCount += 0;
            } else {
                notBroadcastCount += 1;
            }
        }
        if (notBroadcastCount != 0) {
            return true;
        }
        CustomToast.ShowCustomToast(R.string.ip_error_not_broadcast_address);
        return false;
    }

    /**
     * Outcomes of VerifyIPInLan, tested in declaration order; NO_ERROR means none of the other
     * three applied.
     */
    public enum IpError {
        IP_GATEWAY_NOT_MATCH,
        NETWORK_ADDRESS,
        BROADCAST_ADDRESS,
        NO_ERROR,
    }

    /**
     * 校验输入的lan口的ip和网关是否处于同一网段
     *
     * @param lanIp
     * @param gateway
     * @param mask
     */
    public static IpError VerifyIPInLan(String lanIp, String gateway, String mask) {

        // Each string needs four numeric dot parts; otherwise ipToLong throws, and nothing here
        // catches it.
        String[] ipSegments = lanIp.split("\\.");
        String[] gatewaySegments = gateway.split("\\.");
        String[] maskSegments = mask.split("\\.");

        long ip = ipToLong(ipSegments);
        long gatewayIP = ipToLong(gatewaySegments);
        long maskIP = ipToLong(maskSegments);

        // 计算网络地址
        long networkAddress = ip & maskIP;
        long gatewayNetwork = gatewayIP & maskIP;

        // 计算广播地址
        long broadcastAddress = ip | (~maskIP) & (long) (Math.pow(2, 32) - 1);
        // Here and in the line above, & binds tighter than |, so the address is ORed with the
        // inverted mask cut to 32 bits; ~ on a long also sets the upper 32 bits, which the AND
        // with 2^32 - 1 clears.
        long gatewayBroadcast = gatewayIP | (~maskIP) & (long) (Math.pow(2, 32) - 1);

        // 验证是否在同一网络段
        if (networkAddress != gatewayNetwork || broadcastAddress != gatewayBroadcast) {
            return IpError.IP_GATEWAY_NOT_MATCH;
        }

        // 验证 IP 地址是否为网络地址或广播地址
        if (ip == networkAddress || gatewayIP == gatewayNetwork) {
            return IpError.NETWORK_ADDRESS;
        }

        if (ip == broadcastAddress || gatewayIP == gatewayBroadcast) {
            return IpError.BROADCAST_ADDRESS;
        }

        return IpError.NO_ERROR;
    }

    /**
     * 将IP字符串数组转换为长整型
     *
     * @param segments ip数组
     */
    private static long ipToLong(String[] segments) {
        long[] ipArray = new long[4];
        for (int i = 0; i < 4; i++) {
            ipArray[i] = Integer.parseInt(segments[i]);
        }
        return (ipArray[0] << 24) + (ipArray[1] << 16) + (ipArray[2] << 8) + ipArray[3];
    }

    /**
     * 验证子网掩码
     *
     * @param mask
     */
    public static boolean VerifyMask(String mask) {
        if (mask == null) {
            return false;
        }

        return Pattern.matches("^(255|254|252|248|240|224|192|128)\\.0\\.0\\.0$" +
                        "|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$" +
                        "|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$" +
                        "|^(255\\.255\\.255\\.(248|240|224|192|128|0))$"
                , mask);

    }

    /**
     * 验证子网掩码
     *
     * @param mask
     */
    public static boolean msVerifyMask(String mask) {
        if (mask == null) {
            return false;
        }
        return Pattern.matches("^(255|254|252|248|240|224|192)\\.0\\.0\\.0$" +
                        "|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$" +
                        "|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$" +
                        "|^(255\\.255\\.255\\.(252|248|240|224|192|128|0))$"
                , mask);

    }


    /**
     * 验证网关输入是否有效
     *
     * @param gateWay
     * @param mask
     */
    public static boolean VerifyMR9IPAndMask(String gateWay, String mask) {
        //gateway & mask == gateway
        String[] spMask = mask.split("\\.");
        String[] spGateway = gateWay.split("\\.");
        int maskErrorTime = 0;
        for (int i = 0; i < 4; i++) {
            try {
                int result = Integer.valueOf(spGateway[i]) & Integer.valueOf(spMask[i]);
                int gateway = Integer.valueOf(spGateway[i]);
                if (result == gateway) {
                    maskErrorTime += 0;
                } else {
                    maskErrorTime += 1;
                }
            } catch (NumberFormatException e) {
                return false;
            }

        }
        if (maskErrorTime != 0) {
            CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error1);
            return false;
        } else {
            return true;
        }
    }

    public static boolean VerifyMR9IP(String ip) {
        if (ip == null) {
            return false;
        }
        // Unlike VerifyIP, the last octet may be 0 and 127 is not refused; the regex allows a
        // first octet of 1-255, which is then capped at 223 with a toast.
        String IPADDRESS_PATTERN = "^([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])$";
        boolean matches = Pattern.matches(IPADDRESS_PATTERN, ip);
        if (!matches) {
            //必填正则
            CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error1);
            return false;
        }
        String[] split = ip.split("\\.");
        try {
            if (Integer.valueOf(split[0]) == 0) {//0开头的给提示
                CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error2);
                LogUtil.e("An IP address ", "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");
                return false;
            } else if (Integer.valueOf(split[0]) > 223) {//大于223开头的给提示
                CustomToast.ShowCustomToast(R.string.mr_static_router_ip_error2);
                LogUtil.e("An IP address ", "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");
                return false;

            } else {
                return true;
            }

        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String VerifyPortalMac(String mac) {
        // Brings a MAC into colon form, keeping the letter case; "" is the only failure value,
        // returned for null, empty or unrecognized input.
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        String macFormat0 = "^([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}$";
        String macFormat1 = "^([0-9a-fA-F]{2}-){5}[0-9a-fA-F]{2}$";
        String macFormat2 = "^[0-9a-fA-F]{12}$";
        if (Pattern.matches(macFormat0, mac)) {
            return mac;
        } else if (Pattern.matches(macFormat1, mac)) {
            return mac.replace("-", ":");
        } else if (Pattern.matches(macFormat2, mac)) {
            StringBuffer sb = new StringBuffer(mac);
            // Each insert shifts later chars right, so positions 2, 5, 8, 11 and 14 take a colon:
            // "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF" and the loop ends when i reaches the
            // final length 17.
            for (int i = 2; i < sb.length(); i += 3) {
                sb.insert(i, ':');
            }
            return sb.toString();
        } else {
            return "";
        }
    }


    /**
     * 验证子网掩码
     *
     * @param mask
     */
    public static boolean mrVerifyMask(String mask) {
        if (mask == null) {
            return false;
        }
        // Same as msVerifyMask except the last octet may also be 254 or 255, giving /2 to /32.
        return Pattern.matches("^(255|254|252|248|240|224|192)\\.0\\.0\\.0$" +
                        "|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$" +
                        "|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$" +
                        "|^(255\\.255\\.255\\.(255|254|252|248|240|224|192|128|0))$"
                , mask);

    }

    /**
     * 验证账号字符串
     *
     * @return true:不合法（已提示） false:合法
     */
    public static boolean VerifyString(String pwdText) {
        // The result is inverted: false means valid (non-empty, at most 32 chars, only letters,
        // digits or underscore), true means invalid with the toast already shown.
        if (!TextUtils.isEmpty(pwdText) && pwdText.length() <= 32 && Pattern.compile("[0-9a-zA-Z_]+").matcher(pwdText).matches()) {
            return false;

        } else {
            CustomToast.ShowCustomToast(R.string.mr_portal_mult_account_error);
            return true;
        }
    }


    /**
     * 验证指定ssid
     *
     * @param ssid
     * @param maxLen
     * @return true:合法 false:不合法
     */
    public static boolean VerifySSID(String ssid, int maxLen) {
        if (ssid == null) {
            return false;
        }
        // maxLen counts bytes in the default charset, so with UTF-8 an SSID of 11 Chinese
        // characters is 33 bytes and fails a limit of 32.
        int len = ssid.getBytes().length;
        if (len < 1) {
            return false;
        }
        if (len > maxLen) {
            return false;
        }
        return true;
    }

    /**
     * 验证wifi密码 - -可为空，英文半角且大于8为
     *
     * @param pwd
     * @return true:合法 false:不合法
     */
    public static boolean VerifySSIDPwd(String pwd) {
        // null fails and "" passes; otherwise 8 to 63 chars, all within \x00-\x80. Whitespace,
        // even at the ends, is allowed here, unlike in VerifySettingGuideWiFiPassword.
        if (pwd == null) {
            return false;
        }
        if (pwd.equals("")) {
            return true;
        }
        Pattern compile = Pattern.compile("[^\\x00-\\x80]");
        boolean find1 = compile.matcher(pwd).find();
        if (find1) {
            return false;
        }
        int length = pwd.length();
        if (length < 8) {
            return false;
        }
        if (length > 63) {
            return false;
        }
        return true;
    }


    /**
     * 验证wifi密码 - -可为空，英文半角且大于8为
     *
     * @param pwd
     * @return true:合法 false:不合法
     */
    public static boolean VerifySettingGuideWiFiPassword(String pwd) {

        // pwd must not be null, as getBytes() runs before the empty check; non-empty values need 8
        // to 63 bytes, no whitespace at either end and nothing outside \x00-\x80.
        int length = pwd.getBytes().length;
        if (pwd.equals("")) {
            return true;
        }
        if (length < 8) {
            return false;
        }
        if (length > 63) {
            return false;
        }
        Pattern compile = Pattern.compile("^\\s+|\\s+$");
        boolean find0 = compile.matcher(pwd).find();
        if (find0) {
            return false;
        }
        Pattern compile1 = Pattern.compile("[^\\x00-\\x80]");
        boolean find1 = compile1.matcher(pwd).find();
        if (find1) {
            return false;
        }
        return true;
    }


    /**
     * True when s holds a Chinese character (Utils.isChinese).
     */
    public static boolean isChina(String s) {
        return Utils.isChinese(s);
    }

    /**
     * s without its non-ASCII characters.
     */
    public static String onlyASCII(String s) {
        // Removes every char above \x7F, e.g. "a中b" gives "ab".
        return s.replaceAll("[^\\x00-\\x7F]", "");
    }

}
