/*
 * ViewPager that still receives multi-finger gestures after a child has asked it not to intercept
 * touches. The overridden request method records the child's flag, and dispatchTouchEvent uses
 * that flag to lift the block for the length of one multi-pointer dispatch.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MultiTouchViewPager extends ViewPager {
    private boolean mIsDisallowIntercept = false;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if (ev.getPointerCount() <= 1 || !this.mIsDisallowIntercept) {
            return super.dispatchTouchEvent(ev);
        }
        // Interception is re-enabled only for this dispatch so the pager can act on the gesture,
        // then blocked again so the child keeps single-pointer handling. Both calls also update
        // mIsDisallowIntercept and pass the request to the parent.
        requestDisallowInterceptTouchEvent(false);
        boolean handled = super.dispatchTouchEvent(ev);
        requestDisallowInterceptTouchEvent(true);
        return handled;
    }
}
