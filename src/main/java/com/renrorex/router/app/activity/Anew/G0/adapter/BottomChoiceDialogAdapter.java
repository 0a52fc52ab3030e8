/*
 * Shows a list of strings as rows in a RecyclerView, with one row highlighted. The list comes from
 * whichever constructor was used, and getName and getItemCount read that same list. Each holder
 * reports taps to the ItemClickListener with its adapter position. The caller then marks a row
 * through setSelectedItem, which rebinds every row so the highlight moves.
 */
package com.renrorex.router.app.activity.Anew.G0.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;

import java.util.ArrayList;
import java.util.List;

public class BottomChoiceDialogAdapter extends RecyclerView.Adapter<BottomChoiceDialogAdapter.MyHolder> {
    private Context context;
    private ArrayList<String> arrayList;
    private List<String> stringList;
    private ItemClickListener itemClick;
    private int selectPosition;



    public BottomChoiceDialogAdapter(Context mContext, ArrayList<String> data) {
        context = mContext;
        arrayList = data;
    }

    public BottomChoiceDialogAdapter(Context mContext, List<String> data) {
        context = mContext;
        stringList = data;
    }


    /**
     * Reads from arrayList first and falls back to stringList. Each constructor fills only one of
     * them, so only one list is ever read. If both are null it returns "", but getItemCount is
     * then 0 and no row is bound.
     */
    private String getName(int position) {
        String name = "";
        if (arrayList != null) {
            name = arrayList.get(position);
        } else if (stringList!=null) {
            name = stringList.get(position);
        }
        return name;
    }

    @Override
    public int getItemCount() {
        // With no list the count is 0, so the RecyclerView shows nothing.
        int count = 0;
        if (arrayList != null) {
            count = arrayList.size();
        }
        if (stringList != null) {
            count = stringList.size();
        }
        return count;
    }


    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        holder.tv.setText(getName(position));
        // selectPosition starts at 0, so the first row is drawn as selected until setSelectedItem
        // is called. A value outside the list, such as -1, leaves every row unselected.
        holder.tv.setSelected(position == selectPosition);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.g0_bottom_choice_item, viewGroup, false);
        return new MyHolder(v);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv;

        public MyHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClick has no default, so setItemClick must be called before any row can
                    // be tapped.
                    itemClick.onClick(itemView, getAdapterPosition());
                }
            });
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemClick(ItemClickListener itemClick) {
        this.itemClick = itemClick;
    }


    public interface ItemClickListener {
        void onClick(View view, int position);
    }


    /**
     * A full rebind is used instead of updating a single row, because the row that was selected
     * before must also lose its selected state.
     */
    public void setSelectedItem(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
