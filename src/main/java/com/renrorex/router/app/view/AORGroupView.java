/*
 * Builds its whole grid in setData, which clears the old rows and lays the devices and one or two
 * action cells across horizontal rows of COLUMNS equal-weight cells. The last row is padded with
 * blank views so its cells keep the same width as those in full rows. Device cells carry no
 * listener; only the action cells report taps, through the listener set with
 * setmOnItemClickListener, and a tap is ignored while none is set.
 */
package com.renrorex.router.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

/**
 * The devices of a family group in rows of four (their names), followed by an "add" cell and,
 * when the group has devices, a "remove" cell. A tap on a cell tells the listener its kind:
 * 0 add, 1 remove.
 */
public class AORGroupView extends LinearLayout {

    private static final int COLUMNS = 4;

    /** Hears a tap on the add (position 0) or remove (position 1) cell. */
    public interface OnItemClickListener {
        void itemClick(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public AORGroupView(Context context) {
        this(context, null);
    }

    public AORGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setData(List<Family.DeviceInfo> devices) {
        removeAllViews();
        LinearLayout row = null;
        // Devices plus the action cells: 5 devices give 7 cells (add and remove), and no devices
        // give 1 (add only).
        int cells = devices.size() + (devices.isEmpty() ? 1 : 2);
        for (int i = 0; i < cells; i++) {
            // A new row starts at every multiple of COLUMNS, including cell 0, so row is never
            // null when a cell is added to it.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView cell;
            if (i < devices.size()) {
                Family.DeviceInfo device = devices.get(i);
                // Falls back to getEthaddr when the device's name is empty.
                cell = makeCell(device.getName().isEmpty() ? device.getEthaddr() : device.getName());
            } else {
                // kind is 0 for the first cell after the devices (add) and 1 for the second
                // (remove); it is final so the click handler can capture it.
                final int kind = i - devices.size();
                cell = makeCell(getContext().getString(kind == 0 ? R.string.aor_group_add : R.string.aor_group_remove));
                cell.setTextColor(Color.rgb(0xFF, 0x8C, 0x00));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(v, kind);
                        }
                    }
                });
            }
            // A width of 0 with weight 1 splits each row evenly among its four slots.
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            // Fills the rest of a partial last row: 7 cells give 7 % 4 = 3, so one spacer is
            // added; a full row gives 0 and the loop does not run.
            for (int i = cells % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new View(getContext()), new LayoutParams(0, 1, 1));
            }
        }
    }

    private TextView makeCell(String text) {
        TextView cell = new TextView(getContext());
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(padding / 2, padding, padding / 2, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        cell.setText(text);
        return cell;
    }
}
