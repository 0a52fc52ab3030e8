/*
 * Shows family rules in a RecyclerView, one row per rule with its name, an access text and a
 * toggle image chosen from the rule's block flag. The list comes from the constructor or later
 * from upData, which swaps it and redraws every row. Row taps go to the listener set with
 * setRecyclerItemClick, and image taps go to the one set with setClickListener. Both click
 * handlers call their listener directly, so both listeners must be set before rows can be tapped.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyAccessAdapter extends RecyclerView.Adapter<FamilyAccessAdapter.FamilyHolder> {
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<Family.familyRule> mFamilies;
    private Context context;
    private ItemImgClick clickListener;
    private RecyclerItemClick recyclerItemClick;

    public FamilyAccessAdapter(Context context, List<Family.familyRule> mFamilies) {
        this.context = context;
        this.mFamilies = mFamilies;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder never indexes into it.
        if (mFamilies == null) {
            return 0;
        }
        return mFamilies.size();
    }


    @Override
    public void onBindViewHolder(final FamilyHolder holder, int position) {
        final Family.familyRule familyRule = mFamilies.get(position);
        // Read once per bind and captured by the image handler below, so a tap reports against the
        // state shown when the row was last bound.
        final boolean block = familyRule.getBlock();
        // A blocked rule shows the not-access text with the play image. An allowed rule shows the
        // access text with the stop image.
        if (block) {
            holder.mInfo.setText(R.string.family_acc_item_not_access);
            holder.mImg.setImageResource(R.mipmap.ic_normal_play);
        } else {
            holder.mInfo.setText(R.string.family_acc_item_access);
            holder.mImg.setImageResource(R.mipmap.ic_normal_stop);
        }
        holder.mName.setText(familyRule.getName());
        //rycycleview item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the row's position at tap time rather than the position
                // argument captured when the row was bound.
                recyclerItemClick.itemClick(view, holder.getAdapterPosition());
            }
        });
        //图标的点击事件
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the requested new state, the inverse of block. A blocked rule (block
                // true) reports allow true, and an allowed rule reports allow false.
                clickListener.imgClick(!block, holder.getAdapterPosition());
            }
        });

    }


    @Override
    public FamilyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.ms_family_access_item, parent, false);
        return new FamilyHolder(view);
    }

    public void setClickListener(ItemImgClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setRecyclerItemClick(RecyclerItemClick recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    //更新数据
    public void upData(List<Family.familyRule> families) {
        // Keeps the caller's list reference as the adapter's data, then redraws all rows.
        this.mFamilies = families;
        notifyDataSetChanged();
    }


    /**
     * rycycleview item点击事件 接口
     */
    public interface RecyclerItemClick {
        void itemClick(View view, int position);
    }

    /**
     * item图标的点击事件 接口
     */
    public interface ItemImgClick {
        void imgClick(boolean allow, int position);
    }

    /**
     * 内部类
     */
    public class FamilyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.family_acc_item_icon)
        ImageView mIcon;
        @Bind(R.id.family_acc_item_name)
        TextView mName;
        @Bind(R.id.family_acc_item_allow_info)
        TextView mInfo;
        @Bind(R.id.family_acc_item_img)
        ImageView mImg;

        public FamilyHolder(View itemView) {
            super(itemView);
            // Fills the four @Bind fields from itemView through the matching ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
