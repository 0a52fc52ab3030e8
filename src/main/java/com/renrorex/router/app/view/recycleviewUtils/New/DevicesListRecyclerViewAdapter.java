/*
 * Lists network devices as rows showing a logo, a name, the link type, the down rate, a marker for
 * this phone, and a last-connected or online-duration text. bindItem reads one OlHostDev per
 * position and styles the row by its online state. getLastOnlineTime turns the device's
 * online_time seconds into text measured against one shared reference time, baseTimeMillis. That
 * time is taken when the adapter is created and again on each update, so every row of one list
 * uses the same clock.
 */
package com.renrorex.router.app.view.recycleviewUtils.New;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.NewUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.Calendar;

public class DevicesListRecyclerViewAdapter extends RecyclerViewBaseAdapter<DevicesListRecyclerViewAdapter.DevicesListViewHolder, OlHostDev> {
    String localMac;
    Resources resources;

    /**
     * Reference instant for all rows. online_time seconds are subtracted from it, so rows bound
     * between refreshes do not drift apart from each other.
     */
    long baseTimeMillis = Calendar.getInstance().getTimeInMillis();

    public DevicesListRecyclerViewAdapter(ArrayList<OlHostDev> items, Context context) {
        super(items, context);
        resources = context.getResources();
        // MAC of this phone. It is compared with each device's MAC to decide whether to show the
        // yoursafeMac marker.
        localMac = Utils.getLocalMacAddress(context);
    }

