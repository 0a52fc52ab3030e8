/*
 * Shows the DHCP step of the router setup guide and, when Next is pressed, sends a WAN
 * configuration with DHCP and automatic DNS to the presenter, which reports back through
 * showNextStep, showTroubleType or hidePopWindow. The hand intent extra picks between a manual
 * mode, with a back button and normal back navigation, and a guided mode, where back is refused
 * and a link to other connection modes is shown. The mDoubleCheck flag stops Next from sending
 * again while a request is pending; the three view callbacks, when the activity is not finishing,
 * and toNextActivity set it back to true. ButterKnife fills the view fields in onCreate, before
 * initValues uses them.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideDHCP;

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
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPActivity extends BaseActivity<GuideDHCPContract.guideDhcpPresenter> implements GuideDHCPContract.guideDhcpView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.dhcp_tips)
    TextView mTips;
    @Bind(R.id.header_title)
    TextView headerTitle;
    private Wan.DynamicCfg mDhcp;
    private Wan.WanDnsCfg dns;
    /**
     * Mode value written into the WAN port config for DHCP; the shown code sends no other mode.
     */
    private final int DHCP = 0;
    private int start = 0;
    private int end = 0;
    private boolean mDoubleCheck = true; //判断Next按钮用户是否已经点击过一次
    private String tip = "";
    private String clickString = "";
    private MyClickText mTextClick;
    /**
     * True when the intent carries hand=true, false when the extra is absent.
     */
    private boolean hand;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_guide_dhcp);
        // Binding has to happen before initValues, which reads the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        // A missing hand extra defaults to false, so the screen opens in guided mode: other-mode
        // link shown, back button hidden, back press refused.
        hand = getIntent().getBooleanExtra("hand", false);
        if (hand) {
            headerTitle.setText(R.string.internetinfo_text_dhcp);
            mTips.setText(R.string.mesh_setting_guide_choose_net_dhcp_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mTips.setText(R.string.mesh_setting_guide_dhcp_tip);
            mOtherMode.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In guided mode back navigation is blocked and a toast is shown instead, so the user
        // cannot step back out of this screen.
        if (hand)
            super.onBackPressed();
        else
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
    }

    @Override
    public void setPresenter(GuideDHCPContract.guideDhcpPresenter presenter) {

    }

    @OnClick({R.id.setting_guide_next_btn, R.id.setting_guide_other_mode, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_guide_next_btn://DHCP模式下点击next按钮
                // The flag is cleared before the save popup is shown and the data submitted, so a
                // second tap before a presenter callback does nothing.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    PopUtil.showSavePop(
                            context,
                            getWindow().getDecorView(),
                            R.string.mesh_trouble_connect);
                    submitData();
                }
                break;
            case R.id.setting_guide_other_mode://点击其他连网方式
                toNextActivity(GuideChooseNetActivity.class);
                break;
            case R.id.btn_back:
                // Goes through onBackPressed so the hand rule applies to the on-screen button too.
                onBackPressed();
                break;
        }
    }

    /**
     * Builds one WAN port, index 0, in DHCP mode with automatic DNS and empty manual servers,
     * wraps it in a WanCfg stamped with the current time in milliseconds, and hands it to the
     * presenter, which owns sending and retries.
     */
    private void submitData() {
        dns = Wan.WanDnsCfg.newBuilder().setDns1("").setDns2("").setAutomic(true).build();
        mDhcp = Wan.DynamicCfg.newBuilder().setDns(dns).build();
        Wan.WanPortCfg wanPortCfg = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(DHCP).setDhcp(mDhcp).build();
        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg).setTimestamp(System.currentTimeMillis()).build();
        mPresenter.setWanCfg(wanCfg);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    protected void initPresenter() {
        // The presenter keeps this activity as the view for every callback.
        mPresenter = new GuideDHCPPresenter(this);
    }

    @Override
    public void showNextStep() {
        // Callbacks arrive after a network round trip, so each one checks isFinishing before
        // touching the popup or starting activities.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            startActivity(new Intent(context, GuideWiFiActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showTroubleType(int status, int code) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            // Status and code come from the presenter, e.g. (0, 0) for an unplugged cable and (0,
            // 3) when polling gave up while still connecting.
            intent.putExtra("MODE", 0);
            intent.putExtra("ERROR_CODE", status);
            intent.putExtra("CONN_CODE", code);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        mDoubleCheck = true;
        Intent intent = new Intent(this, activity);
        // Every screen started from here receives type=dhcp as an extra.
        intent.putExtra("type", "dhcp");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
