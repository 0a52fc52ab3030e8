/*
 * Extends the network layer's dialog class so screens reach its dialogs through this app class,
 * and adds a Context overload of the other-login dialog and the update check. showAppUpdateDialog
 * compares the cloud's newest_ver with the installed version name through isNewer and number, then
 * hands the dialog to NotificationUtils. Only the dialog's cancel and negative-button callbacks
 * are wired to the listener here.
 */
package com.renrorex.router.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.orhanobut.dialogplus.DialogPlus;
import com.renrorex.router.app.util.NotificationUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;

/**
 * The network layer's dialogs (login, other login, SSID refresh) under the app's name, plus the app
 * update dialog.
 */
public class CustomDialogPlus extends com.renrorex.router.network.net.CustomDialogPlus {

    /**
     * The "signed in elsewhere" dialog for a screen that holds itself as a Context (the screens'
     * context field is the activity).
     */
    public static DialogPlus showOtherLoginDialog(Context context) {
        // The cast throws ClassCastException when the context is not an Activity.
        return showOtherLoginDialog((Activity) context);
    }

    /**
     * Shows the update dialog when the cloud names a newer version than the one installed; "update"
     * opens the store, "cancel" reports onNegativeClick, backing out reports onCancel. With nothing
     * newer no dialog shows and onCancel is reported at once.
     */
    public static void showAppUpdateDialog(Context context, CmdAppNewVerAResult result, final OnClickListener listener) {
        // A null result counts as nothing newer and goes straight to onCancel, the same signal the
        // caller gets when the user backs out of the dialog.
        if (result == null || !isNewer(result.newest_ver, Utils.getPackageVersionName())) {
            listener.onCancel();
            return;
        }
        NotificationUtils.showUpdateDialog((Activity) context, result, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onNegativeClick();
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers ("4.10" is newer than "4.9"); with either
     * version unknown nothing counts as newer.
     */
    private static boolean isNewer(String newest, String installed) {
        if (newest == null || newest.isEmpty() || installed == null || installed.isEmpty()) {
            return false;
        }
        String[] a = newest.split("\\.");
        String[] b = installed.split("\\.");
        // Missing parts count as 0, so 4.1 and 4.1.0 are equal; the first differing part decides,
        // so 4.10 against 4.9 compares 10 with 9 and returns true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    private static int number(String part) {
        // Non-digits are dropped from a part, so 3-beta counts as 3 and a part with no digits
        // counts as 0.
        String digits = part.replaceAll("[^0-9]", "");
        // At most nine digits are parsed, which keeps the value below Integer.MAX_VALUE so
        // parseInt can't overflow: 12345678901 is read as 123456789.
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
    }
}
