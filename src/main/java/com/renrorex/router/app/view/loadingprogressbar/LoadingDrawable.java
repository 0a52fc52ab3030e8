/*
 * An endless, evenly paced animator runs progress from 0 to 2 every 3 s and asks for a redraw on
 * each step. draw hands the current progress and bounds to the LevelLoadingRenderer, which also
 * supplies the intrinsic size. Visibility changes start and stop the animator, as do the
 * Animatable calls.
 */
package com.renrorex.router.app.view.loadingprogressbar;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A drawable that plays its renderer's loading mark over and over while it is shown.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final LevelLoadingRenderer renderer;
    /**
     * Running to 2 lets every ring's turn (progress × 1, 1.5 or 2) end on a whole number of turns,
     * so the loop restarts without a jump.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 2f);
    private float progress;

    public LoadingDrawable(LevelLoadingRenderer renderer) {
        this.renderer = renderer;
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void start() {
        // Guarded so that a repeat start does not restart the loop from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves progress at its last value, so a stopped drawable still draws the
        // frame it stopped on.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        renderer.draw(canvas, getBounds(), progress);
    }

    @Override
    public int getIntrinsicWidth() {
        return renderer.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return renderer.size;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
