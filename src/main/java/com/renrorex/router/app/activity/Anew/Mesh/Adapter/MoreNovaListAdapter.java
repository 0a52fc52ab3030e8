/*
 * Shows a list of Node.MxpInfo entries as rows, each with an icon, a location and a serial number.
 * The list arrives through updata, which replaces it whole and redraws every row. Each bind picks
 * an icon resource by status and product type. Row taps go to the listener registered with
 * setmItemClick, which must be set before any tap.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MoreNovaListAdapter extends RecyclerView.Adapter<MoreNovaListAdapter.MoreNovaListHolder> {

    private Context mContext;
    /**
     * Null until updata is first called; getItemCount then reports zero rows.
     */
    private List<Node.MxpInfo> datas;
    private   String mDefaultName="IP-COM_";
    private RecyclerItemClick  mItemClick;


    public MoreNovaListAdapter(Context context){
        this.mContext=context;
    }

    @Override
    public int getItemCount() {
        if(datas==null)return 0;
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final MoreNovaListHolder holder, int position) {
        Node.MxpInfo info = datas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so the
                // reported index stays right after rows move.
                mItemClick.onClick(v,holder.getAdapterPosition());
            }
        });
        String mode = info.getMode();
        String sn = info.getSerialNum();
        String location = info.getLocation();
        String productType = Utils.getProductType(mode, sn);
        // Status 1 selects the normal icon set and any other value the trouble set. The prefix is
        // joined with the product type and looked up by name among mipmap resources, so type "x"
        // with status 1 looks up "ic_more_normal_x".
        String color = info.getStatus() == 1 ? "ic_more_normal_" : "ic_more_trouble_";
        Resources resources = mContext.getResources();
        // getIdentifier returns 0 when no resource has that name.
        int resId = resources.getIdentifier(color + productType, "mipmap", mContext.getPackageName());
        holder.ivNovaMoreIcon.setImageResource(resId);
        // An empty or null location falls back to the default prefix plus the serial's last four
        // characters, so the serial must have at least four characters. For example, serial
        // "ABC12345" shows the prefix followed by "2345".
        holder.tvNovaMoreLocation.setText(TextUtils.isEmpty(location) ? mDefaultName + sn.substring(sn.length() - 4, sn.length()) : location);
        holder.tvNovaMoreSn.setText(sn);
    }

    @Override
    public MoreNovaListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.ms_more_nova_item,parent,false);
        return new MoreNovaListHolder(view);
    }


    public void updata(List<Node.MxpInfo> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public class MoreNovaListHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_nova_more_icon)
        ImageView ivNovaMoreIcon;
        @Bind(R.id.tv_nova_more_location)
        TextView tvNovaMoreLocation;
        @Bind(R.id.tv_nova_more_sn)
        TextView tvNovaMoreSn;

        public MoreNovaListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface  RecyclerItemClick{
        void  onClick(View view ,int postion);
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }
}
