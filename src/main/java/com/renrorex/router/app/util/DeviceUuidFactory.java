/*
 * Gives each install one stable id. The first constructor call in a process sets the static uuid
 * and later calls return at once. The id comes from the saved preference if there is one;
 * otherwise it is made from the Android id, or at random when that id is empty, and then saved.
 * getUUID() needs a constructor call first, since uuid starts out null.
 */
package com.renrorex.router.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * This install's device id for the cloud: made once (from the phone's Android id, else at random)
 * and kept in the app's preferences.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static UUID uuid;

    public DeviceUuidFactory(Context context) {
        // The class lock makes concurrent first calls create and save only one id.
        synchronized (DeviceUuidFactory.class) {
            if (uuid != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id != null) {
                // A saved id always wins, so the value stays the same even if the Android id
                // changes later.
                uuid = UUID.fromString(id);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
            // apply() saves in the background; the static uuid is already set, so this process
            // does not wait for the save.
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    public String getUUID() {
        return uuid.toString();
    }
}
