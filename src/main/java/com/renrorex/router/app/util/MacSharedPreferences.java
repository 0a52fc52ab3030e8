/*
 * Constructing the object is what refreshes the static PhoneMac. A fresh non-empty read also
 * overwrites the stored copy, and an empty read falls back to the last stored one.
 */
package com.renrorex.router.app.util;

import android.text.TextUtils;

import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.Constants;

/**
 * Keeps the phone's Wi-Fi MAC (Constants.PhoneMac, by which the device lists mark this phone)
 * current: reads it now and stores it; when it can't be read now (Wi-Fi off), the stored one is
 * used.
 */
public class MacSharedPreferences {

    private static final String FILE = "mac";
    private static final String KEY = "mac";

    public MacSharedPreferences() {
        String mac = Utils.getLocalMacAddress(TenApplication.getApplication());
        if (!TextUtils.isEmpty(mac)) {
            SharedPreferencesUtils.saveSharedPrefrences(FILE, KEY, mac);
        } else {
            mac = SharedPreferencesUtils.getSharedPrefrences(FILE, KEY);
        }
        // Set on both paths, so it may hold a value stored on an earlier run.
        Constants.PhoneMac = mac;
    }
}
