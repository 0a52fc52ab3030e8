/*
 * A swipe-to-reveal row built on ViewDragHelper. initView stacks the two layers. The helper's
 * callback lets only the top view be captured, keeps its left edge between minus the menu's width
 * and zero, and on release settles it fully open or closed. The touch methods and computeScroll
 * forward events and animation frames to the helper. initView must run before any drag, since the
 * callback reads bgView.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row in two layers: the row on top and its menu (remove) underneath at the right. Dragging
 * the row to the left uncovers the menu; when the finger lifts the row snaps open (menu shown) if
 * more than half of it is out, else back. The tracking edges say which edges a drag may start from
 * (ViewDragHelper's EDGE_ flags; 2 is the right edge).
 */
public class DragLinearLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private View topView;
    private View bgView;
    private int mTrackingEdges = ViewDragHelper.EDGE_RIGHT;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the top layer moves; the menu stays put underneath.
                return child == topView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: with a 200-pixel menu, a drag to left -250 stops at -200, and one to
                // +30 stays at 0.
                return Math.max(-bgView.getWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper take horizontal drags that start on clickable
                // children.
                return bgView == null ? 0 : bgView.getWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Opens past half the menu or on a leftward fling faster than the helper's
                // minimum. With a 200-pixel menu, left -120 opens (120 > 100) and -80 closes
                // unless flung.
                boolean open = -releasedChild.getLeft() > bgView.getWidth() / 2 || xvel < -dragHelper.getMinVelocity();
                dragHelper.settleCapturedViewAt(open ? -bgView.getWidth() : 0, releasedChild.getTop());
                postInvalidateOnAnimation();
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // A drag from a tracked edge captures the top view even if the touch did not begin
                // on it.
                dragHelper.captureChildView(topView, pointerId);
            }
        });
        dragHelper.setEdgeTrackingEnabled(mTrackingEdges);
    }

    public void setmTrackingEdges(int trackingEdges) {
        mTrackingEdges = trackingEdges;
        dragHelper.setEdgeTrackingEnabled(trackingEdges);
    }

    /** Puts the menu (bg) under the row (top), the menu at the right end. */
    public void initView(View top, View bg) {
        // Clears the old layers so repeated calls do not stack rows.
        removeAllViews();
        topView = top;
        bgView = bg;
        LayoutParams bgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        bgParams.gravity = android.view.Gravity.RIGHT;
        // Added first so it is drawn under the top view.
        addView(bg, bgParams);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getTopView() {
        return topView;
    }

    public View getBgView() {
        return bgView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so the layout keeps getting the move and up events the helper needs.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
