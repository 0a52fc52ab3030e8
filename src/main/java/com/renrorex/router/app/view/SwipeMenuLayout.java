/*
 * Lays its children side by side, the first as wide as the layout and the rest off its right edge.
 * It slides them by scrolling itself horizontally between 0 (menu shut) and the summed menu widths
 * (fully open). Interception takes over a gesture once it moves past the touch slop and stops the
 * parent from taking it. onTouchEvent then follows the finger and, on lift, hands a 200 ms snap to
 * the Scroller, which computeScroll plays out frame by frame.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row with a hidden menu: the first child is the row, the others (its buttons) lie to its
 * right. Swiping left opens the menu, right closes it; when the finger lifts it snaps open if more
 * than half is out, else shut. quickClose() shuts it at once.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * The scroll range is the measured widths of all children after the first, so it is 0 with one
     * child and is valid only after measuring.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The row gets exactly the full width, and its height then sets the height of every
            // menu button.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A button with a fixed positive width keeps it; one with match_parent or wrap_content
            // (both negative values) may take up to the whole width.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, childHeight);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed left to right from x = 0 whatever l and t are, since the
            // layout's own scroll moves them into view.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts, so a vertical swipe stays with the parent list.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left lowers x and raises the scroll; e.g. scroll 40, lastX
                    // 300 and x 280 give 60, which is then clamped to 0..menuWidth.
                    int target = (int) (getScrollX() + lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps to whichever end is nearer: with a 160 px menu, a release at 90 opens
                    // it fully and a release at 70 shuts it.
                    smoothTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                    dragging = false;
                    return true;
                }
                // A touch that never dragged falls through to normal click handling.
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private void smoothTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    public void quickClose() {
        // A running snap is stopped first, or computeScroll would keep moving the row after it is
        // shut.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }
}
