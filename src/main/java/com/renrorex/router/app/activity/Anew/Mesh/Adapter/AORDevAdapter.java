/*
 * Shows a selectable list of mesh devices in a RecyclerView, one row per Family.DeviceInfo, with
 * an icon, a display name, a checkbox and an online or offline background. Rows draw on three
 * lists: the devices, optional remarks matched by MAC address, and optional online flags matched
 * by position. Selection is kept in a SparseBooleanArray keyed by row position. A row click passes
 * the position to the RecyclerItemClick callback and then reports the selected count through
 * RecyclerItemSelecte, so both callbacks must be set before rows can be clicked.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class AORDevAdapter extends RecyclerView.Adapter<AORDevAdapter.AORHolder> {
    private List<Family.DeviceInfo> devs;
    private Context context;
    /**
     * Keyed by position, not by device, so after updateDataSet a check mark stays with whichever
     * device now sits at that position; positions never stored read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private RecyclerItemSelecte onSelecteListener;
    private List<Boolean> onlineStatus;
    private RecyclerItemClick itemClick;
    private List<Onhosts.DevicMarks> marksList;

    public AORDevAdapter(Context context, List<Family.DeviceInfo> devs) {
        this.context = context;
        this.devs = devs;
    }

    @Override
    public AORHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new AORHolder(view);
    }

    @Override
    public int getItemCount() {
        return devs == null ? 0 : devs.size();
    }

    /**
     * Linear search that returns the remark of the first entry whose MAC equals mac, or an empty
     * string when there is no remark list or no match; onBindViewHolder tests for that empty
     * string to fall back to the device name.
     */
    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks dm : marksList) {
                if (mac.equals(dm.getEthaddr())) {
                    return dm.getRemark();
                }
            }
        }
        return "";
    }

    public int getSelecteNum() {
        int num = 0;
        // Walks only the indexes of devs, so a stored check at a position past the end of the list
        // is not counted.
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                num += 1;
            }
        }
        return num;
    }

    public List<Family.DeviceInfo> getSelectedItem() {
        List<Family.DeviceInfo> checkedList = new ArrayList<>();
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                checkedList.add(devs.get(i));
            }
        }
        return checkedList;
    }

    @Override
    public void onBindViewHolder(final AORHolder holder, int position) {
        Family.DeviceInfo d = devs.get(position);
        String ethaddr = d.getEthaddr();
        String marks = getMarks(ethaddr);
        String devName = Utils.getDevTypeNmae(ethaddr);
        int deviceLogId = Utils.getDeviceLogId(ethaddr);
        // A log id of 0 means there is no dedicated logo, so the generic icon is shown with a
        // short name overlaid. Otherwise the id is used as a drawable and the overlay is hidden,
        // which also resets a recycled row.
        if (deviceLogId == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(devName));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(deviceLogId);
        }
        String name = d.getName();
        // A remark wins over the name, and the name wins over the unknown-device text: remark
        // "Kitchen" shows "Kitchen", while no remark and name "" shows the connect_dev_unknow
        // string.
        holder.mItemName.setText(marks.equals("") ? (name.equals("") ? context.getString(R.string.connect_dev_unknow) : name) : marks);
        holder.itemView.setBackgroundResource(getDevOnlineStatus(position) ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time, not the bound one. The count is
                // reported after the item callback, so a selection change made there is already
                // included.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // Set in both branches because holders are recycled and would otherwise keep the previous
        // row's check state.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }
    }

    private boolean getDevOnlineStatus(int position) {
        if (onlineStatus != null && !onlineStatus.isEmpty()) {
            return onlineStatus.get(position);
        } else {
            return true;
        }
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Public toggle: an unchecked position 2 becomes true, then only that row is rebound so its
     * checkbox redraws.
     */
    public void setItemChecked(int position) {
        setItemChecked(position, !isItemChecked(position));
        notifyItemChanged(position);
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    /**
     * A null list is ignored and the previous flags stay. Rows are not refreshed here, so new
     * flags show on the next bind.
     */
    public void showAllDevStatus(List<Boolean> onlineStatus) {
        if (onlineStatus != null) {
            this.onlineStatus = onlineStatus;
        }
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void upMarks(List<Onhosts.DevicMarks> marks) {
        this.marksList = marks;
        notifyDataSetChanged();
    }

    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    public interface RecyclerItemSelecte {
        void selecteListener(int num);
    }

    public class AORHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @Bind(R.id.select_dev_item_name)
        TextView mItemName;
        @Bind(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;

        public AORHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the device list and rebinds every row; the selection and the online flags are kept
     * as they are.
     */
    public void updateDataSet(List<Family.DeviceInfo> devs) {
        this.devs = devs;
        notifyDataSetChanged();
    }
}
