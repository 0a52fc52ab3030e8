/*
 * Screen of the mesh setup guide where the user types a static WAN address: IP, mask, gateway and
 * two DNS servers. The next button stays enabled only while the first four fields hold text.
 * Pressing it validates the input, builds a one-port Wan.WanCfg and hands it to the presenter that
 * initView2 creates. The presenter answers through the guideStaticView callbacks, which either
 * continue to GuideWiFiActivity, show an error toast, open TroubleShootingActivity or just close
 * the progress popup. mDoubleCheck blocks a second submit until one of those callbacks, or a
 * failed validation, sets it back to true.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class GuideStaticActivity extends BaseActivity<GuideStaticContract.guideStaticPresenter> implements GuideStaticContract.guideStaticView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @Bind(R.id.mesh_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @Bind(R.id.mesh_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @Bind(R.id.mesh_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @Bind(R.id.mesh_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;
    @Bind(R.id.setting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.mesh_guide_staticip_tip)
    TextView mStaticTip;
    /**
     * Sent as the port mode in every config this screen builds.
     */
    private final int staticMode = 1;
    /**
     * Read from the "hand" intent extra; false selects guide mode, true selects the standalone
     * manual-entry layout.
     */
    private boolean hand;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.StaticCfg staticCfg;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;
    /**
     * Click handler placed on the "other mode" phrase, which opens GuideChooseNetActivity.
     */
    private MyClickText mTextClick;
    /**
     * Character bounds of that clickable phrase inside the tip text, computed in initClickText.
     */
    private int start = 0;
    private int end = 0;
    /**
     * True means a submit may start; cleared on the first next-button press and set back by every
     * exit path of the request.
     */
    private boolean mDoubleCheck = true;
    private String tip = "";
    private String clickString = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_staticip);
        // Binding must come before initValues, because initValues sets text and visibility on the
        // bound views.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initView2() {
        presenter = new GuideStaticPresenter(this);
    }

    /**
     * 初始化数据
     * Initialize data
     */
    private void initValues(){
        tvSave.setVisibility(View.GONE);
        // Without the extra, hand is false, so the screen opens in guide mode with no back button
        // and with the other-mode link shown.
        hand = getIntent().getBooleanExtra("hand", false);
        if (hand){
            headerTitle.setText(R.string.internetinfo_text_static);
            mStaticTip.setText(R.string.mesh_setting_guide_choose_net_staticip_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mStaticTip.setText(R.string.mesh_setting_guide_staticip_tip);
            mOtherMode.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        initClickText();
    }

    /**
     * 判断下一步按钮是否可点击
     * Judge whether the next button is clickable or not
     */
    private void isBtnEnable(){
        // The second DNS value is not read, so it is optional for enabling the button.
        String ip = mSettingGuideStaticIp.getText().toString();
        String subnetMask = mSettingGuideStaticMask.getText().toString();
        String address = mSettingGuideStaticGateway.getText().toString();
        String dns1 = mSettingGuideStaticDns1.getText().toString();
        // True only when all four required fields are non-empty; for example, an empty gateway
        // keeps the button disabled even if the others are filled.
        Boolean isNull = !TextUtils.isEmpty(ip)
                && !TextUtils.isEmpty(subnetMask)
                && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(dns1);
        if (isNull){
            mSeetingGuideNextBtn.setEnabled(true);
        }else {
            mSeetingGuideNextBtn.setEnabled(false);
        }
    }

    /**
     * Runs after every edit in the four required fields; the ViewBinder attaches the watchers that
     * make these calls.
     */
    @OnTextChanged(value = {
            R.id.mesh_guide_static_ip,
            R.id.mesh_guide_static_mask,
            R.id.mesh_guide_static_gateway,
            R.id.mesh_guide_static_dns1},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * 跳转其它界面
     * Jump to other interfaces
     */
    private void initClickText(){
        mTextClick = new MyClickText(context);
        // Underline is turned off so the phrase matches the tip text; a tap goes through
        // toNextActivity, which also re-arms mDoubleCheck.
        mTextClick.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        tip = getResources().getString(R.string.mesh_setting_guide_other_content);
        clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString sp = new SpannableString(tip);
        // The click string must occur inside tip. For example, a 6-character phrase found at index
        // 20 gives start 20 and end 26, and that range becomes clickable.
        start = tip.indexOf(clickString);
        end = start  + clickString.length();
        sp.setSpan(mTextClick, start, end,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOtherMode.setText(sp);
        // The link movement method is what lets spans in this text view receive taps; the
        // transparent highlight hides the press colour on the phrase.
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        mOtherMode.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.setting_guide_next_btn, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_guide_next_btn:
              // The first press clears the flag before submitting, so further presses do nothing
              // until a callback or a failed check sets it again.
              if (mDoubleCheck) {
                  mDoubleCheck = false;
                  submitData();
              }
                break;
            case R.id.btn_back:
                // Routed through onBackPressed so that the guide-mode rule there also applies to
                // this button.
                onBackPressed();
                break;
        }
    }

    /**
     * 提交数据
     * Submit the data
     */
    private void submitData(){
        String ip = mSettingGuideStaticIp.getText().toString();
        String submetMask = mSettingGuideStaticMask.getText().toString();
        String address = mSettingGuideStaticGateway.getText().toString();
        String dns1 = mSettingGuideStaticDns1.getText().toString();
        String dns2 = mSettingGuideStaticDns2.getText().toString();
        // Parallel arrays: each label resource names the field at the same index, so the
        // empty-field check can say which entry is missing.
        int[] texts = {R.string.ip_addr,
                R.string.mask,
                R.string.gateway,
                R.string.dns1};
        String[] values = {ip,
                submetMask,
                address,
                dns1};
        //空值判断
        if (!DetectedDataValidation.VerifyEmptyField(context, texts, values)) {
            mDoubleCheck = true;
            return;
        }
        //格式判断
        if (!Utils.msVerifyWanIP(context, ip, submetMask, address, dns1, dns2)) {
            mDoubleCheck = true;
            return;
        }
        // The progress popup opens only after validation passes; showNextStep, showErroCode and
        // hidePopWindow close it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
        // Automatic DNS is switched off because the servers are entered by hand; dns2 may be an
        // empty string.
        dnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(false)
                .setDns1(dns1)
                .setDns2(dns2)
                .build();
        staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(ip)
                .setMask(submetMask)
                .setGateway(address)
                .setDns(dnsCfg)
                .build();
        // One port config with index 0 carries the static settings; the list wraps it because
        // WanCfg takes a collection of ports.
        wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setMode(staticMode)
                .setIdx(0)
                .setStaticInfo(staticCfg)
                .build();
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);

        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // No result is returned here; the outcome comes back later through the view callbacks
        // below.
        presenter.setWanCfg(mWanCfg);
    }

    @Override
    public void onBackPressed() {
        // Only manual mode leaves the screen; guide mode shows a toast and stays, so the setup
        // flow cannot be abandoned by going back.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast. ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    @Override
    public void showNextStep(String mesh_id) {
        // Skipped while the activity is finishing, so a late reply does not touch popups or start
        // screens for a closing activity.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(context, GuideWiFiActivity.class);
            // The mesh id from the presenter is forwarded to the Wi-Fi step under the "MESH_ID"
            // key.
            intent.putExtra("MESH_ID", mesh_id);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showErroCode(int err_code) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            // The popup is closed before the toast is shown, so the message is not hidden behind
            // it.
            handleErrCode(err_code);
        }
    }

    /**
     * 错误码处理
     * Error code handling
     * @param err_code
     */
    private void handleErrCode(int err_code) {
        // Codes 11 to 13 and 21 to 23 each map to their own message; any other code, for example
        // 30, falls to the generic operation-failed toast.
        switch (err_code) {
            case 11:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_lan_invalid));
                break;
            case 12:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_guest_invalid));
                break;
            case 13:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_vpn_invalid));
                break;
            case 21:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_lan_invalid));
                break;
            case 22:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_guest_invalid));
                break;
            case 23:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_vpn_invalid));
                break;
            default:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                break;
        }
    }

    @Override
    public void showTroubleType(int errorCode, int connCode) {
        //误码提示
        //Error code prompt
        if (!isFinishing()) {
            // The troubleshooting screen receives mode 1 and both codes as extras, while this
            // screen stays in the back stack.
            mDoubleCheck = true;
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", 1);
            intent.putExtra("ERROR_CODE", errorCode);
            intent.putExtra("CONN_CODE", connCode);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void hidePopWindow() {
        // Closes the progress popup and re-arms submit without moving to another screen.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void toNextActivity(Class clazz) {
        // Every screen opened this way receives "type" set to "static", so it can tell which setup
        // screen it came from.
        mDoubleCheck = true;
        Intent intent = new Intent(this, clazz);
        intent.putExtra("type", "static");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Left empty; the presenter is assigned in initView2 instead.
     */
    @Override
    public void setPresenter(GuideStaticContract.guideStaticPresenter presenter) {

    }

    /**
     * Does nothing; errors arrive through showErroCode and showTroubleType.
     */
    @Override
    public void ErrorHandle(int code) {

    }
}
