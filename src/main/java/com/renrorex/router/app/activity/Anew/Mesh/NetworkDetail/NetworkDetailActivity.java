/*
 * Shows internet details for one or two WAN ports: address, mask, gateway, DNS, access mode,
 * connection state and up/down rates. On creation, initValues reads the cached mode, the
 * second-WAN flag and the port status list from the application, then picks a layout. It then
 * either renders the cached data through initWanStatus or asks the presenter for fresh WAN data
 * behind a loading dialog. The presenter reports back through showWanCfg or showWanErrror (which
 * retries), through showDiag or showDiagError for connection state, and through showRate for
 * speeds. mode1 and mode2 are shared by these callbacks. If diagnostics arrive before
 * initWanStatus has run, the access text uses the cached application mode and a mode2 of -1.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.NewUtils;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * The activity is both the click listener for the back arrow and the view side of the network
 * contract. Its presenter is created in initView2.
 */
public class NetworkDetailActivity extends BaseActivity<NetworkConstract.networkPresenter> implements View.OnClickListener,NetworkConstract.networkView{


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack; //返回
    @Bind(R.id.tv_title_name)
    TextView tvTitleName; //标题
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.net_detail_up_speed)
    TextView upSpeed;
    @Bind(R.id.net_detail_down_speed)
    TextView downSpeed;
    @Bind(R.id.net_detail_inter_access)
    TextView netDetailInterAccess;

    @Bind(R.id.net_detail_mask)
    TextView netDetailMask;

    @Bind(R.id.net_detail_gateway)
    TextView netDetailGateway;

    @Bind(R.id.net_detail_dns1)
    TextView netDetailDns1;

    @Bind(R.id.net_detail_dns2)
    TextView netDetailDns2;

    @Bind(R.id.net_detail_inter_ip)
    TextView mIp;

    @Bind(R.id.net_info_wan_layout)
    LinearLayout mNetWanLayout;

    @Bind(R.id.net_wan1_status)
    TextView mNetStatus1;  //网络状态

    @Bind(R.id.net_wan2_status)
    TextView mNetStatus2; //网络状态

    @Bind(R.id.net_status_layout)
    RelativeLayout mNetStatusLayout;  //网络状态布局

    @Bind(R.id.old_speed_layout)
    RelativeLayout mOldSpeedLayout;

    @Bind(R.id.tv_wan1_upspeed)
    TextView mUpSpeed1;  //上传速度

    @Bind(R.id.tv_wan1_downspeed)
    TextView mDownSpeed1; //下载速度

    @Bind(R.id.tv_wan2_upspeed)
    TextView mUpSpeed2;  //上传速度

    @Bind(R.id.tv_wan2_downspeed)
    TextView mDownSpeed2; //下载速度

    @Bind(R.id.new_speed_layout)
    LinearLayout mNewSpeedLayout;



    @Bind(R.id.tv_wan2_access)
    TextView mAccessType2;  //上网方式

    @Bind(R.id.wan2_access_layout)
    RelativeLayout mAccessLayout;  //上网方式布局

    @Bind(R.id.tv_wan2_ip)
    TextView mIP2;  //ip地址

    @Bind(R.id.wan2_ip_layout)
    RelativeLayout mIPLayout;  //ip地址布局

    @Bind(R.id.tv_wan2_mask)
    TextView mMask2;  //子网掩码

    @Bind(R.id.wan2_mask_layout)
    RelativeLayout mMaskLayout;  //子网掩码布局

    @Bind(R.id.tv_wan2_gateway)
    TextView mGateway2;  //网关

    @Bind(R.id.wan2_gateway_layout)
    RelativeLayout mGatewayLayout;  //网关布局

    @Bind(R.id.tv_wan2_dns1)
    TextView mWan2Dns1;//dns1

    @Bind(R.id.wan2_dns1_layout)
    RelativeLayout mDns1Lyout;  //dns1布局

    @Bind(R.id.tv_wan2_dns2)
    TextView mWan2Dns2;//dns2

    @Bind(R.id.wan2_dns2_layout)
    RelativeLayout mDns2Layout;  //dns2布局

    @Bind(R.id.tv_double_wan_status)
    TextView mTvStatus;//双外网状态


    /**
     * Both ports start as disconnected. mStatus2 keeps its last value whenever a diagnostic result
     * has no second port.
     */
    private Wan.MESH_CONN_STA mStatus1 = Wan.MESH_CONN_STA.DISCONNECT;
    private Wan.MESH_CONN_STA mStatus2 = Wan.MESH_CONN_STA.DISCONNECT;

    /**
     * Holds the status for port index 0 and port index 1. Either may stay null, in which case the
     * display falls back to DEFAULT values.
     */
    private Protocal1800Parser.WanPortStatus mProtStatus1;
    private Protocal1800Parser.WanPortStatus mProtStatus2;
    private List<Protocal1800Parser.WanPortStatus> mStatusList  ;


    /**
     * Shown in place of any address field that is missing or empty.
     */
    private final String DEFAULT = "0.0.0.0";

    /**
     * Mode codes compared against a port's mode. BRIDGE also greys out the port-one speeds and
     * stops rate updates.
     */
    private final int DHCP = 0 ;
    private final int STATIC = 1 ;
    private final int PPPoE = 2 ;
    private final int RUSSIA_PPPOE = 3 ;
    private final int RUSSIA_PPTP = 4 ;
    private final int RUSSIA_L2TP = 5 ;
    private final int BRIDGE = 16 ;
    private final int CLOUND_OFFLINE = 255 ;

    /**
     * Counts consecutive re-requests after WAN load errors. It is reset only after giving up, not
     * after a success.
     */
    private int retry = 0;
    /**
     * -1 matches none of the mode codes, so its access text is "N/A" until a real mode is known.
     */
    private int mode1 = -1;
    private int mode2 = -1;
    /**
     * True before the first resume and while paused, false while resumed.
     */
    private boolean isContinue = true;

    private boolean isCloud = false;
    private boolean isWan2Open = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_detail);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Sets up the title bar, reads cached state, chooses the layout, then decides between cached
     * display and a fresh request. The presenter must already exist here because the request
     * branch calls it.
     */
    private void initValues() {
        tvTitleName.setText(R.string.net_detail_title);
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setVisibility(View.INVISIBLE);

        mode1 = application.getMode();
        isWan2Open = application.isWan2Open();
        mStatusList = application.getmStatusList();
        isCloud = NetWorkUtils.getInstence().isCloudDirectLink();
        LogUtil.i("---------云桥",isCloud+"--"+mode1);

        showLayoutByIsWan2Open(isWan2Open);


        // With more than one entry, ports are picked by their index, so the order of the list does
        // not matter and a repeated index keeps the last one. mode2 is taken only in this branch.
        // A single entry is treated as port one whatever its index.
        if (mStatusList!=null && !mStatusList.isEmpty()) {
            if (mStatusList.size() > 1) {//双外网
                for (Protocal1800Parser.WanPortStatus status : mStatusList) {
                    if (status.getIdx() == 0) {
                        mProtStatus1 = status;
                    }
                    if (status.getIdx() == 1) {
                        mProtStatus2 = status;
                        mode2 = mProtStatus2.mode;
                    }
                }
            } else {//单外网
                mProtStatus1 = mStatusList.get(0);
            }
        }

        //外网数据为空，重新拉取
        if (mProtStatus1==null || mProtStatus1.getIpaddr().equals("0.0.0.0") ||
                (isWan2Open && (mProtStatus2 == null || mProtStatus2.getIpaddr().equals("0.0.0.0")))){

            presenter.getWan();
            showLoadingDialog();
        }else {
            initWanStatus();
        }


    }


    /**
     * Second WAN on shows the per-port blocks and the port-two rows and hides the old speed block.
     * Off does the reverse. The port-one status text shrinks from 20 to 15 when both ports are
     * shown.
     */
    private void showLayoutByIsWan2Open(boolean isWan2Open) {
        mNetWanLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mNetStatusLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mOldSpeedLayout.setVisibility(isWan2Open?View.GONE:View.VISIBLE);
        mNewSpeedLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);

        mIPLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mAccessLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mMaskLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mGatewayLayout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mDns1Lyout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mDns2Layout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mTvStatus.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mNetStatus1.setTextSize(isWan2Open?15:20);
    }

    /**
     * Returns early if the views are already unbound. Port one uses the per-port connected wording
     * when the second WAN is on and the single-WAN wording otherwise. The orange colour marks a
     * disconnected port.
     */
    private void showNetStatus(boolean isConnected1, boolean isConnected2) {
        if(mNetStatus1 == null|| mNetStatus2 == null){
            return;
        }

        mNetStatus1.setText(isWan2Open?(isConnected1 ? R.string.mr_net_connected : R.string.mr_net_disconnected):
                (isConnected1 ? R.string.net_detail : R.string.net_detail_failed));
        mNetStatus1.setTextColor(isConnected1?getResources().getColor(R.color.text_basic_color):getResources().getColor(R.color.basic_orange_bg));

        mNetStatus2.setText(isConnected2 ? R.string.mr_net_connected : R.string.mr_net_disconnected);
        mNetStatus2.setTextColor(isConnected2?getResources().getColor(R.color.text_basic_color):getResources().getColor(R.color.basic_orange_bg));


        netDetailInterAccess.setText(getAccessType(mode1));
        mAccessType2.setText(getAccessType(mode2));

    }



    /**
     * Maps a mode code to its display string. For example, 16 gives the repeater text, while 255
     * and any unlisted code, such as -1, give "N/A".
     */
    private String getAccessType(int mode) {
        int resId;
        switch (mode) {
            case DHCP:
                resId = R.string.mesh_internet_dhcp_desc;
                break;
            case STATIC:
                resId = R.string.mesh_internet_staticip_desc;
                break;
            case PPPoE:
                resId = R.string.mesh_internet_pppoe_desc;
                break;
            case BRIDGE:
                resId = R.string.mesh_internet_repeater_desc;
                break;
            case RUSSIA_L2TP:
                resId = R.string.ms_choose_net_type_l2tp_russia;
                break;
            case RUSSIA_PPPOE:
                resId = R.string.ms_choose_net_type_ppoe_russia;
                break;

            case RUSSIA_PPTP:
                resId = R.string.ms_choose_net_type_pptp_russia;
                break;
            case CLOUND_OFFLINE:
                return "N/A";
            default :
                return "N/A";
        }
        return getString(resId);
    }

    /**
     * Replaces both cached ports with the fresh result, then renders. A null second port renders
     * as DEFAULT values.
     */
    @Override
    public void showWanCfg(Protocal1800Parser.WanPortStatus wanPortStatus, Protocal1800Parser.WanPortStatus wanPortStatus2) {
        mProtStatus1 = wanPortStatus;
        mProtStatus2 = wanPortStatus2;
        hideLoadingDialog();
        initWanStatus();
    }

    /**
     * The first three errors each send a new request while the dialog stays up, taking retry to 1,
     * 2 and then 3. The fourth error finds retry at 3, resets it, renders whatever is cached and
     * closes the dialog.
     */
    @Override
    public void showWanErrror(int errorNo, int code) {
        if (!isFinishing()) {
            if (retry < 3){
                presenter.getWan();
                retry ++;
            }else {
                retry = 0;
                initWanStatus();
                hideLoadingDialog();
            }
        }
    }

    @Override
    protected void initView2() {
        presenter = new NetworkPresenter(this);
    }

    /**
     * Renders port two, then port one. Each empty field becomes DEFAULT and each port's stored
     * mode is refreshed from its status. Finally the port-one speed texts are greyed for BRIDGE
     * mode. It is public and may run after the screen is closing, hence the early return.
     */
    public void initWanStatus(){

        if (isFinishing()) return;

        LogUtil.i("kamisama","is wan2status null = " + (mProtStatus2==null));

        if (mProtStatus2!=null) {
            String ip = mProtStatus2.getIpaddr();
            String mask = mProtStatus2.getMask();
            String gateway = mProtStatus2.getGateway();
            String dns1 = mProtStatus2.getDns1();
            String dns2 = mProtStatus2.getDns2();
            mode2 = mProtStatus2.getMode();

            mIP2.setText(TextUtils.isEmpty(ip)?DEFAULT:ip);
            mMask2.setText(TextUtils.isEmpty(mask)?DEFAULT:mask);
            mGateway2.setText(TextUtils.isEmpty(gateway)?DEFAULT:gateway);
            mWan2Dns1.setText(TextUtils.isEmpty(dns1)?DEFAULT:dns1);
            mWan2Dns2.setText(TextUtils.isEmpty(dns2)?DEFAULT:dns2);
        }else{
            mIP2.setText(DEFAULT);
            mMask2.setText(DEFAULT);
            mGateway2.setText(DEFAULT);
            mWan2Dns1.setText(DEFAULT);
            mWan2Dns2.setText(DEFAULT);
        }

        if (mProtStatus1!=null) {
            String ip = mProtStatus1.getIpaddr();
            String mask = mProtStatus1.getMask();
            String gateway = mProtStatus1.getGateway();
            String dns1 = mProtStatus1.getDns1();
            String dns2 = mProtStatus1.getDns2();
            mode1 = mProtStatus1.getMode();

            mIp.setText(TextUtils.isEmpty(ip)?DEFAULT:ip);
            netDetailMask.setText(TextUtils.isEmpty(mask)?DEFAULT:mask);
            netDetailGateway.setText(TextUtils.isEmpty(gateway)?DEFAULT:gateway);
            netDetailDns1.setText(TextUtils.isEmpty(dns1)?DEFAULT:dns1);
            netDetailDns2.setText(TextUtils.isEmpty(dns2)?DEFAULT:dns2);
        }else{
            mIp.setText(DEFAULT);
            netDetailMask.setText(DEFAULT);
            netDetailGateway.setText(DEFAULT);
            netDetailDns1.setText(DEFAULT);
            netDetailDns2.setText(DEFAULT);
        }

        upSpeed.setTextColor(mode1 == BRIDGE? getResources().getColor(R.color.light_s_gray):getResources().getColor(R.color.third_title_font_color));
        downSpeed.setTextColor(mode1 == BRIDGE? getResources().getColor(R.color.light_s_gray):getResources().getColor(R.color.third_title_font_color));

        mUpSpeed1.setTextColor(mode1 == BRIDGE? getResources().getColor(R.color.light_s_gray):getResources().getColor(R.color.third_title_font_color));
        mDownSpeed1.setTextColor(mode1 == BRIDGE? getResources().getColor(R.color.light_s_gray):getResources().getColor(R.color.third_title_font_color));
    }

    /**
     * wanDiag1 is used without a null check. Only CONNECTED counts as connected, so every other
     * state shows as disconnected.
     */
    @Override
    public void showDiag(Wan.WanDiag wanDiag1, Wan.WanDiag wanDiag2) {
        mStatus1 = wanDiag1.getStatus();
        if (wanDiag2!=null){
            mStatus2 = wanDiag2.getStatus();
        }
        showNetStatus(mStatus1== Wan.MESH_CONN_STA.CONNECTED,mStatus2== Wan.MESH_CONN_STA.CONNECTED);
    }

    /**
     * Shows both ports as disconnected without changing the stored mStatus1 and mStatus2.
     */
    @Override
    public void showDiagError(int errorNo) {
        showNetStatus(false,false);
    }

    /**
     * In BRIDGE mode the speed texts are never updated. Port one's rates fill both the single-WAN
     * views and the per-port views, since only one of those blocks is visible at a time.
     */
    @Override
    public void showRate(int uprate1, int downrate1, int uprate2, int downrate2) {
        if (isFinishing() || mode1 == BRIDGE) return;
        upSpeed.setText(""+ NewUtils.formateSpeedKB_toMb(uprate1));
        downSpeed.setText(""+ NewUtils.formateSpeedKB_toMb(downrate1));
        mUpSpeed1.setText(""+ NewUtils.formateSpeedKB_toMb(uprate1));
        mDownSpeed1.setText(""+ NewUtils.formateSpeedKB_toMb(downrate1));

        mUpSpeed2.setText(""+ NewUtils.formateSpeedKB_toMb(uprate2));
        mDownSpeed2.setText(""+ NewUtils.formateSpeedKB_toMb(downrate2));
    }

    @Override
    public void ErrorHandle(int errno) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * Ignored, because the presenter is assigned in initView2.
     */
    @Override
    public void setPresenter(NetworkConstract.networkPresenter presenter) {

    }

    /**
     * Only the back arrow is registered, and it closes the screen as a back press would.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue){
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }


}
