/*
 * Lists routers, showing each one's SSID or maker name, a text colour and logo that depend on
 * whether it is online, and a selected-state mark. In edit mode, eligible rows swap their logo for
 * a checkbox. Ticking it adds the router to the selection list sns, updates the
 * isUnbindSelectLocalCloud flag and reports the new count to SelectListener. Outside edit mode, a
 * row tap goes to OnClickItemListener. The updateItemDatas overloads insert into the held list in
 * place and send matching insert notices, while updateDatas swaps the list and redraws every row.
 */
package com.renrorex.router.app.view.recycleviewUtils;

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

public class RecyclerRoutersAdapter extends RecyclerView.Adapter<RecyclerRoutersAdapter.RoutersAdapterViewHolder> {
    ArrayList<RouterData> routers;
    LayoutInflater inflater;
    boolean isEditRouter;
    OnClickItemListener onClickItemListener;
    Resources resources;
    /**
     * Routers ticked in edit mode; emptied by setEditRouter and clearSns, and returned live by
     * getSns.
     */
    ArrayList<RouterData> sns = new ArrayList<>();
    String packageName;
    SelectListener mSelectListener;
    /**
     * Set true when a ticked router is both cloud-bound and selected, and false again when such a
     * router is unticked.
     */
    boolean isUnbindSelectLocalCloud = false;

    public RecyclerRoutersAdapter(ArrayList<RouterData> routerDatas, Context context) {
        this.routers = routerDatas;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        packageName = context.getPackageName();
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are dropped; full width and
        // wrapped height are set by hand instead.
        View view = inflater.inflate(R.layout.item_router, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RoutersAdapterViewHolder(view);
    }

    public void updateDatas(ArrayList<RouterData> routerDatas) {
        this.routers = routerDatas;//此方法不适用于routerDatas来自不同的地方
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RoutersAdapterViewHolder holder, final int position) {
        final RouterData data = routers.get(position);

        // An empty SSID shows the maker name instead; getSsid must not return null.
        holder.ssidView.setText(data.getSsid().equals("") ? data.getFirm() : data.getSsid());
        holder.ssidView.setTextColor(TenApplication.getApplication().getResources().getColor(data.isOnline() ? R.color.white : R.color.offline_router_s_white));
        int resource = 0;
        // 路由logo资源按厂商名规范命名获取
        if (data.getFirm().toLowerCase().equalsIgnoreCase("mesh") || data.getFirm().toLowerCase().contains("nova") || !TextUtils.isEmpty(data.getMesh())) {
            // Mesh-type routers share the nova logo: a maker of "mesh" in any case, a maker name
            // containing "nova", or a non-empty mesh field.
            resource = resources.getIdentifier("router_logo_nova" + (data.isOnline() ? "_selected" : ""), "mipmap", packageName);
        }else{
            // Other makers look up router_logo_ plus the lowercased maker name, with _selected
            // appended when online, so maker "ABC" online gives router_logo_abc_selected.
            // getIdentifier returns 0 when no such mipmap exists, which selects the unknown logo.
            resource = resources.getIdentifier("router_logo_" + data.getFirm().toLowerCase() + (data.isOnline() ? "_selected" : ""), "mipmap", packageName);
            if (resource == 0) {
                resource = data.isOnline() ? R.mipmap.router_logo_unkown_selected : R.mipmap.router_logo_unkown;
            }
        }
        holder.selectedStateView.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // Set from sns on each bind so a recycled holder does not carry a tick from another router.
        holder.selectCheckBox.setChecked(sns.contains(data));
        holder.logoView.setImageResource(resource);

        // Only non-mesh routers that are remote, or local but cloud-bound, can be ticked; for
        // them, edit mode hides the logo and shows the checkbox. All other rows always show the
        // logo and never the checkbox.
        if(TextUtils.isEmpty(data.getMesh())&&(!data.isLocal()||data.isLocalIsCloudBind())){
            holder.logoView.setVisibility(isEditRouter? View.GONE:View.VISIBLE);
            holder.selectCheckBox.setVisibility(isEditRouter? View.VISIBLE:View.GONE);
        }else{
            holder.logoView.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.GONE);
        }

        // The checkbox has already flipped when this runs, so checked means it was just ticked.
        // The count passed on is the size of sns after the change.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.selectCheckBox.isChecked()) {
                    sns.add(data);
                    if (data.isLocalIsCloudBind() && data.isSelected()) {
                        isUnbindSelectLocalCloud = true;
                    }
                } else {
                    sns.remove(data);
                    if (data.isLocalIsCloudBind() && data.isSelected()) {
                        isUnbindSelectLocalCloud = false;
                    }
                }
                if (mSelectListener != null) {
                    mSelectListener.setVisible(sns.size());
                }
            }
        });

        // Outside edit mode, the tap goes to the item listener with the row's current position.
        // When the checkbox is showing, performClick toggles it and runs its listener, so a tap
        // anywhere on the row ticks or unticks it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    if (!isEditRouter && routers.size() >= 1)
                        onClickItemListener.onClickItem(v, holder.getLayoutPosition());
                }
                if (holder.selectCheckBox.getVisibility() == View.VISIBLE) {
                    holder.selectCheckBox.performClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return routers.size();
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView, selectedStateView;
        TextView ssidView;
        CheckBox selectCheckBox;

        public RoutersAdapterViewHolder(View view) {
            super(view);
            logoView = (ImageView) view.findViewById(R.id.id_item_router_logo);
            ssidView = (TextView) view.findViewById(R.id.id_item_router_ssid);
            selectedStateView = (ImageView) view.findViewById(R.id.id_router_selected_state);
            selectCheckBox = (CheckBox) view.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    /**
     * Changes the mode and empties the selection but sends no notice, so rows keep their old
     * checkbox visibility until they are rebound.
     */
    public void setEditRouter(boolean isEdit) {
        this.isEditRouter = isEdit;
        clearSns();
    }

    public void clearSns() {
        sns.clear();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller alter which rows show as
     * ticked.
     */
    public ArrayList<RouterData> getSns() {
        return sns;
    }

    public boolean isEditRouter() {
        return isEditRouter;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClickItem(View v, int position);
    }


    /**
     * 在指定位置插入一组路由数据
     */
    public void updateItemDatas(ArrayList<RouterData> routerDatas, int position) {
        // Mutates the list given to the constructor or updateDatas; position must lie between 0
        // and the current size or ArrayList throws.
        routers.addAll(position,routerDatas);
        notifyItemRangeInserted(position, routerDatas.size());
    }


    public void updateItemDatas(RouterData routerData) {
        // Appends at the end; the notice uses the new last index, so with 3 existing rows the new
        // one is announced at 3.
        routers.add(routers.size(),routerData);
        notifyItemInserted(routers.size() - 1);
    }

    /**
     * Prepends rows and announces them all as inserted.
     */
    public void updateItemDatas(ArrayList<RouterData> routerDatas){
        // Existing rows shift down by the number inserted: with 2 new rows, the old row 0 moves to
        // 2.
        routers.addAll(0,routerDatas);
        notifyItemRangeInserted(0, routerDatas.size());
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public interface SelectListener {
        void setVisible(int isSelect);
    }
}
