/*
 * Runs the firmware-upgrade screen for mesh nodes. It asks the presenter for the node list and
 * shows each node's firmware through an UpdateVersionAdapter. The single upgrade button acts as
 * either a check or an update, depending on isUpgrade. Utils.IsModleCmdAlive(388) picks one of two
 * protocol paths: one uses per-device version_info_t lists matched by SN, the other a single
 * Protocal0324Parser result. Presenter callbacks fill the list, flip the button mode and drive one
 * DialogPlus through the download and upgrade phases, where a timer advances the shown progress,
 * may reconnect Wi-Fi and ends in a success view.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 版本升级控制
 */
public class UpdateControlActivity extends BaseActivity<UpdateContract.updatePresenter> implements UpdateContract.updataView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_dev_version_list)
    RecyclerView rvDevVersionList;
    @Bind(R.id.btn_upgrade)
    Button btnUpgrade;
    /**
     * Latest version list from showUpdateInfo; a null or empty list means no update is offered.
     */
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    /**
     * mDevInfos mirrors the listed nodes as SN, product and version records and is rebuilt on
     * every showAllNode; mNewDevInfos is the same list with the newest firmware version put in for
     * nodes that have an update.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos,mNewDevInfos;
    private UpdateVersionAdapter mAdapter;
    private Protocal1700Parser parser;
    private Protocal0324Parser mUpdateInfo;

    /**
     * Decides what the upgrade button does next: false sends a check request, true starts the
     * update. The two update-info callbacks set it, and a successful upgrade clears it.
     */
    private boolean isUpgrade = false;
    private List<Node.MxpInfo> nodeList;
    /**
     * Subset of mDevInfos whose SN appears in the version list; the new-path update request
     * receives this list.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    /**
     * Intent extra key under which a selected version_info_t is handed to UpdateInfoActivity.
     */
    private final String DATA = "upgrade_info";

    /**
     * Views inside the progress dialog; they are looked up each time the dialog is inflated and
     * stay null until then.
     */
    private LinearLayout reconnectLayout;
    private TextView tvWiFiName;
    private Button btnConnect;

    /**
     * One dialog serves both the download and upgrade phases; it is set to null whenever
     * dismissed, so the next phase inflates a new one.
     */
    DialogPlus mDialog;
    TextView mPercent;
    /**
     * Upgrade tick counter, shown as the percentage; values 101 and 102 act as end steps rather
     * than being shown.
     */
    int mProgress;
    private TextView mTips;
    ImageView DownImg;
    private ImageView ivStatus;
    private TextView tvOK;
    /**
     * True when the phone was on the Wi-Fi named mName as the screen opened; only then does the
     * timer try reconnecting and the success view offer the reconnect prompt.
     */
    boolean isLocal;
    WiFiUtil mWiFiUtil;
    Subscription subscription;
    String mName = "";
    /**
     * Network id captured at start so reConnectWiFi can rejoin the same network during the
     * upgrade.
     */
    int networkId;
    /**
     * Result of the last connectivity check at ticks 80, 90 and 100; when true, the success dialog
     * closes by itself instead of showing the reconnect prompt.
     */
    boolean isShowBreak;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_control);
        ButterKnife.bind(this);
        // initView uses presenter at once, so it relies on initView2 having assigned it.
        initView();
    }

    @Override
    protected void initView2() {
        presenter = new UpdateControlPresenter(this);
    }

    private void initView() {
        tvTitleName.setText(R.string.version_upgrade);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // The loading dialog stays until showAllNode hides it once the node list arrives.
        showLoadingDialog();
        presenter.getAllNode();
        initValues();

    }

    private void initValues() {
        mWiFiUtil = new WiFiUtil(context);
        networkId = mWiFiUtil.getNetworkId();
        mName = application.getmSsid();
        isLocal = WiFiUtil.isWifiConnected(context,mName);
        // The adapter starts from mDevInfos as it is now; the list from the presenter arrives
        // later through upData in initVersionListData.
        mAdapter = new UpdateVersionAdapter(context, mDevInfos);
        rvDevVersionList.setAdapter(mAdapter);
        rvDevVersionList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.setmRecyclerItem(new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t versionInfo) {
                // Same switch as in onClick. When it is true, the tapped item's version record is
                // forwarded with isOld false. Otherwise the stored Protocal0324Parser result goes
                // out with isOld true and its description turned into a list. If the needed data
                // is null, the tap does nothing.
                if (Utils.IsModleCmdAlive(388)){
                    if (versionInfo != null) {
                        Intent intent = new Intent(context, UpdateInfoActivity.class);
                        intent.putExtra("isOld",false);
                        intent.putExtra(DATA, versionInfo);
                        startActivity(intent);
                    }
                }else{
                    if (mUpdateInfo != null) {
                        Intent intent = new Intent(context, UpdateInfoActivity.class);
                        intent.putExtra("isOld",true);
                        intent.putExtra("new_ver", mUpdateInfo.new_fw_ver);
                        intent.putStringArrayListExtra("desc", Utils.converStringArrToList(mUpdateInfo.description));
                        startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public void setPresenter(UpdateContract.updatePresenter presenter) {
    }

    @Override
    public void showUpgrade() {
        // The counter restarts on each call, but the ticker starts only when the dialog and its
        // views already exist, that is after preparDownload or showDownloadInfo built them.
        mProgress = 0;
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            ivStatus.setImageResource(R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.mesh_down_up_rade_waite);
            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
            //每2.2秒推进一次升级进度，70%-80%间尝试重连WiFi，超过100%后刷新节点并显示结果
            subscription = Observable.interval(2200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            mProgress++;
                            // Tick n shows n percent after n × 2.2 s, so 100 percent comes at
                            // about 220 s. Tick 101 (about 222 s) refreshes the node list so the
                            // versions are current. Tick 102 (about 224 s) shows the success view
                            // and stops the ticker. If mPercent is null, every tick except 101
                            // goes straight to success.
                            if (mProgress > 100 || mPercent == null) {
                                if (mProgress == 101){
                                    presenter.getAllNode();
                                }else{
                                    mProgress = 0;
                                    DownImg.clearAnimation();
                                    showUpgradeSuccess();
                                    subscription.unsubscribe();
                                }
                            } else {
                                mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                                // Reconnect attempts fall only on ticks 70 and 75. Connectivity is
                                // then sampled at 80, 90 and 100, and the last sample decides how
                                // showUpgradeSuccess ends the dialog.
                                if (mProgress >= 70 && mProgress < 80 && mProgress % 5 == 0 && isLocal){
                                    mWiFiUtil.reConnectWiFi(networkId);
                                }
                                if (mProgress >= 80 && mProgress % 10 == 0&& isLocal){
                                    isShowBreak = WiFiUtil.isWifiConnected(context,mName);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On a timer error the dialog is closed and set to null without
                            // showing a result.
                            if (mDialog != null && mDialog.isShowing()) {
                                DownImg.clearAnimation();
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        }
                    });
        }
    }

    final void showUpgradeSuccess() {
        // Clearing the version list returns every row to its plain state before the refreshed
        // mDevInfos are shown.
        mAdapter.setVersionInfos(null);
        mAdapter.upData(mDevInfos);
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            // The dialog closes itself after 1.5 s if the phone was not on the router's Wi-Fi, was
            // still connected at the last check, or no SSID is known. Otherwise a prompt shows the
            // SSID and a button that closes the dialog and opens the system Wi-Fi settings.
            if (!isLocal||isShowBreak||TextUtils.isEmpty(mName)){
                Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                });
            }else{
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDialog != null && mDialog.isShowing()){
                            mDialog.dismiss();
                            mDialog=null;
                        }
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            }

            // Runs only when the dialog was still showing; it returns the screen to check mode so
            // the next press starts a new version check.
            isUpgrade = false;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            presenter.resetOp();
        }
    }

    @OnClick({R.id.btn_upgrade, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upgrade:
                // The result of IsModleCmdAlive(388) selects the protocol path on each press, and
                // isUpgrade then picks check or update within it.
                if (Utils.IsModleCmdAlive(388)){
                    if (isUpgrade) {
                        presenter.getUpgradeInfo(mUpgradeInfos);
                    } else {
                        presenter.requestUpdateInfo(mDevInfos);
                    }
                }else{
                    if (isUpgrade) {
                        presenter.download();

                    } else {
                        presenter.requestOldUpdateInfo();
                    }
                }


                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void toNextActivity(Class aClass) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void showAllNode(Protocal1700Parser parser) {
        // Callbacks can arrive after the activity starts finishing, so view work is skipped then;
        // the other show callbacks follow the same rule.
        if (!isFinishing()) {
            hideLoadingDialog();
            initVersionListData(parser);
        }

    }

    /**
     * Builds nodeList from the parser, skipping the role filtered below, then derives one
     * fw_mesh_device_info_t per node. nodeList is replaced only when the parser yields a non-empty
     * list. A null parser or an empty list keeps the previous nodeList, so mDevInfos is rebuilt
     * from the last good list. With no nodes at all, the button is disabled.
     */
    private void initVersionListData(Protocal1700Parser parser) {
        if (parser != null) {
            Node.MeshNodeList meshNodeList = parser.getMeshNodeList();
            if (meshNodeList != null) {
                List<Node.MxpInfo> mxpInfoList = meshNodeList.getNodeList();
                if (mxpInfoList != null && !mxpInfoList.isEmpty()) {
                    nodeList = new ArrayList<>();
                    for (int i = 0; i < mxpInfoList.size(); i++) {
                        Node.MxpInfo nodeInfo = mxpInfoList.get(i);
                        if (nodeInfo.getRole() != 2){ //不显示role为2的节点
                            nodeList.add(nodeInfo);
                        }
                    }
                }
            }
        }
        // From here on mDevInfos is always a non-null list, which the SN matching in the update
        // callbacks relies on.
        mDevInfos = new ArrayList<>();
        if (nodeList != null) {
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo nodeInfo = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t device_info_t = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                        .setSn(nodeInfo.getSerialNum()).setProduct(nodeInfo.getMode())
                        .setVersion(nodeInfo.getFwversion()).build();
                mDevInfos.add(device_info_t);
            }
        }
        mAdapter.setNodes(nodeList);
        mAdapter.upData(mDevInfos);
        btnUpgrade.setEnabled(!mDevInfos.isEmpty());
    }

    /**
     * A non-null parser means the old path found an update: the parser is stored for the item
     * click and the button switches to update mode. A null parser resets to check mode.
     */
    @Override
    public void showOldUpdateInfo(Protocal0324Parser parser) {
        if (!isFinishing()) {
            if (parser!=null){
                isUpgrade = true;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
                this.mUpdateInfo = parser;
                mAdapter.setIsNew(true);
            }else{
                isUpgrade = false;
                mAdapter.setIsNew(false);
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            }
        }
    }

    /**
     * Stores the list for the adapter and switches mode: a non-empty list means update, anything
     * else means check. It reads mDevInfos, so showAllNode must have run first.
     */
    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {
            this.versionInfos = versionInfos;
            mAdapter.setVersionInfos(this.versionInfos);
            if (versionInfos != null && versionInfos.size() > 0){
                isUpgrade = true;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
            }else{
                isUpgrade = false;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            }
            // mUpgradeInfos keeps version-list order and takes the first device with the same SN.
            // For example, versions for SN A and C with devices A, B, C give [A, C], and a version
            // whose SN has no device is dropped. When the list is empty, mUpgradeInfos keeps its
            // previous value.
            if (this.versionInfos != null && !this.versionInfos.isEmpty()) {
                showNewVersionInfo(this.versionInfos);
                mUpgradeInfos = new ArrayList<>();
                for (int i = 0; i < this.versionInfos.size(); i++) {
                    UcMOlUpgrade.version_info_t info = this.versionInfos.get(i);
                    for (int j = 0; j < mDevInfos.size(); j++) {
                        UcMOlUpgrade.fw_mesh_device_info_t device_info_t = mDevInfos.get(j);
                        if (info.getSn().equals(device_info_t.getSn())) {
                            mUpgradeInfos.add(device_info_t);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces mNewDevInfos in device order: a device with a matching SN gets the newest firmware
     * version from its version record, and the others are copied unchanged. For example, devices A
     * and B with a version only for B give [A, B with the new version].
     */
    public void showNewVersionInfo(List<UcMOlUpgrade.version_info_t> infos){
        if (!isFinishing()){
            mNewDevInfos = new ArrayList<>();
            for (int i = 0; i < mDevInfos.size(); i++) {
                UcMOlUpgrade.fw_mesh_device_info_t device_info_t = mDevInfos.get(i);
                boolean isExit = false;
                for (int j = 0; j < infos.size(); j++) {
                    UcMOlUpgrade.version_info_t info = infos.get(j);
                    if (device_info_t.getSn().equals(info.getSn())){
                        UcMOlUpgrade.fw_mesh_device_info_t newInfo = device_info_t.toBuilder().setSn(info.getSn())
                                .setVersion(info.getNewestFwVer()).build();
                        mNewDevInfos.add(newInfo);
                        isExit = true;
                        break;
                    }
                }
                if (!isExit){
                    mNewDevInfos.add(device_info_t);
                }
            }
        }

    }

    @Override
    public void showCheckingPop() {
        // The pop is anchored to the window's decor view.
        if (!isFinishing()) {
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.ms_upgrade_text_checking);
        }
    }

    @Override
    public void hideCheckingPop() {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
        }
    }

    /**
     * Builds the non-cancelable progress dialog if needed, binding its views and starting the
     * rotating icon. It then shows the tip with the percentage hidden; the percentage appears once
     * showDownloadInfo runs.
     */
    @Override
    public void preparDownload(String tip) {
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) view.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) view.findViewById(R.id.iv_load_status);
            tvOK = (TextView) view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(anim);
            mDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER).setCancelable(false).create();
        }
        if (mPercent != null && mTips != null){
            mPercent.setVisibility(View.INVISIBLE);
            mTips.setText(tip);
        }
        LogUtil.i("----------preparDownload","tip =");
        mDialog.show();
    }

    /**
     * Builds the same dialog if needed, then shows total as the percentage and splits size into
     * minutes and seconds. Size 135 gives 2 and 15, while size 45 has minute 0 and uses the
     * seconds-only string. When total and size are both zero, the tip line is hidden.
     */
    @Override
    public void showDownloadInfo(int total, int size) {
        LogUtil.i("--------showDownloadInfo","progress="+total+" left="+size);
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) view.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) view.findViewById(R.id.iv_load_status);
            tvOK = (TextView) view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(anim);
            mDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER).setCancelable(false).create();
        }
        int minute = size/60;
        int second = size%60;

        if (mDialog.isShowing() && mPercent != null && mTips != null) {
            mPercent.setVisibility(View.VISIBLE);
            mPercent.setText(getString(R.string.mesh_down_load_progress,total));
            if (total == 0 && size == 0){
                mTips.setVisibility(View.GONE);
            }else{
                mTips.setVisibility(View.VISIBLE);
                mTips.setText(minute==0?getString(R.string.mesh_down_load_remain_second,second)
                        :getString(R.string.mesh_down_load_remain,minute,second));
            }
        }
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Setting mDialog to null makes the next preparDownload or showDownloadInfo inflate a new
        // dialog and rebind its view fields.
        if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
            mDialog.dismiss();
            mDialog = null;
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the upgrade ticker so it no longer touches views or the presenter after the
        // activity is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
