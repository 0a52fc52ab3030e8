/*
 * Shows one connected device from the hostInfo passed in the intent extra "INFO", including its
 * name or remark, connection type, speeds, icon and group, and lets the user add it to the MAC
 * blacklist. onCreate fills the views from hostInfo and asks the presenter for the blacklist,
 * which showBlackList stores. onResume asks for user groups and remarks. showUser then resolves
 * devId and requests family groups, which showFamily matches against devId before hiding the
 * loading dialog. Adding to the blacklist runs from a confirm dialog to addBlackList, which sends
 * the whole new list. showAddSuccess closes the screen 1.5 seconds later.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.renrorex.router.app.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.NewUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OneDeviceInfoActivity extends BaseActivity<OneDeviceContract.oneDevicePresent>
        implements OneDeviceContract.oneDeviceView, View.OnClickListener {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.dev_access_mark)
    TextView devAccessMark;
    @Bind(R.id.tv_dev_upload)
    TextView tvDevUpload;
    @Bind(R.id.tv_dev_download)
    TextView tvDevDownload;
    @Bind(R.id.tv_one_dev_remark)
    TextView tvOneDevRemark;
    @Bind(R.id.tv_one_dev_group)
    TextView tvOneDevGroup;
    @Bind(R.id.tv_one_dev_detail)
    TextView tvOneDevDetail;
    @Bind(R.id.tv_one_dev_black)
    TextView tvOneDevBlack;
    @Bind(R.id.iv_normal_back)
    ImageView ivNormalBack;
    @Bind(R.id.dev_center_line)
    ImageView devCenterLine;
    @Bind(R.id.tv_speed_up_unit)
    TextView mUpUnit;
    @Bind(R.id.tv_speed_down_unit)
    TextView mUnit;
    @Bind(R.id.remarks_layout)
    RelativeLayout remarksLayout;
    @Bind(R.id.group_layout)
    RelativeLayout groupLayout;
    @Bind(R.id.upload_speed_layout)
    RelativeLayout upLoadLayout;
    @Bind(R.id.download_speed_layout)
    RelativeLayout downLoadLayout;
    @Bind(R.id.dev_other_name)
    TextView mOtherName;
    @Bind(R.id.tv_group_title)
    TextView tvGroupTitle;

    /**
     * Replaced on each showFamily and also stored in the application for other screens.
     */
    private List<Family.familyRule> mFamilyRules = new ArrayList<>();
    /**
     * Built the first time the block button is used and reused afterwards.
     */
    private DialogPlus mDialog;
    /**
     * Every view-filling method reads this, so it must be set from the intent before refreshView
     * runs.
     */
    private Onhosts.hostInfo hostInfo;//当前设备
    private final int REQUEST_CODE = 101;
    /**
     * Compared with application.getMode(). In this mode the speed rows and the group row are
     * hidden, and speed updates are ignored.
     */
    private final int BRIDGE = 16;
    private int upRate = 0;
    private int downRate = 0;
    private int mode = -1;
    /**
     * Size of the blacklist as last received. At 20 or more rules, onClick refuses to add another.
     */
    private int maxBlackNum = 0;
    /**
     * Stays -1 until showUser finds a device with this MAC. It is never reset, so showFamily
     * matches a group only by whatever id was last found.
     */
    private int devId = -1;
    /**
     * Set in refreshView. It is compared exactly with remark and host MACs, but case-insensitively
     * with the phone's own MAC.
     */
    private String mac = "";
    private String access = "";
    private String mRemark = "";
    private String phoneMac = "";
    private String mGroupName = "";
    /**
     * Null until showBlackList arrives. While it is null, addBlackList does nothing.
     */
    private List<Macfilter.mf_rule> mRules;
    private Macfilter.mf_rule rule;
    private Macfilter.mf_lists mf_lists_2;
    private List<Onhosts.DevicMarks> marksList;//备注列表
    /**
     * onPause always sets this back to true, so each onResume after a pause requests groups and
     * remarks again.
     */
    private boolean isContinue = true;
    /**
     * Set only for access codes 3 and 4, and never cleared afterwards.
     */
    private boolean isGuest = false;
    

    @Override
    protected void initView2() {
        presenter = new OneDevicePresenter(this);
    }

    @Override
    public void setPresenter(OneDeviceContract.oneDevicePresent present) {
    }
    
    @Override
    public void toNextActivity(Class clazz) {
        
    }
    
    @Override
    public void ErrorHandle(int type) {
    
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before initValues touches them. The loading dialog shown here is
        // hidden only in showFamily or showGetError.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_one_device_info);
        ButterKnife.bind(this);
        initValues();
        showLoadingDialog();
        presenter.getBlackList();
    }


    /**
     * 初始化数据
     */
    private void initValues() {
        tvGroupTitle.setText(R.string.mr_dev_group);
        ivNormalBack.setOnClickListener(this);
        tvOneDevBlack.setOnClickListener(this);
        tvOneDevDetail.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        remarksLayout.setOnClickListener(this);

        // A missing extra leaves this null, and refreshView would then fail on its first call into
        // hostInfo.
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("INFO");
        mode = application.getMode();
        application.setmCurrDev(hostInfo);
        if (mode == BRIDGE) {
            downLoadLayout.setVisibility(View.GONE);
            upLoadLayout.setVisibility(View.GONE);
        } else {
            downLoadLayout.setVisibility(View.VISIBLE);
            upLoadLayout.setVisibility(View.VISIBLE);
        }
        refreshView();
    }

    /**
     * Ignored once the screen is finishing or in bridge mode. Otherwise it shows each rate after
     * conversion by NewUtils.formateSpeedKB_toMb.
     */
    private void refreshSpeed(int up, int down) {
        if (isFinishing()) {
            return;
        }
        LogUtil.i("-----获取-----", "上传=" + up + "--下载=" + down);
        if (mode == BRIDGE) {
            return;
        }
        tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(down) + "");
        tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(up) + "");
    }

    /**
     * 刷新UI根据返回的包
     */
    private void refreshView() {
        // The phone's own MAC is read here so the block button can be hidden for the device
        // running the app.
        phoneMac = Utils.getMacAddr();
        mac = hostInfo.getEthaddr();
        int downrate = hostInfo.getDownrate();
        int uprate = hostInfo.getUprate();
        tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(downrate) + "");
        tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(uprate) + "");

        //显示设备图标
        int typeID = Utils.getDeviceLogId(hostInfo.getEthaddr());
        String devTypeNmae = Utils.getDevTypeNmae(mac);
        // A type id of 0 means no matching icon, so a generic icon is shown with the shortened
        // type name under it.
        if (typeID == 0) {
            mOtherName.setVisibility(View.VISIBLE);
            mOtherName.setText(Utils.getSixFormatName(devTypeNmae));
            devCenterLine.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            mOtherName.setVisibility(View.GONE);
            devCenterLine.setImageResource(typeID);
        }
        //判断连接方式
        switch (hostInfo.getAccess()) {
            case 0:
                access = getString(R.string.one_dev_info_access_wired);
                break;
            case 1:
                access = getString(R.string.one_dev_info_access_24g);
                break;
            case 2:
                access = getString(R.string.one_dev_info_access_5g);
                break;
            case 3:
            case 4:
                access = getString(R.string.one_dev_info_access_guest);
                isGuest = true;
                break;
        }
        //显示对应模式和连接方式
        if (hostInfo.getOnline()) {
            devAccessMark.setText(access);
        } else {
            // An offline device shows the offline label instead of its connection type.
            devAccessMark.setText(getString(R.string.connect_text_offlineaccess));
        }
        LogUtil.i("--------------", "mac=" + mac + "--phonemac=" + phoneMac + "--" + hostInfo.getAccess());
        // Blocking is offered neither for the phone itself nor for wired devices (access 0).
        if (mac.equalsIgnoreCase(phoneMac) || hostInfo.getAccess() == 0) {
            tvOneDevBlack.setEnabled(false);
            tvOneDevBlack.setVisibility(View.GONE);
        } else {
            tvOneDevBlack.setEnabled(true);
            tvOneDevBlack.setVisibility(View.VISIBLE);
        }
        //访客设备或桥接模式下不显示设备分组
        if (isGuest || mode == BRIDGE) {
            groupLayout.setVisibility(View.GONE);
        } else {
            groupLayout.setVisibility(View.VISIBLE);
        }
        //获取备注
        marksList = application.getMarksList();
        if (marksList != null) {
            initDevName(marksList);
        }
    }

    /**
     * 显示备注
     *
     * @param marksList 备注列表
     */
    private void initDevName(List<Onhosts.DevicMarks> marksList) {
        // Takes the first remark whose MAC matches exactly. If none matches, mRemark keeps its
        // earlier value.
        for (Onhosts.DevicMarks bean : marksList) {
            if (bean.getEthaddr().equals(mac)) {
                mRemark = bean.getRemark();
                break;
            }
        }
        if (!isFinishing()) {
            String name = hostInfo.getName();
            // The order of preference is remark, then host name, then the unknown-device text. For
            // example, an empty remark and an empty name display connect_dev_unknow.
            tvOneDevRemark.setText(mRemark.equals("") ? (name.equals("") ? getString(R.string.connect_dev_unknow) : name) : mRemark);
            tvTitleName.setText(mRemark.equals("") ? (name.equals("") ? getString(R.string.connect_dev_unknow) : name) : mRemark);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.remarks_layout:
                intent = new Intent(context, RemarksActivity.class);
                // Passes the text as displayed, which may be the host name or the unknown label
                // rather than an actual remark.
                intent.putExtra("Remarks", tvOneDevRemark.getText().toString());
                intent.putExtra("Mac", mac);
                startActivity(intent);
                break;
            case R.id.group_layout:
                //设备分组界面
                intent = new Intent(context, GroupSelectActivity.class);
                intent.putExtra("MAC", mac);
                intent.putExtra("NAME", hostInfo.getName());
                startActivity(intent);
                break;
            case R.id.iv_normal_back:
                finish();
                break;
            case R.id.tv_one_dev_black:
                // The count comes from the last showBlackList. If that has not arrived yet,
                // maxBlackNum is 0 and the dialog still opens.
                if (maxBlackNum >= 20) {
                    CustomToast.ShowCustomToast(R.string.block_dev_limit);
                    return;
                }
                showAddBlacklistDialog();
                break;
            case R.id.tv_one_dev_detail:
                intent = new Intent(context, EquipmentDetailsActivity.class);
                intent.putExtra("ONE", hostInfo);
                startActivity(intent);
                break;
        }
    }

    /**
     * 添加黑名单对话框
     */
    private void showAddBlacklistDialog() {
        // Confirm dismisses the dialog before addBlackList, so the saving popup is not covered by
        // it.
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.dialog_title);
            tvTitle.setText(R.string.one_dev_dialog_title);
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            tvConfirm.setText(R.string.one_dev_dialog_confirm);
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    addBlackList();
                                    break;
                            }
                        }
                    }).create();
        }
        mDialog.show();
    }


    @Override
    public void showBlackList(List<Macfilter.mf_rule> list) {
        if (!isFinishing()) {
            // The list is copied, and its size becomes the count checked against the limit of 20.
            mRules = new ArrayList<>();
            mRules.addAll(list);
            maxBlackNum = mRules.size();
        }
    }

    @Override
    public void showBlackError(int errCode) {

    }


    @Override
    public void showAddSuccess() {
        if (isFinishing()) {
            return;
        }
        // Replaces the saving popup with a success message, then finishes the activity on the main
        // thread after 1500 ms.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        Observable.timer(1500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    @Override
    public void showAddError() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_black_failed);
    }


    /**
     * 添加黑名单
     */
    private void addBlackList() {
        // Both checks return silently, and without them no saving popup appears.
        if (mRules == null) {
            return;
        }
        if (hostInfo == null) {
            return;
        }
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        rule = Macfilter.mf_rule.newBuilder()
                .setEthaddr(mac)
                .setName(hostInfo.getName())
                .build();
        // The full list is sent with the new rule first and all existing rules after it, in mode 0
        // and stamped with the current time. For example, 3 stored rules produce a list of 4.
        mf_lists_2 = Macfilter.mf_lists.newBuilder()
                .addRules(rule)
                .addAllRules(mRules)
                .setMode(0)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.addBlackList(mf_lists_2);
    }

    @Override
    public void showUser(List<Family.DeviceInfo> list) {
        if (isFinishing()) {
            return;
        }
        // devId must be found here before getFamilyGroup, because showFamily relies on it to
        // locate the group.
        for (Family.DeviceInfo deviceInfo : list) {
            if (mac.equals(deviceInfo.getEthaddr())) {
                devId = deviceInfo.getId();
                break;
            }
        }
        List<Family.DeviceInfo> dInfo = new ArrayList<>();
        dInfo.addAll(list);
        // A copy of every device is cached in the application before family groups are requested.
        application.setAllDev(dInfo);
        presenter.getFamilyGroup();

    }

    @Override
    public void showSuccess(List<Onhosts.hostInfo> list) {
        if (isFinishing()) {
            return;
        }
        // Updates the speeds only for the entry whose MAC matches exactly, and only for the first
        // such entry.
        for (Onhosts.hostInfo host : list) {
            if (host.getEthaddr().equals(mac)) {
                upRate = host.getUprate();
                downRate = host.getDownrate();
                refreshSpeed(upRate, downRate);
                break;
            }
        }
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> markList) {
        if (isFinishing()) {
            return;
        }
        // The remarks are cached so that the next refreshView can show them without waiting for
        // this call.
        application.setMarksList(markList);
        initDevName(markList);
    }

    @Override
    public void showFamily(List<Family.familyRule> familyRules) {
        if (isFinishing()) {
            return;
        }
        mFamilyRules = new ArrayList<>();
        mFamilyRules.addAll(familyRules);
        mGroupName = "";
        // Takes the first group whose user id list contains devId. If none does, the default
        // location text is shown.
        for (Family.familyRule fRule : mFamilyRules) {
            if (fRule.getRefUsrIdList().contains(devId)) {
                mGroupName = fRule.getName();
                break;
            }
        }
        if (tvOneDevGroup != null) {
            tvOneDevGroup.setText(mGroupName.equals("") ? getString(R.string.master_device_location_default) : mGroupName);
        }
        application.setFamilyRules(mFamilyRules);
        hideLoadingDialog();
    }

    @Override
    public void showGetError(int errCode) {
        // Only error code 546 sets the default group text, but any error hides the loading dialog.
        if (errCode == 546 && !isFinishing()) {
            tvOneDevGroup.setText(R.string.master_device_location_default);
        }
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // Requests groups and remarks on the first resume and after every pause.
        super.onResume();
        if (isContinue) {
            presenter.getUserGroup();
            presenter.getRemarkList();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }
}
