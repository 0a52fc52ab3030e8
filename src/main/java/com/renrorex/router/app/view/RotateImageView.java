/*
 * Spins the image by animating its rotation property through a full turn each second. It starts
 * when the view is both attached and visible, and stops when the view is hidden or detached. The
 * stopped flag, set by StopAnimator(), keeps a later attach from restarting the spin; making the
 * view visible again clears it and spins once more.
 */
package com.renrorex.router.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * A spinning image (the "checking" marks): turns round once a second while it is shown, until
 * StopAnimator().
 */
public class RotateImageView extends ImageView {

    private ObjectAnimator animator;
    /**
     * Set by StopAnimator() and cleared only by setVisibility(VISIBLE); while it is set,
     * startAnimator does nothing.
     */
    private boolean stopped;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            startAnimator();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            stopped = false;
            startAnimator();
        } else {
            cancelAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    private void startAnimator() {
        // Never runs two animators at once, and never starts before attach, since
        // onAttachedToWindow starts it then.
        if (animator != null || stopped || !isAttachedToWindow()) {
            return;
        }
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            // Cleared so the next startAnimator builds a new animator; a cancelled spin leaves the
            // rotation where it stopped, except in StopAnimator.
            animator = null;
        }
    }

    /** Stops the turning and sets the image upright. */
    public void StopAnimator() {
        stopped = true;
        cancelAnimator();
        setRotation(0);
    }
}
