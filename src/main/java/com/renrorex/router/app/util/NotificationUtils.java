/*
 * Builds and shows the app's modal CustomDialog prompts: router and Wi-Fi connection failures, IP
 * conflicts, reboot and restore confirmations, logout after another login, app update offers and
 * an image captcha check. Most methods take the caller's listeners and only wire them to the
 * buttons. Others supply their own handlers, which dismiss the dialog, clear the activity stack
 * through ActivityStackManager and open another screen. Several dialog kinds are kept in static
 * fields, so a second show call can return early while one is up and a hide method can later
 * dismiss that same instance. Many methods cast the Context to Activity to skip showing while it
 * is finishing, so callers must pass an Activity.
 */
package com.renrorex.router.app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.dialog.CustomDialog;
import com.renrorex.router.app.view.dialog.dialoganiamtion.CustomUpDateDialog;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Suppresses the lint warning about inflating layouts with a null parent. The captcha and update
 * dialogs do this because their views are handed to a dialog rather than attached to a parent.
 */
@SuppressLint("InflateParams")
public class NotificationUtils {
    /**
     * Each static dialog field holds the last dialog of its kind, so a later show call can check
     * isShowing and a hide method can dismiss it. The field stays set after its dialog closes.
     */
    private static CustomDialog ipConflictDialog;
    private static CustomDialog noneTendaDeviceDialog;
    private static CustomDialog wifiDisconnectedDialog;
    private static CustomDialog disconnectedDialog;
    private static CustomDialog wifiFailedDialog;
    /**
     * Request code passed to startActivityForResult when the Wi-Fi failure dialog opens the system
     * Wi-Fi settings; the calling activity receives it in onActivityResult.
     */
    public static final int REQUEST_CONNECT_WIFI = 1;
    private static CustomDialog saveAndRebootDialog;
    private static CustomDialog otherloginDialog;

    /**
     * Dismisses only the instance saved by the last showIpConflictDialog call, and does nothing if
     * none was created or it is already closed.
     */
    public static void hideIpConflictDialog() {
        if (ipConflictDialog != null && ipConflictDialog.isShowing())
            ipConflictDialog.dismiss();
    }

    public static void hideNoneTendaDeviceDialog() {
        if (noneTendaDeviceDialog != null && noneTendaDeviceDialog.isShowing())
            noneTendaDeviceDialog.dismiss();
    }

    public static void hideWifiDisconnectedDialog() {
        if (wifiDisconnectedDialog != null && wifiDisconnectedDialog.isShowing())
            wifiDisconnectedDialog.dismiss();
    }

    /**
     * Lets callers avoid stacking a second connection-failure dialog; returns false when none was
     * ever shown.
     */
    public static boolean isDisconnectedDialogShowing() {
        return disconnectedDialog != null && disconnectedDialog.isShowing();
    }

