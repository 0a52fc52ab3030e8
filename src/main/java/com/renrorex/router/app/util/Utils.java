/*
 * Gathers the app-side helpers on top of the network layer's Utils, calling its members such as
 * IsModleCmdAlive directly. Text limits are counted in UTF-8 bytes through one shared charset: a
 * TextWatcher trims the text after an edit, and an InputFilter-style variant trims it before.
 * Router state is read from the application's basic info, and the phone's MAC and the cloud router
 * list persist through SharedPreferencesUtils. The static-address, Wi-Fi and PPPoE checks run
 * DetectedDataValidation rules in a fixed order, toasting only the first failure and returning
 * false.
 */
package com.renrorex.router.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.netutil.WifiClient;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The app's helpers: text checks and filters, formats, phone and network state, and the cached
 * cloud router list. The helpers that the network layer shares come from its Utils.
 */
public class Utils extends com.renrorex.router.network.net.Utils {

    /**
     * One charset instance serves every byte count here, so the watcher, the filter and the MD5
     * input all measure the same UTF-8 bytes.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Cuts the edited text back to maxBytes bytes (UTF-8) whenever it grows past them.
     */
    public static class EditChangedListener implements TextWatcher {
        /**
         * The limit is in bytes, not characters: a limit of 30 holds 30 ASCII letters but only 10
         * three-byte CJK characters.
         */
        private final int maxBytes;

        public EditChangedListener(int maxBytes) {
            this.maxBytes = maxBytes;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting the tail below fires afterTextChanged again. The text then fits, end equals
            // the length and nothing more is removed, so the watcher does not loop.
            int end = editTextFilter(maxBytes, s.toString());
            if (end < s.length()) {
                s.delete(end, s.length());
            }
        }
    }

    /**
     * Returns the length of the longest start of s that fits in maxBytes bytes (UTF-8).
     */
    public static int editTextFilter(int maxBytes, String s) {
        int bytes = 0;
        for (int i = 0; i < s.length(); i++) {
            // Each character is encoded on its own and its bytes added to a running total. With
            // maxBytes 5 and "ab中c" the totals run 1, 2, 5, 6, so the method returns 3 and keeps
            // "ab中".
            bytes += String.valueOf(s.charAt(i)).getBytes(UTF8).length;
            if (bytes > maxBytes) {
                return i;
            }
        }
        // Reached when the whole string fits, including an empty string, which gives 0.
        return s.length();
    }

    /**
     * An InputFilter's answer that keeps the field within maxBytes bytes (UTF-8): null (take the
     * typed text as it is) when it fits, else as much of source[start, end) as fits after the text
     * already in dest.
     */
    public static CharSequence editTextFilter(int maxBytes, CharSequence source, int start, int end, Spanned dest) {
        // Room is zero or negative when the field is already full. The typed text is then replaced
        // by an empty string, which blocks the input.
        int room = maxBytes - dest.toString().getBytes(UTF8).length;
        String typed = source.subSequence(start, end).toString();
        if (typed.getBytes(UTF8).length <= room) {
            return null;
        }
        // With maxBytes 10 and dest holding 8 ASCII bytes, room is 2. Typing "ab中" (5 bytes) keeps
        // "ab", since the byte scan stops before the third character.
        return room <= 0 ? "" : typed.substring(0, editTextFilter(room, typed));
    }

