/*
 * Draws twelve dashed arcs round the view's edge and turns them by an angle that a looping
 * animator moves on while the view is attached. The animator is made in onAttachedToWindow and
 * dropped by stop(), which onDetachedFromWindow also calls, so each attach starts a fresh turn
 * from 0°.
 */
package com.renrorex.router.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The turning ring round the Wi-Fi check's radar: a dashed ring that turns while the check runs,
 * until stop().
 */
public class RaderWheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;
    private ValueAnimator animator;

    public RaderWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Translucent white: alpha 0x99 out of 0xFF, about 60% opaque.
        paint.setColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One full turn every 3000 ms, at an even pace and without end; each frame stores the
        // angle and redraws.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the stroke width keeps the stroke inside the view's bounds, so no edge of
        // the ring is clipped.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Twelve dashes 30° apart, each 18° long with a 12° gap; e.g. at angle 45 the dashes start
        // at 45°, 75°, 105° and so on.
        for (int i = 0; i < 12; i++) {
            canvas.drawArc(oval, angle + i * 30, 18, false, paint);
        }
    }
}
