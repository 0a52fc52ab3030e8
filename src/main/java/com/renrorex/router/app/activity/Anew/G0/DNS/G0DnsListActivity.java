/*
 * Shows one row per WAN port with its port name and whether its DNS is automatic or manual, and
 * opens DNSActivity for a tapped port. The list first comes from the intent extra "WanCfg".
 * showWanConfig can replace it later with the list from a full WAN config. A row tap or a
 * single-port config fills the shared fields mPortCfg, wanName and dnsType. toNextActivity then
 * packs those fields, with mWanCfg, into the extras.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * WAN 口 DNS 设置列表界面
 */
public class G0DnsListActivity extends BaseActivity<G0DnsListContract.IG0DnsLisPresenter> implements G0DnsListContract.IView {
    /**
     * getWanName compares a port's idx to these values. Any other idx, such as 0, gets the WAN1
     * name.
     */
    private final int WAN2 = 1, WAN3 = 2, WAN4 = 3;
    /**
     * toNextActivity stores its extras under these keys.
     */
    private final String KEY_WAN = "wan_config", KEY_NAME = "wan_name", KEY_TYPE = "wan_type", KEY_PORTCFG = "wan_port";

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dns_list)
    RecyclerView dnsList;
    private List<Wan.WanPortCfg> mWanList;
    private DnsListAdapter mAdapter;
    /**
     * Set only in showWanConfig, so it is null in the extras if no config has arrived yet.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mPortCfg;
    private String wanName;//wan口名
    private String dnsType;//dns类型
    /**
     * Written only by a row tap; showWanConfig uses its own local idx instead.
     */
    private int idx;

    @Override
    public void setPresenter(G0DnsListContract.IG0DnsLisPresenter presenter) {

    }

    @Override
    public void showWanConfig(Wan.WanCfg wanConfig) {
        if (wanConfig == null || isFinishing()) {
            return;
        }
        mWanCfg = wanConfig;
        // The adapter is handed this new list below when the list is refreshed.
        mWanList = wanConfig.getWanList();
        // With exactly one port, the name and type are computed for that port and the method
        // returns before the adapter is given the list.
        if (mWanList != null && mWanList.size() == 1) {
            mPortCfg = mWanList.get(0);
            int idx = mPortCfg.getIdx();
            int mode = mPortCfg.getMode();
            wanName = getWanName(idx);
            dnsType = getDnsType(mode, mPortCfg);
            return;
        }
        // This covers zero, several or a null list. A null list shows no rows because getItemCount
        // returns 0 for it.
        mAdapter.wanList = mWanList;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    protected void initPresenter() {
        presenter = new G0DnsControl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_dns_list);
        // Binding must run before initValues, which uses tvTitleName, tvBarMenu and dnsList.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.dns);
        tvBarMenu.setVisibility(View.GONE);
        // The cast is unchecked. A missing extra leaves mWanList null, and the adapter then shows
        // no rows.
        mWanList = (List<Wan.WanPortCfg>) getIntent().getSerializableExtra("WanCfg");
        mAdapter = new DnsListAdapter(mWanList);
        dnsList.setLayoutManager(new LinearLayoutManager(context));
        dnsList.setAdapter(mAdapter);
        dnsList.setHasFixedSize(true);
        // The tap handler reads the tapped port from mWanList, so after showWanConfig it uses the
        // replaced list.
        mAdapter.setItemClick(new ItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                if (mWanList != null) {
                    mPortCfg = mWanList.get(position);
                    int mode = mPortCfg.getMode();
                    idx = mPortCfg.getIdx();
                    dnsType = getDnsType(mode, mPortCfg);
                    wanName = getWanName(idx);
                    // Runs after the shared fields are set, because toNextActivity reads them.
                    toNextActivity(DNSActivity.class);
                }
            }
        });
    }

    /**
     * Chooses the sub-config by mode and reads its automatic flag. Modes 1 and 2 read the static
     * and ADSL configs. Modes 3 to 5 read the netcfg of the rsadsl, rsapptp and rsl2tp configs.
     * Any other mode reads the DHCP config. For example, mode 3 with rsadsl netcfg automic true
     * returns the auto-type string.
     */
    private String getDnsType(int mode, Wan.WanPortCfg portCfg) {
        // If a sub-config or its DNS part is null, this stays false and the manual-type string is
        // returned.
        boolean autoMic = false;
        switch (mode) {
            default:
                //获取dns dynCfg
                Wan.DynamicCfg dhcp = portCfg.getDhcp();
                if (dhcp != null) {
                    Wan.WanDnsCfg dns = dhcp.getDns();
                    if(dns!=null)
                    autoMic = dns.getAutomic();
                }
                break;

            case 2:
                Wan.AdslCfg adsl = portCfg.getAdsl();
                if (adsl != null) {
                    Wan.WanDnsCfg dns = adsl.getDns();
                    if(dns!=null)
                    autoMic = dns.getAutomic();
                }
                break;

            case 1:
                Wan.StaticCfg staticInfo = portCfg.getStaticInfo();
                if (staticInfo != null) {
                    Wan.WanDnsCfg dns = staticInfo.getDns();
                    if(dns!=null)
                    autoMic = dns.getAutomic();
                }
                break;

            case 3:
                Wan.RussiaAdslCfg rsadsl = portCfg.getRsadsl();
                if (rsadsl != null) {
                    Wan.IpnetCfg dns = rsadsl.getNetcfg();
                    if(dns!=null)
                    autoMic = dns.getAutomic();
                }
                break;

            case 4:
                Wan.RussiaPPTPCfg rsapptp = portCfg.getRsapptp();
                if (rsapptp != null) {
                    Wan.IpnetCfg dns = rsapptp.getNetcfg();
                    if(dns!=null)
                    autoMic = dns.getAutomic();
                }
                break;

            case 5:
                Wan.RussiaL2tpCfg rsal2Tp = portCfg.getRsal2Tp();
                if (rsal2Tp != null) {
                    Wan.IpnetCfg dns = rsal2Tp.getNetcfg();
                    if(dns!=null)
                    autoMic = dns.getAutomic();
                }
                break;
        }
        // getString resolves the resource in the activity's current locale.
        return getString(autoMic ? R.string.mr_dns_auto_type : R.string.mr_dns_manual_type);
    }

    /**
     * For example, idx 2 matches WAN3 and returns the g0_internet_wan3 string.
     */
    private String getWanName(int idx) {
        int res;
        switch (idx) {
            case WAN2:
                res = R.string.internet_settings_tv_wan2;
                break;

            case WAN3:
                res = R.string.g0_internet_wan3;
                break;

            case WAN4:
                res = R.string.g0_internet_wan4;
                break;

            default:
                res = R.string.internet_settings_tv_wan1;
                break;
        }
        return getString(res);
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(context, activity);
        Bundle bundle = new Bundle();
        // mPortCfg is the port last chosen by a tap or by a single-port config.
        bundle.putSerializable(KEY_WAN, mWanCfg);
        bundle.putSerializable(KEY_PORTCFG, mPortCfg);
        bundle.putString(KEY_NAME, wanName);
        bundle.putString(KEY_TYPE, dnsType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View v) {
        // Only the back icon is wired to this handler, so the switch has one case.
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    /**
     * An inner class, so it calls the activity's getWanName, getDnsType and context directly.
     */
    public class DnsListAdapter extends RecyclerView.Adapter<DnsListAdapter.MyHolder> {

        List<Wan.WanPortCfg> wanList;
        private ItemClickListener itemClick;

        public DnsListAdapter(List<Wan.WanPortCfg> wanList) {
            // The list is kept as given, not copied. Later changes to it show only after a notify
            // call.
            this.wanList = wanList;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.g0_item_wan_list, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            Wan.WanPortCfg portCfg = wanList.get(position);
            int mode = portCfg.getMode();
            int idx = portCfg.getIdx();
            holder.itemWanName.setText(getWanName(idx));
            holder.itemTypeWan.setText(getDnsType(mode, portCfg));
            // Each bind installs a fresh listener capturing this position. A tap before
            // setItemClick has run would find itemClick null.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onClick(v, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (wanList == null) {
                return 0;
            } else {
                return wanList.size();
            }
        }

        public void setItemClick(ItemClickListener itemClick) {
            this.itemClick = itemClick;
        }

        /**
         * Its text views are filled by ButterKnife.bind in the constructor.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.item_wan_name)
            TextView itemWanName;
            @Bind(R.id.item_type_wan)
            TextView itemTypeWan;

            public MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Passes the clicked view and its adapter position to the activity.
     */
    public interface ItemClickListener {
        public void onClick(View v, int position);
    }
}
