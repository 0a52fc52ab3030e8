/*
 * Draws an adapter's items as a vertical wheel over ScrollableView's offset. The row height
 * follows the text size, the measured height fits five rows, and onDraw places each item relative
 * to the middle by the current offset.
 */
package com.renrorex.router.app.view.pickerview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.renrorex.router.app.view.pickerview.scroll.ScrollableView;
import com.renrorex.router.app.view.pickerview.wheel.adapter.WheelAdapter;

/**
 * A picker wheel: five rows of the adapter's texts, the middle one dark and between two lines (the
 * selected item), the others fading towards the edges.
 */
public class WheelView extends ScrollableView {

    private static final int VISIBLE_ROWS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Resets to the first item and asks for a new layout whenever the adapter changes.
        select(0);
        requestLayout();
    }

    @Override
    protected int getItemHeight() {
        // Row height is 2.2 text sizes: text of 48 pixels gives 105-pixel rows after the cast.
        return (int) (textPaint.getTextSize() * 2.2f);
    }

    @Override
    protected int getItemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows' height unless the parent's spec dictates otherwise.
        int height = resolveSize(getItemHeight() * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float middle = getHeight() / 2f;
        float top = middle - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // Starts two rows above the one at the middle, plus one more for a row partly scrolled in.
        // The loop covers eight rows, and rows outside the item range are skipped.
        int first = (int) Math.floor(getOffset() / (float) itemHeight) - VISIBLE_ROWS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ROWS + 2; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            float centre = middle + i * itemHeight - getOffset();
            // Fades with distance from the middle: full alpha 255 at the centre, down to 76 at the
            // view's top or bottom edge and beyond.
            float distance = Math.min(1f, Math.abs(centre - middle) / (getHeight() / 2f));
            textPaint.setColor(Color.argb((int) (255 * (1 - 0.7f * distance)), 0x33, 0x33, 0x33));
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on centre.
            canvas.drawText(adapter.getItem(i), getWidth() / 2f, centre - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
