/*
 * Shows the firmware versions of the mesh nodes and drives the check, download and upgrade through
 * the presenter. On start it requests all nodes, turns each node whose role is not 2 into a device
 * record, and enables the button only when at least one record exists. The single button
 * alternates between checking and upgrading through isUpgrade: a check result sets the flag and
 * relabels the button, and a finished upgrade clears it. Download and upgrade share one lazily
 * built, non-cancelable dialog whose views are cached in fields, and the upgrade phase runs a
 * timed counter that reconnects Wi-Fi, re-reads the nodes and finally shows success.
 */
package com.renrorex.router.app.activity.Anew.G0.Update;

import android.content.Intent;
import android.os.Bundle;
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
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateInfoActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateVersionAdapter;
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

public class UpdateActivity extends BaseActivity<UpdateContract.updatePresenter> implements UpdateContract.updataView {
    /**
     * Intent extra key under which a version_info_t is passed to UpdateInfoActivity.
     */
    private final String DATA = "upgrade_info";
    ImageView DownImg;
    @Bind(R.id.btn_upgrade)
    Button btnUpgrade;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.rv_dev_version_list)
    RecyclerView rvDevVersionList;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    TextView mPercent;
    DialogPlus mDialog;
    /**
     * Wi-Fi network id read at start; the upgrade counter asks WiFiUtil to reconnect to it.
     */
    int networkId;
    /**
     * True when the phone was on the Wi-Fi named mName at start; only then are reconnects and
     * connection checks done during the upgrade.
     */
    boolean isLocal;
    WiFiUtil mWiFiUtil;
    /**
     * Upgrade progress shown in the dialog, raised by one on each 2.2 s tick in showUpgrade;
     * values above 100 end the counter.
     */
    int mProgress;
    Subscription subscription;
    /**
     * Result of the latest connection check at progress 80, 90 or 100; when true, the success
     * dialog skips the reconnect prompt.
     */
    boolean isShowBreak;
    /**
     * Wi-Fi name taken from the application; when it is empty, no reconnect prompt is shown.
     */
    String mName = "";
    /**
     * Selects what the upgrade button does next: false runs a version check, true starts the
     * upgrade.
     */
    private boolean isUpgrade = false;
    private UpdateVersionAdapter mAdapter;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private Protocal1700Parser pUarser;
    private List<Node.MxpInfo> nodeList;
    /**
     * Device records that have a newer version available, sent to getUpgradeInfo.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    /**
     * One record per listed node (serial, model, firmware), rebuilt on each node-list result.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos;
    /**
     * Device records with the version replaced by the newest available one, filled by
     * showNewVersionInfo.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mNewDevInfos;
    /**
     * Result of the check used when command 0x184 is absent; supplies the new version and
     * description for the detail screen.
     */
    private Protocal0324Parser mUpdateInfo;
    private ImageView ivStatus;
    private TextView tvOK;
    private LinearLayout reconnectLayout;
    private TextView tvWiFiName;
    private Button btnConnect;
    private TextView mTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_update);
        // Binding must come before initView, which writes to the bound title, menu and list views.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        tvTitleName.setText(R.string.version_upgrade);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // The loading dialog stays up until showAllNode hides it.
        showLoadingDialog();
        mPresenter.getAllNode();
        initValues();
    }

    private void initValues() {
        mWiFiUtil = new WiFiUtil(context);
        networkId = mWiFiUtil.getNetworkId();
        mName = application.getmSsid();
        // The current Wi-Fi is compared with the stored name only once, and later upgrade steps
        // rely on this snapshot.
        isLocal = WiFiUtil.isWifiConnected(context, mName);
        mAdapter = new UpdateVersionAdapter(context, mDevInfos);
        rvDevVersionList.setAdapter(mAdapter);
        rvDevVersionList.setLayoutManager(new LinearLayoutManager(context));
        // A tapped row opens the detail screen with the row's own version info or, without command
        // 0x184, the new version and description from the last old-style check; nothing opens
        // while that data is null.
        mAdapter.setmRecyclerItem((new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t versionInfo) {
                // Command 0x184 present: the device supports per-node version info
                if (Utils.IsModleCmdAlive(0x184)) {
                    if (versionInfo != null) {
                        Intent intent = new Intent(context, UpdateInfoActivity.class);
                        intent.putExtra("isOld", false);
                        intent.putExtra(DATA, versionInfo);
                        startActivity(intent);
                    }
                } else {
                    if (mUpdateInfo != null) {
                        Intent intent = new Intent(context, UpdateInfoActivity.class);
                        intent.putExtra("isOld", true);
                        intent.putExtra("new_ver", mUpdateInfo.new_fw_ver);
                        intent.putStringArrayListExtra("desc", Utils.converStringArrToList(mUpdateInfo.description));
                        startActivity(intent);
                    }
                }
            }
        }));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UpdateControlPresenter(this);
    }

    /**
     * Filters the node list and builds device records from it. Example: nodes with roles 1, 2, 1
     * give two entries in nodeList and two records in mDevInfos, in the same order. When the
     * parser or its list is null or empty, nodeList keeps its earlier value, so the records come
     * from the previous nodes, or stay empty if there were none.
     */
    private void initVersionListData(Protocal1700Parser parser) {
        if (parser != null) {
            Node.MeshNodeList meshNodeList = parser.getMeshNodeList();
            if (meshNodeList != null) {
                List<Node.MxpInfo> nodes = meshNodeList.getNodeList();
                if (nodes != null && !nodes.isEmpty()) {
                    nodeList = new ArrayList<>();
                    for (int index = 0; index < nodes.size(); index++) {
                        Node.MxpInfo nodeItem = nodes.get(index);
                        if (nodeItem.getRole() != 2)
                            nodeList.add(nodeItem);
                    }
                }
            }
        }
        mDevInfos = new ArrayList<>();
        if (nodeList != null) {
            for (int index = 0; index < nodeList.size(); index++) {
                Node.MxpInfo nodeItem = nodeList.get(index);
                UcMOlUpgrade.fw_mesh_device_info_t devItem = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                        .setSn(nodeItem.getSerialNum())
                        .setProduct(nodeItem.getMode())
                        .setVersion(nodeItem.getFwversion())
                        .build();
                mDevInfos.add(devItem);
            }
        }


        mAdapter.setNodes(nodeList);
        mAdapter.upData(mDevInfos);
        // The button stays disabled when no device record exists, so a check is never sent for an
        // empty list.
        btnUpgrade.setEnabled(!mDevInfos.isEmpty());
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void setPresenter(UpdateContract.updatePresenter presenter) {

    }

    /**
     * The back and upgrade buttons share this handler. The upgrade button takes one of four paths:
     * with command 0x184 it sends all records for a check or the matching records for the upgrade;
     * without it, it runs the old-style check or starts the download; isUpgrade chooses between
     * the two.
     */
    @OnClick({R.id.iv_gray_back, R.id.btn_upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                this.onBackPressed();
                break;
            case R.id.btn_upgrade:
                if (Utils.IsModleCmdAlive(0x184)) {
                    if (isUpgrade)
                        mPresenter.getUpgradeInfo(mUpgradeInfos);
                    else
                        mPresenter.requestUpdateInfo(mDevInfos);
                } else {
                    if (isUpgrade)
                        mPresenter.download();
                    else
                        mPresenter.requestOldUpdateInfo();
                }
                break;
        }
    }

    /**
     * Clears the adapter's version infos and redraws the list from the current records. Only if
     * the progress dialog is showing is it switched to the success state. A reconnect prompt
     * appears when the phone was on the Wi-Fi at start, isShowBreak is false and the name is
     * known; otherwise the dialog closes after 1.5 s. The button then returns to check mode and
     * the presenter state is reset.
     */
    final void showUpgradeSuccess() {
        mAdapter.setVersionInfos(null);
        mAdapter.upData(mDevInfos);
        if (mDialog != null && mDialog.isShowing()) {
            // An early return here leaves isUpgrade, the button label and the presenter state
            // unchanged.
            if (mPercent == null || DownImg == null || mTips == null)
                return;
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            if (isLocal && !isShowBreak && !TextUtils.isEmpty(mName)) {
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                // The button closes the dialog and opens the system Wi-Fi settings so the user can
                // rejoin the network by hand.
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        });
            isUpgrade = false;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            mPresenter.resetOp();
        }
    }

    /**
     * Builds the progress dialog on first use and caches its views in fields that
     * showDownloadInfo, showUpgrade and showUpgradeSuccess read. setCancelable(false) keeps it
     * open until code dismisses it. The percent stays hidden and the tip is shown until real
     * progress arrives.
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
            // The status icon keeps spinning until the upgrade counter or its error handler clears
            // the animation.
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            operatingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(operatingAnim);
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38f), 0, Utils.dip2px(context, 38f), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        if (mPercent != null && mTips != null) {
            mPercent.setVisibility(View.INVISIBLE);
            mTips.setText(tip);
        }
        LogUtil.i("----------preparDownload", "tip =");
        mDialog.show();
    }

    /**
     * Builds the same dialog if needed, then shows the percent and the remaining time. left is in
     * seconds: 125 gives 2 min 5 s in the minutes format, while 45 gives 0 min, so the
     * seconds-only format shows 45 s. When progress and left are both 0, the time line is hidden.
     * The text changes only while the dialog is already showing, and the final show() makes it
     * visible for the next call.
     */
    @Override
    public void showDownloadInfo(int progress, int left) {
        LogUtil.i("--------showDownloadInfo", "progress=" + progress + " left=" + left);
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
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            operatingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(operatingAnim);
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38f), 0, Utils.dip2px(context, 38f), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        int min = left / 60;
        int second = left % 60;
        if (mDialog.isShowing() && mPercent != null && mTips != null) {
            mPercent.setVisibility(View.VISIBLE);
            mPercent.setText(getString(R.string.mesh_down_load_progress, progress));
            if (progress != 0 || left != 0) {
                mTips.setVisibility(View.VISIBLE);
                if (min == 0)
                    mTips.setText(getString(R.string.mesh_down_load_remain_second, second));
                else
                    mTips.setText(getString(R.string.mesh_down_load_remain, min, second));
            } else {
                mTips.setVisibility(View.GONE);
            }
        }
        mDialog.show();
    }

    /**
     * Builds mNewDevInfos in mDevInfos order. A device whose serial appears in versionInfos gets
     * that entry's newest firmware version, and the first match wins; other devices are copied
     * unchanged. Example: devices A(1.0) and B(1.0) with an entry for B at 2.0 give A(1.0),
     * B(2.0).
     */
    public void showNewVersionInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {
            mNewDevInfos = new ArrayList<>();
            for (int index = 0; index < mDevInfos.size(); index++) {
                UcMOlUpgrade.fw_mesh_device_info_t devItem = mDevInfos.get(index);
                boolean isNew = false;
                for (int innerIndex = 0; innerIndex < versionInfos.size(); innerIndex++) {
                    UcMOlUpgrade.version_info_t versionItem = versionInfos.get(innerIndex);
                    if (devItem.getSn().equals(versionItem.getSn())) {
                        UcMOlUpgrade.fw_mesh_device_info_t devNewItem = devItem.toBuilder()
                                .setSn(versionItem.getSn())
                                .setVersion(versionItem.getNewestFwVer())
                                .build();
                        mNewDevInfos.add(devNewItem);
                        isNew = true;
                        break;
                    }
                }
                if (!isNew)
                    mNewDevInfos.add(devItem);
            }
        }
    }

    @Override
    public void showCheckingPop() {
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

    @Override
    public void dismissDialog() {
        // Setting the field to null makes the next preparDownload or showDownloadInfo build a
        // fresh dialog.
        if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void showOldUpdateInfo(final Protocal0324Parser mUpdateInfo) {
        if (!isFinishing()) {
            if (mUpdateInfo != null) {
                isUpgrade = true;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
                this.mUpdateInfo = mUpdateInfo;
                mAdapter.setIsNew(true);
            } else {
                isUpgrade = false;
                mAdapter.setIsNew(false);
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            }
        }
    }

    @Override
    public void showUpdateInfo(final List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {
            this.versionInfos = versionInfos;
            mAdapter.setVersionInfos(this.versionInfos);
            if (versionInfos != null && versionInfos.size() > 0) {
                isUpgrade = true;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
            } else {
                isUpgrade = false;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            }
            if (this.versionInfos != null && !this.versionInfos.isEmpty()) {
                showNewVersionInfo(this.versionInfos);
                mUpgradeInfos = new ArrayList<>();
                for (int index = 0; index < this.versionInfos.size(); index++) {
                    UcMOlUpgrade.version_info_t itemNew = this.versionInfos.get(index);
                    for (int innerIndex = 0; innerIndex < mDevInfos.size(); innerIndex++) {
                        UcMOlUpgrade.fw_mesh_device_info_t itemDev = mDevInfos.get(innerIndex);
                        if (itemNew.getSn().equals(itemDev.getSn())) {
                            mUpgradeInfos.add(itemDev);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void ErrorHandle(int StatusCode) {

    }

    @Override
    public void showAllNode(Protocal1700Parser mAllNodeParuser) {
        // Ignored once the activity is finishing; otherwise it ends the loading state and rebuilds
        // the list.
        if (!isFinishing()) {
            hideLoadingDialog();
            initVersionListData(mAllNodeParuser);
        }
    }

    @Override
    public void showUpgrade() {
        mProgress = 0;
        if (mDialog != null && mDialog.isShowing()) {
            if (mPercent == null || DownImg == null || mTips == null)
                return;
            ivStatus.setImageResource(R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.g0_down_up_rade_waite);
            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
            // Advance the simulated progress; near the end reconnect Wi-Fi and check the connection
            subscription = Observable.interval(2200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            ++mProgress;
                            if (mProgress <= 100 && mPercent != null) {
                                mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                                // Only ticks 70 and 75 match, so a reconnect to the saved network
                                // is requested twice.
                                if (mProgress >= 70 && mProgress < 80 && mProgress % 5 == 0) {
                                    if (isLocal)
                                        mWiFiUtil.reConnectWiFi(networkId);
                                }
                                // Ticks 80, 90 and 100 record whether the phone is back on the
                                // named Wi-Fi, and the last result decides whether the success
                                // dialog offers a reconnect.
                                if (mProgress >= 80 && mProgress % 10 == 0)
                                    if (isLocal) {
                                        isShowBreak = WiFiUtil.isWifiConnected(context, mName);
                                    }

                            } else {
                                // Tick 101 re-requests the node list so the versions can refresh.
                                // Tick 102 resets the counter, stops the spinner, shows success
                                // and ends the interval.
                                if (mProgress == 101)
                                    mPresenter.getAllNode();
                                else {
                                    mProgress = 0;
                                    DownImg.clearAnimation();
                                    showUpgradeSuccess();
                                    subscription.unsubscribe();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // If the timer fails, the dialog is closed and the spinner stopped.
                            if (mDialog != null && mDialog.isShowing()) {
                                DownImg.clearAnimation();
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        }
                    });
        }
    }

}
