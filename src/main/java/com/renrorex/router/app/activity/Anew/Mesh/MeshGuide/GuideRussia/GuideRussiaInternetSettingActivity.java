/*
 * Lets the user set up a PPPoE, PPTP or L2TP WAN connection and send it to the router. The mode
 * comes from the intent extra "TYPE" and decides the title, the preset MTU and which input
 * sections show. Input watchers cut and filter the account, password and name fields while typing.
 * isBtnEnable enables Next only when the fields for the current mode are filled. Next runs
 * ConstructData, which checks MTU, server address and manual IP values and builds a Wan.WanCfg for
 * presenter.submitWanCfg. The presenter's callbacks close the progress popup, show the error or
 * next screen, and re-arm mDoubleCheck so Next works again.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.regex.Pattern;

/**
 * 俄罗斯联网设置界面
 */
public class GuideRussiaInternetSettingActivity extends BaseActivity<GuideRussiaContract.guideRussiaPresenter> implements GuideRussiaContract.guideRussiaView, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.tv_russia_setting_title)
    TextView tvRussiaSettingTitle;
    @Bind(R.id.tv_russia_service_addr)
    TextView tvRussiaServiceAddr;
    @Bind(R.id.et_russia_service_addr)
    CleanableEditText etRussiaServiceAddr;
    @Bind(R.id.russia_service_layout)
    RelativeLayout russiaServiceLayout;
    @Bind(R.id.et_russia_account)
    CleanableEditText etRussiaAccount;
    @Bind(R.id.et_russia_pass)
    DisplayPasswordEditText etRussiaPass;
    @Bind(R.id.et_russia_mtu)
    CleanableEditText etRussiaMtu;

    @Bind(R.id.russia_pppoe_server_layout)
    LinearLayout russiaPppoeServerLayout;
    @Bind(R.id.et_russia_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_russia_pppoe_server_name)
    CleanableEditText etServerName;

    @Bind(R.id.tlb_russia_auto_ip)
    ToggleButton tlbRussiaAutoIp;
    @Bind(R.id.et_russia_ip)
    CleanableEditText etRussiaIp;
    @Bind(R.id.et_russia_mask)
    CleanableEditText etRussiaMask;
    @Bind(R.id.et_russia_gateway)
    CleanableEditText etRussiaGateway;
    @Bind(R.id.et_russia_preferred)
    CleanableEditText etRussiaPreferred;
    @Bind(R.id.et_russia_alternate)
    CleanableEditText etRussiaAlternate;
    @Bind(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;

    @Bind(R.id.setting_guide_next_btn)
    Button settingGuideNextBtn;
    @Bind(R.id.russia_error_layout)
    RelativeLayout errorLayout;
    @Bind(R.id.russia_name)
    TextView tvName;
    @Bind(R.id.russia_pass)
    TextView tvPass;
    private Intent mIntent;
    /**
     * Holds the connection mode for the whole screen. It starts as PPPOE (3) and is replaced in
     * initView by the intent extra. isBtnEnable and ConstructData both branch on it.
     */
    private int type = 3;
    /**
     * These are rebuilt on every submit in ConstructData. Only mWanCfg, the outer message, is
     * passed to the presenter.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    private String mTitle = "";

    /**
     * Manual IP values are copied here from the inputs only when isAuto is false. After a manual
     * attempt they keep their old text, but they are ignored once auto mode builds the IpnetCfg.
     */
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";

    private String mServerAddr = "";
    private String mAccount = "";
    private String mPassword = "";
    private String mtu = "";
    private String mServiceName = "";
    private String mServerName = "";

    /**
     * Used as the value of every address field sent in automatic IP mode.
     */
    private String mDefaultStr = "";
    /**
     * These values are sent as the WanPortCfg mode, so they must match what the router expects for
     * each connection type.
     */
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    /**
     * Passed as the "MODE" extra when opening the troubleshooting screen.
     */
    private final int DOUBLE_ACCESS = 17;
    /**
     * Mirrors the auto-IP toggle, where true means automatic. It starts true, so the manual IP
     * fields are not required until the toggle is switched off.
     */
    private boolean isAuto = true;
    /**
     * Starts true so the first Next press is accepted.
     */
    private boolean mDoubleCheck = true;
    /**
     * Used with Pattern.matches, which needs the whole string to match. So "123" matches, while
     * "1a" and "" do not.
     */
    private String matcher = "[0-9]\\d*";

    @Override
    protected void initView2() {
        // Creates the presenter that ConstructData calls submitWanCfg on, with this activity as
        // its view for the callbacks.
        presenter = new GuideRussiaPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_guide_russia_internet_setting);
        // Must come after setContentView, so the views exist, and before initView, which uses the
        // bound fields straight away.
        ButterKnife.bind(this);

        mIntent = getIntent();
        initView();

    }

    private void initView() {
        // An intent without "TYPE" falls back to PPPOE.
        type = mIntent.getIntExtra("TYPE", PPPOE);
        tvBarMenu.setVisibility(View.INVISIBLE);

        switch (type){
            case PPPOE:
                mTitle = getString(R.string.ms_choose_net_type_ppoe_russia);
                // Each mode presets its MTU inside the range ConstructData accepts: PPPoE 1480
                // within 576–1492, PPTP 1452 and L2TP 1460 within 576–1460. The same value is set
                // as the hint.
                etRussiaMtu.setText("1480");
                etRussiaMtu.setHint("1480");
                russiaServiceLayout.setVisibility(View.GONE);
                russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                break;
            case PPTP:
                mTitle = getString(R.string.ms_choose_net_type_pptp_russia);
                etRussiaMtu.setText("1452");
                etRussiaMtu.setHint("1452");
                // PPTP and L2TP show the server-address row and hide the PPPoE service/server name
                // section; PPPoE does the reverse.
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_pptp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                break;
            case L2TP:
                mTitle = getString(R.string.ms_choose_net_type_l2tp_russia);
                etRussiaMtu.setText("1460");
                etRussiaMtu.setHint("1460");
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_l2tp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                break;
        }

        tvTitleName.setText(mTitle);
        // Registered after setup, so later toggle changes show or hide the manual IP section and
        // re-check the Next button.
        tlbRussiaAutoIp.setOnCheckedChangeListener(this);


        //密码过滤
        etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // editTextFilter's result is used as a cut point: everything from that index to
                // the end is deleted. The limit passed in is 128.
                int length = Utils.editTextFilter(128, s.toString());
                s.delete(length, s.length());

                String value = etRussiaPass.getText().toString();
                // Removes backslashes and both kinds of quote, then empties the whole value if
                // Utils.isChinese reports true. For example, ab'c becomes abc. setText triggers
                // this watcher again, but the second pass finds no change and stops.
                String pass = filterChinese(filterChar(value));
                if (!value.equals(pass)) {
                    etRussiaPass.setText(pass);
                    // setText moves the cursor, so it is put back at the end of the filtered text.
                    etRussiaPass.setSelection(pass.length());
                }

            }
        });

        //账户过滤
        etRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = Utils.editTextFilter(128, s.toString());
                s.delete(length, s.length());

                String value = etRussiaAccount.getText().toString();
                // Same filtering as the password field: length cut to 128, quotes and backslashes
                // removed, the whole value emptied if it counts as Chinese.
                String account1 = filterChinese(filterChar(value));
                if (!value.equals(account1)) {
                    etRussiaAccount.setText(account1);
                }
            }
        });
        //验证ServerName过滤空格
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The server name uses a limit of 64. Only the Chinese check and space removal run
                // here, not the quote filter.
                int length = Utils.editTextFilter(64, s.toString());
                s.delete(length, s.length());

                String server = etServerName.getText().toString();
                // Every space is removed, not just those at the ends; for example, "my srv"
                // becomes "mysrv".
                String serverName = filterChinese(server).replaceAll(" ", "");

                if (!server.equals(serverName)) {
                    etServerName.setText(serverName);
                }
            }
        });

        //验证ServiceName过滤空格
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The service name is filtered the same way as the server name: cut with a limit
                // of 64, Chinese check, all spaces removed.
                int length = Utils.editTextFilter(64, s.toString());
                s.delete(length, s.length());

                String service = etServiceName.getText().toString();
                String serviceName = filterChinese(service).replaceAll(" ", "");

                if (!service.equals(serviceName)) {
                    etServiceName.setText(serviceName);
                }
            }
        });

    }

    @OnClick({R.id.iv_gray_back, R.id.setting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // mDoubleCheck lets one submit run at a time; it is cleared before ConstructData,
                // which sets it true again on a validation failure, as does a presenter callback.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    ConstructData(type);
                }

                break;
            default:

        }
    }


    /**
     * 注入cfg
     *
     * @param type 连接类型
     */
    private void ConstructData(int type) {

        // All fields are read whatever the mode. Each mode's builder below uses only the ones it
        // needs.
        mServerAddr = etRussiaServiceAddr.getText().toString();
        mAccount = etRussiaAccount.getText().toString();
        mPassword = etRussiaPass.getText().toString();
        mtu = etRussiaMtu.getText().toString();
        mServerName = etServerName.getText().toString();
        mServiceName = etServiceName.getText().toString();

        // An empty MTU becomes 0, which is below 576 and fails both range checks. So an empty MTU
        // is rejected, not sent as 0.
        int mtuTemp = TextUtils.isEmpty(mtu) ? 0: Integer.valueOf(mtu);
        if (this.type == PPPOE) {
            // PPPoE accepts 576 to 1492 inclusive. For example, 1500 shows the tip and returns,
            // while 1492 passes.
            if (mtuTemp > 1492 || mtuTemp < 576) {
                mDoubleCheck = true;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return;
            }
        } else if (type == PPTP || type == L2TP) {
            if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                String verifyServerAddr = mServerAddr.replace(".", "");
                if (Pattern.matches(matcher, verifyServerAddr)) {
                    if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                        mDoubleCheck = true;
                        CustomToast.ShowCustomToast(R.string.ip_invalid);
                        return;
                    }
                }
            }
            // PPTP and L2TP accept 576 to 1460 inclusive.
            if (mtuTemp > 1460 || mtuTemp < 576) {
                mDoubleCheck = true;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return;
            }
        }

        if (!isAuto) {
            ip = etRussiaIp.getText().toString();
            mask = etRussiaMask.getText().toString();
            gateway = etRussiaGateway.getText().toString();
            dns1 = etRussiaPreferred.getText().toString();
            dns2 = etRussiaAlternate.getText().toString();

            // Only IP, mask, gateway and preferred DNS must be non-empty. The alternate DNS may be
            // empty, but it is still passed to msVerifyWanIP along with the rest.
            int[] ids = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
            String[] values = {ip, mask, gateway, dns1};
            if (!DetectedDataValidation.VerifyEmptyField(context, ids, values)) {
                mDoubleCheck = true;
                return;
            }

            // Each failed check sets mDoubleCheck back to true before returning, so the user can
            // press Next again after correcting the input.
            if (!Utils.msVerifyWanIP(context, ip, mask, gateway, dns1, dns2)) {
                mDoubleCheck = true;
                return;
            }
        }

        // In auto mode every address field carries mDefaultStr and the flag is true. In manual
        // mode the values just checked are sent.
        mIpnetCfg = isAuto ?
                Wan.IpnetCfg.newBuilder()
                .setAutomic(isAuto)
                .setIpaddr(mDefaultStr)
                .setMask(mDefaultStr)
                .setGateway(mDefaultStr)
                .setDns1(mDefaultStr)
                .setDns2(mDefaultStr)
                .build() :
                Wan.IpnetCfg.newBuilder()
                        .setAutomic(isAuto)
                        .setIpaddr(ip)
                        .setMask(mask)
                        .setGateway(gateway)
                        .setDns1(dns1)
                        .setDns2(dns2)
                        .build();

        // Each mode fills its own sub-message and sets it on a WanPortCfg at index 0 with mode
        // equal to type. PPPoE carries the service and server names; PPTP and L2TP carry the
        // server address instead.
        switch (type) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu)? 0 : Integer.valueOf(mtu))
                        .setSrvName(mServerName)
                        .setService(mServiceName)
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(type)
                        .setIdx(0)
                        .setRsadsl(mRussiaAdsl)
                        .build();
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder()
                        .setPptpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu)? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(type)
                        .setIdx(0)
                        .setRsapptp(mRussiaPPTP)
                        .build();
                break;

            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setL2TpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu)? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(type)
                        .setIdx(0)
                        .setRsal2Tp(mRussiaL2tp)
                        .build();

                break;

            default:
        }
        // The timestamp is the phone's current time in milliseconds. The message holds this single
        // WAN port entry.
        mWanCfg = Wan.WanCfg.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addWan(mWanPortCfg)
                .build();

        // The popup opens before submitting, and mDoubleCheck stays false from here on. Only a
        // presenter callback closes the popup and re-arms Next.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
        presenter.submitWanCfg(mWanCfg);
    }


    @Override
    public void setPresenter(GuideRussiaContract.guideRussiaPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void hidePopwindow() {
        // Skipped once the activity is finishing, so no UI is touched on a screen that is going
        // away. Otherwise Next is re-armed and the popup closed.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }



    @Override
    public void isErrorVisible(int visibility) {
        // The presenter picks the visibility of the error layout. Next is re-armed and the
        // progress popup is closed either way.
        if (!isFinishing()) {
            mDoubleCheck = true;
            errorLayout.setVisibility(visibility);
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void showTroubleType(int errorCode, int connCode) {
        if (!isFinishing()) {
            // The inline error is hidden before moving to troubleshooting, which receives the
            // error and connection codes. This activity stays in the back stack.
            errorLayout.setVisibility(View.GONE);
            mDoubleCheck = true;
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", DOUBLE_ACCESS);
            intent.putExtra("ERROR_CODE", errorCode);
            intent.putExtra("CONN_CODE", connCode);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showNextStep(String meshId) {
        if (!isFinishing()) {
            // The popup closes with a connected message, and the mesh id goes on to the Wi-Fi
            // setup screen. This activity is not finished, so Back returns here.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            mDoubleCheck = true;
            Intent intent = new Intent(context, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", meshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    @Override
    public void toNextActivity(Class c) {

    }

    /**
     * 开关按钮监听返回
     * @param buttonView
     * @param isChecked   true 自动   false 手动
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic, so the manual IP section is hidden. The button is re-checked
        // because the manual fields become required or not with this change.
        manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isAuto = isChecked;
        isBtnEnable();
    }

    /**
     * 输入框输入监听
     * @param editable
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = {R.id.et_russia_service_addr,R.id.et_russia_account,R.id.et_russia_pass,R.id.et_russia_mtu,R.id.et_russia_ip,R.id.et_russia_mask,R.id.et_russia_gateway,R.id.et_russia_preferred})
    public void afterTextChanged(Editable editable) {
        // Runs for the eight fields listed in the annotation, which are the ones isBtnEnable reads
        // besides the toggle state.
        isBtnEnable();
    }

    private void isBtnEnable(){
        // True unless manual mode is on and any of IP, mask, gateway or preferred DNS is empty.
        boolean enabledPPPOE = true;
        if (!isAuto){
            if (TextUtils.isEmpty(etRussiaIp.getText().toString())||TextUtils.isEmpty(etRussiaMask.getText().toString())
                    ||TextUtils.isEmpty(etRussiaGateway.getText().toString())||TextUtils.isEmpty(etRussiaPreferred.getText().toString())){
                enabledPPPOE = false;
            }
        }

        boolean enabledPPTP = true;
        if (type == PPPOE){
            // PPPoE also needs an account and a password. PPTP and L2TP also need the server
            // address; for example, in auto mode with account and password filled but no server
            // address, Next stays disabled.
            enabledPPTP = enabledPPPOE && !TextUtils.isEmpty(etRussiaAccount.getText().toString()) && !TextUtils.isEmpty(etRussiaPass.getText().toString());
        }else {
            enabledPPTP = enabledPPPOE && !TextUtils.isEmpty(etRussiaAccount.getText().toString()) && !TextUtils.isEmpty(etRussiaPass.getText().toString())
                    && !TextUtils.isEmpty(etRussiaServiceAddr.getText().toString());
        }

        settingGuideNextBtn.setEnabled(enabledPPTP);
    }


    private String filterChar(String value) {
        if (value.contains("\\")) {
            // The pattern "\\\\" matches one literal backslash, so every backslash is removed,
            // then every single and double quote. For example, a\"b becomes ab.
            value = value.replaceAll("\\\\", "");
        }
        if (value.contains("'")) {
            value = value.replaceAll("'", "");
        }
        if (value.contains("\"")) {
            value = value.replaceAll("\"", "");
        }
        return value;
    }

    /**
     * 中文字符过滤
     *
     * @param string 字符串
     * @return 返回过滤后的字符串
     */
    private String filterChinese(String string) {
        // If Utils.isChinese reports true, the whole string is dropped, not just the matching
        // characters.
        return Utils.isChinese(string) ? "" : string;
    }


}
