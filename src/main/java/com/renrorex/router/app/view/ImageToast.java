/*
 * Builds a short toast centered on screen, using a custom layout that shows the given image
 * resource and text. The toast is returned without being shown, so the caller must call show().
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrorex.router.app.R;

public class ImageToast {
    public static Toast CreateImageToast(Context context, int resId, String text) {
        Toast toast = new Toast(context);
        // The layout is inflated with a null parent because the toast takes the view through
        // setView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_image_toast, null);
        ImageView image = (ImageView) contentView.findViewById(R.id.toast_img);
        image.setImageResource(resId);
        TextView textView = (TextView) contentView.findViewById(R.id.toast_tip);
        textView.setText(text);
        toast.setView(contentView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        return toast;
    }

}
