/*
 * Wraps the support library's permission calls: hasPermission checks one permission,
 * getDeniedPermissions filters a list through it, and requestPermissions asks the user, whose
 * answer comes back to the activity under requestCode.
 */
package com.renrorex.router.app.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Run-time permissions: which are granted, and asking for the rest.
 */
public class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The permissions of the list not granted yet, or null when all are. */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                denied.add(permission);
            }
        }
        // Returns null rather than an empty array when nothing is denied, so callers must test for
        // null; an empty input array also gives null.
        return denied.isEmpty() ? null : denied.toArray(new String[denied.size()]);
    }
}
