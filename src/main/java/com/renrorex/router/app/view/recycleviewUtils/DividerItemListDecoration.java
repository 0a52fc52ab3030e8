/*
 * Gives each list row that has a divider a one-pixel gap through getItemOffsets, and paints the
 * line into that gap in onDraw. Both ask hasDivider, so the reserved space and the drawing always
 * agree. The inset is converted from dp to pixels once, in the constructor.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrorex.router.app.R;

/**
 * A one-pixel divider between list rows. In a vertical list the line may start insetDp in from
 * the left (past the rows' icons); drawLast puts one under the last row as well.
 */
public class DividerItemListDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final int inset;
    private final boolean drawLast;
    private final int thickness = 1;

    public DividerItemListDecoration(Context context, int orientation) {
        this(context, orientation, 0, false);
    }

    public DividerItemListDecoration(Context context, int orientation, int insetDp) {
        this(context, orientation, insetDp, false);
    }

    public DividerItemListDecoration(Context context, int orientation, int insetDp, boolean drawLast) {
        this.orientation = orientation;
        // Example: 72 dp at density 2 gives a 144-pixel inset; the cast drops any fraction.
        this.inset = (int) (insetDp * context.getResources().getDisplayMetrics().density);
        this.drawLast = drawLast;
        paint.setColor(ContextCompat.getColor(context, R.color.node_line_color));
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // No adapter counts as zero items, so then only drawLast can give a row a divider.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A row at NO_POSITION never gets a divider; the last row gets one only with drawLast.
        return position != RecyclerView.NO_POSITION && (drawLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Any orientation other than vertical is treated as horizontal, with the gap to the
            // right.
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line sits just under the row's bottom margin, inside the reserved gap, and
                // spans the list's padded width less the left inset.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight(), top + thickness, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + thickness, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
