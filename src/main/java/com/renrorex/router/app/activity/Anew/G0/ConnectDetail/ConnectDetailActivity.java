/*
 * Shows WAN port details in two layouts. One port gets a scroll view with its address, mask,
 * gateway, DNS, link state and access type. Two to four ports get one row per port with link state
 * and up/down rates, and tapping a row opens OneDetailActivity. onCreate binds the views and runs
 * initValues, which takes the port list and mode held by the application, fills the per-port
 * fields, draws once with initWanStatus and asks the presenter for fresh WAN config under a
 * loading dialog. The view callbacks then update the shared state: showWanCfg replaces the port
 * records and count and redraws, showWanErrror retries the request, showDiag records link states
 * and showRate fills in speeds. The multi count set by the latest of these decides which views
 * every rendering method touches.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.ConnectDetail.OneDetail.OneDetailActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.NewUtils;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser.WanPortStatus;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan.MESH_CONN_STA;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan.WanDiag;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the connect-detail view for its presenter and as the click listener for the back
 * button and the four port rows.
 */
public class ConnectDetailActivity extends BaseActivity<ConnectDetailContract.connectDetailPrsenter> implements View.OnClickListener, ConnectDetailContract.connectDetailView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.net_info_wan_layout)
    LinearLayout mNetWanLayout;
    @Bind(R.id.ll_wan1)
    LinearLayout llWan1;
    @Bind(R.id.tv_up1)
    TextView tvUp1;
    @Bind(R.id.tv_down1)
    TextView tvDown1;
    @Bind(R.id.tv_state1)
    TextView tvState1;
    @Bind(R.id.ll_wan2)
    LinearLayout llWan2;
    @Bind(R.id.tv_up2)
    TextView tvUp2;
    @Bind(R.id.tv_down2)
    TextView tvDown2;
    @Bind(R.id.tv_state2)
    TextView tvState2;
    @Bind(R.id.ll_wan3)
    LinearLayout llWan3;
    @Bind(R.id.tv_up3)
    TextView tvUp3;
    @Bind(R.id.tv_down3)
    TextView tvDown3;
    @Bind(R.id.tv_state3)
    TextView tvState3;
    @Bind(R.id.ll_wan4)
    LinearLayout llWan4;
    @Bind(R.id.tv_up4)
    TextView tvUp4;
    @Bind(R.id.tv_down4)
    TextView tvDown4;
    @Bind(R.id.tv_state4)
    TextView tvState4;
    @Bind(R.id.sv_one_wan)
    ScrollView svOneWan;
    @Bind(R.id.net_detail_inter_access)
    TextView netDetailInterAccess;
    @Bind(R.id.net_detail_inter_ip)
    TextView mIp;
    @Bind(R.id.net_detail_mask)
    TextView netDetailMask;
    @Bind(R.id.net_detail_gateway)
    TextView netDetailGateway;
    @Bind(R.id.net_detail_dns1)
    TextView netDetailDns1;
    @Bind(R.id.net_detail_dns2)
    TextView netDetailDns2;
    @Bind(R.id.net_wan1_status)
    TextView mNetStatus1;

    /**
     * Number of WAN ports currently shown. A value of 1 selects the single-port scroll view and 2
     * to 4 select the row layout. Any other value, including the 0 used for a missing or empty
     * list, leaves the layout untouched in initWanStatus and showNetStatus.
     */
    private int multi = 0;
    /**
     * Per-port configuration records, where slot n holds WANn. Each slot stays null until a list
     * fills it, and while it is null a tap on that row does nothing.
     */
    private WanPortStatus mProtStatus1;
    private WanPortStatus mProtStatus2;
    private WanPortStatus mProtStatus3;
    private WanPortStatus mProtStatus4;
    /**
     * Replaced in initValues by the list from the application, so this initial empty list only matters
     * until then.
     */
    private List<WanPortStatus> mStatusList=new ArrayList<>();
    /**
     * Link states from the last showDiag. Until then every port counts as disconnected, so
     * showRate skips its speeds and a row tap passes status false.
     */
    private MESH_CONN_STA mStatus1 = MESH_CONN_STA.DISCONNECT;
    private MESH_CONN_STA mStatus2 = MESH_CONN_STA.DISCONNECT;
    private MESH_CONN_STA mStatus3 = MESH_CONN_STA.DISCONNECT;
    private MESH_CONN_STA mStatus4 = MESH_CONN_STA.DISCONNECT;


    /**
     * Placeholder shown and sent in place of any empty address, mask, gateway or DNS value. The
     * single-port view also treats it as meaning there is no second DNS.
     */
    private final String DEFAULT = "0.0.0.0";
    /** DHCP */
    private final int DHCP = 0;
    /** 静态IP */
    private final int STATIC = 1;
    /** PPPOE */
    private final int PPPoE = 2;
    /** 俄罗斯 PPPOE */
    private final int RUSSIA_PPPOE = 3;
    /** 俄罗斯 PPTP */
    private final int RUSSIA_PPTP = 4;
    /** 俄罗斯 L2TP */
    private final int RUSSIA_L2TP = 5;

    /**
     * getAccessType matches 16 and 0xff against port modes alongside 0 to 5; any other value falls
     * to the default.
     */
    private final int BRIDGE = 16;
    private final int CLOUND_OFFLINE = 0xff;

    // 3次没取到信息后的兜底方案
    private int retry = 0;

    /**
     * Must leave presenter set before onCreate reaches initValues, which calls presenter.getWan().
     * showWanErrror uses the same instance for its retries.
     */
    @Override
    protected void createPresenter() {
        presenter = new ConnectDetailPresenter(this);
    }

    /**
     * Access type per port, as passed to getAccessType. -1 matches no case, so a port whose mode
     * is never read shows "N/A" both on screen and in the detail intent.
     */
    private int mode1 = -1;
    private int mode2 = -1;
    private int mode3 = -1;
    private int mode4 = -1;

    /**
     * Turns a numeric access type into its display text through a fixed switch. For example, 2
     * gives the PPPoE description string and 16 the repeater description, while 0xff or an unknown
     * value such as the initial -1 gives the literal "N/A".
     */
    private String getAccessType(int accessType){
        switch (accessType) {
            case DHCP:
                return getString(R.string.mesh_internet_dhcp_desc);
            case STATIC:
                return getString(R.string.mesh_internet_staticip_desc);
            case PPPoE:
                return getString(R.string.mesh_internet_pppoe_desc);
            case RUSSIA_PPPOE:
                return getString(R.string.ms_choose_net_type_ppoe_russia);
            case RUSSIA_PPTP:
                return getString(R.string.ms_choose_net_type_pptp_russia);
            case RUSSIA_L2TP:
                return getString(R.string.ms_choose_net_type_l2tp_russia);
            case BRIDGE://网桥模式显示中继上网
                return getString(R.string.mesh_internet_repeater_desc);
            case CLOUND_OFFLINE:
                return "N/A";
            default:
                return "N/A";
        }
    }

    private boolean isCloud = false;
    /**
     * Must run after ButterKnife.bind, since it uses the bound views. It draws once with whatever
     * the application already holds, so the screen is not blank while the presenter fetches. The
     * loading dialog shown at the end is hidden by showWanCfg, or by showWanErrror once its
     * retries run out.
     */
    private void initValues() {
        tvTitleName.setText(R.string.net_detail_title);
        ivGrayBack.setOnClickListener(this);
        llWan2.setOnClickListener(this);
        llWan3.setOnClickListener(this);
        llWan4.setOnClickListener(this);
        llWan1.setOnClickListener(this);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // mode1 comes from the application here and is replaced by the port's own mode once
        // initWanStatus runs with one port.
        mode1 = application.getMode();
        mStatusList=application.getmStatusList();
        // A null list from the application counts as no ports here.
        multi = mStatusList == null ? 0 : mStatusList.size();
        NetWorkUtils.getInstence();
        isCloud = NetWorkUtils.isCloudDirectLink();
        LogUtil.i("---------云桥",isCloud + "--" +mode1);
        if (mStatusList != null && !mStatusList.isEmpty()) {
            // With several ports each status is placed by its getIdx() (0 to 3) rather than by
            // list position. An index outside 0 to 3 is ignored, and if two entries share an index
            // the later one wins. Port 1's mode is left as read from the application.
            if(mStatusList.size()>1){
                for (WanPortStatus status : mStatusList) {
                    if (status.getIdx() == 0) {
                        mProtStatus1 = status;
                    }
                    if (status.getIdx() == 1) {
                        mProtStatus2 = status;
                        mode2 = mProtStatus2.mode;
                    }
                    if (status.getIdx() == 2) {
                        mProtStatus3 = status;
                        mode3 = mProtStatus3.mode;
                    }
                    if (status.getIdx() == 3) {
                        mProtStatus4 = status;
                        mode4 = mProtStatus4.mode;
                    }
                }
            }else{
                // With exactly one entry, its getIdx() is not checked, and its mode is left for
                // initWanStatus to copy into mode1.
                mProtStatus1 = mStatusList.get(0);
            }

        }
        // Rendering happens before the request, so a count taken from the application already
        // selects the single-port or row layout.
        initWanStatus();
        presenter.getWan();

        showLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before binding, because ButterKnife looks the ids up in it.
        setContentView(R.layout.g0_connect_detail);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * 初始化wan口的显示
     */
    public void initWanStatus() {
        // Lets late callbacks such as showWanCfg and showWanErrror return without touching a
        // closing screen.
        if (isFinishing())
            return;
        // For example, multi 3 hides the single-port scroll view and row four, leaving rows one to
        // three. Only case 1 makes anything visible; the rows and the multi-port layout are only
        // ever hidden here.
        switch (multi) {
            case 1:
                svOneWan.setVisibility(View.VISIBLE);
                mNetWanLayout.setVisibility(View.GONE);
                if(mProtStatus1!=null) {
                    String ip = mProtStatus1.getIpaddr();
                    String mask = mProtStatus1.getMask();
                    String gateway = mProtStatus1.getGateway();
                    String dns1 = mProtStatus1.getDns1();
                    String dns2 = mProtStatus1.getDns2();
                    // mode1 is overwritten with the port's own mode, which showNetStatus later
                    // turns into the access-type text.
                    mode1 = mProtStatus1.getMode();

                    mIp.setText(TextUtils.isEmpty(ip) ? DEFAULT : ip);
                    netDetailMask.setText(TextUtils.isEmpty(mask) ? DEFAULT : mask);
                    netDetailGateway.setText(TextUtils.isEmpty(gateway) ? DEFAULT : gateway);
                    netDetailDns1.setText(TextUtils.isEmpty(dns1) ? DEFAULT : dns1);
                    //dns2不一定有
                    if (!TextUtils.isEmpty(dns2)&&!dns2.equals(DEFAULT)) {
                        netDetailDns2.setText(dns2);
                    }
                }
                break;
            case 2:
                svOneWan.setVisibility(View.GONE);
                llWan3.setVisibility(View.GONE);
                llWan4.setVisibility(View.GONE);
                break;
            case 3:
                svOneWan.setVisibility(View.GONE);
                llWan4.setVisibility(View.GONE);
                break;
            case 4:
                svOneWan.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 展示网线状态
     */
    private void showNetStatus(boolean status1, boolean status2, boolean status3, boolean status4) {
        // Each flag is true for a connected port. For one port, the state goes to the single-port
        // status view together with the access type of mode1. For two to four ports, the first
        // multi rows get connected or disconnected text in green or gray. Flags beyond multi are
        // ignored.
        switch (multi) {
            case 1:
                mNetStatus1.setText(status1 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                netDetailInterAccess.setText(getAccessType(mode1));
                break;
            case 2:
                tvState1.setText(status1 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState1.setTextColor(status1 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                tvState2.setText(status2 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState2.setTextColor(status2 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                break;
            case 3:
                tvState1.setText(status1 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState1.setTextColor(status1 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                tvState2.setText(status2 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState2.setTextColor(status2 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                tvState3.setText(status3 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState3.setTextColor(status3 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                break;
            case 4:
                tvState1.setText(status1 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState1.setTextColor(status1 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                tvState2.setText(status2 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState2.setTextColor(status2 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                tvState3.setText(status3 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState3.setTextColor(status3 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                tvState4.setText(status4 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
                tvState4.setTextColor(status4 ? this.getResources().getColor(R.color.green) : this.getResources().getColor(R.color.item_m_gray));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Starts as the placeholder and is replaced only when the tapped port has a non-empty
        // second DNS, so the dns2 extra is never empty text.
        String dns2 = DEFAULT;
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.ll_wan1:
                if (mProtStatus1 == null)
                    break;
                intent = new Intent(context, OneDetailActivity.class);
                intent.putExtra("wan", "WAN1");
                // The "status" extra is sent as a boolean for every port, as OneDetailActivity reads it.
                intent.putExtra("status", mStatus1 == MESH_CONN_STA.CONNECTED ? true : false);
                intent.putExtra("mode", getAccessType(mode1));
                // mProtStatus1 is set here, as the click is ignored while the port's status is
                // missing.
                intent.putExtra("ip", !TextUtils.isEmpty(mProtStatus1.getIpaddr()) ? mProtStatus1.getIpaddr() : DEFAULT);
                intent.putExtra("mask", !TextUtils.isEmpty(mProtStatus1.getMask()) ? mProtStatus1.getMask() : DEFAULT);
                intent.putExtra("gate", !TextUtils.isEmpty(mProtStatus1.getGateway()) ? mProtStatus1.getGateway() : DEFAULT);
                intent.putExtra("dns1", !TextUtils.isEmpty(mProtStatus1.getDns1()) ? mProtStatus1.getDns1() : DEFAULT);
                if (!TextUtils.isEmpty(mProtStatus1.getDns2()))
                    dns2 = mProtStatus1.getDns2();
                intent.putExtra("dns2", dns2);
                startActivity(intent);
                break;
            case R.id.ll_wan2:
                if (mProtStatus2 == null)
                    break;
                intent = new Intent(context, OneDetailActivity.class);
                intent.putExtra("wan", "WAN2");
                intent.putExtra("status", mStatus2 == MESH_CONN_STA.CONNECTED);
                intent.putExtra("mode", getAccessType(mode2));
                intent.putExtra("ip", !TextUtils.isEmpty(mProtStatus2.getIpaddr()) ? mProtStatus2.getIpaddr() : DEFAULT);
                intent.putExtra("mask", !TextUtils.isEmpty(mProtStatus2.getMask()) ? mProtStatus2.getMask() : DEFAULT);
                intent.putExtra("gate", !TextUtils.isEmpty(mProtStatus2.getGateway()) ? mProtStatus2.getGateway() : DEFAULT);
                intent.putExtra("dns1", !TextUtils.isEmpty(mProtStatus2.getDns1()) ? mProtStatus2.getDns1() : DEFAULT);
                if (!TextUtils.isEmpty(mProtStatus2.getDns2()))
                    dns2 = mProtStatus2.getDns2();
                intent.putExtra("dns2", dns2);
                startActivity(intent);
                break;
            case R.id.ll_wan3:
                if (mProtStatus3 == null)
                    break;
                intent = new Intent(context, OneDetailActivity.class);
                intent.putExtra("wan", "WAN3");
                intent.putExtra("status", mStatus3 == MESH_CONN_STA.CONNECTED);
                intent.putExtra("mode", getAccessType(mode3));
                intent.putExtra("ip", !TextUtils.isEmpty(mProtStatus3.getIpaddr()) ? mProtStatus3.getIpaddr() : DEFAULT);
                intent.putExtra("mask", !TextUtils.isEmpty(mProtStatus3.getMask()) ? mProtStatus3.getMask() : DEFAULT);
                intent.putExtra("gate", !TextUtils.isEmpty(mProtStatus3.getGateway()) ? mProtStatus3.getGateway() : DEFAULT);
                intent.putExtra("dns1", !TextUtils.isEmpty(mProtStatus3.getDns1()) ? mProtStatus3.getDns1() : DEFAULT);
                if (!TextUtils.isEmpty(mProtStatus3.getDns2()))
                    dns2 = mProtStatus3.getDns2();
                intent.putExtra("dns2", dns2);
                startActivity(intent);
                break;
            case R.id.ll_wan4:
                if (mProtStatus4 == null)
                    break;
                intent = new Intent(context, OneDetailActivity.class);
                intent.putExtra("wan", "WAN4");
                intent.putExtra("status", mStatus4 == MESH_CONN_STA.CONNECTED);
                intent.putExtra("mode", getAccessType(mode4));
                intent.putExtra("ip", !TextUtils.isEmpty(mProtStatus4.getIpaddr()) ? mProtStatus4.getIpaddr() : DEFAULT);
                intent.putExtra("mask", !TextUtils.isEmpty(mProtStatus4.getMask()) ? mProtStatus4.getMask() : DEFAULT);
                intent.putExtra("gate", !TextUtils.isEmpty(mProtStatus4.getGateway()) ? mProtStatus4.getGateway() : DEFAULT);
                intent.putExtra("dns1", !TextUtils.isEmpty(mProtStatus4.getDns1()) ? mProtStatus4.getDns1() : DEFAULT);
                if (!TextUtils.isEmpty(mProtStatus4.getDns2()))
                    dns2 = mProtStatus4.getDns2();
                intent.putExtra("dns2", dns2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void toNextActivity(Class activityClass) {
        // Opens the given screen with a slide-in animation and finishes this one, so pressing back
        // does not return here.
        startActivity(new Intent(this, activityClass));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void showRate(int upSpeed1, int downSpeed1, int upSpeed2, int downSpeed2, int upSpeed3, int downSpeed3, int upSpeed4, int downSpeed4) {
        // 增加容错, 防止闪退
        if (isFinishing())
            return;

        if(multi>1) {
            if (MESH_CONN_STA.CONNECTED == mStatus1) {
                tvUp1.setTextColor(getResources().getColor(R.color.black));
                tvDown1.setTextColor(getResources().getColor(R.color.black));
                tvUp1.setText(NewUtils.formateSpeedKB_toMb(upSpeed1) + "Mbps");
                tvDown1.setText(NewUtils.formateSpeedKB_toMb(downSpeed1) + "Mbps");
            }
            if (MESH_CONN_STA.CONNECTED == mStatus2) {
                tvUp2.setTextColor(getResources().getColor(R.color.black));
                tvDown2.setTextColor(getResources().getColor(R.color.black));
                tvUp2.setText(NewUtils.formateSpeedKB_toMb(upSpeed2) + "Mbps");
                tvDown2.setText(NewUtils.formateSpeedKB_toMb(downSpeed2) + "Mbps");
            }
        }
        if(multi>2) {
            if (MESH_CONN_STA.CONNECTED == mStatus3) {
                tvUp3.setTextColor(getResources().getColor(R.color.black));
                tvDown3.setTextColor(getResources().getColor(R.color.black));
                tvUp3.setText(NewUtils.formateSpeedKB_toMb(upSpeed3) + "Mbps");
                tvDown3.setText(NewUtils.formateSpeedKB_toMb(downSpeed3) + "Mbps");
            }
        }
        if(multi>3) {
            if (MESH_CONN_STA.CONNECTED == mStatus4) {
                tvUp4.setTextColor(getResources().getColor(R.color.black));
                tvDown4.setTextColor(getResources().getColor(R.color.black));
                tvUp4.setText(NewUtils.formateSpeedKB_toMb(upSpeed4) + "Mbps");
                tvDown4.setText(NewUtils.formateSpeedKB_toMb(downSpeed4) + "Mbps");
            }
        }
    }

    @Override
    public void showDiag(WanDiag wan1Status, WanDiag wan2Status, WanDiag wan3Status, WanDiag wan4Status) {
        mStatus1 = wan1Status.getStatus();
        if (wan2Status != null)
            mStatus2 = wan2Status.getStatus();
        if (wan3Status != null)
            mStatus3 = wan3Status.getStatus();
        if (wan4Status != null)
            mStatus4 = wan4Status.getStatus();
        showNetStatus(mStatus1 == MESH_CONN_STA.CONNECTED ? true : false,
                mStatus2 == MESH_CONN_STA.CONNECTED ? true : false,
                mStatus3 == MESH_CONN_STA.CONNECTED ? true : false,
                mStatus4 == MESH_CONN_STA.CONNECTED ? true : false);
    }

    @Override
    public void showDiagError(int code) {
        showNetStatus(false, false, false, false);
    }

    @Override
    public void setPresenter(ConnectDetailContract.connectDetailPrsenter presenter) {
    }

    @Override
    public void showWanCfg(List<WanPortStatus> wanPortStatusList, int multi) {
        switch (multi) {
            case 1:
                mProtStatus1=wanPortStatusList.get(0);
                break;
            case 2:
                mProtStatus1=wanPortStatusList.get(0);
                mProtStatus2=wanPortStatusList.get(1);
                mode2 = mProtStatus2.mode;
                break;
            case 3:
                mProtStatus1=wanPortStatusList.get(0);
                mProtStatus2=wanPortStatusList.get(1);
                mProtStatus3=wanPortStatusList.get(2);
                mode2 = mProtStatus2.mode;
                mode3 = mProtStatus3.mode;
                break;
            case 4:
                mProtStatus1=wanPortStatusList.get(0);
                mProtStatus2=wanPortStatusList.get(1);
                mProtStatus3=wanPortStatusList.get(2);
                mProtStatus4=wanPortStatusList.get(3);
                mode2 = mProtStatus2.mode;
                mode3 = mProtStatus3.mode;
                mode4 = mProtStatus4.mode;
                break;
            default:
                break;
        }
        // Stored after the switch, which uses the parameter, and before initWanStatus, which reads
        // the field.
        this.multi = multi;
        hideLoadingDialog();
        initWanStatus();
    }

    @Override
    public void showWanErrror(int code, int prime_code) {
        if (isFinishing())
            return;
        // Failures with retry at 0, 1 and 2 each send getWan again and count up. The next failure,
        // with retry at 3, resets the counter to 0, redraws with whatever records exist and drops
        // the loading dialog.
        if (retry < 3) {
            presenter.getWan();
            retry++;
        } else {
            retry = 0;
            initWanStatus();
            hideLoadingDialog();
        }
    }
}
