/*
 * Shows the router's port-forwarding rules in a list and launches the screens that add or edit a
 * rule. onCreate binds the views, attaches a PortListAdapter over ruleList and shows a loading
 * dialog. onResume asks the presenter for the rules, and the presenter calls back showPortList or
 * showError, both of which hide the dialog. showPortList replaces ruleList, stores the WAN count,
 * switches between the list and the empty placeholder, and hands the new list to the adapter. Add
 * clicks and row clicks pass the current list and WAN count to the next activity in the Intent.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortListActivity extends BaseActivity<PortListContract.portPresenter> implements PortListContract.portView {

    private static final int ADD = 0;
    /**
     * Sent as the op extra from onItemClick to mark an edit of an existing rule.
     */
    private static final int MODIFY = 1;
    /**
     * Protocol codes read from each rule by the adapter: 0 is TCP and UDP together, 1 is TCP only,
     * 2 is UDP only.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.mesh_port_add_rule_btn)
    Button btnNoRuleAdd;
    @Bind(R.id.mesh_port_norule_wrap)
    ScrollView mNoRuleWrap;
    @Bind(R.id.mesh_port_rule_list)
    ListView mRuleList;

    /**
     * Number of rules from the last showPortList; initHeaderView uses it to choose between the
     * list and the empty state.
     */
    private int count;
    private PortListAdapter mAdapter;
    /**
     * Always an ArrayList, which is why it can be cast to Serializable for the Intent extras; it
     * starts empty and is replaced, not edited, on each load.
     */
    private List<G0.PORT_FWD_INFO> ruleList = new ArrayList<>();
    /**
     * WAN count reported with the last list, forwarded to the next screens as wanNum.
     */
    private int wanSize;
    /**
     * True when the next onResume should reload the list. It starts true so the first resume
     * loads, and onPause sets it again so returning from an add or edit screen reloads.
     */
    private boolean isContinue = true;


    /**
     * With at least one rule the header add button and the list show; with none, both hide and the
     * placeholder with its own add button shows instead.
     */
    private void initHeaderView() {
        if (count > 0) {
            btnAdd.setVisibility(View.VISIBLE);
            mNoRuleWrap.setVisibility(View.GONE);
            mRuleList.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
            mNoRuleWrap.setVisibility(View.VISIBLE);
            mRuleList.setVisibility(View.GONE);
        }
    }

    @Override
    public void ErrorHandle(int code) {

    }


    @Override
    protected void createPresenter() {
        mPresenter = new PortListPresenter(this);
    }



    @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_port_add_rule_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add:
            case R.id.mesh_port_add_rule_btn:
                // At most eight rules: with eight or more already loaded, both add buttons show a
                // toast and open nothing.
                if (ruleList.size() >= 8) {
                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_max);
                    return;
                }
                // The add flow starts by choosing a device, carrying the full current list and WAN
                // count along.
                Intent intent = new Intent(this, PortChooseDeviceActivity.class);
                intent.putExtra("rule", (Serializable) ruleList);
                intent.putExtra("wanNum", wanSize);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_port_list);
        ButterKnife.bind(this);
        mHeaderTitle.setText(R.string.mesh_port_title);
        btnBack.setVisibility(View.VISIBLE);

        mAdapter = new PortListAdapter(this, ruleList);
        mRuleList.setAdapter(mAdapter);
        // The dialog stays up until showPortList or showError hides it.
        showLoadingDialog();
    }

    @OnItemClick(R.id.mesh_port_rule_list)
    public void onItemClick(int position) {
        Intent intent = new Intent(this, PortRulesActivity.class);
        // The clicked position indexes into the rule list passed alongside it, and op MODIFY marks
        // an edit.
        intent.putExtra("POSITION", position);
        intent.putExtra("wan", position);
        intent.putExtra("wanNum", wanSize);
        intent.putExtra("rule", (Serializable) ruleList);
        intent.putExtra("op", MODIFY);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before the request means only a later onPause can trigger the next
        // load.
        if (isContinue) {
            isContinue = false;
            mPresenter.getPortList();
        }
    }

    @Override
    public void setPresenter(PortListContract.portPresenter presenter) {

    }

    @Override
    public void showError(int errCode) {
        // Every error code gets the same generic toast; the code itself is not shown.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void showPortList(List<G0.PORT_FWD_INFO> portList, int wanNum) {
        // A result arriving after the activity began finishing is dropped, so no views are touched
        // on a closing screen.
        if (isFinishing()) {
            return;
        }
        wanSize = wanNum;
        // A fresh ArrayList copy is made, so later add or edit intents serialize this result
        // rather than the presenter's list.
        ruleList = new ArrayList<>();
        ruleList.addAll(portList);
        count = ruleList.size();
        LogUtil.i("-----------", "" + count);
        initHeaderView();
        mAdapter.refreshData(ruleList);
        hideLoadingDialog();
    }


    /**
     * Inner class so rows can use getString and the application from the activity.
     */
    public class PortListAdapter extends BaseAdapter {
        // item 的数据源
        private List<G0.PORT_FWD_INFO> ruleList;
        private LayoutInflater mInflater;

        /**
         * 构造方法
         *
         * @param context   上下文
         */
        public PortListAdapter(Context context, List<G0.PORT_FWD_INFO> ruleList) {
            this.mInflater = LayoutInflater.from(context);
            this.ruleList = ruleList;
        }

        @Override
        public int getCount() {
            // A null list is shown as zero rows.
            return ruleList == null ? 0 : ruleList.size();
        }

        @Override
        public Object getItem(int position) {
            return ruleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row inflates the layout and caches its views in a
            // ViewHolder tag, and a reused row reads that tag back.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.mesh_item_port_rule, null);
                holder = new ViewHolder();
                holder.deviceType = (ImageView) convertView.findViewById(R.id.device_type);
                holder.deviceName = (TextView) convertView.findViewById(R.id.device_name);
                holder.mOtherName = (TextView) convertView.findViewById(R.id.dev_other_name);
                holder.deviceIp = (TextView) convertView.findViewById(R.id.device_ip);
                holder.outPort = (TextView) convertView.findViewById(R.id.device_outer_port);
                holder.inPort = (TextView) convertView.findViewById(R.id.device_inner_port);
                holder.deviceProtocal = (TextView) convertView.findViewById(R.id.device_port_protocal);
                holder.mWan = (TextView) convertView.findViewById(R.id.tv_wan_type);

                convertView.setTag(holder);
            } else {
                // Get holder
                holder = (ViewHolder)convertView.getTag();
            }

            G0.PORT_FWD_INFO rule = ruleList.get(position);

            // resource ready
            String mac = rule.getEthaddr();
            String deviceName = rule.getName();
            String deviceIp = rule.getIpadr();
            String inPort = rule.getInPort()+"";
            String outPort = rule.getExtPort()+"";
            int protocal = rule.getProtocol();

            // Utils maps the MAC to a logo resource. A value of 0 means no specific logo, which
            // selects the generic logo and shows the brand name text beside it.
            int devTypeMap = Utils.getDeviceLogId(mac);
            String devTypeBrandName = Utils.getDevTypeNmae(mac);

            holder.mOtherName.setVisibility(devTypeMap==0 ? View.VISIBLE:View.GONE);
            String showName = Utils.getSixFormatName(devTypeBrandName);
            holder.mOtherName.setText(showName);
            int deviceLogo = devTypeMap == 0 ? (R.mipmap.device_logo_other_no_shadow) : devTypeMap;

            holder.deviceType.setImageResource(deviceLogo);
            // An empty or null rule name is shown as the unknown-device string.
            deviceName = !TextUtils.isEmpty(deviceName) ? deviceName : getString(R.string.connect_dev_unknow);
            holder.deviceName.setText(deviceName);
            holder.deviceIp.setText(deviceIp);
            holder.inPort.setText(inPort);
            holder.outPort.setText(outPort);

            // The WAN label shows only when the rule names a WAN interface and the application
            // reports the second WAN as open.
            holder.mWan.setVisibility(rule.hasWanInterface() && application.isWan2Open() ? View.VISIBLE: View.GONE);
            if(rule.hasWanInterface()){
                // Interface numbers 0 to 3 map to labels WAN1 to WAN4; the first two come from
                // string resources.
                switch (rule.getWanInterface()) {
                    case 0:
                        holder.mWan.setText(R.string.mr_static_router_wan1);
                        break;
                    case 1:
                        holder.mWan.setText(R.string.mr_static_router_wan2);
                        break;
                    case 2:
                        holder.mWan.setText("WAN3");
                        break;
                    case 3:
                        holder.mWan.setText("WAN4");
                        break;
                    default:
                        break;
                }
            }

            // The protocol code selects one of the three label strings defined by the constants
            // above.
            switch (protocal) {
                case TCPUDP:
                    holder.deviceProtocal.setText(R.string.mesh_port_tcpudp);
                    break;
                case TCP:
                    holder.deviceProtocal.setText(R.string.mesh_port_tcp);
                    break;
                case UDP:
                    holder.deviceProtocal.setText(R.string.mesh_port_udp);
                    break;
                default:
                    break;
            }
            return convertView;
        }

        public void refreshData(List<G0.PORT_FWD_INFO> portList) {
            // Swapping the reference and notifying makes the list redraw from the new rules.
            this.ruleList = portList;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Holds a row's subviews so getView does not search for them each time the row is reused.
     */
    private final class ViewHolder {
        public ImageView deviceType;
        public TextView deviceName;
        public TextView mOtherName;
        public TextView deviceIp;
        public TextView outPort;
        public TextView inPort;
        public TextView deviceProtocal;
        public TextView mWan;
    }

}
