/*
 * An animator turns a 0 to 360 degree sweep every two seconds, and each frame redraws three rings,
 * the beam wedge and the score arc. Three flags govern it: stopRotate hides the beam and blocks
 * start, ended blocks start for good, and a non-null animator means a sweep is running. Detaching
 * from the window stops the sweep but does not set ended, so start works again after the view is
 * reattached.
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
 * The Wi-Fi check's radar: a beam sweeps round from its start angle while the check runs; when the
 * score is in, the dial shows it as an arc (setCodeangel, in degrees of a full turn for 100).
 * stop() halts the sweep, start() resumes it unless setStopRoate(true) keeps the beam still;
 * stopThread() ends it for good.
 */
public class RadarView extends View {

    private final Paint beamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float startAngle;
    private float sweep;
    private int codeAngle;
    private boolean stopRotate;
    private boolean ended;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        beamPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.argb(0x88, 0xFF, 0xFF, 0xFF));
        circlePaint.setStrokeWidth(2);
        scorePaint.setStyle(Paint.Style.STROKE);
        scorePaint.setColor(Color.WHITE);
        scorePaint.setStrokeWidth(8);
    }

    public void start() {
        // The animator check makes repeated calls harmless, and the flags keep start from reviving
        // a beam that was held still or ended.
        if (ended || stopRotate || animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        // Linear timing keeps the beam's speed even, 180 degrees a second.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // sweep is added to startAngle in onDraw, so the beam turns from wherever setStart
                // placed it.
                sweep = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** The angle (degrees) the beam starts from. */
    public void setStart(int angle) {
        startAngle = angle;
        // Resetting sweep makes the next draw show the beam at the new start angle; a running
        // animator overwrites sweep on its next frame.
        sweep = 0;
        invalidate();
    }

    public void setStopRoate(boolean stop) {
        stopRotate = stop;
        // Clearing the flag does not restart the sweep; start must be called again.
        if (stop) {
            stop();
        }
    }

    /** The score's arc, in degrees (360 for full marks). */
    public void setCodeangel(int angle) {
        codeAngle = angle;
        invalidate();
    }

    public void stopThread() {
        ended = true;
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off so the thick score stroke stays inside the view: a 200 px
        // square gives a radius of 92.
        float radius = Math.min(cx, cy) - scorePaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3, circlePaint);
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (!stopRotate) {
            // A 45-degree wedge trailing the beam position: at startAngle 0 and sweep 90 it spans
            // 45 to 90 degrees.
            canvas.drawArc(oval, startAngle + sweep - 45, 45, true, beamPaint);
        }
        if (codeAngle > 0) {
            // -90 starts the arc at the top; Android angles run clockwise from three o'clock, so
            // an arc of 180 fills the right half of the dial.
            canvas.drawArc(oval, -90, codeAngle, false, scorePaint);
        }
    }
}
