/*
 * Turns numeric error and response codes from router and cloud requests into user-facing
 * reactions: log lines, toasts, dialogs and navigation. handleRespCode is the entry point. It maps
 * codes from 9001 upward onto Constants.ResponseCode and passes every other code to
 * handleErrorCode. Both return true when the code has been fully handled, so the calling page
 * should stop, and false when the page should react itself. The dialogs are held in static fields
 * so that repeated errors reuse one visible dialog instead of stacking new ones. The local
 * re-login dialog leads to loginRoute, which closes it only after a successful login.
 */
package com.renrorex.router.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.dialog.CustomDialog;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.RequestManager;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Only static members, so every caller shares the same dialog state no matter which activity
 * triggers the error.
 */
public class ErrorHandle {
    /**
     * The log tags are built by concatenation, for example TAG + SINGLE gives "ERRORsingle_handle"
     * and LOCAL + TAG gives "localERROR".
     */
    private static String TAG = "ERROR";
    private static String COMMOM = "commom_handle";
    private static String SINGLE = "single_handle";
    private static String LOCAL = "local";

    /**
     * Set when the account-password-changed dialog is shown, and checked so a second auth failure
     * returns early while it is still visible.
     */
    private static CustomDialog mAccountPasswordChangedDialog;

    /**
     * Shared by ERR_ROUTER_IS_OFFLINE and ERR_OTHER_APP_ONLINE, so either code shows at most one
     * offline dialog at a time.
     */
    private static CustomDialog mRouterOfflineDialog;

    private static CustomDialog mEmailAccountIsUpperDialog;

    /**
     * Local router login dialog built by showNoLoginTips. It is set back to null on cancel, on
     * dismiss and through dissmissLoginDialog, so null means no dialog is pending.
     */
    static DialogPlus mLoginDialogPlus;
    /**
     * These views are reassigned every time showNoLoginTips builds a dialog. The OK click reads
     * loginPasswordInput when it is pressed, so it always refers to the newest dialog's field.
     */
    static Button dialogOkButton;
    static DisplayPasswordEditText loginPasswordInput;
    static TextView bindRouterSsidText;

