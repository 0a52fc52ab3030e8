/*
 * explode() snapshots the view into a bitmap, samples a 15 by 15 grid of its pixels into specks
 * placed where the view sits in this layer, hides the view and starts a one-second animator for
 * the burst. Each frame sets the burst's progress and redraws. onDraw moves every speck along its
 * random velocity plus a falling term, and fades and shrinks it. When the animator ends, the burst
 * is dropped from the list.
 */
package com.renrorex.router.app.view.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A see-through layer over a window's content in which a view bursts: explode(view) hides the view
 * and scatters its pixels as flying, fading specks.
 */
public class ExplosionField extends View {

    /**
     * Specks per side, so 225 per burst.
     */
    private static final int GRID = 15;
    private final List<Burst> bursts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final int[] location = new int[2];

    public ExplosionField(Context context) {
        super(context);
    }

    /** Lays a field over the activity's window content. */
    public static ExplosionField attach2Window(Activity activity) {
        // The field fills the content root and, being added last, is drawn on top of the other
        // content.
        ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    private static class Speck {
        float x;
        float y;
        float dx;
        float dy;
        float radius;
        int color;
    }

    private static class Burst {
        final List<Speck> specks = new ArrayList<>();
        float progress;
    }

    public void explode(final View view) {
        // A view that is not yet laid out has nothing to snapshot, so it is hidden without a
        // burst.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        getLocationInWindow(location);
        // Both positions are window coordinates, so their difference places the burst in this
        // field's own coordinates.
        left -= location[0];
        top -= location[1];
        final Burst burst = new Burst();
        Rect bounds = new Rect(left, top, left + view.getWidth(), top + view.getHeight());
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                // Samples the centre of each grid cell; e.g. a 300 px wide view gives x = 10, 30,
                // and so on up to 290.
                int px = (int) ((i + 0.5f) * bitmap.getWidth() / GRID);
                int py = (int) ((j + 0.5f) * bitmap.getHeight() / GRID);
                Speck speck = new Speck();
                speck.color = bitmap.getPixel(px, py);
                speck.x = bounds.left + px;
                speck.y = bounds.top + py;
                // dx spans ±1 view width over the animation; dy runs from -1.4 to +0.6 view
                // heights, so most specks fly up first.
                speck.dx = (random.nextFloat() - 0.5f) * bounds.width() * 2;
                speck.dy = (random.nextFloat() - 0.7f) * bounds.height() * 2;
                // Half a cell's width, but at least 2 px; a 300 px wide view gives 10.
                speck.radius = Math.max(2, bounds.width() / (float) GRID / 2);
                burst.specks.add(speck);
            }
        }
        // The colours have already been copied out, so the bitmap can be freed at once.
        bitmap.recycle();
        view.setVisibility(View.INVISIBLE);
        bursts.add(burst);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                burst.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bursts.remove(burst);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Burst burst : bursts) {
            float t = burst.progress;
            for (Speck speck : burst.specks) {
                paint.setColor(speck.color);
                paint.setAlpha((int) (alphaOf(speck.color) * (1 - t)));
                // At progress t a speck sits at its start plus t times its velocity, pulled down
                // by 400·t² px; its alpha falls to 0 and its radius to half. At t = 0.5 the drop
                // is 100 px.
                canvas.drawCircle(speck.x + speck.dx * t, speck.y + speck.dy * t + 400 * t * t, speck.radius * (1 - t / 2), paint);
            }
        }
    }

    private static int alphaOf(int color) {
        // The unsigned shift keeps the top byte as 0..255 instead of a negative number.
        return color >>> 24;
    }
}
