/*
 * This static method hides the network layer's ShowCustomToast with a text when called through
 * this class, showing a short toast on the application context of whatever context it is given.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's name for the network layer's toast (ShowCustomToast with a text or a string id), plus
 * a plain short toast on a given context.
 */
public class CustomToast extends com.renrorex.router.network.net.CustomToast {

    public static void ShowCustomToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
