/*
 * Backs a RecyclerView with a list of check names. Each insert or removal edits the list and then
 * notifies the adapter about that one position. Every bind shows the name with only the spinning
 * mark visible. The list is the caller's own instance, so changes here show up in it, and edits
 * made elsewhere need their own notify call.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.RotateImageView;

import java.util.ArrayList;

/**
 * The rows of the Wi-Fi check: each names one check, with a spinning mark while it runs; the
 * screen then shows its done mark (mCheckDone) or its "fixed" mark (mCheckImageView).
 */
public class RecyclerWifiAcclerateAdapter extends RecyclerView.Adapter<RecyclerWifiAcclerateAdapter.MyHolder> {

    private final Context context;
    private final ArrayList<String> list;

    public RecyclerWifiAcclerateAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void add(String name, int position) {
        // The position must lie in 0..size; otherwise ArrayList throws before any notification is
        // sent.
        list.add(position, name);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        // Out-of-range positions are silently ignored, with no change to the list and no
        // notification.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the row gets the parent's layout params, and
        // RecyclerView attaches it itself later.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi_acclerate, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mName.setText(list.get(position));
        // Every bind resets a reused row to the running state, hiding any done or fixed mark a
        // previous row may have shown.
        holder.mCheckDone.setVisibility(View.GONE);
        holder.mCheckImageView.setVisibility(View.GONE);
        holder.mRotateImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public ImageView mCheckDone;
        public ImageView mCheckImageView;
        public RotateImageView mRotateImageView;

        public MyHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.item_wifi_acclerate_name);
            mCheckDone = (ImageView) itemView.findViewById(R.id.item_wifi_acclerate_done);
            mCheckImageView = (ImageView) itemView.findViewById(R.id.item_wifi_acclerate_optimized);
            mRotateImageView = (RotateImageView) itemView.findViewById(R.id.item_wifi_acclerate_checking);
        }
    }
}
