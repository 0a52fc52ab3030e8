/*
 * Puts a view back in its unanimated state, so a reused item shows no leftover alpha, scale,
 * translation or rotation from an earlier animation.
 */
package com.renrorex.router.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Resets a view's animated properties to their defaults.
 */
public final class ViewHelper {
    public final static void clear(View item) {
        ViewCompat.setAlpha(item, 1);
        ViewCompat.setScaleY(item, 1);
        ViewCompat.setScaleX(item, 1);
        ViewCompat.setTranslationY(item, 0);
        ViewCompat.setTranslationX(item, 0);
        ViewCompat.setRotation(item, 0);
        ViewCompat.setRotationY(item, 0);
        ViewCompat.setRotationX(item, 0);
        // Integer division puts the pivot at the center; for example, a 200x101 view gets a pivot
        // of 100, 50.
        ViewCompat.setPivotY(item, item.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(item, item.getMeasuredWidth() / 2);
        ViewCompat.animate(item).setInterpolator(null).setStartDelay(0);
    }
}
