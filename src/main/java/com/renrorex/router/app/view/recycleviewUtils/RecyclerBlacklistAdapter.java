/*
 * Lists blacklisted devices with a logo, an alias, an uppercase MAC and a remove button.
 * ButterKnife fills each holder's fields from the row layout. onBindViewHolder picks a logo by
 * resource name built from the factory name and falls back to a generic logo plus a text label.
 * Remove taps go, with the bound position, to the listener from setOnItemRemoveBtnClickListener.
 * updateDatas replaces the rows with a copy of the given list and redraws them all.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecyclerBlacklistAdapter extends RecyclerView.Adapter<RecyclerBlacklistAdapter.MyViewHolder>{
    private Context mContext;
    private ArrayList<OlHostDev> mBlackList;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mBlackList.size();
    }

    /**
     * Keeps the caller's list by reference; only updateDatas makes a copy.
     */
    public RecyclerBlacklistAdapter(Context context, ArrayList<OlHostDev> blackList){
        this.mContext = context;
        this.mBlackList = blackList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final OlHostDev hostDev = mBlackList.get(position);
        String sname = Utils.getDeviceLogoKey(hostDev);
        // Builds a mipmap name from the factory name: a name of xyz looks up
        // device_logo_xyz_no_shadow. getIdentifier returns 0 when no such resource exists, which
        // selects the fallback below.
        int resId = TenApplication.getApplication().getResources().getIdentifier("device_logo_" + hostDev.getDeviceFactoryName() + "_no_shadow", "mipmap", TenApplication.getApplication().getPackageName());
        holder.hostIcon.setImageResource(resId == 0 ? R.mipmap.device_logo_other_no_shadow : resId);
        // Visibility is set on every bind because holders are recycled, so a reused fallback row
        // must hide its text again. The text is set only in the fallback case, since it stays
        // hidden otherwise.
        holder.otherName.setVisibility(resId == 0 ? View.VISIBLE : View.GONE);
        if (resId == 0) {
            holder.otherName.setText(Utils.getSixFormatName(sname));
        }
            holder.hostName.setText(hostDev.getHost_alias());
            holder.hostMac.setText(hostDev.getMac().toUpperCase());
        // The handler keeps the bind-time position and calls the remove listener without a null
        // check. That listener must be set before any remove button can be tapped.
        holder.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemRemoveBtnClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_black_list, null);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
        @Bind(R.id.black_list_item_iv_icon)
        ImageView hostIcon;
        @Bind(R.id.black_list_item_iv_other_name)
        TextView otherName;
        @Bind(R.id.black_list_item_tv_device_name)
        TextView hostName;
        @Bind(R.id.black_list_item_tv_mac)
        TextView hostMac;
        @Bind(R.id.black_list_item_btn_remove)
        Button removeBtn;
    }
    onItemRemoveBtnClickListener onItemRemoveBtnClickListener;

    public void setOnItemRemoveBtnClickListener(onItemRemoveBtnClickListener onItemRemoveBtnClickListener){
        this.onItemRemoveBtnClickListener = onItemRemoveBtnClickListener;
    }
    public interface onItemRemoveBtnClickListener{
        void onItemClick(View view, int position);
    }

    public void updateDatas(ArrayList<OlHostDev> blackList){
        // ArrayList.clone makes a shallow copy. Later changes to the caller's list leave the rows
        // alone, but the OlHostDev objects are still shared. notifyDataSetChanged then rebinds
        // every row.
        this.mBlackList = (ArrayList<OlHostDev>)blackList.clone();
        notifyDataSetChanged();
    }
}
