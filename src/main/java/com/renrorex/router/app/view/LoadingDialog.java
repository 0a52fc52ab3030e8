/*
 * Factory methods that each build a dialog in the MyDialog style that cannot be cancelled, with a
 * running animation, and return it without showing it. The three kinds are a frame animation with
 * a message, a HeartProgressBar, and three scaling dots.
 */
package com.renrorex.router.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.animation.TendaAnimationUtils;
import com.nineoldandroids.animation.AnimatorSet;

public class LoadingDialog {
    public static Dialog CreateLoadingDialog(Context context, String content) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.layout_loading_dialog);
        dialog.setCancelable(false);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.img);
        TextView textView = (TextView) dialog.findViewById(R.id.tipTextView);
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // The start is posted to the view's queue, so it runs after this method returns rather
        // than during setup.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
        textView.setText(content);
        return dialog;
    }

    public static Dialog CreateLoveLodadingDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.layout_heart_dialog);
        dialog.setCancelable(false);
        final HeartProgressBar heartProgressBar = (HeartProgressBar) dialog.findViewById(R.id.heart_progressbar);
        // As above, the start is posted so it runs after the dialog setup has finished.
        heartProgressBar.post(new Runnable() {
            @Override
            public void run() {
                heartProgressBar.start();
            }
        });
        return dialog;
    }

    public static Dialog CreatePluginLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.layout_loading_plugin);
        dialog.setCancelable(false);
        ImageView[] loadingSpotImageView = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            // The dot views are looked up by resource name, id_loading_spot_0 to
            // id_loading_spot_2, so the layout must declare ids with exactly these names.
            loadingSpotImageView[i] = (ImageView) dialog.findViewById(context.getResources().getIdentifier("id_loading_spot_" + i, "id", context.getPackageName()));
        }

        // Unlike the other two methods, this one starts its animations at once, before the dialog
        // is shown.
        AnimatorSet[] animatorSets = TendaAnimationUtils.initScale(loadingSpotImageView);
        for (AnimatorSet set : animatorSets) {
            set.start();
        }
        return dialog;
    }

}
