/*
 * Shared base for list adapters that keep their data in an ArrayList and forward row taps to one
 * ItemOnClickListener. Subclasses create the holders and fill rows in bindItem. onBindViewHolder
 * calls bindItem and then sets the row's click handler.
 */
package com.renrorex.router.app.view.recycleviewUtils.New;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public abstract class RecyclerViewBaseAdapter<T extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<T> {
    ArrayList<D> items;
    LayoutInflater inflater;

    RecyclerViewBaseAdapter(ArrayList<D> items, Context context){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    abstract void bindItem(T holder, int position);

    protected void onViewHolderBound(T holder){

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so update(null) shows no rows.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(final T holder, final int position) {
        bindItem(holder, position);
        // The listener is read when the tap happens, so setting it after binding still works.
        // onViewHolderBound runs only after a click has been delivered.
        holder.itemView.setOnClickListener(v -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.ItemClick(holder.itemView, position);
                onViewHolderBound(holder);
            }
        });
    }

    ItemOnClickListener itemOnClickListener;

    public void update(ArrayList<D> items) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener{
        void ItemClick(View view, int position);
    }
}
