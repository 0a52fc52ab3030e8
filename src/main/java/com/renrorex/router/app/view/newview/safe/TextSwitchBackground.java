/*
 * Custom view that paints a green fill over everything outside an oval inscribed in its measured
 * area, leaving the oval itself unpainted. onMeasure stores the size minus padding, and onDraw
 * sets the paint colour and hands it to showPath, which rebuilds the oval path from that size on
 * every draw.
 */
package com.renrorex.router.app.view.newview.safe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renrorex.router.app.R;

public class TextSwitchBackground extends View {

    private Paint mPaint;

    int viewWidth;
    int viewHeight;
    int colorId=0;
    private Path mPath;
    RectF ovalBounds;

    public TextSwitchBackground(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    @TargetApi(21)
    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        mPath = new Path();
        // The size fields are still 0 here, so the bounds are empty until showPath resets them
        // from the measured size.
        ovalBounds= new RectF(0,0,viewWidth,viewHeight);

    }

    private void showPath(
            Canvas canvas,
            Path.FillType fillType,
            Paint mBornPaint
    ) {

        canvas.save();
        // Clipping to the measured box stops the inverse fill from spreading over the whole
        // canvas.
        canvas.clipRect(0,0, viewWidth,viewHeight);
        ovalBounds.set(0,0,viewWidth,viewHeight);

        mPath.reset();
        // For a 100 by 40 area, the oval spans x 0 to 100 and y 0 to 40, so only the four corner
        // regions get painted.
        mPath.addOval( ovalBounds,Path.Direction.CCW);
        canvas.drawColor(getResources().getColor(R.color.transparent));
        mPath.setFillType(fillType);
        canvas.drawPath(mPath, mBornPaint);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint mBornPaint =mPaint;
        mBornPaint.setColor(getResources().getColor(R.color.safe_check_green));
        //bound部分设置透明
        canvas.drawColor(getResources().getColor(R.color.transparent));
        mBornPaint.setAntiAlias(true);
        // INVERSE_WINDING fills the area outside the oval rather than inside it.
        showPath(canvas, Path.FillType.INVERSE_WINDING, mBornPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Sizes are taken from the specs before super.onMeasure, so they reflect what the parent
        // offered, not the final measured size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        viewHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setColorid(int mColorid) {
        colorId=mColorid;
    }
}
