/*
 * setProgress stores the value and, unless a fade is already running, saves it to the StateManager
 * and runs a 300 ms alpha dip. When the dip ends, the text is updated from the latest progress and
 * the manager's checkState is called. The mMorphingInProgress flag is what keeps fades from
 * overlapping.
 */
package com.renrorex.router.app.view.loadingprogressbar.LoadingButton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that shows a job's progress: 0 idle (its own text), 1 to 99 the percentage, 100 done,
 * -1 failed. A change of state fades the button out and back in; a progress set during that fade
 * is kept by the state manager and shown when the fade ends.
 */
public class CircularProgressButton extends Button {

    private static final int DONE = 100;
    private static final int FAILED = -1;
    private CharSequence idleText;
    private int mProgress;
    private boolean mMorphingInProgress;
    private StateManager mStateManager;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taken once at construction, so text set later by setText is not what progress 0
        // restores.
        idleText = getText();
        mStateManager = new StateManager(this);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        if (mMorphingInProgress) {
            // During a fade only the field changes; the text shown at the end reads mProgress, so
            // the latest value wins.
            return;
        }
        mStateManager.saveProgress(this);
        morph(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mMorphingInProgress = false;
                showProgress();
                mStateManager.checkState(CircularProgressButton.this);
            }
        });
    }

    private void morph(final OnAnimationEndListener listener) {
        mMorphingInProgress = true;
        // Dims to 40% and back rather than hiding the button.
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f, 1f);
        fade.setDuration(300);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
        fade.start();
    }

    private void showProgress() {
        if (mProgress == 0) {
            setText(idleText);
        } else if (mProgress == DONE) {
            setText(android.R.string.ok);
        } else if (mProgress == FAILED) {
            setText(android.R.string.dialog_alert_title);
        } else {
            // Any other value, including ones out of range such as 150 or -5, shows as a
            // percentage.
            setText(mProgress + "%");
        }
    }
}
