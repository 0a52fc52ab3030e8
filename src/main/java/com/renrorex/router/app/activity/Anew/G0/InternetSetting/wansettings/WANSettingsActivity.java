/*
 * Lets the user edit one WAN port's connection mode and settings, then hands the whole updated WAN
 * configuration back to the screen that opened it. onCreate binds the views, reads the language
 * and calls initView, which loads the WAN config, port config and name from the extras, installs
 * input filters, switches the layout to the stored mode and fills its fields. Choosing a type in
 * the dialog or editing any watched field recomputes whether the save item is enabled. Saving
 * first runs checkDataByMode, which copies every field into the member strings and validates the
 * current mode. Only if that passes does commitWanCfg build the new port entry from those members
 * and return the result through setResult before finishing.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.G0.G0BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.RenroRexDisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class WANSettingsActivity extends G0BaseActivity<WanSettingsContract.IWanSettingsPresenter> implements WanSettingsContract.IView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.text_type_wan)
    TextView textTypeWan;
    @Bind(R.id.all_wan_layout)
    ConstraintLayout allWanLayout;
    @Bind(R.id.ll_wan_type)
    LinearLayout llWanType;
    @Bind(R.id.text_dhcp_tip)
    TextView textDhcpTip;
    @Bind(R.id.edit_account)
    CleanableEditText editAccount;
    @Bind(R.id.edit_password)
    RenroRexDisplayPasswordEditText editPassword;
    @Bind(R.id.ll_pppoe)
    LinearLayout llPppoe;
    @Bind(R.id.text_ip)
    EditText textIp;
    @Bind(R.id.text_mask)
    EditText textMask;
    @Bind(R.id.text_gateway)
    EditText textGateway;
    @Bind(R.id.text_primary_dns)
    EditText textPrimaryDns;
    @Bind(R.id.text_second_dns)
    EditText textSecondDns;
    @Bind(R.id.ll_static)
    LinearLayout llStatic;
    @Bind(R.id.text_mtu)
    CleanableEditText textMtu;
    @Bind(R.id.text_service)
    CleanableEditText textService;
    @Bind(R.id.ll_service)
    LinearLayout llService;
    @Bind(R.id.text_server)
    CleanableEditText textServer;
    @Bind(R.id.ll_server)
    LinearLayout llServer;
    @Bind(R.id.text_pptp)
    CleanableEditText textPptp;
    @Bind(R.id.ll_pptp)
    LinearLayout llPptp;
    @Bind(R.id.text_l2tp)
    CleanableEditText textL2tp;
    @Bind(R.id.ll_l2tp)
    LinearLayout llL2tp;
    @Bind(R.id.ll_mtu)
    LinearLayout llMtu;
    @Bind(R.id.btn_auto_ip)
    ImageView btnAutoIp;
    @Bind(R.id.text_russia_ip)
    CleanableEditText textRussiaIp;
    @Bind(R.id.text_russia_mask)
    CleanableEditText textRussiaMask;
    @Bind(R.id.text_russia_gateway)
    CleanableEditText textRussiaGateway;
    @Bind(R.id.text_russia_primary_dns)
    CleanableEditText textRussiaPrimaryDns;
    @Bind(R.id.text_russia_second_dns)
    CleanableEditText textRussiaSecondDns;
    @Bind(R.id.ll_russia_static)
    LinearLayout llRussiaStatic;
    @Bind(R.id.ll_russia)
    LinearLayout llRussia;

    /**
     * Current mode, one of the constants DHCP through RUSSIA_L2TP below; it selects the branch in
     * validation, commit, layout and button logic, and is written both when a port config is
     * loaded and when a type is chosen.
     */
    private int mWanType;
    /**
     * Member copies of the form values; checkDataByMode refreshes all of them from the fields
     * before commitWanCfg reads them, and the show methods fill them from a loaded config.
     */
    private String mAccount;
    private String mPassword;
    private String mIpAddr;
    private String mMask;
    private String mGateway;
    private String mPriDNS;
    private String mScoDNS;
    private String mService;
    private String mServer;
    private String mPPTPAddr;
    private String mL2TPAddr;
    /**
     * MTU as an int; an empty field becomes 0, which lies outside every accepted range.
     */
    private int mtu;
    private String mRSIpAddr;
    private String mRSMask;
    private String mRSGateway;
    private String mRSPriDNS;
    private String mRSScoDNS;

    private String mWanName;
    /**
     * Full WAN configuration from the extras; commitWanCfg copies it through a builder and
     * replaces or adds this port's entry, so it has to have been passed in.
     */
    private Wan.WanCfg mWanCfg;
    /**
     * The port being edited; null means commitWanCfg starts the entry from an empty builder.
     */
    private Wan.WanPortCfg mPortCfg;

    //wan配置信息
    private final String KEY_WAN = "wan_config";
    /**
     * Extras keys for the port name and the port config; the WAN config itself travels under
     * KEY_WAN in both directions.
     */
    private final String KEY_NAME = "wan_name";
    private final String KEY_PORTCFG = "wan_port";

    //wan索引
    private int mWanIndex;

    /**
     * Created on the first tap of the type row and reused afterwards.
     */
    private DialogPlus mTypeDialog;
    /**
     * Type names in dialog order; the order differs by language, so the chosen name, not its
     * position, decides the mode.
     */
    private String[] mTypeArr;
    String currentTypeName;

    /**
     * Language code read in onCreate and compared against the three codes below to choose input
     * filters, dialog entries, and whether PPPoE service and server names are shown and sent.
     */
    private String mLan;
    private final String LAN_ZH = "zh";
    private final String LAN_TW = "tw";
    private final String LAN_RU = "ru";

    /**
     * Mode numbers stored in the port config's mode field; getModeByName returns the same numbers
     * as literals, so the two must stay in step.
     */
    private final int DHCP = 0, STATIC = 1, PPPOE = 2, RUSSIA_PPPOE = 3, RUSSIA_PPTP = 4, RUSSIA_L2TP = 5;

    /**
     * Index of this port in the config's list; it stays -1 unless commitWanCfg finds a matching
     * idx, and -1 means the port is appended.
     */
    private int position = -1;

    /**
     * Automatic addressing for the Russian modes; starts true and is replaced by the stored autoIp
     * when a Russian config is loaded.
     */
    private boolean isAutoIp = true;

    /**
     * An edit in any of the fifteen listed fields re-runs the save check for the current mode; the
     * edited text itself is not used.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.text_ip,R.id.text_mask,R.id.text_primary_dns,R.id.text_second_dns,R.id.text_gateway,R.id.edit_account,
    R.id.edit_password,R.id.text_mtu,R.id.text_pptp,R.id.text_l2tp,R.id.text_russia_ip,R.id.text_russia_mask,
            R.id.text_russia_gateway,R.id.text_russia_primary_dns,R.id.text_russia_second_dns})
    public void  afterTextChanged(Editable editable){setMenuEnable();}

    @OnClick({R.id.iv_gray_back,R.id.ll_wan_type,R.id.tv_bar_menu,R.id.btn_auto_ip})
    public void  onClick(View v){
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.ll_wan_type:
                showWanTypeChoose();
                break;
            case R.id.tv_bar_menu:
                // Validation fills the member values that commitWanCfg reads, so the commit only
                // runs after a successful check.
                if (checkDataByMode())commitWanCfg();
                break;
            case R.id.btn_auto_ip:
                // The icon is chosen from the old flag before it flips: with automatic on, the
                // icon becomes unchecked, the flag becomes false and the manual block appears.
                btnAutoIp.setImageResource(isAutoIp?R.mipmap.ic_g0_unchecked:R.mipmap.ic_g0_checked);
                isAutoIp = !isAutoIp;
                llRussiaStatic.setVisibility(isAutoIp?View.GONE:View.VISIBLE);
                break;
        }
    }

    /**
     * 检测数据
     */
    private boolean checkDataByMode(){
        // Every field is copied regardless of mode, so members for other modes simply hold
        // whatever text their hidden fields contain.
        mIpAddr = textIp.getText().toString();
        mMask  = textMask.getText().toString();
        mGateway = textGateway.getText().toString();
        mPriDNS  = textPrimaryDns.getText().toString();
        mScoDNS = textSecondDns.getText().toString();
        mAccount = editAccount.getText().toString();
        mPassword = editPassword.getText().toString();
        // An empty MTU becomes 0 and then fails the range checks below; "1500" parses to 1500.
        mtu = TextUtils.isEmpty(textMtu.getText().toString())?0:Integer.valueOf(textMtu.getText().toString());
        mService = textService.getText().toString();
        mServer = textServer.getText().toString();
        mPPTPAddr = textPptp.getText().toString();
        mL2TPAddr = textL2tp.getText().toString();
        mRSIpAddr = textRussiaIp.getText().toString();
        mRSMask = textRussiaMask.getText().toString();
        mRSGateway = textRussiaGateway.getText().toString();
        mRSPriDNS = textRussiaPrimaryDns.getText().toString();
        mRSScoDNS = textRussiaSecondDns.getText().toString();

        switch (mWanType){
            case STATIC:
                // The static result comes entirely from Utils.msVerifyWanIP over the five address
                // strings.
                return Utils.msVerifyWanIP(context,mIpAddr,mMask,mGateway,mPriDNS,mScoDNS);
            // DHCP has nothing to check and falls through to true.
            case DHCP:
                break;
            case PPPOE:
                // PPPoE accepts 576 through 1492 inclusive; 1500 shows the MTU tip and blocks
                // saving.
                if (mtu<576||mtu>1492){
                    CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                    return false;
                }
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                String temp;
                if (mWanType==RUSSIA_PPPOE){
                    if (mtu<576||mtu>1492){
                        CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                        return false;
                    }
                }else{
                    // PPTP and L2TP use a lower ceiling, so 1480 passes under Russian PPPoE but
                    // fails here.
                    if (mtu<576||mtu>1460){
                        CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                        return false;
                    }
                    temp = (mWanType==RUSSIA_PPTP?mPPTPAddr:mL2TPAddr);
                    //是否数字IP
                    if(temp.contains(".")&&Pattern.matches("[0-9]\\d*",temp.replace(".",""))){
                        if (!DetectedDataValidation.VerifyIP(temp)) {
                            CustomToast.ShowCustomToast(R.string.ip_invalid);
                            return false;
                        }
                    }
                }
                // With manual addressing the result depends on Utils.msVerifyWanIP over the
                // Russian address fields; with automatic addressing these modes pass.
                if (!isAutoIp){
                    return Utils.msVerifyWanIP(context,mRSIpAddr,mRSMask,mRSGateway,mRSPriDNS,mRSScoDNS);
                }
                break;
        }
        return true;
    }

    /**
     * 提交WAN口配置
     */
    private void commitWanCfg() {
        // Starts from a builder copy of the incoming config, so every other port and setting is
        // carried over unchanged.
        Wan.WanCfg.Builder newWanCfgBuilder = mWanCfg.toBuilder();
        List<Wan.WanPortCfg> list = mWanCfg.getWanList();
        // Looks for the list entry whose idx equals this port's index; when none matches, position
        // stays -1.
        for(Wan.WanPortCfg temp:list){
            if (temp.getIdx()==mWanIndex){
                position = list.indexOf(temp);
                break;
            }
        }
        // Reusing the loaded port config keeps its sub-configs for other modes. A new port starts
        // empty and takes mWanIndex, which is still 0 when no port config was passed.
        Wan.WanPortCfg.Builder portCfgBuilder = mPortCfg==null?Wan.WanPortCfg.newBuilder():mPortCfg.toBuilder();
        portCfgBuilder.setIdx(mWanIndex);

        switch (mWanType){
            // DHCP stores automatic DNS with both DNS strings empty.
            case DHCP:
                Wan.WanDnsCfg wanDnsCfg= Wan.WanDnsCfg.newBuilder()
                        .setAutomic(true)
                        .setDns1("")
                        .setDns2("")
                        .build();
                Wan.DynamicCfg dynamicCfg = Wan.DynamicCfg.newBuilder().setDns(wanDnsCfg).build();
                portCfgBuilder.setMode(DHCP).setDhcp(dynamicCfg);
                break;
            case STATIC:
                Wan.WanDnsCfg dnsCfg= Wan.WanDnsCfg.newBuilder()
                        .setAutomic(false)
                        .setDns1(mPriDNS)
                        .setDns2(mScoDNS)
                        .build();
                Wan.StaticCfg staticCfg = Wan.StaticCfg.newBuilder()
                        .setIpaddr(mIpAddr)
                        .setMask(mMask)
                        .setGateway(mGateway)
                        .setDns(dnsCfg)
                        .build();
                portCfgBuilder.setMode(STATIC).setStaticInfo(staticCfg);
                break;
            case PPPOE:
                Wan.AdslCfg.Builder pppoeBuilder = Wan.AdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mtu);
                // Server and service names are written only for languages other than zh, tw and
                // ru, the same condition under which showLayoutByType shows their rows.
                if (!mLan.equals(LAN_ZH)&&!mLan.equals(LAN_TW)&&!mLan.equals(LAN_RU)){
                    pppoeBuilder.setServerName(mServer)
                            .setServiceName(mService);
                }
                Wan.AdslCfg adslCfg = pppoeBuilder.build();
                portCfgBuilder.setMode(PPPOE).setAdsl(adslCfg);
                break;
            case RUSSIA_PPPOE:
                // With automatic addressing the address values are sent as empty strings,
                // otherwise the Russian manual values are sent; the same block is built for all
                // three Russian modes.
                Wan.IpnetCfg ipnetCfg = Wan.IpnetCfg.newBuilder()
                        .setAutomic(isAutoIp)
                        .setIpaddr(isAutoIp?"":mRSIpAddr)
                        .setMask(isAutoIp?"":mRSMask)
                        .setGateway(isAutoIp?"":mRSGateway)
                        .setDns1(isAutoIp?"":mRSPriDNS)
                        .setDns2(isAutoIp?"":mRSScoDNS)
                        .build();
                Wan.RussiaAdslCfg rsadslCfg = Wan.RussiaAdslCfg.newBuilder()
                        .setAutoIp(isAutoIp)
                        .setMtu(mtu)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setSrvName(mServer)
                        .setService(mService)
                        .setNetcfg(ipnetCfg)
                        .build();
                portCfgBuilder.setMode(RUSSIA_PPPOE).setRsadsl(rsadslCfg);
                break;
            case RUSSIA_PPTP:
                Wan.IpnetCfg pptpCfg = Wan.IpnetCfg.newBuilder()
                        .setAutomic(isAutoIp)
                        .setIpaddr(isAutoIp?"":mRSIpAddr)
                        .setMask(isAutoIp?"":mRSMask)
                        .setGateway(isAutoIp?"":mRSGateway)
                        .setDns1(isAutoIp?"":mRSPriDNS)
                        .setDns2(isAutoIp?"":mRSScoDNS)
                        .build();
                Wan.RussiaPPTPCfg rsapptp = Wan.RussiaPPTPCfg.newBuilder()
                        .setAutoIp(isAutoIp)
                        .setMtu(mtu)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setPptpSrv(mPPTPAddr)
                        .setNetcfg(pptpCfg)
                        .build();
                portCfgBuilder.setMode(RUSSIA_PPTP).setRsapptp(rsapptp);
                break;
            case RUSSIA_L2TP:
                Wan.IpnetCfg l2tpCfg = Wan.IpnetCfg.newBuilder()
                        .setAutomic(isAutoIp)
                        .setIpaddr(isAutoIp?"":mRSIpAddr)
                        .setMask(isAutoIp?"":mRSMask)
                        .setGateway(isAutoIp?"":mRSGateway)
                        .setDns1(isAutoIp?"":mRSPriDNS)
                        .setDns2(isAutoIp?"":mRSScoDNS)
                        .build();
                Wan.RussiaL2tpCfg rsal2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setAutoIp(isAutoIp)
                        .setMtu(mtu)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setL2TpSrv(mL2TPAddr)
                        .setNetcfg(l2tpCfg)
                        .build();
                portCfgBuilder.setMode(RUSSIA_L2TP).setRsal2Tp(rsal2tp);
                break;
        }

        Wan.WanPortCfg newWanPortCfg =portCfgBuilder.build();
        // Overwrites the existing entry at its list position when one was found, otherwise appends
        // the port at the end of the list.
        if (position>=0){
            newWanCfgBuilder.setWan(position,newWanPortCfg);
        }else{
            newWanCfgBuilder.addWan(newWanPortCfg);
        }

        // DoubleWan becomes 1 whenever the resulting list holds more than one port, otherwise 0;
        // for example, appending a second port gives 1. The timestamp is the current time in epoch
        // milliseconds.
        int count = newWanCfgBuilder.getWanList().size()>1?1:0;
        newWanCfgBuilder.setDoubleWan(count).setTimestamp(System.currentTimeMillis());
        breakPreviousPage(newWanCfgBuilder.build());
    }

    /**
     * Returns the config as a serializable extra under KEY_WAN with RESULT_OK and closes the
     * screen; the caller receives it in its activity result.
     */
    private void breakPreviousPage(Wan.WanCfg wanCfg){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WAN,wanCfg);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Maps a localized type name to its mode number by comparing it against string resources; any
     * name matching none of the five, including the DHCP name, yields 0, which equals DHCP.
     */
    private int getModeByName(String name){
        if (name.equals(getString(R.string.mesh_internet_pppoe_desc))){
            return 2;
        }
        else if (name.equals(getString(R.string.mesh_internet_staticip_desc))){
            return 1;
        }
        else if (name.equals(getString(R.string.ms_choose_net_type_ppoe_russia))){
            return 3;
        }
        else if (name.equals(getString(R.string.ms_choose_net_type_pptp_russia))){
            return 4;
        }
        else if (name.equals(getString(R.string.ms_choose_net_type_l2tp_russia))){
            return 5;
        }
        else{
            return 0;
        }
    }

    private void initView() {
        // Extras may be absent, in which case the config fields and the name stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mWanCfg = (Wan.WanCfg) bundle.getSerializable(KEY_WAN);
            mPortCfg = (Wan.WanPortCfg) bundle.getSerializable(KEY_PORTCFG);
            mWanName = bundle.getString(KEY_NAME);
        }
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(mWanName);
        // setInputLimit reads mLan, so onCreate has to assign the language before calling
        // initView.
        setInputLimit();
        // Without a port config mWanType keeps 0, and no layout switch or field filling happens
        // until a type is chosen.
        if (mPortCfg != null){
            mWanType = mPortCfg.getMode();
            mWanIndex = mPortCfg.getIdx();
            // mWanType is set before the fields are filled, so the button checks fired by each
            // setText use the loaded mode.
            showLayoutByType(mWanType);
            showPortCfgValue(mPortCfg);
        }
        // Russian language gets six entries, including the three Russian modes; every other
        // language gets PPPoE, DHCP and static.
        mTypeArr = mLan.equals(LAN_RU)?new String[]{getString(R.string.mesh_internet_dhcp_desc),getString(R.string.mesh_internet_pppoe_desc), getString(R.string.ms_choose_net_type_ppoe_russia),
                getString(R.string.ms_choose_net_type_pptp_russia), getString(R.string.ms_choose_net_type_l2tp_russia), getString(R.string.mesh_internet_staticip_desc)}:new String[]{getString(R.string.mesh_internet_pppoe_desc),
                getString(R.string.mesh_internet_dhcp_desc), getString(R.string.mesh_internet_staticip_desc)};
    }


    /**
     * Removes single quotes, double quotes and backslashes, so a'b"c becomes abc.
     */
    private String limitSpecialChar(String str){
        if (str.contains("'")){str = str.replace("'","");}
        if (str.contains("\"")){str = str.replace("\"","");}
        if (str.contains("\\")){str = str.replace("\\","");}
        return str;
    }

    /**
     * 设置输入限制
     */
    private void setInputLimit(){
        // Each filter replaces the whole inserted text with its returned value; returning ""
        // rejects the insertion.
        InputFilter asciiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Inserted text is replaced by the result of DetectedDataValidation.onlyASCII.
                return DetectedDataValidation.onlyASCII(charSequence.toString());
            }
        };
        InputFilter specialCharFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Text that isChina reports on is dropped entirely; otherwise quotes and
                // backslashes are stripped.
                if (DetectedDataValidation.isChina(charSequence.toString())) return "";
                else return limitSpecialChar(charSequence.toString());
            }
        };
        InputFilter noSpaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Same rejection rule, then spaces are removed, so pasted "a b" becomes "ab".
                if (DetectedDataValidation.isChina(charSequence.toString())) return "";
                else return charSequence.toString().replace(" ", "");
            }
        };

        // Account and password get Utils.EditChangedListener with 128; the four server fields
        // below get it with 64.
        editAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        editPassword.addTextChangedListener(new Utils.EditChangedListener(128));
        // setFilters replaces any filters the field already had, so each field ends up with only
        // the filter given here. Russian language uses the ASCII filter and all others the quote
        // and backslash filter.
        if (mLan.equals(LAN_RU)){
            editAccount.setFilters(new InputFilter[]{asciiFilter});
            editPassword.setFilters(new InputFilter[]{asciiFilter});
        }else{
            editAccount.setFilters(new InputFilter[]{specialCharFilter});
            editPassword.setFilters(new InputFilter[]{specialCharFilter});
        }

        textServer.addTextChangedListener(new Utils.EditChangedListener(64));
        textServer.setFilters(new InputFilter[]{noSpaceFilter});
        textService.addTextChangedListener(new Utils.EditChangedListener(64));
        textService.setFilters(new InputFilter[]{noSpaceFilter});
        textPptp.addTextChangedListener(new Utils.EditChangedListener(64));
        textPptp.setFilters(new InputFilter[]{noSpaceFilter});
        textL2tp.addTextChangedListener(new Utils.EditChangedListener(64));
        textL2tp.setFilters(new InputFilter[]{noSpaceFilter});
    }

    /**
     * 设置按钮enable/disable
     */
    private void setMenuEnable(){
        // Starts true, so DHCP and any unmatched mode leave the save item enabled.
        boolean mEnable = true;
        switch (mWanType){
            case STATIC:
                // Static requires IP, mask, gateway and primary DNS; the secondary DNS may stay
                // empty.
                mEnable  = !TextUtils.isEmpty(textIp.getText())&&!TextUtils.isEmpty(textMask.getText())&&!TextUtils.isEmpty(textGateway.getText())&&!TextUtils.isEmpty(textPrimaryDns.getText());
                break;
            case DHCP:
                mEnable = true;
                break;
            case PPPOE:
                // PPPoE requires account, password and MTU; service and server names are optional.
                mEnable = !TextUtils.isEmpty(editAccount.getText())&&!TextUtils.isEmpty(editPassword.getText())&&!TextUtils.isEmpty(textMtu.getText());
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                mEnable = !TextUtils.isEmpty(editAccount.getText())&&!TextUtils.isEmpty(editPassword.getText())&&!TextUtils.isEmpty(textMtu.getText());
                // PPTP and L2TP additionally need their server address.
                if (mWanType == RUSSIA_PPTP){
                    mEnable = mEnable&&!TextUtils.isEmpty(textPptp.getText());
                }
                if (mWanType == RUSSIA_L2TP){
                    mEnable = mEnable&&!TextUtils.isEmpty(textL2tp.getText());
                }
                // With manual addressing the four Russian address fields must also be filled, and
                // the secondary DNS stays optional.
                if (!isAutoIp){
                    mEnable = mEnable?(!TextUtils.isEmpty(textRussiaIp.getText())&&!TextUtils.isEmpty(textRussiaMask.getText())&&!TextUtils.isEmpty(textRussiaGateway.getText())&&!TextUtils.isEmpty(textRussiaPrimaryDns.getText())):false;
                }
                break;
        }
        tvBarMenu.setEnabled(mEnable);
    }

    /**
     * 根据wan类型显示对应布局
     */
    private void showLayoutByType(int wanType){
        // One branch per mode shows its sections and hides the rest; the Russian modes reuse the
        // account, password and MTU rows and add the Russian block.
        switch (wanType){
            case DHCP:
                textTypeWan.setText(R.string.mesh_internet_dhcp_desc);
                textDhcpTip.setVisibility(View.VISIBLE);
                llPppoe.setVisibility(View.GONE);
                llStatic.setVisibility(View.GONE);
                llMtu.setVisibility(View.GONE);
                llRussia.setVisibility(View.GONE);
                break;
            case STATIC:
                textTypeWan.setText(R.string.mesh_internet_staticip_desc);
                textDhcpTip.setVisibility(View.GONE);
                llPppoe.setVisibility(View.GONE);
                llStatic.setVisibility(View.VISIBLE);
                llMtu.setVisibility(View.GONE);
                llRussia.setVisibility(View.GONE);
                break;
            case PPPOE:
                textTypeWan.setText(R.string.mesh_internet_pppoe_desc);
                textDhcpTip.setVisibility(View.GONE);
                llPppoe.setVisibility(View.VISIBLE);
                llStatic.setVisibility(View.GONE);
                llMtu.setVisibility(View.VISIBLE);
                llRussia.setVisibility(View.GONE);
                // For plain PPPoE the service and server rows are made visible only for languages
                // other than zh, tw and ru, matching when commitWanCfg sends them.
                if (!mLan.equals(LAN_ZH)&&!mLan.equals(LAN_TW)&&!mLan.equals(LAN_RU)){
                    llService.setVisibility(View.VISIBLE);
                    llServer.setVisibility(View.VISIBLE);
                }
                break;
            // Russian PPPoE shows the server and service rows; PPTP and L2TP swap them for their
            // own server address row.
            case RUSSIA_PPPOE:
                textTypeWan.setText(R.string.ms_choose_net_type_ppoe_russia);
                textDhcpTip.setVisibility(View.GONE);
                llPppoe.setVisibility(View.VISIBLE);
                llStatic.setVisibility(View.GONE);
                llMtu.setVisibility(View.VISIBLE);
                llServer.setVisibility(View.VISIBLE);
                llService.setVisibility(View.VISIBLE);
                llPptp.setVisibility(View.GONE);
                llL2tp.setVisibility(View.GONE);
                llRussia.setVisibility(View.VISIBLE);
                break;
            case RUSSIA_PPTP:
                textTypeWan.setText(R.string.ms_choose_net_type_pptp_russia);
                textDhcpTip.setVisibility(View.GONE);
                llPppoe.setVisibility(View.VISIBLE);
                llStatic.setVisibility(View.GONE);
                llMtu.setVisibility(View.VISIBLE);
                llServer.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                llPptp.setVisibility(View.VISIBLE);
                llL2tp.setVisibility(View.GONE);
                llRussia.setVisibility(View.VISIBLE);
                break;
            case RUSSIA_L2TP:
                textTypeWan.setText(R.string.ms_choose_net_type_l2tp_russia);
                textDhcpTip.setVisibility(View.GONE);
                llPppoe.setVisibility(View.VISIBLE);
                llStatic.setVisibility(View.GONE);
                llMtu.setVisibility(View.VISIBLE);
                llServer.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                llPptp.setVisibility(View.GONE);
                llL2tp.setVisibility(View.VISIBLE);
                llRussia.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 显示具体的配置值
     */
    private void showPortCfgValue(Wan.WanPortCfg portCfg){
        if (portCfg == null) return;
        // Values go into the members first and then into the fields; each setText fires
        // afterTextChanged, so the save item's state follows the loaded data.
        switch (mWanType){
            case DHCP:
                break;
            case STATIC:
                Wan.StaticCfg staticCfg = portCfg.getStaticInfo();
                if (staticCfg != null){
                    mIpAddr = staticCfg.getIpaddr();
                    mMask = staticCfg.getMask();
                    mGateway = staticCfg.getGateway();
                    mPriDNS = staticCfg.getDns().getDns1();
                    mScoDNS = staticCfg.getDns().getDns2();
                }
                textIp.setText(TextUtils.isEmpty(mIpAddr)?"":mIpAddr);
                textMask.setText(TextUtils.isEmpty(mMask)?"":mMask);
                textGateway.setText(TextUtils.isEmpty(mGateway)?"":mGateway);
                textPrimaryDns.setText(TextUtils.isEmpty(mPriDNS)?"":mPriDNS);
                textSecondDns.setText(TextUtils.isEmpty(mScoDNS)?"":mScoDNS);
                break;
            case PPPOE:
                Wan.AdslCfg adslCfg = portCfg.getAdsl();
                if (adslCfg != null){
                    mAccount = adslCfg.getUname();
                    mPassword = adslCfg.getPasswd();
                    mtu = adslCfg.getMtu();
                    mServer = adslCfg.getServerName();
                    mService = adslCfg.getServiceName();
                }
                editAccount.setText(TextUtils.isEmpty(mAccount)?"":mAccount);
                editPassword.setText(TextUtils.isEmpty(mPassword)?"":mPassword);
                // MTU is always written as a number, so a stored 0 shows as "0".
                textMtu.setText(String.valueOf(mtu));
                textServer.setText(TextUtils.isEmpty(mServer)?"":mServer);
                textService.setText(TextUtils.isEmpty(mService)?"":mService);
                break;
            case RUSSIA_PPPOE:
                Wan.RussiaAdslCfg rsAdsl = portCfg.getRsadsl();
                if (rsAdsl != null){
                    mAccount = rsAdsl.getUname();
                    mPassword = rsAdsl.getPasswd();
                    mServer = rsAdsl.getSrvName();
                    mService = rsAdsl.getService();
                    mtu = rsAdsl.getMtu();
                    // Loading a Russian config also restores the auto-IP flag, its icon (checked
                    // when automatic) and the visibility of the manual block.
                    isAutoIp = rsAdsl.getAutoIp();
                    btnAutoIp.setImageResource(isAutoIp?R.mipmap.ic_g0_checked:R.mipmap.ic_g0_unchecked);
                    llRussiaStatic.setVisibility(isAutoIp?View.GONE:View.VISIBLE);

                    editAccount.setText(TextUtils.isEmpty(mAccount)?"":mAccount);
                    editPassword.setText(TextUtils.isEmpty(mPassword)?"":mPassword);
                    textMtu.setText(String.valueOf(mtu));
                    textServer.setText(TextUtils.isEmpty(mServer)?"":mServer);
                    textService.setText(TextUtils.isEmpty(mService)?"":mService);
                    showRussiaNetCfg(rsAdsl.getNetcfg());
                }
                break;
            case RUSSIA_PPTP:
                Wan.RussiaPPTPCfg rsaPptp = portCfg.getRsapptp();
                if (rsaPptp!=null){
                    mAccount = rsaPptp.getUname();
                    mPassword = rsaPptp.getPasswd();
                    mPPTPAddr = rsaPptp.getPptpSrv();
                    mtu = rsaPptp.getMtu();
                    isAutoIp = rsaPptp.getAutoIp();
                    btnAutoIp.setImageResource(isAutoIp?R.mipmap.ic_g0_checked:R.mipmap.ic_g0_unchecked);
                    llRussiaStatic.setVisibility(isAutoIp?View.GONE:View.VISIBLE);

                    editAccount.setText(TextUtils.isEmpty(mAccount)?"":mAccount);
                    editPassword.setText(TextUtils.isEmpty(mPassword)?"":mPassword);
                    textMtu.setText(String.valueOf(mtu));
                    textPptp.setText(TextUtils.isEmpty(mPPTPAddr)?"":mPPTPAddr);
                    showRussiaNetCfg(rsaPptp.getNetcfg());
                }
                break;
            case RUSSIA_L2TP:
                Wan.RussiaL2tpCfg rsal2Tp = portCfg.getRsal2Tp();
                if (rsal2Tp!=null){
                    mAccount = rsal2Tp.getUname();
                    mPassword = rsal2Tp.getPasswd();
                    mL2TPAddr = rsal2Tp.getL2TpSrv();
                    mtu = rsal2Tp.getMtu();
                    isAutoIp = rsal2Tp.getAutoIp();
                    btnAutoIp.setImageResource(isAutoIp?R.mipmap.ic_g0_checked:R.mipmap.ic_g0_unchecked);
                    llRussiaStatic.setVisibility(isAutoIp?View.GONE:View.VISIBLE);

                    editAccount.setText(TextUtils.isEmpty(mAccount)?"":mAccount);
                    editPassword.setText(TextUtils.isEmpty(mPassword)?"":mPassword);
                    textMtu.setText(String.valueOf(mtu));
                    textL2tp.setText(TextUtils.isEmpty(mL2TPAddr)?"":mL2TPAddr);
                    showRussiaNetCfg(rsal2Tp.getNetcfg());
                }
                break;
        }
    }

    /**
     * Fills the five Russian manual address fields from a config; with null, it shows whatever the
     * members already hold.
     */
    private void showRussiaNetCfg(Wan.IpnetCfg netCfg){
        if (netCfg!=null){
            mRSIpAddr = netCfg.getIpaddr();
            mRSMask = netCfg.getMask();
            mRSGateway = netCfg.getGateway();
            mRSPriDNS = netCfg.getDns1();
            mRSScoDNS = netCfg.getDns2();
        }
        textRussiaIp.setText(TextUtils.isEmpty(mRSIpAddr)?"":mRSIpAddr);
        textRussiaMask.setText(TextUtils.isEmpty(mRSMask)?"":mRSMask);
        textRussiaGateway.setText(TextUtils.isEmpty(mRSGateway)?"":mRSGateway);
        textRussiaPrimaryDns.setText(TextUtils.isEmpty(mRSPriDNS)?"":mRSPriDNS);
        textRussiaSecondDns.setText(TextUtils.isEmpty(mRSScoDNS)?"":mRSScoDNS);
    }

    /**
     * 类型选择
     */
    private void showWanTypeChoose(){
        // The dialog is built once, and its starting row comes from the type label at that moment;
        // indexOf gives -1 when the label is not one of the names.
        if (mTypeDialog== null){
            List mDatas = Arrays.asList(mTypeArr);
            currentTypeName = textTypeWan.getText().toString();
            int index = (!TextUtils.isEmpty(currentTypeName)) ?mDatas.indexOf(currentTypeName):0;
            mTypeDialog = createDialogPlus(getString(R.string.renrorex_choosing_net_title), index, mDatas, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int postion) {
                    // A choice updates the label, derives the mode from the chosen name, switches
                    // the layout and re-runs the button check, since the required fields differ by
                    // mode.
                    currentTypeName = mTypeArr[postion];
                    mTypeDialog.dismiss();
                    textTypeWan.setText(currentTypeName);
                    mWanType = getModeByName(currentTypeName);
                    showLayoutByType(mWanType);
                    setMenuEnable();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        // Later taps reuse the cached dialog and show it only if it is not already on screen.
        if (!mTypeDialog.isShowing()) mTypeDialog.show();
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter with this activity as its view.
        mPresenter = new WanSettingsControl(this);
    }

    @Override
    public void setPresenter(WanSettingsContract.IWanSettingsPresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind looks up the views, and the language
        // before initView, which reads mLan.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_wan_settings);
        ButterKnife.bind(this);
        mLan = Utils.getLanguageForPlugin();
        initView();
    }

    @Override
    public void toNextActivity(Class className) {

    }

    @Override
    public void ErrorHandle(int code) {

    }
}
