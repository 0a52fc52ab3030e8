/*
 * Shows two kinds of DialogPlus popups from static helpers: a notice that the account was logged
 * in elsewhere, and a router admin password prompt shared by many waiting callers. Static fields
 * keep one live instance of each dialog, so repeated calls reuse an open dialog or simply join it.
 * For the password prompt, callers are queued in clickListeners, and isLoginSuccess records
 * progress: -1 while the prompt is pending, 2 after login succeeded but before basic info returns,
 * 1 after failure or cancel, and 0 once success has been delivered. Each ending path notifies
 * every queued caller and then clears the queue. Before the prompt appears, Wi-Fi info is fetched
 * to show the SSID and set HAS_5G.
 */
package com.renrorex.router.network.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renrorex.router.network.R;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.socket.RequestManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CustomDialogPlus {
    private static DialogPlus mOtherLoginDialog;
    /**
     * Held weakly so the static field does not keep the activity alive; it is also compared with
     * the caller to decide whether to rebuild the dialog.
     */
    private static WeakReference<Activity> mOtherLoginActivity;
    private static DialogPlus mLoginDialog;
    private static DialogPlus mSwitchTipsDialog;
    /**
     * The SSID label inside the current login dialog, filled in once Wi-Fi info arrives.
     */
    private static TextView loginDialogSsid;
    private static ReFreshSsid showLoginDialogListener;
    private static ReFreshSsid dissmissLoginDialogListener;

    /**
     * Dismissing fires the dismiss listener, which fails any pending callers; mLoginDialog itself
     * is not cleared here.
     */
    public static void dissmissLoginDialog() {
        if (null != mLoginDialog && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
    }

    public static void setReDissmissLoginDialogListener(ReFreshSsid listener) {
        dissmissLoginDialogListener = listener;
    }

    public static void setShowLoginDialogListener(ReFreshSsid listener) {
        showLoginDialogListener = listener;
    }

    public interface OnClickListener {
        void onNegativeClick();

        void onPositiveClick();

        void onCancel();
    }

    /**
     * The dialog is built again only when none exists or a different activity asks; otherwise the
     * cached one is reused, and it is shown only if not already visible.
     */
    public static DialogPlus showOtherLoginDialog(Activity activity) {
        if (mOtherLoginDialog == null || mOtherLoginActivity == null || mOtherLoginActivity.get() != activity) {
            mOtherLoginActivity = new WeakReference<>(activity);
            LogUtil.e("mContext", activity.getClass().toString());
            View header = activity.getLayoutInflater().inflate(R.layout.layout_network_diallogplus_other_login, null);
            mOtherLoginDialog = DialogPlus
                    .newDialog(activity)
                    .setContentHolder(new ViewHolder(header))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnCancelListener(
                            new OnCancelListener() {
                                @Override
                                public void onCancel(DialogPlus dialog) {
                                    dialog.dismiss();
                                    activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getLoginActivity()));
                                }
                            })
                    .setOnClickListener(
                            new com.orhanobut.dialogplus.OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, final View view) {
                                    int id = view.getId();
                                    if (id == R.id.dialog_plus_ok) {
                                        dialog.dismiss();
                                        activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getForgetPasswordActivity()));
                                    } else if (id == R.id.dialog_plus_cancel) {
                                        dialog.dismiss();
                                        activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getLoginActivity()));
                                    }
                                }
                            })
                    .create();
        }
        if (!mOtherLoginDialog.isShowing()) {
            mOtherLoginDialog.show();
        }
        return mOtherLoginDialog;
    }

    /**
     * Callers waiting on one login attempt; all receive the same outcome at once.
     */
    static ArrayList<ICompletionListener> clickListeners = new ArrayList<>();
    static int isLoginSuccess = 0;

    public static void showSeviceLoginDialog(Context context, ICompletionListener clickListener) {
        // The caller is queued before the showing check, so a second request made while the prompt
        // is open joins the same batch. Example: two calls arrive, the first shows the dialog, the
        // second only queues, and one successful login delivers onSuccess(null) to both.
        clickListeners.add(clickListener);
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            return;
        }
        // A fresh dialog is built whenever none is showing, replacing any earlier instance.
        View layout = LayoutInflater.from(context).inflate(R.layout.net_layout_login_router_dialogplus, null, false);

        View view = LayoutInflater.from(context).inflate(R.layout.net_layout_dialogplus_one_button_save, null);
        DisplayPasswordEditText passwordEditText = (DisplayPasswordEditText) layout.findViewById(R.id.id_net_dialogplus_login_edittext);
        loginDialogSsid = (TextView) layout.findViewById(R.id.id_bind_router_ssid);
        mLoginDialog = DialogPlus
                .newDialog(context)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(layout))
                .setFooter(view)
                .setOnDismissListener(p -> {
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                    // Still -1 here means no login succeeded, so every queued caller gets
                    // onFailure(1) and the state moves to 1, making later handlers skip a second
                    // notice.
                    if (-1 == isLoginSuccess) {
                        for (ICompletionListener listener : clickListeners) {
                            listener.onFailure(1);
                        }
                        clickListeners.clear();
                        isLoginSuccess = 1;
                    }
                    passwordEditText.setText("");
                })
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        int id = v.getId();
                        // Marking the state 1 before dismiss matters: the dismiss listener then
                        // sees 1 and does not notify the callers a second time.
                        if (id == R.id.id_dialogplus_cancel)

                        {
                            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                            if (-1 == isLoginSuccess) {
                                for (ICompletionListener listener : clickListeners) {
                                    listener.onFailure(1);
                                }
                                clickListeners.clear();
                                isLoginSuccess = 1;
                            }
                            dialog.dismiss();
                            if (dissmissLoginDialogListener != null) {
                                dissmissLoginDialogListener.changeSsid("");
                            }
                            mLoginDialog = null;
                        } else if (id == R.id.id_dialogplus_ok)

                        {
                            // Logs in as the fixed user admin with whatever the password field
                            // holds.
                            RequestManager.getRequestManager().getRequestService()
                                    .requestLoginRouter("admin",
                                            passwordEditText.getText().toString(), new LocalICompletionListener() {

                                        @Override
                                        public void onFailure(
                                                final int requestID) {
                                            CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                                            // A failed attempt only ends the batch if the dialog
                                            // is already gone; while it is open the user can retry
                                            // and callers stay queued.
                                            if (-1 == isLoginSuccess && (mLoginDialog == null || !mLoginDialog.isShowing())) {
                                                for (ICompletionListener listener : clickListeners) {

                                                    listener.onFailure(1);
                                                }
                                                clickListeners.clear();
                                                isLoginSuccess = 1;
                                            }


                                        }

                                        @Override
                                        public void onSuccess(
                                                final BaseResult ret) {
                                            // Moving from -1 to 2 before dismissing stops the
                                            // dismiss listener from reporting failure.
                                            if (-1 == isLoginSuccess) {
                                                isLoginSuccess = 2;
                                            }
                                            if (mLoginDialog != null && mLoginDialog.isShowing()) {
                                                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                                                dialog.dismiss();
                                                mLoginDialog = null;
                                            }
                                            // After login, basic system info is fetched; both its
                                            // success and its failure deliver onSuccess(null) to
                                            // the callers, as long as the state is still 2.
                                            RequestManager.getRequestManager().getRequestService().getSysBaisicInfo(new LocalICompletionListener() {
                                                @Override
                                                public void onFailure(int requestID) {
                                                    if (2 == isLoginSuccess) {
                                                        for (ICompletionListener listener : clickListeners) {

                                                            listener.onSuccess(null);
                                                        }
                                                        clickListeners.clear();
                                                        isLoginSuccess = 0;
                                                    }

                                                }

                                                @Override
                                                public void onSuccess(final BaseResult ret) {
                                                    // Stores the password text under the login store
                                                    // keyed by the router serial from the reply, and
                                                    // again under usblogin/pwd; the cast assumes this
                                                    // reply is a Protocal0100Parser.
                                                    SharedPreferencesUtils.saveSharedPrefrences("login", ((Protocal0100Parser) ret).sn, passwordEditText.getText().toString());
                                                    SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", passwordEditText.getText().toString());
                                                    if (2 == isLoginSuccess) {
                                                        for (ICompletionListener listener : clickListeners) {

                                                            listener.onSuccess(null);
                                                            LogUtil.e("重发", "listener" + clickListeners.indexOf(listener));
                                                        }
                                                        LogUtil.e("重发", "listener");
                                                        clickListeners.clear();
                                                        isLoginSuccess = 0;
                                                    }

                                                }
                                            });

                                        }
                                    });

                        }
                    }
                })

                .setOnCancelListener(new OnCancelListener() {
                    // Back or an outside tap follows the cancel-button path: it reports an empty
                    // SSID, hides the keyboard, fails pending callers and clears mLoginDialog.
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        dialog.dismiss();
                        if (dissmissLoginDialogListener != null) {
                            dissmissLoginDialogListener.changeSsid("");
                        }

                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                        if (-1 == isLoginSuccess) {
                            for (ICompletionListener listener : clickListeners) {
                                listener.onFailure(1);
                            }
                            clickListeners.clear();
                            isLoginSuccess = 1;
                        }
                        mLoginDialog = null;
                    }
                })
                .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();
        // Right after create the dialog exists and is hidden, so this branch runs on every new
        // dialog and marks the batch pending.
        if (mLoginDialog != null && !mLoginDialog.isShowing()) {
            isLoginSuccess = -1;
            RequestManager.getRequestManager().getRequestService().getWifiBasic(new LocalICompletionListener() {
                @Override
                public void onFailure(int requestID) {
                    // The prompt is still shown when Wi-Fi info fails; the SSID label then keeps
                    // its layout text.
                    if (mLoginDialog != null && !mLoginDialog.isShowing()) {
                        mLoginDialog.show();
                    }
                }

                @Override
                public void onSuccess(BaseResult ret) {
                    Protocal0501Parser parser = (Protocal0501Parser) ret;
                    // Two Wi-Fi entries set HAS_5G true and one sets it false; the first entry's
                    // SSID is shown and passed to showLoginDialogListener.
                    Constants.HAS_5G = parser.wifiDetail.length == 2 ? true : false;
                    loginDialogSsid.setText(parser.wifiDetail[0].ssid);
                    if (showLoginDialogListener != null) {
                        showLoginDialogListener.changeSsid(parser.wifiDetail[0].ssid);
                    }
                    if (mLoginDialog != null && !mLoginDialog.isShowing()) {
                        mLoginDialog.show();
                    }
                }
            });
        }

    }

    /**
     * Receives the router SSID when the login prompt is about to show, and an empty string when it
     * is cancelled.
     */
    public interface ReFreshSsid {
        public void changeSsid(String ssid);
    }
}
