/*
 * A RecyclerView adapter that lists connected and previously connected hosts, one row per
 * Onhosts.hostInfo. Callers push hosts through updata and user-set remarks through upMarks; each
 * call replaces its list and redraws everything. onBindViewHolder merges the two: the shown name
 * is the remark matched by MAC, else the host's own name, else a localized unknown label.
 * Connection time, access type and download rate depend on whether the host is online. Row taps go
 * to the listener from setmItemClick, which must be set before any row is tapped.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.List;

/**
 * 连接设备管理
 */

public class ConnectDeviceListAdapter extends RecyclerView.Adapter<ConnectDeviceListAdapter.DeviceListHolder> {

    /**
     * Used to inflate rows and to load the unknown-device label.
     */
    private Context context;
    /**
     * Null until updata is called; getItemCount then reports 0, so onBindViewHolder is never
     * reached with null data.
     */
    private List<Onhosts.hostInfo> datas;
    /**
     * May stay null, in which case getMarks always falls back to "Unknow".
     */
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Called without a null check when a row is tapped.
     */
    private RecyclerItemClick mItemClick;
    /**
     * True when the application mode is 16; when true the download rate is hidden on every row.
     */
    private boolean isShowRate = false;

    public ConnectDeviceListAdapter(Context context) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        // Read once here, so a later mode change does not affect an existing adapter.
        isShowRate = TenApplication.getApplication().getMode() == 16;
    }

    public interface RecyclerItemClick {
        void onClick(View v, int position);
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    /**
     * 数字格式化为两位显示
     *
     * @return 小于10返回补零的两位数 如01 02
     * 大于等于10原样返回 如15 88
     */
    private String formatTimeNumber(int number) {
        String formatNum;
        if (number < 10) {
            formatNum = "0" + number;
        } else {
            formatNum = number + "";
        }
        return formatNum;
    }

    /**
     * 刷新数据
     */
    public void updata(List<Onhosts.hostInfo> hostInfos) {
        // Keeps the given list itself; the whole list is redrawn, not just changed rows.
        this.datas = hostInfos;
        notifyDataSetChanged();
    }

    public void upMarks(List<Onhosts.DevicMarks> devicMarks) {
        this.marksList = devicMarks;
        notifyDataSetChanged();
    }

    /**
     * Linear search for an exact, case-sensitive MAC match, returning the first match's remark.
     * The "Unknow" result is a sentinel that onBindViewHolder compares against to decide on a
     * fallback name.
     */
    private String getMarks(String mac) {
        String unknow = "Unknow";
        if (marksList != null) {
            for (Onhosts.DevicMarks marks : marksList) {
                String ethaddr = marks.getEthaddr();
                if (mac.equals(ethaddr)) {
                    return marks.getRemark();
                }
            }
        }
        return unknow;
    }

    /**
     * getCondtionTime is a count of seconds; the connection moment is now minus that many seconds.
     * Offline hosts always get that moment as MM/dd HH:mm. Online hosts get "just" under 360 s, "N
     * minutes ago" under 3600 s, and the moment as MM/dd HH:mm otherwise.
     */
    private String timeFormate(Onhosts.hostInfo info) {
        int realTime = info.getCondtionTime();
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        // The 1000L makes the product a long; an int product would overflow once realTime passes
        // about 2.1 million seconds.
        long targetTime = currentTimeMillis - realTime * 1000L;
        calendar.setTimeInMillis(targetTime);
        //未连接的
        if (!info.getOnline()) {
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            return formatTimeNumber(month) + "/" + formatTimeNumber(day) + " " + formatTimeNumber(hour) + ":" + formatTimeNumber(minute);
        }
        //小于6分钟
        if (realTime < 360)
            return TenApplication.getApplication().getString(R.string.connect_dev_just);
            //小于1小时
        else if (realTime < 3600)
            return TenApplication.getApplication().getString(R.string.connect_dev_minute_ago, realTime / 60);
            //已连接1小时以上
        else {
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            return formatTimeNumber(month) + "/" + formatTimeNumber(day) + " " + formatTimeNumber(hour) + ":" + formatTimeNumber(minute);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Fields are package-private so the generated ViewBinder can assign them during
     * ButterKnife.bind.
     */
    public class DeviceListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ms_dev_connect_item_line)
        View mTopLine;
        @Bind(R.id.ms_dev_connect_item_log)
        ImageView mLog;
        @Bind(R.id.ms_dev_connect_item_devices_alias)
        TextView mDevName;
        @Bind(R.id.ms_dev_connect_item_type)
        TextView mConnectType;
        @Bind(R.id.ms_dev_connect_item_time)
        TextView mConnectTime;
        @Bind(R.id.ms_dev_connect_item_down_rate)
        TextView mDownRate;
        @Bind(R.id.id_item_connect_devices_other_name)
        TextView mOtherName;
        @Bind(R.id.id_item_connect_devices_yourself_mac)
        ImageView macImg;

        public DeviceListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final DeviceListHolder holder, int position) {
        final Onhosts.hostInfo info = datas.get(position);
        //获取自己的macd地址
        String yourMacAddr = Utils.getMacAddr();
        // The background is set on every bind because holders are recycled; setting it only for
        // offline rows would leave a reused row with the offline background.
        int bg = R.drawable.bg_item_commom;
        if (!info.getOnline()) { //不在线加个背景标识
            bg = R.drawable.bg_offline_item;
        }
        holder.itemView.setBackgroundResource(bg);
        final String mac = info.getEthaddr();
        String typeName = Utils.getDevTypeNmae(mac);
        int imgId = Utils.getDeviceLogId(mac);

        // Only a row whose MAC equals this phone's MAC exactly shows macImg; both branches set
        // visibility so a recycled row is reset.
        if (yourMacAddr.equals(mac)) {
            holder.macImg.setVisibility(View.VISIBLE);
        } else {
            holder.macImg.setVisibility(View.GONE);
        }

        // An id of 0 means no specific logo, so the generic logo is shown with a formatted type
        // name over it.
        if (imgId == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(typeName));
            holder.mLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mLog.setImageResource(imgId);
            holder.mOtherName.setVisibility(View.GONE);
        }
        //根据mac地址获取多个设备里的多个标记 取出与当前设备mac地址所对应的标记显示
        String marks = getMarks(mac);
        String name = info.getName();
        // Fallback order: remark, then the host's own name, then the localized unknown label.
        if (marks.equals("Unknow")) {
            if (name.equals("")) {
                marks = context.getString(R.string.connect_dev_unknow);
            } else {
                marks = name;
            }
        }
        holder.mDevName.setText(marks);

        //连接时间
        String conntTime = timeFormate(info);
        holder.mConnectTime.setText(conntTime);
        //速率
        holder.mDownRate.setText(NewUtils.formatSpeedKB_To_Mb(info.getDownrate()));
        boolean isOnline = info.getOnline();
        // Rate appears only for online hosts and only when isShowRate is false.
        if (isOnline && !isShowRate) {
            holder.mDownRate.setVisibility(View.VISIBLE);
        } else {
            holder.mDownRate.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time so it stays correct after items move; it can be
                // RecyclerView.NO_POSITION if the item was removed meanwhile.
                mItemClick.onClick(v, holder.getAdapterPosition());
            }
        });
        //连接类型
        String type = "";
        if (isOnline) {
            int access = info.getAccess();
            switch (access) {
                case 0:
                    type = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1:
                    type = TenApplication.getApplication().getString(R.string.connect_dev_24G_access);
                    break;
                case 2:
                    type = TenApplication.getApplication().getString(R.string.connect_dev_5G_access);
                    break;
                case 3: // 访客网络和custom 显示在一起
                case 4:
                    type = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                    break;
                default:
                    break;
            }
        } else {
            type = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
        }
        holder.mConnectType.setText(type);
    }

    @Override
    public ConnectDeviceListAdapter.DeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_connect_item, parent, false);
        return new DeviceListHolder(view);
    }
}