    /**
     * Clears the field only when the dialog is actually showing. A built but not yet shown dialog,
     * for example during the 500 ms delay, keeps its reference.
     */
    public static void dissmissLoginDialog() {
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus = null;
        }
    }

    /**
     * Handles generic codes. It returns true when the caller should treat the error as consumed
     * and false when the caller should handle it. Unknown codes fall through to false.
     */
    public static boolean handleErrorCode(int errCode) {

        // Codes 1 to 5 are only logged, under the single-handle tag, and are reported as handled.
        switch (errCode) {
            // 非公用错误码，单独处理
            case 1:
                LogUtil.d(TAG + SINGLE, "命令在ucloud中未被注册");
                return true;

            case 2:
                LogUtil.d(TAG + SINGLE, "数据解析失败");
                return true;

            case 3:
                LogUtil.d(TAG + SINGLE, "数据打包失败");
                return true;

            case 4:
                LogUtil.d(TAG + SINGLE, "数据检测失败");
                return true;

            case 5:
                LogUtil.d(TAG + SINGLE, "ucloud连接内部实现进程失败");
                return true;

            case 6:
                LogUtil.d(TAG + COMMOM, "服务器连接失败");
                return true;

            case 7:
                LogUtil.d(TAG + COMMOM, "服务器认证失败");
                // Only this authentication failure, among the low codes, also shows a server-busy
                // toast to the user.
                CustomToast.ShowCustomToast(R.string.server_busy);
                return true;

            case 8:
                LogUtil.d(TAG, "没有新版本镜像");
                return true;

            case 9:
                LogUtil.d(TAG, "内存不足");
                return true;

            case 10:
                LogUtil.d(TAG, "正在连接升级服务器");
                return true;

            case 11:
                LogUtil.d(TAG, "升级排队等待，并带有排队详细信息回复");
                return true;

            case 12:
                LogUtil.d(TAG, "正在下载镜像并带有详细下载进度");
                return true;

            case 13:
                LogUtil.d(TAG, "正在写入镜像");
                return true;

            case 14:
                LogUtil.d(TAG, "正在测速");
                return true;

            case 15:
                LogUtil.d(TAG, "未开启云管理");
                return true;

            case 16:
                LogUtil.d(TAG, "和云服务器连接时命令错误");
                return true;

            case 17:
                LogUtil.d(TAG, "ucloud繁忙,正在升级或测速");
                return true;

            case 18:
                // Session expiry prompts for the local router password only on a local link to a
                // non-mesh device, and only when the top page is not one of the three excluded
                // screens.
                LogUtil.d(TAG, "未登录，session过期");
                // 本地连接且非mesh设备
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && !Utils.isMeshDevices(TenApplication.getApplication().getBasicInfo())) {
                    // 当前页不是主页面、mesh主页、mesh路由列表时弹框
                    Activity theLastActvity = ActivityStackManager.getTheLastActvity();
                    if (!(theLastActvity instanceof MainActivity) &&
                            !(theLastActvity instanceof MeshMainActivity) &&
                            !(theLastActvity instanceof MeshRoutersActivity)) {
                        // The dialog is bound to the current top activity and to the SSID and
                        // serial number held by the application object.
                        showNoLoginTips(ActivityStackManager.getTheLastActvity(), TenApplication.getApplication().getmSsid(), TenApplication.getApplication().getBasicInfo().sn);
                        return true;
                    }
                }
                // On a cloud link, on mesh devices or on the excluded pages, nothing is shown and
                // the caller must deal with the expired session.
                return false;
            case 19:
                LogUtil.d(TAG, "正在连接服务器");
                // Codes 19 and 20 are progress states, so they return false and the caller keeps
                // handling the flow.
                return false;

            case 20:
                LogUtil.d(TAG, "正在查询新版本");
                return false;


            case 21:
                // Shows the bind-limit toast but still returns false, so the caller may react as
                // well.
                CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                return false;

            case 80:
                LogUtil.d(TAG, "规则已满");
                return true;

            case 82:
                LogUtil.d(TAG, "主网络已经关闭");
                // Opens the primary-network-disabled dialog on the top activity. The 0 argument is
                // passed through unchanged.
                NotificationUtils.showPrimaryDisableDialog(ActivityStackManager.getTheLastActvity(), 0);
                return true;

            case 83:
                LogUtil.d(TAG, "信道处于手动状态");
                return false;


            case 88:
                LogUtil.d(TAG, "QOS规则已满");
                // Codes 88, 89 and 90 share one rule-full dialog title and differ only in the
                // message resource.
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_qos_full_message);
                return true;

            case 89:
                LogUtil.d(TAG, "爱心管控规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_love_rull_full_message);

                return true;

            case 90:
                LogUtil.d(TAG, "无线mac控制规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_mac_control_full_message);
                return true;

            case 2001:
                // Shows the force-update toast for this version mismatch and consumes the code.
                CustomToast.ShowCustomToast(R.string.router_force_update);
                LogUtil.d(TAG + COMMOM, "老版路由器使用新版的APP");
                return true;

            case 4098:
                // A socket exception is only logged. Returning false leaves the retry or message
                // to the caller.
                LogUtil.d(LOCAL + TAG, "socket异常");
                return false;

            case -1:
                LogUtil.d(TAG + SINGLE, "统一 错误,一般都是命令在内部进程执行失败时回复");
                return true;
        }


        return false;
    }

    /**
     * 根据返回码做相应的处理
     *
     * @param activity
     * @param retCode
     * @return true:说明已经处理过返回码，页面处理完直接返回； false:没有处理过返回码，页面自己处理
     */
    public static boolean handleRespCode(Activity activity, int retCode) {

        //if not handle the error code, then default handle
        if ((retCode - 9001) > Constants.ResponseCode.ERR_MAX.ordinal() || (retCode - 9001) < 0) {
            // Codes outside 9001 to 9001 + ERR_MAX's ordinal fall back to the generic table. For
            // example, 18 gives an offset of -8983, which is below 0, so handleErrorCode(18) runs.
            return handleErrorCode(retCode);
        }
        // 根据返回码做相应的处理
        Constants.ResponseCode respnseCode = Constants.ResponseCode.values()[retCode - 9001];
        // Inside the range, the offset from 9001 indexes ResponseCode.values(). For example, 9003
        // selects the constant at ordinal 2, so the declaration order of the enum fixes this
        // mapping.
        switch (respnseCode) {
            case ERR_VA_CODE_TIMEOUT:
                CustomToast.ShowCustomToast(R.string.va_code_timeout);
                return true;
            case ERR_VA_CODE_MISMATCH:
                CustomToast.ShowCustomToast(R.string.va_code_mismatch);
                return true;
            case ERR_USER_EXISTS:
                CustomToast.ShowCustomToast(R.string.user_exist);
                return true;
            case ERR_AUTH_FAILED:
                // The device-server socket is reset before the dialog appears, so no further
                // request uses the rejected session.
                SocketManagerDevicesServer.getInstance().resetSocket();
                showAccountPasswordChangedDialog(activity);
                return true;
            case ERR_USER_NON_EXIST:
                CustomToast.ShowCustomToast(R.string.user_not_exist);
                return true;
            case ERR_ROUTER_DEL_SN_FAILED:
                CustomToast.ShowCustomToast(R.string.cloud_router_del_failed);
                return true;
            case ERR_ROUTER_IS_OFFLINE:
                SocketManagerDevicesServer.getInstance().resetSocket();
                showRouterOfflineDialog(activity);
                // Constants.keepPush is turned off after the offline dialog is requested.
                Constants.keepPush = false;
                return true;
            case ERR_ROUTER_CONN_FAILED:
                CustomToast.ShowCustomToast(R.string.router_bind_failed);
                return true;
            case ERR_UNSUPPORT_VER:
                NotificationUtils.showForceUpdateDialog(activity);
                return true;
            case ERR_ONE_HOUR_SMS_OVERFLOW:
                CustomToast.ShowCustomToast(R.string.sms_overflow);
                return true;
            case ERR_LAST_VA_CODE_STILL_VALID:
                CustomToast.ShowCustomToast(R.string.va_code_still_valid);
                // The toast is shown but the code is reported as unhandled, so the page can still
                // continue its own flow.
                return false;
            case ERR_ROUTER_AUTH_LOCKED:
                CustomToast.ShowCustomToast(R.string.wrong_pwd_router_locked);
                return true;
            case ERR_OTHER_APP_ONLINE:
                // Another client has taken the account. The socket is reset and the saved cloud
                // credentials and user name are cleared before the dialog decision.
                LogUtil.e("掉线","18");
                SocketManagerDevicesServer.getInstance().resetSocket();

                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                NetWorkUtils.getInstence().setUserName(null);

                //正在启动App
                if (ActivityStackManager.getTheLastActvity() != null && !ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.renrorex.router.app.activity.Anew.Splash.SplashActivity")) {
                    // The dialog appears only when an activity is on the stack and it is not
                    // SplashActivity. During app start the credentials are still cleared, but the
                    // code returns false.
                    showRouterOfflineDialog(activity);
                    return true;
                }
                return false;
            case ERR_OTHER_APP_MANAGE:
                // The socket is always reset. The toast and the jump to the mesh routers screen
                // happen only when that screen is not already on top and the stack is not empty.
                SocketManagerDevicesServer.getInstance().resetSocket();
                //当前页已是mesh路由列表时不再跳转
                if (ActivityStackManager.getTheLastActvity() != null && !ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity")) {
                    CustomToast.ShowCustomToast(R.string.mesh_shareaccounts_err_old_app_manage_desc);
                    // The target class comes from NetWorkUtils rather than a direct class
                    // reference.
                    activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getMeshRoutersActivity()));
                    return true;
                }
                // Returns false when the mesh routers page is already on top or when no activity
                // is tracked.
                return false;
            case ERR_EMAIL_IS_UPPER:
                showEmailAccoutIsUpperDialog(activity);
                return true;
            //分享账号达到上限
            case ERR_SHARE_ACCOUNT_CNT_OVER_FLOW:
                CustomToast.ShowCustomToast(R.string.mesh_share_account_limit);
                // Shows the share-limit toast but returns false so the caller can also respond.
                return false;
            //该账号已有管理权限
            case ERR_ACCOUNT_HAD_PERMISSION:
                CustomToast.ShowCustomToast(R.string.mesh_toast_err_account_had_permission);
                return true;
            case ERR_ONE_DAY_SMS_OVERFLOW:
                CustomToast.ShowCustomToast(R.string.error_one_day_sms_overflow);
                return true;
            default:
                // Response codes in range that have no case here are left to the caller.
                return false;

        }
    }

    /**
     * 重新login
     */
    public static void loginRoute(String sn, final String password) {


        // Logs in to the local router with the fixed user name "admin" and the typed password. The
        // dialog stays open until this request succeeds.
        RequestManager.getRequestManager().getRequestService().requestLoginRouter("admin", password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                // On success the login dialog is closed, and the password is stored under the
                // current device's serial number in "login" and under "pwd" in "usblogin".
                dissmissLoginDialog();
                SharedPreferencesUtils.saveSharedPrefrences("login", TenApplication.getApplication().getBasicInfo().sn, password);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", password);
            }

            @Override
            public void onFailure(int error) {

                // Error codes 4098 and 4097 show the loading-failure text. Any other code, for
                // example 1, shows the wrong-password text.
                int toastTxt = error != 4098 && error != 4097 ?
                        R.string.login_password_error : R.string.cloud_account_login_tip_loading_failure;
                CustomToast.ShowCustomToast(toastTxt);
            }
        });
    }


    /**
     * Tells the user the cloud account credentials no longer work. It cannot be cancelled, and its
     * one button leads back to cloud login.
     */
    private static void showAccountPasswordChangedDialog(Activity activity) {

        // Returns without doing anything while a previous instance is visible, so repeated auth
        // failures give only one dialog.
        if (mAccountPasswordChangedDialog != null && mAccountPasswordChangedDialog.isShowing()) {
            return;
        }
        int[] button = {R.string.login_again};
        mAccountPasswordChangedDialog = new CustomDialog(activity, R.string.account_other_login,
                R.string.password_has_changed, button);
        mAccountPasswordChangedDialog.setCancelable(false);
        mAccountPasswordChangedDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The stored cloud user name and password are emptied and the in-memory user name
                // is cleared before the login page opens, so that page starts without stale
                // credentials.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username",
                        "");
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password",
                        "");
                NetWorkUtils.getInstence().setUserName(null);
                activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getLoginActivity()));
            }
        });

        // The dialog is built either way but shown only when the activity is not finishing, so no
        // window is attached to an activity that is going away.
        if (!activity.isFinishing())
            mAccountPasswordChangedDialog.show();

    }

    /**
     * Shown for ERR_EMAIL_IS_UPPER. Its single button opens the forget-password activity class
     * supplied by NetWorkUtils, where the password can be changed.
     */
    private static void showEmailAccoutIsUpperDialog(Activity activity) {

        if (mEmailAccountIsUpperDialog != null && mEmailAccountIsUpperDialog.isShowing()) {
            return;
        }
        int[] button = {R.string.modify_password};
        mEmailAccountIsUpperDialog = new CustomDialog(activity, R.string.email_upper_tip_header,
                R.string.email_upper_tip_content, button);
        mEmailAccountIsUpperDialog.setCancelable(false);
        mEmailAccountIsUpperDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getForgetPasswordActivity()));
            }
        });
        if (!activity.isFinishing())
            mEmailAccountIsUpperDialog.show();
    }

    /**
     * Builds a DialogPlus asking for the local router password, then shows it after a 500 ms delay
     * if the same activity is still on top.
     */
    private static void showNoLoginTips(Activity activity, String ssid, String sn) {

        // A dialog that is already visible blocks a rebuild. One that is built but still waiting
        // for the delay does not.
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            return;
        }

        // The content layout holds the password field and the SSID label. The footer layout holds
        // the action buttons.
        View lyt = activity.getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);
        dialogOkButton = (Button) dialogView.findViewById(R.id.id_dialogplus_ok);

        loginPasswordInput = (DisplayPasswordEditText) lyt.findViewById(R.id.id_dialogplus_login_edittext);
        bindRouterSsidText = (TextView) lyt.findViewById(R.id.id_bind_router_ssid);

        mLoginDialogPlus = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(lyt)).
                setFooter(dialogView).
                setCancelable(false).
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Cancel dismisses the dialog and drops the reference. OK only sends the
                        // login request, and success later dismisses through dissmissLoginDialog.
                        switch (view.getId()) {

                            case R.id.id_dialogplus_cancel:
                                dialog.dismiss();
                                mLoginDialogPlus = null;
                                break;
                            case R.id.id_dialogplus_ok:
                                loginRoute(sn, loginPasswordInput.getText().toString());
                                break;
                        }
                    }
                }).
                setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialogPlus) {
                        // Clearing the reference on cancel lets the next session-expired error
                        // build a fresh dialog.
                        mLoginDialogPlus = null;

                    }
                }).
                setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                        // Hides the soft keyboard from whichever view has focus, so it does not
                        // stay open after the password dialog closes.
                        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        View focusView = activity.getCurrentFocus();
                        if (focusView != null) {
                            manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                        }
                        mLoginDialogPlus = null;
                    }
                }).setMargin(Utils.dip2px(activity, 38.0F), 0, Utils.dip2px(activity, 38.0F), 0).setGravity(Gravity.CENTER).setCancelable(true).setContentBackgroundResource(R.drawable.new_bg_bind_router).create();

        if (ssid != "") {
            bindRouterSsidText.setText(ssid);
        }
        // The footer's OK button is relabelled as the login action for this dialog.
        dialogOkButton.setText(R.string.main_dialogbtn_login);


        //500毫秒延迟展示
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            // Runs 500 ms later on the main thread. Every condition is checked again here, because
            // the stack may have changed during the delay.
            @Override
            public void call(Long aLong) {

                //当前页是主页面、mesh主页时不弹框
                Activity theLastActvity = ActivityStackManager.getTheLastActvity();
                // Unlike the caller's check, this one skips only MainActivity and
                // MeshMainActivity, not MeshRoutersActivity.
                if (theLastActvity instanceof MainActivity || theLastActvity instanceof MeshMainActivity) {
                    return;
                }

                // Another dialog that appeared during the delay wins, and this one is not shown.
                if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
                    return;
                }

                // The dialog was inflated for this activity, so it is shown only if that activity
                // is still the top of the stack.
                if (activity == ActivityStackManager.getTheLastActvity()) {
                    mLoginDialogPlus.show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    /**
     * Non-cancelable dialog with two buttons, used when the account is signed in elsewhere or the
     * router is reported offline.
     */
    private static void showRouterOfflineDialog(Activity activity) {

        if (mRouterOfflineDialog != null && mRouterOfflineDialog.isShowing()) {
            return;
        }

        mRouterOfflineDialog = new CustomDialog(activity, R.string.account_other_login,
                R.string.account_other_login_content, new int[]{R.string.log_out, R.string.modify_password});
        mRouterOfflineDialog.setCancelable(false);
        // The positive action clears the stored cloud credentials and opens
        // CloudAccountForgetPasswordActivity. It then resets the socket, clears the user name and
        // falls back to a local link.
        mRouterOfflineDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username",
                        "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password",
                        "");
                activity.startActivity(new Intent(activity, CloudAccountForgetPasswordActivity.class));
                SocketManagerDevicesServer.getInstance().resetSocket();
                NetWorkUtils.getInstence().setUserName(null);
                // Switching the link type to LOCAL_LINK means later session errors take the
                // local-link branch of code 18.
                NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);

            }
        });
        // The negative action does the same cleanup but opens CloudAccountLoginActivity instead.
        mRouterOfflineDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username",
                        "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password",
                        "");
                activity.startActivity(new Intent(activity, CloudAccountLoginActivity.class));
                SocketManagerDevicesServer.getInstance().resetSocket();
                NetWorkUtils.getInstence().setUserName(null);
                NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
            }
        });

        // Not shown if the activity is finishing. The static field still keeps the unshown dialog
        // until the next call replaces it.
        if (!activity.isFinishing())
            mRouterOfflineDialog.show();
    }
}