    @Override
    public DevicesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.new_item_device_list_view, parent, false);
        return new DevicesListViewHolder(inflate);
    }

    @Override
    protected void onViewHolderBound(DevicesListViewHolder holder) {
        super.onViewHolderBound(holder);
    }

    @Override
    void bindItem(DevicesListViewHolder holder, int position) {
        OlHostDev olHostDev = items.get(position);

        holder.itemView.setBackgroundResource(olHostDev.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        // Looks up a mipmap named device_logo_<key>_no_shadow at run time. getIdentifier yields 0
        // when no such resource exists, which selects the generic logo and shows otherName
        // instead.
        int logo = TenApplication.getApplication().getResources().getIdentifier("device_logo_" + Utils.getDeviceLogoKey(olHostDev) + "_no_shadow", "mipmap", TenApplication.getApplication().getPackageName());

        holder.deviceLogo.setImageResource(logo == 0 ? R.mipmap.device_logo_other_no_shadow : logo);
        holder.otherName.setVisibility(logo == 0 ? View.VISIBLE : View.GONE);
        if (logo == 0)
            holder.otherName.setText(Utils.getSixFormatName(Utils.getDeviceLogoKey(olHostDev)));

        holder.deviceName.setText(olHostDev.getHostDeviceName());
        holder.deviceName.setTextColor(resources.getColor((olHostDev.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) ? R.color.online_item_title_color : R.color.offline_item_title_coclor));
        holder.downSpeed.setText(NewUtils.formatSpeedKB_To_KB(olHostDev.curr_down_rate));

        boolean isOnline = olHostDev.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
        holder.downSpeed.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // Both sides are lowercased, so upper-case and lower-case forms of the same MAC match.
        if (olHostDev.getMac().toLowerCase().equals(localMac.toLowerCase())) holder.yoursafeMac.setVisibility(View.VISIBLE);
        else holder.yoursafeMac.setVisibility(View.GONE);

        String netAccessTypeText = "";
        if (isOnline) {
            int accessType = olHostDev.getAccess_type();
            // Any code other than 0, 1, 10, 11, 12 or 13 falls through and leaves the text empty.
            switch (accessType) {
                case 0: // 有线连接
                    netAccessTypeText = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1: // 无线连接
                    netAccessTypeText = TenApplication.getApplication().getString(R.string.connect_text_wirelessacces);
                    break;
                case 10:
                    netAccessTypeText = TenApplication.getApplication().getString(R.string.connect_text_24gaccess);
                    break;
                case 11:
                    netAccessTypeText = TenApplication.getApplication().getString(R.string.connect_text_50gaccess);
                    break;
                case 12:
                case 13:
                    netAccessTypeText = TenApplication.getApplication().getString(R.string.connect_text_guestaccess);
                    break;
            }
            holder.lastConnectTime.setVisibility(View.VISIBLE);
        } else {
            netAccessTypeText = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
        }
        holder.netAccessType.setText(netAccessTypeText);
        // This line sets the final visibility for every row: an online_time of -100 hides the time
        // text whatever the state.
        holder.lastConnectTime.setVisibility(olHostDev.getOnline_time() == -100 ? View.GONE : View.VISIBLE);
        holder.lastConnectTime.setText(getLastOnlineTime(olHostDev));
    }

    /**
     * Derives the moment of connection as baseTimeMillis minus online_time seconds; an online_time
     * of 1800 puts it 30 minutes before the base. Offline devices, and online ones up for more
     * than 7200 s, show month/day hh:mm. From 3601 to 7200 s the row shows month/day hh:mm when
     * ONLINE and the hour:minute string otherwise. From 301 to 3600 s it shows whole minutes, so
     * 1800 gives 30. From 1 to 300 s it shows the connectdevices_text_just string. Zero or less
     * gives an empty string.
     */
    private String getLastOnlineTime(OlHostDev data) {
        long onlineTime = data.online_time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(baseTimeMillis - onlineTime * 1000);

        if (data.state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
            // Calendar.MONTH counts from 0, hence the +1: January 5 at 9:07 prints 1/5 09:07.
            return (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));  // 月/日 时:分
        } else {
            if (onlineTime > 7200) {
                // Without parentheses the sum still works, because MONTH + 1 is added as ints
                // before the string join, left to right. Month 0 therefore gives 1/ and not 01/.
                return calendar.get(Calendar.MONTH) + 1 + "/" + calendar.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
            } else if (onlineTime > 3600) { // 1 小时
                if (data.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
                    return calendar.get(Calendar.MONTH) + 1 + "/" + calendar.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
                } else {
                    return TenApplication.getApplication().getString(R.string.connectdevices_text_timeformat, formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)), formatTimeNumber(calendar.get(Calendar.MINUTE)));
                }
            } else if (onlineTime > 60 * 5) {
                return TenApplication.getApplication().getString(R.string.connectdevices_text_timeformat_min, (onlineTime / 60));
            } else if (onlineTime > 0) { // 刚刚
                return TenApplication.getApplication().getString(R.string.connectdevices_text_just);
            }
        }
        return "";
    }

    /**
     * Pads to two digits for clock output: 7 becomes 07, and 12 stays 12.
     */
    private String formatTimeNumber(int number) {
        if (number < 10)
            return "0" + number;
        else return number + "";
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the annotated ids.
     */
    protected class DevicesListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_item_connect_devices_log)
        ImageView deviceLogo;
        @Bind(R.id.id_item_connect_devices_other_name)
        TextView otherName;
        @Bind(R.id.id_item_connect_devices_connect_type)
        TextView netAccessType;
        @Bind(R.id.id_item_devices_list_last_connected_time)
        TextView lastConnectTime;
        @Bind(R.id.id_item_connect_devices_down_rate)
        TextView downSpeed;
        @Bind(R.id.id_item_connect_devices_alias)
        TextView deviceName;
        @Bind(R.id.id_item_connect_devices_yourself_mac)
        ImageView yoursafeMac;

        public DevicesListViewHolder(View holderView) {
            super(holderView);
            ButterKnife.bind(this, holderView);
        }
    }

    /**
     * Replaces the list first, then resets the reference time so durations are measured from the
     * moment of refresh.
     */
    @Override
    public void update(ArrayList<OlHostDev> items) {
        super.update(items);
        baseTimeMillis = Calendar.getInstance().getTimeInMillis();
    }
}