    /**
     * Not cancelable, so back and outside taps do nothing and only the caller's cancel and OK
     * listeners decide what follows.
     */
    public static void showAllBandDisableTipsDialog(Context context, OnClickListener positiveListener,
                                                    OnClickListener negativeListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.route_setting_all_wireless_close_title,
                R.string.route_setting_all_wireless_close_tips, new int[]{R.string.cancel, R.string.ok});
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(negativeListener).setOnPositiveClickListener(positiveListener);
        dialog.show();
    }

    /**
     * Returns early while the previous instance is still up, so repeated session-expiry events
     * show a single dialog.
     */
    public static void showAnotherLoginAccountDialog(final Activity activity) {
        if (otherloginDialog != null && otherloginDialog.isShowing()) {
            return;
        }
        // The only button is login again; outside taps are disabled, so back is the other way out
        // and goes through the cancel listener.
        otherloginDialog = new CustomDialog(activity, R.string.logout_notifice, R.string.logout_notifice_content,
                new int[]{R.string.login_again});
        otherloginDialog.setCanceledOnTouchOutside(false);
        // The back-key cancel clears the activity stack before opening the login screen. The
        // button path below keeps the stack but wipes the stored credentials.
        otherloginDialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                ActivityStackManager.clean();
                activity.startActivity(new Intent(activity, CloudAccountLoginActivity.class));
            }
        });
        otherloginDialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Credentials are blanked both in the application object and in the cloud_login
                // preferences. commit writes synchronously, so the empty values are stored before
                // the login activity is launched.
                TenApplication.getApplication().setUsername("");
                TenApplication.getApplication().setPassword("");

                SharedPreferences.Editor preferences = activity.getSharedPreferences("cloud_login",
                        Context.MODE_PRIVATE).edit();

                preferences.putString("username", "");
                preferences.putString("password", "");

                preferences.commit();
                activity.startActivity(new Intent(activity, CloudAccountLoginActivity.class));
            }
        });
        otherloginDialog.show();
    }

    /**
     * Stores the dialog on the application's updateDialog field, replacing any earlier one, so
     * other code can reach it.
     */
    public static void showAppForceUpdateDialog(final Activity activity) {
        TenApplication.getApplication().updateDialog = new CustomDialog(activity, R.string.splash_app_update_title,
                R.string.app_force_update, new int[]{R.string.cancel, R.string.splash_update_btn});
        TenApplication.getApplication().updateDialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Tries the app store page for this package first; if Utils.isIntentCanParse
                // rejects that intent, it falls back to a plain web download page.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!Utils.isIntentCanParse(intent)) {
                    uri = Uri.parse("http://download.vendor.example/down/app");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
                activity.startActivity(intent);
            }
        }).setOnNegtiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing is skipped once the activity is finishing, matching the check made
                // before show below.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if (!activity.isFinishing()) {
            TenApplication.getApplication().updateDialog.show();
        }
    }

    /**
     * A general one-button notice: the title and message are string resource ids from the caller,
     * and either OK or back closes it.
     */
    public static void showAppRuleFullDialog(Context context, int title, int msg) {
        CustomDialog dialog = new CustomDialog(context, title, msg, new int[]{R.string.ok});
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The context must be an Activity because of the cast used to skip showing while it finishes.
     * Back is disabled, so the check-Wi-Fi or exit listener must handle the choice.
     */
    public static void showDeviceNotSameDialog(Context context, OnClickListener negListener,
                                               OnClickListener posListener) {
        CustomDialog brokenDialog = new CustomDialog(context, R.string.different_router_title,
                R.string.different_router_tips, new int[]{R.string.check_wifi, R.string.commom_exit});
        brokenDialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        brokenDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            brokenDialog.show();
        }
    }

    /**
     * Guarded like the logout dialog, so only one connection-failure dialog is up at a time. Both
     * back and the exit button clear the activity stack and open the personal center screen.
     */
    public static void showDisconnectedDialog(final Context context) {
        if (disconnectedDialog != null && disconnectedDialog.isShowing()) {
            return;
        }
        disconnectedDialog = new CustomDialog(context, R.string.commom_connect_failed,
                R.string.can_not_connect_router, new int[]{R.string.commom_exit});
        disconnectedDialog.setCanceledOnTouchOutside(false);
        disconnectedDialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                ActivityStackManager.clean();
                context.startActivity(new Intent(context, PersonalCenterActivity.class));
            }
        });
        disconnectedDialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityStackManager.clean();
                context.startActivity(new Intent(context, PersonalCenterActivity.class));
            }
        });
        disconnectedDialog.show();
    }

    /**
     * Not cancelable. The cancel button ends the app's activities through
     * ActivityStackManager.finish, while the update button opens the store without dismissing, so
     * the dialog is still there when the user comes back.
     */
    public static void showForceUpdateDialog(final Context context) {
        CustomDialog dialog = new CustomDialog(context, R.string.splash_app_update_title,
                R.string.splash_update_tips, new int[]{R.string.cancel, R.string.splash_update_btn});
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityStackManager.finish();
            }
        }).setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!Utils.isIntentCanParse(intent)) {
                    uri = Uri.parse("http://download.vendor.example/down/app");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Shows an image captcha and, once the typed text matches, calls method reflectively on
     * activity with name as its only argument. The dialog is returned so the caller can dismiss it
     * later.
     */
    public static CustomDialog showImageVerifyCodeDialog(final Activity activity, final Method method, final String name) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.layout_get_code_confirm_dialog, null);
        final Button refresh = (Button) view.findViewById(R.id.refresh_auth_code);
        final ImageView authCode = (ImageView) view.findViewById(R.id.auth_code_image);
        final CleanableEditText editText = (CleanableEditText) view.findViewById(R.id.edit_auth_code);
        // The image and the expected answer both come from the Code singleton; the refresh button
        // asks it for a new bitmap.
        authCode.setImageBitmap(Code.getInstance().getBitmap());
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authCode.setImageBitmap(Code.getInstance().getBitmap());
            }
        });
        CustomDialog dialog = new CustomDialog(activity, R.string.obtain_verif_code, view,
                new int[]{R.string.cancel, R.string.ok});
        // Resets mShowing to true before dismissing, because a failed OK press below sets it to
        // false and the platform Dialog's dismiss does nothing while that flag is false.
        dialog.setOnNegtiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The mShowing field is looked up on the direct superclass of the dialog's
                    // runtime class, which must declare it. If the lookup or the set fails, the
                    // exception is only printed and dismiss is still called.
                    Field field = dialog.getClass().
                            getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使对话框可以关闭
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the user's input is lowercased, so the check ignores case only as far as
                // getCode returns lowercase text; for example, a stored answer of ab7k accepts
                // AB7K.
                if (Code.getInstance().getCode().equals(
                        editText.getText().toString().toLowerCase())) {
                    try {
                        Field field = dialog.getClass().
                                getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为true，使对话框可以关闭
                        field.set(dialog, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                    try {
                        // The callback runs after the dialog is dismissed. Reflection failures,
                        // including exceptions thrown inside the target method, are printed and
                        // not rethrown.
                        method.invoke(activity, name);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Wrong input and empty input both keep the dialog open in the same way; the
                    // branches differ only in the toast text chosen here.
                    int message = R.string.va_code_error;
                    if (TextUtils.isEmpty(editText.getText())) {
                        message = R.string.va_code_cant_empty;
                        try {
                            Field field = dialog.getClass().
                                    getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为false，使对话框保持打开
                            field.set(dialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            Field field = dialog.getClass().
                                    getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为false，使对话框保持打开
                            field.set(dialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The toast reports the problem while the dialog stays open for another try.
                    CustomToast.ShowCustomToast(message);
                }
            }
        });
        // The back key gets the same mShowing reset; otherwise a dialog left with the flag false
        // by a wrong entry would not close.
        dialog.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    Field field = dialog.getClass().
                            getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使对话框可以关闭
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Builds its texts as strings because the message embeds devName into a format resource.
     * Returns without doing anything while an earlier conflict dialog is showing.
     */
    public static void showIpConflictDialog(Context context, String devName, OnClickListener negListener,
                                            OnClickListener posListener) {
        if (ipConflictDialog != null && ipConflictDialog.isShowing())
            return;
        String[] buttons = {context.getString(R.string.cancel), context.getString(R.string.commom_ip_conflict_ok_btn)};
        String msg = context.getString(R.string.commom_ip_conflict_tips, devName);
        ipConflictDialog = new CustomDialog(context, context.getString(R.string.commom_ip_conflict_title),
                msg, buttons);
        ipConflictDialog.setOnPositiveClickListener(posListener);
        ipConflictDialog.setOnNegtiveClickListener(negListener).setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            ipConflictDialog.show();
        }
    }

    /**
     * Unlike the guarded dialogs, each call replaces the stored instance, so the matching hide
     * method dismisses only the most recent one.
     */
    public static void showNoneTendaDeviceDialog(Context context, OnClickListener negListener,
                                                 OnClickListener posListener,
                                                 OnCancelListener cancelListener) {
        noneTendaDeviceDialog = new CustomDialog(context, R.string.commom_connect_failed,
                R.string.unable_connect_deivce, new int[]{R.string.commom_retry, R.string.cancel});
        noneTendaDeviceDialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        noneTendaDeviceDialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            noneTendaDeviceDialog.show();
        }
    }

    /**
     * f selects the message: 0 picks route_setting_24g_close_tips and 1 picks
     * route_setting_50g_close_tips. Any other value leaves the message id at 0.
     */
    public static void showPrimaryDisableDialog(Context context, int f) {
        int msgResId = 0;
        int resId = R.string.ok;
        switch (f) {
            case 0:
                msgResId = R.string.route_setting_24g_close_tips;
                break;
            case 1:
                msgResId = R.string.route_setting_50g_close_tips;
                break;
        }
        CustomDialog dialog = new CustomDialog(context, R.string.route_setting_wireless_close, msgResId,
                new int[]{resId});
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The reboot, restore and same-SSID dialogs share one pattern: a fresh instance on each call,
     * caller listeners on both buttons and on cancel, and shown only if the Activity is not
     * finishing.
     */
    public static void showRebootDialog(Context context, OnClickListener negListener,
                                        OnClickListener posListener,
                                        OnCancelListener cancelListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.reboot_title,
                R.string.reboot_content, new int[]{R.string.cancel, R.string.reboot});
        dialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        dialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public static void showRestoreDialog(Context context, OnClickListener negListener,
                                         OnClickListener posListener,
                                         OnCancelListener cancelListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.restore_title,
                R.string.restore_content, new int[]{R.string.cancel, R.string.restore});
        dialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        dialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Guarded by saveAndRebootDialog so a repeated save does not stack prompts; the later and now
     * buttons go to the caller's listeners.
     */
    public static void showSaveBandwidthRebootDialog(Context context, OnClickListener negListener,
                                                     OnClickListener posListener,
                                                     OnCancelListener cancelListener) {
        if (saveAndRebootDialog != null && saveAndRebootDialog.isShowing()) {
            return;
        }
        saveAndRebootDialog = new CustomDialog(context, R.string.save_and_reboot_title,
                R.string.save_and_reboot_content, new int[]{R.string.reboot_later, R.string.reboot_now});
        saveAndRebootDialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        saveAndRebootDialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            saveAndRebootDialog.show();
        }
    }

    /**
     * Shows a release-notes dialog with the newest version in the title and each update log listed
     * below it.
     */
    public static void showUpdateDialog(final Activity activity, CmdAppNewVerAResult result,
                                        OnCancelListener cancelListener, OnClickListener negListener) {
        int[] buttons = {R.string.cancel, R.string.splash_update_btn};
        View view = activity.getLayoutInflater().inflate(R.layout.layout_update_info_view, null);
        TextView titleTV = (TextView) view.findViewById(R.id.new_app_ver_title);
        titleTV.setText(activity.getString(R.string.splash_new_app_ver_title, result.newest_ver));
        TextView content = (TextView) view.findViewById(R.id.app_update_logs);
        StringBuilder sb = new StringBuilder();
        // Each log adds its version, a newline, its description and two newlines, then the final
        // two characters are trimmed. For logs 1.1/notes and 1.2/ui the text becomes
        // 1.1\nnotes\n\n1.2\nui, with one blank line between entries and none at the end. An empty
        // array leaves the text empty.
        if (result.update_logs.length > 0) {
            for (CmdAppNewVerAResult.UpdateLog log : result.update_logs) {
                sb.append(log.version);
                sb.append("\n" + log.description + "\n");
                sb.append("\n");
            }
            sb.delete(sb.length() - 2, sb.length());
        }
        content.setText(sb.toString());
        CustomUpDateDialog dialog = new CustomUpDateDialog(activity, R.string.splash_app_update_title, view, buttons);
        // Unlike the force-update variants, this positive handler neither dismisses nor checks
        // isFinishing; the negative and cancel handlers come from the caller.
        dialog.setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!Utils.isIntentCanParse(intent)) {
                    uri = Uri.parse("http://download.vendor.example/down/app");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
                activity.startActivity(intent);
            }
        });
        dialog.setOnNegtiveClickListener(negListener).setOnCancelListener(cancelListener);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Guarded against duplicates. Exit clears the stack and returns to MainActivity, back clears
     * it and opens the personal center screen, and connect opens the system Wi-Fi settings.
     */
    public static void showWifiConnectedFailedDialog(final Context context) {
        if (wifiFailedDialog != null && wifiFailedDialog.isShowing()) {
            return;
        }
        wifiFailedDialog = new CustomDialog(context, R.string.commom_wifi_disconnected_title,
                R.string.wifi_connect_fail, new int[]{R.string.commom_exit, R.string.commom_connect});
        wifiFailedDialog.setOnNegtiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityStackManager.clean();
                context.startActivity(new Intent(context, MainActivity.class));
            }
        }).setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Only an Activity can receive the result, so from another Context the settings
                // screen is not opened but the dialog still closes.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, REQUEST_CONNECT_WIFI);
                }
                dialog.dismiss();
            }
        });
        wifiFailedDialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                ActivityStackManager.clean();
                context.startActivity(new Intent(context, PersonalCenterActivity.class));
            }
        });
        if (!((Activity) context).isFinishing()) {
            if (wifiFailedDialog != null && !wifiFailedDialog.isShowing()) {
                wifiFailedDialog.show();
            }
        }
    }

    /**
     * No duplicate guard: each call overwrites the stored instance, which
     * hideWifiDisconnectedDialog later dismisses.
     */
    public static void showWifiDisconnectedDialog(Context context, OnClickListener negListener,
                                                  OnClickListener posListener,
                                                  OnCancelListener cancelListener) {
        wifiDisconnectedDialog = new CustomDialog(context, R.string.commom_wifi_disconnected_title,
                R.string.commom_wifi_disconnected_desc, new int[]{R.string.commom_exit, R.string.commom_connect});
        wifiDisconnectedDialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        wifiDisconnectedDialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            wifiDisconnectedDialog.show();
        }
    }

    /**
     * Asks whether to save even though the SSID matches; save and cancel go to the caller's
     * listeners.
     */
    public static void showWifiSsidIsSame(Context context
            , OnClickListener negListener
            , OnClickListener posListener
            , OnCancelListener cancelListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.ssid_is_the_same, R.string.ssid_same_content, new int[]{R.string.cancel, R.string.save});
        dialog.setOnNegtiveClickListener(negListener).setOnPositiveClickListener(posListener);
        dialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }
}
