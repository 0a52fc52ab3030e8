/*
 * Lists USR_INFO devices as rows with a checkbox so several can be picked. A SparseBooleanArray
 * keyed by row position holds the check state. The setItemChecked(int) overload flips that state
 * and redraws the row. getSelecteNum and getSelectedItem read the state back. A row tap passes its
 * position to RecyclerItemClick and then reports the current count to RecyclerItemSelecte, so both
 * listeners must be set before taps arrive.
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
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

public class SelecteG0DevAdapter extends RecyclerView.Adapter<SelecteG0DevAdapter.SelecteDevHolder> {

    private Context context;
    private List<G0.USR_INFO> hosts;
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;

    public SelecteG0DevAdapter(Context mContext, List<G0.USR_INFO> hosts) {
        this.context = mContext;
        this.hosts = hosts;
    }


    /**
     * Keyed by adapter position, not by device. Positions never set read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }


    @Override
    public int getItemCount() {
        return hosts == null ? 0 : hosts.size();
    }


    /**
     * Only positions 0 to 29 are counted, whatever the list size. For example, checking positions
     * 2 and 35 returns 1.
     */
    public int getSelecteNum() {
        int num = 0;
        for (int i = 0; i < 30; i++) {
            if (isItemChecked(i)) {
                num++;
            }
        }
        return num;
    }

    /**
     * Walks the current hosts list by index, so the entries returned depend on which devices sit
     * at the checked positions at call time.
     */
    public List<G0.USR_INFO> getSelectedItem() {
        List<G0.USR_INFO> selecteDevs = new ArrayList<>();
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                selecteDevs.add(hosts.get(i));
            }
        }
        return selecteDevs;
    }

    @Override
    public void onBindViewHolder(final SelecteDevHolder holder, int position) {
        G0.USR_INFO itemDevice = hosts.get(position);
        // A logo id of 0 means no specific logo, so the generic "other" icon is used and
        // mOtherName takes INVISIBLE, which keeps its space. Otherwise mOtherName is GONE.
        int logo = Utils.getDeviceLogId(itemDevice.getMac());
        if (logo == 0) {
            holder.mOtherName.setVisibility(View.INVISIBLE);
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(logo);
        }
        String deviceName = itemDevice.getDevName();
        // getDevName must be non-null here. An empty name is replaced by the localized
        // unknown-device text.
        if (deviceName.equals("")) {
            deviceName = context.getString(R.string.connect_dev_unknow);

        }

        holder.mItemName.setText(deviceName);
        // An access type of 0 gets the offline background. Every other value gets the normal
        // background.
        holder.itemView.setBackgroundResource(itemDevice.getAccessType() == 0 ? R.drawable.bg_offline_item : R.drawable.bg_item_commom);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClick runs before the count is read. If that handler toggles the row through
                // setItemChecked(int), the count it reports already includes the toggle.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });

        // Set on every bind, because holders are reused and would otherwise keep the check state
        // of another position.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }

    }

    @Override
    public SelecteDevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new SelecteDevHolder(v);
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

        public SelecteDevHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Flips the stored state, so unset (false) becomes true, and redraws only that row.
     */
    public void setItemChecked(int position) {
        mSelectedPositions.put(position, isItemChecked(position) ? false : true);
        notifyItemChanged(position);
    }


    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;

    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }


    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }


    /**
     * mSelectedPositions is kept as it is, so a checked position stays checked for whichever
     * device now sits at that index.
     */
    public void updateDataSet(List<G0.USR_INFO> hosts) {
        this.hosts = hosts;
        notifyDataSetChanged();
    }

    public interface RecyclerItemSelecte {
        void selecteListener(int num);
    }
}
