/*
 * Explains why a WAN connection failed by filling a title, a reason and a suggestion text. The
 * texts are chosen from the error code, connection status and WAN mode in the starting intent.
 * initValues reads the extras and first tries showCommonInfo, which covers the cloud-offline error
 * and a status of 0. Otherwise it folds the three Russia modes into DOUBLE_ACCESS and calls
 * showLayout directly. When no MODE extra was given, getWanType fetches the WAN config behind a
 * loading dialog, reads the mode of port idx and calls showLayout from the success callback. Both
 * buttons close the screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class TroubleShootingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_trouble_title)
    TextView meshTroubleTitle;
    @Bind(R.id.trouble_reason)
    TextView troubleReason;
    @Bind(R.id.trouble_suggestion)
    TextView troubleSuggestion;
    @Bind(R.id.mesh_guide_trouble_try)
    Button meshGuideTroubleTry;

    /**
     * WAN mode values, matched against the MODE extra and WanPortCfg.getMode. Modes 3, 4 and 5
     * have no case of their own and are mapped to DOUBLE_ACCESS (17) before showLayout runs.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private final int BRIGE = 16;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private final int DOUBLE_ACCESS = 17;

    /**
     * -1 means the mode is not known yet; it hides the try button and leads initValues to fetch
     * the mode.
     */
    private int mode = -1;
    private Intent intent;
    private int mErr;
    private int mStatus;
    /**
     * Selects the WAN port to inspect: 1 reads the second entry of the fetched config, and any
     * other value reads the first.
     */
    private int idx;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_trouble);
        // Binding must precede initValues, which sets texts on the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    private void getWanType() {
        requestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                LogUtil.i("-------onFailure", errorCode + "");
                // No retry here; the loading dialog is closed and the layout's default text stays.
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser parser = (Protocal1802Parser) result;
                Wan.WanPortCfg wanPortCfg;
                // Any idx other than 1, including the default 0, reads port 0. getWan(1) needs a
                // config with at least two ports.
                if (idx == 1) {
                    wanPortCfg = parser.getWanCfg().getWan(1);
                } else {
                    wanPortCfg = parser.getWanCfg().getWan(0);
                }
                mode = wanPortCfg.getMode();
                LogUtil.i("-------mode", mode + "");
                // Same folding as in initValues, because a fetched mode has not passed through it.
                if (mode == RUSSIA_PPPOE || mode == RUSSIA_PPTP || mode == RUSSIA_L2TP) {
                    mode = DOUBLE_ACCESS;
                }
                // showLayout also closes the loading dialog.
                showLayout();
            }
        });
    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_trouble_header_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        meshGuideTroubleTry.setOnClickListener(this);
        intent = getIntent();
        // Defaults are mode -1, error 0, status -1 and idx 0. With status -1, a missing CONN_CODE
        // does not hit the status-0 case.
        mode = intent.getIntExtra("MODE", -1);
        mErr = intent.getIntExtra("ERROR_CODE", 0);
        mStatus = intent.getIntExtra("CONN_CODE", -1);
        idx = intent.getIntExtra("idx",0);
        LogUtil.i("--------", mode + "--" + mErr + "---" + mStatus);
        // Visibility is set only here, so the try button stays hidden when the mode had to be
        // fetched.
        meshGuideTroubleTry.setVisibility(mode == -1 ? View.GONE : View.VISIBLE);

        // Common cases win over the mode. For example, an ERROR_CODE equal to the CLOUD_OFFLINE
        // ordinal shows the offline texts and returns before any mode handling or fetch.
        if (showCommonInfo()) {
            return;
        }

        if (mode == RUSSIA_PPPOE || mode == RUSSIA_PPTP || mode == RUSSIA_L2TP) {
            mode = DOUBLE_ACCESS;
        }

        if (mode != -1) {
            showLayout();
            return;
        }
        // The loading dialog stays until the failure callback or showLayout hides it.
        getWanType();
        showLoadingDialog();
    }

    /**
     * Calls the base class back handling directly; the different name means it does not override
     * onBackPressed.
     */
    private void onBackPress() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            // The try button also goes back, returning to the screen that started this one.
            case R.id.mesh_guide_trouble_try:
                onBackPress();
                break;
        }
    }

    private boolean showCommonInfo() {
        // Errors are compared with enum ordinals, so the int extra must hold a Wan.MESH_CONN_ERR
        // position.
        if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
            meshTroubleTitle.setText(R.string.mr_trouble_offline);
            troubleReason.setText(R.string.mr_trouble_offline_reason);
            troubleSuggestion.setText(R.string.mr_trouble_offline_recommoned);
            return true;
        } else if (mStatus == 0) {
            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
            troubleReason.setText(R.string.mr_trouble_nowan_reason);
            troubleSuggestion.setText(R.string.mr_trouble_nowan_recommoned);
            return true;
        }
        return false;
    }

    private void showLayout() {
        // Closes the loading dialog first, even on the direct path from initValues where it was
        // never shown.
        hideLoadingDialog();
        switch (mode) {
            case DHCP:
                meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                troubleSuggestion.setText(R.string.mr_trouble_noconnect_recommoned);
                break;
            case STATIC:
                meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                troubleReason.setText(R.string.mesh_trouble_static_reason);
                troubleSuggestion.setText(R.string.mr_trouble_static_recommoned);
                break;
            // Only ADLS and DOUBLE_ACCESS look at mErr: the AUTH_ERROR ordinal picks the password
            // texts, and any other value picks the no-response or no-connect texts.
            case ADLS:
                if (mErr != Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_norespons_reason);
                    troubleSuggestion.setText(R.string.mr_trouble_noconnect_recommoned);
                    break;
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_pppoe_auth_failed);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_pwd_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_pwd_recommoned);
                    break;
                }
            case BRIGE:
                meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                troubleReason.setText(R.string.mesh_trouble_ap_reason);
                troubleSuggestion.setText(R.string.mr_trouble_ap_recommoned);
                break;
            case DOUBLE_ACCESS:
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_pppoe_auth_failed);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_pwd_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_pwd_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                    troubleSuggestion.setText(R.string.ms_net_setting_russia_error);
                }
                break;
            // Any other mode, including -1, leaves the texts the layout was inflated with.
            default:
                break;
        }
    }

    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE, VALIDATION_FAILS, NO_WAN
    }

}
