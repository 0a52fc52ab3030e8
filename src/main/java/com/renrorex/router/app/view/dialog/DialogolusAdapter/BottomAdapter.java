/*
 * A list adapter for a bottom dialog that shows each string in an inflated row, reusing rows
 * through a view holder kept in the row's tag. It also keeps a selected index whose setter
 * refreshes the list.
 */
package com.renrorex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrorex.router.app.R;

import java.util.ArrayList;

public class BottomAdapter extends BaseDialogPlusAdapter<String>{

    /**
     * Starts at 0; setting it redraws every row.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public BottomAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context);
    }


    @Override
    public View gettView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and given a holder only here; recycled rows reuse that holder, so
        // the view lookup runs once per row.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.g0_item_bottom, null);
            convertView.setTag(new StringViewHolder(convertView));
        }

        StringViewHolder holder = (StringViewHolder) convertView.getTag();
        holder.textView.setText(list.get(position));

        holder.textView.setText(list.get(position));

        return convertView;
    }

    public class StringViewHolder {

        TextView textView;

        public StringViewHolder(View itemView) {

            textView = (TextView) itemView.findViewById(R.id.id_guest_text);

        }
    }
}
