/*
 * Builds and shows the app's modal prompts through CustomDialog: a notice that another login ended
 * the session, forced app updates, Wi-Fi connection failure, a router mismatch, a wireless band
 * being off, and a router switch. The three dialogs kept in static fields are tracked so the same
 * prompt is not stacked twice, and isShowDialog lets two methods stay silent while any tracked
 * dialog is up. Button and cancel handlers send the user on by clearing the activity stack through
 * ActivityStackManager and starting the login, main or other activity classes that NetWorkUtils
 * supplies.
 */
package com.renrorex.router.network.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.renrorex.router.network.R;

public class NotificationUtils {
    /**
     * Request code passed when launching the system Wi-Fi settings screen, so the launching
     * activity gets this code back in onActivityResult.
     */
    public static final int REQUEST_CONNECT_WIFI = 1;
    /**
     * Each field holds the last instance built by its method and stays set after that dialog
     * closes, which is why every check pairs the null test with isShowing.
     */
    private static CustomDialog wifiFailedDialog, updateDialog,otherloginDialog;
    /**
     * True when any of the three tracked dialogs is on screen; dialogs from the other methods are
     * never stored, so they never count here.
     */
    private static boolean isShowDialog(){
        if( wifiFailedDialog!= null  && wifiFailedDialog.isShowing()){
            return true;
        }
        if(updateDialog != null && updateDialog.isShowing()){
            return true;
        }
        if (otherloginDialog != null && otherloginDialog.isShowing()){
            return true;
        }
        return false;
    }

