/*
 * Shows each day name with a check box set from the matching entry of checkDays. A tap on a row
 * flips that entry between 1 and 0 and updates the box. The array is shared with the caller and
 * changed in place, so getCheckDays returns the caller's own array with the edits in it.
 */
package com.renrorex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renrorex.router.app.R;

/**
 * The week-day choice of the schedule dialogs: one row per day with a check box. checkDays holds
 * 1 for a checked day and 0 for the others, in the order of the day names; a tap on a row toggles
 * its day.
 */
public class DialogAdapter extends BaseAdapter {

    private final String[] days;
    /**
     * Must be at least as long as days; any value other than 1 reads as unchecked.
     */
    private final int[] checkDays;
    private final Context context;

    public DialogAdapter(String[] days, int[] checkDays, Context context) {
        this.days = days;
        this.checkDays = checkDays;
        this.context = context;
    }

    public int[] getCheckDays() {
        return checkDays;
    }

    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_choose_day, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.choose_day_name);
        final CheckBox check = (CheckBox) convertView.findViewById(R.id.choose_day_check);
        name.setText(days[position]);
        check.setChecked(checkDays[position] == 1);
        // Set on every bind, since a recycled row must toggle its new position and not the one it
        // was made for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDays[position] = checkDays[position] == 1 ? 0 : 1;
                check.setChecked(checkDays[position] == 1);
            }
        });
        return convertView;
    }
}
