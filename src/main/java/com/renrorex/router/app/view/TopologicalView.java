/*
 * Shows mesh nodes as icons placed around a circle inside a square view, and joins every pair of
 * icons with a line. setMeshNodeList stores the node list and inflates one item view per node, at
 * most six. Each icon is chosen from node status and signal strength through setNovaImageView.
 * onMeasure sizes the square and the items, then onLayout places item 0 at the top and the rest
 * clockwise at equal angles. onDraw asks getLinePoint which icon sides to join for each pair: a
 * solid line when the first node lists the second as associated, a dotted one otherwise.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node.AssocNodeInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node.MxpInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 网络拓扑试图
 *
 */
public class TopologicalView extends ViewGroup {


    private static final String TAG = "TopologyView";
    /**
     * 子项占布局宽度的比例为0.25f
     */
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;

    /**
     * 菜单的内边距是控件宽度的1 / 12f
     */
    private static final float RADIO_PADDING_LAYOUT = 1 / 12f;

    /**
     * childCount 的第一个元素的角度
     */
    private double mStartAngle = 0;


    /**
     * 菜单项的布局Id
     */
    private int mMenuItemLayoutId = R.layout.mesh_note_item;


    /**
     * 半径
     */
    private int mRadius;

    /**
     * 菜单的内边距,默认为0
     */
    private float mPadding;

    /**
     * 菜单项个数
     */
    private int mItemCount;
    /**
     * Entry i describes child view i, and onDraw indexes this list directly by child position, so
     * it must hold at least as many entries as there are children; set it through setMeshNodeList
     * so the children are rebuilt to match.
     */
    public List<MxpInfo> meshNodeList;
    private Context mContext;

    private int childWidth;

    private int centerPoint;

    private int childHeight;

