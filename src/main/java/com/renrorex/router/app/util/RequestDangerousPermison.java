/*
 * Requests a single Android runtime permission through a fluent builder. When the user denies it,
 * a dialog offers to open system settings or to close the activity. with() stores the activity,
 * addRequestCode, permissions and setTipsId store their values, and request() performs the check
 * and the ask. Every value lives in a static field, so only one request is tracked at a time, and
 * a new builder overwrites the previous one's activity, code, permission and tips text. The
 * activity must forward its onRequestPermissionsResult to the static handler here while that
 * configuration is still in place.
 */
package com.renrorex.router.app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.dialog.CustomDialog;
import com.renrorex.router.app.view.dialog.dialoganiamtion.Effectstype;

public class RequestDangerousPermison{

    /**
     * Stored as Object and cast to Activity wherever it is used. resetPermisonUtils sets it back
     * to null.
     */
    static Object mObject;//activity

    private static int requestCode;

    private static String mPermission;

    private static int tipsContentId;



    private RequestDangerousPermison(Object o) {
        mObject = o;
    }

    /**
     * Reacts only to the request code last stored by addRequestCode. It reads only
     * grantResults[0], matching the single permission that request() asks for, so an empty result
     * array would throw ArrayIndexOutOfBoundsException.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if (RequestDangerousPermison.requestCode == requestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                return;
            }

            int[] val = new int[]{R.string.usb_get_permission_dialog_cancel, R.string.usb_get_permission_dialog_open};

            // The dialog body uses the string id last given to setTipsId.
            CustomDialog dialog = new com.renrorex.router.app.view.dialog.CustomDialog((Activity) mObject,
                    R.string.usb_get_permission_dialog_title,
                    tipsContentId, val, false, Effectstype.Shake);
            dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Utils.toSystemSettingPermission((Activity) mObject);
                }
            });
            dialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((Activity) mObject).finish();
                }
            });
            // Touching outside the dialog does not dismiss it, so the user has to choose a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

    }

    /**
     * 请求权限
     */
    private void requestPermissions(Object o, int requestCode, String ...permission) {
        Activity context = (Activity) o;
        // Only the first entry of the varargs array is checked, but the whole array is handed to
        // the system request.
        int permissionCode = ContextCompat.checkSelfPermission(context, permission[0]);
        if (permissionCode != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, permission, requestCode);
        }
    }

    public static void resetPermisonUtils(){
        mObject = null;
    }

    public static RequestDangerousPermison with(Activity o) {
        return new RequestDangerousPermison(o);
    }

    public RequestDangerousPermison addRequestCode(int requestCode) {
        RequestDangerousPermison.requestCode = requestCode;
        return this;
    }

    public RequestDangerousPermison permissions(String permission) {
        RequestDangerousPermison.mPermission = permission;
        return this;
    }

    public void request() {
        // Uses whatever static code, permission and activity were set last, possibly by a
        // different builder.
        requestPermissions(mObject,requestCode , mPermission);
    }

    public RequestDangerousPermison setTipsId(int tipsContentId) {
        RequestDangerousPermison.tipsContentId = tipsContentId;
        return this;
    }
}
