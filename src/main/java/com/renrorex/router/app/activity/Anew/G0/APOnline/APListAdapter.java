/*
 * Shows online access points in a RecyclerView. Each row gets an icon picked by product type, a
 * display name, online status, the model and a formatted user count. In selection mode (isSet) a
 * row shows a checkbox in place of its arrow. Taps on the checkbox or the row go to one
 * ClickListener as (view, action code, position), and updata replaces the list and redraws every
 * row.
 */
package com.renrorex.router.app.activity.Anew.G0.APOnline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APList.APInfo;
import com.renrorex.router.app.util.Utils;

import java.util.List;

public class APListAdapter extends RecyclerView.Adapter<APListAdapter.MyViewHolder>  {

    private Context mContext;
    private List<APInfo> apList;
    private ClickListener mClickListener;

    public APListAdapter(Context mContext, List<APInfo> apList, ClickListener listener) {
        this.mContext = mContext;
        this.apList = apList;
        this.mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return apList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final APInfo info = apList.get(position);
        String type = Utils.getG0ProductType(info.getModel());
        // Unlike the offline adapter, there is no "unknown" branch here. The mipmap name is
        // "g0_ap_" plus the type string, and getIdentifier yields 0 when no such drawable exists.
        holder.apIcon.setImageResource(
                mContext.getResources().getIdentifier("g0_ap_"+type,"mipmap",mContext.getPackageName()));
        holder.apName.setText(info.getName()!=null&&!info.getName().equals("") ? info.getName() : info.getModel());
        holder.apOnline.setText(R.string.master_device_status_online);
        holder.apType.setText(info.getModel());
        // The g0_aplist_num string is used as a format pattern, filled with the user count as its
        // single argument.
        holder.apNum.setText(String.format(mContext.getResources().getString(R.string.g0_aplist_num),info.getUserNum()));
        // Both branches set both views, so a reused holder never keeps the other mode's
        // visibility.
        if (info.isSet()){
            holder.cb.setVisibility(View.VISIBLE);
            holder.right.setVisibility(View.GONE);
        }else{
            holder.right.setVisibility(View.VISIBLE);
            holder.cb.setVisibility(View.GONE);
        }

        holder.cb.setChecked(info.isSelect());

        // action codes passed to the listener: 0 = checkbox, 1 = item
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view,0,position);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the offline list, a row tap here reports code 1 in every mode. The
                // checkbox is flipped only in selection mode, so outside that mode a tap reaches
                // the listener without touching the checkbox.
                if (info.isSet()){
                    holder.cb.setChecked(!holder.cb.isChecked());
                }
                mClickListener.onClick(view,1,position);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_item_ap,null);
        return new MyViewHolder(view);
    }

    public void updata(List<APInfo> data){
        apList = data;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{


        @Bind(R.id.tv_detail_num)
        TextView apNum;
        @Bind(R.id.tv_detail_type)
        TextView apType;
        @Bind(R.id.tv_ap_name)
        TextView apName;
        @Bind(R.id.tv_ap_onlie)
        TextView apOnline;
        @Bind(R.id.file_icon)
        ImageView apIcon;
        @Bind(R.id.checkbox)
        CheckBox cb;
        @Bind(R.id.rl_item)
        RelativeLayout item;
        @Bind(R.id.arrow_icon)
        ImageView right;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int postion);
    }

    public interface ClickListener{
        void onClick(Object... objects);
    }

}
