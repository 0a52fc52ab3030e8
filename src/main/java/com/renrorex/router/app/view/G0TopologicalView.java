/*
 * Draws a router at the top with up to five access-point nodes placed on a circle around the
 * view's center, and connects them with lines. setG0TopologyInfo rebuilds the children: the router
 * view is always child 0, followed by one view per AP. onMeasure makes the view square, measures
 * every child as a square a quarter of the side, and sets mRadius and mPadding. onLayout reads
 * both to place the children, and onDraw uses the laid-out positions to draw one line from the
 * router icon to each AP. Taps on the router icon and on AP icons go to OnItemClickListener.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class G0TopologicalView extends ViewGroup {
    /**
     * Holds the full side length of the square view, not a half. onMeasure sets it, and onLayout
     * must not run before that.
     */
    private int mRadius;//空间直间，正方形
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;//子项宽度占布局空间比值
    private static final float RADIO_PADDING_LAYOUT = 1 / 12f;//子项距离布局位置比值
    private float mPadding;//子项距离布局的距离
    /**
     * Kept between layout passes. Every child count from 2 to 6 divides 360 evenly, so each pass
     * adds a multiple of 360 and the angle is back at 0 after the modulo.
     */
    private double mStartAngle = 0;//起始角度
    /**
     * Height in dp of the router row across the top, turned into pixels in onLayout.
     */
    private static final int ROUTER_HIGH = 65;
    private static final String TAG = "G0TopologicalView";
    private OnItemClickListener mOnItemClickListener;

    private int mItemCount;// 菜单显示个数
    private G0.ROUTE_INFO goRouteInfo;
    private List<G0.AP_INFO> goApInfoList;
    private final String DEFAULT = "renrorex";
    private Context mContext;

    public G0TopologicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, and onDraw is where the connection lines are drawn.
        setWillNotDraw(false);
        setPadding(0, 0, 0, 0);
        this.mContext = context;
    }

    /**
     * goRouteInfo must be non-null. The loop adds a view and then breaks once i reaches 4, so at
     * most five AP views follow the router, with list indexes 0 to 4. When the list holds more
     * than five entries, the third AP slot (i == 2) shows a "more" icon and label in place of that
     * AP's icon, user count and name, although the AP at index 2 still decides online versus
     * offline.
     */
    private void addItems() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();
        final View nodeView = inflater.inflate(R.layout.g0_topological_router, this, false);
        ImageView ivG0 = (ImageView) nodeView.findViewById(R.id.iv_router_icon);
        TextView gName = (TextView) nodeView.findViewById(R.id.g0_router_name);
        gName.setText(goRouteInfo.getDevName());
        addView(nodeView, 0);
        if (goApInfoList != null) {
            for (int i = 0; i < goApInfoList.size(); i++) {
                // A final copy of the loop index, so each click listener reports its own list
                // position.
                final int index = i;
                G0.AP_INFO g0_ap = goApInfoList.get(i);
                final View meshView = inflater.inflate(R.layout.g0_topological_ap, this, false);
                ImageView iv_g0_ap = (ImageView) meshView.findViewById(R.id.iv_g0_ap);
                final TextView tv_num = (TextView) meshView.findViewById(R.id.tv_num);
                TextView g0ApName = (TextView) meshView.findViewById(R.id.g0_ap_name);
                tv_num.setText(g0_ap.getUsrListCount() + "");
                iv_g0_ap.setVisibility(View.VISIBLE);
                if (i == 2 && goApInfoList.size() > 5) {
                    if(goApInfoList.get(i).getOnlineStatus()==1){
                        iv_g0_ap.setImageResource(R.mipmap.more_ap_online);
                    }else {
                        iv_g0_ap.setImageResource(R.mipmap.more_ap_offline);
                    }
                    tv_num.setVisibility(View.GONE);
                } else {
                    tv_num.setVisibility(View.VISIBLE);
                    setNovaImageView(iv_g0_ap, g0_ap);
                }
                iv_g0_ap.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(view, index);
                        }
                    }
                });
                // This listener is attached only inside the loop. When the AP list is null or
                // empty, the router icon gets no click listener.
                ivG0.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.routerClick();
                        }
                    }
                });
                if (i == 2 && goApInfoList.size() > 5) {
                    g0ApName.setText(R.string.mesh_more);
                    tv_num.setVisibility(View.GONE);
                } else {
                    String name = g0_ap.getDevName();
                    g0ApName.setVisibility(View.VISIBLE);
                    g0ApName.setText(name);
                }
                addView(meshView);
                if (i >= 4)
                    break;
            }

        }
    }

    /**
     * Takes the shorter side of the display in pixels, so the result is the same in portrait and
     * landscape.
     */
    private int getDefaultWidth() {
        int width;
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        width = outMetrics.widthPixels;

        //取屏幕最小边长度
        if (outMetrics.widthPixels > outMetrics.heightPixels) {
            width = outMetrics.heightPixels;
        }
        return width;
    }

    /**
     * 获取子控件中心点X坐标
     */
    private float getSonViewCenterX(View parent, View child) {
        // Gives the center x of child in this view's coordinates, as long as parent is a direct
        // child of this view and child is a direct child of parent. The half width uses integer
        // division.
        return parent.getLeft() + child.getLeft() + child.getMeasuredWidth() / 2;
    }

    private void setNovaImageView(ImageView imageView, G0.AP_INFO g0_ap) {
        if (g0_ap.getOnlineStatus() == 1) {
            imageView.setImageResource(R.mipmap.g0_topological_ap_online);
        } else {
            imageView.setImageResource(R.mipmap.g0_topological_ap_offline);
        }

    }

    /**
     * 描绘子控件之间的链接线
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index 0 is the router, so there is one line for each AP child, from 1 up to
        // getChildCount() - 1.
        for (int i = 1; i < getChildCount(); i++) {
            View myNode = getChildAt(0);
            ImageView iv_router_icon = (ImageView) myNode.findViewById(R.id.iv_router_icon);
            float mS = getSonViewCenterX(myNode, iv_router_icon);
            float mE = myNode.getTop() + iv_router_icon.getBottom();

            View meshNode = getChildAt(i);
            RelativeLayout mesh_item_layout = (RelativeLayout) meshNode.findViewById(R.id.mesh_item_layout);
            ImageView iv_g0_ap = (ImageView) meshNode.findViewById(R.id.iv_g0_ap);
            float sS = getSonViewCenterX(meshNode, mesh_item_layout);
            float sE = meshNode.getTop() + mesh_item_layout.getTop() + mesh_item_layout.getMeasuredHeight() / 2;
            float vertical_start = meshNode.getRight() - mesh_item_layout.getLeft() - iv_g0_ap.getLeft();
            float vertical_end_y = meshNode.getTop() + mesh_item_layout.getTop() + iv_g0_ap.getTop();
            float lone_distance = meshNode.getLeft() + mesh_item_layout.getLeft() + iv_g0_ap.getLeft();
            Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(2);
            linePaint.setColor(Color.LTGRAY);
            // There are three cases, with a 5 px dead zone. If the AP is right of the router, the
            // line runs from the router icon's bottom center to the AP icon's left edge at the
            // AP's mid-height. If the AP is left of it, the line ends at the router's bottom
            // center and starts at the AP's mid-height, with x taken from the AP's right edge
            // minus the inner offsets. If the AP is roughly below, the line is vertical from the
            // router's bottom center down to the AP icon's top.
            float distance = sS - mS;
            if (distance > 5) {
                vertical_start = mS;
                vertical_end_y = mE;
                mS = lone_distance;
                mE = sE;
            } else if (distance < -5) {
                vertical_end_y = sE;
            } else {
                vertical_start = mS;
            }

            canvas.drawLine(vertical_start, vertical_end_y, mS, mE, linePaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // For example, with mRadius 960 each AP box is 240 px, mPadding is 80, and the circle
        // radius tmp is 480 - 120 - 80 = 280.
        final int childRadius = mRadius;
        //item数量
        final int itemCount = getChildCount();
        //如果为空 return
        if (itemCount < 1)
            return;
        //child的Dimension
        final int childDimension = (int) (RADIO_DEFAULT_CHILD_DIMENSION * childRadius);
        final int childHigh = Utils.dip2px(mContext, ROUTER_HIGH);
        final View rootItem = getChildAt(0);
        // With no AP views the router alone takes the full width and the height b.
        if (itemCount == 1) {
            rootItem.layout(0, 0, r - l, b);
        } else {
            // Integer division happens before the conversion to float. The router at i == 0 also
            // uses up one step, so with 2 APs the step is 120 and the APs sit at 120° and 240°.
            // Angles are measured clockwise from the top.
            final float angleDelay = 360 / getChildCount();
            for (int i = 0; i < itemCount; i++) {
                final View child = getChildAt(i);
                mStartAngle %= 360.0f;
                if (i == 0) {
                    rootItem.layout(0, 0, r - l, childHigh);
                } else {
                    //圆半径
                    float tmp = childRadius / 2f - childDimension / 2 - mPadding;
                    //设置特例修正
                    float specialModify = 0;
                    // With exactly two APs, both nodes are moved down by mPadding.
                    if (itemCount == 3) {
                        specialModify = mPadding;
                    }

                    //计算左 上 坐标位置
                    int childLeft = 0;
                    // The horizontal offset changes with the side of the circle: 0.5 of the box at
                    // 0° and 180° centers it, 0.2 on the right half and 0.8 on the left half shift
                    // it. Exact float comparison works here because every step is a whole number.
                    if (mStartAngle == 0.0f || mStartAngle == 180.0f) {
                        childLeft = (int) (Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))) - 0.5f * childDimension);
                    } else if (mStartAngle > 0.0 && mStartAngle < 180.0) {
                        childLeft = (int) (Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))) - 0.2f * childDimension);
                    } else {
                        childLeft = (int) (Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))) - 0.8f * childDimension);
                    }
                    int childTop = 0;
                    if (mStartAngle == 180.0) {
                        // At 180°, the bottom node, the box is moved up by only 0.2 of its size
                        // instead of 0.5. For 120° with tmp 280: x = round(242.49) - 48 = 194, y =
                        // round(140 - 120) = 20, and both then move by 480.
                        childTop = (int) (Math.round(tmp * (Math.cos(Math.toRadians(mStartAngle)) * -1) - 0.2f * childDimension));
                    } else {
                        childTop = (int) (Math.round(tmp * (Math.cos(Math.toRadians(mStartAngle)) * -1) - 0.5f * childDimension));
                    }
                    childLeft += childRadius / 2;
                    childTop += childRadius / 2 + (int) specialModify;
                    child.layout(childLeft, childTop, childLeft + childDimension, childTop + childDimension);
                }

                mStartAngle += angleDelay;
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        // Only when both specs are EXACTLY are the given sizes used, taking the smaller one.
        // Otherwise the spec sizes are ignored and defaults are used. For a 1080×1920 screen,
        // width 1080 and height 1080 * 5 / 6 = 900 give a 900 px square.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            width = Math.min(widthSize, heightSize);
        } else {
            int widthDefault = getSuggestedMinimumWidth();
            if (widthDefault == 0)
                widthDefault = getDefaultWidth();
            int heightDefault = getSuggestedMinimumHeight();
            if (heightDefault == 0) {
                heightDefault = getDefaultWidth() * 5 / 6;
            }
            width = Math.min(widthDefault, heightDefault);
        }
        setMeasuredDimension(width, width);
        //计算大小
        mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());
        Log.d(TAG, "mRadius = " + mRadius);

        //计算子项的宽高
        int count = getChildCount();
        Log.d(TAG, "count = " + count);
        // Each visible child is forced to an exact square, a quarter of the side, which matches
        // the boxes onLayout gives the APs.
        int measureChildUnwrapSpec = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);

        //计算子项的所占的屏幕mRadius
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int makeMeasureSpec = MeasureSpec.makeMeasureSpec(measureChildUnwrapSpec, MeasureSpec.EXACTLY);
            child.measure(makeMeasureSpec, makeMeasureSpec);
        }
        // mPadding is set here and not in the constructor, because it depends on the measured
        // size. onLayout reads it.
        mPadding = RADIO_PADDING_LAYOUT * mRadius;
    }

    public void setG0TopologyInfo(G0.ROUTE_INFO goRouteInfo, List<G0.AP_INFO> goApInfoList) {
        this.goRouteInfo = goRouteInfo;
        this.goApInfoList = goApInfoList;
        // Replaces all child views at once. The listener set through setOnItemClickListener is
        // read at click time, so it can be set before or after this call.
        addItems();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position);

        void routerClick();
    }
}
