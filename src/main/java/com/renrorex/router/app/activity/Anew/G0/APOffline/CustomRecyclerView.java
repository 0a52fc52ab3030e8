/*
 * A RecyclerView whose rows slide left to reveal a delete button. On touch-down it finds the row
 * under the finger and sets that row's content to the screen width. A mostly horizontal leftward
 * move then shifts the content with a negative left margin. On release the row snaps fully open if
 * at least half the button is showing, and closes otherwise. Only the row touched last is tracked,
 * and a new touch closes an open row first. When canScroll is false, touches do not slide rows.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrorex.router.app.R;

public class CustomRecyclerView extends RecyclerView {

    private TextView tvDelete;
    private RelativeLayout tvTitle;
    /**
     * Only the two-argument constructor, which XML inflation uses, sets this value; the
     * one-argument constructor leaves it at 0.
     */
    public int screenWidth;
    private int tvDeleteWidth;
    private LinearLayout.LayoutParams mLayoutParams;
    private boolean canScroll = true;
    public boolean isDeleteShow = false;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    private int downX;
    private int downY;

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }

    private void doActionDown(MotionEvent event) {
        if(canScroll){
        if (isDeleteShow) {
            backToNormal();
        }
        downX = (int) event.getX();
        downY = (int) event.getY();
        // A touch below the last row finds no child, so no row is tracked for this gesture.
        View view = findChildViewUnder(event.getX(), event.getY());
        if (view == null) {
            mLayoutParams = null;
            return;
        }
        // The cast requires the adapter's holders to be RecyclerViewDeleteAdapter.MyViewHolder.
        RecyclerViewDeleteAdapter.MyViewHolder viewHolder = (RecyclerViewDeleteAdapter.MyViewHolder) CustomRecyclerView.this.getChildViewHolder(view);
        tvDelete = (TextView) viewHolder.itemView.findViewById(R.id.tv_delete);
        tvTitle = (RelativeLayout) viewHolder.itemView.findViewById(R.id.rl_item);
        // These views and the width belong to the touched row and are reused by the move and up
        // handlers.
        tvDeleteWidth = tvDelete.getLayoutParams().width;
        mLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        mLayoutParams.width = screenWidth;
        tvTitle.setLayoutParams(mLayoutParams);}
    }

    private boolean doActionMove(MotionEvent event) {
        if(canScroll && mLayoutParams != null){
        int moveX = (int) (event.getX() - downX);
        int moveY = (int) (event.getY() - downY);
        // horizontal swipe to the left slides the item, capped at the delete button width
        if (Math.abs(moveX) - Math.abs(moveY) > 0) {
            if (event.getX() < downX) {
                // realtime is half the leftward drag, so the cap applies only once the drag
                // reaches twice the button width. With a width of 100, a drag of -80 gives a
                // margin of -80, and a drag of -240 gives -100.
                int realtime = -(moveX / 2);
                if (realtime >= tvDeleteWidth) {
                    moveX = -tvDeleteWidth;
                }
                mLayoutParams.leftMargin = moveX;
                tvTitle.setLayoutParams(mLayoutParams);
            }

            // Any horizontal move is consumed, including a rightward one, so the list does not
            // scroll sideways.
            return true;
        }
        // Mostly vertical moves fall through to normal scrolling.
        return super.onTouchEvent(event);}
        // With scrolling turned off (edit mode) the move is not handled; a touch that found no
        // row scrolls the list as usual.
        return canScroll && super.onTouchEvent(event);
    }

    private void doActionUp() {
        if(canScroll && mLayoutParams != null) {
            // With a button width of 100, a margin of -60 snaps open to -100, while -40 closes the
            // row.
            if (-mLayoutParams.leftMargin >= tvDeleteWidth / 2) {
                mLayoutParams.leftMargin = -tvDeleteWidth;
                isDeleteShow = true;
            } else {
                backToNormal();
            }
            tvTitle.setLayoutParams(mLayoutParams);
        }
    }

    public void backToNormal() {
        // mLayoutParams is null before any row has been touched and after a touch that found no
        // row.
        if(null!=mLayoutParams) {
            mLayoutParams.leftMargin = 0;
            tvTitle.setLayoutParams(mLayoutParams);
            isDeleteShow = false;
        }
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                doActionDown(e);
                break;
            case MotionEvent.ACTION_UP:
                doActionUp();
                break;
            case MotionEvent.ACTION_MOVE:
                return doActionMove(e);
        }
        // Down and up events also reach RecyclerView, so normal scrolling and flinging still work.
        return super.onTouchEvent(e);
    }

    public void setCanScroll(boolean canScroll) {
        // Closing the open row first means a row cannot stay open while swiping is turned off.
        backToNormal();
        this.canScroll = canScroll;
    }
}
