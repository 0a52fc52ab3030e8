/*
 * Router setup wizard screen that loads the router's current Wi-Fi settings and saves the new
 * SSID, Wi-Fi password and admin password. onCreate binds the views and starts an async fetch,
 * which fills wifiBasic, prefix and the input fields. On Complete, onClick builds newWifiBasic
 * from the fetched protobuf and then starts a chain of requests: time zone, then admin password
 * update, then login, then the Wi-Fi save. The time zone, password and login steps each continue
 * to the next step whether they succeed or fail. Only the final Wi-Fi save decides whether the app
 * resets the wizard state, forgets the current network and opens MainActivity.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

public class SettingGuideSetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_setting_guide_wifi_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.id_setting_guide_wifi_paw)
    DisplayPasswordEditText mWifiPaw;
    @Bind(R.id.id_setting_guide_manage_paw)
    DisplayPasswordEditText mManagePaw;
    @Bind(R.id.id_seeting_guide_complete)
    Button mCompleteButton;
    @Bind(R.id.id_setting_guide_magnager_password_item)
    LinearLayout mMagnagerPasswordItem;
    @Bind(R.id.id_password_same_check)
    CheckBox mSameCheckButton;
    @Bind(R.id.tv_prefix)
    TextView tvPrefix;

    /**
     * Holds the password from the fetched Wi-Fi detail at first. On Complete it is overwritten
     * from the "login" preferences keyed by the router serial number, and that value is sent as
     * the old admin password.
     */
    String savedPassword;
    /**
     * New admin password; it equals the Wi-Fi password when the same-password box is checked.
     */
    String managePassword;
    /**
     * Null until requestWifiInfo succeeds; the Complete button does nothing while it is null.
     */
    Protocal0501Parser wifiBasic;
    String fullSsid;
    /**
     * Built in onClick before the request chain starts and read later by saveWifiPassword.
     */
    UcMWifi.proto_wifi_basic newWifiBasic = null;
    private WifiManager mWifiManager;
    private WiFiUtil wiFiUtil;
    /**
     * Id of the network the phone was on when the screen opened; it is removed once the new
     * settings are saved.
     */
    private int networkId;
    /**
     * Fixed start of the SSID reported by the router. It is shown in tvPrefix, and the user edits
     * only the rest of the name. It stays empty until the fetch succeeds.
     */
    private String prefix = "";

    /**
     * Logs in as admin with the new password. Both outcomes go on to saveWifiPassword, so a failed
     * login does not stop the Wi-Fi save.
     */
    private void LoginRouter(final String newPwd) {
        requestService.requestLoginRouter("admin", newPwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                saveWifiPassword();
            }

            @Override
            public void onFailure(int code) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Fetches the Wi-Fi settings, keeps the parsed result and fills the form from the first detail
     * entry, which onClick treats as the 2.4G band.
     */
    private void requestWifiInfo() {
        requestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                try {
                    wifiBasic = (Protocal0501Parser) response;
                    // 5G support is assumed only when the router returns exactly two detail
                    // entries.
                    Constants.HAS_5G = wifiBasic.wifiDetail.length == 2;

                    String ssid = wifiBasic.wifiDetail[0].ssid;
                    prefix = wifiBasic.wifiDetail[0].prefix;
                    savedPassword = wifiBasic.wifiDetail[0].passwd;
                    tvPrefix.setText(prefix);

                    //show wifi ssid and password
                    mWifiSsid.setText(ssid.substring(prefix.length()));
                    mWifiPaw.setText(savedPassword);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code) {
                ErrorHandle.handleRespCode((Activity) context, code);
            }
        });
    }

    /**
     * Changes the admin password from savedPassword to managePassword. On success it logs in with
     * the new password before the Wi-Fi save; on failure it goes straight to the Wi-Fi save.
     */
    private void saveManagePaw() {
        requestService.requestUpdatePwd("admin", savedPassword, managePassword, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                LoginRouter(managePassword);
            }

            @Override
            public void onFailure(int code) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Last step of the chain, sending newWifiBasic to the router. On success it clears the
     * wizard's connection type and the PPPoE and static-IP values, marks the guide done, saves the
     * first entry's SSID and password plus the serial number and a restart flag to preferences,
     * forgets the old network and returns to MainActivity.
     */
    private void saveWifiPassword() {
        requestService.setWifiBasic(newWifiBasic, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                application.setConnectionType(-1);
                application.SetWizardPppoe("", "");
                application.SetWizardStatic("", "", "", "", "");
                application.getBasicInfo().guide_done = 1;
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "ssid", newWifiBasic.getWifiDetail(0).getSsid());
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "password", newWifiBasic.getWifiDetail(0).getPasswd());

                // The saved network config still has the old SSID and password, so it is dropped.
                mWifiManager.removeNetwork(networkId);
                Intent intent = new Intent(context, MainActivity.class);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", application.getBasicInfo().sn);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "true");
                SetGuideConfigureEffectFragment.isCompleteAutoConnected = false;

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//删除所有栈顶之上的页面
                startActivity(intent);
            }

            @Override
            public void onFailure(int code) {
                // Code 520 skips ErrorHandle, but the retry toast is still shown for every
                // failure.
                if (code != 520)
                    ErrorHandle.handleRespCode((Activity) context, code);
                CustomToast.ShowCustomToast(R.string.error_try_again);
            }
        });
    }

    @Override
    protected void initView2() {

    }


    /**
     * Starts the given activity with no extra flags or data.
     */
    private void toNextActivity(Class destination) {
        Intent intent = new Intent(this, destination);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for both buttons before the click is handled.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.id_seeting_guide_complete:
                // Nothing can be built until the router's current settings have been fetched.
                if (wifiBasic == null) {
                    return;
                }
                String managePaw = "";
                if (mSameCheckButton.isChecked()) {
                    managePaw = mWifiPaw.getText().toString();
                } else {
                    managePaw = mManagePaw.getText().toString();
                }
                // The serial number is needed to read the stored login password just below.
                if (application.getBasicInfo() == null) {
                    return;
                }
                savedPassword = SharedPreferencesUtils.getSharedPrefrences("login", application.getBasicInfo().sn);

                //验证密码规则
                int[] sItemId = {R.string.settingguide_tip_manage_name, R.string.modify_router_pwd_cfm_password};
                String[] sItemText = {managePaw, managePaw};

                managePassword = mSameCheckButton.isChecked() ? mWifiPaw.getText().toString() :
                        mManagePaw.getText().toString();


                // Each builder copies the router's existing entry, so fields not set here keep the
                // router's values.
                UcMWifi.proto_wifi_detail.Builder wifi2gBuilder = wifiBasic.protoWifiBasic.getWifiDetail(0).toBuilder();
                UcMWifi.proto_wifi_detail.Builder wifi5gBuilder = null;
                // A 5G builder exists only when the router reported a second entry.
                if (wifiBasic.protoWifiBasic.getWifiDetailCount() == 2) {
                    wifi5gBuilder = wifiBasic.protoWifiBasic.getWifiDetail(1).toBuilder();
                }
                // Rebuilds the full SSID, for example "ABC_" plus "home" gives "ABC_home".
                String newSsid = prefix + mWifiSsid.getText().toString();

                fullSsid = newSsid;
                String newWifiPaw = mWifiPaw.getText().toString();

                //验证设置向导的密码
                int[] wifiId = {R.string.wifi_name, R.string.wifi_paw};
                String[] wifiText = {newSsid, newWifiPaw};
                // On a false result the click ends here, before any request is sent.
                boolean check = Utils.verifySettingGuidePassword(newSsid, 29, newWifiPaw, managePaw, mSameCheckButton.isChecked());
                if (!check) {
                    return;
                }

                UcMWifi.proto_wifi_detail wifi2gDetail;
                // When enable is -100 it is left as copied; otherwise the band is switched on with
                // 1.
                if (wifiBasic.wifiDetail[0].enable == -100) {
                    wifi2gDetail = wifi2gBuilder.setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                            .setSsid(newSsid)
                            .build();
                } else {
                    wifi2gDetail = wifi2gBuilder.setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                            .setSsid(newSsid)
                            .setEnable(1)
                            .build();
                }
                wifi2gDetail = wifi2gDetail.toBuilder().setPasswd(newWifiPaw).setSsidHide(0).build();

                // Security is set only when the router reported options: "NONE" for an empty
                // password, otherwise "WPA/WPA2-PSK".
                if (wifiBasic.secOptions.size() > 0) {
                    String wifi2gPropert;
                    if (newWifiPaw.equals("")) {
                        wifi2gPropert = "NONE";
                    } else {
                        wifi2gPropert = "WPA/WPA2-PSK";
                    }

                    wifi2gDetail = wifi2gDetail.toBuilder()
                            .setSec(wifi2gPropert)
                            .setSsidHide(0)
                            .build();
                }
                wifi2gDetail = wifi2gDetail.toBuilder().setSsidHide(0).build();
                UcMWifi.proto_wifi_basic.Builder builder = null;
                // The 5G entry gets the same password and the SSID plus "_5G", for example
                // "ABC_home_5G".
                if (wifiBasic.wifiDetail.length == 2) {


                    UcMWifi.proto_wifi_detail wifi5gDetail;
                    if (wifiBasic.wifiDetail[1].enable == -100) {
                        wifi5gDetail = wifi5gBuilder.setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                                .setSsid(newSsid + "_5G")
                                .build();
                    } else {
                        wifi5gDetail = wifi5gBuilder.setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                                .setSsid(newSsid + "_5G")
                                .setEnable(1)
                                .build();
                    }
                    wifi5gDetail = wifi5gDetail.toBuilder().setPasswd(newWifiPaw).setSsidHide(0).build();
                    if (wifiBasic.secOptions.size() > 0) {
                        String wifi5gPropert;
                        if (newWifiPaw.equals("")) {
                            wifi5gPropert = "NONE";
                        } else {
                            wifi5gPropert = "WPA/WPA2-PSK";
                        }

                        wifi5gDetail = wifi5gDetail.toBuilder()
                                .setSec(wifi5gPropert)
                                .setSsidHide(0)
                                .build();
                    }
                    wifi5gDetail = wifi5gDetail.toBuilder().setSsidHide(0).build();
                    // The 2.4G entry is added first because saveWifiPassword reads entry 0 for the
                    // saved SSID and password.
                    builder = UcMWifi.proto_wifi_basic.newBuilder()
                            .addWifiDetail(wifi2gDetail)
                            .addWifiDetail(wifi5gDetail);
                } else {
                    builder = UcMWifi.proto_wifi_basic.newBuilder()
                            .addWifiDetail(wifi2gDetail);

                }
                newWifiBasic = builder.build();

                //sysTimeZone
                requestService.setSysTimeZome(Utils.getCurrentTimeZone(), new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        saveManagePaw();
                    }

                    @Override
                    public void onFailure(int code) {
                        saveManagePaw();
                    }
                });
                break;
        }
    }

    /**
     * Views must be bound before any field is touched, because requestWifiInfo's callback writes
     * to them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_set_password);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_wifisetting);
        btnBack.setOnClickListener(this);
        mCompleteButton.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        requestWifiInfo();

        // Each click flips the visibility of the admin password row rather than reading the
        // checkbox state.
        mSameCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMagnagerPasswordItem.setVisibility(mMagnagerPasswordItem.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
            }
        });
        wiFiUtil = new WiFiUtil(this);
        wiFiUtil.startScan();
        // Captured now, while the phone is still on the router's current network, for removal
        // after a successful save.
        networkId = wiFiUtil.getNetworkId();
        mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        LogUtil.e("wifiinfo", wiFiUtil.mWifiManager.getConnectionInfo().getSSID() + "---" +
                mWifiManager.getConnectionInfo().getNetworkId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
