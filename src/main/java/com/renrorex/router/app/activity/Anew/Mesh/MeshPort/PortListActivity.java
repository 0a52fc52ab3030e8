/*
 * Shows the router's port-forwarding rules in a list and launches the screens that add or edit
 * them. On the first resume, and on each resume after a pause, it asks PortListPresenter for the
 * rules, and the presenter answers through showPortList or showError, either of which closes the
 * loading dialog opened in onCreate. showPortList copies the rules into ruleList, updates count,
 * switches between the list and the empty-state panel, and hands the copy to PortListAdapter.
 * Device remarks, taken from the application or later from showRemarks, let the adapter show a
 * user-given name for each rule's MAC address.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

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
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists port-forwarding rules fetched through the presenter and opens the add or edit screens.
 * ruleList stays null until showPortList runs, so add taps before the first load are ignored.
 */
public class PortListActivity extends BaseActivity<PortListContract.portPresenter> implements PortListContract.portView {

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
     * Starts true so the first onResume loads the rules, and onPause sets it back so every later
     * return to the screen loads them again.
     */
    private boolean isContinue = true;
    private PortListAdapter mAdapter;
    /**
     * Snapshot of the last loaded rules; it is passed whole to the add and edit screens, and its
     * size caps additions at 8.
     */
    private List<Advance.PortFwdCfg> ruleList;
    private List<Onhosts.DevicMarks> marks;

    /**
     * Values for the "op" extra sent to PortRuleActivity; this screen sends only MODIFY.
     */
    private static final int ADD = 0;
    private static final int MODIFY = 1;

    /**
     * Number of rules in the last loaded list; zero selects the empty-state panel in
     * initHeaderView.
     */
    private int count;

    /**
     * Protocol codes read from PortFwdCfg.getProtocol and mapped to labels in getView.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    @Override
    protected void initView2() {
        presenter = new PortListPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_portsetting);
        ButterKnife.bind(this);
        mHeaderTitle.setText(R.string.mesh_port_title);
        btnBack.setVisibility(View.VISIBLE);
        // ruleList is still null here, so the adapter reports zero rows until showPortList calls
        // refreshData.
        mAdapter = new PortListAdapter(this, ruleList);
        // Remarks already held by the application are applied first, so names can show on the
        // first load.
        marks = application.getMarksList();
        mRuleList.setAdapter(mAdapter);
        mAdapter.setMarks(marks);

        // Closed by showPortList or showError once the request started in onResume completes.
        showLoadingDialog();
    }

    private void initHeaderView() {
        // With rules, the header add button and the list are shown; with none, only the
        // empty-state panel with its own add button is shown, so one add control is visible at a
        // time.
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


    @OnItemClick(R.id.mesh_port_rule_list)
    public void onItemClick(int position) {
        // Sends the whole list plus the tapped index rather than a single rule, with op set to
        // MODIFY so the rule screen edits that entry.
        Intent intent = new Intent(PortListActivity.this, PortRuleActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("rule", (Serializable) ruleList);
        intent.putExtra("op", MODIFY);
        startActivity(intent);
    }


    @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_port_add_rule_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add:
            case R.id.mesh_port_add_rule_btn:
                // Both add buttons are ignored until the first list arrives, and with 8 or more
                // rules a toast explains the limit and no screen opens. For example, 7 rules still
                // opens PortDeviceListActivity, but 8 do not.
                if (ruleList == null) {
                    return;
                }
                if (ruleList.size() >= 8) {
                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_max);
                    return;
                }
                Intent next = new Intent(PortListActivity.this, PortDeviceListActivity.class);
                next.putExtra("rule", (Serializable) ruleList);
                startActivity(next);
                break;
            default:
                break;

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the list as stale so the next onResume fetches it again and picks up rules changed
        // on the add or edit screens.
        isContinue = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue) {
            isContinue = false;
            presenter.getPortList();
        }
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void setPresenter(PortListContract.portPresenter presenter) {

    }

    @Override
    public void showError(int errorCode) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showPortList(List<Advance.PortFwdCfg> portList) {
        // The response can arrive after the user has left; in that case the views are not touched.
        if (isFinishing()) {
            return;
        }
        // Copies into a fresh ArrayList, so the adapter and the next screens work on this
        // activity's own list rather than the presenter's.
        ruleList = new ArrayList<>();
        ruleList.addAll(portList);
        count = ruleList.size();
        LogUtil.i("-----------", count + "");
        initHeaderView();
        mAdapter.refreshData(ruleList);
        hideLoadingDialog();
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marksList) {
        // The remarks are stored even while finishing, but the adapter is refreshed only while the
        // activity is still alive.
        this.marks = marksList;
        if (isFinishing()) {
            return;
        }
        mAdapter.setMarks(this.marks);
    }

    @Override
    public void showRemarksFailed(int errorCode) {

    }


    /**
     * Binds each PortFwdCfg to a row that shows the device icon, name, IP, outer and inner ports,
     * protocol and, when enabled, the WAN interface.
     */
    public class PortListAdapter extends BaseAdapter {

