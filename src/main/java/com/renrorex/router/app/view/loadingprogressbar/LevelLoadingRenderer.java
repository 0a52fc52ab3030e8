/*
 * Draws up to three concentric arcs, each ring two stroke widths inside the one before. The
 * progress, scaled by each ring's speed, gives both that ring's start angle and its sweep. In
 * small bounds, the loop stops at the first ring left with no radius.
 */
package com.renrorex.router.app.view.loadingprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * Draws the connecting mark: three rings in three shades, each an arc that turns at its own pace
 * and grows and shrinks, so the levels overtake one another.
 */
public class LevelLoadingRenderer {

    private static final int[] LEVEL_COLORS = {Color.rgb(0xFF, 0x8C, 0x00), Color.rgb(0xFF, 0xB2, 0x4D), Color.rgb(0xFF, 0xD8, 0x99)};
    private static final float[] LEVEL_SPEEDS = {1.0f, 1.5f, 2.0f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    /**
     * 56 dp in pixels, which LoadingDrawable reports as its intrinsic size.
     */
    final int size;

    public LevelLoadingRenderer(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 3 * density;
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /** Draws the mark at progress (0..1 of one turn of the slowest ring) into bounds. */
    void draw(Canvas canvas, Rect bounds, float progress) {
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // Inset by a full stroke width so the outer ring's round caps stay inside the bounds.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - strokeWidth;
        for (int level = 0; level < LEVEL_COLORS.length; level++) {
            float r = radius - level * strokeWidth * 2;
            if (r <= 0) {
                break;
            }
            float turn = progress * LEVEL_SPEEDS[level];
            // The sweep runs from 40° up to 240° and back over each unit of turn; e.g. turn 0.5
            // gives 240° and turn 1 gives 40°.
            float sweep = 40 + 200 * (float) Math.abs(Math.sin(Math.PI * turn));
            paint.setColor(LEVEL_COLORS[level]);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            // Minus 90° puts turn 0 at the top, since drawArc measures 0° from 3 o'clock.
            canvas.drawArc(oval, 360 * turn - 90, sweep, false, paint);
        }
    }
}