    private int avgWidth;
    private int avgHeigh;


    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default, and the
     * connecting lines are drawn there.
     */
    public TopologicalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(false);
        setPadding(0, 0, 0, 0);
        mContext =context;
    }

    /**
     * 刷新Items--添加每个选项的彩色图和
     */
    private void addItems() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Old children are removed before anything else so repeated calls never stack items; a
        // null list therefore leaves the view empty.
        removeAllViews();
        if (meshNodeList == null) {
            return;
        }

        for (int i = 0; i < meshNodeList.size(); i++) {
            final int position = i;
            MxpInfo tmpMeshNode = meshNodeList.get(i);
            // Inflated with this view as parent but not attached, so the layout params come from
            // this view; addView at the end of the loop attaches it.
            final View view = mInflater.inflate(mMenuItemLayoutId, this, false);
            final ImageView iv = (ImageView) view
                    .findViewById(R.id.mesh_item_image);
            final TextView tv = (TextView) view.findViewById(R.id.mesh_item_text);

            String sn = tmpMeshNode.getSerialNum();

            if (iv != null) {
                iv.setVisibility(View.VISIBLE);

                // With more than six nodes the fourth slot (index 3) becomes a "more" entry
                // instead of that node's own icon; a click on it still reports position 3.
                if (i == 3 && meshNodeList.size() > 6) {
                    iv.setImageResource(R.mipmap.ic_more_dev);
                } else {
                    setNovaImageView(iv, tmpMeshNode);
                }

                // position is copied into a final local so each listener reports its own index;
                // the listener receives the image view, not the whole item.
                iv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(v, position);
                        }
                    }
                });
            }

            if (tv != null) {
                if (i == 3 && meshNodeList.size() > 6) {
                    tv.setText(R.string.mesh_more);
                } else {
                    String name = tmpMeshNode.getLocation();
                    tv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(name)) {
                        tv.setText(name);
                    } else {
                        // 截取serial_num后四位
                        if (!TextUtils.isEmpty(sn) && sn.length() >= 6) {
                            // Example: serial "ABCDEF12" has length 8, so the last four characters
                            // give the label "IP-COM_EF12"; empty serials or serials shorter than
                            // six characters fall back to "N/A".
                            name = sn.substring(sn.length() - 4, sn.length());
                            tv.setText("IP-COM_" + name);
                        }else {
                            tv.setText("N/A");
                        }
                    }

                }
            }
            addView(view);
            // Stops after index 5, so at most six items are added whatever the list size; with a
            // list of ten, items 0 to 5 are shown and item 3 is the "more" entry.
            if (i >= 5) {
                break;
            }
        }

    }

    private int getDefaultWidth() {

        // The fallback is the shorter side of the default display, so the square fits in either
        // orientation.
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    /**
     * True for the items on the vertical axis: position 0 at the top and, when the count is even,
     * position count/2 at the bottom (180 degrees); with five items only 0 qualifies, since no
     * item sits at 180 degrees.
     */
    private boolean isToplogViewCenter(int position) {
        if (position == 0) return true;
        if (getChildCount() % 2 == 0) { // 偶数

            if (position == getChildCount() / 2) {
                return true;

            }

        }
        return false;
    }

    /**
     * 连接点是否在底层
     *
     * @param position
     * @return
     */
    private boolean isViewInbotton(int position) {
        // Even counts have one bottom item, count/2; odd counts have two straddling the bottom,
        // count/2 and count/2+1, e.g. positions 2 and 3 (144 and 216 degrees) with five items, or
        // 1 and 2 with three.
        if (getChildCount() % 2 == 0) {

            return position == getChildCount() / 2;
        }
        return position == getChildCount() / 2 || position == getChildCount() / 2 + 1;


    }


    /**
     * Returns two points, [0] on icon A and [1] on icon B, each as {x, y}; left and right are the
     * ring positions of A and B, used for the adjacency and axis tests, and modelA and modelB are
     * passed on. Sides are coded as in getViewRotePoint: 1 top, 2 bottom, 3 left, 4 right.
     */
    public float[][] getLinePoint(View A, View B, int left, int right, String modelA, String modelB) {
        float[][] points = new float[2][2];

        int ATop = A.getTop();
        int BTop = B.getTop();

        int ALeft = A.getLeft();
        int BLeft = B.getLeft();


        // Within 3 px horizontally the icons count as one above the other and are joined through
        // their facing top and bottom sides, e.g. items 0 and 2 of four.
        if (Math.abs(ALeft - BLeft) < 3) {
            if (ATop > BTop) {
                points[0] = getViewRotePoint(A, 1, modelA);
            } else {
                points[0] = getViewRotePoint(A, 2, modelA);

            }

            if (ATop < BTop) {
                points[1] = getViewRotePoint(B, 1, modelB);
            } else {
                points[1] = getViewRotePoint(B, 2, modelB);

            }

            return points;
        }


        // Within 3 px vertically the icons count as side by side and are joined through their
        // facing left and right sides.
        if (Math.abs(ATop - BTop) < 3) {
            if (ALeft > BLeft) {
                points[0] = getViewRotePoint(A, 3, modelA);
            } else {
                points[0] = getViewRotePoint(A, 4, modelA);

            }

            if (ALeft < BLeft) {
                points[1] = getViewRotePoint(B, 3, modelB);
            } else {
                points[1] = getViewRotePoint(B, 4, modelB);

            }

            return points;
        }


        // A above B on a slant: an item on the vertical axis leaves from its bottom toward a
        // non-neighbour and from its side toward a neighbour, while any other item does the
        // opposite, leaving from its bottom toward a neighbour.
        if (ATop < BTop) {

            if (isToplogViewCenter(left)) {

                if (!isViewAdjacent(left, right)) {
                    points[0] = getViewRotePoint(A, 2, modelA);

                } else {
                    if (ALeft > BLeft) {
                        points[0] = getViewRotePoint(A, 3, modelA);
                    } else {
                        points[0] = getViewRotePoint(A, 4, modelA);

                    }

                }

            } else {

                if (isViewAdjacent(left, right)) {
                    points[0] = getViewRotePoint(A, 2, modelA);
                } else {

                    if (ALeft > BLeft) {
                        points[0] = getViewRotePoint(A, 3, modelA);
                    } else {
                        points[0] = getViewRotePoint(A, 4, modelA);
                    }
                }
            }


            // B's end: on the axis it takes the side facing A for a neighbour and its top
            // otherwise; off the axis a bottom item or a neighbour is entered from the top,
            // anything else from the side facing A.
            if (isToplogViewCenter(right)) {
                if (isViewAdjacent(left, right)) {

                    if (BLeft > ALeft) {
                        points[1] = getViewRotePoint(B, 3, modelB);
                    } else {
                        points[1] = getViewRotePoint(B, 4, modelB);
                    }
                } else {
                    points[1] = getViewRotePoint(B, 1, modelB);

                }

            } else {
                if (isViewInbotton(right)) {
                    points[1] = getViewRotePoint(B, 1, modelB);
                } else {
                    if (isViewAdjacent(left, right)) {
                        points[1] = getViewRotePoint(B, 1, modelB);
                    } else {
                        if (ALeft < BLeft) {
                            points[1] = getViewRotePoint(B, 3, modelB);
                        } else {
                            points[1] = getViewRotePoint(B, 4, modelB);
                        }
                    }
                }


            }

            return points;
        }


        // A below B mirrors the case above with top and bottom swapped, except that the
        // bottom-item rule now applies to A, which then leaves from its top.
        if (ATop > BTop) {

            if (isToplogViewCenter(left)) {
                if (isViewAdjacent(left, right)) {
                    if (ALeft > BLeft) {
                        points[0] = getViewRotePoint(A, 3, modelA);

                    } else {
                        points[0] = getViewRotePoint(A, 4, modelA);
                    }
                } else {
                    points[0] = getViewRotePoint(A, 1, modelA);

                }
            } else {

                if (isViewAdjacent(left, right) || isViewInbotton(left)) {
                    points[0] = getViewRotePoint(A, 1, modelA);
                } else {
                    if (ALeft > BLeft) {
                        points[0] = getViewRotePoint(A, 3, modelA);
                    } else {
                        points[0] = getViewRotePoint(A, 4, modelA);
                    }
                }

            }


            if (isToplogViewCenter(right)) {
                if (isViewAdjacent(left, right)) {
                    if (BLeft > ALeft) {
                        points[1] = getViewRotePoint(B, 3, modelB);
                    } else {
                        points[1] = getViewRotePoint(B, 4, modelB);
                    }


                } else {
                    points[1] = getViewRotePoint(B, 2, modelB);

                }
            } else {
                if (isViewAdjacent(left, right)) {
                    points[1] = getViewRotePoint(B, 2, modelB);
                } else {
                    if (ALeft < BLeft) {
                        points[1] = getViewRotePoint(B, 3, modelB);
                    } else {
                        points[1] = getViewRotePoint(B, 4, modelB);
                    }
                }


            }

            return points;
        }


        if (ALeft < BLeft) {
            points[0] = getViewRotePoint(A, 4, modelA);

            points[1] = getViewRotePoint(B, 3, modelB);

            return points;


        }

        points[0] = getViewRotePoint(A, 3, modelA);

        points[1] = getViewRotePoint(B, 4, modelB);

        return points;


    }


    /**
     * 获取子项图标某一侧的连接点
     *
     * @param type 1上 2下 3左 4右
     * @return 连接点坐标
     */
    private float[] getViewRotePoint(View v, int type, String model) {
        // Adds the item's own offset to the icon's position to get this view's coordinates, then
        // insets the point by a ninth of the icon size from the chosen edge and centres it on the
        // other axis. Example: item at (270, 60) with a 180 px icon at (0, 0) inside it gives top
        // (360, 80) and right (430, 150). The item must contain mesh_item_image. An unknown type
        // returns {0, 0}.
        ImageView iv = (ImageView) v.findViewById(R.id.mesh_item_image);
        float[] point = new float[2];

        // Both branches compute the same offsets, so the model string does not change the point.
        if (model.equals("renrorex")) {
            switch (type) {
                case 1:// 上
                    point[0] = v.getLeft() + iv.getLeft() + iv.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + iv.getTop() + iv.getHeight() / 9;
                    return point;

                case 2:// 下
                    point[0] = v.getLeft() + iv.getLeft() + iv.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + iv.getBottom() - iv.getHeight() / 9;
                    return point;

                case 3:// 左
                    point[0] = v.getLeft() + iv.getLeft() + iv.getWidth() / 9;
                    point[1] = v.getTop() + iv.getTop() + iv.getMeasuredHeight() / 2;
                    return point;

                case 4:// 右
                    point[0] = v.getLeft() + iv.getRight() - iv.getWidth() / 9;
                    point[1] = v.getTop() + iv.getTop() + iv.getMeasuredHeight() / 2;
                    return point;
            }
        } else {
            switch (type) {
                case 1:// 上
                    point[0] = v.getLeft() + iv.getLeft() + iv.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + iv.getTop() + iv.getHeight() / 9;
                    return point;

                case 2:// 下
                    point[0] = v.getLeft() + iv.getLeft() + iv.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + iv.getBottom() - iv.getHeight() / 9;
                    return point;

                case 3:// 左
                    point[0] = v.getLeft() + iv.getLeft() + iv.getWidth() / 9;
                    point[1] = v.getTop() + iv.getTop() + iv.getMeasuredHeight() / 2;
                    return point;

                case 4:// 右
                    point[0] = v.getLeft() + iv.getRight() - iv.getWidth() / 9;
                    point[1] = v.getTop() + iv.getTop() + iv.getMeasuredHeight() / 2;
                    return point;
            }
        }

        return point;

    }

    /**
     * Neighbours on the ring are positions one apart, or the first and last, which close the
     * circle; with five items 0 and 4 are adjacent but 0 and 2 are not.
     */
    private boolean isViewAdjacent(int left, int right) {

        if (Math.abs(right - left) == 1) { // 相邻
            return true;
        }
        if (Math.abs(left - right) == getChildCount()-1) { // 相邻
            return true;
        }
        return false;
    }

    /**
     * 用虚线连接两点
     *
     * @param canvas 画布
     * @param x1     x1
     * @param y1     y1
     * @param x2     x2
     * @param y2     y2
     */
    private void paintDottedLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        // Pattern of a 5 px dash and a 5 px gap, started 1 px into the pattern.
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5}, 1);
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

    /**
     * True only when me's association list has an entry whose serial equals you's serial; the test
     * runs one way only, and a null or empty list gives false.
     */
    private boolean isAssoc(MxpInfo me, MxpInfo you) {
        List<AssocNodeInfo> assocListList = me.getAssocListList();
        if (assocListList != null) {
            if (assocListList.size() < 1) return false;
            for (AssocNodeInfo assocNodeInfo : assocListList) {
                String assocSn = assocNodeInfo.getAssocSn();
                if (assocSn.equals(you.getSerialNum())) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Each unordered pair is visited once because j starts at i + 1, so n items give n(n-1)/2
        // lines, e.g. 15 for six.
        for (int i = 0; i < getChildCount(); i++) {

            for (int j = (i + 1); j < getChildCount(); j++) {


                float[][] linePoint = getLinePoint(getChildAt(i), getChildAt(j), i, j, Utils.getProductType(meshNodeList.get(i).getMode(), meshNodeList.get(i).getSerialNum()),
                        Utils.getProductType(meshNodeList.get(j).getMode(), meshNodeList.get(j).getSerialNum()));

                // Only node i's association list is consulted, i being the lower index, so a link
                // listed only on node j's side is drawn dotted.
                if (isAssoc(meshNodeList.get(i), meshNodeList.get(j))) {
                    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint2.setAntiAlias(true);
                    paint2.setStrokeWidth(1);
                    paint2.setColor(getResources().getColor(R.color.node_line_color));
                    canvas.drawLine(linePoint[0][0], linePoint[0][1], linePoint[1][0], linePoint[1][1], paint2);
                } else {
                    paintDottedLine(canvas, linePoint[0][0], linePoint[0][1], linePoint[1][0], linePoint[1][1]);
                }


            }


        }
    }


    private OnItemClickListener mOnItemClickListener;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // mRadius holds the square's full side from onMeasure; items are cWidth square, a quarter
        // of that side.
        int layoutRadius = mRadius;

        // Laying out the child views
        final int childCount = getChildCount();

        if (childCount < 1) return;
        int left2, top2;
        int cWidth = (int) (layoutRadius * RADIO_DEFAULT_CHILD_DIMENSION);

        // A single item is centred: a side of 720 gives cWidth 180 and both offsets 360 - 90 =
        // 270.
        if (childCount == 1) {
            left2 = (int) (mRadius / 2 - 0.5f * cWidth);
            top2 = left2;
            View child = this.getChildAt(0);
            child.layout(left2, top2, left2 + cWidth, top2 + cWidth);

            return;
        }
        // Integer division happens before the float conversion; 360 divides evenly for 2 to 6
        // items, the counts addItems can produce, e.g. 60 degrees for six.
        float angleDelay = 360 / getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);

            // mStartAngle is a field that keeps running across layout passes; count steps of
            // 360/count sum to exactly 360 for these counts, so the modulo brings it back to 0 and
            // item 0 stays at the top.
            mStartAngle %= 360;

            // Distance from the square's centre to each item's centre, pulled in by the padding so
            // items stay inside: side 720, cWidth 180, padding 60 gives 360 - 90 - 60 = 210.
            float tmp = layoutRadius / 2f - cWidth / 2 - mPadding;
            float tmp2 = 0;
            // 需要两个图标是　一上一下　最后一个（底部）位置需添加一个偏移量
            if (childCount == 3) {
                // The shift is added to every item's top when there are three items, so the whole
                // ring moves down by mPadding.
                tmp2 = mPadding;
            }

            // Angle 0 points up and angles grow clockwise, since x uses +sin and y uses -cos; with
            // distance 210 and cWidth 180 on a 720 side, item 0 gets left 360 + round(0 - 90) =
            // 270 and top 360 + round(-210 - 90) = 60, while an item at 180 degrees gets top 360 +
            // round(210 - 90) = 480.
            left2 = mRadius
                    / 2
                    + (int) Math.round(tmp
                    * Math.sin(Math.toRadians(mStartAngle)) - 0.5
                    * cWidth);

            top2 = mRadius
                    / 2
                    + (int) Math.round(tmp * Math.cos(Math.toRadians(mStartAngle))
                    * -1 - 0.5 * cWidth) + (int) tmp2;
            child.layout(left2, top2, left2 + cWidth, top2 + cWidth);
            mStartAngle += angleDelay;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resWidth = 0;
        int resHeight = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthModl = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightModl = MeasureSpec.getMode(heightMeasureSpec);

        // The given size is used only when both dimensions are exact, and then the smaller one;
        // otherwise the suggested minimum or the display's shorter side is used, with height
        // defaulting to five sixths of it, e.g. a 1080 px short side gives min(1080, 900) = 900.
        if (widthModl == MeasureSpec.EXACTLY
                && heightModl == MeasureSpec.EXACTLY) {
            resWidth = Math.min(width, height);
        } else {
            final int specWidth = this.getSuggestedMinimumWidth();
            final int specHeight = this.getSuggestedMinimumHeight();
            resWidth = specWidth != 0 ? specWidth : getDefaultWidth();
            resHeight = specHeight != 0 ? specHeight : getDefaultWidth() * 5 / 6;
            resWidth = Math.min(resWidth, resHeight);
        }

        // Both dimensions are set to resWidth, so the view is square and mRadius below equals that
        // side.
        setMeasuredDimension(resWidth, resWidth);

        mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());
        Log.d(TAG, "mRadius = " + mRadius);
        int count = getChildCount();
        Log.d(TAG, "count = " + count);
        // Each visible item is forced to exactly a quarter of the side, matching cWidth in
        // onLayout; GONE items are skipped here but are still placed by onLayout.
        int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }


            int makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,
                    MeasureSpec.EXACTLY);
            child.measure(makeMeasureSpec, makeMeasureSpec);
        }


        // Set after the children are measured and read only in onLayout, which runs after
        // measuring; a 720 px side gives 60.
        mPadding = RADIO_PADDING_LAYOUT * mRadius;


    }


    /**
     * MenuItem的点击事件接口
     *
     */
    public interface OnItemClickListener {
        /**
         * pos is the child index, which is also the list index; position 3 is the "more" slot when
         * the list has more than six nodes.
         */
        void itemClick(View view, int pos);
    }

    /**
     * 设置MenuItem点击事件
     *
     * @param mOnItemClickListener
     */
    /**
     * Shows these nodes: the item views are made again from the list.
     */
    public void setMeshNodeList(List<MxpInfo> meshNodeList) {
        // addItems must run before requestLayout so the new children get measured and placed, and
        // invalidate redraws the lines between them.
        this.meshNodeList = meshNodeList;
        addItems();
        requestLayout();
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 根据mesh节点的信号强度设置图标.
     *
     * @param imageView
     * @param assocListList
     * @param modle
     */
    private void setImageViewBySignal(ImageView imageView, List<AssocNodeInfo> assocListList, String modle) {

        int resId = -1;

        // A node with no associations shows the normal icon at once; otherwise the strongest
        // reading on each band is handed to setSignalLevel.
        if (assocListList == null || assocListList.size() <= 0) {
            resId = getResId("ic_node_normal_", modle);

            imageView.setImageResource(resId);

            return;

        }
        boolean wiredEn;
        List<Integer> wl2GRssiList = new ArrayList<Integer>();
        List<Integer> wl5GRssiList = new ArrayList<Integer>();

        for (AssocNodeInfo assocNodeInfo : assocListList) {
            // A wired link outranks every signal reading: the first entry with wired set true ends
            // the method, even when earlier entries had weak radio readings.
            if (assocNodeInfo.hasWiredEn()) {
                wiredEn = assocNodeInfo.getWiredEn();
                if (wiredEn) {
                    resId = getResId("ic_node_normal_", modle);

                    imageView.setImageResource(resId);
                    return;
                }

            }
            if (assocNodeInfo.hasWl2GRssi()) {
                int wl2GRssi = assocNodeInfo.getWl2GRssi();
                wl2GRssiList.add(wl2GRssi);
            }
            if (assocNodeInfo.hasWl5GRssi()) {
                int wl5GRssi = assocNodeInfo.getWl5GRssi();
                wl5GRssiList.add(wl5GRssi);
            }

        }

        // Sorted ascending, so the last element is the strongest reading: -75, -60 and -82 give
        // -60.
        Collections.sort(wl5GRssiList);
        Collections.sort(wl2GRssiList);

        // A band with no reading keeps -1000, which is below every threshold in setSignalLevel, so
        // it never raises the level.
        Integer lv_5g = -1000;
        Integer lv_2g = -1000;
        if (wl5GRssiList.size() > 0) {
            lv_5g = wl5GRssiList.get(wl5GRssiList.size() - 1);
        }
        if (wl2GRssiList.size() > 0) {
            lv_2g = wl2GRssiList.get(wl2GRssiList.size() - 1);
        }

        setSignalLevel(imageView, lv_5g, lv_2g, modle);

    }

    /**
     * Starts at the trouble icon and raises it: lv_5g at -68 or above is normal; below that,
     * moderate needs lv_5g at -80 or above when high mode is on, or lv_2g at -80 or above when it
     * is off. Example: lv_5g -75 and lv_2g -85 give moderate with high mode on and trouble with it
     * off.
     */
    private void setSignalLevel(ImageView imageView, int lv_5g, int lv_2g, String modle) {


        LogUtil.i("kamisama", "lv_5g =" + lv_5g + " lv_2g=" + lv_2g);
        String flag = "ic_node_trouble_";
        int resId = -1;
        boolean highModeOpen = TenApplication.getApplication().isHighModeOpen();


        if (lv_5g >= -68) {
            flag = "ic_node_normal_";

        } else {
            if (highModeOpen) {
                if (lv_5g >= -80) {
                    flag = "ic_node_moderate_";

                }
            } else {
                if (lv_2g >= -80) {
                    flag = "ic_node_moderate_";
                }
            }


        }
        resId = getResId(flag, modle);
        imageView.setImageResource(resId);
    }

    /**
     * Resolves a mipmap by name, built from the prefix plus the model, for example
     * "ic_node_normal_" + "renrorex". getIdentifier returns 0 when no such resource exists.
     */
    private int getResId(String flag, String modle) {

        return mContext.getResources().getIdentifier(flag + modle, "mipmap", mContext.getPackageName());
    }

    private final String DEFAULT = "renrorex";


    /**
     * Status 1 with role 1 shows the normal icon, status 1 with any other role is graded by signal
     * through setImageViewBySignal, and any other status shows the trouble icon; the string from
     * Utils.getProductType becomes the suffix of the mipmap name.
     */
    private void setNovaImageView(ImageView imageView, MxpInfo mxpInfo) {
        String sn = mxpInfo.getSerialNum();
        String modle = Utils.getProductType(mxpInfo.getMode(), sn);
        String flag = "";
        int resId = -1;
        if (mxpInfo.getStatus() == 1) {
            if (mxpInfo.getRole() == 1) {
                flag = "ic_node_normal_";

            } else {
                setImageViewBySignal(imageView, mxpInfo.getAssocListList(), modle);
                return;
            }
        } else {
            flag = "ic_node_trouble_";
        }
        resId = getResId(flag, modle);
        imageView.setImageResource(resId);
    }

}
