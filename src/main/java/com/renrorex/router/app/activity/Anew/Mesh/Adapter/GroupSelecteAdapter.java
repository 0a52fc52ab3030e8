/*
 * Backs a single-choice list of family rule names in which each row shows a name and a radio
 * button. getView reuses rows through the holder kept in the view's tag. Only the row whose index
 * equals mSelected is drawn orange with its button checked. setSelected changes the index without
 * redrawing, so the caller must notify, for example through updata, which swaps the data and calls
 * notifyDataSetChanged.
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
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class GroupSelecteAdapter extends BaseAdapter {

    private List<Family.familyRule> familyRules;
    private Context context;

    public class GroupHolder {
        TextView nameView;
        RadioButton checkBox;


        /**
         * Stores itself as the view's tag so getView can recover the holder from a recycled
         * convertView without looking the views up again.
         */
        public GroupHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.location_list_item_name);
            checkBox = (RadioButton) view.findViewById(R.id.location_list_item_check);
            view.setTag(this);
        }
    }

    public GroupSelecteAdapter(List<Family.familyRule> familyRules, Context context) {
        this.familyRules = familyRules;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (familyRules == null) {
            return 0;
        }
        return familyRules.size();
    }

    @Override
    public Object getItem(int position) {
        return familyRules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupHolder mHolder;
        // A null convertView means there is no row to reuse, so a new row and holder are made. A
        // reused row already carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            mHolder = new GroupHolder(convertView);
        } else {
            mHolder = (GroupHolder) convertView.getTag();
        }

        String groupName = familyRules.get(position).getName();
        mHolder.nameView.setText(groupName);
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
        // For example, setSelected(2) followed by a notify draws row 2 orange and checked, and
        // clears any other row.
        mSelected = position;
    }

    public void updata(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
        notifyDataSetChanged();
    }


}
