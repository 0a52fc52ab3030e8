/*
 * Builds the sheet in code as a vertical white list of three fixed-height text rows inside a
 * dialog styled MyDialog, whose window is pinned to the bottom of the screen at full width. Each
 * row reports its index to the listener and then dismisses the dialog. Tapping outside or pressing
 * back cancels instead and reaches only cancelListener. The shown dialog is returned so the caller
 * can dismiss it itself.
 */
package com.renrorex.router.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrorex.router.app.R;

/**
 * A menu sheet rising from the bottom of the screen.
 */
public class ActionSheet {

    /** Hears the chosen entry: for the photo sheet 0 album, 1 camera, 2 cancel. */
    public interface OnActionSheetSelected {
        void onClick(int index);
    }

    /** The picture source sheet: from the album, with the camera, or cancel. */
    public static Dialog showPhotoDialog(Context context, final OnActionSheetSelected listener,
                                         DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int[] texts = {R.string.action_sheet_album, R.string.action_sheet_camera, R.string.cancel};
        // 50 dp per row converted to pixels: on a screen of density 3 that is 150 px.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.length; i++) {
            // Copied to a final local so each row's click handler keeps its own index.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(texts[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            // The last row (cancel) is grey, the others dark.
            item.setTextColor(i == texts.length - 1 ? Color.rgb(0x99, 0x99, 0x99) : Color.rgb(0x33, 0x33, 0x33));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dismiss, and a tap on the cancel row still
                    // reaches it with index 2 rather than going to cancelListener.
                    listener.onClick(index);
                    dialog.dismiss();
                }
            });
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // getWindow may return null, in which case the bottom placement is skipped and the dialog
        // still shows.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
