/*
 * Shows offline access points in a RecyclerView. Each row has an icon, a display name, offline
 * status, the model, an optional checkbox and a delete button. The adapter holds the list and
 * forwards taps to one ClickListener as (view, action code, position), and a delete tap first asks
 * the CustomRecyclerView to return to its normal state. updata swaps in a new list and redraws
 * every row.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APList.APInfo;
import com.renrorex.router.app.util.Utils;

import java.util.List;

public class RecyclerViewDeleteAdapter extends RecyclerView.Adapter<RecyclerViewDeleteAdapter.MyViewHolder> {

    private Context mContext;
    private List<APInfo> apList;
    private ClickListener mClickListener;
    private CustomRecyclerView recyclerView;

    public RecyclerViewDeleteAdapter(Context mContext,CustomRecyclerView recyclerView, List<APInfo> apList, ClickListener listener) {
        this.mContext = mContext;
        this.apList = apList;
        this.recyclerView = recyclerView;
        this.mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return apList.size();
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
        // The type comes from the model. For any type other than "unknown", the icon is looked up
        // by name: type "x" gives mipmap "g0_ap_x" in this package, and getIdentifier returns 0
        // when no such name exists.
        final APInfo info = apList.get(position);
        String type = Utils.getG0ProductType(info.getModel());
        if (type.equals("unknown")){
            holder.apIcon.setImageResource(R.mipmap.g0_topological_ap_offline);
        }else{
            holder.apIcon.setImageResource(
                    mContext.getResources().getIdentifier("g0_ap_"+type,"mipmap",mContext.getPackageName()));
        }
        holder.apIcon.setImageResource(R.mipmap.g0_topological_ap_offline);
        // A null or empty name falls back to the model string, so name "" with model "M" shows
        // "M".
        holder.apName.setText(info.getName()!=null&&!info.getName().equals("") ? info.getName() : info.getModel());
        holder.apOnline.setText(R.string.master_device_status_offline);
        holder.apType.setText(info.getModel());
        // The checkbox is visible only in selection mode (isSet). Its checked state is restored
        // from isSelect on each bind, because holders are reused across positions.
        holder.cb.setVisibility(info.isSet()?View.VISIBLE:View.GONE);
        holder.cb.setChecked(info.isSelect());

        // action codes passed to the listener: 0 = checkbox, 1 = item, 2 = delete
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list view is put back to its normal state before the listener receives code
                // 2 and the position.
                recyclerView.backToNormal();
                mClickListener.onClick(view,2,position);
            }
        });

        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view,0,position);
            }
        });

        // Row taps are wired only when the item is in selection mode at bind time. The click
        // re-checks isSet, flips the checkbox locally and reports code 1, leaving the list model
        // for the listener to update.
        if (info.isSet()){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.isSet()){
                        holder.cb.setChecked(!holder.cb.isChecked());
                        mClickListener.onClick(view,1,position);
                    }
                }
            });

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_item_remove,null,false);
        return new MyViewHolder(view);
    }

    public void updata(List<APInfo> data){
        apList = data;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{


        @Bind(R.id.file_icon)
        ImageView apIcon;
        @Bind(R.id.tv_ap_name)
        TextView apName;
        @Bind(R.id.tv_ap_onlie)
        TextView apOnline;
        @Bind(R.id.tv_detail_type)
        TextView apType;
        @Bind(R.id.checkbox)
        CheckBox cb;
        @Bind(R.id.ll_item)
        LinearLayout item;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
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
