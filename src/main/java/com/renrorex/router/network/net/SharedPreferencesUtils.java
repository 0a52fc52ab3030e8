/*
 * Reads and writes single string values in named private SharedPreferences files, using the
 * context returned by NetWorkUtils.getInstence().getMain().
 */
package com.renrorex.router.network.net;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    public static String getSharedPrefrences(String name, String key) {
        SharedPreferences pref = NetWorkUtils.getInstence().getMain().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key reads as the empty string.
        return pref.getString(key, "");
    }

    public static void saveSharedPrefrences(String name, String key, String value) {
        SharedPreferences.Editor editor = NetWorkUtils.getInstence().getMain().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but reads see the new value at once.
        editor.apply();
    }
}
