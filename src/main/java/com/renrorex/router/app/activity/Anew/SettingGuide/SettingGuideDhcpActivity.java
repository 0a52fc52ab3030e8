/*
 * Guide step for a router using dynamic WAN addressing. The Next button sends a request that sets
 * WAN interface 1 to DYNAMIC and, on success, opens the password step. A "hand" boolean extra, set
 * when this screen is reached from the mode chooser, decides both the tip text and whether back
 * navigation is allowed. The other-mode link opens the chooser with type "dhcp", so its DHCP icon
 * starts out marked. The submitting flag, shared between setWanDynamic and its callback, stops a
 * second request while one is pending.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuideDhcpActivity extends BaseActivity {


    /**
     * Plain start with no "hand" extra.
     */
    private void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Bind(R.id.id_setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.id_setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.id_setting_guide_mode_tip)
    TextView tips;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * True from the moment a request is sent until its onFailure or onSuccess runs.
     */
    boolean submitting = false;

    @Override
    public void onBackPressed() {
        // Without "hand", back is refused and a toast is shown instead. With it, the activity
        // finishes as usual.
        if (getIntent().getBooleanExtra("hand", false)) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }


    @OnClick({R.id.id_setting_guide_next_btn, R.id.id_setting_guide_other_mode, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The button is hidden in onCreate, but this route stays in case it is shown.
                onBackPressed();
                break;
            case R.id.id_setting_guide_next_btn:
                setWanDynamic();
                break;
            // Passing "dhcp" makes the chooser pre-mark its DHCP row.
            case R.id.id_setting_guide_other_mode:
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "dhcp");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_dhcp);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        // Only the header button is hidden; the system back key still goes through onBackPressed
        // above.
        btnBack.setVisibility(View.GONE);
        tips.setText(getIntent().getBooleanExtra("hand", false) ? R.string.setting_guide_hand_dhcp_tip : R.string.setting_guide_dhcp_tip);
    }

    @Override
    protected void initView2() {

    }

    public void setWanDynamic() {
        // A single-element array holding one WAN entry: interface 1, type DYNAMIC.
        UcMWan.proto_wan_basic_detail[] wan = new UcMWan.proto_wan_basic_detail[1];
        wan[0]=UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setType(UcMWan.NETWORKTYPE.DYNAMIC)
                .build();
        // 正在提交中
        if (submitting) {
            return;
        }
        submitting = true;
        requestService.setWanConnectType(0, wan,new LocalICompletionListener(){
            @Override
            public void onFailure(int failCode) {
                // On failure the code only clears the flag, so the user can press Next again; no
                // message is shown.
                submitting = false;
            }

            @Override
            public void onSuccess(BaseResult result) {
                // On success it opens the password step and then clears the flag.
                toNextActivity(SettingGuideSetPasswordActivity.class);
                submitting = false;
            }
        });
    }
}
