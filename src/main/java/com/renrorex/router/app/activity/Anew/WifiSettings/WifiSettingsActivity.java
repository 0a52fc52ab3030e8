/*
 * Screen for editing Wi-Fi settings for the 2.4G band and, when a second entry is reported, the 5G
 * band: name, password, encryption mode, on/off and hidden-name flags. onStart shows a loading
 * dialog and asks the presenter for the current settings; handleWifiInfo stores the reply in
 * mWifiInfo, strips the fixed name prefix and fills the views. Tapping an encryption row opens a
 * list dialog that sets encryptId or encrypt5gId. Save validates the fields, compares them with
 * mWifiInfo, builds one protobuf request with a detail per band and passes it to the presenter,
 * sometimes after a confirmation dialog; refeshWifiInfo merges a returned configuration into
 * mWifiInfo and redraws.
 */
package com.renrorex.router.app.activity.Anew.WifiSettings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.NotificationUtils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;

/**
 * Wi-Fi设置界面UI展示的内容整理
 * 1. 支持2.4G、5G；
 * 2. 支持显示/隐藏Wi-Fi名称；
 * 3. 对无加密模式固定隐藏密码层；
 */
public class WifiSettingsActivity extends BaseActivity<WifiSettingsContract.Presenter>
        implements WifiSettingsContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.wifi_settings_layout_24g_switch)
    RelativeLayout switch24gLayout;
    @Bind(R.id.wifi_settings_btn_24g_switch)
    ToggleButton switch24gBtn;

    @Bind(R.id.wifi_settings_layout_24g)
    LinearLayout settings24gLayout;
    @Bind(R.id.wifi_settings_et_24g_name)
    CleanableEditText ssid24gEt;
    @Bind(R.id.wifi_settings_layout_24g_encrypt)
    RelativeLayout encrypt24gLayout;
    @Bind(R.id.wifi_settings_tv_24g_encrypt)
    TextView encrypt24gTv;
    @Bind(R.id.wifi_settings_layout_24g_password)
    RelativeLayout pwd24gLayout;
    @Bind(R.id.wifi_settings_et_24g_password)
    DisplayPasswordEditText pwd24gEt;
    @Bind(R.id.wifi_settings_layout_24g_hide)
    RelativeLayout hide24gLayout;
    @Bind(R.id.wifi_settings_btn_hide_24g_switch)
    ToggleButton hide24gBtn;

    @Bind(R.id.wifi_settings_layout_5g_switch)
    RelativeLayout switch5gLayout;
    @Bind(R.id.wifi_settings_btn_5g_switch)
    ToggleButton switch5gBtn;
    @Bind(R.id.wifi_settings_layout_5g)
    LinearLayout settings5gLayout;
    @Bind(R.id.wifi_settings_et_5g_name)
    CleanableEditText ssid5gEt;
    @Bind(R.id.wifi_settings_layout_5g_encrypt)
    RelativeLayout encrypt5gLayout;
    @Bind(R.id.wifi_settings_tv_5g_encrypt)
    TextView encrypt5gTv;
    @Bind(R.id.wifi_settings_layout_5g_password)
    RelativeLayout pwd5gLayout;
    @Bind(R.id.wifi_settings_et_5g_password)
    DisplayPasswordEditText pwd5gEt;
    @Bind(R.id.wifi_settings_layout_5g_hide)
    RelativeLayout hide5gLayout;
    @Bind(R.id.wifi_settings_btn_hide_5g_switch)
    ToggleButton hide5gBtn;
    @Bind(R.id.tv_24g_prefix)
    TextView tv24gPrefix;
    @Bind(R.id.tv_5g_prefix)
    TextView tv5gPrefix;

    /**
     * Kept so the item-click listener can dismiss it; set to null once a choice is made.
     */
    private DialogPlus mEncryptModeDialog;
    private String[] encryptType;//加密选择弹窗显示内容
    /**
     * encryptId and encrypt5gId index both encryptOp and encryptType, and -1 means no mode has
     * been loaded or chosen. The old* copies keep the loaded values so save can tell whether the
     * user changed the mode.
     */
    private int encryptId = -1;
    private int oldEncryptId = -1;
    private int encrypt5gId = -1;
    private int oldEncrypt5gId = -1;
    /**
     * Display names loaded from R.array.encrypt_mode in onCreate; getEncryptOp reads positions 0
     * to 3, so the array needs at least four entries.
     */
    private String[] encryptArrays;
    /**
     * Fixed SSID prefixes shown in the prefix labels and cut from the editable names. They start
     * empty, so a one-band reply adds nothing to the 5G name.
     */
    private String m5GPrefix = "";
    private String m24GPrefix = "";


    /**
     * Compared against each encryption option after lower-casing, so an option sent as WPA2-PSK
     * still matches wpa2.
     */
    private String none = "none",
            wpa = "wpa-psk",
            wpa2 = "wpa2-psk",
            wpawpa2 = "wpa&wpa2",
            wpa_wpa2 = "wpa/wpa2-psk";

    /**
     * Encryption options as received in secOptions. Their order defines what an index means, and
     * the chosen entry is sent back in that exact spelling.
     */
    private ArrayList<String> encryptOp = new ArrayList<>();
    /**
     * True when any encryption option is listed; only then are the encryption rows shown and a sec
     * field put into the request.
     */
    private boolean isEncrypt = false;
    /**
     * Last settings received. It stays null until the first handleWifiInfo, and it is the baseline
     * for change detection on save.
     */
    private Protocal0501Parser mWifiInfo;

    /**
     * 获取最新的加密列表用于适配UI显示
     */
    private void getEncryptOp() {
        // Builds encryptType parallel to encryptOp, so a dialog position is also an index into
        // encryptOp. Example: options [NONE, WPA2-PSK, wpa/wpa2-psk] take display entries 0, 2 and
        // 3; any option that matches none of the three names gets entry 3.
        encryptType = new String[encryptOp.size()];
        for (int i = 0; i < encryptOp.size(); i++) {
            if (encryptOp.get(i).toLowerCase().equals(none)) {
                encryptType[i] = encryptArrays[0];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa)) {
                encryptType[i] = encryptArrays[1];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa2)) {
                encryptType[i] = encryptArrays[2];
            } else {
                encryptType[i] = encryptArrays[3];
            }
        }
    }

    /**
     * Uses the bound fields, so it runs after ButterKnife.bind in onCreate. Clicks on back, save
     * and both encryption rows go to onClick; the four toggles go to onCheckedChanged.
     */
    private void initView() {
        headerTitle.setText(R.string.wifisetting_headertitle_wifiname_paw);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        encrypt24gLayout.setOnClickListener(this);
        encrypt5gLayout.setOnClickListener(this);

        switch24gBtn.setOnCheckedChangeListener(this);
        hide24gBtn.setOnCheckedChangeListener(this);

        switch5gBtn.setOnCheckedChangeListener(this);
        hide5gBtn.setOnCheckedChangeListener(this);
    }

    @Override
    public void ErrorHandle(int respCode) {
        // The loading dialog is hidden first so that a failed request does not leave the screen
        // blocked.
        hideLoadingDialog();

        // A false result means ErrorHandle.handleRespCode did not deal with the code. Only then
        // are 9005 and 9019 checked, and either one opens the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, respCode)) {
            if (respCode == 9005 || respCode == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    protected void initView2() {
        // onStart calls presenter.requestWifiInfo, so presenter has to be assigned before then.
        presenter = new WifiSettingsPresenter(this);
    }

    @Override
    public void handleWifiInfo(Protocal0501Parser info) {
        hideLoadingDialog();
        //视图已解绑时不再更新
        if (ssid24gEt == null) {
            return;
        }
        mWifiInfo = info;
        // Entry 0 fills the 2.4G views. Entry 1 is read only when the array holds exactly two
        // entries.
        String ssid = mWifiInfo.wifiDetail[0].ssid;
        m24GPrefix = info.wifiDetail[0].prefix;

        // The edit field holds only the text after the prefix. For example, ssid "Net-home" with
        // prefix "Net-" (length 4) shows "home", and save puts the prefix back.
        ssid24gEt.setText(ssid.substring(m24GPrefix.length()));
        switch24gBtn.setChecked(mWifiInfo.wifiDetail[0].enable == 1); // 0为关闭，1为开启
        hide24gBtn.setChecked(mWifiInfo.wifiDetail[0].sside_hide == 1);
        // The label shows the prefix trimmed, while the substring here and the name built on save
        // use its untrimmed length.
        tv24gPrefix.setText(m24GPrefix.trim());
        // With no prefix, the name field shows a hint instead.
        if ("".equals(m24GPrefix)) {
            ssid24gEt.setHint(R.string.wifi_set_hint_name);
        }
        // Replaces encryptOp and rebuilds encryptType before either is indexed below.
        isEncrypt = info.secOptions.size() > 0;
        encrypt24gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
        encryptOp = info.secOptions;
        getEncryptOp();

        if (isEncrypt) {
            // The current mode is found by exact string match in secOptions. oldEncryptId records
            // it for the change check on save.
            encryptId = info.secOptions.indexOf(mWifiInfo.wifiDetail[0].sec);
            oldEncryptId = encryptId;
            encrypt24gTv.setText(encryptType[encryptId]);
            // Position 0 counts as no encryption. The password row is hidden and the stored
            // password is cleared, so the field shows empty and save compares it against an empty
            // value.
            pwd24gLayout.setVisibility(encryptId == 0 ? View.GONE : View.VISIBLE);
            if (encryptId == 0) {
                mWifiInfo.wifiDetail[0].passwd = "";
            }
        }
        pwd24gEt.setText(mWifiInfo.wifiDetail[0].passwd);

        // The 5G views are filled only for a two-entry reply. Otherwise the 5G switch row is
        // hidden, and the 5G fields keep whatever they held before.
        if (mWifiInfo.wifiDetail.length == 2) {
            m5GPrefix = info.wifiDetail[1].prefix;
            if ("".equals(m5GPrefix)) {
                ssid5gEt.setHint(R.string.wifi_set_hint_name);
            }
            String ssid5g = mWifiInfo.wifiDetail[1].ssid;
            tv5gPrefix.setText(m5GPrefix.trim());
            ssid5gEt.setText(ssid5g.substring(m5GPrefix.length()));
            switch5gBtn.setChecked(mWifiInfo.wifiDetail[1].enable == 1);
            hide5gBtn.setChecked(mWifiInfo.wifiDetail[1].sside_hide == 1);

            switch5gLayout.setVisibility(View.VISIBLE);
            encrypt5gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
            if (isEncrypt) {
                encrypt5gId = info.secOptions.indexOf(mWifiInfo.wifiDetail[1].sec);
                oldEncrypt5gId = encrypt5gId;
                encrypt5gTv.setText(encryptType[encrypt5gId]);
                pwd5gLayout.setVisibility(encrypt5gId == 0 ? View.GONE : View.VISIBLE);
                if (encrypt5gId == 0) {
                    mWifiInfo.wifiDetail[1].passwd = "";
                }
            }
            pwd5gEt.setText(mWifiInfo.wifiDetail[1].passwd);
        } else {
            switch5gLayout.setVisibility(View.GONE);
        }

        // A hide-name value of -100 on the 2.4G entry hides the hide-name rows of both bands.
        if (mWifiInfo.wifiDetail[0].sside_hide == -100) {
            hide24gLayout.setVisibility(View.GONE);
            hide5gLayout.setVisibility(View.GONE);
        } else {
            hide24gLayout.setVisibility(View.VISIBLE);
            hide5gLayout.setVisibility(View.VISIBLE);
        }

        // When the 2.4G enable value is -100, both switches are forced on and hidden and their
        // rows lose their background. Save then leaves the switch states out of the change check
        // and omits enable from the request.
        if (mWifiInfo.wifiDetail[0].enable == -100) {
            if (mWifiInfo.wifiDetail.length == 2) {
                switch5gBtn.setChecked(true);
                switch5gBtn.setVisibility(View.GONE);
                switch5gLayout.setBackgroundResource(android.R.color.transparent);
            }

            switch24gBtn.setChecked(true);
            switch24gBtn.setVisibility(View.GONE);
            switch24gLayout.setBackgroundResource(android.R.color.transparent);
        }

        // Also dismisses loadingDialog directly, but only while the activity is not finishing and
        // the dialog is showing.
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void onBackPressed() {
        // Closes the soft keyboard of the focused view before the normal back handling.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean b) {
        // The band toggles show or hide that band's settings block. This also runs when
        // handleWifiInfo's setChecked changes a toggle, so the loaded on/off state drives the
        // layout.
        switch (view.getId()) {
            case R.id.wifi_settings_btn_hide_24g_switch:
                break;
            case R.id.wifi_settings_btn_24g_switch:
                settings24gLayout.setVisibility(b ? View.VISIBLE : View.GONE);
                break;
            case R.id.wifi_settings_btn_5g_switch:
                settings5gLayout.setVisibility(b ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                saveWifiSettings();
                break;
            case R.id.wifi_settings_layout_24g_encrypt:
            case R.id.wifi_settings_layout_5g_encrypt:
                // The keyboard is hidden before the dialog opens. The id of the tapped row decides
                // which band the choice updates.
                View cv = getCurrentFocus();
                if (cv != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(cv.getWindowToken(), 0);
                }
                showEncryModeDialog(view.getId());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_wifi_settings);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Loaded before onStart requests the data that getEncryptOp maps onto these names.
        encryptArrays = getResources().getStringArray(R.array.encrypt_mode);
    }

    @Override
    protected void onDestroy() {
        // Closes any save dialog before the base class tears the activity down.
        hideSaveingDialog();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen requests the settings again. The
        // loading dialog stays up until handleWifiInfo or ErrorHandle hides it.
        showLoadingDialog();
        presenter.requestWifiInfo();
    }

    @Override
    public void refeshWifiInfo(UcMWifi.proto_wifi_basic wifiInfo) {

        // Writes into mWifiInfo in place, so handleWifiInfo must have set it first, and
        // wifiDetail[i] must exist for each entry in the reply.
        for (int i = 0; i < wifiInfo.getWifiDetailCount(); i++) {
            // Enable and hide-name are copied only when present, matching save, which omits enable
            // for -100 bands. Name, password and encryption are always overwritten.
            if (wifiInfo.getWifiDetail(i).hasEnable()) {
                mWifiInfo.wifiDetail[i].enable = wifiInfo.getWifiDetail(i).getEnable();
            }
            mWifiInfo.wifiDetail[i].ssid = wifiInfo.getWifiDetail(i).getSsid();
            mWifiInfo.wifiDetail[i].passwd = wifiInfo.getWifiDetail(i).getPasswd();
            mWifiInfo.wifiDetail[i].sec = wifiInfo.getWifiDetail(i).getSec();
            if (wifiInfo.getWifiDetail(i).hasSsidHide()) {
                mWifiInfo.wifiDetail[i].sside_hide = wifiInfo.getWifiDetail(i).getSsidHide();
            }
        }
        // Redraws from the merged data, which also resets encryptId and the old* baselines to the
        // saved values.
        handleWifiInfo(mWifiInfo);
    }
    /**
     * 保存联网wifi配置信息
     * 1. 处理wifi设置界面UI的业务逻辑；
     * 2. 处理wifi设置界面数据的请求参数；
     * 3. DualBand时，需要对主从Wi-Fi名称是否一致进行Dialog提示；
     * 4. 所有频段都关闭时，需要对用户进行提示；
     */
    @Override
    public void saveWifiSettings() {

        // Returns without doing anything until the first handleWifiInfo has stored data.
        if (mWifiInfo == null) {
            return;
        }
        boolean enable_24g;
        boolean enable_5g;
        boolean hideSSID2_4G;
        String ssid_24g;
        String passwd_24g;
        boolean hideSSID5G;
        String ssid_5g;
        String passwd_5g;
        String cur_passwd_24g;
        String cur_passwd_5g = null;
        String cur_ssid_24g;
        String cur_encryption_24g;
        String cur_ssid_5g = null;
        String cur_encryption_5g = null;

        boolean isHide2_4G = hide24gBtn.isChecked();
        hideSSID2_4G = isHide2_4G ? true : false;

        // The prefix is added back so that the name checked, compared and sent is the full SSID.
        ssid_24g = m24GPrefix + ssid24gEt.getText().toString();

        passwd_24g = pwd24gEt.getText().toString();

        enable_24g = switch24gBtn.isChecked();

        boolean isHide5G = hide5gBtn.isChecked();
        hideSSID5G = isHide5G ? true : false;

        ssid_5g = m5GPrefix + ssid5gEt.getText().toString();

        passwd_5g = pwd5gEt.getText().toString();
        enable_5g = switch5gBtn.isChecked();

        // Baseline values from the last load. Enable and hide-name are compared as booleans, so a
        // stored -100 reads as false.
        boolean cur_enable_24g = mWifiInfo.wifiDetail[0].enable == 1;
        boolean cur_hiddenSSID_24g = mWifiInfo.wifiDetail[0].sside_hide == 1;
        cur_ssid_24g = mWifiInfo.wifiDetail[0].ssid;
        cur_encryption_24g = mWifiInfo.wifiDetail[0].sec;
        cur_passwd_24g = mWifiInfo.wifiDetail[0].passwd;

        // The empty-name check runs only when there is no prefix; a non-empty prefix already makes
        // ssid_24g non-empty.
        if (TextUtils.isEmpty(m24GPrefix)) {
            int[] idArray = {R.string.wifi_set_24g_name};
            String[] valueArray = {ssid_24g};
            if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), idArray, valueArray)) {
                return;
            }
        }
        // VerifySSID gets the full name and 32 as its limit, and the same 32 goes into the toast
        // message.
        if (!DetectedDataValidation.VerifySSID(ssid_24g, 32)) {
            CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num,
                    32));
            return;
        }
        // Password rules are skipped only at position 0. The next check separately rejects an
        // empty password for any position above 0.
        if (encryptId != 0 && !DetectedDataValidation.VerifySSIDPwd(passwd_24g)) {
            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return;
        }

        if (encryptId > 0 && passwd_24g.isEmpty()) {
            CustomToast.ShowCustomToast(getString(R.string.wifi_settings_tip_password_no_empty_24));
            return;
        }

        boolean cur_enable_5g = false;
        boolean cur_hiddenSSID_5g = false;
        // 5G values are read and validated only for a two-entry reply. Otherwise the cur_*_5g
        // strings stay null and the 5G flags stay false.
        if(mWifiInfo.wifiDetail.length == 2) {
             cur_enable_5g = mWifiInfo.wifiDetail[1].enable == 1;
             cur_hiddenSSID_5g = mWifiInfo.wifiDetail[1].sside_hide == 1;
            cur_ssid_5g = mWifiInfo.wifiDetail[1].ssid;
            cur_encryption_5g = mWifiInfo.wifiDetail[1].sec;
             cur_passwd_5g = mWifiInfo.wifiDetail[1].passwd;

            if ("".equals(m5GPrefix)) {
                int[] idArray = {R.string.wifi_set_50g_name};
                String[] valueArray = {ssid_5g};
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), idArray, valueArray)) {
                    return;
                }
            }

            if (!DetectedDataValidation.VerifySSID(ssid_5g, 32)) {
                CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num,
                        32));
                return;
            }

            if (encrypt5gId != 0 && !DetectedDataValidation.VerifySSIDPwd(passwd_5g)) {
                CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
                return;
            }

            if (encrypt5gId > 0 && passwd_5g.isEmpty()) {
                CustomToast.ShowCustomToast(getString(R.string.wifi_setting_tip_password_no_empty_5g));
                return;
            }
        }

        // If nothing differs from the loaded values, the success toast is shown and no request is
        // sent. In the -100 case the hidden switches are left out of the comparison.
        if (mWifiInfo.wifiDetail[0].enable == -100) {
            // 判断2.4/5G的WiFi名称、WiFi密码、隐藏SSID、加密方式是否发生改变；
            if (ssid_24g.equals(cur_ssid_24g) && passwd_24g.equals(cur_passwd_24g)
                    && ssid_5g.equals(cur_ssid_5g) && passwd_5g.equals(cur_passwd_5g)
                    && hideSSID2_4G == cur_hiddenSSID_24g
                    && hideSSID5G == cur_hiddenSSID_5g
                    && encryptId == oldEncryptId
                    && encrypt5gId == oldEncrypt5gId) {
                CustomToast.ShowCustomToast(R.string.save_successfully);
                return;
            }
        } else {
            // 判断2.4/5G的WiFi名称、WiFi密码、WiFi开关、隐藏SSID、加密方式是否发生改变；
            if (ssid_24g.equals(cur_ssid_24g) && passwd_24g.equals(cur_passwd_24g)
                    && ssid_5g.equals(cur_ssid_5g) && passwd_5g.equals(cur_passwd_5g)
                    && enable_24g == cur_enable_24g && enable_5g == cur_enable_5g
                    && hideSSID2_4G == cur_hiddenSSID_24g
                    && hideSSID5G == cur_hiddenSSID_5g
                    && encryptId == oldEncryptId
                    && encrypt5gId == oldEncrypt5gId) {
                CustomToast.ShowCustomToast(R.string.save_successfully);
                return;
            }
        }

        // Position 0 sends an empty password whatever the field contains.
        if (encryptId == 0) {//无加密方式，不下发密码
            passwd_24g = "";
        }

        // Wifi配置相关请求数据
        UcMWifi.proto_wifi_basic.Builder request = UcMWifi.proto_wifi_basic.newBuilder();
         //2.4g
        UcMWifi.proto_wifi_detail wifiInfo = UcMWifi.proto_wifi_detail.newBuilder()
                .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                .setSsid(ssid_24g)
                .setPasswd(passwd_24g)
                .setSsidHide(hideSSID2_4G ? 1 : 0)
                .build();

        // sec is set only when options exist. A value of -1 falls back to the loaded encryption
        // string; otherwise the chosen encryptOp entry is sent in the spelling it was received in.
        if (isEncrypt) {
            wifiInfo = wifiInfo.toBuilder()
                    .setSec(encryptId == -1 ? cur_encryption_24g : encryptOp.get(encryptId)).build();
        }
        //配置2.4G开关状态
        if (mWifiInfo.wifiDetail[0].enable != -100) {
            // A built message is immutable, so each optional field goes through toBuilder and a
            // new build. Enable is left unset for -100, so it is absent from the request.
            wifiInfo = wifiInfo.toBuilder().setEnable(enable_24g ? 1 : 0).build();
        }

        // Details are added 2.4G first, then 5G, matching the index order handleWifiInfo reads.
        if(mWifiInfo.wifiDetail.length == 2) {
            if (encrypt5gId == 0) {//无加密方式，不下发密码
                passwd_5g = "";
            }
            //5G
            UcMWifi.proto_wifi_detail wifiInfoEx =
                    UcMWifi.proto_wifi_detail.newBuilder()
                            .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                            .setSsid(ssid_5g)
                            .setPasswd(passwd_5g)
                            .setSsidHide(hideSSID5G ? 1 : 0)
                            .build();
            if (isEncrypt) {
                wifiInfoEx = wifiInfoEx.toBuilder()
                        .setSec(encrypt5gId == -1 ? cur_encryption_5g : encryptOp.get(encrypt5gId)).build();
            }

            //配置5G开关状态
            if(mWifiInfo.wifiDetail[1].enable != -100) {
                wifiInfoEx = wifiInfoEx.toBuilder().setEnable(enable_5g ? 1 : 0).build();
            }


            request.addWifiDetail(wifiInfo).addWifiDetail(wifiInfoEx);
        }else {
            request.addWifiDetail(wifiInfo);
        }

        // Built once and captured by the dialog callbacks, so edits made while a dialog is open do
        // not change what is sent.
        final UcMWifi.proto_wifi_basic finalRequest = request.build();

        // Identical full names on both bands ask for confirmation first. The second click listener
        // saves; the first click listener and the cancel listener only dismiss.
        if (TextUtils.equals(ssid_24g, ssid_5g)) {
            NotificationUtils.showWifiSsidIsSame(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    showSaveDialog();
                    presenter.saveWifiSettings(finalRequest);
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
        } else {
            //所有频段都被关闭时，先提示用户再保存
            if (!switch24gBtn.isChecked() && !switch5gBtn.isChecked() && mWifiInfo.wifiDetail[0].enable != -100) {
                // The all-bands-off warning is shown only when the switches are visible, that is,
                // when the 2.4G enable is not -100. Its first listener saves and its second only
                // dismisses.
                NotificationUtils.showAllBandDisableTipsDialog(this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        showSaveDialog();
                        presenter.saveWifiSettings(finalRequest);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            } else {
                // The save dialog stays up until hideSaveingDialog closes it.
                showSaveDialog();
                presenter.saveWifiSettings(finalRequest);
            }
        }
    }

    @Override
    public void setPresenter(WifiSettingsContract.Presenter presenter) {

    }

    @Override
    public void showEncryModeDialog(int id) {
        // The adapter puts the check mark on the band's current index; -1 marks no row.
        EncryptAdapter adapter = new EncryptAdapter(encryptType, id == R.id.wifi_settings_layout_24g_encrypt ?
                encryptId : encrypt5gId);
        // The header is inflated without a parent and given the dialog title.
        View headeView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
        TextView titleTxt = (TextView) headeView.findViewById(R.id.dialog_tv_header);
        titleTxt.setText(R.string.wifisetting_title_encode_mode);
        mEncryptModeDialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(headeView)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        LogUtil.e("position", position + "dada");
                        int pos = position;
                        // A position of -1 is ignored and leaves the dialog open. Otherwise only
                        // the band that opened the dialog is updated; position 0 hides its
                        // password row, and the field keeps its text until save blanks the value
                        // sent.
                        if (pos != -1) {
                            if (id == R.id.wifi_settings_layout_24g_encrypt) {
                                encryptId = pos;
                                encrypt24gTv.setText(encryptType[encryptId]);
                                pwd24gLayout.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
                            } else {
                                encrypt5gId = pos;
                                encrypt5gTv.setText(encryptType[encrypt5gId]);
                                pwd5gLayout.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
                            }

                            if (null != mEncryptModeDialog) {
                                if (mEncryptModeDialog.isShowing()) {
                                    mEncryptModeDialog.dismiss();
                                }
                            }
                            // Cleared so that each tap builds a new dialog whose adapter shows the
                            // current selection.
                            mEncryptModeDialog = null;
                        }
                    }
                }).create();
        mEncryptModeDialog.show();
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    /**
     * Lists the display names with a check icon at checkPosition. It keeps the array it was given,
     * so it shows encryptType as it was when the dialog opened.
     */
    class EncryptAdapter extends BaseAdapter {

        private String[] encrypt;
        private int checkPosition;

        public EncryptAdapter(String[] encrypt, int checkPosition) {
            super();
            this.encrypt = encrypt;
            this.checkPosition = checkPosition;
        }

        @Override
        public int getCount() {
            return encrypt.length;
        }

        @Override
        public Object getItem(int position) {
            return encrypt[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder quickHolder = null;
            // Each row is inflated once and then reused through the ViewHolder kept in its tag,
            // which avoids repeated findViewById calls.
            if (convertView == null) {
                quickHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_encrypt_mode, null);
                quickHolder.titleTv = (TextView) convertView.findViewById(R.id.encrypt_tv);
                quickHolder.chooseIcon = (ImageView) convertView.findViewById(R.id.encrypt_iv_choose);
                convertView.setTag(quickHolder);
            } else {
                quickHolder = (ViewHolder) convertView.getTag();
            }
            quickHolder.titleTv.setText(encrypt[position]);
            // Visibility is set on every call because a recycled row may still carry the icon
            // state of another position.
            quickHolder.chooseIcon.setVisibility(position == checkPosition ? View.VISIBLE : View.GONE);
            return convertView;
        }

        public class ViewHolder {
            TextView titleTv;
            ImageView chooseIcon;
        }
    }
}
