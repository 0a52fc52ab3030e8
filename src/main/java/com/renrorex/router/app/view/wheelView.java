/*
 * Draws colors.length filled circles centred in the view. Their radii grow with a phase that a
 * repeating linear ValueAnimator sweeps from 0 to 1 every 1.5 s, and each update stores the phase
 * and redraws. Detaching cancels and drops the animator, so start can build a new one later.
 */
package com.renrorex.router.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The searching/signal waves: rings in the given colours (from the inside out) that keep widening
 * from the middle, from start() on.
 */
public class wheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[]{0xff9aea89};
    private float phase;
    private ValueAnimator animator;

    public wheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void start() {
        // Repeated calls while the animator exists add no second animator.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Cleared so that start() after reattaching builds a fresh animator instead of
            // returning early.
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        int n = colors.length;
        // Drawn from the outermost ring inward, so each smaller circle paints over the larger one
        // behind it; an empty colors array draws nothing.
        for (int i = n - 1; i >= 0; i--) {
            // Ring i spans max*(i+phase)/n. With n = 3 and phase 0.5, the radii are 2.5/3, 1.5/3
            // and 0.5/3 of max. At phase 1, ring i reaches exactly where ring i+1 began at phase
            // 0.
            float radius = max * (i + phase) / n;
            paint.setColor(colors[i]);
            canvas.drawCircle(cx, cy, Math.min(max, radius), paint);
        }
    }
}
