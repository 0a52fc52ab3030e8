/*
 * Screen that lists the status and addressing of each WAN interface, one RecyclerView row per WAN,
 * plus the software version at the top. onCreate binds the views, attaches the adapter to an
 * initial parser, shows a loading dialog and asks requestService for WAN information. On success
 * the adapter receives the returned parser and redraws all rows, and the divider under the title
 * is hidden when there is exactly one WAN. The adapter turns raw values into display text: a state
 * code picks a label, connection types map to names, seconds online become days, hours and
 * minutes, and empty text becomes a dash.
 */
package com.renrorex.router.app.activity.Anew;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.ArrayList;
import java.util.Arrays;

public class InternetBaseInfoActivity extends BaseActivity {
    private Dialog mLoadingDialog;

    @Bind(R.id.id_internet_base_info_list)
    RecyclerView baseInfoList;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_title_line)
    View viewLine;
    @Bind(R.id.internet_info_soft_version_name)
    TextView versionName;
    /**
     * The adapter reads from this parser until the first successful reply replaces it through
     * updateData.
     */
    Protocal0601Parser wanInfoParser = new Protocal0601Parser(0);
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_base_info);
        ButterKnife.bind(this);
        baseInfoList.setLayoutManager(new LinearLayoutManager(context));
        // The version text comes from the application's basic info, not from the WAN request made
        // below.
        versionName.setText(application.getBasicInfo().soft_ver);
        adapter = new MyAdapter(this, wanInfoParser);
        baseInfoList.setAdapter(adapter);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        headerTitle.setText(R.string.intenetinfo_headertitle_internetinfo);
        tvSave.setVisibility(View.GONE);
        // Both callbacks of getBaseInfo hide this dialog, except when the success handler returns
        // early.
        showLoadingDialog();
        getBaseInfo();
    }

    @Override
    protected void initView2() {

    }

    private void getBaseInfo() {
        requestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                hideLoadingDialog();
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, errorCode)) {
                    if (errorCode == 9005 || errorCode == 9019) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResult parser) {
                // A reply that arrives after unbinding finds viewLine null. The early return then
                // skips every UI step, including hiding the dialog.
                if (viewLine == null || adapter == null) return;
                hideLoadingDialog();
                Protocal0601Parser wanParser = (Protocal0601Parser) parser;
                adapter.updateData(wanParser);
                viewLine.setVisibility(wanParser.getWanCount() == 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Each row binds one WAN by position and looks up its fields in the current parser by index.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        LayoutInflater inflater;
        Protocal0601Parser wanParser;

        private MyAdapter(Context context, Protocal0601Parser wanParser) {
            inflater = LayoutInflater.from(context);
            this.wanParser = wanParser;
        }

        /**
         * Replaces the parser reference and redraws every row, since any field of any WAN may have
         * changed.
         */
        protected void updateData(Protocal0601Parser wanData) {
            wanParser = wanData;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.new_item_internet_base_info, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The row count comes from wan_basic_info, so a count of zero shows an empty list.
            return wanParser.wan_basic_info.getWanCount();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // When the state is 0, only the state, mode and title show real values. The address,
            // DNS, gateway and online time fields show a dash instead.
            int sta = wanParser.getWanState(position).getSta();
            holder.state.setText(getNetState(sta));
            holder.mode.setText(removeEmptyString(getNetMode(wanParser.getWanMode(position))));
            holder.wanIp.setText(sta == 0 ? "——" : removeEmptyString(wanParser.getWanIp(position)));
            holder.mask.setText(sta == 0 ? "——" : removeEmptyString(wanParser.getWanMask(position)));
            holder.gateWay.setText(sta == 0 ? "——" : removeEmptyString(wanParser.getWanGateway(position)));
            holder.dns1.setText(sta == 0 ? "——" : removeEmptyString(wanParser.getWanDns(position)));
            holder.dns2.setText(sta == 0 ? "——" : removeEmptyString(wanParser.getWanDns2(position).equals("") ? "——" : wanParser.getWanDns2(position)));
            holder.wanId.setText(removeEmptyString(getString(R.string.intenetinfo_wan_title, wanParser.getWanInterFace(position))));
            // With a single WAN, the row title and divider are hidden. Only GONE is ever set here,
            // never VISIBLE.
            if (wanParser.wan_basic_info.getWanCount() == 1) {
                holder.wanId.setVisibility(View.GONE);
                holder.wanLine.setVisibility(View.GONE);
            }
            // Seconds online pass through formatTime and then initOnlineTimeFormat. For example,
            // 7260 becomes 0 days, 2 hours and 1 minute, and shows in the hours format.
            holder.onLine.setText(sta == 0 ? "——" : initOnlineTimeFormat(formatTime(wanParser.getWanOnlineTime(position))));
        }

        /**
         * Splits seconds into days, hours and minutes and drops the leftover seconds. For 90061,
         * dividing by 86400 gives 1 day, the remainder 3661 gives 1 hour, and the remainder 61
         * gives 1 minute. Any nonzero total whose minute part is 0 is raised to 1, so 30 returns
         * 0, 0, 1 and 3600 returns 0, 1, 1. Exactly 0 returns 0, 0, 0, which later shows as a
         * dash.
         */
        private ArrayList<Integer> formatTime(int seconds) {
            if (seconds == 0) {
                return new ArrayList<>(Arrays.asList(0, 0, 0));
            }
            int days = seconds / (24 * 60 * 60);
            int restOfDay = seconds % (24 * 60 * 60);
            int hour = restOfDay / 3600;
            int restOfHour = restOfDay % 3600;
            int minute = restOfHour / 60;
            if (minute < 1) {
                minute = 1;
            }
            return new ArrayList<>(Arrays.asList(days, hour, minute));
        }

        //remove empty String
        private String removeEmptyString(String s) {
            // Maps the empty string to a dash and returns any other text unchanged. A null
            // argument throws NullPointerException from equals.
            return s.equals("") ? "——" : s;
        }

        /**
         * Codes 0, 1 and 2 get their own labels. Any other value, including negative ones, falls
         * to the connected label.
         */
        private String getNetState(int val) {
            String sta = "";
            switch (val) {
                case 0:
                    sta = getString(R.string.internetinfo_text_nowan);
                    break;
                case 1:
                    sta = getString(R.string.internetinfo_text_noconnect);
                    break;
                case 2:
                    sta = getString(R.string.internetinfo_text_connecting);
                    break;
                default:
                    sta = getString(R.string.internetinfo_text_connected);
                    break;
            }
            return sta;
        }

        /**
         * A type whose text form is empty returns an empty string, which removeEmptyString then
         * turns into a dash. Types outside the six cases keep the dash, and the last three cases
         * use fixed English labels instead of string resources.
         */
        private String getNetMode(UcMWan.NETWORKTYPE netType) {
            if (netType.toString().equals(""))
                return "";
            String type = "——";
            switch (netType) {
                case DYNAMIC:
                    type = getString(R.string.internetinfo_text_dhcp);
                    break;
                case STATIC:
                    type = getString(R.string.internetinfo_text_static);
                    break;
                case ADSL:
                    type = getString(R.string.internetinfo_text_adls);
                    break;
                case L2TP:
                    type = "Russia L2TP";
                    break;
                case PPTP:
                    type = "Russia PPTP";
                    break;
                case DOUBLE_ADSL:
                    type = "Russia PPPoE";
                    break;
            }
            return type;
        }

        //Online time format
        private String initOnlineTimeFormat(ArrayList<Integer> onlineTime) {
            String time = "——";
            if (onlineTime.get(0) != 0) {
                time = String.format(getResources().getString(R.string.internetinfo_format_level_3), onlineTime.get(0), onlineTime.get(1), onlineTime.get(2));
            } else if (onlineTime.get(1) != 0) {
                time = String.format(getResources().getString(R.string.internetinfo_format_level_2), onlineTime.get(1), onlineTime.get(2));
            } else if (onlineTime.get(2) != 0) {
                time = String.format(getResources().getString(R.string.internetinfo_time_format_level_1), onlineTime.get(2));
            }

            return time;
        }

        /**
         * Holds the ten views of one WAN row, found once per inflated row by ButterKnife.bind, so
         * onBindViewHolder only sets text and visibility.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.id_internet_info_wan_number)
            TextView wanId;
            @Bind(R.id.item_base_network_state)
            TextView state;
            @Bind(R.id.item_base_network_online_time)
            TextView onLine;
            @Bind(R.id.item_base_network_mode)
            TextView mode;
            @Bind(R.id.item_base_info_wan_ip)
            TextView wanIp;
            @Bind(R.id.item_base_network_mask)
            TextView mask;
            @Bind(R.id.item_base_info_dns1)
            TextView dns1;
            @Bind(R.id.item_base_info_dns2)
            TextView dns2;
            @Bind(R.id.item_base_info_default_getway)
            TextView gateWay;
            @Bind(R.id.id_internet_base_info_interface_line)
            View wanLine;
            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
