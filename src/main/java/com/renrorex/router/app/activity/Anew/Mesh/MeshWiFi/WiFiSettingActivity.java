/*
 * Loads the router's Wi-Fi configuration through the presenter when the screen is created, shows
 * the first band's name and password, and writes edited values back to every band. The presenter
 * reports back through getSuccess or getFaild after a load, and through saveSuccess or saveFailed
 * after a save. After a successful save the configuration is fetched again, so the fields show
 * what the router now holds. mWlanCfgAll is the state the load and save paths share: save does
 * nothing until a load has filled it, and it builds the new configuration from it. Each callback
 * returns early once the activity is finishing.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshWiFi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Mesh Wi-Fi settings: shows the Wi-Fi name and password the router holds and saves new ones to
 * every band.
 */
public class WiFiSettingActivity extends BaseActivity<WiFiSettingContract.wifiSettingPresenter> implements WiFiSettingContract.wifiSettingView {
    private EditText etSsid;
    private EditText etPwd;
    /**
     * Last configuration the router returned. It is null until getSuccess runs and keeps whatever
     * the parser gave, so a null result there keeps save from sending anything.
     */
    private Wlan.WlanCfgAll mWlanCfgAll;

    @Override
    protected void initView2() {
        // Sets the presenter that the load request in onCreate and the save path both use.
        presenter = new WiFiSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_wifi_setting);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.mesh_wifi_setting_title);
        // The title bar's menu item is hidden because saving goes through the Save button instead.
        findViewById(R.id.tv_bar_menu).setVisibility(View.INVISIBLE);
        etSsid = (EditText) findViewById(R.id.et_wifi_ssid);
        etPwd = (EditText) findViewById(R.id.et_wifi_pwd);
        findViewById(R.id.iv_gray_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_wifi_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Starts the load. The answer arrives in getSuccess or getFaild.
        presenter.getWlanCfg();
    }

    private void save() {
        // There is nothing to merge the new values into until a load has succeeded, so a tap
        // before then is ignored without a message.
        if (mWlanCfgAll == null) {
            return;
        }
        String ssid = etSsid.getText().toString();
        // The limits count bytes from getBytes(), which is UTF-8 on Android, not characters. For
        // example, "pässwort" is 8 characters but 9 bytes.
        String pwd = etPwd.getText().toString();
        // As the guide's Wi-Fi step: a name, and a password of 8 to 63 bytes.
        if (TextUtils.isEmpty(ssid) || pwd.getBytes().length < 8 || pwd.getBytes().length > 63) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
            return;
        }
        // Starting from the loaded configuration lets each band keep its other settings; only the
        // name and password are replaced.
        Wlan.WlanCfgAll.Builder builder = mWlanCfgAll.toBuilder();
        // Every band gets the same name and password. With zero bands the loop does nothing, and
        // only the flags below change.
        for (int i = 0; i < builder.getWlanCount(); i++) {
            builder.setWlan(i, builder.getWlan(i).toBuilder().setSsid(ssid).setPasswd(pwd));
        }
        // Marks the change as coming from the app and stamps it with the current time in
        // milliseconds.
        builder.setFromApp(true).setTimestamp(System.currentTimeMillis());
        // The saving popup stays up until saveSuccess or saveFailed hides it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        presenter.setWlanCfg(builder.build());
    }

    @Override
    public void getSuccess(Protocal1901Parser protocal1901Parser) {
        // Results can arrive after the user has left the screen. In that case the views are not
        // touched.
        if (isFinishing()) return;
        // This is stored even when it is null or has no bands, so a later save works from exactly
        // what this load returned.
        mWlanCfgAll = protocal1901Parser.getWlanCfgAll();
        if (mWlanCfgAll != null && mWlanCfgAll.getWlanCount() > 0) {
            // Only the first band is shown, but save writes its values to all bands.
            etSsid.setText(mWlanCfgAll.getWlan(0).getSsid());
            etPwd.setText(mWlanCfgAll.getWlan(0).getPasswd());
        }
    }

    @Override
    public void getFaild(int code) {
        if (isFinishing()) return;
        CustomToast.ShowCustomToast(R.string.mesh_wifi_setting_get_failed);
    }

    @Override
    public void saveSuccess() {
        if (isFinishing()) return;
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        // Reloads so that both the fields and mWlanCfgAll reflect what the router holds after the
        // change.
        presenter.getWlanCfg();
    }

    @Override
    public void saveFailed(int code) {
        if (isFinishing()) return;
        PopUtil.hideSavePop(false, R.string.save_failed);
    }

    @Override
    public void setPresenter(WiFiSettingContract.wifiSettingPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }
}
