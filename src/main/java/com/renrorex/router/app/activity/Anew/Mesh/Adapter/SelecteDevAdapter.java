/*
 * Shows connected hosts as checkable rows and tracks which rows are checked. Check state lives in
 * mSelectedPositions keyed by row position, not by host, so updateDataSet leaves it unchanged. A
 * tap reports the row position to the RecyclerItemClick listener and then the checked count to the
 * RecyclerItemSelecte listener; both must be set before any tap. Row names prefer a remark from
 * upMarks, matched by MAC address.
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
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class SelecteDevAdapter extends RecyclerView.Adapter<SelecteDevAdapter.SelecteDevHolder> {

    private Context context;
    private List<Onhosts.hostInfo> hosts;
    private RecyclerItemClick itemClick;
    /**
     * Absent positions read as unchecked, since SparseBooleanArray.get returns false for missing
     * keys.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Scratch value, overwritten on every bind with the current row's remark.
     */
    private String remarks = "";
    private List<Onhosts.DevicMarks> marksList;
    private RecyclerItemSelecte onSelecteListener;


    public SelecteDevAdapter(Context context, List<Onhosts.hostInfo> datas) {
        this.context = context;
        this.hosts = datas;
    }

    @Override
    public int getItemCount() {
        if (hosts == null) return 0;
        return hosts.size();
    }

    /**
     * 获取备注信息
     */
    private String getMarks(String mac) {
        // Scans the remark list in order and returns the first remark whose address equals the
        // MAC. With no list or no match it returns an empty string.
        if (marksList != null) {
            for (Onhosts.DevicMarks marks : marksList) {
                if (mac.equals(marks.getEthaddr())) {
                    return marks.getRemark();
                }
            }
        }
        return "";
    }


    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public int getSelecteNum() {
        int select = 0;
        // Counts checked flags at positions 0 through 29 only, whatever the list size.
        for (int position = 0; position < 30; position++) {
            if (isItemChecked(position)) {
                select++;
            }
        }
        return select;
    }

    public List<Onhosts.hostInfo> getSelectedItem() {
        List<Onhosts.hostInfo> data = new ArrayList<>();
        // Walks the current host list, so a checked position past its end is not returned.
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                data.add(hosts.get(i));
            }

        }
        return data;
    }

    @Override
    public void onBindViewHolder(final SelecteDevHolder holder, int position) {
        Onhosts.hostInfo hostInfo = hosts.get(position);
        String mac = hostInfo.getEthaddr();
        String devTypeNmae = Utils.getDevTypeNmae(mac);
        int deviceLogId = Utils.getDeviceLogId(mac);

        // A logo id of 0 means no logo resource for this MAC. In that case the generic icon is
        // shown and the other-name label becomes visible with a name derived from the device type;
        // otherwise that label is hidden.
        if (deviceLogId == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(devTypeNmae));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(deviceLogId);
        }
        remarks = getMarks(mac);
        String name = hostInfo.getName();
        // A non-empty remark wins, then a non-empty host name, then the unknown-device string.
        holder.mItemName.setText(remarks.equals("") ? (name.equals("") ? context.getString(R.string.connect_dev_unknow) : name) : remarks);
        // Online hosts get the normal background and offline hosts a separate one.
        holder.itemView.setBackgroundResource(hostInfo.getOnline() ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                // Runs after the click callback, so if that callback toggles the row through
                // setItemChecked, the count already includes the change.
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // The check box is set in both branches because holders are reused and may still show the
        // previous row's state.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }
    }

    @Override
    public SelecteDevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new SelecteDevHolder(view);
    }

    /**
     * Flips the flag, so an unchecked row becomes true, then rebinds only that row so its check
     * box updates.
     */
    public void setItemChecked(int position) {
        mSelectedPositions.put(position, isItemChecked(position) ? false : true);
        notifyItemChanged(position);
    }


    public void updateDataSet(List<Onhosts.hostInfo> host) {
        this.hosts = host;
        notifyDataSetChanged();
    }

    public void upMarks(List<Onhosts.DevicMarks> marks) {
        this.marksList = marks;
        notifyDataSetChanged();
    }


    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public class SelecteDevHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @Bind(R.id.select_dev_item_name)
        TextView mItemName;
        @Bind(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @Bind(R.id.item_long_line)
        View itemLongLine;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;


        public SelecteDevHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }


    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int postion);
    }

    public interface RecyclerItemSelecte {
        void selecteListener(int selecteNum);
    }
}
