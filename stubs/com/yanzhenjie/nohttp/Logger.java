package com.yanzhenjie.nohttp;

import android.util.Log;

/**
 * Part of the NoHttp stand-in (see NoHttp): its log of each request and answer, on while debug is set.
 */
public class Logger {

    private static boolean debug;
    private static String tag = "NoHttp";

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg, Throwable e) {
        if (debug) {
            Log.e(tag, msg, e);
        }
    }
}
