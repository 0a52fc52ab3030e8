/*
 * Builds a grid of clickable tiles from a list of MyGridPlugin entries inside a vertical
 * LinearLayout. Callers chain the setters, call setDatas, and then call Create, or rebuild to
 * clear and redraw. initView lays out rows of horizontalCount square tiles, each pluginLength
 * pixels on a side, separated by one-pixel gray dividers. A tile's click runs the plugin's
 * listener while isCanClick is true and otherwise shows forbidTip in a toast. The software-update
 * tile keeps its badge view so setUpdateStaueVisible can show or hide it later.
 */
package com.renrorex.router.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrorex.router.app.R;

import java.util.ArrayList;

public class MyGridView extends LinearLayout {
    private ArrayList<MyGridPlugin> datas;
    String forbidTip;
    /**
     * Badge view found only in the tile using the software-update icon; it stays null until such a
     * tile is built.
     */
    private RelativeLayout updateStaue;
    private int horizontalCount = 3;
    private int verticalCount = 1;
    private int pluginLength = 0;
    private boolean isHeaderDividerLine = true;
    boolean isCanClick = true;

    /**
     * Describes one tile: id is used as the image resource, title as the label and listener as the
     * click action. A null title leaves the tile without an image, label or click handler.
     */
    public static class MyGridPlugin {
        public Object clickAction;
        public int id;
        public OnClickListener listener;
        public String title;

        public static MyGridPlugin getInstences(int id, OnClickListener listener, String title) {
            MyGridPlugin plugin = new MyGridPlugin();
            plugin.id = id;
            plugin.listener = listener;
            plugin.title = title;
            return plugin;
        }
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridView setVerticalCount(int verticalCount) {
        this.verticalCount = verticalCount;
        return this;
    }

    public MyGridView setHeaderDividerLine(boolean isHeaderDividerLine) {
        this.isHeaderDividerLine = isHeaderDividerLine;
        return this;
    }

    public MyGridView setHorizontalCount(int horizontalCount) {
        this.horizontalCount = horizontalCount;
        return this;
    }

    public MyGridView setPluginLength(int pluginLength) {
        this.pluginLength = pluginLength;
        return this;
    }

    public MyGridView setDatas(ArrayList<MyGridPlugin> datas) {
        this.datas = datas;
        return this;
    }

    public void Create() {
        initView();
    }

    /**
     * All previous children are removed first, whereas calling Create a second time would add
     * another grid below the first one.
     */
    public void rebuild() {
        removeAllViews();
        initView();
    }

    public void setForbidTip(String forbidTip) {
        this.forbidTip = forbidTip;
    }

    private void initView() {
        // The integer division happens before the cast, and 0.5 is added before ceil, so the row
        // count is always size/horizontalCount + 1. For 7 items in 3 columns, 7/3 = 2 and
        // ceil(2.5) = 3 rows. datas must already be set and horizontalCount must be nonzero.
        double d = (double) (this.datas.size() / this.horizontalCount);
        this.verticalCount = (int) Math.ceil(d + 0.5d);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (this.isHeaderDividerLine) {
            addView(getHorizontalDivider(this.horizontalCount));
        }
        int verticalAxis;
        int horizontalAxis;
        int dividerCount;
        LinearLayout llc;
        verticalAxis = 0;
        // Every row except the last is filled to horizontalCount tiles. The last row holds size %
        // horizontalCount tiles, which is zero when the size is an exact multiple: 6 items in 3
        // columns give rows of 3, 3 and 0.
        while (verticalAxis < this.verticalCount) {
            if (verticalAxis < this.verticalCount - 1) {
                LinearLayout llHorizontal = new LinearLayout(getContext());
                for (horizontalAxis = 0; horizontalAxis < this.horizontalCount; horizontalAxis++) {
                    llHorizontal.setOrientation(LinearLayout.HORIZONTAL);
                    llHorizontal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.pluginLength));
                    // The item index uses a row stride of horizontalCount.
                    llHorizontal.addView(initPlugView(this.datas.get((verticalAxis * this.horizontalCount) + horizontalAxis)));
                    // Dividers go only between tiles, so a full row of 3 tiles gets 2 dividers.
                    if (horizontalAxis < this.horizontalCount - 1) {
                        llHorizontal.addView(getVerticalDivider());
                    }
                }
                addView(llHorizontal);
                dividerCount = this.horizontalCount;
            } else {
                llc = new LinearLayout(getContext());
                for (horizontalAxis = 0; horizontalAxis < this.datas.size() % this.horizontalCount; horizontalAxis++) {
                    llc.setOrientation(LinearLayout.HORIZONTAL);
                    llc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.pluginLength));
                    llc.addView(initPlugView(this.datas.get((verticalAxis * this.horizontalCount) + horizontalAxis)));
                    if (horizontalAxis < this.horizontalCount - 1) {
                        llc.addView(getVerticalDivider());
                    }
                }
                addView(llc);
                dividerCount = this.datas.size() % this.horizontalCount;
            }
            // The underline's width is pluginLength times the tile count of the row just built, so
            // it spans only the occupied tiles. Under an empty last row it has zero width.
            addView(getHorizontalDivider(dividerCount));
            verticalAxis++;
        }
    }

    private View getHorizontalDivider(int count) {
        View view = new ImageView(getContext());
        // One pixel high. Its width leaves out the one-pixel vertical dividers, so it is slightly
        // shorter than a full row.
        view.setLayoutParams(new ViewGroup.LayoutParams(this.pluginLength * count, 1));
        view.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
        return view;
    }

    private View getVerticalDivider() {
        View view = new ImageView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(1, this.pluginLength));
        view.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
        return view;
    }

    private LinearLayout initPlugView(final MyGridPlugin plugin) {
        // Inflated with no parent, so the square layout params set on the next line decide its
        // size.
        LinearLayout pluggin = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_router_action_unit, null);
        pluggin.setLayoutParams(new LinearLayout.LayoutParams(this.pluginLength, this.pluginLength));
        ImageView logo = (ImageView) pluggin.findViewById(R.id.id_item_router_action_logo);
        TextView title = (TextView) pluggin.findViewById(R.id.id_item_router_action_title);
        if (plugin.title != null) {
            pluggin.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // isCanClick is read when the click happens, so setCanClick also affects tiles
                    // that are already built.
                    if (MyGridView.this.isCanClick) {
                        plugin.listener.onClick(view);
                        return;
                    }
                    CustomToast.ShowCustomToast(MyGridView.this.getContext(), MyGridView.this.forbidTip);
                }
            });
            logo.setImageResource(plugin.id);
            title.setText(plugin.title);
            // Only a tile using this icon resource captures the badge. If several tiles did, the
            // last one built would be kept.
            if (plugin.id == R.mipmap.toolbox_icon_soft_update) {

                updateStaue = (RelativeLayout) pluggin.findViewById(R.id.id_tool_box_update_state);
            }
        }
        return pluggin;
    }

    public boolean isCanClick() {
        return this.isCanClick;
    }

    public void setCanClick(boolean canClick) {
        this.isCanClick = canClick;
    }

    /**
     * visible is a View visibility constant. Calls made before the update tile exists do nothing.
     */
    public void setUpdateStaueVisible(int visible){
        if(updateStaue!=null){
            updateStaue.setVisibility(visible);
        }
    }
}
