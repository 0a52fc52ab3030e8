/*
 * Each start() lets the subclass add its animators to the one shared set, sets the set's duration
 * to the absolute value of mDuration (700 ms unless changed) and plays it.
 */
package com.renrorex.router.app.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * A dialog's entrance animation: subclasses put their animators into the set for the view; start
 * plays them over the duration.
 */
public abstract class BaseEffects {

    private static final int DURATION = 700;
    protected long mDuration = DURATION;
    private final AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(AnimatorSet animatorSet, View view);

    public void start(View view) {
        setupAnimation(mAnimatorSet, view);
        // abs turns a negative setDuration value into a positive one, e.g. -300 plays for 300 ms.
        mAnimatorSet.setDuration(Math.abs(mDuration));
        mAnimatorSet.start();
    }

    public BaseEffects setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }
}
