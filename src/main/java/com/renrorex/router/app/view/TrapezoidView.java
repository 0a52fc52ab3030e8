/*
 * Draws a card with a light background and a filled trapezoid against one side edge. A logo, drawn
 * in a font loaded from assets, is centered inside the trapezoid, and three stacked text lines for
 * app name, start time and end time sit beside it. The orientation flag picks the side: true puts
 * the trapezoid on the right with right-aligned text, and false puts it on the left with
 * left-aligned text. Values come from XML attributes in the two-argument constructor or from
 * setters that call invalidate, and onDraw reuses the paints built once in init.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.renrorex.router.app.R;

public class TrapezoidView extends View {

    Paint fillPaint,logoPaint,backgroundPaint,appNamePaint,startTimePaint,endTimePaint;

    String appName = "QQ";
    String startTime = "10:00";
    String endTime = "12:00";
    String logo = "";
    boolean orientation= true;

    public TrapezoidView(Context context) {
        super(context);
        init();
    }

    public TrapezoidView(Context context, AttributeSet attrs) {
        super(context,attrs);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        // Indexes are positions in R.styleable.TrapezoidView: 2 is logo, 4 is startTime, 1 is
        // endTime, 0 is appName and 3 is orientation, which defaults to true.
        String value=typedArray.getString(2);
        if (value!=null) logo=value;
        value=typedArray.getString(4);
        if (value!=null) startTime=value;
        value=typedArray.getString(1);
        if (value!=null) endTime=value;
        value=typedArray.getString(0);
        if (value!=null) appName=value;
        orientation= typedArray.getBoolean(3,true);
        // init creates the paints used by onDraw and setTrapezoidColor.
        init();
    }


    /**
     * This constructor reads no attributes, so the fields keep their defaults until a setter runs.
     */
    public TrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        fillPaint=new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLUE);

        logoPaint=new Paint();
        logoPaint.setColor(Color.RED);
        logoPaint.setTextSize(50);
        // The logo text is drawn with this asset font and centered horizontally on its x
        // coordinate.
        Typeface typeface=Typeface.createFromAsset(getResources().getAssets(),"app_logo_icon.ttf");
        logoPaint.setAntiAlias(true);
        logoPaint.setTextAlign(Paint.Align.CENTER);
        logoPaint.setTypeface(typeface);

        backgroundPaint= new Paint();
        backgroundPaint.setColor(0xffe7dcdc);
        backgroundPaint.setAntiAlias(true);

        appNamePaint=new Paint();
        appNamePaint.setColor(Color.RED);
        appNamePaint.setTextSize(40);
        appNamePaint.setFakeBoldText(true);
        appNamePaint.setAntiAlias(true);

        startTimePaint=new Paint();
        startTimePaint.setColor(Color.BLACK);
        startTimePaint.setTextSize(32);
        startTimePaint.setAntiAlias(true);

        endTimePaint=new Paint();
        endTimePaint.setColor(Color.GRAY);
        endTimePaint.setTextSize(32);
        endTimePaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation){
            canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),backgroundPaint);
            Path path=new Path();
            // Each coordinate divides before multiplying, so the integers truncate. For a 500x200
            // view the inner edge sits at x=400 from y=50 to y=150, and the outer edge spans the
            // full height at x=500.
            path.moveTo(4*(getWidth()/5),3*(getHeight()/4));
            path.lineTo(getWidth(),getHeight());
            path.lineTo(getWidth(),0);
            path.lineTo((4*(getWidth()/5)),getHeight()/4);
            path.close();
            canvas.drawPath(path, fillPaint);
            // Alignment is set on the shared paints in each branch before drawing.
            appNamePaint.setTextAlign(Paint.Align.RIGHT);
            startTimePaint.setTextAlign(Paint.Align.RIGHT);
            endTimePaint.setTextAlign(Paint.Align.RIGHT);
            // When an attribute is absent, the field keeps its default value.
            canvas.drawText(logo,9*(getWidth()/10),getHeight()/2,logoPaint);
            // Right alignment makes 2/3 of the width the end of each line: x=332 for width 500,
            // short of the trapezoid's inner edge at 400.
            canvas. drawText(appName,2*(getWidth()/3),5*(getHeight()/16),appNamePaint);
            canvas. drawText(startTime,2*(getWidth()/3),9*(getHeight()/16),startTimePaint);
            canvas. drawText(endTime,2*(getWidth()/3),13*(getHeight()/16),endTimePaint);
        }else {
            canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),backgroundPaint);
            Path path=new Path();
            // This branch mirrors the other one: the trapezoid runs from x=0 to width/5, and the
            // text starts, left-aligned, at width/3.
            path.moveTo(0,0);
            path.lineTo(0,getHeight());
            path.lineTo((getWidth()/5),3*(getHeight()/4));
            path.lineTo((getWidth()/5),getHeight()/4);
            path.close();
            canvas.drawPath(path, fillPaint);
            appNamePaint.setTextAlign(Paint.Align.LEFT);
            startTimePaint.setTextAlign(Paint.Align.LEFT);
            endTimePaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(logo,getWidth()/10,getHeight()/2,logoPaint);
            canvas. drawText(appName,getWidth()/3,5*(getHeight()/16),appNamePaint);
            canvas. drawText(startTime,getWidth()/3,9*(getHeight()/16),startTimePaint);
            canvas. drawText(endTime,getWidth()/3,13*(getHeight()/16),endTimePaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAppName(String appName) {
        this.appName = appName;
        invalidate();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        invalidate();
    }

    public void setLogo(String logo) {
        this.logo = logo;
        invalidate();
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        invalidate();
    }

    /**
     * Both paints change, so the app name keeps the trapezoid's color while the logo and the times
     * keep their own.
     */
    public void setTrapezoidColor(int color){
        fillPaint.setColor(color);
        appNamePaint.setColor(color);
        invalidate();
    }
}
