/*
 * Lays out the first three children as a triangle, with child 0 centred at the top, child 1 at
 * lower left and child 2 at lower right. It draws solid lines from the top child to each lower one
 * and a dotted line between the two lower ones. onMeasure records the sizes that onLayout and
 * onDraw reuse, so it must run first. All three children take child 0's measured size.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 网络拓扑试图
 *
 */
public class TopologyView extends ViewGroup {


    private static final String TAG = "TopologyView";


    public TopologyView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public TopologyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

    }

    public TopologyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    private int childWidth;

    private int centerPoint;

    private int childHeight;

    private int avgWidth;
    private int avgHeigh;

    /**
     * 用虚线连接两点
     *
     * @param canvas 画布
     * @param x1     x1
     * @param y1     y1
     * @param x2     x2
     * @param y2     y2
     */
    private void paintDottedLine(Canvas canvas, float x1, float y1, float x2,
                                 float y2) {
        // Pattern of a 1 px dash and a 2 px gap, giving a finely dotted line.
        DashPathEffect effect = new DashPathEffect(new float[]{1, 2}, 1);
        Paint paint = new Paint();
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);// 绘制空心
        paint.setStrokeWidth(1);//　线的宽度
        paint.setColor(0xffc2c2c2);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setPathEffect(effect);

        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Needs at least three children; each solid line starts 20 px in from one of the top
        // child's side edges, at half its height, and ends at the horizontal centre of a lower
        // child, 20 px below its top edge.
        final View cernter = getChildAt(0);
        final View lift = getChildAt(1);
        final View right = getChildAt(2);

        final int centerLeft = cernter.getLeft();
        final int centerTop = cernter.getTop();

        final int leftLeft = lift.getLeft();
        final int leftTop = lift.getTop();

        final int rightLeft = right.getLeft();
        final int rightTop = right.getTop();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(-8862396);


        canvas.drawLine(centerLeft + 20, centerTop + childHeight / 2, leftLeft + childWidth / 2, leftTop + 20, paint);
        canvas.drawLine(centerLeft + childWidth - 20, centerTop + childHeight / 2, rightLeft + childWidth / 2, rightTop + 20, paint);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The dotted line joins the facing inner sides of the two lower children, 20 px in from
        // each edge, at half their height.
        paintDottedLine(canvas, leftLeft + childWidth - 20, leftTop + childHeight / 2, rightLeft + 20, rightTop + childHeight / 2);


    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int i = 0;
        final View cernter = getChildAt(i++);
        final View lift = getChildAt(i++);
        final View right = getChildAt(i);

        // Example with width 900 and 150 px children: child 0 spans 375 to 525 across the top,
        // child 1 spans 150 to 300 and child 2 spans 600 to 750, and both lower children run from
        // 225 to 375 down, one and a half child heights below the top.
        int leftMarin = childWidth / 2;
        int topMarin = childHeight / 2;

        cernter.layout(centerPoint - leftMarin, 0, centerPoint + leftMarin, childHeight);

        int leftLeft = avgWidth - childWidth;
        int topHigh = (childHeight + topMarin);
        lift.layout(leftLeft, topHigh, avgWidth, topHigh + childHeight);

        leftLeft = avgWidth * 2;
        topHigh = (childHeight + topMarin);
        right.layout(leftLeft, topHigh, leftLeft + childWidth, topHigh + childHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthModl = MeasureSpec.getMode(widthMeasureSpec);
        int heightModl = MeasureSpec.getMode(heightMeasureSpec);


        int count = getChildCount();
        View child = getChildAt(0);
        // The width splits into thirds: the left child ends at the first third and the right child
        // starts at the second.
        avgWidth = width / 3;
        centerPoint = width / 2;
        switch (count) {
            case 4:

            case 5:

                avgHeigh = height / 3;
                break;
            case 3:
                avgHeigh = height / 2;
                break;
            default:
                avgHeigh = height / 4;
        }

        // Only child 0 is measured; its size is used for all three children in onLayout and
        // onDraw.
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        childHeight = child.getMeasuredHeight();
        childWidth = child.getMeasuredWidth();
        // The given sizes are used whatever the mode, so under wrap_content the view takes the
        // size the parent offers.
        setMeasuredDimension(width, height);

    }
}
