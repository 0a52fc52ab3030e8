/*
 * Each constant hands out a new BaseEffects whose setupAnimation adds one property animator on the
 * given view, so every call gives an effect with its own set and its own duration.
 */
package com.renrorex.router.app.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * The dialogs' entrance animations: Fadein fades the dialog in, Shake shakes it sideways (to draw
 * the eye to a warning).
 */
public enum Effectstype {

    Fadein {
        @Override
        public BaseEffects getAnimator() {
            return new BaseEffects() {
                @Override
                protected void setupAnimation(AnimatorSet animatorSet, View view) {
                    // Alpha runs from 0 to 1 over mDuration, so the view starts fully transparent.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration));
                }
            };
        }
    },
    Shake {
        @Override
        public BaseEffects getAnimator() {
            return new BaseEffects() {
                @Override
                protected void setupAnimation(AnimatorSet animatorSet, View view) {
                    // translationX in pixels swings through ever smaller steps, ±25, ±25, ±15 and
                    // ±6, then comes back to rest at 0.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX",
                            0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(mDuration));
                }
            };
        }
    };

    public abstract BaseEffects getAnimator();
}
