/*
 * Backs a single-choice list of room names in which each row shows a name and a radio button.
 * getView reuses rows through the holder kept in the view's tag. Only the row whose index equals
 * mSelected is drawn orange with its button checked. addOneData and setSelected change state
 * without redrawing, so the caller must notify, while updata swaps the list and notifies by
 * itself.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renrorex.router.app.R;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends BaseAdapter {

    private List<String> roomNameList;
    private Context context;

    public class LocationListHolder {
        TextView nameView;
        RadioButton checkBox;


        /**
         * Stores itself as the view's tag so getView can recover the holder from a recycled
         * convertView without looking the views up again.
         */
        public LocationListHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.location_list_item_name);
            checkBox = (RadioButton) view.findViewById(R.id.location_list_item_check);
            view.setTag(this);
        }
    }

    public LocationListAdapter(List<String> roomNameList, Context context) {
        this.roomNameList = roomNameList;
        this.context = context;
    }

    /**
     * Creates the list when there is none, then appends without notifying. For example, with two
     * names the new one lands at index 2, and it appears only after the adapter is notified.
     */
    public void addOneData(String data) {
        if (roomNameList == null) {
            roomNameList = new ArrayList<>();
        }
        roomNameList.add(data);

    }

    @Override
    public int getCount() {
        if (roomNameList == null) {
            return 0;
        }
        return roomNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return roomNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LocationListHolder mHolder;
        // A null convertView means there is no row to reuse, so a new row and holder are made. A
        // reused row carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            mHolder = new LocationListHolder(convertView);
        } else {
            mHolder = (LocationListHolder) convertView.getTag();
        }

        String locationName = roomNameList.get(position);
        mHolder.nameView.setText(locationName);
        // Both branches set the colour and the check state, so a recycled row never keeps the look
        // of the row it showed before.
        if (mSelected == position) {
            mHolder.nameView.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            mHolder.checkBox.setChecked(true);
        } else {
            mHolder.nameView.setTextColor(parent.getResources().getColor(R.color.text_black));
            mHolder.checkBox.setChecked(false);
        }
        return convertView;
    }

    /**
     * -1 matches no index, so no row is marked until setSelected is called.
     */
    private int mSelected = -1;

    public void setSelected(int position) {
        mSelected = position;
    }

    public void updata(List<String> roomNameList) {
        this.roomNameList = roomNameList;
        notifyDataSetChanged();
    }


}
