/*
 * Screen for picking a connected device to add a port forwarding rule for. onCreate reads the
 * existing rules and the WAN count from its intent, shows an empty list and asks the presenter for
 * hosts. showHostList then fills the list or shows the no-device panel. Tapping a row stores its
 * index in position and starts PortRulesActivity with the rules, the chosen USR_INFO, the WAN
 * count and op ADD.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.io.Serializable;
import java.util.List;

public class PortChooseDeviceActivity extends BaseActivity<PortDevContract.portDevPresenter> implements PortDevContract.portDevView {

    /**
     * Holds the rules received under "rule" and hands them on unchanged, cast to Serializable so
     * they fit an intent extra.
     */
    private List<G0.PORT_FWD_LIST> ruleList;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_next)
    TextView btnNext;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.mesh_port_no_device_wrap)
    LinearLayout mNoDevWrap;
    @Bind(R.id.mesh_port_device_select_list)
    ListView mListView;  //listView

    private PortDeviceAdapter mPortDeviceAdapter;
    private List<G0.USR_INFO> mHosts;
    private G0.USR_INFO mInfo;
    private int currentChecked = -1;
    /**
     * Index in mHosts of the last tapped row; the adapter's item callback sets it before
     * toNextActivity reads it.
     */
    private int position = 0;
    /**
     * These are the values for the "op" extra; this screen only ever sends ADD.
     */
    private static final int ADD = 0;
    private static final int MODIFY = 1;
    /**
     * WAN count from the "wanNum" extra, 0 if absent, forwarded as is.
     */
    private int wanSize = 0;

    @OnClick({R.id.btn_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_next:
                // Reads the index last set by a row tap, or 0 if no row was tapped yet.
                mInfo = mHosts.get(position);
                Intent nextIntent = new Intent(PortChooseDeviceActivity.this, PortRulesActivity.class);
                nextIntent.putExtra("rule", (Serializable) ruleList);
                nextIntent.putExtra("INFO", mInfo);
                nextIntent.putExtra("wanNum", wanSize);
                nextIntent.putExtra("op", ADD);
                startActivity(nextIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_port_choose_device_mapping);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        // Next stays hidden; a row tap starts the next screen directly.
        btnNext.setVisibility(View.GONE);
        mHeaderTitle.setText(R.string.mesh_port_select_device_title);

        ruleList = (List<G0.PORT_FWD_LIST>) getIntent().getSerializableExtra("rule");
        wanSize = getIntent().getIntExtra("wanNum", 0);

        // mHosts is still null here; the adapter's getCount returns 0 for null, so the list stays
        // empty until showHostList supplies data.
        mPortDeviceAdapter = new PortDeviceAdapter(this, mHosts);
        mListView.setAdapter(mPortDeviceAdapter);
        mPortDeviceAdapter.setmItemClick(new RecyclerItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Qualified with the outer class because the parameter position shadows the field.
                PortChooseDeviceActivity.this.position = position;
                toNextActivity(PortRulesActivity.class);

            }
        });


        // The reply arrives later through showHostList or showHostError.
        mPresenter.getHostList();
    }

    /**
     * Switches between the list and the no-device panel by host count; with no hosts it also greys
     * out and disables the next button.
     */
    private void initHeaderView() {
        currentChecked = -1;

        // 如果不存在终端则不显示ListView
        if (mHosts.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mNoDevWrap.setVisibility(View.GONE);

        } else {
            mListView.setVisibility(View.GONE);
            mNoDevWrap.setVisibility(View.VISIBLE);

            btnNext.setEnabled(false);
            btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }

    @Override
    public void showHostList(List<G0.USR_INFO> mHosts) {
        this.mHosts = mHosts;
        // The list is kept even when the activity is finishing, but no view is touched then.
        if (isFinishing()) return;
        initHeaderView();
        mPortDeviceAdapter.upData(this.mHosts);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showHostError(int code) {

    }

    @Override
    public void ErrorHandle(int error_code) {

    }

    @Override
    public void toNextActivity(Class cls) {
        // Packs the same four extras as the next button: rule list, chosen host, WAN count and op
        // ADD.
        mInfo = mHosts.get(position);
        Intent nextIntent = new Intent(PortChooseDeviceActivity.this, PortRulesActivity.class);
        nextIntent.putExtra("rule", (Serializable) ruleList);
        nextIntent.putExtra("wanNum", wanSize);
        nextIntent.putExtra("INFO", mInfo);
        nextIntent.putExtra("op", ADD);
        startActivity(nextIntent);
    }


    @Override
    protected void initPresenter() {
        mPresenter = new PortDevPresenter(this);
    }

    @Override
    public void setPresenter(PortDevContract.portDevPresenter presenter) {
    }

    @Override
    public void showError(int code) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }


    /**
     * ListView adapter over the host list; rows reuse their ViewHolder through the view tag and
     * report taps through mItemClick.
     */
    public class PortDeviceAdapter extends BaseAdapter {

        private List<G0.USR_INFO> hostInfoList;
        private LayoutInflater mInfalter;

        public PortDeviceAdapter(Context context, List<G0.USR_INFO> list) {
            mInfalter = LayoutInflater.from(context);
            this.hostInfoList = list;

        }

        @Override
        public int getCount() {
            // A null list counts as empty, which covers the time before the first host list
            // arrives.
            if (hostInfoList == null) return 0;
            return hostInfoList.size();
        }

        @Override
        public Object getItem(int i) {
            return hostInfoList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A recycled view already carries its ViewHolder in its tag; a new view is inflated
            // and tagged once.
            ViewHolder holder = null;
            if (view == null) {
                view = mInfalter.inflate(R.layout.mesh_item_port_select_device, null);
                holder = new ViewHolder();
                holder.deviceIp = (TextView) view.findViewById(R.id.device_ip);
                holder.deviceName = (TextView) view.findViewById(R.id.device_name);
                holder.deviceType = (ImageView) view.findViewById(R.id.device_type);
                holder.radio = (RadioButton) view.findViewById(R.id.mesh_device_select_icon);
                holder.mOtherName = (TextView) view.findViewById(R.id.dev_other_name);
                holder.item = (LinearLayout) view.findViewById(R.id.ll_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            G0.USR_INFO info = this.hostInfoList.get(position);

            String code = info.getMac();
            // Logo and type name both come from the MAC; logoId 0 means no specific logo, so the
            // generic image plus a short type name is shown.
            int logoId = Utils.getDeviceLogId(code);
            String name = Utils.getDevTypeNmae(code);
            String ip = info.getIp();

            if (logoId == 0) {
                // mOtherName is shown here and hidden again for devices with a known logo, so a
                // recycled row does not keep a stale label.
                holder.mOtherName.setVisibility(View.VISIBLE);
                holder.mOtherName.setText(Utils.getSixFormatName(name));
                holder.deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
            } else {
                holder.mOtherName.setVisibility(View.GONE);
                holder.deviceType.setImageResource(logoId);
            }
            holder.deviceIp.setText(ip);

            // An empty device name shows the unknown-device string instead.
            holder.deviceName.setText(info.getDevName().equals("")
                    ? PortChooseDeviceActivity.this.getString(R.string.connect_dev_unknow) : info.getDevName());

            // The radio button is hidden on every bind; a device is chosen by tapping its row.
            holder.radio.setVisibility(View.GONE);

            // The listener is set again on every bind so a recycled row reports its current
            // position; mItemClick must be set before any tap or this call fails.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClick.onClick(view, position);
                }
            });

            return view;
        }

        /**
         * Replaces the list reference and asks the ListView to redraw.
         */
        public void upData(List<G0.USR_INFO> hostInfoList) {
            this.hostInfoList = hostInfoList;
            notifyDataSetChanged();
        }

        private RecyclerItemClick mItemClick;

        public void setmItemClick(RecyclerItemClick itemClick) {
            this.mItemClick = itemClick;
        }

    }


    /**
     * Row tap callback carrying the adapter position of the tapped row.
     */
    public interface RecyclerItemClick {
        void onClick(View view, int position);
    }

    /**
     * Caches a row's child views so getView does not look them up on every bind.
     */
    private class ViewHolder {
        /**
         * 设备类型
         */
        public ImageView deviceType;
        /**
         * 设备名称
         */
        public TextView deviceName;
        /**
         * 设备IP
         */
        public TextView deviceIp;

        public TextView mOtherName;
        /**
         * 选中按钮
         */
        public RadioButton radio;

        public LinearLayout item;
    }

}
