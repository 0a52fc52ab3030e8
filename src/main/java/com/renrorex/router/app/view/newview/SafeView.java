/*
 * Draws a square, animated security-check indicator in three stages held in state: an icon
 * rotating over a fading shield, then the icon spinning without end, then a ring of 36 dots of
 * which a share set by mark, a percentage, turns white. A single Animation instance drives every
 * stage: its applyTransformation only stores the interpolated time in progress and invalidates,
 * and onDraw reads state and progress to paint and to move from stage 1 to 2. Callers run
 * startAnimation first, then disPlayProgress or showPercent to reach stage 3; the
 * AnimationEndListener is called from onDraw once stage 3 draws with progress 1.
 */
package com.renrorex.router.app.view.newview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.renrorex.router.app.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SafeView extends View {

    /**
     * Drawing stage read by onDraw; stages 1 and 2 draw the bitmaps, stage 3 draws the dot ring.
     */
    int state = 1;
    //1:第一状态
    //2:第二状态
    //3:第三状态

    int mark = 65;

    int shieldWidth;
    int shieldHeight;
    Paint progressPaint;
    Paint trackPaint;
    Paint shieldPaint;
    Bitmap iconBitmap;
    Bitmap shieldBitmap;
    /**
     * Distance from the ring's centre to each dot, set in init to half the icon's shorter side.
     */
    float radius;
    int viewWidth;
    int viewHeight;
    final int dotRadius = 8;
    Paint textPaint;
    Animation animation;
    int duration = 2333;
    float density;
    /**
     * Interpolated time of the running pass, from 0 to 1; showPercent also sets it straight to 1.
     */
    float progress;

    public SafeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        init();
    }

    public SafeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        init();
    }

    /**
     * Scales dp by screen density and adds 0.5 without truncating, so 10 dp at density 2.0 gives
     * 20.5.
     */
    private float dip2PX(int sizeDP) {
        return (float) sizeDP * density + 0.5f;
    }

    private void init() {
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        // Integer division happens before widening: a 101 by 120 icon gives 50, not 50.5.
        radius = Math.min(iconBitmap.getWidth(), iconBitmap.getHeight()) / 2;

        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        shieldWidth = shieldBitmap.getWidth();
        shieldHeight = shieldBitmap.getHeight();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(getResources().getColor(R.color.white));

        trackPaint = new Paint();
        trackPaint.setColor(getResources().getColor(R.color.safe_gray));
        trackPaint.setAntiAlias(true);

        shieldPaint = new Paint();
        shieldPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(100);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void startAnimation() {
        // Built once and reused; later stages only change its duration and repeat settings.
        if (animation == null) {

            animation = new RotateAnimationc();
            animation.setDuration(1800);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(0);

        }

        // Each call restarts from stage 1, so onDraw fades the shield again and later switches to
        // stage 2.
        state = 1;

        startAnimation(animation);

    }

    public class RotateAnimationc extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Only records the time; onDraw turns it into a rotation, an alpha or a dot count
            // depending on state.
            progress = interpolatedTime;
            invalidate();
        }
    }

    /**
     * Stage 2 restarts the same instance to repeat forever at 1700 ms per turn until another stage
     * clears it.
     */
    private void startAniamtion2() {
        animation.setDuration(1700);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        startAnimation(animation);
    }

    void startAniamtion3() {
        // Clearing first stops the endless repeat from stage 2 before the single 800 ms pass that
        // fills the dots.
        clearAnimation();
        animation.setDuration(800);
        animation.setRepeatCount(0);
        startAnimation(animation);
    }

    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();

        // Stops the running pass so applyTransformation no longer updates progress or invalidates.
        if (animation != null) {
            animation.cancel();
        }

        clearAnimation();
        // The bitmaps are decoded again in onAttachedToWindow before states 1 and 2 draw them.
        if (iconBitmap != null) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (iconBitmap == null) {
            iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        }
        if (shieldBitmap == null) {
            shieldBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        }
    }

    public void showPercent(int mark) {
        // Skips the fill pass: with progress at 1 the next draw shows the full share of dots at
        // once and calls the listener.
        state = 3;
        progress = 1;
        this.mark = mark;
        clearAnimation();
        invalidate();
    }

    public void setDuring(int during) {
        this.duration = during;

        // The animation is only created by startAnimation, so that must have run before this.
        animation.setDuration(this.duration);
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas c) {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();


        switch (state) {
            case 1:
                Matrix matrix = new Matrix();
                matrix.setTranslate(viewWidth / 2 - shieldWidth / 2,
                        viewHeight / 2 - shieldHeight / 2);

                // Shield alpha follows 1 - progress: progress 0.5 gives 127, it holds at 51 for
                // progress from 0.8 up to just below 1, and is 0 at exactly 1.
                if (1 - progress > 0.2) {
                    shieldPaint.setAlpha((int) (255.0 * (1 - progress)));
                } else if (1 - progress > 0) {
                    shieldPaint.setAlpha(51);
                } else {
                    shieldPaint.setAlpha(0);
                }

                c.drawBitmap(shieldBitmap, matrix, shieldPaint);

                Matrix matrix2 = new Matrix();
                matrix2.reset();
                matrix2.postTranslate(getWidth() / 2 - iconBitmap.getWidth() / 2,
                        getHeight() / 2 - iconBitmap.getHeight() / 2);
                // Translating first and then rotating about the view centre spins the icon in
                // place by progress times 360 degrees.
                matrix2.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                c.drawBitmap(iconBitmap, matrix2, null);

                c.save();
                c.restore();

                // Reached when the 1800 ms pass ends at time 1; switching here hands over to the
                // endless stage 2 loop.
                if (progress == 1) {
                    state = 2;
                    startAniamtion2();
                }

                break;
            case 2:
                Matrix matrix3 = new Matrix();
                matrix3.reset();
                matrix3.postTranslate(getWidth() / 2 - iconBitmap.getWidth() / 2,
                        getHeight() / 2 - iconBitmap.getHeight() / 2);
                matrix3.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                c.drawBitmap(iconBitmap, matrix3, null);

                c.save();
                c.restore();
                break;
            case 3:

                // Moves the origin to the top middle so each dot sits radius above the vertical
                // centre.
                c.translate(viewWidth / 2, 0);

                // 36 steps of 10 degrees make a full turn of gray track dots and leave the canvas
                // rotation back where it started.
                for (int i = 0; i < 36; i++) {
                    c.drawCircle(0, viewHeight / 2 - radius, 8, trackPaint);
                    c.rotate(10, 0, viewHeight / 2);
                }

                c.save();
                c.restore();

                // The bound is a float: with progress 1 and mark 65 it is 23.4, so dots 0 to 23
                // turn white; at progress 0.5 it is 11.7, giving 12 dots.
                for (int i = 0; i < 36 * progress * mark / 100; i++) {
                    c.drawCircle(0, viewHeight / 2 - radius, 8, progressPaint);
                    c.rotate(10, 0, viewHeight / 2);
                }
                c.save();

                // Checked on every draw, so each redraw at progress 1 calls the listener again.
                if (progress == 1) {
                    if (animationEndListener != null) {
                        animationEndListener.call();

                    }
                }
                break;
        }
        super.onDraw(c);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Forces a square of the smaller spec size, so a 400 by 600 spec gives 400 by 400.
        int size = viewWidth < viewHeight ? viewWidth : viewHeight;
        setMeasuredDimension(size, size);
    }

    private AnimationEndListener animationEndListener;

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    public interface AnimationEndListener {
        void call();
    }

    /**
     * Waits the given milliseconds with an RxJava timer, then on the main thread switches to stage
     * 3 and runs the fill pass toward percent.
     */
    public void disPlayProgress(int during, final int percent) {
        Observable.timer(during, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                               @Override
                               public void call(Long aLong) {
                                   mark = percent;
                                   state = 3;
                                   startAniamtion3();
                               }
                           },
                        new Action1<Throwable>() {
                            // Errors from the timer are dropped without any action.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
    }
}
