/*
 * Shows the router settings menu, a list of rows that each open a settings screen, with five of
 * them hidden in bridge mode. When the host activity switches to this fragment, and on each
 * resume, it reads the connection mode cached in the application and calls the presenter's
 * getConnectMode. It also fetches WAN port status and device remarks, and stores both results in
 * the application. The DNS row depends on a WAN config that only the getWanCfgSuccess callback
 * supplies. The view fields exist only between onCreateView and onDestroyView, so every reply that
 * touches views has to allow for that.
 */
package com.renrorex.router.app.activity.Anew.G0.SettingBox;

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
import com.renrorex.router.app.activity.Anew.G0.APManage.ApActivity;
import com.renrorex.router.app.activity.Anew.G0.DNS.DNSActivity;
import com.renrorex.router.app.activity.Anew.G0.DNS.G0DnsListActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.G0.InternetSetting.WanListActivity;
import com.renrorex.router.app.activity.Anew.G0.Port.PortListActivity;
import com.renrorex.router.app.activity.Anew.G0.QoS.QoSActivity;
import com.renrorex.router.app.activity.Anew.G0.Static.StaticRouterActivity;
import com.renrorex.router.app.activity.Anew.G0.Update.UpdateActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the view of a CatcheContract presenter and the single click listener for every
 * menu row.
 */
