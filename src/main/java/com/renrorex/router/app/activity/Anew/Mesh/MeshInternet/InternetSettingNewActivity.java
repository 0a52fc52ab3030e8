package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.pppoeFragment.MeshPPPoeFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.russia.RussiaAccessFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment.MeshStaticFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Mesh WAN settings: shows the router's connection type and state, hosts the form fragment of the
 * chosen type (static, PPPoE or a Russian mode; DHCP needs no form) and writes the first WAN port
 * back through FragmentCallBack.
 */
public class InternetSettingNewActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter>
        implements InternetSettingContract.internetSettingView, FragmentCallBack {

    /**
     * Argument key under which each form fragment gets its port index.
     */
    public static final String IDX = "idx";

    /**
     * Implemented by the form fragments; returns the edited port, or null when a field fails its
     * check and nothing should be saved.
     */
    public interface GetFragmentData {
        Wan.WanPortCfg getSubmitData();
    }

    private static final int DHCP = 0, STATIC = 1, PPPOE = 2, RUSSIA_PPPOE = 3, RUSSIA_PPTP = 4, RUSSIA_L2TP = 5;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_internet_status)
    TextView tvStatus;
    @Bind(R.id.tv_internet_wifi_name)
    TextView tvWifiName;
    @Bind(R.id.internet_type_layout)
    RelativeLayout typeLayout;
    @Bind(R.id.tv_internet_type)
    TextView tvType;

    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mPortCfg;
    /**
     * Mode the router holds; the mode shown and saved is mMode.
     */
    private int mLastMode = DHCP;
    private int mMode = DHCP;
    private Fragment mFragment;

    @Override
    protected void initView2() {
        presenter = new InternetSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_internet_setting_new);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_internet_setting);
        isSaveBtnEnable(false, 0);
        showLoadingDialog();
        presenter.getWanCfg();
        presenter.checkWan();
        presenter.getWlanInfo();
    }

    @OnClick({R.id.btn_back, R.id.tv_save, R.id.internet_type_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save:
                submit();
                break;
            case R.id.internet_type_layout:
                showTypeDialog();
                break;
        }
    }

    private List<Integer> getModes() {
        List<Integer> modes = new ArrayList<>();
        modes.add(DHCP);
        modes.add(STATIC);
        modes.add(PPPOE);
        // The Russian modes are offered only with a Russian locale, as their form asks for it.
        if ("ru".equals(Locale.getDefault().getLanguage())) {
            modes.add(RUSSIA_PPPOE);
            modes.add(RUSSIA_PPTP);
            modes.add(RUSSIA_L2TP);
        }
        return modes;
    }

    private int getModeName(int mode) {
        switch (mode) {
            case STATIC:
                return R.string.mesh_internet_staticip_desc;
            case PPPOE:
                return R.string.mesh_internet_pppoe_desc;
            case RUSSIA_PPPOE:
                return R.string.ms_choose_net_type_ppoe_russia;
            case RUSSIA_PPTP:
                return R.string.ms_choose_net_type_pptp_russia;
            case RUSSIA_L2TP:
                return R.string.ms_choose_net_type_l2tp_russia;
            default:
                return R.string.mesh_internet_dhcp_desc;
        }
    }

    private void showTypeDialog() {
        if (mPortCfg == null) return;
        final List<Integer> modes = getModes();
        String[] names = new String[modes.size()];
        for (int i = 0; i < modes.size(); i++) {
            names[i] = getString(getModeName(modes.get(i)));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.renrorex_choosing_net_title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showMode(modes.get(which));
                    }
                }).show();
    }

    /**
     * Shows the form of the given mode, filled from the port the router holds.
     */
    private void showMode(int mode) {
        mMode = mode;
        tvType.setText(getModeName(mode));
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", mPortCfg);
        bundle.putInt(IDX, 0);
        bundle.putInt("LAST_MODE", mLastMode);
        switch (mode) {
            case STATIC:
                mFragment = new MeshStaticFragment();
                break;
            case PPPOE:
                bundle.putInt("mode", mLastMode);
                mFragment = new MeshPPPoeFragment();
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                bundle.putInt("mode", mode);
                mFragment = new RussiaAccessFragment();
                break;
            default:
                if (mFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
                }
                mFragment = null;
                isSaveBtnEnable(true, 0);
                return;
        }
        mFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.internet_fragment_container, mFragment)
                .commitAllowingStateLoss();
    }

    private void submit() {
        if (mWanCfg == null || mPortCfg == null) return;
        Wan.WanPortCfg port;
        if (mFragment == null) {
            port = mPortCfg.toBuilder().setMode(DHCP).build();
        } else {
            port = ((GetFragmentData) mFragment).getSubmitData();
            if (port == null) return;
        }
        callBack(mWanCfg.toBuilder().setWan(0, port).setTimestamp(System.currentTimeMillis()).build());
    }

    /**
     * Called by the forms whenever their required fields change.
     */
    public void isSaveBtnEnable(boolean enable, int idx) {
        tvSave.setEnabled(enable);
        tvSave.setTextColor(getResources().getColor(enable ? R.color.mesh_btn_save_color : R.color.mesh_btn_save_disabled_color));
    }

    @Override
    public void callBack(Wan.WanCfg wanCfg) {
        showSaveDialog();
        presenter.setWanCfg(wanCfg);
    }

    @Override
    public void showSuccessResult(Protocal1802Parser result) {
        if (isFinishing()) return;
        hideLoadingDialog();
        mWanCfg = result.getWanCfg();
        if (mWanCfg == null || mWanCfg.getWanCount() == 0) return;
        mPortCfg = mWanCfg.getWan(0);
        mLastMode = mPortCfg.getMode();
        showMode(mLastMode);
    }

    @Override
    public void showSuccessSetData() {
        if (isFinishing()) return;
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.normal_pop_save_success);
        presenter.getWanCfg();
        presenter.checkWan();
    }

    @Override
    public void showSetFailed(int responseCode) {
        if (isFinishing()) return;
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void ShowErrorResult(int responseCode) {
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showStatus(Wan.MESH_CONN_STA status) {
        if (isFinishing()) return;
        tvStatus.setText(status == Wan.MESH_CONN_STA.CONNECTED ? R.string.ms_internet_status_connected : R.string.ms_internet_status_disconnected);
    }

    @Override
    public void showWlanInfo(String s) {
        if (isFinishing()) return;
        tvWifiName.setText(s);
    }

    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter presenter) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void toNextActivity(Class nextActivity) {
    }
}
