/*
 * Maps a server return code to a reaction for the user. The code is turned into a ResponseCode
 * ordinal. For session errors, the devices-server socket is reset. Then the dialog or toast for
 * that code is shown, and the caller learns whether anything was handled.
 */
package com.renrorex.router.network.net;

import android.app.Activity;

import com.renrorex.router.network.R;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;

/**
 * 网络层对云端/设备服务器返回码的统一处理。返回码为 9001 + Constants.ResponseCode 的序号；
 * 提示框用网络层自己的 NotificationUtils / CustomDialogPlus，界面由 NetWorkUtils 登记的 Activity 类决定。
 * 返回 true 表示已处理（已提示用户）。
 */
public class ErrorHandle {

    public static boolean handleRespCode(Activity activity, int retCode) {
        // Example: 9001 maps to ordinal 0. Codes below 9001, or at ERR_MAX's ordinal and beyond,
        // return false before values() is indexed.
        if ((retCode - 9001) >= Constants.ResponseCode.ERR_MAX.ordinal() || (retCode - 9001) < 0) {
            return false;
        }
        switch (Constants.ResponseCode.values()[retCode - 9001]) {
            case ERR_UNSUPPORT_VER:
                NotificationUtils.showForceUpdateDialog(activity);
                return true;
            case ERR_AUTH_FAILED:
                // Resetting first drops the current devices-server connection before the user is
                // asked to act on the dialog.
                SocketManagerDevicesServer.getInstance().resetSocket();
                CustomDialogPlus.showOtherLoginDialog(activity);
                return true;
            case ERR_ROUTER_IS_OFFLINE:
                SocketManagerDevicesServer.getInstance().resetSocket();
                CustomToast.ShowCustomToast(R.string.network_tip_routeroffline);
                return true;
            case ERR_OTHER_APP_ONLINE:
                SocketManagerDevicesServer.getInstance().resetSocket();
                NotificationUtils.showAnotherLoginAccountDialog(activity);
                return true;
            case ERR_OTHER_APP_MANAGE:
            case ERR_OLD_APP_MANAGE:
                SocketManagerDevicesServer.getInstance().resetSocket();
                NotificationUtils.showSwitchOtherTipDialog(activity);
                return true;
            // Codes inside the valid range that have no case here are left for the caller to
            // handle.
            default:
                return false;
        }
    }
}
