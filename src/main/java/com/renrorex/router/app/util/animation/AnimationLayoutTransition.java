/*
 * Slides single views in or out and installs one LayoutTransition that every ViewGroup handed to
 * this class shares. showView and hideView play a 500 ms TranslateAnimation of the view's own
 * height while they switch it between GONE and VISIBLE. The constructors that take a Context
 * rebuild the four animators of the shared transition, so the most recent one decides how every
 * attached ViewGroup animates. The single-argument constructor and setViewInvisible only attach
 * the transition with whatever animators it already has.
 */
package com.renrorex.router.app.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

@TargetApi(11)
public class AnimationLayoutTransition {
    private static LayoutTransition mLayoutTransition = new LayoutTransition();
    private static TranslateAnimation mShowAction;
    private static TranslateAnimation mHiddenAction;
    /**
     * Read only while initAnimation builds the APPEARING and DISAPPEARING animators; showView and
     * hideView take their own direction argument instead.
     */
    private boolean IsTop = true;

    public static void showView(final View view, boolean IsTop) {
        // Y goes from -1 or 1 times the view's own height to 0, so IsTop true drops the view in
        // from one height above its place, and false raises it from one height below.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                IsTop ? -1 : 1, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        // Does nothing unless the view is GONE, so a repeated call while the view is already shown
        // starts no second slide.
        if (view.getVisibility() == View.GONE) {
            view.startAnimation(mShowAction);
            view.setVisibility(View.VISIBLE);
            mShowAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    public AnimationLayoutTransition(ViewGroup parentView) {
        parentView.setLayoutTransition(mLayoutTransition);
    }

    @SuppressLint("InlinedApi")
    public AnimationLayoutTransition(Context context, ViewGroup parentView) {
        initAnimation(context);
        parentView.setLayoutTransition(mLayoutTransition);
    }

    @SuppressLint("InlinedApi")
    public AnimationLayoutTransition(Context context, ViewGroup parentView, boolean IsTop) {
        this.IsTop = IsTop;
        initAnimation(context);
        parentView.setLayoutTransition(mLayoutTransition);
    }

    public static void setViewInvisible(ViewGroup parentView) {
        parentView.setLayoutTransition(mLayoutTransition);
    }

    @SuppressLint("InlinedApi")
    private void initAnimation(Context context) {

        // LayoutTransition sets each child's real start and end bounds on a change animator, so
        // these 0 and 1 values only name the left, top, right and bottom properties that it
        // animates.
        PropertyValuesHolder left = PropertyValuesHolder.ofInt("left", 0, 1);
        PropertyValuesHolder top = PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder right = PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder bottom = PropertyValuesHolder.ofInt("bottom", 0, 1);
        // Scale runs 1, 0, 1, so a shifted child shrinks to nothing halfway through and grows back
        // in its new place.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f, 1f);

        // CHANGE_APPEARING ：当对ViewGroup 的子View 造成影响的时候， 由于伸展或收缩导致所有View的重新布局的时候，重新布局的View 的过渡变化。
        final ObjectAnimator changeIn = ObjectAnimator.ofPropertyValuesHolder(
                context, left, top, right, bottom, scaleX, scaleY).setDuration(7000);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, changeIn);
        changeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
                // Restores full scale if the animator ends early, between keyframes.
                view.setScaleX(1);
                view.setScaleY(1);
            }
        });

        // CHANGE_DISAPPEARING  当对ViewGroup 的子View 造成影响的时候， 由于伸展或收缩导致所有View的重新布局的时候，重新布局的View 的消失的过渡变化。
        Keyframe rotate_key_0 = Keyframe.ofFloat(0f, 0f);
        // Keyframes at fractions 0, 0.9999 and 1 spin the view a full 360 degrees and then snap
        // the rotation to 0 at the very end, which looks the same on screen but leaves the value
        // at 0.
        Keyframe rotate_key_1 = Keyframe.ofFloat(0.9999f, 360f);
        Keyframe rotate_key_2 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe("rotation", rotate_key_0, rotate_key_1, rotate_key_2);
        final ObjectAnimator changeOut = ObjectAnimator.ofPropertyValuesHolder(context, left, top, right, bottom, rotate).setDuration(3000);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, changeOut);
        changeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
                view.setRotation(0);
            }
        });

        // APPEARING  另外由于重新布局产生的View对象的显示的过渡变化
        ObjectAnimator anim = ObjectAnimator.ofFloat(null, "translationY", new float[]{IsTop ? -180f : 180f, 0f}).setDuration(500);
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, anim);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
            }
        });


        // DISAPPEARING  不因为重新布局而产生的ViewGroup对象的消失的过渡变化
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(null, "translationY", new float[]{IsTop ? 0f : -180f, IsTop ? -180f : 0f}).setDuration(3000);
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, anim1);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
                view.setTranslationY(IsTop ? -180f : 0);
            }
        });

    }

    public static void hideView(final View view, boolean IsTop) {
        // Y goes from 0 to -1 or 1 times the view's height, so IsTop true slides the view up out
        // of its place and false slides it down.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, IsTop ? -1 : 1);
        mHiddenAction.setDuration(500);
        // Acts only on a VISIBLE view, so a view that is INVISIBLE is left alone just as a GONE
        // one is.
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(mHiddenAction);
            view.setVisibility(View.GONE);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
}