    /** Keeps only the printable ASCII characters of s. */
    public static String filterASCII(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only 0x20 (space) through 0x7e pass, so tabs, line breaks, DEL and every non-ASCII
            // character are dropped.
            if (c >= 0x20 && c < 0x7f) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** True when s holds a Chinese character. */
    public static boolean isChinese(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(s.charAt(i));
            // Besides ideographs, CJK punctuation and the full-width and half-width forms also
            // count, so a string holding only a full-width comma returns true.
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cloud password: the MD5 (hex) of the account and the password, so the raw password never
     * leaves the phone. Callers pass the account lower-cased.
     */
    public static String encryptAccountPassword(String account, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The two strings are joined directly, with no separator, and hashed as UTF-8.
            byte[] digest = md.digest((account + password).getBytes(UTF8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0..255 and %02x pads it to two
                // digits. The sixteen digest bytes therefore give 32 lower-case hex characters:
                // byte -1 becomes "ff" and 10 becomes "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A form body (application/x-www-form-urlencoded, UTF-8) from the parameters. */
    public static String map2Form(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The ampersand goes before every pair but the first, so the body has no leading or
            // trailing separator. Pairs follow the map's own iteration order.
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                // URLEncoder encodes a space as '+', and a null value is sent as an empty one,
                // giving "key=".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    /** The key of a G0 access point's pictures ("g0_ap_" + key): its model, lower-case, letters and digits. */
    public static String getG0ProductType(String model) {
        if (model == null) {
            return "";
        }
        // After lower-casing, every character outside a-z and 0-9 becomes an underscore, so "G0-AP
        // Pro" yields "g0_ap_pro".
        return model.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]", "_");
    }

    /** A byte count as B, KB, MB or GB with two decimals. */
    public static String FormatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Below 1024 the count is shown whole, without decimals: 512 gives "512B", while 1536
        // gives "1.50KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024d / 1024d) + "MB";
        }
        return df.format(size / 1024d / 1024d / 1024d) + "GB";
    }

    /** A USB file's size (bytes) as shown in the file lists. */
    public static String formatSize(long size) {
        return FormatFileSize(size);
    }

    /** Rounds to two decimals (the QoS limits the router takes). */
    public static float getValidFloat(float f) {
        // Math.round rounds half up: 2.346 becomes 234.6, rounds to 235 and returns 2.35.
        return Math.round(f * 100) / 100f;
    }

    /** Rounds to one decimal (the rates and limits shown). */
    public static float getValidFloatOneDecimal(float f) {
        // As above with one decimal: 3.25 becomes 32.5, rounds to 33 and returns 3.3.
        return Math.round(f * 10) / 10f;
    }

    /**
     * A time of day from seconds since 1970 (local time): the start time of an entry also names the
     * day, the end time only the hour and minute.
     */
    public static String getAppTimeFormat(long seconds, boolean isStart) {
        // Each call builds its own formatter with the phone's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(isStart ? "MM-dd HH:mm" : "HH:mm", Locale.getDefault());
        // Seconds are multiplied by 1000 for Date's milliseconds, in long arithmetic.
        return format.format(new Date(seconds * 1000));
    }

    /** Every line of an update description, entry after entry. */
    public static ArrayList<String> converStringArrToList(String[][] description) {
        ArrayList<String> list = new ArrayList<>();
        if (description == null) {
            return list;
        }
        // Null rows and null or empty lines are skipped, and a null description gives an empty
        // list, never null.
        for (String[] lines : description) {
            if (lines == null) {
                continue;
            }
            for (String line : lines) {
                if (!TextUtils.isEmpty(line)) {
                    list.add(line);
                }
            }
        }
        return list;
    }

    /** The first six characters of a name, with "..." when it was longer. */
    public static String getSixFormatName(String name) {
        if (name == null) {
            return "";
        }
        // Length counts UTF-16 units: "abcdefg" gives "abcdef...", and a name of exactly six stays
        // as it is.
        return name.length() > 6 ? name.substring(0, 6) + "..." : name;
    }

    /**
     * The mipmap of a device's maker from its MAC. The app ships no table of makers by MAC, so every
     * device gets 0 (no logo: callers show the generic one).
     */
    public static int getDeviceLogId(String mac) {
        return 0;
    }

    /** A device's maker name from its MAC; empty without a table of makers (see getDeviceLogId). */
    public static String getDevTypeNmae(String mac) {
        return "";
    }

    /** The key of a device's logo mipmaps ("device_logo_" + key): its maker's name, lower-cased. */
    public static String getDeviceLogoKey(OlHostDev dev) {
        // Locale.ENGLISH keeps the lower-casing the same on every phone language, so the key
        // compares against resource names the same way everywhere.
        return dev.getDeviceFactoryName().toLowerCase(Locale.ENGLISH);
    }

    /** The background of a device's detail screen: "device_bg_" + its logo key, else the generic one. */
    public static int getDeviceBg(OlHostDev dev) {
        Context context = TenApplication.getApplication();
        // getIdentifier returns 0 when no mipmap of that name exists, as for a maker without its
        // own background, and that selects device_bg_other below.
        int id = context.getResources().getIdentifier("device_bg_" + getDeviceLogoKey(dev), "mipmap", context.getPackageName());
        return id == 0 ? R.mipmap.device_bg_other : id;
    }

    /** The background of a device's detail screen from its MAC (no maker table: the generic one). */
    public static int getDeviceBg(String mac) {
        return R.mipmap.device_bg_other;
    }

    /**
     * The model name to show: the firmware's model, else the product id, else the model part of the
     * serial (the letters before its first digit).
     */
    public static String getProductType(String mode, String sn) {
        // The firmware model wins whenever it is non-empty; the serial is consulted only
        // otherwise.
        if (!TextUtils.isEmpty(mode)) {
            return mode;
        }
        if (TextUtils.isEmpty(sn)) {
            return "";
        }
        int i = 0;
        // Scans to the first digit, so "AB12C" gives "AB". A serial of only letters is returned
        // whole, and so is one starting with a digit, because i stays 0.
        while (i < sn.length() && !Character.isDigit(sn.charAt(i))) {
            i++;
        }
        return i == 0 ? sn : sn.substring(0, i);
    }

    /** The language of the plug-in pages: zh, tw (traditional Chinese), ru, uk, de or en. */
    public static String getLanguageForPlugin() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Only Chinese is split by country: Taiwan, Hong Kong and Macau give "tw", and any other
        // or empty country gives "zh".
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? "tw" : "zh";
        }
        // Every language outside zh, ru, uk and de falls back to "en".
        if ("ru".equals(language) || "uk".equals(language) || "de".equals(language)) {
            return language;
        }
        return "en";
    }

    /** The plug-in pages' language as a number: 0 zh, 1 en, 2 tw, 3 ru, 4 uk, 5 de. */
    public static int getLanNumForPlugin() {
        // The numbers follow the codes from getLanguageForPlugin, so English and any fallback
        // language are 1, not 0.
        switch (getLanguageForPlugin()) {
            case "zh":
                return 0;
            case "tw":
                return 2;
            case "ru":
                return 3;
            case "uk":
                return 4;
            case "de":
                return 5;
            default:
                return 1;
        }
    }

    /** The phone's region (country code). */
    public static String getLocation() {
        return Locale.getDefault().getCountry();
    }

    /** The phone's offset from UTC, as +hh:mm. */
    public static String getOffsetTime() {
        // getOffset at the current instant includes daylight saving, so the result changes when it
        // starts or ends. Dividing by 60000 turns milliseconds into minutes.
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        // The sign is taken apart and the absolute value is split into hours and minutes. So -330
        // minutes gives "-05:30" rather than a negative minute part, and 480 gives "+08:00".
        return String.format(Locale.ENGLISH, "%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /** The phone's time zone for the router, as GMT+hh:mm. */
    public static String getCurrentTimeZone() {
        return "GMT" + getOffsetTime();
    }

    /**
     * Returns the versionName from this package's PackageInfo, or "" when the package manager
     * cannot find it.
     */
    public static String getPackageVersionName() {
        Context context = TenApplication.getApplication();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isApkDebugable(Context context) {
        // True when the installed build's application flags carry FLAG_DEBUGGABLE.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True while this app's process still has a task: a screen restored after the process was
     * killed finds none.
     */
    public static boolean isAppAlive(Context context, String tag) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 100 tasks and stops at the first one whose base activity belongs
        // to this package. That activity's class name is logged under the caller's tag.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                LogUtil.i(tag, "isAppAlive: " + task.baseActivity.getClassName());
                return true;
            }
        }
        LogUtil.i(tag, "isAppAlive: no task");
        return false;
    }

    /**
     * True when an active network is in the connected state. A missing ConnectivityManager or no
     * active network counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the QQ app (its package) is installed. */
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for either of the two package names, fetching the list
        // afresh on each call.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mobileqq".equals(info.packageName) || "com.tencent.qqlite".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only in the MEDIA_MOUNTED state, so read-only or removed storage gives false.
     */
    public static boolean isHasSD() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The absolute path of the primary external storage, returned without checking that it is
     * mounted (see isHasSD).
     */
    public static String getSdPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** True for a router that is a mesh node: it has the mesh module (1501) or a mesh id. */
    public static boolean isMeshDevices(Protocal0100Parser info) {
        // A null parser gives false. Otherwise either the 1501 module in modes, checked through
        // the network layer's IsModleCmdAlive, or a non-empty mesh id is enough.
        return info != null && (IsModleCmdAlive(info.modes, 1501) || !TextUtils.isEmpty(info.mesh_id));
    }

    /**
     * True when the current screen can refresh its link after the network came back: it needs the
     * router it manages, known by its serial.
     */
    public static boolean isNeedFresh() {
        Protocal0100Parser info = TenApplication.getApplication().getBasicInfo();
        // No basic info yet, or info without a serial, gives false.
        return info != null && !TextUtils.isEmpty(info.sn);
    }

    /**
     * True when the router belongs to the G0 family, whose model names start with "G0"; the G0 main
     * screen then stays, other routers go to the old or the mesh main screen.
     */
    public static boolean goToMain() {
        Protocal0100Parser info = TenApplication.getApplication().getBasicInfo();
        // The model is upper-cased first, so "g0x" also matches. A missing info or model gives
        // false.
        return info != null && info.model != null && info.model.toUpperCase(Locale.ENGLISH).startsWith("G0");
    }

    /**
     * True when this router's serial is the one the setup guide is working on: its errors then
     * show on the guide's error page.
     */
    public static boolean isShowSettingGuideErr(String sn) {
        // An empty serial never matches, even when no guide serial was stored.
        return !TextUtils.isEmpty(sn) && sn.equals(SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn"));
    }

    /** Points the local socket at the gateway of the current Wi-Fi (the router gave the phone a new address). */
    public static void resetLocalIP() {
        // The gateway is read when this runs, so the socket follows whatever Wi-Fi the phone is on
        // at that moment.
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(TenApplication.getApplication()));
    }

    /** The MAC of the phone's Wi-Fi, lower-case, or "" when the phone has none. */
    public static String getLocalMacAddress(Context context) {
        try {
            // Only the interface named wlan0 is used. Its hardware address is formatted as
            // colon-separated two-digit lower-case hex groups, one per byte.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    // A wlan0 without a readable address ends the search and drops through to the
                    // WifiManager fallback below. Any exception while listing interfaces does the
                    // same.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtil.e("Utils", "getLocalMacAddress " + e);
        }
        // The fallback asks WifiManager through the application context and lower-cases its answer
        // to match the form above. If that also yields nothing, the result is "".
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress().toLowerCase(Locale.ENGLISH);
            }
        }
        return "";
    }

