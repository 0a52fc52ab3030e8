/*
 * Shows the setup step that puts the first WAN port into DHCP mode, then waits for the outcome
 * from a presenter. After binding, initValues picks the header, the tip text and the navigation
 * from the boolean extra "hand". It also builds a clickable span that opens the network-type
 * chooser. Pressing next shows a saving popup and hands a WanCfg to the presenter. The view
 * methods from the contract (hidePopWindow, showNextStep and showTroubleType) re-arm mDoubleCheck
 * when the activity is not finishing. They either close the popup, open the Wi-Fi guide with the
 * mesh id, or open the trouble screen in mode 0.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPActivity extends BaseActivity<GuideDHCPContract.guideDhcpPresenter> implements
        GuideDHCPContract.guideDhcpView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.dhcp_tips)
    TextView mTips;
    /**
     * Set from the "hand" extra. It decides the header and tip text, whether the back button or
     * the other-mode link is visible, and whether back navigation is allowed.
     */
    private boolean hand;
    /**
     * Guards the next button. It is cleared when a submit starts and set again by the result
     * callbacks, so a second tap while a request is pending does nothing.
     */
    private boolean mDoubleCheck;
    private Wan.WanDnsCfg dns;
    private Wan.DynamicCfg mDhcp;
    private MyClickText mTextClick;
    /**
     * Mode value written into the WAN port config. TroubleShootingActivity handles the same value
     * 0 as its DHCP case.
     */
    private final int DHCP = 0;
    /**
     * start and end hold the character range of clickString inside tip; initClickText sets them
     * and uses them as the span bounds.
     */
    private int start = 0;
    private int end = 0;
    private String tip = "";
    private String clickString="";

    public GuideDHCPActivity() {
        // Starts armed so the first tap on next submits.
        mDoubleCheck = true;
    }

    private void initValues() {
        // The shared header's save action is not used on this step.
        tvSave.setVisibility(View.GONE);
        hand = getIntent().getBooleanExtra("hand", false);
        if (hand){
            headerTitle.setText(R.string.internetinfo_text_dhcp);
            mTips.setText(R.string.mesh_setting_guide_choose_net_dhcp_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mTips.setText(R.string.mesh_setting_guide_dhcp_tip);
            mOtherMode.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        // Runs after mOtherMode's visibility is set, so the span is built even when that view is
        // hidden.
        initClickText();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_dhcp);
        // Binding must come before initValues, which reads the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initView2() {
        // submitData calls setWanCfg on the presenter created here.
        presenter = new GuideDHCPPresenter(this);
    }

    @OnClick({R.id.setting_guide_next_btn, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_guide_next_btn:
                // On the first tap mDoubleCheck is true, so it becomes false, the popup opens and
                // the config is sent. A second tap before a callback resets the flag just falls
                // through to break.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
                    submitData();
                }
                break;
            case R.id.btn_back:
                // Goes through the overridden onBackPressed, so the hand check applies to this
                // button too.
                onBackPressed();
                break;
        }
    }

    @Override
    public void setPresenter(GuideDHCPContract.guideDhcpPresenter presenter) {

    }

    private void submitData() {
        // DNS is left automatic with both server strings empty, and the DHCP settings carry only
        // that DNS block.
        dns = Wan.WanDnsCfg.newBuilder().setDns1("").setDns2("").setAutomic(true).build();
        mDhcp = Wan.DynamicCfg.newBuilder().setDns(dns).build();
        // Index 0 selects the first WAN port, and the mode is the DHCP constant 0.
        Wan.WanPortCfg wan = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(DHCP).setDhcp(mDhcp).build();
        // The config holds only this one port and is stamped with the current time in
        // milliseconds.
        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder().addWan(wan).setTimestamp(System.currentTimeMillis()).build();
        presenter.setWanCfg(wanCfg);
    }

    @Override
    public void hidePopWindow() {
        // Skips touching the flag and the popup once the activity is closing.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }


    @Override
    public void showNextStep(String meshId) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            // The popup closes with the connected message before the Wi-Fi guide opens. This
            // activity is not finished, so it stays on the back stack.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(context, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", meshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showTroubleType(int errorCode, int status) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            // Mode 0 makes TroubleShootingActivity show its DHCP texts unless the error code or
            // status selects one of its common cases first. The two codes are passed on unchanged.
            intent.putExtra("MODE", 0);
            intent.putExtra("ERROR_CODE", errorCode);
            intent.putExtra("CONN_CODE", status);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onBackPressed() {
        // Without the hand extra, back only shows a toast and the activity stays open.
        if (hand){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    /**
     * 使本地文字有点击功能
     */
    private void initClickText() {
        mTextClick = new MyClickText(context);
        mTextClick.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                // Tapping the linked words opens the network-type chooser through toNextActivity,
                // which also re-arms mDoubleCheck.
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        tip = this.getResources().getString(R.string.mesh_setting_guide_other_content);
        clickString = this.getResources().getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString spanCall = new SpannableString(tip);
        // clickString must occur in tip, otherwise indexOf returns -1 and setSpan rejects the
        // negative start. For tip "Use other mode" and clickString "other mode", start is 4 and
        // end is 14.
        start = tip.indexOf(clickString);
        end = start + clickString.length();
        spanCall.setSpan(mTextClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOtherMode.setText(spanCall);
        // LinkMovementMethod delivers taps on the text to the span set above. The transparent
        // highlight hides the press colour on the linked words.
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        mOtherMode.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void toNextActivity(Class activity){
        // Resetting the flag lets the next button work again if the user comes back to this
        // screen.
        mDoubleCheck = true;
        Intent intent = new Intent(this, activity);
        intent.putExtra("type","dhcp");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
