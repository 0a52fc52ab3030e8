/*
 * Animates RecyclerView rows through ViewCompat property animators: a new row starts one
 * row-height above its slot and fully transparent, then slides down and fades in. A removed row
 * slides up by its height and fades out. Durations, start delays and end listeners come from
 * BaseItemAnimator, and one interpolator serves both directions.
 */
package com.renrorex.router.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

/**
 * Items come in falling from above their place (their own height up, fading in) and leave by
 * rising and fading out.
 */
public class SlideInDownAnimator extends BaseItemAnimator {

    public SlideInDownAnimator(Interpolator interpolator) {
        // Stored in the inherited field that both animateEntrance and animateExit pass to
        // setInterpolator.
        mInterpolator = interpolator;
    }

    @Override
    protected void prepareForEntrance(RecyclerView.ViewHolder holder) {
        // Uses the row's current laid-out height, so a row whose height is still 0 gets no offset
        // and only fades in.
        ViewCompat.setTranslationY(holder.itemView, -holder.itemView.getHeight());
        ViewCompat.setAlpha(holder.itemView, 0);
    }

    @Override
    protected void animateEntrance(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    @Override
    protected void animateExit(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(-holder.itemView.getHeight())
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }
}
