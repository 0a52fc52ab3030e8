/*
 * Shows one row per WLAN entry with its enable toggle, SSID, password and band label, and reports
 * toggle and band clicks to a ClickListener owned by the caller. The list and the per-row
 * visibility flags are the caller's own objects, held by reference, so entries the caller replaces
 * appear on the next bind. Rows whose flag is false are collapsed to zero size.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class EditWifiAdapter extends RecyclerView.Adapter<EditWifiAdapter.MyViewHolder> {

    /**
     * Same list object as the caller's; getItemCount follows its size.
     */
    private List<G0.WLAN_INFO> wifiList;
    private ClickListener mClickListener;
    private Context mContext;
    /**
     * One flag per position. It must be at least as long as wifiList, since each bind reads the
     * flag at its position.
     */
    private List<Boolean> isShow;

    public EditWifiAdapter(Context context, List<G0.WLAN_INFO> wifiList, List<Boolean> ins, ClickListener clickListener) {
        mContext = context;
        this.wifiList = wifiList;
        isShow = ins;
        mClickListener = clickListener;
    }

    @Override
    public EditWifiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.g0_item_edit_wifi, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final EditWifiAdapter.MyViewHolder holder, final int position) {
        final G0.WLAN_INFO info = wifiList.get(position);
        // Both branches run, so a recycled holder never keeps the size of a row bound to it
        // before.
        if (isShow.get(position)) {
            holder.setVisibility(true, holder.itemView);
        }else
            holder.setVisibility(false, holder.itemView);
        String apWlan = mContext.getResources().getString(R.string.g0_aplist_wireless);
        // Rows are numbered from 1: position 0 fills the format string with 1.
        String format = String.format(apWlan, (position + 1));
        holder.apName.setText(format);
        holder.tbWifi.setChecked(info.getEnable());
        holder.wifiName.setText(info.getSsid());
        // An empty password shows the hint text instead.
        holder.wifiPsw.setText(TextUtils.isEmpty(info.getPasswd()) ?
                mContext.getResources().getString(R.string.guest_net_password_hint) : info.getPasswd());
        holder.wifiChannel.setText(getChannnel(info.getFrequency()));
        // The toggle shows or hides the details at once, then reports (view, 0, position) so the
        // caller can store the new state.
        holder.tbWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.llInfo.setVisibility(holder.tbWifi.isChecked() ? View.VISIBLE : View.GONE);
                mClickListener.onClick(v, 0,position);
            }
        });
        // The initial visibility of the details follows the enable flag set just above.
        holder.llInfo.setVisibility(holder.tbWifi.isChecked() ? View.VISIBLE : View.GONE);
        holder.rlChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the label view rather than the clicked row, so the caller can read and
                // overwrite the band text.
                mClickListener.onClick(holder.wifiChannel, 1,position);
            }
        });
    }

    /**
     * Frequency code to label: 1 is "5G", 2 is "2.4G&5G", and anything else, such as 0, is "2.4G".
     */
    private String getChannnel(int channel) {
        switch (channel) {
            case 1:
                return "5G";
            case 2:
                return "2.4G&5G";
            default:
                return "2.4G";
        }
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    /**
     * Callback with loosely typed arguments: view, action code and position.
     */
    public interface ClickListener {
        void onClick(Object ... objects);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_ap_name)
        TextView apName;
        @Bind(R.id.tb_wifi)
        ToggleButton tbWifi;
        @Bind(R.id.tv_wifi_name)
        TextView wifiName;
        @Bind(R.id.tv_wifi_psw)
        TextView wifiPsw;
        @Bind(R.id.tv_wifi_channel)
        TextView wifiChannel;
        @Bind(R.id.ll_wifi_info)
        LinearLayout llInfo;
        @Bind(R.id.rl_channel)
        RelativeLayout rlChannel;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Hiding sets GONE and zero size so the row takes no space. Showing restores wrap-content
         * height and full width, using the constants WindowManager.LayoutParams inherits from
         * ViewGroup.LayoutParams.
         */
        public void setVisibility(boolean show,View itemView) {
            RecyclerView.LayoutParams
                    params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (show) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);
        }

    }
}
