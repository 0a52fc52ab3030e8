/*
 * Builds LayoutTransition objects whose four animators fade children in as they are added and out
 * as they are removed, and move the children that shift around them. getInstence hands out one
 * lazily created instance. getMyLayoutTransition returns a new transition for the caller to
 * attach, while setAniamtionLayoutTranslation builds the same one from the layout's own Context
 * and attaches it directly. Each call makes fresh animators, but the four bounds holders are
 * instance fields that every change animator shares.
 */
package com.renrorex.router.app.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MyLayoutTransition {
    /**
     * LayoutTransition replaces these 0 and 1 values with each child's real bounds, so the holders
     * only name left, top, right and bottom.
     */
    PropertyValuesHolder leftHolder = PropertyValuesHolder.ofInt("left", 0, 1);
    PropertyValuesHolder topHolder = PropertyValuesHolder.ofInt("top", 0, 1);
    PropertyValuesHolder rightHolder = PropertyValuesHolder.ofInt("right", 0, 1);
    PropertyValuesHolder bottomHolder = PropertyValuesHolder.ofInt("bottom", 0, 1);
    private static MyLayoutTransition mAnimationLayout = null;

    public static MyLayoutTransition getInstence() {
        if (mAnimationLayout == null) {
            mAnimationLayout = new MyLayoutTransition();
        }
        return mAnimationLayout;
    }

    //出现的动画
    public ObjectAnimator getAppearingTranslation(Context context) {

        // Fades an added child from fully transparent to opaque; the target is filled in with that
        // child when the transition runs.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(context, PropertyValuesHolder.ofFloat("alpha", new float[]{0f, 1f}));
        return anim;
    }

    //左右边View出现的动画
    public ObjectAnimator getChangeAppearingTranslation(Context context) {

        // translationY runs 1, 2, 1 px over the animation, so a shifted child moves between 1 and
        // 2 px below its laid-out place.
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("translationY", 1f, 2f, 1f);

        final ObjectAnimator changeIn = ObjectAnimator.ofPropertyValuesHolder(
                context, leftHolder, topHolder, rightHolder, bottomHolder, scaleY).setDuration(5000);
        changeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
                view.setScaleX(1);
            }
        });

        return changeIn;
    }

    //左右边View消失的动画
    public ObjectAnimator getChangeDisAppearingTranslation(Context context) {
        Keyframe key_0 = Keyframe.ofFloat(0f, 0f);
        // translationY keyframes at fractions 0, 0.5 and 1 take the values 0, 2 and 0 px, so a
        // child that shifts after a removal dips 2 px halfway through and ends at offset 0.
        Keyframe key_1 = Keyframe.ofFloat(0.5f, 2f);
        Keyframe key_2 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder alphaFrame = PropertyValuesHolder.ofKeyframe("translationY", key_0, key_1, key_2);
        final ObjectAnimator changeIn = ObjectAnimator.ofPropertyValuesHolder(
                context, leftHolder, topHolder, rightHolder, bottomHolder, alphaFrame).setDuration(5000);
        changeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
                view.setScaleX(1);
            }
        });

        return changeIn;
    }

    //消失的动画
    public ObjectAnimator getDisAppearingTranslation(Context context) {
        // Fades a removed child from opaque to fully transparent before LayoutTransition drops it
        // from the layout.
        final ObjectAnimator disapperAnimator = ObjectAnimator.ofPropertyValuesHolder(context, PropertyValuesHolder.ofFloat("alpha",
                new float[]{1f, 0f}));
        return disapperAnimator;
    }

    public LayoutTransition getMyLayoutTransition(Context context) {
        final LayoutTransition transitioner = new LayoutTransition();
        transitioner.setAnimator(LayoutTransition.APPEARING, getAppearingTranslation(context));
        transitioner.setAnimator(LayoutTransition.DISAPPEARING, getDisAppearingTranslation(context));
        transitioner.setAnimator(LayoutTransition.CHANGE_APPEARING, getChangeAppearingTranslation(context));
        transitioner.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, getChangeDisAppearingTranslation(context));
        return transitioner;

    }

    public void setAniamtionLayoutTranslation(ViewGroup layout) {
        final LayoutTransition transitioner = new LayoutTransition();
        transitioner.setAnimator(LayoutTransition.APPEARING, getAppearingTranslation(layout.getContext()));
        transitioner.setAnimator(LayoutTransition.DISAPPEARING, getDisAppearingTranslation(layout.getContext()));
        transitioner.setAnimator(LayoutTransition.CHANGE_APPEARING, getChangeAppearingTranslation(layout.getContext()));
        transitioner.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, getChangeDisAppearingTranslation(layout.getContext()));
        layout.setLayoutTransition(transitioner);
    }
}
