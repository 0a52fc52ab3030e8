/*
 * A RecyclerView adapter that lists MAC filter rules, one row per Macfilter.mf_rule, showing a
 * device icon, a display name, the MAC and a remove button. Rules come from the constructor or
 * upData, and user remarks from setMarks; each setter redraws every row. The name shown is the
 * remark matched by MAC, else the rule's own name, else the unknown_product string. Remove taps
 * are reported with the row's adapter position to the listener from setmButtonClick, which must be
 * set before any tap.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

/**
 * 黑名单设备列表
 */

public class DevBlackNameAdapter extends RecyclerView.Adapter<DevBlackNameAdapter.BlackNameHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<Macfilter.mf_rule> data;
    private Context context;
    private RecyclerButtonClick mButtonClick;
    /**
     * May stay null, in which case getMarks returns "Unknow" for every MAC.
     */
    private List<Onhosts.DevicMarks> devicMarkses;


    public interface RecyclerButtonClick{
        void itemBtnClick(View v, int position);
    }

    public void setmButtonClick(RecyclerButtonClick mButtonClick) {
        this.mButtonClick = mButtonClick;
    }

    public DevBlackNameAdapter(Context context, List<Macfilter.mf_rule> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void upData(List<Macfilter.mf_rule> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public void setMarks(List<Onhosts.DevicMarks> devicMarkses){
        this.devicMarkses = devicMarkses;
        notifyDataSetChanged();
    }

    /**
     * 根据mac地址获取标记
     */
    private String getMarks(String mac){
        String unknow = "Unknow";
        if (devicMarkses != null) {
            for (Onhosts.DevicMarks marks : devicMarkses) {
                String ethaddr = marks.getEthaddr();
                if (mac.equals(ethaddr)){
                    return marks.getRemark();
                }
            }
        }
        return unknow;
    }
    @Override
    public void onBindViewHolder(final BlackNameHolder holder, int position) {
        Macfilter.mf_rule info = data.get(position);
        String mac = info.getEthaddr();
        String name = info.getName();
        int imgId = Utils.getDeviceLogId(mac);
        String typeName = Utils.getDevTypeNmae(mac);
        // An id of 0 means no specific logo: the generic logo plus a formatted type name; both
        // branches set visibility so recycled rows are reset.
        if (imgId == 0){
            holder.devBlackItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(typeName));
        }else {
            holder.devBlackItemIcon.setImageResource(imgId);
            holder.mOtherName.setVisibility(View.GONE);
        }

        //根据mac 获取标记
        String marks = getMarks(mac);
        holder.devBlackItemMac.setText(mac);
        if (marks.equals("Unknow")){
            // TextUtils.isEmpty treats both null and "" as missing, so either falls back to the
            // localized unknown label.
            if (TextUtils.isEmpty(name)){
                name = TenApplication.getApplication().getString(R.string.unknown_product);
            }
        }else {
            //修改了标记
            name = marks;
        }
        holder.devBlackItemName.setText(name);
        holder.devBlackItemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time so it matches the row's current place in the list.
                mButtonClick.itemBtnClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public BlackNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_black_names_item, parent, false);
        return new BlackNameHolder(view);
    }

    /**
     * Fields are package-private so the generated ViewBinder can assign them.
     */
    public class BlackNameHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dev_black_item_icon)
        ImageView devBlackItemIcon;
        @Bind(R.id.dev_black_item_name)
        TextView devBlackItemName;
        @Bind(R.id.dev_black_item_mac)
        TextView devBlackItemMac;
        @Bind(R.id.dev_black_item_remove)
        Button devBlackItemRemove;
        @Bind(R.id.black_list_item_long)
        View blackListItemLong;
        @Bind(R.id.black_list_item_short)
        View blackListItemShort;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;
        public BlackNameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
