/*
 * Wraps one WheelView, found in the time_picker_layout layout, as a picker widget that reports
 * selection by item index. initViews stores the wheel in mWheelView and gives it a scroll
 * listener. When a scroll ends, that listener passes the wheel's current item index to the
 * registered OnWheelSelectedListener, if any. select, getSelectedIndex and setAdapter pass
 * straight through to the wheel, so they need initViews to have set mWheelView first.
 */
package com.renrorex.router.app.view.pickerview.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.pickerview.base.BaseLayout;
import com.renrorex.router.app.view.pickerview.scroll.ScrollableView;
import com.renrorex.router.app.view.pickerview.wheel.WheelView;
import com.renrorex.router.app.view.pickerview.wheel.adapter.WheelAdapter;

public class PickerView extends BaseLayout {
    private static final int MSG_TIME_PICKED = 0;
    private WheelView mWheelView;

    /**
     * 滑动选择结束时的监听者接口
     */
    public interface OnWheelSelectedListener{
        /**
         * 滑动结束后返回当前选中项的索引
         * @param timeStamp
         */
        void onWheelSelected(int timeStamp);
    }

    private OnWheelSelectedListener mListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_picker_layout;
    }

    @Override
    protected void initViews() {
        // The cast needs the wheel_view id in the layout to be a WheelView.
        mWheelView = (WheelView) findViewById(R.id.wheel_view);
        ScrollableView.ScrollListener scrollListener = createScrollListener();
        mWheelView.setScrollListener(scrollListener);
    }

    private ScrollableView.ScrollListener createScrollListener() {

        return new ScrollableView.ScrollListener() {

            @Override
            public void onScrollEnd(View view) {
                // With no listener set, the end of a scroll is simply ignored.
                if (mListener != null) {
                    mListener.onWheelSelected(mWheelView.getCurrentItemIndex());
                }
            }
        };
    }

    /**
     * Gets the index of selected item from wheel view.
     *
     * @return The index of selected item
     *
     * @see #select(int)
     */
    public int getSelectedIndex() {
        return mWheelView.getCurrentItemIndex();
    }

    /**
     * Selects the item at specified position in the wheel.
     *
     * @param index The index of item to be selected
     *
     * @see #getSelectedIndex()
     */
    public void select(int index) {
        mWheelView.select(index);
    }

    public void setAdapter(WheelAdapter adapter) {
        mWheelView.setAdapter(adapter);
    }

    /**
     * Replaces any earlier listener, and passing null stops notifications.
     */
    public void setOnWheelSelectedListener(OnWheelSelectedListener listener){
        this.mListener = listener;
    }
}
