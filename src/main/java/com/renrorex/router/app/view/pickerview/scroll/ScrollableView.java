/*
 * Turns touch into a vertical scroll position for subclasses that draw rows. offset is the one
 * piece of shared state, changed only through moveTo, which clamps it, or select. onTouchEvent
 * drags offset directly and, on lift, starts either an OverScroller fling or a short settle.
 * computeScroll then feeds the scroller's position back through moveTo each frame; once the
 * scroller stops, it settles on the nearest row boundary and calls onScrollFinished. Subclasses
 * supply getItemHeight and getItemCount and read getOffset when drawing.
 */
package com.renrorex.router.app.view.pickerview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * A view whose items (one row each, getItemHeight() high) scroll up and down under the finger:
 * a drag moves them, a fling carries on, and when it stops the nearest item snaps to the middle and
 * the scroll listener hears the end. A cyclic view wraps round; otherwise it stops at both ends.
 */
public abstract class ScrollableView extends View {

    /** Hears when a scroll has come to rest on an item. */
    public interface ScrollListener {
        void onScrollEnd(View view);
    }

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private ScrollListener scrollListener;
    private float lastY;
    private boolean dragging;
    /**
     * True while the scroller drives offset; computeScroll does nothing otherwise, and a new touch
     * or select clears it.
     */
    private boolean settling;
    /** How far the list has moved: the middle row shows item offset / itemHeight. */
    private int offset;
    /**
     * When set, the offset bounds become half the int range, so the list scrolls practically
     * without end. This leaves headroom for the drag and settle arithmetic, and
     * getCurrentItemIndex wraps the row number by the item count.
     */
    protected boolean cyclic;

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    protected abstract int getItemHeight();

    protected abstract int getItemCount();

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    /** The index of the item in the middle. */
    public int getCurrentItemIndex() {
        int count = getItemCount();
        int height = getItemHeight();
        if (count == 0 || height == 0) {
            return 0;
        }
        int index = Math.round(offset / (float) height);
        // The double modulo keeps negative rows in range: with 10 items, an offset of -3 rows
        // gives (-3 % 10 + 10) % 10 = 7.
        return ((index % count) + count) % count;
    }

    /** Puts the item at index in the middle, without telling the scroll listener. */
    public void select(int index) {
        scroller.forceFinished(true);
        settling = false;
        int count = getItemCount();
        // Out-of-range indexes clamp to the first or last item; index 2 with 105-pixel rows gives
        // offset 210. Stopping the scroller first keeps computeScroll from moving it afterwards.
        offset = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index)) * getItemHeight();
        invalidate();
    }

    /** The scroll position in pixels, for drawing. */
    protected int getOffset() {
        return offset;
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        // Without cyclic, the last item can reach the middle but go no further: 10 items of height
        // 105 give a range of 0 to 945.
        return cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, getItemCount() - 1) * getItemHeight();
    }

    private void moveTo(int newOffset) {
        offset = Math.max(minOffset(), Math.min(maxOffset(), newOffset));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemCount() == 0 || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking the gesture away once it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // Moves within the touch slop are ignored, so a tap's small tremble does not
                // scroll. Once past the slop, every later move applies in full.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down (positive dy) lowers offset, bringing earlier items
                    // into the middle.
                    moveTo(offset - (int) dy);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the platform maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Negated like the drag and bounded by the same offset limits. The fling
                    // usually ends between rows, which computeScroll then corrects.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    settling = true;
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    // No drag happened, so the gesture counts as a tap on a row.
                    tapTo(event.getY());
                } else {
                    snap();
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snap();
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    /** A tap above or below the middle moves that many rows. */
    private void tapTo(float y) {
        // Example: with 105-pixel rows in a 525-pixel view, a tap at y 470 gives round(207.5 /
        // 105) = 2 rows below the current row.
        int rows = Math.round((y - getHeight() / 2f) / getItemHeight());
        int target = Math.round(offset / (float) getItemHeight()) + rows;
        startSettle(target * getItemHeight());
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snap() {
        int height = getItemHeight();
        startSettle(Math.round(offset / (float) height) * height);
    }

    private void startSettle(int target) {
        // If the target is already reached (for example, a tap on the middle row), the listener is
        // told at once with no animation.
        target = Math.max(minOffset(), Math.min(maxOffset(), target));
        if (target == offset) {
            settling = false;
            onScrollFinished();
            return;
        }
        scroller.startScroll(0, offset, 0, target - offset, 200);
        settling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!settling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        // The fling or settle has ended. If it stopped between rows, a second settle moves to the
        // nearest one, so onScrollFinished fires only on an exact row boundary.
        int height = getItemHeight();
        int target = Math.round(offset / (float) height) * height;
        if (target != offset) {
            startSettle(target);
        } else {
            settling = false;
            onScrollFinished();
        }
    }

    /** Called when a scroll has come to rest on an item. */
    protected void onScrollFinished() {
        if (scrollListener != null) {
            scrollListener.onScrollEnd(this);
        }
    }
}
