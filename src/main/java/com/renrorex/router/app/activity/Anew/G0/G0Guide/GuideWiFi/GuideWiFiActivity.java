/*
 * Shows the router's current Wi-Fi name and password in two fields and lets the user edit them.
 * The finish button is enabled only once the router's Wi-Fi list has been read and both fields
 * pass the check. Pressing it runs two requests in order: it first marks the guide as done, and
 * only if that succeeds does it write the new name and password to every Wi-Fi config. A saving
 * popup stays up through both steps and closes on the first failure or on the final success.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

/**
 * Last step of the G0 setup guide, opened once the WAN is up: shows the router's Wi-Fi name and
 * password, marks the guide done and saves the new name and password on every Wi-Fi, then goes
 * back to the G0 main screen.
 */
public class GuideWiFiActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    EditText mWifiSsid;
    EditText mWifiPwd;
    Button mCompleteButton;
    /**
     * Stays null until the Wi-Fi read succeeds with at least one entry, and the button check
     * treats null as not ready, so createWiFi never runs without it.
     */
    private List<Wlan.WlanCfg> mWlans;

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_guide_wifi);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.g0_guide_wifi_title);
        mWifiSsid = (EditText) findViewById(R.id.g0_guide_wifi_ssid);
        mWifiPwd = (EditText) findViewById(R.id.g0_guide_wifi_pwd);
        mCompleteButton = (Button) findViewById(R.id.setting_guide_finish_btn);
        mWifiSsid.addTextChangedListener(this);
        mWifiPwd.addTextChangedListener(this);
        mCompleteButton.setOnClickListener(this);
        // Runs before the Wi-Fi read is sent, so the button starts disabled.
        isBtnEnable();
        requestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wlan.WlanCfgAll wlanCfgAll = ((Protocal1901Parser) result).getWlanCfgAll();
                // With no Wi-Fi entries mWlans stays null and the button stays disabled, with no
                // message shown.
                if (wlanCfgAll == null || wlanCfgAll.getWlanCount() == 0) {
                    return;
                }
                // Must be set before the two setText calls: each setText fires afterTextChanged,
                // which runs the button check, and that check needs mWlans to be non-null.
                mWlans = wlanCfgAll.getWlanList();
                // The fields show the first Wi-Fi only; createWiFi later writes the same values to
                // all of them.
                mWifiSsid.setText(mWlans.get(0).getSsid());
                mWifiPwd.setText(mWlans.get(0).getPasswd());
            }

            @Override
            public void onFailure(int errCode) {
                CustomToast.ShowCustomToast(R.string.g0_guide_wifi_read_failed);
            }
        });
    }

    /**
     * A name and a password of at least 8 bytes are needed, and the router's Wi-Fi list.
     */
    private void isBtnEnable() {
        // The length is counted in encoded bytes, not characters. For example, "abcdefgh" gives 8
        // and enables the button, but "abcdefg" gives 7 and disables it.
        mCompleteButton.setEnabled(mWlans != null && !TextUtils.isEmpty(mWifiSsid.getText().toString())
                && mWifiPwd.getText().toString().getBytes().length >= 8);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_guide_finish_btn) {
            // The popup stays open until saveFailed or the SetWlanCfg success handler hides it.
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            setGuideDone();
        }
    }

    private void setGuideDone() {
        requestService.SetGuideDone(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cached info may be absent; only then is the local flag left unset, and the
                // Wi-Fi save still goes on.
                if (application.getBasicInfo() != null) {
                    application.getBasicInfo().guide_done = 1;
                }
                createWiFi();
            }

            @Override
            public void onFailure(int errCode) {
                saveFailed();
            }
        });
    }

    /**
     * Every Wi-Fi of the router gets the same name and password.
     */
    private void createWiFi() {
        // A fresh WlanCfgAll is built with the current time rather than reusing the one that was
        // read.
        Wlan.WlanCfgAll.Builder builder = Wlan.WlanCfgAll.newBuilder().setTimestamp(System.currentTimeMillis());
        for (Wlan.WlanCfg wlan : mWlans) {
            // toBuilder keeps every other field of each read config and replaces only the name and
            // password.
            builder.addWlan(wlan.toBuilder().setSsid(mWifiSsid.getText().toString()).setPasswd(mWifiPwd.getText().toString()));
        }
        requestService.SetWlanCfg(builder.build(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                Intent intent = new Intent(GuideWiFiActivity.this, G0MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing G0MainActivity and drops the
                // screens above it, including this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errCode) {
                saveFailed();
            }
        });
    }

    /**
     * Used by both steps, so a failure in either step closes the popup the same way.
     */
    private void saveFailed() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }
}
