/*
 * Draws a fixed layout: a gray background, a blue trapezoid on the left edge whose inner side runs
 * from a quarter to three quarters of the height, a logo text inside it, and three text lines (app
 * name, start time, end time) starting at 4/5 of the width. Only the two-argument constructor
 * reads the TrapezoidView attributes, and the setters store new text and call invalidate. Every
 * paint is created anew inside onDraw, so no paint state carries over between draws.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.renrorex.router.app.R;

public class TrapezoidViewRight extends View {

    String appName = "QQ";
    String startTime = "10:00";
    String endTime = "12:00";
    String logo = "";

    public TrapezoidViewRight(Context context) {
        super(context);
    }

    public TrapezoidViewRight(Context context, AttributeSet attrs) {
        super(context,attrs);

        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);

        // hasValue checks presence first, so unset attributes leave the defaults in place. The
        // indexes are positions in R.styleable.TrapezoidView: 2 is logo, 4 is startTime, 1 is
        // endTime and 0 is appName.
        if(typedArray.hasValue(2)) logo=typedArray.getString(2);
        if(typedArray.hasValue(4)) startTime=typedArray.getString(4);
        if(typedArray.hasValue(1)) endTime=typedArray.getString(1);
        if(typedArray.hasValue(0)) appName=typedArray.getString(0);

    }

    public TrapezoidViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.GRAY);

        Paint backgroundpaint=new Paint();
        backgroundpaint.setColor(Color.GRAY);
        backgroundpaint.setAntiAlias(true);

        canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),backgroundpaint);
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        Path path=new Path();
        // For a 500x200 view this path runs through (0,0), (0,200), (100,150) and (100,50), a
        // trapezoid that narrows toward x=100.
        path.moveTo(0,0);
        path.lineTo(0,getHeight());
        path.lineTo((getWidth()/5),3*(getHeight()/4));
        path.lineTo((getWidth()/5),getHeight()/4);
        path.close();

        canvas.drawPath(path,paint);

        Paint paintlogo=new Paint();
        paintlogo.setColor(Color.RED);

        paintlogo.setTextSize(14);
        paintlogo.setAntiAlias(true);


        Paint paintappname=new Paint();
        paintappname.setColor(Color.RED);

        paintappname.setTextSize(14);
        paintappname.setAntiAlias(true);

        Paint paintstarttime=new Paint();
        paintstarttime.setColor(Color.RED);

        paintstarttime.setTextSize(14);
        paintstarttime.setAntiAlias(true);

        Paint paintendtime=new Paint();
        paintendtime.setColor(Color.RED);

        paintendtime.setTextSize(14);
        paintendtime.setAntiAlias(true);

        canvas.drawText(logo,getWidth()/8,getHeight()/2,paintlogo);
        // These paints keep the default left alignment, so each line starts at 4/5 of the width,
        // which is x=400 for width 500. Baselines fall at one quarter, one half and three quarters
        // of the height.
        canvas.drawText(appName,4*(getWidth()/5),getHeight()/4,paintappname);
        canvas.drawText(startTime,4*(getWidth()/5),2*(getHeight()/4),paintstarttime);
        canvas.drawText(endTime,4*(getWidth()/5),3*(getHeight()/4),paintendtime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAppName(String appName) {
        this.appName = appName;
        invalidate();
    }

    /**
     * Like setAppName, this setter and the two below call invalidate, so the new value
     * shows on the next redraw.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
        invalidate();
    }

    public void setLogo(String logo) {
        this.logo = logo;
        invalidate();
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        invalidate();
    }
}
