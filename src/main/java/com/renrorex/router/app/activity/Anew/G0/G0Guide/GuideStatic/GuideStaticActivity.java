/*
 * Collects a static WAN address during setup, checks it, and hands it to the presenter as a
 * one-port WanCfg protobuf. Next is enabled only while IP, mask, gateway and DNS1 are all
 * non-empty. Submission then passes an empty-field check and Utils.msVerifyWanIP, and shows a save
 * popup. The presenter reports back through showNextStep, showErroCode, showTroubleType or
 * hidePopWindow, and each of these sets mDoubleCheck back to true so Next can submit again. The
 * "hand" intent extra decides whether back navigation works or only shows a toast.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class GuideStaticActivity extends BaseActivity<GuideStaticContract.guideStaticPresenter>
        implements GuideStaticContract.guideStaticView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_static_ip)
    EditText mSettingGuideStaticIp;
    @Bind(R.id.mesh_guide_static_mask)
    EditText mSettingGuideStaticMask;
    @Bind(R.id.mesh_guide_static_gateway)
    EditText mSettingGuideStaticGateway;
    @Bind(R.id.mesh_guide_static_dns1)
    EditText mSettingGuideStaticDns1;
    @Bind(R.id.mesh_guide_static_dns2)
    EditText mSettingGuideStaticDns2;
    @Bind(R.id.setting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.mesh_guide_staticip_tip)
    TextView mStaticTip;

    private int start=0;
    private int end=0;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;
    /**
     * Mode value written into the WAN port config in submitData.
     */
    private final int staticMode=1;
    /**
     * True means a submit may start; onClick clears it before submitData, and validation failures
     * and every presenter callback set it back.
     */
    private boolean mDoubleCheck = true;
    /**
     * Read once from the "hand" extra, defaulting to false; it drives the header text, tip text,
     * link and back-button visibility and onBackPressed.
     */
    private boolean hand;
    private String tip="";
    private String clickString="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_guide_staticip);
        // Binding must come before initValues, which reads the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        //顶部
        tvSave.setVisibility(View.GONE);
        hand = getIntent().getBooleanExtra("hand",false);
        // With hand set, the page shows a back button and hides the other-mode link; otherwise the
        // reverse.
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

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The four ids match the inputs that get watchers in the binder; DNS2 is left out, so it is
     * optional.
     */
    @OnTextChanged(value = {R.id.mesh_guide_static_mask,
            R.id.mesh_guide_static_gateway,
            R.id.mesh_guide_static_ip,
            R.id.mesh_guide_static_dns1
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Example: IP, mask and DNS1 filled but gateway empty gives gateway=true, so Next is disabled.
     * The button's state before the first edit comes from the layout.
     */
    private void isBtnEnable() {
        Boolean ip = TextUtils.isEmpty(mSettingGuideStaticIp.getText().toString());
        Boolean mask = TextUtils.isEmpty(mSettingGuideStaticMask.getText().toString());
        Boolean gateway = TextUtils.isEmpty(mSettingGuideStaticGateway.getText().toString());
        Boolean dns1 = TextUtils.isEmpty(mSettingGuideStaticDns1.getText().toString());
        if (ip||mask||gateway||dns1){
            mSeetingGuideNextBtn.setEnabled(false);
        }else {
            mSeetingGuideNextBtn.setEnabled(true);
        }

    }


    @OnClick({R.id.setting_guide_next_btn, R.id.setting_guide_other_mode, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回
            case R.id.btn_back:
                // Goes through the overridden onBackPressed, so back only works when hand is true.
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // Blocks a second submit while one is in progress; the flag is restored by a
                // validation failure or a presenter callback.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
            case R.id.setting_guide_other_mode:
                // toNextActivity also resets mDoubleCheck and tags the intent with type "static".
                toNextActivity(GuideChooseNetActivity.class);
                break;
        }
    }

    /**
     * The data path runs from the field texts through two checks to a nested protobuf: DNS config,
     * then static config, then port config, then WanCfg, which goes to the presenter.
     */
    private void submitData() {
        String ip = mSettingGuideStaticIp.getText().toString();
        String mask = mSettingGuideStaticMask.getText().toString();
        String gateway = mSettingGuideStaticGateway.getText().toString();
        String dns1 = mSettingGuideStaticDns1.getText().toString();
        String dns2 = mSettingGuideStaticDns2.getText().toString();

        // 验空
        if (!DetectedDataValidation.VerifyEmptyField(context,
                new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1},
                new String[]{ip, mask, gateway, dns1})) {
            // Restores the guard so the user can correct the fields and press Next again.
            mDoubleCheck = true;
            return;
        }
        // 验证非法字符
        if (!Utils.msVerifyWanIP(context, ip, mask, gateway, dns1, dns2)) {
            mDoubleCheck = true;
            return;
        }
        // Shown only after both checks pass; showErroCode, showNextStep and hidePopWindow close
        // it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.mesh_trouble_connect);
        // DNS is manual (setAutomic false); dns2 may be an empty string because only the other
        // four fields are checked for emptiness.
        dnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(false)
                .setDns1(dns1)
                .setDns2(dns2)
                .build();
        staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(ip)
                .setMask(mask)
                .setGateway(gateway)
                .setDns(dnsCfg)
                .build();
        // A single port at index 0 carries the static settings.
        wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setMode(staticMode)
                .setIdx(0)
                .setStaticInfo(staticCfg)
                .build();
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);
        // The timestamp is in milliseconds from System.currentTimeMillis.
        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The call returns at once; the outcome arrives later through the view callbacks below.
        presenter.setWanCfg(mWanCfg);


    }

    @Override
    protected void createPresenter() {
        // The presenter keeps this activity as its view for the result callbacks.
        presenter = new GuideStaticPresenter(this);
    }

    @Override
    public void setPresenter(GuideStaticContract.guideStaticPresenter presenter) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void showErroCode(int errCode) {
        // Skips UI work when the activity is already finishing, since the callback can arrive
        // after the user has left.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            handleErrCode(errCode);
        }
    }

    @Override
    public void showNextStep() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop(true,R.string.mesh_trouble_connected);
            //跳到下个界面
            startActivity(new Intent(context, GuideWiFiActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * The first argument is stored under "ERROR_CODE" and the second under "CONN_CODE", and MODE
     * is fixed at 1. This method does not hide the save popup itself.
     */
    @Override
    public void showTroubleType(int connCode, int type) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            Intent intent = new Intent(context, TroubleShootingActivity.class);
            intent.putExtra("MODE", 1);
            intent.putExtra("ERROR_CODE", connCode);
            intent.putExtra("CONN_CODE", type);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void toNextActivity(Class typeActivity) {
        // Resets the guard because leaving the page ends the current attempt.
        mDoubleCheck = true;
        Intent intent = new Intent(GuideStaticActivity.this, typeActivity);
        intent.putExtra("type", "static");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // When hand is false, back is blocked and a toast explains why.
        if (hand){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }

    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }


    /**
     * Maps the presenter's error code to a toast. Codes 11 to 13 and 21 to 23 each have their own
     * string, and any other code gets the generic failure text; for example, 22 shows
     * ser_guest_invalid and 4098 shows the generic text.
     */
    private void handleErrCode(int err) {
        switch (err) {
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
        }
    }

}
