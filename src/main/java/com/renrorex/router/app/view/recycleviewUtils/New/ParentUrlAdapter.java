/*
 * Shows a list of URL strings, each row with its text and a remove button. The base adapter
 * supplies the list and item clicks. This class only fills the row and, when a remove callback has
 * been set, reports the bound position to it when the remove button is tapped.
 */
package com.renrorex.router.app.view.recycleviewUtils.New;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;

import java.util.ArrayList;

public class ParentUrlAdapter extends RecyclerViewBaseAdapter<ParentUrlAdapter.StringViewHolder, String>{

    OnClickeRemoveItem onClickeRemoveItem;

    public ParentUrlAdapter(ArrayList<String> items, Context context) {
        super(items, context);
    }

    @Override
    void bindItem(StringViewHolder holder, int position) {
        holder.urlText.setText(items.get(position));

        // The listener is attached at bind time, so a callback set later reaches only rows bound
        // afterwards. The position passed is the one captured when the row was bound.
        if (onClickeRemoveItem != null)
            holder.removeButton.setOnClickListener(v -> onClickeRemoveItem.RemoveClick(position));
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(inflater.inflate(R.layout.new_item_parent_url, parent, false));
    }

    public void setRemoveOnClick(OnClickeRemoveItem onClickeRemoveItem){
        this.onClickeRemoveItem = onClickeRemoveItem;
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {

        TextView urlText;
        ImageView removeButton;
        public StringViewHolder(View itemView) {
            super(itemView);
            this.urlText = (TextView) itemView.findViewById(R.id.id_parent_url_text);
            this.removeButton = (ImageView) itemView.findViewById(R.id.id_parent_url_remove);
        }
    }

    public interface OnClickeRemoveItem{
        void RemoveClick(int position);
    }
}
