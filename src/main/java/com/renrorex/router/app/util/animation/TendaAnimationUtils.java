/*
 * Builds looping property animations with the nineoldandroids library and returns them unstarted,
 * one AnimatorSet per view, for the caller to start and stop. initAlphaAnim and initScale stagger
 * their views through start delays, so starting the whole array at once makes the views pulse in
 * turn. The initAlphaScaleAnim overloads start every view together. initRotate spins a single
 * view, and upAnimationView attaches a slide-down that sets a given visibility when it finishes.
 */
package com.renrorex.router.app.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class TendaAnimationUtils {
    public static AnimatorSet[] initAlphaAnim(View[] views) {
        AnimatorSet[] animatorSets = new AnimatorSet[views.length];
        for (int i = 0; i < views.length; i++) {
            AnimatorSet animSetXY = new AnimatorSet();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(views[i], "alpha", 1, 0);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatMode(ValueAnimator.REVERSE);
            animSetXY.play(alpha);
            animSetXY.setDuration(600);
            // The delay is i*600/3 = 200 ms per index, a third of the 600 ms fade, so view 0
            // starts at 0 ms, view 1 at 200 ms and view 2 at 400 ms.
            animSetXY.setStartDelay(i * 600 / 3);
            animatorSets[i] = animSetXY;

        }
        return animatorSets;
    }

    public static AnimatorSet[] initAlphaScaleAnim(ImageView[] views) {
        AnimatorSet[] animatorSets = new AnimatorSet[views.length];
        for (int i = 0; i < views.length; i++) {
            AnimatorSet animSetXY = new AnimatorSet();
            // No start delays here, so all views grow from 1x to 3x together while fading from
            // 0.18 to 0.045, and each 4800 ms cycle restarts from the start values.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(views[i], "alpha", 0.18f, 0.045f);
            ObjectAnimator sa1 = ObjectAnimator.ofFloat(views[i], "scaleX", 1f, 3f);
            ObjectAnimator sa2 = ObjectAnimator.ofFloat(views[i], "scaleY", 1f, 3f);
            // The repeat counts sit on the child animators because the set itself does not loop;
            // setDuration on the set then gives each child 4800 ms.
            sa1.setRepeatCount(ValueAnimator.INFINITE);
            sa2.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            animSetXY.play(alpha).with(sa1).with(sa2);
            animSetXY.setDuration(4800);
            animatorSets[i] = animSetXY;
        }
        return animatorSets;
    }

    /**
     * Same as the overload above, but with an alpha range the caller chooses; for example, 0.3f to
     * 0f fades further than the fixed 0.18 to 0.045.
     */
    public static AnimatorSet[] initAlphaScaleAnim(ImageView[] views, float alphaStart, float alphaEnd) {
        AnimatorSet[] animatorSets = new AnimatorSet[views.length];
        for (int i = 0; i < views.length; i++) {
            AnimatorSet animSetXY = new AnimatorSet();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(views[i], "alpha", alphaStart, alphaEnd);
            ObjectAnimator sa1 = ObjectAnimator.ofFloat(views[i], "scaleX", 1, 3f);
            ObjectAnimator sa2 = ObjectAnimator.ofFloat(views[i], "scaleY", 1, 3f);
            sa1.setRepeatCount(ValueAnimator.INFINITE);
            sa2.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            animSetXY.play(alpha).with(sa1).with(sa2);
            animSetXY.setDuration(4800);
            animatorSets[i] = animSetXY;

        }
        return animatorSets;
    }

    public static Animator initRotate(View v) {
        ObjectAnimator rotate = ObjectAnimator.ofFloat(v, "rotation", 0, 360);
        rotate.setDuration(1000);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the speed constant across the wrap from 360 back to 0, so each
        // one-second turn runs into the next with no slowdown.
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    public static AnimatorSet[] initScale(View[] views) {
        AnimatorSet[] animatorSets = new AnimatorSet[views.length];
        for (int i = 0; i < views.length; i++) {
            ObjectAnimator sa1 = ObjectAnimator.ofFloat(views[i], "scaleX", 1, 3f);
            ObjectAnimator sa2 = ObjectAnimator.ofFloat(views[i], "scaleY", 1, 3f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(views[i], "alpha", 0.25f, 0.08f);
            sa1.setRepeatCount(ValueAnimator.INFINITE);
            sa2.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.play(alpha).with(sa1).with(sa2);
            animSetXY.setDuration(1200);
            // 400 ms per index, so with 1200 ms cycles three views start at 0, 400 and 800 ms and
            // stay a third of a cycle apart.
            animSetXY.setStartDelay(i * 400);
            animatorSets[i] = animSetXY;

        }
        return animatorSets;
    }

    private static void upAnimationView(final View view,
                                        final int visibility) {
        // Y goes from 0 to 1.0 times the view's own height, which moves the view down out of its
        // place by its full height over 800 ms.
        final TranslateAnimation animation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
        try {
            animation.setDuration(800);
            view.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {

                    // Visibility changes only when the animation ends, so the view stays shown
                    // while it slides.
                    view.setVisibility(visibility);
                }
            });

        } catch (Throwable e) {
            throw e;
        }
    }

}
