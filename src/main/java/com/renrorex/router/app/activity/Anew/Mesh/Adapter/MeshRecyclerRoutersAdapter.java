/*
 * Shows routers in a RecyclerView with a logo, the SSID (or the firm when the SSID is empty), a
 * selected marker and, in edit mode for eligible routers, a checkbox instead of the logo. Checking
 * boxes collects RouterData into sns, which getSns exposes and whose size goes to the
 * SelectListener after every toggle. setEditRouter switches the mode and empties sns. Row taps
 * outside edit mode go to the OnClickItemListener. updateDatas replaces the list and redraws
 * everything, while the updateItemDatas methods insert into the current list and announce only the
 * new range.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.data.RouterData;

import java.util.ArrayList;

/**
 * Mesh多设备管理界面Adapter
 */
public class MeshRecyclerRoutersAdapter extends RecyclerView.Adapter<MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder> {

    /**
     * Must not be null, because getItemCount and the insert methods use it directly.
     */
    ArrayList<RouterData> routers;
    LayoutInflater inflater;
    Resources resources;
    String packageName;
    boolean isEditRouter;
    /**
     * The routers whose checkbox is checked. contains and remove find entries through RouterData
     * equality, so the same router reached through a different object counts only if equals says
     * so.
     */
    ArrayList<RouterData> sns;
    //获取选中的item
    SelectListener mSelectListener;
    //列表项目的点击事件
    OnClickItemListener onClickItemListener;
    /**
     * Set when a checked router is both bound locally to the cloud and marked selected, and
     * cleared when such a router is unchecked. clearSns leaves it unchanged.
     */
    boolean isUnbindSelectLocalCloud = false;

