/*
 * Shows one row per WLAN_INFO, with a numbered title, an on/off toggle and, while the network is
 * enabled, its SSID, password and band. It renders straight from the list it was given, without
 * copying it, so changes the caller makes to that list appear on the next bind. Taps go back
 * through ClickListener as view, action and position: action 0 for the toggle, and action 1 for
 * the row, which is sent only while the toggle is on.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class APWifiAdapter extends RecyclerView.Adapter<APWifiAdapter.MyViewHolder> {

    private Context mContext;
    private List<G0.WLAN_INFO> wifiList;
    private ClickListener mClickListener;


    public APWifiAdapter(Context context, List<G0.WLAN_INFO> wifiList, ClickListener clickListener) {
        this.mContext = context;
        this.wifiList = wifiList;
        this.mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        G0.WLAN_INFO wlanInfo = wifiList.get(position);
        String name = mContext.getResources().getString(R.string.g0_aplist_wireless);
        // The title fills the g0_aplist_wireless format string with a one-based number, so
        // position 0 shows as number 1.
        String first = String.format(name, position + 1);
        holder.apName.setText(first);

        holder.tbWifi.setChecked(wlanInfo.getEnable());
        holder.wifiName.setText(wlanInfo.getSsid());
        // An empty or null password shows the hint string in its place.
        holder.wifiPsw.setText(TextUtils.isEmpty(wlanInfo.getPasswd()) ? mContext.getResources().getString(R.string.guest_net_password_hint) : wlanInfo.getPasswd());
        holder.wifiChannel.setText(getChannnel(wlanInfo.getFrequency()));

        holder.tbWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details are collapsed or expanded here, before the callback, and the caller
                // updates the data afterwards.
                holder.llInfo.setVisibility(holder.tbWifi.isChecked() ? View.VISIBLE : View.GONE);
                mClickListener.onClick(view, 0, position);

            }
        });
        // This resets the visibility for recycled rows from the bound item's enable flag.
        holder.llInfo.setVisibility(holder.tbWifi.isChecked() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the rows of disabled networks are ignored.
                if (holder.tbWifi.isChecked()) {
                    mClickListener.onClick(view, 1, position);
                }
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_item_wifi, null);
        return new MyViewHolder(view);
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Maps the frequency code to a band label: 1 gives "5G", 2 gives "2.4G&5G", and any other
     * value, including 0, gives "2.4G".
     */
    private String getChannnel(int channel){
        switch (channel){
            case 1:
                return "5G";
            case 2:
                return "2.4G&5G";
            default:
                return "2.4G";
        }
    }

    public interface ClickListener {
        // Arguments: clicked view, 0 for the toggle or 1 for the row, item position
        void onClick(Object... objects);
    }
}
