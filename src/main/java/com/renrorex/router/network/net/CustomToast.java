/*
 * Shows short toasts through the Application held by NetWorkUtils, so that application must be
 * bound before either method is called.
 */
package com.renrorex.router.network.net;

import android.widget.Toast;

/**
 * 网络层的提示：用绑定的 Application（NetWorkUtils.bindApplication）弹出短提示
 */
public class CustomToast {

    public static void ShowCustomToast(int resId) {
        ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(resId));
    }

    public static void ShowCustomToast(String text) {
        Toast.makeText(NetWorkUtils.getInstence().getMain(), text, Toast.LENGTH_SHORT).show();
    }
}
