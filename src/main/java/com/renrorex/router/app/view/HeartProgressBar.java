/*
 * Draws a heart from two cubic curves fitted to the view's size and scales it about the centre by
 * a factor the animator drives between 0.7 and 1. start creates the animator only once. Detaching
 * from the window cancels and drops it, so a later start builds a new one.
 */
package com.renrorex.router.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waiting mark of the favourite-device dialog: a heart that beats (grows and shrinks) from
 * start() on.
 */
public class HeartProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private float scale = 1f;
    private ValueAnimator animator;

    public HeartProgressBar(Context context) {
        this(context, null);
    }

    public HeartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        paint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        if (animator != null) {
            // A second call while the animator exists is ignored, so only one animator ever drives
            // scale.
            return;
        }
        animator = ValueAnimator.ofFloat(0.7f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE repeats makes the heart grow over 600 ms and shrink over the next
        // 600 ms without end.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (Float) animation.getAnimatedValue();
                // Each frame redraws with the new scale; the path itself is rebuilt in onDraw, so
                // it follows size changes too.
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        heart.reset();
        // Both curves start and end at the bottom point, and the two lobes meet at 30 % of the
        // height; control points at -0.1 and 1.1 of the width reach past the edges to round the
        // lobes. Before start is called, scale is 1 and the heart is drawn at full size.
        heart.moveTo(w / 2, h * 0.9f);
        heart.cubicTo(-w * 0.1f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2, h * 0.3f);
        heart.cubicTo(w * 0.8f, -h * 0.1f, w * 1.1f, h * 0.45f, w / 2, h * 0.9f);
        heart.close();
        canvas.save();
        // Scaling about the centre keeps the heart centred as it shrinks, and save and restore
        // keep the scale from reaching later drawing on this canvas.
        canvas.scale(scale, scale, w / 2, h / 2);
        canvas.drawPath(heart, paint);
        canvas.restore();
    }
}
