/*
 * Shows RouterData entries in a RecyclerView with two row layouts: entries flagged local get an
 * unmanaged row with a manage button, all others a managed row with online status, remark and a
 * menu icon. onBindViewHolder fills each row's name and icon, and when the list holds exactly one
 * entry it enlarges the icon's top margin and shows a guide block. Row and manage-button taps go
 * to the RecyclerItemClick listener; the menu icon records its row and opens a popup whose rename
 * and unbind items go to the IMenuCallBack. Both listeners are called without null checks, so
 * callers set them before taps can arrive.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.RouterData;

import java.util.ArrayList;
import java.util.List;

public class RouterListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder gives any type other than
     * NORMAL the unmanaged layout.
     */
    private static final int NORMAL = 1000;
    private static final int UNMANAGE = 1001;
    /**
     * resId, isOnline, isShared, name and mark are scratch values overwritten for each bound row,
     * and isShared again when a menu opens; they carry nothing from one row to the next.
     */
    private int resId = 0;
    private boolean isOnline = false;
    private boolean isShared = false;
    private String name = "";
    private String mark = "";
    /**
     * Adapter position of the row whose menu was opened most recently; the popup's handlers read
     * the router at this index when they are clicked.
     */
    private int mMenuPos;

    private RecyclerItemClick itemClick;
    private IMenuCallBack mCallBack;
    private Context mContext;
    /**
     * Held by reference: setRouters and the constructor store the caller's list, and addRouters
     * inserts into that same list.
     */
    private List<RouterData> routers;
    private String product;
    private List<String> snList;

    public RouterListAdapter(Context context, List<RouterData> routers) {
        mContext = context;
        this.routers = routers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        if (viewType == NORMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_manage_layout, parent,
                    false);
            holder = new RouterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent,
                    false);
            holder = new UnmanageRouterHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every field a row needs is read from the entry at this position before the row type is
        // checked.
        RouterData router = routers.get(position);
        name = router.getSsid();
        mark = router.getMark();
        String type = router.getFirm();
        String sn = router.getSn();
        isOnline = router.isOnline();
        isShared = router.isShared();
        if (holder instanceof RouterHolder) {
            RouterHolder urh = (RouterHolder) holder;
            // Falls back to the firm value when the SSID is null or empty.
            urh.itemTvName.setText(TextUtils.isEmpty(name) ? type : name);
            // Mesh routers get an icon looked up by name from the product type: a product type
            // "ab" resolves the mipmap named ic_cloud_node_ab, and getIdentifier returns 0 when no
            // such resource exists. Other routers always use ic_cloud_node_renrorex.
            if (!TextUtils.isEmpty(router.getMesh())) {
                String productType = Utils.getProductType(type, sn);
                resId = mContext.getResources().getIdentifier("ic_cloud_node_" + productType, "mipmap", mContext.getPackageName());
            } else {
                resId = R.mipmap.ic_cloud_node_renrorex;
            }
            urh.itemIvIcon.setImageResource(resId);
            urh.itemTvStatus.setBackgroundResource(isOnline ? R.drawable.ms_text_green_solid_bg : R.drawable.ms_text_gray_solid_bg);
            urh.itemTvStatus.setText(isOnline ? R.string.master_device_status_online : R.string.master_device_status_offline);
            urh.tvRemark.setText(mark);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) urh.iconLayout.getLayoutParams();
            // Top margin is 80 dp when the list has exactly one router and 40 dp otherwise,
            // converted through Utils.dip2px. It depends on the whole list size, so a change in
            // size needs every row rebound.
            int dp = getItemCount() == 1 ? Utils.dip2px(mContext, 80) : Utils.dip2px(mContext, 40);
            layoutParams.setMargins(0, dp, 0, 0);
            urh.iconLayout.setLayoutParams(layoutParams);
            // The guide block appears only when the list holds exactly one router.
            urh.itemGuideLayout.setVisibility(getItemCount() == 1 ? View.VISIBLE : View.GONE);
        } else if (holder instanceof UnmanageRouterHolder) {
            UnmanageRouterHolder umrh = (UnmanageRouterHolder) holder;
            umrh.itemTvName.setText(TextUtils.isEmpty(name) ? type : name);
            if (!TextUtils.isEmpty(router.getMesh())) {
                String productType = Utils.getProductType(type, sn);
                resId = mContext.getResources().getIdentifier("ic_cloud_node_" + productType, "mipmap", mContext.getPackageName());
            } else {
                resId = R.mipmap.ic_cloud_node_renrorex;
            }
            umrh.itemIvIcon.setImageResource(resId);
            // Unmanaged rows always show the new marker.
            umrh.itemIvNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Local entries get the unmanaged row; with a null list this returns NORMAL, though
        // getItemCount then reports no rows.
        return routers != null && routers.get(position).isLocal() ? UNMANAGE : NORMAL;
    }

    @Override
    public int getItemCount() {
        return routers == null ? 0 : routers.size();
    }

    class RouterHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.iv_item_menu)
        ImageView itemMenu;
        @Bind(R.id.item_tv_status)
        TextView itemTvStatus;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.tv_item_remark)
        TextView tvRemark;
        @Bind(R.id.item_guide_layout)
        LinearLayout itemGuideLayout;
        @Bind(R.id.icon_layout)
        RelativeLayout iconLayout;

        public RouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns a negative value when the holder has no current
                    // position, for example while its row is being removed, so such taps are
                    // dropped.
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        itemClick.onClick(routers.get(pos), v);
                    }
                }
            });

            itemMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("kamisama", "menu is onclick");
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        // Stored on the adapter because the popup handlers read it later, when
                        // clicked; if the list changes while the popup is open they use whichever
                        // entry then sits at this index.
                        mMenuPos = pos;
                        showMenuLayout(v);
                    }

                }
            });
        }


    }

    class UnmanageRouterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_iv_new)
        ImageView itemIvNew;
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_btn_manage)
        Button itemBtnManage;

        public UnmanageRouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        // Shares the row-tap listener with managed rows; the listener can tell the
                        // cases apart by the view it receives.
                        itemClick.onClick(routers.get(pos), v);
                    }
                }
            });
        }
    }

    /**
     * Receives the router chosen from a managed row's popup menu; both unbind items of the popup
     * lead to onUnbindClick.
     */
    public interface IMenuCallBack {

        void onRemarkClick(RouterData data);

        void onUnbindClick(RouterData data);
    }

    /**
     * Receives a tapped router together with the view that was tapped, either a whole managed row
     * or an unmanaged row's manage button.
     */
    public interface RecyclerItemClick {

        void onClick(RouterData router, View v);
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setmCallBack(IMenuCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Builds a new popup on each menu tap and shows it under the tapped icon; the popup's item
     * handlers resolve the router through mMenuPos.
     */
    private void showMenuLayout(View contentView) {

        View menu = LayoutInflater.from(mContext)
                .inflate(R.layout.mesh_popup_item_menu, null);
        final PopupWindow popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable, focusable and a background drawable together let a tap outside the
        // popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        TextView tvRemark = (TextView) menu.findViewById(R.id.tv_menu_rename);
        TextView tvUnbind = (TextView) menu.findViewById(R.id.tv_menu_unbind);
        TextView tvUnbind1 = (TextView) menu.findViewById(R.id.tv_menu_unbind2);
        LinearLayout menuLayout = (LinearLayout) menu.findViewById(R.id.layout_menu);
        // Shared routers show only tv_menu_unbind2 and hide layout_menu; others show layout_menu
        // and hide tv_menu_unbind2.
        isShared = routers.get(mMenuPos).isShared;
        tvUnbind1.setVisibility(isShared ? View.VISIBLE : View.GONE);
        menuLayout.setVisibility(isShared ? View.GONE : View.VISIBLE);
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The null check covers null list entries; an index past the end of a shrunken
                // list would still throw here.
                RouterData data = routers.get(mMenuPos);
                if (data != null) {
                    mCallBack.onRemarkClick(data);
                }
            }
        });
        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                RouterData data = routers.get(mMenuPos);
                if (data != null) {
                    mCallBack.onUnbindClick(data);
                }
            }
        });
        tvUnbind1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                RouterData data = routers.get(mMenuPos);
                if (data != null) {
                    mCallBack.onUnbindClick(data);
                }
            }
        });
        popupWindow.showAsDropDown(contentView);

    }

    public void setRouters(List<RouterData> routers) {
        this.routers = routers;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds snList with the serial number of each entry in list, in order. The first call
     * creates the list and later calls clear and reuse it; a null argument leaves it empty.
     */
    public void setsnList(List<RouterData> list) {
        if (snList == null) {
            snList = new ArrayList<>();
        } else {
            snList.clear();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                snList.add(list.get(i).getSn());
            }
        }
    }

    /**
     * Prepends data so it becomes row 0, creating the list if none was set. The full
     * notifyDataSetChanged rebinds every row, since all positions shift and the single-row margin
     * and guide may change.
     */
    public void addRouters(RouterData data) {
        if (routers == null) {
            routers = new ArrayList<>();
        }
        routers.add(0, data);
        notifyDataSetChanged();
    }
}
