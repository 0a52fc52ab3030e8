/*
 * Shows and edits the router's WAN connection settings for one or two WAN entries and sends them
 * back through the presenter. onCreate binds the views, shows a loading dialog and asks the
 * presenter for WAN info. handleWanInfo then fills the fields, checks the radio button matching
 * each entry's current type, remembers that button in wan1CheckId or wan2CheckId, and enables
 * Save. onCheckedChanged switches between the DHCP, static and PPPoE field groups, and shows an
 * entry's status row only while its router-reported type is selected. saveInternetSettings
 * validates the selected mode's inputs and sends one detail per entry, reusing the interface
 * values from the stored parser.
 */
package com.renrorex.router.app.activity.Anew.InternetSettings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * Implements the contract's view callbacks, and is also the click listener for the header buttons
 * and the change listener for both radio groups.
 */
public class InternetSettingsActivity extends BaseActivity<InternetSettingsContract.Presenter> implements View.OnClickListener
        , RadioGroup.OnCheckedChangeListener, InternetSettingsContract.View {
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    /**
     * Disabled in initView and enabled in handleWanInfo. A click on it is the only way
     * saveInternetSettings runs.
     */
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    /**
     * 基本设置--WAN设置》》start
     */
    @Bind(R.id.internet_settings_wan1_layout)
    LinearLayout wan1Layout;
    /**
     * wan1tileLayout and wan2Layout are hidden unless the router reports exactly two WAN entries,
     * so with a single entry WAN1 is shown without its title.
     */
    @Bind(R.id.internet_settings_wan1_title_layout)
    LinearLayout wan1tileLayout;
    /**
     * Its checked id serves two purposes: it is the mode choice that saveInternetSettings reads,
     * and it is the key compared with wan1CheckId to decide whether the status row is visible.
     */
    @Bind(R.id.internet_settings_wan1_radio_group)
    RadioGroup wan1RadioGroup;
    @Bind(R.id.internet_settings_wan1_set_layout)
    RelativeLayout wan1SetLayout;
    @Bind(R.id.internet_settings_wan1_et_adsl_user)
    CleanableEditText wan1EtAdslUser;
    /**
     * Filled from the router's reported PPPoE password on load. That text is sent back unchanged
     * if the user saves without editing it.
     */
    @Bind(R.id.internet_settings_wan1_et_adsl_pwd)
    DisplayPasswordEditText wan1EtAdslPwd;
    @Bind(R.id.internet_settings_wan1_layout_adsl)
    LinearLayout wan1LayoutAdsl;
    @Bind(R.id.internet_settings_wan1_et_static_ip)
    CleanableEditText wan1EtStaticIp;
    @Bind(R.id.internet_settings_wan1_edit_static_mask)
    CleanableEditText wan1EditStaticMask;
    @Bind(R.id.internet_settings_wan1_edit_static_gateway)
    CleanableEditText wan1EditStaticGateway;
    @Bind(R.id.internet_settings_wan1_edit_static_dns1)
    CleanableEditText wan1EditStaticDns1;
    @Bind(R.id.internet_settings_wan1_edit_static_dns2)
    CleanableEditText wan1EditStaticDns2;
    @Bind(R.id.internet_settings_wan1_layout_static_ip)
    LinearLayout wan1LayoutStaticIp;
    @Bind(R.id.internet_settings_wan2_radio_group)
    RadioGroup wan2RadioGroup;
    @Bind(R.id.internet_settings_wan2_set_layout)
    RelativeLayout wan2SetLayout;

    @Bind(R.id.internet_settings_wan2_et_adsl_user)
    CleanableEditText wan2EtAdslUser;
    @Bind(R.id.internet_settings_wan2_et_adsl_pwd)
    DisplayPasswordEditText wan2EtAdslPwd;
    @Bind(R.id.internet_settings_wan2_layout_adsl)
    LinearLayout wan2LayoutAdsl;
    @Bind(R.id.internet_settings_wan2_et_static_ip)
    CleanableEditText wan2EtStaticIp;
    @Bind(R.id.internet_settings_wan2_edit_static_mask)
    CleanableEditText wan2EditStaticMask;
    @Bind(R.id.internet_settings_wan2_edit_static_gateway)
    CleanableEditText wan2EditStaticGateway;
    @Bind(R.id.internet_settings_wan2_edit_static_dns1)
    CleanableEditText wan2EditStaticDns1;
    @Bind(R.id.internet_settings_wan2_edit_static_dns2)
    CleanableEditText wan2EditStaticDns2;
    @Bind(R.id.internet_settings_wan2_layout_static_ip)
    LinearLayout wan2LayoutStaticIp;
    /**
     * 基本设置--WAN设置》》end
     */
    private Dialog mLoadingDialog;
    private Dialog mSaveDialog;
    /**
     * Status labels loaded in onCreate. handleWanInfo indexes this array with each entry's
     * wan_sta, so wan_sta must lie within the array's bounds or the lookup throws.
     */
    private String[] internetStatus;
    /**
     * Radio id matching WAN1's type as last reported by the router. It stays -1 until
     * handleWanInfo sees a DHCP, static or PPPoE type, and is left unchanged for the other types.
     */
    private int wan1CheckId = -1;
    /**
     * Same meaning for WAN2. It is set only when the router reports exactly two entries.
     */
    private int wan2CheckId = -1;
    @Bind(R.id.internet_settings_wan2_tv_network_status)
    TextView wan2TvNetworkStatus;
    @Bind(R.id.internet_settings_wan2_layout_network_status)
    LinearLayout wan2LayoutNetworkStatus;

    @Bind(R.id.internet_settings_wan1_tv_network_status)
    TextView wan1TvNetworkStatus;
    @Bind(R.id.internet_settings_wan1_layout_network_status)
    LinearLayout wan1LayoutNetworkStatus;
    /**
     * Set by handleWanInfo and read by saveInternetSettings, which takes from it the entry count
     * and each entry's interface.
     */
    private Protocal0601Parser protocal0601Parser;
    private Protocal0605Parser protocal0605Parser;
    @Bind(R.id.internet_settings_wan2_layout)
    LinearLayout wan2Layout;
    @Bind(R.id.internet_setting_tip_russia)
    TextView russiaTip;
    @Bind(R.id.line_wan1_network)
    View lineWan1Network;

    /**
     * Needs ButterKnife.bind to have run first, because every field used here comes from it.
     */
    private void initView() {
        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.internetsetting_headertitle_netsetting);
        saveBtn.setOnClickListener(this);
        // Save starts disabled so that saveInternetSettings cannot run before handleWanInfo has
        // stored the parser it dereferences.
        saveBtn.setEnabled(false);
        // One listener serves both groups. onCheckedChanged tells them apart only by the distinct
        // button ids.
        wan1RadioGroup.setOnCheckedChangeListener(this);
        wan2RadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedRadioButtonId) {
        // Runs both on user taps and on RadioGroup.check calls from handleWanInfo. This switch
        // only toggles which input group is visible. Any id outside these cases, such as -1 when a
        // group is cleared, changes nothing here.
        switch (checkedRadioButtonId) {
            case R.id.internet_settings_wan1_btn_dhcp:
                // Any supported WAN1 choice hides a notice left over from an unsupported type,
                // since the user has now picked an editable mode.
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_static:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.VISIBLE);
                break;
            case R.id.internet_settings_wan1_btn_adsl:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.VISIBLE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_dhcp:
                wan2LayoutAdsl.setVisibility(View.GONE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_static:
                wan2LayoutAdsl.setVisibility(View.GONE);
                wan2LayoutStaticIp.setVisibility(View.VISIBLE);
                break;
            case R.id.internet_settings_wan2_btn_adsl:
                wan2LayoutAdsl.setVisibility(View.VISIBLE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            default:

                break;
        }
        // The status row is shown only when the newly checked id equals wan1CheckId. For example,
        // if the router reports static and the user taps DHCP, the ids differ and the row and
        // lineWan1Network are hidden; tapping static again shows them.
        if (checkedRadioButtonId == wan1RadioGroup.getCheckedRadioButtonId()) {
            wan1LayoutNetworkStatus.setVisibility(checkedRadioButtonId == wan1CheckId ? View.VISIBLE : View.GONE);
            lineWan1Network.setVisibility(checkedRadioButtonId == wan1CheckId ? View.VISIBLE : View.GONE);
        }
        // Same rule for WAN2, which has no separate line view.
        if (checkedRadioButtonId == wan2RadioGroup.getCheckedRadioButtonId()) {
            wan2LayoutNetworkStatus.setVisibility(checkedRadioButtonId == wan2CheckId ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                saveInternetSettings();
                break;
        }
    }

    /**
     * Builds at most one detail per WAN entry from the checked modes. Any failed check leaves that
     * detail null. With one entry the request goes out only if detail1 was built; with more
     * entries it goes out only if both detail1 and detail2 were built.
     */
    private void saveInternetSettings() {
        UcMWan.proto_wan_basic_detail detail1 = null;
        UcMWan.proto_wan_basic_detail detail2 = null;
        // The mode comes from the radio state rather than from wan1CheckId, so what gets sent is
        // the user's current choice.
        switch (wan1RadioGroup.getCheckedRadioButtonId()) {
            case R.id.internet_settings_wan1_btn_dhcp:
                // The interface is read from the router's first WAN entry, as in the static and
                // PPPoE branches.
                detail1 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
                break;
            case R.id.internet_settings_wan1_btn_static:
                String ipStr = wan1EtStaticIp.getText().toString();
                String maskStr = wan1EditStaticMask.getText().toString();
                String gatewayStr = wan1EditStaticGateway.getText().toString();
                String dns1Str = wan1EditStaticDns1.getText().toString();
                String dns2Str = wan1EditStaticDns2.getText().toString();
                // The empty-field check covers only IP, mask, gateway and primary DNS. The backup
                // DNS may be empty and is passed to verifyWanIP and setBackupDns as is.
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), new int[]{
                                R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1},
                        new String[]{ipStr, maskStr, gatewayStr, dns1Str})) {
                    // Leaving the switch here keeps detail1 null, which stops the save after the
                    // switch.
                    break;
                }

                if(!Utils.verifyWanIP(getApplicationContext(), ipStr, maskStr, gatewayStr,
                        dns1Str, dns2Str)){
                    break;
                }

                detail1 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.STATIC)
                        .setNetaddrInfo(UcMWan.proto_net_addr_info.newBuilder()
                                .setIpAddr(ipStr)
                                .setNetmask(maskStr)
                                .setGateway(gatewayStr)
                                .setPrimaryDns(dns1Str)
                                .setBackupDns(dns2Str)
                                .build())
                        .build();
                break;
            case R.id.internet_settings_wan1_btn_adsl:
                // Both user name and password must be non-empty and then pass verifyPppoe before
                // the ADSL detail is built.
                String nameStr = wan1EtAdslUser.getText().toString();
                String passwordStr = wan1EtAdslPwd.getText().toString();
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(),
                        new int[]{R.string.pppoename, R.string.pppoepwd},
                        new String[]{nameStr, passwordStr})) {
                    break;
                }

                if(!Utils.verifyPppoe(getApplicationContext(), nameStr, passwordStr)){
                    break;
                }

                detail1 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.ADSL)
                        .setAdslInfo(UcMWan.proto_adsl_info.newBuilder()
                                .setName(nameStr)
                                .setPwd(passwordStr)
                                .build())
                        .build();
                break;
            // Reached when none of the three supported buttons is checked. detail1 stays null, so
            // nothing is saved.
            default:
                CustomToast.ShowCustomToast(R.string.internetsetting_unsupport_tip);
                break;
        }
        // With a single entry only detail1 is sent. The WAN2 widgets are hidden in that case (see
        // handleWanInfo) and are never read.
        if (protocal0601Parser.mWanBasicInfos.length == 1) {
            if (detail1 == null) return;
            UcMWan.proto_wan_basic_detail[] details = new UcMWan.proto_wan_basic_detail[]{detail1};
            // only the type is logged, the detail may hold the PPPoE password
            LogUtil.e("detail1", String.valueOf(detail1.getType()));
            presenter.saveInternetSettings(details);
            return;
        }

        // WAN2 uses the second entry's interface. Its inputs are still validated when detail1 is
        // null, but in that case nothing is sent.
        switch (wan2RadioGroup.getCheckedRadioButtonId()) {
            case R.id.internet_settings_wan2_btn_dhcp:
                detail2 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
                break;
            case R.id.internet_settings_wan2_btn_static:
                String ipStr = wan2EtStaticIp.getText().toString();
                String maskStr = wan2EditStaticMask.getText().toString();
                String gatewayStr = wan2EditStaticGateway.getText().toString();
                String dns1Str = wan2EditStaticDns1.getText().toString();
                String dns2Str = wan2EditStaticDns2.getText().toString();
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), new int[]{
                                R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1},
                        new String[]{ipStr, maskStr, gatewayStr, dns1Str}))
                    break;

                if(!Utils.verifyWanIP(getApplicationContext(), ipStr, maskStr, gatewayStr,
                        dns1Str, dns2Str)){
                    break;
                }

                detail2 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.STATIC)
                        .setNetaddrInfo(UcMWan.proto_net_addr_info.newBuilder()
                                .setIpAddr(ipStr)
                                .setNetmask(maskStr)
                                .setGateway(gatewayStr)
                                .setPrimaryDns(dns1Str)
                                .setBackupDns(dns2Str)
                                .build())
                        .build();
                break;
            case R.id.internet_settings_wan2_btn_adsl:
                String nameStr = wan2EtAdslUser.getText().toString();
                String passwordStr = wan2EtAdslPwd.getText().toString();
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(),
                        new int[]{R.string.pppoename, R.string.pppoepwd},
                        new String[]{nameStr, passwordStr})) {
                    break;
                }

                if(!Utils.verifyPppoe(getApplicationContext(), nameStr, passwordStr)){
                    break;
                }

                detail2 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.ADSL)
                        .setAdslInfo(UcMWan.proto_adsl_info.newBuilder()
                                .setName(nameStr)
                                .setPwd(passwordStr)
                                .build())
                        .build();
                break;
        }
        // Both entries go out in one call, WAN1 first. If either detail is null for any of the
        // reasons above, no request is made.
        if (detail1 != null && detail2 != null) {

            UcMWan.proto_wan_basic_detail[] details = new UcMWan.proto_wan_basic_detail[]{detail1, detail2};
            // Only the types and the array length are logged, never the address or PPPoE values.
            LogUtil.e("detail1", detail1.getType() + " " + details.length);
            LogUtil.e("detail2", String.valueOf(detail2.getType()));
            presenter.saveInternetSettings(details);
        }
    }

    @Override
    public void ErrorHandle(int resCode) {
        // The shared handler gets the first chance at each code. Only a code it does not handle,
        // and that equals 9005 or 9019, opens the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, resCode)) {
            if (9005 == resCode || 9019 == resCode) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
        // This check runs regardless of the handler's result. It closes the loading dialog only if
        // the dialog is up and the activity is not finishing.
        if (4098 == resCode || 4097 == resCode) {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()&&!this.isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setPresenter(InternetSettingsContract.Presenter presenter) {

    }

    /**
     * The order matters. Views are bound before initView sets listeners on them, and the loading
     * dialog is shown before the request so that hideLoadingDialog in handleWanInfo has something
     * to close.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_settings);
        ButterKnife.bind(this);
        initView();
        showLoadingDialog();
        // presenter is assigned in initView2, which has to have run before this line.
        presenter.getWanInfo();
        // handleWanInfo reads this array, so it must be loaded before that callback arrives.
        internetStatus = getResources().getStringArray(R.array.internet_setting_status);
    }

    @Override
    protected void initView2() {
        presenter = new InternetSettingsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, because a dialog still showing when
        // its activity is destroyed leaks its window.
        if ((mLoadingDialog != null && mLoadingDialog.isShowing())) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void handleIpInfo(Protocal0605Parser protocal0605Parser) {
        this.protocal0605Parser = protocal0605Parser;
    }

    /**
     * Fills the form from the router's reported WAN entries. mWanBasicInfos must hold at least one
     * entry, since index 0 is read unconditionally.
     */
    @Override
    public void handleWanInfo(Protocal0601Parser protocal0601Parser) {
        // Hidden first, so the dialog closes even when an early return below skips the rest.
        hideLoadingDialog();
        // Null views mean the bindings have been cleared, so the screen is no longer usable and
        // nothing is updated.
        if (saveBtn == null) return;
        saveBtn.setEnabled(true);
        this.protocal0601Parser = protocal0601Parser;
        Protocal0601Parser.WanBasicInfo wan1Info = protocal0601Parser.mWanBasicInfos[0];
        if (wan1TvNetworkStatus == null) return;
        wan1TvNetworkStatus.setText(internetStatus[wan1Info.wan_sta]);
        // Shown by default. The cases for unsupported types below hide it again.
        wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
        lineWan1Network.setVisibility(View.VISIBLE);
        switch (wan1Info.type) {
            case DYNAMIC:
                russiaTip.setVisibility(View.GONE);
                // wan1CheckId is set before check(), so the onCheckedChanged call that check()
                // triggers already compares against the new value and shows the status row.
                wan1CheckId = R.id.internet_settings_wan1_btn_dhcp;
                // RadioGroup.check does not notify the listener when the id is already checked, so
                // in that case the row and line are made visible here directly. An example is a
                // reload that reports DHCP again while DHCP is still selected.
                if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                    wan1RadioGroup.check(wan1CheckId);
                    break;
                }
                wan1RadioGroup.check(wan1CheckId);
                break;
            case STATIC:
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_static;
                // The static fields take the router's values and the PPPoE fields are emptied, so
                // switching modes later shows no values from another type.
                wan1EtStaticIp.setText(wan1Info.mNetAddrInfo.net_addr_info_ip);
                wan1EditStaticMask.setText(wan1Info.mNetAddrInfo.net_addr_info_mask);
                wan1EditStaticGateway.setText(wan1Info.mNetAddrInfo.net_addr_info_getway);
                wan1EditStaticDns1.setText(wan1Info.mNetAddrInfo.net_addr_info_primary_dns);
                wan1EditStaticDns2.setText(wan1Info.mNetAddrInfo.net_addr_info_backup_dns);
                wan1EtAdslUser.setText("");
                wan1EtAdslPwd.setText("");
                if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                    wan1RadioGroup.check(wan1CheckId);
                    break;
                }
                wan1RadioGroup.check(wan1CheckId);
                break;
            case ADSL:
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_adsl;
                // The mirror case: user name and password come from the router, and the static
                // fields are emptied.
                wan1EtAdslUser.setText(wan1Info.adsl_info_name);
                wan1EtAdslPwd.setText(wan1Info.adsl_info_pwd);
                wan1EtStaticIp.setText("");
                wan1EditStaticMask.setText("");
                wan1EditStaticGateway.setText("");
                wan1EditStaticDns1.setText("");
                wan1EditStaticDns2.setText("");
                if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                    wan1RadioGroup.check(wan1CheckId);
                    break;
                }
                wan1RadioGroup.check(wan1CheckId);
                break;
            // A type the screen cannot edit. The status row is hidden and the notice names the
            // type, but wan1CheckId and the radio group keep their previous state.
            case L2TP:
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_l2tp);
                russiaTip.setVisibility(View.VISIBLE);
                break;
            case PPTP:
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_pptp);
                russiaTip.setVisibility(View.VISIBLE);
                break;
            case DOUBLE_ADSL:
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_pppoe_double);
                russiaTip.setVisibility(View.VISIBLE);
                break;
        }

        // Both are hidden first and shown only for exactly two entries. With any other count, WAN2
        // stays hidden and the method ends here.
        wan2Layout.setVisibility(View.GONE);
        wan1tileLayout.setVisibility(View.GONE);

        if (protocal0601Parser.mWanBasicInfos.length != 2) {
            return;
        }
        wan1tileLayout.setVisibility(View.VISIBLE);
        wan2Layout.setVisibility(View.VISIBLE);

        Protocal0601Parser.WanBasicInfo wan2Info = protocal0601Parser.mWanBasicInfos[1];
        // Same index rule as for WAN1: wan_sta must be a valid position in internetStatus.
        wan2TvNetworkStatus.setText(internetStatus[wan2Info.wan_sta]);

        LogUtil.e("wan2Info", wan2Info.type + "");

        // Types other than these three have no case here, so wan2CheckId keeps its previous value.
        // On the first load that value is -1, and check(-1) below clears the group.
        switch (wan2Info.type) {
            case DYNAMIC:
                wan2CheckId = R.id.internet_settings_wan2_btn_dhcp;
                break;
            case STATIC:
                wan2CheckId = R.id.internet_settings_wan2_btn_static;
                wan2EtStaticIp.setText(wan2Info.mNetAddrInfo.net_addr_info_ip);
                wan2EditStaticMask.setText(wan2Info.mNetAddrInfo.net_addr_info_mask);
                wan2EditStaticGateway.setText(wan2Info.mNetAddrInfo.net_addr_info_getway);
                wan2EditStaticDns1.setText(wan2Info.mNetAddrInfo.net_addr_info_primary_dns);
                wan2EditStaticDns2.setText(wan2Info.mNetAddrInfo.net_addr_info_backup_dns);
                wan2EtAdslUser.setText("");
                wan2EtAdslPwd.setText("");
                break;
            case ADSL:
                wan2CheckId = R.id.internet_settings_wan2_btn_adsl;
                wan2EtAdslUser.setText(wan2Info.adsl_info_name);
                wan2EtAdslPwd.setText(wan2Info.adsl_info_pwd);
                wan2EtStaticIp.setText("");
                wan2EditStaticMask.setText("");
                wan2EditStaticGateway.setText("");
                wan2EditStaticDns1.setText("");
                wan2EditStaticDns2.setText("");
                break;

        }
        // Mirrors the WAN1 handling, because RadioGroup.check does not notify the listener for an
        // id that is already checked.
        if (wan2CheckId == wan2RadioGroup.getCheckedRadioButtonId()) {
            wan2LayoutNetworkStatus.setVisibility(View.VISIBLE);
        }
        wan2RadioGroup.check(wan2CheckId);
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void toNextActivity(Class clazz) {
        finish();
    }


    /**
     * The soft keyboard is hidden before super.onBackPressed, while the focused view and its
     * window token still exist. With no focused view there is nothing to hide.
     */
    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {  //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }
}
