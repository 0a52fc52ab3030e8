/*
 * Collects a static WAN address (IP, mask, gateway and two DNS servers) in the setup wizard,
 * checks it, and sends it to the router before moving to the password step. onClick validates the
 * fields, builds the protobuf detail and calls requestService.setWanConnectType. isSubmitting
 * blocks a second send until a callback arrives. The typed values are kept on the application
 * object: onPause writes them, onResume reads them back, and a successful send writes them too.
 * The "hand" intent extra chooses the tip text and whether Back is allowed.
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
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuideStaticActivity extends BaseActivity {

    /**
     * Set just before the WAN request and cleared in either callback, so the next button has at
     * most one request pending at a time.
     */
    boolean isSubmitting = false;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_setting_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @Bind(R.id.id_setting_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @Bind(R.id.id_setting_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @Bind(R.id.id_setting_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @Bind(R.id.id_setting_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;
    @Bind(R.id.id_seeting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @Bind(R.id.id_seeting_guide_other_mode)
    TextView mSeetingGuideOtherMode;
    @Bind(R.id.id_setting_guide_mode_tip)
    TextView tip;

    /**
     * All five fields are read up front for both ids, although only the next-button branch uses
     * them.
     */
    @OnClick({R.id.id_seeting_guide_next_btn, R.id.id_seeting_guide_other_mode})
    public void onClick(View view) {
        String ip = mSettingGuideStaticIp.getText().toString();
        String mask = mSettingGuideStaticMask.getText().toString();
        String gateway = mSettingGuideStaticGateway.getText().toString();
        String dns1 = mSettingGuideStaticDns1.getText().toString();
        String dns2 = mSettingGuideStaticDns2.getText().toString();
        switch (view.getId()) {
            case R.id.id_seeting_guide_next_btn:

                // Pairs each of the first four values with the label string id at the same index.
                // dns2 is not in these arrays, so it is not checked for emptiness.
                int[] idArr = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
                String[] content = new String[]{ip, mask, gateway, dns1};

                if (!DetectedDataValidation.VerifyEmptyField(context, idArr, content))
                    return;

                // This second check gets all five values, dns2 included. If either check returns
                // false, the click ends with nothing sent.
                if (!Utils.verifyWanIP(context, ip, mask, gateway, dns1, dns2))
                    return;

                // The five strings go in unchanged, so an empty dns2 is set as an empty backup
                // DNS.
                UcMWan.proto_net_addr_info net_addr_info = UcMWan.proto_net_addr_info.newBuilder().setIpAddr(ip)
                        .setNetmask(mask)
                        .setGateway(gateway)
                        .setPrimaryDns(dns1)
                        .setBackupDns(dns2)
                        .build();
                // Wraps the address block, typed as STATIC, into the single entry of the array
                // sent below.
                UcMWan.proto_wan_basic_detail wan_basic_detail = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1)
                        .setType(UcMWan.NETWORKTYPE.STATIC)
                        .setNetaddrInfo(net_addr_info)
                        .build();
                // ignore repeated clicks while a request is pending
                if (isSubmitting)
                    return;
                // Set before the call, so a click while the request is pending returns at the
                // check above. The validation and builders still run on such clicks.
                isSubmitting = true;
                requestService.setWanConnectType(0, new UcMWan.proto_wan_basic_detail[]{wan_basic_detail}, new LocalICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        // Shows a message for known error codes, then re-enables sending so the
                        // user can correct the fields and retry.
                        handleErrCode(errCode);
                        isSubmitting = false;
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Saves the values that were sent before opening the next step. This
                        // activity is not finished, so it stays under the password screen.
                        application.SetWizardStatic(ip, mask, gateway, dns1, dns2);
                        toNextActivity(SettingGuideSetPasswordActivity.class);
                        isSubmitting = false;
                    }
                });

                break;
            // Opens the mode chooser and passes "static" as the type, naming the mode this screen
            // handles.
            case R.id.id_seeting_guide_other_mode:
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "static");
                startActivity(intent);

                break;
        }
    }

    /**
     * Maps each known error code to its own string-resource toast. Any other code shows nothing,
     * and the caller still clears isSubmitting afterward.
     */
    private void handleErrCode(int errCode) {
        switch (errCode) {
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
        }
    }

    /**
     * Starts cls with no extras or flags and leaves this activity running beneath it.
     */
    private void toNextActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);

    }

    @Override
    protected void initView2() {

    }

    /**
     * Back leaves only when the intent carried hand=true. Otherwise a toast is shown and the
     * screen stays.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("hand", false)) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_static);
        // Binding must follow setContentView so the ids exist in the layout, and must precede the
        // field use below.
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        // A missing extra counts as false, which selects the default static tip.
        tip.setText(getIntent().getBooleanExtra("hand", false) ? R.string.setting_guide_hand_static_state : R.string.setting_guide_static_state);

    }

    /**
     * Saving on pause keeps values that were typed but not sent while another activity, such as
     * the mode chooser, covers this one.
     */
    @Override
    public void onPause() {
        super.onPause();
        application.SetWizardStatic(mSettingGuideStaticIp.getText().toString(),
                mSettingGuideStaticMask.getText().toString(),
                mSettingGuideStaticGateway.getText().toString(),
                mSettingGuideStaticDns1.getText().toString(),
                mSettingGuideStaticDns2.getText().toString());
    }

    /**
     * Runs after onCreate and on every return, overwriting the fields with the stored values, so
     * entries from an earlier visit reappear.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSettingGuideStaticIp.setText(application.getWizardIP());
        mSettingGuideStaticMask.setText(application.getWizardMask());
        mSettingGuideStaticGateway.setText(application.getWizardGateway());
        mSettingGuideStaticDns1.setText(application.getWizardDns1());
        mSettingGuideStaticDns2.setText(application.getWizardDns2());
    }

}
