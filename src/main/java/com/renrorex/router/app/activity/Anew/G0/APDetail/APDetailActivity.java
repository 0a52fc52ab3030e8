/*
 * Shows one AP's name, model, MAC and user count from the AP_INFO in the intent. On every resume
 * it asks the router for the AP list and replaces ap_info with the entry that has the same MAC.
 * Each row opens its editing screen with the current ap_info, and the Wi-Fi screen also gets the
 * AP's Wi-Fi list, so those screens start from the latest data read here.
 */
package com.renrorex.router.app.activity.Anew.G0.APDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APName.APNameActivity;
import com.renrorex.router.app.activity.Anew.G0.APPower.APPowerActivity;
import com.renrorex.router.app.activity.Anew.G0.EditApWifi.EditApWifiActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;

/**
 * Detail of one online AP, opened with the "apInfo" extra (a G0.AP_INFO): its name, model, MAC
 * and number of users, with the entries to rename it, set its transmit power and edit its
 * Wi-Fi. Each time it comes back to the front it reads the AP again from the router by MAC, so
 * a change made on those screens shows here.
 */
public class APDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts as the intent's extra and is replaced by the fresh copy on each resume. Its MAC is
     * the key for finding the AP again, so the extra must be present: showAp and the match both
     * read it.
     */
    private G0.AP_INFO ap_info;
    TextView tvTitleName;
    TextView tvName;
    TextView tvModel;
    TextView tvMac;
    TextView tvUserNum;

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_ap_detail);
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvName = (TextView) findViewById(R.id.tv_ap_detail_name);
        tvModel = (TextView) findViewById(R.id.tv_ap_detail_model);
        tvMac = (TextView) findViewById(R.id.tv_ap_detail_mac);
        tvUserNum = (TextView) findViewById(R.id.tv_ap_detail_user_num);
        findViewById(R.id.tv_bar_menu).setVisibility(View.GONE);
        findViewById(R.id.iv_gray_back).setOnClickListener(this);
        findViewById(R.id.rl_ap_detail_name).setOnClickListener(this);
        findViewById(R.id.rl_ap_detail_power).setOnClickListener(this);
        findViewById(R.id.rl_ap_detail_wifi).setOnClickListener(this);
        // The intent's copy is shown at once, so the screen is filled before the router answers in
        // onResume.
        showAp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                G0.AP_MANAGE apManage = ((Protocal2808Parser) result).getAp_manage();
                // A reply with no AP table, or one that arrives after the screen has started
                // finishing, changes nothing.
                if (apManage == null || isFinishing()) {
                    return;
                }
                for (G0.AP_INFO info : apManage.getApListList()) {
                    // The match is by MAC because the name can be changed on the rename screen.
                    // When no entry matches, the data already shown stays.
                    if (info.getMac().equals(ap_info.getMac())) {
                        ap_info = info;
                        showAp();
                        return;
                    }
                }
            }

            // A failed read leaves the last shown data in place.
            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    private void showAp() {
        tvTitleName.setText(ap_info.getDevName());
        tvName.setText(ap_info.getDevName());
        tvModel.setText(ap_info.getModel());
        tvMac.setText(ap_info.getMac());
        // The user count is the number of entries in the AP's user list.
        tvUserNum.setText(String.valueOf(ap_info.getUsrListCount()));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                return;
            case R.id.rl_ap_detail_name:
                intent = new Intent(this, APNameActivity.class);
                break;
            case R.id.rl_ap_detail_power:
                intent = new Intent(this, APPowerActivity.class);
                break;
            case R.id.rl_ap_detail_wifi:
                intent = new Intent(this, EditApWifiActivity.class);
                // The Wi-Fi list is copied into an ArrayList so it can travel as a Serializable
                // extra.
                intent.putExtra("wifiInfo", new ArrayList<>(ap_info.getWifiListList()));
                break;
            default:
                return;
        }
        // Every editing screen also gets the current AP. The back case has already returned, so
        // intent is always set by this point.
        intent.putExtra("apInfo", ap_info);
        startActivity(intent);
    }
}
