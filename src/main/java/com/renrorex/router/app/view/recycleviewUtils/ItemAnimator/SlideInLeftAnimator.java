/*
 * Slides RecyclerView items in from the left and out to the left by moving each item view's
 * horizontal translation by the width of its root view. An entering item is first shifted off to
 * the left and then animated back to zero. A removed item is animated to the same off-screen
 * offset. A nonzero duration given at construction replaces both the add and the remove durations.
 */
package com.renrorex.router.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

public class SlideInLeftAnimator extends BaseItemAnimator {

    /**
     * Zero means getAddDuration or getRemoveDuration is used instead; for example, 300 makes both
     * animations last 300 ms.
     */
    long duration = 0;


    public SlideInLeftAnimator() {
    }

    public SlideInLeftAnimator(long duration) {
        this.duration = duration;
    }


    public SlideInLeftAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    @Override
    protected void prepareForEntrance(RecyclerView.ViewHolder holder) {
        ViewCompat.setTranslationX(holder.itemView, -holder.itemView.getRootView().getWidth());
    }

    @Override
    protected void animateExit(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationX(-holder.itemView.getRootView().getWidth())
                .setDuration(duration == 0 ? getRemoveDuration() : duration)
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    protected void animateEntrance(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationX(0)
                .setDuration(duration == 0 ? getAddDuration() : duration)
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

}
