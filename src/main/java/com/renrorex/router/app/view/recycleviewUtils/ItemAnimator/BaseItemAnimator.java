/*
 * Keeps each animated holder in one of four lists. animateRemove and animateAdd queue it as
 * pending; runPendingAnimations moves it to a running list and calls the subclass. The Default
 * listeners take it out and report it finished when its property animation ends. isRunning stays
 * true while any list is non-empty, and dispatchFinishedWhenDone reports all animations done once
 * they are all empty. endAnimation and endAnimations cut this short, reporting holders still
 * pending as finished.
 */
package com.renrorex.router.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Base of the list item animators: a subclass says where an added item starts
 * (prepareForEntrance) and how it comes in (animateEntrance) and how a removed item leaves
 * (animateExit). Removals play before additions; each item waits a little after the one above it.
 * Moves and changes are not animated.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * Starts as linear; subclasses read it and may replace it.
     */
    protected Interpolator mInterpolator = new LinearInterpolator();

    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();

    protected abstract void prepareForEntrance(RecyclerView.ViewHolder holder);

    protected abstract void animateEntrance(RecyclerView.ViewHolder holder);

    protected abstract void animateExit(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Stops any animation still on the view. If the holder was already pending, that earlier
        // entry is reported finished before the holder is queued again.
        endAnimation(holder);
        ViewHelper.clear(holder.itemView);
        pendingRemovals.add(holder);
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        ViewHelper.clear(holder.itemView);
        // The subclass sets the starting state now, before the view is first drawn in its new
        // place.
        prepareForEntrance(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves finish at once with no animation, so false is returned and no later run is asked
        // for.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            // Added to the running list before the subclass starts it, so the end listener finds
            // it there.
            removeAnimations.add(holder);
            animateExit(holder);
        }
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            addAnimations.add(holder);
            animateEntrance(holder);
        }
        pendingAdditions.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        // Only holders still pending are reported finished here.
        if (pendingRemovals.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchAddFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Iterates over copies because endAnimation removes from the pending lists.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(removeAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty()
                || !removeAnimations.isEmpty() || !addAnimations.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        // Staggers by position: with a 300 ms duration, the item at position 3 waits 225 ms.
        // Math.abs turns NO_POSITION (-1) into a quarter-duration wait instead of a negative
        // delay.
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        // The same stagger, by the position the item had before the removal.
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    /** Ends an entrance: puts the item back as it was and reports the addition finished. */
    protected class DefaultAddVpaListener extends ViewPropertyAnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(View view) {
            // A cancel only resets the view; the finish report and list removal are left to
            // onAnimationEnd.
            ViewHelper.clear(view);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewHelper.clear(view);
            // addAnimations loses a holder only here, so isRunning stays true until each entrance
            // ends through this listener.
            dispatchAddFinished(holder);
            addAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }
    }

    /** Ends an exit: puts the item's view back as it was for reuse and reports the removal finished. */
    protected class DefaultRemoveVpaListener extends ViewPropertyAnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewHelper.clear(view);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewHelper.clear(view);
            dispatchRemoveFinished(holder);
            // removeAnimations loses a holder only here, so the final done report waits for every
            // exit to end through this listener.
            removeAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }
    }
}
