/*
 * Lets the user view and change the DNS servers of one or two WAN ports on a mesh router. On start
 * the presenter fetches the WAN configuration. showResult then records each port's mode, its
 * mode-specific settings and whether DNS is automatic, fills the fields, and may ask for live WAN
 * status so that showWanStatus can display the DNS actually in use. DnsTypeActivity switches a
 * port between automatic and manual and returns the choice through onActivityResult. Saving runs
 * checkDNS on manual entries, which also copies the field text that submitData packs into each
 * port's mode-specific config before the whole WAN config goes back through the presenter.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class DnsActivity extends BaseActivity<DnsContract.dnsPresenter>  implements DnsContract.dnsView
{

    /**
     * Request codes for DnsTypeActivity. They are also put in the intent under mIntentFlag, and
     * onActivityResult uses them to tell which port's result came back.
     */
    private static final int WAN1_REQCODE = 1001;
    private static final int WAN2_REQCODE = 1002;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_wan1_title)
    TextView tvWan1Title;
    @Bind(R.id.tv_wan1_type)
    TextView tvWan1Type;
    @Bind(R.id.wan1_layout)
    RelativeLayout wan1Layout;
    @Bind(R.id.mesh_wan1_dns1)
    CleanableEditText meshWan1Dns1;
    @Bind(R.id.mesh_wan1_dns2)
    CleanableEditText meshWan1Dns2;
    @Bind(R.id.tv_wan2_type)
    TextView tvWan2Type;
    @Bind(R.id.wan2_layout)
    RelativeLayout wan2Layout;
    @Bind(R.id.mesh_wan2_dns1)
    CleanableEditText meshWan2Dns1;
    @Bind(R.id.mesh_wan2_dns2)
    CleanableEditText meshWan2Dns2;
    @Bind(R.id.dns_wan2_layout)
    LinearLayout dnsWan2Layout;

    /**
     * Automatic-IP flag of a Russian-mode port, held once for both ports. showResult writes it
     * from WAN2 first and then from WAN1, so when both ports use Russian modes WAN1's value is the
     * one isAutoDisable sees.
     */
    private boolean autoIp;

    /**
     * The last configuration received; submitData copies its doubleWan value back when saving.
     */
    private Wan.WanCfg mWanData;
    private List<Wan.WanPortCfg> wanList;
    /**
     * Port entries from the received config: index 0 is WAN1, and index 1 is WAN2, taken only when
     * the second port is open. isBtnEnable treats a null entry as data that has not loaded yet.
     */
    private Wan.WanPortCfg wan1PortCfg;
    private Wan.WanPortCfg wan2PortCfg;

    private String mLan = "";

    /**
     * 获取wan口模式
     */
    private int mWan1Mode = -1;
    /**
     * Both modes stay -1 until showResult runs. Values outside the switch cases, such as -1 or
     * REPEATER, fall to submitData's default branch, which resends the received port entry
     * unchanged.
     */
    private int mWan2Mode = -1;

    /**
     * 获取wan口详细信息
     */
    private Wan.StaticCfg mStaticInfo1;
    private Wan.StaticCfg mStaticInfo2;
    private Wan.AdslCfg mAdsl1;
    private Wan.AdslCfg mAdsl2;
    private Wan.DynamicCfg mDhcp1;
    private Wan.DynamicCfg mDhcp2;
    //DNS信息
    private String mWan1dns1,mWan1dns2, mWan2dns1, mWan2dns2;
    /**
     * Built fresh in submitData from the automatic flag and, for manual ports, from the text that
     * checkDNS captured.
     */
    private Wan.WanDnsCfg mDns1;
    private Wan.WanDnsCfg mDns2;
    /**
     * Mode-specific settings read in showResult. submitData copies their non-DNS values into the
     * rebuilt configs: gateway, address and mask for STATIC, and mode, user name and password for
     * PPPoE.
     */
    private Wan.StaticCfg mWan1StaicInfo;
    private Wan.AdslCfg mWan1Adsl;
    private Wan.DynamicCfg mWan1Dhcp;
    private Wan.WanDnsCfg mWan1Dns;
    private Wan.StaticCfg mWan2StaicInfo;
    private Wan.AdslCfg mWan2Adsl;
    private Wan.DynamicCfg mWan2Dhcp;
    private Wan.WanDnsCfg mWan2Dns;


    /**
     * Rebuilt port entries and the outgoing WanCfg, all assembled by submitData.
     */
    private Wan.WanPortCfg mWanPortCfg1;
    private Wan.WanPortCfg mWanPortCfg2;
    private Wan.WanCfg mWanCfg;

    /**
     * Extra keys shared with DnsTypeActivity. mIntentFlag carries the request code, and mAutoType
     * carries the automatic flag both out and back.
     */
    private String mIntentFlag = "DNSType";
    /**
     * Mode numbers as returned by WanPortCfg.getMode(). The three Russian modes keep their DNS in
     * an IpnetCfg rather than in a WanDnsCfg.
     */
    private final static int DHCP = 0;  //dhcp模式
    private final static int STATIC = 1;  //静态
    private final static int PPPOE = 2;  //PPPoE
    private final static int RUSSIA_PPPOE = 3;   // 俄罗斯宽带模式
    private final static int RUSSIA_PPTP = 4;    // 俄罗斯宽带模式
    private final static int RUSSIA_L2TP = 5;    // 俄罗斯宽带模式
    private final static int REPEATER = 16;  //中继模式

    /*
      *是否自动获取 DNS
      */
    private boolean isWan1Auto;
    private boolean isWan2Auto;
    private String mAutoType = "AutoType";

    /*
    是否显示第二个wan口
     */
    private boolean isWan2Alive;
    /**
     * isWan2Alive means the config has a doubleWan field at all, and isWan2Open means that field
     * equals 1. For example, doubleWan present as 0 gives alive but closed: only WAN1 is edited,
     * yet the save still sends doubleWan back.
     */
    private boolean isWan2Open;

    /**
     * 俄罗斯宽带模式相关
     */
    private Wan.IpnetCfg mWan1Netcfg;
    /**
     * Russian-mode DNS settings (IpnetCfg) and the outer Russian configs whose netcfg submitData
     * replaces.
     */
    private Wan.IpnetCfg mWan2Netcfg;
    private Wan.RussiaAdslCfg mWan1RsaAdsl;
    private Wan.RussiaAdslCfg mWan2RsaAdsl;
    private Wan.RussiaPPTPCfg mWan1RsaPPTP;
    private Wan.RussiaPPTPCfg mWan2RsaPPTP;
    private Wan.RussiaL2tpCfg mWan1RsaL2tp;
    private Wan.RussiaL2tpCfg mWan2RsaL2tp;

    /**
     * Rebuilt copies that submitData produces from the fields above.
     */
    private Wan.IpnetCfg netCfg1;
    private Wan.IpnetCfg netCfg2;
    private Wan.RussiaAdslCfg rsaAdsl1;
    private Wan.RussiaAdslCfg rsaAdsl2;
    private Wan.RussiaPPTPCfg rsaPPTP1;
    private Wan.RussiaPPTPCfg rsaPPTP2;
    private Wan.RussiaL2tpCfg rsaL2tp1;
    private Wan.RussiaL2tpCfg rsaL2tp2;

    /**
     * Live status of each port, used only to display the DNS in use when a port is automatic.
     */
    private Protocal1800Parser.WanPortStatus mWan1ProtSta;
    private Protocal1800Parser.WanPortStatus mWan2ProtSta;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding has to follow setContentView so the views exist; initView then reads the bound
        // fields and starts the load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_dnssetting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView2() {
        // initView calls presenter.getDnsCfg, so the presenter has to be created here before
        // initView runs.
        presenter = new DnsPresenter(this);
    }

    private void initView(){
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dns_title);
        mLan = Utils.getLanguageForPlugin();

        // The loading dialog is dismissed by showResult or showError when the presenter answers.
        presenter.getDnsCfg();
        showLoadingDialog();
    }



    /**
     * Bound only to the two first-DNS fields. It also fires when showResult or showWanStatus fill
     * those fields with setText, which keeps the save button in step with loaded data.
     */
    @OnTextChanged(value = {R.id.mesh_wan1_dns1,R.id.mesh_wan2_dns1},callback=OnTextChanged.Callback.AFTER_TEXT_CHANGED)
   public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }
    //判断保存按钮是否可用
    private void isBtnEnable(){
        // Saving is allowed only after port data has loaded, and only when each port that counts
        // is either automatic or has a non-empty first DNS. Only emptiness is checked here;
        // checkDNS checks validity. Example: WAN2 open, WAN1 manual with text, WAN2 manual and
        // empty gives false.
        Boolean enableSave = false;
        if(isWan2Open){
            if ((wan1PortCfg == null) || (wan2PortCfg == null)) {
                enableSave = false;
            } else if (isWan2Auto && isWan1Auto){
                enableSave = true;
            } else {
                enableSave = ((isWan1Auto || (!TextUtils.isEmpty(meshWan1Dns1.getText()))) && (isWan2Auto || (!TextUtils.isEmpty(meshWan2Dns1.getText()))));
            }
        }else{
            // With WAN2 closed only WAN1 is considered, whatever isWan2Auto holds.
            if ((wan1PortCfg == null)){
                enableSave=false;
            }else{
                enableSave=((isWan1Auto||(!TextUtils.isEmpty(meshWan1Dns1.getText()))));
            }
        }

        if (enableSave) {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
        } else {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
        }
    }


    /*
      *是否隐藏第二个wan口
      */
    private void refreshView() {
        // The WAN1 title and the WAN2 block share one visibility: both show only when WAN2 is
        // open.
        int i = isWan2Open ? View.VISIBLE : View.GONE;
        tvWan1Title.setVisibility(i);
        dnsWan2Layout.setVisibility(i);
    }

    /**
     * 点击事件接收
     *
     * @param view
     */
    @OnClick({R.id.wan1_layout, R.id.wan2_layout, R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wan1_layout:
                toNextActivity(WAN1_REQCODE, isWan1Auto);
                LogUtil.i("meshdev", "onclick");
                break;
            case R.id.wan2_layout:
                toNextActivity(WAN2_REQCODE, isWan2Auto);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                Utils.hideSoftInput(meshWan1Dns1);
                // When both ports are automatic, checkDNS is skipped because submitData then reads
                // no typed DNS. Otherwise checkDNS has to run first, since it copies the field
                // text into mWan1dns1..mWan2dns2, which submitData uses.
                if ((isWan1Auto && isWan2Auto) || checkDNS()) {
                    submitData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Locks a port's type row when switching to automatic DNS is not offered. That is always the
     * case for STATIC, and for the Russian modes whenever autoIp is false. Example: modeWan1 = 4
     * (RUSSIA_PPTP) with autoIp false disables wan1Layout, while mode 0 (DHCP) leaves it enabled.
     */
    public void isAutoDisable(int modeWan1, int modeWan2) {
        if((modeWan1 == STATIC) || ((modeWan1 == RUSSIA_PPPOE || modeWan1 == RUSSIA_PPTP || modeWan1 == RUSSIA_L2TP) && (!autoIp))) {
            wan1Layout.setEnabled(false);
        } else {
            wan1Layout.setEnabled(true);
        }
        if((modeWan2 == STATIC) || ((modeWan2 == RUSSIA_PPPOE || modeWan2 == RUSSIA_PPTP || modeWan2 == RUSSIA_L2TP)  && (!autoIp))) {
            wan2Layout.setEnabled(false);
        } else {
            wan2Layout.setEnabled(true);
        }
    }

    /**
     * 选择dns获取方式
     *
     * @param requestCode
     */
    public void toNextActivity(int requestCode, boolean isAutoType) {
        // Sends the port's request code and its current automatic flag. The chosen flag comes back
        // in onActivityResult under the same key.
        Intent mIntent = new Intent(context, DnsTypeActivity.class);
        mIntent.putExtra(mIntentFlag, requestCode);   //1001,1002
        mIntent.putExtra(mAutoType, isAutoType);
        startActivityForResult(mIntent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not RESULT_OK leaves the flag unchanged, and an OK result without the
        // extra counts as manual. The save state is re-checked in every case.
        if (requestCode == WAN1_REQCODE) {
            if (resultCode == RESULT_OK) {
                isWan1Auto = data.getBooleanExtra(mAutoType, false);
                wan1CanEdit(isWan1Auto);
            }
        } else if (requestCode == WAN2_REQCODE) {
            if (resultCode == RESULT_OK) {
                isWan2Auto = data.getBooleanExtra(mAutoType, false);
                wan2CanEdit(isWan2Auto);
            }
        }
       isBtnEnable();
    }

    /*
    配置第一个台子，能否编辑
     */
    private void wan1CanEdit(boolean wan1) {
        // Automatic mode disables both DNS fields but leaves their text in place, so showWanStatus
        // can later put live values there.
        tvWan1Type.setText(getText(wan1 ? R.string.mr_dns_auto_type : R.string.mr_dns_manual_type));
        meshWan1Dns1.setEnabled(!wan1);
        meshWan1Dns2.setEnabled(!wan1);
        if (wan1) {
            meshWan1Dns1.clearFocus(); // 清除焦点
            meshWan1Dns2.clearFocus(); // 清除焦点
        }
    }

    /*
     *配置第二个台子，能否编辑
     */
    private void wan2CanEdit(boolean wan2) {
        tvWan2Type.setText(getText(wan2 ? R.string.mr_dns_auto_type : R.string.mr_dns_manual_type));
        meshWan2Dns1.setEnabled(!wan2);
        meshWan2Dns2.setEnabled(!wan2);
        if (wan2) {
            meshWan2Dns1.clearFocus(); // 清除焦点
            meshWan2Dns2.clearFocus(); // 清除焦点
        }
    }

    /**
     * 检查dns
     */

    private boolean checkDNS() {
        // All four fields are captured, even for automatic or closed ports. submitData reads these
        // copies rather than the views.
        mWan1dns1 = meshWan1Dns1.getText().toString();
        mWan1dns2 = meshWan1Dns2.getText().toString();
        mWan2dns1 = meshWan2Dns1.getText().toString();
        mWan2dns2 = meshWan2Dns2.getText().toString();
        // For a manual port, DNS1 must be present and a valid IP. DNS2 may be empty, but if given
        // it must be valid and differ from DNS1. Example: a valid DNS1 with DNS2 equal to it shows
        // dns_not_same and returns false.
        boolean check = true;
        //wan1口dns
        if (!isWan1Auto) {
            if (!TextUtils.isEmpty(mWan1dns1) && DetectedDataValidation.VerifyIP(mWan1dns1)) {
                if (!TextUtils.isEmpty(mWan1dns2) && !DetectedDataValidation.VerifyIP(mWan1dns2)) {
                    check = false;
                    CustomToast.ShowCustomToast(R.string.dns2_invalid);
                } else if (!TextUtils.isEmpty(mWan1dns2) && mWan1dns2.equals(mWan1dns1)) {
                    check = false;
                    CustomToast.ShowCustomToast(R.string.dns_not_same);
                }
            } else {
                check = false;
                CustomToast.ShowCustomToast(R.string.dns1_invalid);
            }
        }
        // Returns after the first failing port so only one toast is shown.
        if (!check) {
            return check;
        }
        //wan2，只有在wan2启用并且不是自动获取的情况下才校验wan2的dns
        if (isWan2Open && !isWan2Auto) {
            if (!TextUtils.isEmpty(mWan2dns1) && DetectedDataValidation.VerifyIP(mWan2dns1)) {
                if (!TextUtils.isEmpty(mWan2dns2) && !DetectedDataValidation.VerifyIP(mWan2dns2)) {
                    check = false;
                    CustomToast.ShowCustomToast(R.string.dns2_invalid);
                } else if (!TextUtils.isEmpty(mWan2dns2) && mWan2dns2.equals(mWan2dns1)) {
                    check = false;
                    CustomToast.ShowCustomToast(R.string.dns_not_same);
                }
            } else {
                check = false;
                CustomToast.ShowCustomToast(R.string.dns1_invalid);
            }
        }
        return check;
    }

    /**
     * 提交修改的dns
     */
    private void submitData() {
        //wan1的dns
        mDns1 = isWan1Auto
                ? Wan.WanDnsCfg.newBuilder().setAutomic(isWan1Auto).build()
                : Wan.WanDnsCfg.newBuilder().setAutomic(isWan1Auto).setDns1(mWan1dns1).setDns2(mWan1dns2).build();

        // Russian modes carry DNS inside the port's IpnetCfg. The copy keeps its other fields and
        // changes only the automatic flag and, for a manual port, both DNS values. Other modes
        // leave netCfg1 untouched, and their switch branches do not read it.
        if ((mWan1Mode == RUSSIA_PPPOE)
                || (mWan1Mode == RUSSIA_PPTP)
                || (mWan1Mode == RUSSIA_L2TP)) {
            netCfg1 = isWan1Auto
                    ? mWan1Netcfg.toBuilder().setAutomic(isWan1Auto).build()
                    : mWan1Netcfg.toBuilder().setAutomic(isWan1Auto).setDns1(mWan1dns1).setDns2(mWan1dns2).build();
        }

        // DHCP, STATIC and PPPOE build a new port entry holding only the mode config, idx and
        // mode, with 0 for both when wan1PortCfg is null, so other fields of the received entry
        // are not resent. The Russian modes edit a copy of the received entry and keep its other
        // fields. STATIC and PPPOE rely on the settings showResult stored.
        switch (mWan1Mode) {
            case DHCP:
                mDhcp1 = Wan.DynamicCfg.newBuilder().setDns(mDns1).build();
                mWanPortCfg1 = Wan.WanPortCfg.newBuilder()
                        .setDhcp(mDhcp1)
                        .setIdx(wan1PortCfg != null ? wan1PortCfg.getIdx() : 0)
                        .setMode(wan1PortCfg != null ? wan1PortCfg.getMode() : 0)
                        .build();
                break;
            case STATIC:
                mStaticInfo1 = Wan.StaticCfg
                        .newBuilder().setDns(mDns1).setGateway(mWan1StaicInfo.getGateway())
                        .setIpaddr(mWan1StaicInfo.getIpaddr())
                        .setMask(mWan1StaicInfo.getMask())
                        .build();
                mWanPortCfg1 = Wan.WanPortCfg.newBuilder()
                        .setStaticInfo(mStaticInfo1)
                        .setIdx(wan1PortCfg != null ? wan1PortCfg.getIdx() : 0)
                        .setMode(wan1PortCfg != null ? wan1PortCfg.getMode() : 0)
                        .build();
                break;
            case PPPOE:
                mAdsl1 = Wan.AdslCfg.newBuilder().setDns(mDns1).setMode(mWan1Adsl.getMode())
                        .setUname(mWan1Adsl.getUname())
                        .setPasswd(mWan1Adsl.getPasswd())
                        .build();
                mWanPortCfg1 = Wan.WanPortCfg.newBuilder()
                        .setAdsl(mAdsl1)
                        .setIdx(wan1PortCfg != null ? wan1PortCfg.getIdx() : 0)
                        .setMode(wan1PortCfg != null ? wan1PortCfg.getMode() : 0)
                        .build();
                break;
            case RUSSIA_PPPOE:
                rsaAdsl1 = mWan1RsaAdsl.toBuilder().setNetcfg(netCfg1).build();
                mWanPortCfg1 = wan1PortCfg.toBuilder().setRsadsl(rsaAdsl1).build();
                break;
            case RUSSIA_PPTP:
                rsaPPTP1 = mWan1RsaPPTP.toBuilder().setNetcfg(netCfg1).build();
                mWanPortCfg1 = wan1PortCfg.toBuilder().setRsapptp(rsaPPTP1).build();
                break;
            case RUSSIA_L2TP:
                rsaL2tp1 = mWan1RsaL2tp.toBuilder().setNetcfg(netCfg1).build();
                mWanPortCfg1 = wan1PortCfg.toBuilder().setRsal2Tp(rsaL2tp1).build();
                break;
            // Unknown modes, including -1 and REPEATER, resend the received entry unchanged.
            default:
                mWanPortCfg1 = wan1PortCfg;
                break;
        }

        // WAN1 goes first and WAN2 is appended only when open, matching the order showResult
        // reads.
        wanList = new ArrayList<>();
        wanList.add(mWanPortCfg1);

        if (isWan2Open) {
            //wan2的dns
            mDns2 = isWan2Auto
                    ? Wan.WanDnsCfg.newBuilder().setAutomic(isWan2Auto).build()
                    : Wan.WanDnsCfg.newBuilder().setAutomic(isWan2Auto).setDns1(mWan2dns1).setDns2(mWan2dns2).build();

            if ((mWan2Mode == RUSSIA_PPPOE)
                    || (mWan2Mode == RUSSIA_PPTP)
                    || (mWan2Mode == RUSSIA_L2TP)) {
                netCfg2 = isWan2Auto
                        ? mWan2Netcfg.toBuilder().setAutomic(isWan2Auto).build()
                        : mWan2Netcfg.toBuilder().setAutomic(isWan2Auto).setDns1(mWan2dns1).setDns2(mWan2dns2).build();
            }

            switch (mWan2Mode) {
                case DHCP:
                    mDhcp2 = Wan.DynamicCfg.newBuilder().setDns(mDns2).build();
                    mWanPortCfg2 = Wan.WanPortCfg.newBuilder()
                            .setDhcp(mDhcp2)
                            .setIdx(wan2PortCfg != null ? wan2PortCfg.getIdx() : 0)
                            .setMode(wan2PortCfg != null ? wan2PortCfg.getMode() : 0)
                            .build();
                    break;
                case STATIC:
                    mStaticInfo2 = Wan.StaticCfg
                            .newBuilder().setDns(mDns2).setGateway(mWan2StaicInfo.getGateway())
                            .setIpaddr(mWan2StaicInfo.getIpaddr())
                            .setMask(mWan2StaicInfo.getMask())
                            .build();
                    mWanPortCfg2 = Wan.WanPortCfg.newBuilder()
                            .setStaticInfo(mStaticInfo2)
                            .setIdx(wan2PortCfg != null ? wan2PortCfg.getIdx() : 0)
                            .setMode(wan2PortCfg != null ? wan2PortCfg.getMode() : 0)
                            .build();
                    break;
                case PPPOE:
                    mAdsl2 = Wan.AdslCfg.newBuilder().setDns(mDns2).setMode(mWan2Adsl.getMode()).setUname(mWan2Adsl.getUname())
                            .setPasswd(mWan2Adsl.getPasswd())
                            .build();
                    mWanPortCfg2 = Wan.WanPortCfg.newBuilder()
                            .setAdsl(mAdsl2)
                            .setIdx(wan2PortCfg != null ? wan2PortCfg.getIdx() : 0)
                            .setMode(wan2PortCfg != null ? wan2PortCfg.getMode() : 0)
                            .build();
                    break;
                case RUSSIA_PPPOE:
                    rsaAdsl2 = mWan2RsaAdsl.toBuilder().setNetcfg(netCfg2).build();
                    mWanPortCfg2 = wan2PortCfg.toBuilder().setRsadsl(rsaAdsl2).build();
                    break;
                case RUSSIA_PPTP:
                    rsaPPTP2 = mWan2RsaPPTP.toBuilder().setNetcfg(netCfg2).build();
                    mWanPortCfg2 = wan2PortCfg.toBuilder().setRsapptp(rsaPPTP2).build();
                    break;
                case RUSSIA_L2TP:
                    rsaL2tp2 = mWan2RsaL2tp.toBuilder().setNetcfg(netCfg2).build();
                    mWanPortCfg2 = wan2PortCfg.toBuilder().setRsal2Tp(rsaL2tp2).build();
                    break;
                default:
                    mWanPortCfg2 = wan2PortCfg;
                    break;
            }
            wanList.add(mWanPortCfg2);
        }


        // doubleWan is sent back only if the received config had it. Each save is stamped with the
        // current time in milliseconds.
        mWanCfg = isWan2Alive
                ? Wan.WanCfg.newBuilder().addAllWan(wanList).setDoubleWan(mWanData.getDoubleWan()).setTimestamp(System.currentTimeMillis()).build()
                : Wan.WanCfg.newBuilder().addAllWan(wanList).setTimestamp(System.currentTimeMillis()).build();

        presenter.setDnsCfg(mWanCfg);

        // The saving popup is closed by showSaveSucc or showSaveFailed.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    @Override
    public void showResult(Wan.WanCfg wanCfg) {
        // Stops early if the activity is finishing, so no views are touched after it closes.
        if (isFinishing()) return;

        hideLoadingDialog();

        isWan2Alive = wanCfg.hasDoubleWan();
        isWan2Open = wanCfg.hasDoubleWan() ? wanCfg.getDoubleWan() == 1 : false;

        // Visibility is applied before any field is filled.
        refreshView();

        mWanData = wanCfg;
        wanList = mWanData.getWanList();
        // WAN2 is taken only when it is open and present. The list must hold at least one entry,
        // since WAN1 is read from index 0.
        if (wanList.size() > 1 && isWan2Open){
            wan2PortCfg = wanList.get(1);
        }

        wan1PortCfg = wanList.get(0);
        mWan1Mode = wan1PortCfg.getMode();
        if((isWan2Open) && (wan2PortCfg != null)) {
            mWan2Mode = wan2PortCfg.getMode();
            // Each mode keeps its DNS in a different sub-message: DHCP, STATIC and PPPOE in a
            // WanDnsCfg, and the Russian modes in an IpnetCfg, whose outer config also carries
            // autoIp. Modes outside these cases leave WAN2's flags and settings as they were.
            switch (mWan2Mode) {
                case DHCP:
                    mWan2Dhcp = wan2PortCfg.getDhcp();
                    mWan2Dns = mWan2Dhcp.getDns();
                    isWan2Auto = mWan2Dns.getAutomic();
                    break;
                case STATIC:
                    mWan2StaicInfo = wan2PortCfg.getStaticInfo();
                    mWan2Dns = mWan2StaicInfo.getDns();
                    isWan2Auto = mWan2Dns.getAutomic();
                    break;
                case PPPOE:
                    mWan2Adsl = wan2PortCfg.getAdsl();
                    mWan2Dns = mWan2Adsl.getDns();
                    isWan2Auto = mWan2Dns.getAutomic();
                    break;
                case RUSSIA_PPPOE:
                    mWan2RsaAdsl = wan2PortCfg.getRsadsl();
                    mWan2Netcfg = mWan2RsaAdsl.getNetcfg();
                    autoIp = mWan2RsaAdsl.getAutoIp();
                    isWan2Auto = mWan2Netcfg.getAutomic();
                    break;
                case RUSSIA_L2TP:
                    mWan2RsaL2tp = wan2PortCfg.getRsal2Tp();
                    mWan2Netcfg = mWan2RsaL2tp.getNetcfg();
                    autoIp = mWan2RsaL2tp.getAutoIp();
                    isWan2Auto = mWan2Netcfg.getAutomic();
                    break;
                case RUSSIA_PPTP:
                    mWan2RsaPPTP = wan2PortCfg.getRsapptp();
                    mWan2Netcfg = mWan2RsaPPTP.getNetcfg();
                    autoIp = mWan2RsaPPTP.getAutoIp();
                    isWan2Auto = mWan2Netcfg.getAutomic();
                    break;
            }
        }
        // Same extraction for WAN1. It runs after WAN2, so for Russian modes WAN1 sets the final
        // autoIp.
        switch (mWan1Mode) {
            case DHCP:
                mWan1Dhcp = wan1PortCfg.getDhcp();
                mWan1Dns = mWan1Dhcp.getDns();
                isWan1Auto = mWan1Dns.getAutomic();
                break;
            case STATIC:
                mWan1StaicInfo = wan1PortCfg.getStaticInfo();
                mWan1Dns = mWan1StaicInfo.getDns();
                isWan1Auto = mWan1Dns.getAutomic();
                break;
            case PPPOE:
                mWan1Adsl = wan1PortCfg.getAdsl();
                mWan1Dns = mWan1Adsl.getDns();
                isWan1Auto = mWan1Dns.getAutomic();
                break;
            case RUSSIA_PPPOE:
                mWan1RsaAdsl = wan1PortCfg.getRsadsl();
                mWan1Netcfg = mWan1RsaAdsl.getNetcfg();
                autoIp = mWan1RsaAdsl.getAutoIp();
                isWan1Auto = mWan1Netcfg.getAutomic();
                break;
            case RUSSIA_L2TP:
                mWan1RsaL2tp = wan1PortCfg.getRsal2Tp();
                mWan1Netcfg = mWan1RsaL2tp.getNetcfg();
                autoIp = mWan1RsaL2tp.getAutoIp();
                isWan1Auto = mWan1Netcfg.getAutomic();
                break;
            case RUSSIA_PPTP:
                mWan1RsaPPTP = wan1PortCfg.getRsapptp();
                mWan1Netcfg = mWan1RsaPPTP.getNetcfg();
                autoIp = mWan1RsaPPTP.getAutoIp();
                isWan1Auto = mWan1Netcfg.getAutomic();
                break;

        }

        // Edit state is applied before any text is set.
        wan1CanEdit(isWan1Auto);
        wan2CanEdit(isWan2Auto);

        if (isWan1Auto || isWan2Auto){
            // Live status is fetched only when some port is automatic; showWanStatus then fills
            // those fields with the DNS in use.
            presenter.getWanStatus();
        }



        // A manual port shows its stored DNS, and a missing source clears the fields rather than
        // keeping old text.
        if (!isWan1Auto) {
            // Russian-mode DNS comes from mWan1Netcfg. Other modes read it from mWan1Dns.
            if(((mWan1Mode == RUSSIA_PPPOE)
                    || (mWan1Mode == RUSSIA_PPTP)
                    || (mWan1Mode == RUSSIA_L2TP))) {
                if (mWan1Netcfg != null) {
                    meshWan1Dns1.setText(mWan1Netcfg.getDns1());
                    meshWan1Dns2.setText(mWan1Netcfg.getDns2());
                } else {
                    meshWan1Dns1.setText("");
                    meshWan1Dns2.setText("");
                }
            } else {
                if (mWan1Dns != null){
                    LogUtil.i("meshdev", "dns1 = " + mWan1Dns.getDns1() + " dns2 = " + mWan1Dns.getDns2());
                    meshWan1Dns1.setText(mWan1Dns.getDns1());
                    meshWan1Dns2.setText(mWan1Dns.getDns2());
                } else {
                    meshWan1Dns1.setText("");
                    meshWan1Dns2.setText("");
                }
            }
        }

        // WAN2 fields are filled only when the second port is open.
        if (!isWan2Auto && isWan2Open) {
            if(((mWan2Mode == RUSSIA_PPPOE)
                    || (mWan2Mode == RUSSIA_PPTP)
                    || (mWan2Mode == RUSSIA_L2TP))) {
                if (mWan2Netcfg != null) {
                    meshWan2Dns1.setText(mWan2Netcfg.getDns1());
                    meshWan2Dns2.setText(mWan2Netcfg.getDns2());
                } else {
                    meshWan2Dns1.setText("");
                    meshWan2Dns2.setText("");
                }
            } else {
                if (mWan2Dns != null){
                    meshWan2Dns1.setText(mWan2Dns.getDns1());
                    meshWan2Dns2.setText(mWan2Dns.getDns2());
                } else {
                    meshWan2Dns1.setText("");
                    meshWan2Dns2.setText("");
                }
            }
        }
        // Runs last because autoIp is final only after both ports have been read.
        isAutoDisable(mWan1Mode, mWan2Mode);
    }

    @Override
    public void showError(int e) {
        // Only hides the loading dialog; the error code is not shown to the user.
        hideLoadingDialog();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(DnsContract.dnsPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class tClass) {

    }

    @Override
    public void showSaveSucc() {
        // Closes the popup that submitData opened, with a success message.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop(false,R.string.save_failed);
    }

    @Override
    public void showWanStatus(List<Protocal1800Parser.WanPortStatus> wanStatuarray) {
        // Index 0 is WAN1, and index 1 is WAN2, read only when WAN2 is open. Only automatic ports
        // are overwritten, so manual entries keep their text. A null or empty value shows as an
        // empty field.
        if (!isFinishing()) {
            if (isWan2Open && wanStatuarray.size() > 1){
                mWan2ProtSta = wanStatuarray.get(1);
            }
            mWan1ProtSta = wanStatuarray.get(0);

            if (isWan1Auto) {
                if (mWan1ProtSta != null) {
                    String dns1 = mWan1ProtSta.getDns1();
                    String dns2 = mWan1ProtSta.getDns2();
                    meshWan1Dns1.setText(TextUtils.isEmpty(dns1) ? "" : dns1);
                    meshWan1Dns2.setText(TextUtils.isEmpty(dns2) ? "" : dns2);
                }
            }

            if (isWan2Auto) {
                if (mWan2ProtSta != null) {
                    String dns1 = mWan2ProtSta.getDns1();
                    String dns2 = mWan2ProtSta.getDns2();
                    meshWan2Dns1.setText(TextUtils.isEmpty(dns1) ? "" : dns1);
                    meshWan2Dns2.setText(TextUtils.isEmpty(dns2) ? "" : dns2);
                }
            }
        }
    }

    @Override
    public void showWanStatusError(int errorCode) {
        // A status failure is only logged, so automatic fields keep whatever text they already
        // had.
        LogUtil.e("meshdev", "DNS界面获得wan口状态数据失败");
    }
}