        private List<Advance.PortFwdCfg> ruleList;
        private List<Onhosts.DevicMarks> marksList;
        private LayoutInflater mInflater;

        public PortListAdapter(Context context, List<Advance.PortFwdCfg> ruleList) {
            mInflater = LayoutInflater.from(context);
            this.ruleList = ruleList;
        }

        /**
         * Searches the remark list linearly by MAC and returns the first matching remark, or an
         * empty string when there is no list or no match.
         */
        private String getMarks(String mac) {
            if (marksList != null) {
                for (Onhosts.DevicMarks marks : marksList) {
                    if (mac.equals(marks.getEthaddr())) {
                        return marks.getRemark();
                    }
                }
            }
            return "";
        }

        @Override
        public int getCount() {
            if (null == ruleList) {
                return 0;
            } else {
                return ruleList.size();
            }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag
            // only when convertView is null, and otherwise the cached holder is reused.
            ViewHolder holder = null;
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
                holder = (ViewHolder) convertView.getTag();
            }
            // 设置数据
            Advance.PortFwdCfg portForwarding = ruleList.get(position);
            String mac = portForwarding.getEthaddr();
            String deviceName = portForwarding.getName();
            String ip = portForwarding.getIpadr();
            String inPort = portForwarding.getInPort() + "";
            String outPort = portForwarding.getExtPort() + "";
            int protocal = portForwarding.getProtocol();

            // A logo id of 0 means no icon is mapped for the MAC, so the generic logo is shown
            // with the type-name text beside it; otherwise that text is hidden.
            int devTypeId = Utils.getDeviceLogId(mac);
            String otherName = Utils.getDevTypeNmae(mac);
            // 如果找不到映射的图片 显示其它的字段
            holder.mOtherName.setVisibility(devTypeId == 0 ? View.VISIBLE : View.GONE);
            holder.mOtherName.setText(Utils.getSixFormatName(otherName));

            holder.deviceType.setImageResource(devTypeId == 0 ? R.mipmap.device_logo_other_no_shadow : devTypeId);
            // The name shown is the user's remark for the MAC if there is one, then the rule's own
            // name, then the unknown-device string.
            holder.deviceName.setText(TextUtils.isEmpty(getMarks(mac)) ? (TextUtils.isEmpty(deviceName) ? getString(R.string.connect_dev_unknow) : deviceName) : getMarks(mac));
            holder.deviceIp.setText(ip);
            holder.inPort.setText(inPort);
            holder.outPort.setText(outPort);
            // The WAN label shows only when the rule names a WAN interface and the application
            // reports WAN2 open. Interface 0 reads as WAN1 and any other value as WAN2.
            holder.mWan.setVisibility(portForwarding.hasWanInterface() && application.isWan2Open() ? View.VISIBLE : View.GONE);
            if (portForwarding.hasWanInterface()) {
                holder.mWan.setText(portForwarding.getWanInterface() == 0 ? R.string.mr_static_router_wan1 : R.string.mr_static_router_wan2);
            }
            // Protocol codes outside 0 to 2 leave the label text unchanged.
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

        public void refreshData(List<Advance.PortFwdCfg> ruleList) {
            this.ruleList = ruleList;
            notifyDataSetChanged();
        }

        /**
         * Called with the application's remarks in onCreate and again from showRemarks; the redraw
         * switches names over to remarks.
         */
        public void setMarks(List<Onhosts.DevicMarks> marksList) {
            this.marksList = marksList;
            notifyDataSetChanged();
        }
    }


    private final class ViewHolder {
        public ImageView deviceType;
        public TextView deviceName;
        public TextView mOtherName;
        public TextView deviceProtocal;
        public TextView deviceIp;
        public TextView outPort;
        public TextView inPort;
        public TextView mWan;
    }
}
