/*
 * ViewPager whose swiping can be switched off, and is off by default, while page changes made in
 * code stay instant. With noScroll true, both touch methods return false, so the pager neither
 * intercepts nor consumes touches and child views still receive them.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoSmothViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoSmothViewPager(Context context) {
        super(context);
    }

    public NoSmothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next touch event, because both touch methods read the flag each time
     * they run.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (this.noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * Passing false skips the scroll animation, while the two-argument overload still animates
     * when asked to.
     */
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