    /** The phone's Wi-Fi MAC, upper-case (the form the router lists its devices in). */
    public static String getMacAddr() {
        // An empty result stays empty after upper-casing.
        return getLocalMacAddress(TenApplication.getApplication()).toUpperCase(Locale.ENGLISH);
    }

    /** The phone's Wi-Fi MAC, upper-case. */
    public static String getMAc() {
        return getMacAddr();
    }

    public static void hideSofe(Activity activity) {
        // With no focused view there is no window token to pass, so nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideSoftInput(view);
        }
    }

    public static void hideSoftInput(View view) {
        // Hides the keyboard for the window holding this view, and does nothing when the input
        // service is missing.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleInputMehtod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggles rather than shows: an open keyboard closes and a closed one opens, with no
            // show flags and HIDE_NOT_ALWAYS for the hide side.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void toSystemSettingPermission(Activity activity) {
        // The package URI built from this app's name makes the settings open on this app's own
        // details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Scales the picture down in steps until its JPEG is at most maxSize kilobytes.
     */
    public static Bitmap getZoomImage(Bitmap bitmap, int maxSize) {
        Bitmap result = bitmap;
        // Each pass re-encodes as JPEG at quality 100 to measure, then scales both sides to 80%,
        // about 64% of the pixels: 1000x800 becomes 800x640, then 640x512. The loop also stops
        // once a side is 1 pixel, so the size limit may not be reached. A picture that already
        // fits is returned as the same object.
        while (jpegKb(result) > maxSize && result.getWidth() > 1 && result.getHeight() > 1) {
            Matrix matrix = new Matrix();
            matrix.postScale(0.8f, 0.8f);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        }
        return result;
    }

    private static int jpegKb(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Counts whole kilobytes, rounded down: 1023 bytes counts as 0, so any picture under
        // (maxSize + 1) * 1024 bytes passes.
        return out.size() / 1024;
    }

    /**
     * The list is stored as Gson JSON under the same name for file and key, which getRouterCache
     * reads back.
     */
    public static void saveRouterCache(List<RouterData> routers) {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudRoutersCache, CommonKeyValue.CloudRoutersCache,
                new Gson().toJson(routers));
    }

    /** The cloud routers last saved, or an empty list. */
    public static List<RouterData> getRouterCache() {
        String json = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudRoutersCache, CommonKeyValue.CloudRoutersCache);
        // An empty value, as left by clearRouterCache or by never saving, gives a new empty list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken subclass carries the generic ArrayList<RouterData> type, so Gson builds
        // RouterData items rather than maps.
        List<RouterData> routers = new Gson().fromJson(json, new TypeToken<ArrayList<RouterData>>() {
        }.getType());
        // Gson returns null for the JSON text "null", which saving a null list produces, so
        // callers always get a list.
        return routers == null ? new ArrayList<RouterData>() : routers;
    }

    public static void clearRouterCache() {
        // Writes "" rather than removing the entry; getRouterCache treats that as no cache.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudRoutersCache, CommonKeyValue.CloudRoutersCache, "");
    }

    /**
     * Checks a static WAN setting: address, mask, gateway in the address's network, first DNS and
     * the optional second one. Toasts the first fault.
     */
    public static boolean verifyWanIP(Context context, String ip, String mask, String gateway, String dns1, String dns2) {
        // The mask rule is evaluated before verifyStatic runs, but its result is acted on only
        // after the address passes, so the toasts keep the order address, mask, gateway.
        return verifyStatic(ip, mask, gateway, dns1, dns2, DetectedDataValidation.VerifyMask(mask));
    }

    /** As verifyWanIP, with the mesh routers' masks (up to 255.255.255.252). */
    public static boolean msVerifyWanIP(Context context, String ip, String mask, String gateway, String dns1, String dns2) {
        return verifyStatic(ip, mask, gateway, dns1, dns2, DetectedDataValidation.msVerifyMask(mask));
    }

    /**
     * Each check toasts its own message and returns at once, so the user sees only the first
     * problem. The order is address, mask, gateway, address equal to gateway, LAN match, first
     * DNS, then the second DNS when one is given.
     */
    private static boolean verifyStatic(String ip, String mask, String gateway, String dns1, String dns2, boolean maskValid) {
        if (!DetectedDataValidation.VerifyIP(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }
        if (!maskValid) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyIP(gateway)) {
            CustomToast.ShowCustomToast(R.string.gateway_invalid);
            return false;
        }
        // Both strings are valid by this point, so an exact text match means the same address.
        if (ip.equals(gateway)) {
            CustomToast.ShowCustomToast(R.string.ip_gateway_same);
            return false;
        }
        if (!inLan(ip, gateway, mask)) {
            return false;
        }
        if (!DetectedDataValidation.VerifyIP(dns1)) {
            CustomToast.ShowCustomToast(R.string.dns1_invalid);
            return false;
        }
        // An empty second DNS is allowed; a given one must be valid and differ from the first.
        if (!TextUtils.isEmpty(dns2)) {
            if (!DetectedDataValidation.VerifyIP(dns2)) {
                CustomToast.ShowCustomToast(R.string.dns2_invalid);
                return false;
            }
            if (dns1.equals(dns2)) {
                CustomToast.ShowCustomToast(R.string.dns_not_same);
                return false;
            }
        }
        return true;
    }

    private static boolean inLan(String ip, String gateway, String mask) {
        // Only the three results listed fail, each with its own toast; any other result from
        // VerifyIPInLan counts as in the LAN.
        switch (DetectedDataValidation.VerifyIPInLan(ip, gateway, mask)) {
            case IP_GATEWAY_NOT_MATCH:
                CustomToast.ShowCustomToast(R.string.ip_gateway_not_match);
                return false;
            case NETWORK_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_error_not_network_address);
                return false;
            case BROADCAST_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_error_not_broadcast_address);
                return false;
            default:
                return true;
        }
    }

    /**
     * Checks a static route: the target network and its mask (the network must be its own network
     * address), and the gateway.
     */
    public static boolean mrVerifyWanIP(Context context, String ip, String mask, String gateway) {
        // Unlike the mask, a failed address, network or gateway check returns false with no toast
        // from this method.
        if (!DetectedDataValidation.VerifyMR9IP(ip)) {
            return false;
        }
        if (!DetectedDataValidation.mrVerifyMask(mask)) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyMR9IPAndMask(ip, mask)) {
            return false;
        }
        // The gateway is checked last and its result returned directly.
        return DetectedDataValidation.VerifyMR9IP(gateway);
    }

    public static boolean verifyPppoe(Context context, String account, String password) {
        // The account is checked first, so when both are bad only the account is reported.
        if (!DetectedDataValidation.VerifyPPPOE(account)) {
            CustomToast.ShowCustomToast(R.string.pppoe_account_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyPPPOE(password)) {
            CustomToast.ShowCustomToast(R.string.pppoe_password_invalid);
            return false;
        }
        return true;
    }

    /** Checks a Wi-Fi name (1..maxLen bytes) and its password (empty, or 8..63 ASCII). */
    public static boolean verifyWifi(Context context, String ssid, int maxLen, String password) {
        if (!DetectedDataValidation.VerifySSID(ssid, maxLen)) {
            // The limit is put into the message, so the user sees the byte count that applied.
            CustomToast.ShowCustomToast(context.getString(R.string.ssid_invalid_add_num, String.valueOf(maxLen)));
            return false;
        }
        if (!DetectedDataValidation.VerifySSIDPwd(password)) {
            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return false;
        }
        return true;
    }

    /** The guest networks must not take the names of the main ones (2.4G and 5G). */
    public static boolean verifyWifiSSIDAndGuestSSID(Context context, String ssid24, String guestSsid24, String ssid5, String guestSsid5) {
        // TextUtils.equals treats two nulls as equal, so an unset main and guest name on the same
        // band also fail. A match on either band is enough to reject.
        if (TextUtils.equals(ssid24, guestSsid24) || TextUtils.equals(ssid5, guestSsid5)) {
            CustomToast.ShowCustomToast(R.string.ssid_is_the_same);
            return false;
        }
        return true;
    }

    /**
     * The setup guide's last step: the Wi-Fi name, its password and, unless the router takes the
     * Wi-Fi password as its login password too, the login password.
     */
    public static boolean verifySettingGuidePassword(String ssid, int maxLen, String wifiPassword, String managePassword, boolean sameAsWifi) {
        Context context = TenApplication.getApplication();
        if (!DetectedDataValidation.VerifySSID(ssid, maxLen)) {
            CustomToast.ShowCustomToast(context.getString(R.string.ssid_invalid_add_num, String.valueOf(maxLen)));
            return false;
        }
        if (!DetectedDataValidation.VerifySettingGuideWiFiPassword(wifiPassword)) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
            return false;
        }
        // When sameAsWifi is true the login password is not checked at all, so managePassword may
        // be anything, null included.
        if (!sameAsWifi && !DetectedDataValidation.VerifyRouterPassword(managePassword)) {
            CustomToast.ShowCustomToast(R.string.modify_router_pwd_tip_password_invalid);
            return false;
        }
        return true;
    }
}
