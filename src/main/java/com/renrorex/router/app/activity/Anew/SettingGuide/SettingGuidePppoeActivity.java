/*
 * PPPoE step of the setup wizard: reads an account name and password, checks them, and sends them
 * to the router as the WAN connection. onCreate binds the views through ButterKnife and picks the
 * tip text from the "hand" intent extra. onClick either opens the mode chooser or builds an ADSL
 * request. A successful request saves the credentials on the application and opens the password
 * step. Back navigation works only when "hand" is true; otherwise a toast is shown.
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
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * Class description：pppoe
 */

public class SettingGuidePppoeActivity extends BaseActivity {
    @Bind(R.id.id_setting_guide_net_accout)
    CleanableEditText mAccout;
    @Bind(R.id.id_setting_guide_net_paw)
    DisplayPasswordEditText mNetPaw;
    @Bind(R.id.id_seeting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.id_seeting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.id_settingguide_mode_tip)
    TextView tips;


    /**
     * Blocks a second WAN request while one is pending; both callbacks reset it.
     */
    boolean submitting = false;

    @OnClick({R.id.id_seeting_guide_other_mode, R.id.id_seeting_guide_next_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.id_seeting_guide_other_mode: {
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                // Passes "pppoe" as the current type to the mode chooser.
                intent.putExtra("type","pppoe");
                startActivity(intent);
            }
            break;
            case R.id.id_seeting_guide_next_btn: {
                final String accountName = mAccout.getText().toString();
                final String password = mNetPaw.getText().toString();
                // Labels and values are paired by index, so the first label goes with accountName
                // and the second with password.
                int[] strIds = new int[]{R.string.pppoename, R.string.pppoepwd};
                String[] strs = new String[]{accountName, password};
                // Stops if either field is empty; the PPPoE format check below runs only on
                // non-empty input.
                if (!DetectedDataValidation.VerifyEmptyField(context, strIds, strs)) {
                    return;
                }
                if (!Utils.verifyPppoe(context, accountName, password)) {
                    return;
                }
                UcMWan.proto_adsl_info adslInfo = UcMWan.proto_adsl_info.newBuilder().setName(accountName).setPwd(password).build();

                // Uses interface 1 with type ADSL and carries the credentials in adslInfo.
                UcMWan.proto_wan_basic_detail detail = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1).setAdslInfo(adslInfo).setType(UcMWan.NETWORKTYPE.ADSL).build();


                // The check comes after validation and building, so a repeat tap still
                // re-validates but sends nothing while a request is pending.
                if (submitting) return;
                submitting = true;
                // Sends a one-element detail array; the result arrives through the listener.
                requestService.setWanConnectType(0, new UcMWan.proto_wan_basic_detail[]{detail}, new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Credentials are saved only after the router accepts them.
                        application.SetWizardPppoe(accountName, password);
                        toNextActivity(SettingGuideSetPasswordActivity.class);
                        // Reset after starting the next screen, so a user who returns here can
                        // submit again.
                        submitting = false;
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // Failure only clears the flag, so the user can tap next again.
                        submitting = false;
                    }
                });

            }
            break;
        }
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_pppoe);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        // With no "hand" extra the default false selects the plain PPPoE tip.
        tips.setText(getIntent().getBooleanExtra("hand",false)?R.string.setting_guide_hand_pppoe_state:R.string.setting_guide_pppoe_state);
    }


    /**
     * Does not finish this activity, so it stays on the back stack under the next step.
     */
    private void toNextActivity(Class c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Same "hand" flag as in onCreate; without it, back does not leave the wizard.
        if (getIntent().getBooleanExtra("hand",false)){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);

        }
    }
}
