/*
 * Shows a settings page hosted by MeshMainActivity: a list of rows that each open another
 * activity. Rows are shown or hidden by the device's working mode and by which command numbers
 * Utils.IsModleCmdAlive reports. ButterKnife binds the views in onCreateView, and
 * onActivityCreated builds the presenter and wires the clicks plus a switch callback on the host.
 * That callback, onResume and the WAN status reply all read the mode from application and pass it
 * to setEnableItems. Device remarks and WAN port status are fetched through requestService and
 * stored on application.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshElink.ElinkActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter.StaticRouterActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.renrorex.router.app.activity.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of CatcheContract: it asks the presenter for the connect mode, and
 * setPresenter lets a presenter be injected.
 */
public class SettingBoxFragment extends BaseFragment implements View.OnClickListener, CatcheContract.catcheView {
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.tv_wifi_setting)
    TextView tvWifiSetting;
    @Bind(R.id.setting_layout)
    RelativeLayout mWiFiSetting;
    @Bind(R.id.iv_guess_access)
    ImageView ivGuessAccess;
    @Bind(R.id.tv_guess_access)
    TextView tvGuessAccess;
    @Bind(R.id.guess_access_layout)
    RelativeLayout mGuessAccess;
    @Bind(R.id.iv_family_access)
    ImageView ivFamilyAccess;
    @Bind(R.id.tv_family_access)
    TextView tvFamilyAccess;
    @Bind(R.id.family_access_layout)
    RelativeLayout mFamilyAccess;
    @Bind(R.id.iv_add_nova)
    ImageView ivAddNova;
    @Bind(R.id.tv_add_nova)
    TextView tvAddNova;
    @Bind(R.id.add_nova_layout)
    RelativeLayout mAddNova;
    @Bind(R.id.iv_port_forwarding)
    ImageView ivPortForwarding;
    @Bind(R.id.tv_port_forwarding)
    TextView tvPortForwarding;
    @Bind(R.id.port_forwarding_layout)
    RelativeLayout mPort;
    @Bind(R.id.iv_upnp)
    ImageView ivUpnp;
    @Bind(R.id.tv_upnp)
    TextView tvUpnp;
    @Bind(R.id.upnp_layout)
    RelativeLayout mUpnp;
    @Bind(R.id.iv_system_main)
    ImageView ivSystemMain;
    @Bind(R.id.tv_system_main)
    TextView tvSystemMain;
    @Bind(R.id.system_main_layout)
    RelativeLayout mSysMain;
    @Bind(R.id.iv_internet_connec)
    ImageView ivInternetConnec;
    @Bind(R.id.tv_internet_connec)
    TextView tvInternetConnec;
    @Bind(R.id.internet_connec_layout)
    RelativeLayout mInterConnec;
    @Bind(R.id.iv_dns)
    ImageView ivDns;
    @Bind(R.id.tv_dns)
    TextView tvDns;
    @Bind(R.id.dns_layout)
    RelativeLayout mDns;
    @Bind(R.id.iv_dhcp_server)
    ImageView ivDhcpServer;
    @Bind(R.id.tv_dhcp_server)
    TextView tvDhcpServer;
    @Bind(R.id.dhcp_server_layout)
    RelativeLayout mDhcp;
    @Bind(R.id.iv_roaming)
    ImageView ivRoaming;
    @Bind(R.id.tv_roaming)
    TextView tvRoaming;
    @Bind(R.id.roaming_layout)
    RelativeLayout mRoaming;
    @Bind(R.id.up_grade_layout)
    RelativeLayout upGradeLayout;
    @Bind(R.id.noopsyche_layout)
    RelativeLayout noopsycheLayout;
    @Bind(R.id.noops_helper_layout)
    RelativeLayout noopsHelperLayout;
    @Bind(R.id.account_share_layout)
    RelativeLayout accountShareLayout;
    @Bind(R.id.elink_layout)
    RelativeLayout elinkLayout;
    @Bind(R.id.high_device_layout)
    RelativeLayout highDeviceLayout;
    @Bind(R.id.static_router_layout)
    RelativeLayout mStaticRouter;
    @Bind(R.id.portal_auth_layout)
    RelativeLayout mPortalAuth;

    /**
     * Working mode copied from application.getMode(). -1 means not yet known and leaves row
     * visibility alone, while BRIGE hides the routing rows.
     */
    private int mode;
    private boolean isFamily;
    /**
     * Last remark list from getRemarks. An empty list replaces it when the reply carries no list
     * or the request fails.
     */
    private List<Onhosts.DevicMarks> marksList;
    /**
     * setEnableItems treats a mode equal to this 0x10 (16) as bridge mode.
     */
    private final int BRIGE = 0x10;
    private CatcheContract.catchePresenter presenter;
    /**
     * Starts true and is set again in onPause, so each onResume, the first one included, sends the
     * WAN status and connect mode requests once.
     */
    private boolean isRequest = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the root view. Binding has to follow, because it searches that
        // view, and has to run before onActivityCreated, whose initValues dereferences the bound
        // fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutID() {
        // Layout resource this fragment reports to BaseFragment. It must contain every id named in
        // the @Bind annotations.
        return R.layout.ms_fragment_setting_box_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter injected through setPresenter is kept. Otherwise one is created with this
        // fragment as its view. It must exist before onChange or onResume call getConnectMode.
        if (presenter == null) {
            presenter = new CatchePresenter(this);
        }
        initValues();
    }

    private void initValues() {
        // Header icons are hidden and the title is set once. The switch callback, onResume and the
        // WAN status reply decide row visibility later.
        ivPersonal.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.main_box_setting);
        setListener();

        ((MeshMainActivity) getActivity()).setmSwitch(new MeshMainActivity.ISwitchFragment() {
            @Override
            public void onChange() {
                // Each feature row appears only while its command number is reported alive,
                // recomputed on every onChange. For example, roaming shows only if 1904 is
                // reported.
                mRoaming.setVisibility(Utils.IsModleCmdAlive(1904) ? View.VISIBLE : View.GONE);

                noopsHelperLayout.setVisibility(Utils.IsModleCmdAlive(2310) ? View.VISIBLE : View.GONE);
                elinkLayout.setVisibility(Utils.IsModleCmdAlive(2313) ? View.VISIBLE : View.GONE);
                highDeviceLayout.setVisibility(Utils.IsModleCmdAlive(2315) ? View.VISIBLE : View.GONE);
                String isOwner = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageShareDir, application.getBasicInfo().mesh_id);
                // Account sharing needs all three: a cloud login, a stored value of exactly "0"
                // under ManageShareDir for this mesh_id, and command 2312. If any is missing, the
                // row is hidden.
                if (Utils.isLoginCloudAccount() && isOwner.equals("0") && Utils.IsModleCmdAlive(2312)) {
                    accountShareLayout.setVisibility(View.VISIBLE);
                } else {
                    accountShareLayout.setVisibility(View.GONE);
                }
                isFamily = application.getmProductLevel() == 0 ? true : false;
                mode = application.getMode();
                // With mode -1 the mode-dependent rows keep their current visibility until a later
                // refresh supplies a mode.
                if (mode != -1) {
                    setEnableItems();
                }
                // Each switch signal also re-requests the connect mode and reloads the remark
                // list.
                presenter.getConnectMode();
                getRemarks();

            }
        });
    }

    // 桥接模式下隐藏路由相关功能
    private void setEnableItems() {
        // Example: mode 0x10 hides the six routing rows plus noopsyche and static router. Any
        // other mode shows the six, and shows the last two only if commands 2308 and 2317 are
        // alive. Rows not listed here, such as Wi-Fi settings, are never touched by this method.
        boolean isBridge = (mode == BRIGE);
        mGuessAccess.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mFamilyAccess.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mPort.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mUpnp.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mDns.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mDhcp.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        noopsycheLayout.setVisibility(Utils.IsModleCmdAlive(2308) && (!isBridge) ? View.VISIBLE : View.GONE);
        mStaticRouter.setVisibility(Utils.IsModleCmdAlive(2317) && (!isBridge) ? View.VISIBLE : View.GONE);
    }

    /**
     * All 19 rows share this fragment as their listener, and onClick has a case for each id. A new
     * row needs a registration here and a case there, or its clicks do nothing.
     */
    private void setListener() {
        mWiFiSetting.setOnClickListener(this);
        mGuessAccess.setOnClickListener(this);
        mFamilyAccess.setOnClickListener(this);
        mAddNova.setOnClickListener(this);
        mPort.setOnClickListener(this);
        mUpnp.setOnClickListener(this);
        mSysMain.setOnClickListener(this);
        mInterConnec.setOnClickListener(this);
        mDns.setOnClickListener(this);
        mDhcp.setOnClickListener(this);
        mRoaming.setOnClickListener(this);
        upGradeLayout.setOnClickListener(this);
        noopsycheLayout.setOnClickListener(this);
        noopsHelperLayout.setOnClickListener(this);
        accountShareLayout.setOnClickListener(this);
        elinkLayout.setOnClickListener(this);
        highDeviceLayout.setOnClickListener(this);
        mStaticRouter.setOnClickListener(this);
        mPortalAuth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked layout's id. An id without a case matches nothing and does
        // nothing.
        switch (v.getId()) {
            case R.id.setting_layout:
                toNextActivity(WiFiSettingActivity.class);
                break;
            case R.id.guess_access_layout:
                toNextActivity(GuestNetworkActivity.class);
                break;
            case R.id.family_access_layout:
                toNextActivity(FamilyAccessActivity.class);
                break;
            case R.id.add_nova_layout:
                toNextActivity(SetPlaceOtherNovaActivity.class);
                // Called right after startActivity so that this slide animation applies to the
                // transition just started. It is the only row with a custom animation.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.port_forwarding_layout:
                toNextActivity(PortListActivity.class);
                break;
            case R.id.upnp_layout:
                toNextActivity(UPnPActivity.class);
                break;
            case R.id.system_main_layout:
                toNextActivity(NetworkTimingMaintianActivity.class);
                break;
            case R.id.internet_connec_layout:
                toNextActivity(InternetSettingNewActivity.class);
                break;
            case R.id.dns_layout:
                toNextActivity(DnsActivity.class);
                break;
            case R.id.dhcp_server_layout:
                toNextActivity(DhcpNewActivity.class);
                break;
            case R.id.roaming_layout:
                toNextActivity(FastRoamingActivity.class);
                break;
            case R.id.up_grade_layout:
                toNextActivity(UpdateControlActivity.class);
                break;
            case R.id.noopsyche_layout:
                toNextActivity(NoopsycheSettingActivity.class);
                break;
            case R.id.noops_helper_layout:
                toNextActivity(NoopsycheHeplerActivity.class);
                break;
            case R.id.account_share_layout:
                toNextActivity(ShareAccountsActivity.class);
                break;
            case R.id.elink_layout:
                toNextActivity(ElinkActivity.class);
                break;
            case R.id.high_device_layout:
                toNextActivity(HighDeviceModelActivity.class);
                break;
            case R.id.static_router_layout:
                toNextActivity(StaticRouterActivity.class);
                break;
            case R.id.portal_auth_layout:
                toNextActivity(PortalAuthMainActivity.class);
                break;
        }
    }

    //获取设备备注列表并保存
    public void getRemarks() {
        // Runs asynchronously. Both callbacks write marksList and application.setMarksList, so the
        // application copy is replaced on every reply.
        requestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser parser = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList onhostsMarkLists = parser.getDeviceMarkList();
                // A reply without a device mark list is stored as an empty list, just like a
                // failure.
                if (onhostsMarkLists != null) {
                    marksList = onhostsMarkLists.getMarksList();
                } else {
                    marksList = new ArrayList<>();
                }
                application.setMarksList(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                marksList = new ArrayList<>();
                application.setMarksList(marksList);
            }
        });
    }

    public void getWanPortStatus(){
        // A successful reply stores the WAN port list on application and then refreshes the
        // mode-dependent rows. A failure is ignored, and the rows stay as they were.
        requestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                Protocal1800Parser localprotobuf = (Protocal1800Parser) result;
                if (localprotobuf != null) {
                    List<Protocal1800Parser.WanPortStatus> wanList = localprotobuf.getWan();
                    application.setmStatusList(wanList);
                }
                // The mode is read back after storing the list, so setEnableItems uses the
                // application's current value, even when the parsed result was null.
                mode = application.getMode();
                // The callback can arrive after the user has left. Views are only updated while
                // the fragment is attached, its view exists and the activity is not finishing.
                if (getActivity() != null && getView() != null && !getActivity().isFinishing()) {
                    //activity 未结束时按工作模式刷新条目
                    setEnableItems();
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void toNextActivity(Class activityClass) {
        // Explicit intent with no extras or flags, so the target receives no state from this page.
        Intent intent = new Intent(context, activityClass);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here the bound fields are null while the fragment object may outlive its view.
        ButterKnife.unbind(this); //避免内存泄露
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests go out only while isRequest is set. Clearing it blocks another round until the
        // next onPause.
        if (isRequest) {
            getWanPortStatus();
            presenter.getConnectMode();
            isRequest = false;
        }

        // Applies the cached mode at once, before the WAN reply arrives, so the rows match the
        // last known mode when the page reappears. -1 skips this step.
        mode = application.getMode();
        if (mode != -1) {
            setEnableItems();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms the requests for the next onResume.
        isRequest = true;
    }

    @Override
    public void setPresenter(CatcheContract.catchePresenter presenter) {
        this.presenter = presenter;
    }
}
