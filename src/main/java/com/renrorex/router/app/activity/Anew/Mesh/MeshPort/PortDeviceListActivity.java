package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the online devices so one can be picked for a new port forwarding rule, then opens
 * PortRuleActivity in add mode with the rule list passed in under "rule".
 */
public class PortDeviceListActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.mesh_port_no_device_wrap)
    LinearLayout mNoDevWrap;
    @Bind(R.id.mesh_port_device_select_list)
    ListView mListView;

    private static final int ADD = 0;
    private List<Advance.PortFwdCfg> ruleList;
    private List<Onhosts.hostInfo> mHosts = new ArrayList<>();
    private PortDeviceAdapter mAdapter;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_device_list);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        mHeaderTitle.setText(R.string.mesh_port_select_device_title);
        ruleList = (List<Advance.PortFwdCfg>) getIntent().getSerializableExtra("rule");

        mAdapter = new PortDeviceAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PortDeviceListActivity.this, PortRuleActivity.class);
                intent.putExtra("rule", (Serializable) ruleList);
                intent.putExtra("INFO", mHosts.get(position));
                intent.putExtra("op", ADD);
                startActivity(intent);
                finish();
            }
        });
        getHostList();
    }

    private void getHostList() {
        showLoadingDialog();
        requestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                hideLoadingDialog();
                mHosts.clear();
                for (Onhosts.hostInfo info : ((Protocal2000Parser) result).getHostLists().getHostsList()) {
                    // Only online devices can take a forwarded port.
                    if (info.getOnline()) {
                        mHosts.add(info);
                    }
                }
                mNoDevWrap.setVisibility(mHosts.isEmpty() ? View.VISIBLE : View.GONE);
                mListView.setVisibility(mHosts.isEmpty() ? View.GONE : View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        finish();
    }

    private String getMarks(String mac) {
        List<Onhosts.DevicMarks> marks = application.getMarksList();
        if (marks != null) {
            for (Onhosts.DevicMarks mark : marks) {
                if (mac.equals(mark.getEthaddr())) return mark.getRemark();
            }
        }
        return "";
    }

    class ViewHolder {
        ImageView deviceType;
        TextView otherName, deviceName, deviceIp;
    }

    class PortDeviceAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        PortDeviceAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mHosts.size();
        }

        @Override
        public Object getItem(int position) {
            return mHosts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            if (view == null) {
                view = mInflater.inflate(R.layout.ms_item_port_device, parent, false);
                holder = new ViewHolder();
                holder.deviceType = (ImageView) view.findViewById(R.id.device_type);
                holder.otherName = (TextView) view.findViewById(R.id.dev_other_name);
                holder.deviceName = (TextView) view.findViewById(R.id.device_name);
                holder.deviceIp = (TextView) view.findViewById(R.id.device_ip);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            Onhosts.hostInfo info = mHosts.get(position);
            String mac = info.getEthaddr();
            int logoId = Utils.getDeviceLogId(mac);
            holder.otherName.setVisibility(logoId == 0 ? View.VISIBLE : View.GONE);
            holder.otherName.setText(Utils.getSixFormatName(Utils.getDevTypeNmae(mac)));
            holder.deviceType.setImageResource(logoId == 0 ? R.mipmap.device_logo_other_no_shadow : logoId);
            String marks = getMarks(mac);
            holder.deviceName.setText(TextUtils.isEmpty(marks) ? (TextUtils.isEmpty(info.getName()) ? getString(R.string.connect_dev_unknow) : info.getName()) : marks);
            holder.deviceIp.setText(info.getIpaddr());
            return view;
        }
    }
}