    public MeshRecyclerRoutersAdapter(ArrayList<RouterData> routers, Context context) {
        this.sns = new ArrayList<>();
        this.routers = routers;
        inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    public interface SelectListener {
        void setVisible(int v);
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView;
        TextView ssidView;
        CheckBox selectCheckBox;
        ImageView selectedStateView;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);

            logoView = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssidView = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            selectedStateView = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }

    }

    public void clearSns() {
        sns.clear();
    }

    @Override
    public int getItemCount() {
        return routers.size();
    }

    public ArrayList<RouterData> getSns() {
        return sns;
    }

    //获取编辑状态
    public boolean isEditRouter() {
        return isEditRouter;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }

    @Override
    public void onBindViewHolder(final RoutersAdapterViewHolder holder, final int i) {
        //数据绑定
        final RouterData data = routers.get(i);
        // An SSID equal to the empty string shows the firm instead.
        holder.ssidView.setText(data.getSsid().equals("") ? data.getFirm() : data.getSsid());
        holder.ssidView.setTextColor(TenApplication.getApplication().getResources().getColor(data.isOnline() ? R.color.text_grey : R.color.text_40grey));

        int id;
        // The nova logo is used when the firm is mesh (ignoring case), when the lowercased firm
        // contains nova, or when the mesh value is non-empty. Any other firm looks up
        // mesh_router_logo_ plus the lowercased firm, so a firm of Xy1 looks up
        // mesh_router_logo_xy1.
        if (data.getFirm().toLowerCase().equalsIgnoreCase("mesh") || (data.getFirm().toLowerCase().contains("nova")) || !(TextUtils.isEmpty(data.getMesh()))) {
            id = resources.getIdentifier("mesh_router_logo_nova", "mipmap", packageName);
        } else {
            id = resources.getIdentifier("mesh_router_logo_" + data.getFirm().toLowerCase(), "mipmap", packageName);
            // getIdentifier returns 0 when no mipmap has that name, and the unknown logo is used
            // instead.
            if (id == 0) {
                id = R.mipmap.mesh_router_logo_unkown;
            }
        }

        holder.selectedStateView.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // Set from sns on every bind so a row shows its own router's tick, not a recycled one.
        holder.selectCheckBox.setChecked(sns.contains(data));
        holder.logoView.setImageResource(id);
        //不在线的路由器,图标透明处理
        if (!data.isOnline()) {
            // setAlpha(int) takes 0 to 255, so offline routers draw at 102, about 40% opacity.
            // Both branches set alpha because a recycled row may carry the other value.
            holder.logoView.setAlpha(102);
        } else {
            holder.logoView.setAlpha(255);
        }

        //路由器没有mesh映射,且不是本地路由器或本地路由器已与云端绑定时,编辑模式下隐藏icon图标并显示选择框;否则始终显示icon图标,不显示选择框
        if (TextUtils.isEmpty(data.getMesh()) && (!data.isLocal() || data.isLocalIsCloudBind())) {
            holder.logoView.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.selectCheckBox.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);

        } else {
            holder.logoView.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.GONE);
        }

        // The listener is attached again on each bind so that it captures this row's data. A
        // CheckBox toggles itself before calling onClick, so isChecked already gives the new
        // state.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.selectCheckBox.isChecked()) {
                    sns.add(data);
                    if (data.isLocalIsCloudBind()) {
                        //判断本地是否有选择要解绑的路由器
                        if (data.isSelected()) {
                            isUnbindSelectLocalCloud = true;
                        }
                    }
                } else {
                    sns.remove(data);
                    if (data.isLocalIsCloudBind()) {
                        //判断本地是否有选择要解绑的路由器
                        if (data.isSelected()) {
                            isUnbindSelectLocalCloud = false;
                        }
                    }
                }
                // Reports the count after the change. For example, checking two rows gives
                // setVisible(2), and unchecking one of them then gives setVisible(1).
                if (mSelectListener != null) {
                    mSelectListener.setVisible(sns.size());
                }


            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    // In edit mode the item listener is skipped, and the tap is handled by the
                    // checkbox step below instead.
                    if (!isEditRouter && routers.size() >= 1) {

                        // Uses the row's current position, not the one captured at bind time.
                        onClickItemListener.onClickItem(v, holder.getLayoutPosition());
                    }
                }
                // performClick toggles the box and runs its listener, so tapping anywhere on an
                // eligible row in edit mode behaves like tapping the checkbox itself.
                if (holder.selectCheckBox.getVisibility() == View.VISIBLE) {
                    holder.selectCheckBox.performClick();
                }
            }
        });
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so it gets no layout params from one. They are set
        // by hand to full width and wrap-content height.
        View itemView = inflater.inflate(R.layout.mesh_item_router, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RoutersAdapterViewHolder holder = new RoutersAdapterViewHolder(itemView);

        return holder;
    }

    public void setEditRouter(boolean editRouter) {
        // Nothing is notified here, so rows switch between logo and checkbox only when they are
        // next bound.
        this.isEditRouter = editRouter;
        //设置后清空数据
        clearSns();
    }

    public void setOnClickItemListener(OnClickItemListener onItemClickListener) {
        this.onClickItemListener = onItemClickListener;
    }

    /**
     * 设置选择监听
     */
    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public void updateDatas(ArrayList<RouterData> routers) {
        // Keeps the caller's list reference as the data and redraws all rows, while sns keeps any
        // entries already checked.
        this.routers = routers;
        notifyDataSetChanged();
    }

    public void updateItemDatas(ArrayList<RouterData> s) {
        // Inserts at the front and announces all the inserted rows.
        this.routers.addAll(0, s);
        notifyItemRangeInserted(0, s.size());
    }

    public void updateItemDatas(ArrayList<RouterData> s, int itemCount) {
        // itemCount is the insert index, from 0 to the current size; all the inserted rows are
        // announced.
        this.routers.addAll(itemCount, s);
        notifyItemRangeInserted(itemCount, s.size());
    }

    public void updateItemDatas(RouterData s) {

        // Appending at size() puts the router last, at the new size minus one. For example, three
        // rows grow to four and row 3 is announced.
        this.routers.add(routers.size(), s);
        notifyItemInserted(routers.size() - 1);
    }


}
