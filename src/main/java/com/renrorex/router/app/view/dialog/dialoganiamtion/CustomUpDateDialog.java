/*
 * Passes its title, content view and button ids to CustomDialog unchanged; the only change is that
 * touches outside the dialog are ignored.
 */
package com.renrorex.router.app.view.dialog.dialoganiamtion;

import android.content.Context;
import android.view.View;

import com.renrorex.router.app.view.dialog.CustomDialog;

/**
 * The app update dialog: a titled CustomDialog holding the version and its change log, with its
 * buttons. A touch outside it does not close it; the back key or a button does.
 */
public class CustomUpDateDialog extends CustomDialog {

    public CustomUpDateDialog(Context context, int titleId, View customView, int[] btnIds) {
        super(context, titleId, customView, btnIds);
        setCanceledOnTouchOutside(false);
    }
}
