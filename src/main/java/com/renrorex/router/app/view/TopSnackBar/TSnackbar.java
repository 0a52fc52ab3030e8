/*
 * Builds a horizontal bar in code, with the spinner, then the text, then the icon, and adds it to
 * the container at full width when shown, pulling it to the front. A main-thread handler posts the
 * timed dismissal, and show() cancels any pending one first, so showing again restarts the
 * countdown. dismiss() removes the bar and tells the listener only if the bar was attached.
 * Setters return the bar so that calls can be chained before show().
 */
package com.renrorex.router.app.view.TopSnackBar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A message bar across the top of a container view (the device list's errors): its text, an
 * optional arrow at its right end, an optional spinner at its left, and a click action. The
 * duration is in milliseconds, or LENGTH_SHORT (-1), LENGTH_LONG (0) or LENGTH_INDEFINITE (-2),
 * which stays until dismiss().
 */
public class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** Hears that the bar went away. */
    public interface DismissListener {
        void call();
    }

    private final ViewGroup parent;
    private final LinearLayout barView;
    private final TextView textView;
    private final ImageView iconView;
    private final ProgressBar loadingView;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared runnable, so removeCallbacks can always find and cancel the pending
     * dismissal.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private int duration;
    private DismissListener dismissListener;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        Context context = parent.getContext();
        int padding = dp(context, 12);
        barView = new LinearLayout(context);
        barView.setOrientation(LinearLayout.HORIZONTAL);
        barView.setGravity(Gravity.CENTER_VERTICAL);
        barView.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        barView.setPadding(padding, padding, padding, padding);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        barView.addView(loadingView, new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(padding / 2, 0, padding / 2, 0);
        // Weight 1 with zero width lets the text take all the room that the spinner and icon
        // leave.
        barView.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        barView.addView(iconView);
    }

    private static int dp(Context context, int dp) {
        // Rounds toward zero: 12 dp at density 2.625 gives 31.5, so 31 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** A bar over the container view (or, if it is no container, over its parent). */
    public static TSnackbar make(View view, int textResId, int duration) {
        // The bar needs a ViewGroup to join; any other view lends its parent instead.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        TSnackbar snackbar = new TSnackbar(parent);
        snackbar.textView.setText(textResId);
        snackbar.duration = duration;
        return snackbar;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public TSnackbar setText(int resId) {
        textView.setText(resId);
        // Setting new text also hides the spinner, so a loading bar turns back into a plain
        // message.
        loadingView.setVisibility(View.GONE);
        return this;
    }

    /** The icon at the right end (0 for none), sizeDp square. */
    public TSnackbar setIconRight(int resId, int sizeDp) {
        if (resId == 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(resId);
            int size = dp(parent.getContext(), sizeDp);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            iconView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /** Shows the spinner (the bar tells that something is loading). */
    public TSnackbar setIsLoadingVisible() {
        loadingView.setVisibility(View.VISIBLE);
        return this;
    }

    public TSnackbar setOnClickListener(View.OnClickListener listener) {
        barView.setOnClickListener(listener);
        return this;
    }

    public TSnackbar setDismissListener(DismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        // Added only once; a repeat show() just brings the bar forward and resets the timer.
        if (barView.getParent() == null) {
            parent.addView(barView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        barView.bringToFront();
        handler.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            // LENGTH_SHORT waits 1500 ms and LENGTH_LONG waits 2750 ms; any other value is taken
            // as the wait itself, e.g. 4000 waits 4 s.
            handler.postDelayed(dismissRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public boolean isShown() {
        // False both when the bar is detached and when it or an ancestor is not visible.
        return barView.getParent() != null && barView.isShown();
    }

    public void dismiss() {
        // Cancelled first, so a manual dismiss leaves no later timed call behind.
        handler.removeCallbacks(dismissRunnable);
        if (barView.getParent() != null) {
            ((ViewGroup) barView.getParent()).removeView(barView);
            // The listener hears only a real removal; dismissing a bar that is already gone does
            // nothing.
            if (dismissListener != null) {
                dismissListener.call();
            }
        }
    }
}
