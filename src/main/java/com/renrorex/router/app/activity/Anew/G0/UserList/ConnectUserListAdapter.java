/*
 * Feeds a RecyclerView with one row per G0.USR_INFO entry. updata hands over the list, replacing
 * the previous one and redrawing every row. onCreateViewHolder inflates the g0_item_user row and
 * lets DeviceListHolder bind its views; onBindViewHolder then fills in the icon, name, speeds and
 * access-type label. Entries whose access type is 0 are drawn as offline. Taps are forwarded to
 * the RecyclerItemClick set through setmItemClick, but only for online rows, so a listener must be
 * set before an online row can be tapped.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.NewUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.List;

public class ConnectUserListAdapter extends RecyclerView.Adapter<ConnectUserListAdapter.DeviceListHolder> {
    private Context context;
    private boolean isShowRate = false;
    private RecyclerItemClick mItemClick;
    /**
     * The adapter holds the caller's list by reference and reads it on every bind, so changing it
     * elsewhere without calling updata again leaves the rows stale.
     */
    private List<G0.USR_INFO> datas;

    public ConnectUserListAdapter(Context context) {
        this.context = context;
        Calendar mCalendar = Calendar.getInstance();
        // Read once at construction: a later change of mode does not reach an adapter that already
        // exists.
        isShowRate = (TenApplication.getApplication().getMode() == 0x10);
    }


    /**
     * Receives the tapped row view and the holder's adapter position at tap time, which can differ
     * from the position the row was first bound at.
     */
    public interface RecyclerItemClick {
        void onClick(View view, int position);
    }

    public class DeviceListHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ms_dev_connect_item_log)
        ImageView mLog;
        @Bind(R.id.ms_dev_connect_item_devices_alias)
        TextView mDevName;

        @Bind(R.id.tv_user_type)
        TextView tvType;

        @Bind(R.id.tv_uprate)
        TextView tvUprate;
        @Bind(R.id.tv_downrate)
        TextView tvDownrate;
        @Bind(R.id.ll_rate)
        LinearLayout llRate;

        @Bind(R.id.right_widgt)
        LinearLayout rw;

        public DeviceListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Pads to two digits: 7 becomes "07", 12 stays "12".
     */
    private String formatTimeNumber(int n) {
        return n < 10 ? "0" + n : n + "";
    }

    /**
     * Reads getCondtionTime as seconds before now. Offline hosts always get the clock time of that
     * moment as MM/dd HH:mm. Online hosts get the connect_dev_just string below 360 seconds, the
     * minutes string with sec / 60 below 3600 seconds (900 seconds gives 15), and the clock time
     * from 3600 seconds on.
     */
    private String timeFormate(Onhosts.hostInfo mOnHostInfo) {

        int sec = mOnHostInfo.getCondtionTime();
        String format;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis() - sec * 1000);
        if (!mOnHostInfo.getOnline()) {
            // Calendar.MONTH counts from 0, hence the +1 to show January as "01".
            format = formatTimeNumber(mCalendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(mCalendar.get(Calendar.DATE)) + " " + formatTimeNumber(mCalendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(mCalendar.get(Calendar.MINUTE));

        } else {
            if (sec < 360) {
                format = TenApplication.getApplication().getString(R.string.connect_dev_just);
            } else if (sec < 60 * 60) {
                format = TenApplication.getApplication().getString(R.string.connect_dev_minute_ago, sec / 60);
            } else {
                format = formatTimeNumber(mCalendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(mCalendar.get(Calendar.DATE)) + " " + formatTimeNumber(mCalendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(mCalendar.get(Calendar.MINUTE));
            }

        }


        return format;
    }


    @Override
    public int getItemCount() {
        // Before the first updata, or after updata(null), the list shows empty instead of failing.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final DeviceListHolder holder, final int position) {
        final G0.USR_INFO mOnHostInfo = datas.get(position);

        // Access type 0 means offline and any other value means online; this one flag drives
        // background, speeds, tap handling and colours below.
        final boolean isOnline = (mOnHostInfo.getAccessType() != 0);

        holder.itemView.setBackgroundResource(isOnline ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        int logRes = Utils.getDeviceLogId(mOnHostInfo.getMac());
        // A result of 0 falls back to the generic device logo.
        if (logRes == 0) {
            holder.mLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mLog.setImageResource(logRes);
        }
        String devName = mOnHostInfo.getDevName();

        // Both an empty name and the literal text "(null)" are shown as the unknown-device string.
        holder.mDevName.setText((devName.equals("") || devName.equals("(null)")) ? context.getString(R.string.connect_dev_unknow) : devName);
        // Offline rows show the formatted value of 0 instead of the last reported rate.
        holder.tvDownrate.setText(isOnline ? NewUtils.formatSpeedKB_To_Mb(mOnHostInfo.getDownRate()) : NewUtils.formatSpeedKB_To_Mb(0));
        holder.tvUprate.setText(isOnline?NewUtils.formatSpeedKB_To_Mb( mOnHostInfo.getUpRate()):NewUtils.formatSpeedKB_To_Mb(0));
        // The listener is replaced on every bind. It reads getAdapterPosition() at tap time so the
        // position stays current after inserts or removals. It calls mItemClick without a check,
        // so setmItemClick must come first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnline) {
                    mItemClick.onClick(view, holder.getAdapterPosition());
                }
            }
        });
        String subName = "";
        // Codes 0 to 4 each map to a label, with 3 and 4 shown as fixed band strings; any other
        // code leaves the label empty.
        switch (mOnHostInfo.getAccessType()) {
            case 0:
                subName =  TenApplication.getApplication().getString(R.string.master_device_status_offline);
                break;
            case 1:
                subName =  TenApplication.getApplication().getString(R.string.g0_userlist_wireless);
                break;
            case 2:
                subName =  TenApplication.getApplication().getString(R.string.master_device_access_wired);
                break;
            case 3:
                subName = "2.4G";
                break;
            case 4:
                subName = "5G";
                break;

        }

        // Both branches set visibility, enabled state and both colours, so a recycled holder never
        // keeps the previous row's look. Offline rows hide rw entirely.
        if (isOnline) {
            holder.rw.setVisibility(View.VISIBLE);

            holder.tvType.setEnabled(true);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.red_d82228));
            holder.mDevName.setTextColor(context.getResources().getColor(R.color.first_title_font_color));
        } else {
            holder.rw.setVisibility(View.GONE);

            holder.tvType.setEnabled(false);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.cache_font_color));
            holder.mDevName.setTextColor(context.getResources().getColor(R.color.cache_font_color));
        }
        holder.tvType.setText(subName);
    }

    @Override
    public DeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, while attachToRoot is false
        // because the RecyclerView adds the row itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.g0_item_user, parent, false);
        return new DeviceListHolder(mView);
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    /**
     * Every visible row is rebound after the swap, whatever the size of the change.
     */
    public void updata(List<G0.USR_INFO> dataList) {
        this.datas = dataList;
        notifyDataSetChanged();
    }
}
