/*
 * Draws two white bars 4dp tall, one from 0 to 30dp and one from 38 to 56dp, with an 8dp gap
 * between them. It always measures itself at 56x4dp, whatever the parent's constraints.
 */
package com.renrorex.router.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renrorex.router.app.R;

public class ZeroLineView extends View {

    Paint linePaint;
    float density;

    public ZeroLineView(Context context) {
        super(context);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public ZeroLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        linePaint=new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.white));
        linePaint.setAntiAlias(true);
        density=context.getResources().getDisplayMetrics().density;
    }

    public int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: at density
        // 2.75, 30dp gives 82.5 + 0.5 = 83.0, so 83px.
        return (int) (dpValue * density + 0.5f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,dip2px(30),dip2px(4),linePaint);
        canvas.drawRect(dip2px(38),0,dip2px(56),dip2px(4),linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs passed in are ignored, so any layout width or height request yields this fixed
        // size, which matches the bars drawn in onDraw.
        setMeasuredDimension(dip2px(56),dip2px(4));
    }
}
