/*
 * Extends ScrollableView, which holds the scroll offset, the cyclic flag and the end-of-scroll
 * callback, and supplies it with the row height and the item count. onDraw turns the offset into
 * the rows around the centre and wraps indexes when cyclic, while the adapter only provides items.
 * The listener set here is reached through the scroll listener the constructor installs.
 */
package com.renrorex.router.app.view.LoopWheel.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.renrorex.router.app.view.LoopWheel.adapter.WheelAdapter;
import com.renrorex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.renrorex.router.app.view.pickerview.scroll.ScrollableView;

/**
 * A loop wheel (hour, minute and address pickers): seven rows of the adapter's items, the middle
 * one (the selected item) between two divider lines. Cyclic (the default) it wraps round from the
 * last item to the first. When a scroll comes to rest the listener hears the selected index;
 * setCurrentItem selects without telling it.
 */
public class WheelView extends ScrollableView {

    private static final int VISIBLE_ROWS = 7;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineSpacingMultiplier = 1.6f;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // cyclic is a ScrollableView field set here before any adapter, so a new wheel wraps
        // unless setCyclic(false) is called.
        cyclic = true;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(2);
        setScrollListener(new ScrollListener() {
            @Override
            public void onScrollEnd(View view) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItemIndex());
                }
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter always starts at item 0.
        select(0);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        select(index);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        select(getCurrentItemIndex());
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        // Row height, and with it the measured height, depend on the multiplier, so both a new
        // layout and a redraw are needed.
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    protected int getItemHeight() {
        // Text size times the multiplier: 18 sp at density 3 is 54 px, and 54 times 1.6 is 86
        // after truncation.
        return (int) (textPaint.getTextSize() * lineSpacingMultiplier);
    }

    @Override
    protected int getItemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows, 7 × 86 = 602 px with the defaults above, unless the parent's spec
        // limits it.
        int height = resolveSize(getItemHeight() * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float middle = getHeight() / 2f;
        float top = middle - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, dividerPaint);
        int count = getItemCount();
        // The dividers are drawn even with no items, and returning here keeps the modulo below
        // from dividing by zero.
        if (count == 0) {
            return;
        }
        // The row under the centre, minus three, minus one more so a partly scrolled row at the
        // top edge is still drawn; the loop covers ten rows to reach past the bottom edge too.
        // Offset 172 with row height 86 gives 2 - 3 - 1 = -2.
        int first = (int) Math.floor(getOffset() / (float) itemHeight) - VISIBLE_ROWS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ROWS + 2; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            // Wraps any i, negative ones too, into 0 to count - 1: with 12 items, i = -2 gives
            // ((-2 % 12) + 12) % 12 = 10.
            int index = ((i % count) + count) % count;
            // Row i sits i row heights below the centre, moved up by the offset, so offset 172
            // with row height 86 puts row 2 exactly in the middle.
            float centre = middle + i * itemHeight - getOffset();
            // The row within half a row of the centre is drawn dark as the selection.
            boolean selected = Math.abs(centre - middle) < itemHeight / 2f;
            textPaint.setColor(selected ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xA8, 0xA8, 0xA8));
            // Subtracting half of descent plus ascent centres the text vertically on the row; a
            // null item is printed as the text null.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    centre - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
