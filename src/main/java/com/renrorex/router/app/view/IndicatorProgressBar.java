/*
 * A ProgressBar that draws an indicator over the bar, showing the current percentage and moving
 * with the progress. setProgress formats the percent text before passing the value to the base
 * class, and onDraw positions the indicator and centers the text in it.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.Utils;

public class IndicatorProgressBar extends ProgressBar {
    String percentText;
    Paint paint;

    public IndicatorProgressBar(Context context) {
        super(context);
        initText();
    }

    public IndicatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public IndicatorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    private void initText() {
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.tenda_orange));
        paint.setTextSize(Utils.dip2px(getContext(),12));
        paint.setAntiAlias(true);
    }

    private void setText(int progress) {
        // The percentage is an integer share of getMax and is truncated: progress 33 with max 200
        // gives 3300 / 200 = 16.
        int i = (progress * 100) / this.getMax();
        percentText = getContext().getResources().getString(R.string.percent, Integer.valueOf(i));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.progressbar_indicator);
        // The indicator's width is the measured width of this sample string in the current paint.
        paint.getTextBounds("0000%0", 0, "0000%0".length(), rect);
        int drawHalfWidth = rect.width();
        drawable.setBounds(0, 0, drawHalfWidth, getHeight());

        // Example: width 400, max 100 and progress 50 give 200. Centering a 40-wide indicator on
        // that point moves it to 180. The clamps below keep it inside the bar, so progress 0 gives
        // 0 instead of -20.
        int offset = this.getWidth() * getProgress() / getMax();

        offset = offset - drawHalfWidth / 2;

        if (offset < 0) {
            offset = 0;
        } else if (offset > getWidth() - drawHalfWidth) {
            offset = getWidth() - drawHalfWidth;
        }

        canvas.translate(offset, 0);
        drawable.draw(canvas);

        Rect bounds = new Rect();
        paint.getTextBounds(percentText, 0, percentText.length(), bounds);

        // This centers the text in the indicator. The y value uses the center of the bounds
        // because text is drawn from its baseline.
        int x = drawHalfWidth / 2 - bounds.centerX();
        int y = getHeight() / 2 - bounds.centerY();

        canvas.drawText(percentText, x, y, paint);
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }


}