    /**
     * Shows the re-login notice unless it is already up; both ways out of it end at the login
     * activity.
     */
    public static void showAnotherLoginAccountDialog(final Activity activity) {
        if (otherloginDialog != null && otherloginDialog.isShowing()) {
            return;
        }
        int[] btns = new int[]{R.string.login_again};
        otherloginDialog = new CustomDialog(activity,R.string.logout_notifice,R.string.logout_notifice_content, btns);
        otherloginDialog.setCanceledOnTouchOutside(false);
        // Cancelling keeps the stored credentials: it dismisses the dialog, clears the activity
        // stack and opens the login activity.
        otherloginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                ActivityStackManager.clean();

                Intent inte = new Intent(activity, NetWorkUtils.getInstence().getLoginActivity());
                activity.startActivity(inte);
            }
        });
        otherloginDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                // Unlike cancelling, this path blanks the username and password both in
                // NetWorkUtils and in the cloud_login preferences.
                NetWorkUtils.getInstence().setUserName("");
                NetWorkUtils.getInstence().setPassWord("");
                SharedPreferences.Editor editor  = activity.getSharedPreferences("cloud_login", Context.MODE_PRIVATE).edit();
                editor.putString("username", "");
                editor.putString("password", "");
                // commit writes synchronously, so the blank values are stored before the login
                // activity starts.
                editor.commit();


                Intent inte = new Intent(activity, NetWorkUtils.getInstence().getLoginActivity());
                activity.startActivity(inte);

            }
        });
        // Not shown over the splash screen.
        if (!activity.getClass().equals(NetWorkUtils.getInstence().getSplashActivity())) {
            otherloginDialog.show();
        }
    }
    /**
     * Reuses the update dialog while it is showing; otherwise builds a new one whose listeners
     * keep the activity passed on this call.
     */
    public static void showAppForceUpdateDialog(final Activity activity){
        int[] btns = new int[]{R.string.cancel,R.string.splash_update_btn};
        if (updateDialog == null || !updateDialog.isShowing()) {
            updateDialog = new CustomDialog(activity,R.string.splash_app_update_title,R.string.app_force_update, btns);
            updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Targets the store details page for this app's own package name.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    // When Utils.isIntentCanParse reports that nothing can handle the store
                    // intent, the web download link is opened instead, so a view intent is started
                    // in both cases.
                    if (!Utils.isIntentCanParse(intent)) {//不能解析
                        uri = Uri.parse("http://download.router-vendor.example/down/app");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    activity.startActivity(intent);
                }
            }).setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Dismissing is skipped once the activity is finishing, as is showing at the
                    // end of the method, so a dialog tied to a closing activity is left alone.
                    if(!activity.isFinishing()){
                        dialogInterface.dismiss();
                    }
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if(!activity.isFinishing()){
                        dialogInterface.dismiss();
                    }
                }
            });
        }

        if(!activity.isFinishing()){
            updateDialog.show();
        }
    }
    /**
     * Caller-chosen title and message resource ids with a single OK button that only dismisses;
     * the dialog is not tracked, so isShowDialog never sees it.
     */
    public static void showAppRuleFullDialog(Context context,int title,int message){
        int[] btns = new int[]{R.string.ok};
        CustomDialog dialog = new CustomDialog(context,title,message, btns);
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both listeners come from the caller: l1 is attached as the negative listener and l2 as the
     * positive one. The dialog cannot be cancelled, and context must be an Activity because it is
     * cast for the isFinishing check.
     */
    public static void showDeviceNotSameDialog(Context context,DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2) {

        int[] btns = new int[]{R.string.check_wifi, R.string.commom_exit};
        CustomDialog mDialog = new CustomDialog(context, R.string.different_router_title,R.string.different_router_tips, btns);
        mDialog.setOnNegtiveClickListener(l1).setOnPositiveClickListener(l2);
        mDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * This variant cannot be cancelled, is not tracked and has no isFinishing check. The cancel
     * button dismisses and calls ActivityStackManager.finish, while the update button opens the
     * store or the download link without dismissing, so the prompt is still there when the user
     * comes back.
     */
    public static void showForceUpdateDialog(Context context) {

        int[] btns = new int[]{R.string.cancel, R.string.splash_update_btn};
        CustomDialog mDialog = new CustomDialog(context,R.string.splash_app_update_title,R.string.splash_update_tips, btns);
        mDialog.setCancelable(false);
        mDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityStackManager.finish();
            }
        }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                if (!Utils.isIntentCanParse(intent)) {//不能解析
                    uri = Uri.parse("http://download.router-vendor.example/down/app");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
                context.startActivity(intent);
            }
        });
        mDialog.show();
    }

    public static void showPrimaryDisableDialog(Context context, int mode) {
        int[] btns = new int[]{R.string.ok};
        // mode 0 selects route_setting_24g_close_tips and mode 1 selects
        // route_setting_50g_close_tips; any other mode leaves msg at 0, which is passed on as the
        // message id.
        int msg = 0;
        switch (mode) {
            case 0:
                msg = R.string.route_setting_24g_close_tips;
                break;
            case 1:
                msg = R.string.route_setting_50g_close_tips;
                break;
        }

        CustomDialog dialog = new CustomDialog(context, R.string.route_setting_wireless_close, msg, btns);
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Title-only notice (message id 0) whose cancel and OK paths both lead back to the main
     * activity; it is shown only when no tracked dialog is up and is not tracked itself.
     */
    public static void showSwitchOtherTipDialog(final Context context) {
        int[] btns = new int[]{R.string.ok};
        CustomDialog mDialog = new CustomDialog(context,R.string.dailog_switch_other_router_title,0, btns);
        mDialog.setCancelable(true);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent Intent = new Intent();
                Intent.setClass(context, NetWorkUtils.getInstence().getMainActivity());
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main
                // activity and hands it this intent through onNewIntent instead of creating
                // another instance.
                Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The flag is written before startActivity, and apply updates the in-memory
                // preferences at once, so it can be read when the main activity receives the
                // intent.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
                context.startActivity(Intent);
            }
        });
        mDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The OK path dismisses the dialog first, then repeats the cancel path.
                dialog.dismiss();

                Intent Intent = new Intent();
                Intent.setClass(context, NetWorkUtils.getInstence().getMainActivity());
                Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
                context.startActivity(Intent);

            }
        });
        if(!isShowDialog())
            mDialog.show();
    }

    /**
     * Builds a fresh Wi-Fi failure prompt only when none is already showing.
     */
    public static void showWifiConnectedFailedDialog(final Context context) {

        if( wifiFailedDialog!= null  && wifiFailedDialog.isShowing()){
            return;
        }
        int[] btns = new int[]{R.string.commom_exit, R.string.commom_connect};
        wifiFailedDialog = new CustomDialog(context,R.string.commom_wifi_disconnected_title,R.string.wifi_connect_fail, btns);
        wifiFailedDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();


                // Exit clears the activity stack and restarts at the main activity.
                ActivityStackManager.clean();

                Intent intent = new Intent(context, NetWorkUtils.getInstence().getMainActivity());
                context.startActivity(intent);

            }
        }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only an Activity can receive a result for REQUEST_CONNECT_WIFI, so with any
                // other context nothing is launched and the dialog just closes.
                Intent intent = new Intent(
                        Settings.ACTION_WIFI_SETTINGS);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, REQUEST_CONNECT_WIFI);
                }
                dialogInterface.dismiss();
            }
        });
        // Cancelling also clears the stack, but it goes to the activity from getPersonelActivity
        // rather than to the main activity.
        wifiFailedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();


                ActivityStackManager.clean();

                Intent intent = new Intent(context, NetWorkUtils.getInstence().getPersonelActivity());
                context.startActivity(intent);

            }
        });

        // wifiFailedDialog was just replaced and is not showing yet, so isShowDialog here reacts
        // only to the update or re-login dialog; the cast requires context to be an Activity.
        if(!((Activity)context).isFinishing() && !isShowDialog())
            wifiFailedDialog.show();
    }
}
