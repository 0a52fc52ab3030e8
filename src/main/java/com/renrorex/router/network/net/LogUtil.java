/*
 * Wraps android.util.Log so that every method writes only while the static debugMode flag is set.
 * The flag starts true and is shared by all callers in the process.
 */
package com.renrorex.router.network.net;

import android.util.Log;

/**
 * 网络层日志：调试模式关闭时不输出（NetWorkUtils.setDerbugMode 设置）
 */
public class LogUtil {
    // logcat 单条消息的长度上限，v_long 按此分段输出
    private static final int MAX_LOG_LENGTH = 4000;
    private static boolean debugMode = true;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void v(String tag, String msg) {
        if (debugMode) {
            Log.v(tag, msg);
        }
    }

    /**
     * 长文本（如整条protobuf消息）分段输出，避免被 logcat 截断
     */
    public static void v_long(String tag, String msg) {
        if (!debugMode) {
            return;
        }
        // Example: a 9000-character message goes out as the pieces 0–4000, 4000–8000 and
        // 8000–9000; an empty message writes nothing.
        for (int start = 0; start < msg.length(); start += MAX_LOG_LENGTH) {
            Log.v(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LOG_LENGTH)));
        }
    }

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (debugMode) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (debugMode) {
            Log.e(tag, msg);
        }
    }
}