public class SettingBoxFragment extends BaseFragment implements CatcheContract.catcheView, View.OnClickListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.internet_connec_layout)
    RelativeLayout mInterConnec;
    @Bind(R.id.family_access_layout)
    RelativeLayout mFamilyAccess;
    @Bind(R.id.qos_layout)
    RelativeLayout Qos;
    @Bind(R.id.ap_layout)
    RelativeLayout apManage;
    @Bind(R.id.port_forwarding_layout)
    RelativeLayout mPort;
    @Bind(R.id.upnp_layout)
    RelativeLayout mUpnp;
    @Bind(R.id.dhcp_server_layout)
    RelativeLayout mDhcp;
    @Bind(R.id.dns_layout)
    RelativeLayout mDns;
    @Bind(R.id.static_router_layout)
    RelativeLayout mStaticRouter;
    @Bind(R.id.up_grade_layout)
    RelativeLayout upGradeLayout;
    @Bind(R.id.system_main_layout)
    RelativeLayout mSysMain;
    /**
     * Created in onActivityCreated only if setPresenter has not already supplied one.
     */
    private CatcheContract.catchePresenter presenter;

    /**
     * Copied from the application. A value of -1 leaves the rows as they are in the switch and
     * resume paths, and BRIGE (0x10) makes setEnableItems hide the routing rows.
     */
    private int mode;
    private boolean isFamily;// 是否家庭用户
    private final int BRIGE = 0x10;

    /**
     * Handed to the application through setMarksList after each remark fetch.
     */
    private List<Onhosts.DevicMarks> marksList;

    private Wan.WanCfg mWanCfg;
    /**
     * Starts true and is set again in every onPause; onResume clears it after fetching, so one
     * round of requests runs per resume.
     */
    private boolean isRequest = true;

    /**
     * Bundle keys under which jumpG0DNSActivity hands the WAN config, port config, display name
     * and DNS type to DNSActivity.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_TYPE = "wan_type";
    private final String KEY_PORTCFG = "wan_port";
    /**
     * Port indexes as returned by WanPortCfg.getIdx; getWanName maps these to labels and any other
     * index to the first WAN label.
     */
    private final int WAN2 = 1;
    private final int WAN3 = 2;
    private final int WAN4 = 3;



    @Override
    public int getLayoutID() {
        return R.layout.g0_fragment_setting_box_layout;
    }

    /**
     * Runs after onCreateView has bound the view fields, which initValues uses at once.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter == null) {
            presenter = new CatchePresenter(this);
        }
        initValues();
    }

    /**
     * Hides the header icons, wires the rows, and registers a switch callback with the host
     * activity. The callback refreshes mode, row visibility, connect mode and remarks. The cast
     * throws if the host is not G0MainActivity.
     */
    private void initValues() {
        ivPersonal.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.main_box_setting);
        setListener();
        ((G0MainActivity) getActivity()).setmSwitch(new G0MainActivity.ISwitchFragment() {
            @Override
            public void onChange() {
                isFamily = application.getmProductLevel() == 0;
                mode = application.getMode();
                // Visibility is changed only for a known mode; a later WAN status reply may apply
                // the mode again.
                if (mode != -1) {
                    setEnableItems();
                }
                presenter.getConnectMode();
                getRemarks();
            }
        });

    }

    /**
     * Sends all eleven rows to onClick; the title and header icons get no listener.
     */
    private void setListener() {
        mInterConnec.setOnClickListener(this);
        mFamilyAccess.setOnClickListener(this);
        Qos.setOnClickListener(this);
        apManage.setOnClickListener(this);
        mPort.setOnClickListener(this);
        mUpnp.setOnClickListener(this);
        mSysMain.setOnClickListener(this);
        mDns.setOnClickListener(this);
        mDhcp.setOnClickListener(this);
        upGradeLayout.setOnClickListener(this);
        mStaticRouter.setOnClickListener(this);

    }


    /**
     * The body is empty, so any error code passed here leaves the screen as it was.
     */
    @Override
    public void ErrorHandle(int code) {

    }

    /**
     * The only place mWanCfg is assigned; a later call replaces the config that the DNS row reads.
     */
    @Override
    public void getWanCfgSuccess(Wan.WanCfg wanCfg) {
        mWanCfg = wanCfg;
    }

    /**
     * Publishes the remark list to the application on every outcome. On a null list or a failed request, it gets
     * an empty list instead of keeping stale data.
     */
    public  void getRemarks(){
        requestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The listener receives the base result type, so it is cast to the parser for this
                // request; a result of another type would throw.
                Onhosts.DeviceMarkList deviceMarkList = ((Protocal2002Parser) result).getDeviceMarkList();
                if (deviceMarkList != null){
                    marksList = deviceMarkList.getMarksList();
                }else{
                    marksList = new ArrayList<>();
                }
                application.setMarksList(marksList);
            }

            @Override
            public void onFailure(int reason) {
                marksList = new ArrayList<>();
                application.setMarksList(marksList);
            }
        });
    }

     /**
      * Stores the WAN port status in the application, then applies the application's mode to the
      * rows. The visibility step is skipped when the activity is gone or finishing, or when
      * unbinding has set mFamilyAccess to null. This matters because the reply can arrive after
      * the view is torn down.
      */
     public void getWanPortStatus() {
        requestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser parser = (Protocal1800Parser) result;
                // A null result only skips storing the status; the mode is still refreshed.
                if (parser != null) {
                    List<Protocal1800Parser.WanPortStatus> wan = parser.getWan();
                    application.setmStatusList(wan);
                }
                // Unlike the other callers, this path applies the mode even when it is -1, which
                // shows every row because -1 is not BRIGE.
                mode = application.getMode();
                if (getActivity() != null && !getActivity().isFinishing() && mFamilyAccess != null) {
                    setEnableItems();
                }
            }

            // A failed status request leaves both the stored status and the rows unchanged.
            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    /**
     * Compares the mode with BRIGE and sets five rows accordingly, leaving the QoS, AP, static
     * route, upgrade and maintenance rows untouched. For example, mode 0x10 hides family access,
     * port forwarding, UPnP, DNS and DHCP, while mode 0 shows all five.
     */
    private void setEnableItems() {
        boolean isBridge = mode == BRIGE;
        mFamilyAccess.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mPort.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mUpnp.setVisibility(isBridge ? View.GONE : View.VISIBLE);
//----服务器---
        mDns.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mDhcp.setVisibility(isBridge ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(CatcheContract.catchePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every launch through here carries the extra type=1; the DNS row builds its own intents
     * instead.
     */
    @Override
    public void toNextActivity(Class c) {
        Intent i = new Intent(activity, c);
        i.putExtra("type", 1);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to one screen, and an id that is not listed does nothing.
        switch (v.getId()) {
            case R.id.internet_connec_layout:
                toNextActivity(WanListActivity.class);
                break;
            case R.id.family_access_layout:
                toNextActivity(FamilyAccessActivity.class);
                break;
            case R.id.qos_layout:
                toNextActivity(QoSActivity.class);
                break;
            case R.id.ap_layout:
                toNextActivity(ApActivity.class);
                break;
            case R.id.port_forwarding_layout:
                toNextActivity(PortListActivity.class);
                break;
            case R.id.upnp_layout:
                toNextActivity(UPnPActivity.class);
                break;

            case R.id.static_router_layout:
                toNextActivity(StaticRouterActivity.class);
                break;
            case R.id.system_main_layout:
                toNextActivity(NetworkTimingMaintianActivity.class);
                break;
            case R.id.up_grade_layout:
                toNextActivity(UpdateActivity.class);
                break;
            case R.id.dhcp_server_layout:
                toNextActivity(DhcpNewActivity.class);
                break;
            case R.id.dns_layout:
                // mWanCfg is only filled by getWanCfgSuccess. Until that callback has run, tapping
                // DNS does nothing.
                if (mWanCfg == null) {
                    break;
                }
                // With more than one WAN, the list screen opens with every port config; otherwise
                // the single-WAN DNS screen opens.
                int wanCount = mWanCfg.getWanCount();
                if (wanCount > 1) {
                    //多wan
                    Intent mIntent = new Intent(activity, G0DnsListActivity.class);
                    mIntent.putExtra("WanCfg", (Serializable) mWanCfg.getWanList());
                    startActivity(mIntent);
                    break;
                }
                jumpG0DNSActivity();
                break;
        }
    }




    /**
     * Opens the DNS screen for the first WAN entry. It passes the whole config, that entry, the
     * display name from getWanName and the auto/manual label from getDnsType. It requires mWanCfg
     * to be set.
     */
    private void jumpG0DNSActivity() {
        Wan.WanPortCfg wanPortCfg = mWanCfg.getWanList().get(0);
        int mode = wanPortCfg.getMode();
        int idx = wanPortCfg.getIdx();
        String dnsType = getDnsType(mode, wanPortCfg);
        String wanName = getWanName(idx);

        Intent intent = new Intent(context, DNSActivity.class);

        Bundle mBundle = new Bundle();
        mBundle.putSerializable(KEY_WAN, mWanCfg);
        mBundle.putSerializable(KEY_PORTCFG, wanPortCfg);
        mBundle.putString(KEY_NAME, wanName);
        mBundle.putString(KEY_TYPE, dnsType);
        intent.putExtras(mBundle);
        startActivity(intent);

    }

    /**
     * Example: idx 2 (WAN3) gives the g0_internet_wan3 string, while idx 0 or 7 falls to the WAN1
     * string.
     */
    private String getWanName(int idx) {
        int msgId;
        switch (idx) {
            case WAN2:
                msgId = R.string.internet_settings_tv_wan2;

                break;
            case WAN3:
                msgId = R.string.g0_internet_wan3;
                break;
            case WAN4:
                msgId = R.string.g0_internet_wan4;
                break;
            default:
                msgId = R.string.internet_settings_tv_wan1;
                break;

        }
        return getString(msgId);
    }

    /**
     * Reads the automatic-DNS flag from the sub-config that matches the WAN mode. Modes 1 and 2 go
     * through the static and ADSL configs to a WanDnsCfg, and modes 3 to 5 go through the Russia
     * ADSL, PPTP and L2TP configs to an IpnetCfg. Mode 0 and any other value use the DHCP config.
     * A null anywhere in the chain leaves the flag false, so mode 2 with no ADSL config returns
     * the manual label.
     */
    private String getDnsType(int mode, Wan.WanPortCfg wanPortCfg) {
        boolean automic = false;
        switch (mode) {
            case 1:
                Wan.StaticCfg staticInfo = wanPortCfg.getStaticInfo();
                if (staticInfo != null) {
                    Wan.WanDnsCfg dns = staticInfo.getDns();
                    if (dns != null) {
                        automic = dns.getAutomic();
                    }
                }
                break;
            case 2:
                Wan.AdslCfg adsl = wanPortCfg.getAdsl();
                if (adsl != null) {
                    Wan.WanDnsCfg dns = adsl.getDns();
                    if (dns != null) {
                        automic = dns.getAutomic();
                    }
                }

                break;
            case 3:
                Wan.RussiaAdslCfg rsadsl = wanPortCfg.getRsadsl();
                if (rsadsl != null) {
                    Wan.IpnetCfg netcfg = rsadsl.getNetcfg();
                    if (netcfg != null) {
                        automic = netcfg.getAutomic();
                    }
                }
                break;
            case 4:
                Wan.RussiaPPTPCfg rsapptp = wanPortCfg.getRsapptp();
                if (rsapptp != null) {
                    Wan.IpnetCfg netcfg = rsapptp.getNetcfg();
                    if (netcfg != null) {
                        automic = netcfg.getAutomic();
                    }
                }
                break;
            case 5:
                Wan.RussiaL2tpCfg rsal2Tp = wanPortCfg.getRsal2Tp();
                if (rsal2Tp != null) {
                    Wan.IpnetCfg netcfg = rsal2Tp.getNetcfg();
                    if (netcfg != null) {
                        automic = netcfg.getAutomic();
                    }
                }
                break;
            case 0:
            default:
                Wan.DynamicCfg dhcp = wanPortCfg.getDhcp();
                if (dhcp != null) {

                    Wan.WanDnsCfg dns = dhcp.getDns();
                    if (dns != null) {
                        automic = dns.getAutomic();
                    }
                }
                break;
        }
        return getString((automic ? R.string.mr_dns_auto_type : R.string.mr_dns_manual_type));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Unbinding nulls the view fields, which is why getWanPortStatus checks mFamilyAccess before
     * touching the rows.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Makes the next onResume fetch status and connect mode again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isRequest = true;
    }

    /**
     * Fetches WAN status and connect mode when isRequest is set, then clears the flag so these
     * requests run once for this resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRequest) {
            getWanPortStatus();
            presenter.getConnectMode();
            isRequest=false;
        }

        // Applies any mode already cached in the application straight away, without waiting for the WAN status
        // reply.
        mode = application.getMode();
        if (mode != -1) {
            setEnableItems();
        }
    }
}
