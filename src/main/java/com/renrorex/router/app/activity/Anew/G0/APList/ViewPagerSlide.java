/*
 * ViewPager whose interception of touch events from its children is governed by one flag, isSlide,
 * which is false by default.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager {

    /**
     * 是否可以进行滑动
     */
    private boolean isSlide = false;

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerSlide(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns the flag itself and never runs ViewPager's own interception logic.
        return isSlide;
    }

    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }
}
