/*
 * Spinner progress dialog with no title bar that stays open when the user touches outside it, and
 * shows the app's waiting message.
 */
package com.renrorex.router.app.nohttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.renrorex.router.app.R;

public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage(context.getString(R.string.dialog_content_waitting));
    }

}
