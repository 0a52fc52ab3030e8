/*
 * Shows one family access rule and lets the user change it: the rule's name, whether it blocks
 * access, its time rule state and its devices, with actions to add or remove devices, toggle
 * blocking or delete the rule. The rule and its index in the family list come from the launching
 * intent. On a refresh the presenter fetches the family, device and time groups, and the three
 * success callbacks rebuild the shared lists mFamilies, mAllDevices, mDevices and mTimeRules.
 * Every edit changes these lists locally and sends whole groups back through the presenter, whose
 * save success starts a fresh fetch that redraws the screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.AORGroupView;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ControlConnectDeviceActivity extends BaseActivity<ControlContract.controlPresenter> implements View.OnClickListener, ControlContract.controlView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    @Bind(R.id.iv_access_control)
    ImageView ivAccessControl;

    @Bind(R.id.tv_access_info)
    TextView tvAccessInfo;

    @Bind(R.id.control_dev_num)
    TextView controlDevNum;

    @Bind(R.id.tv_time_rule)
    TextView tvTimeRule;

    @Bind(R.id.time_rule_layout)
    LinearLayout ruleLayout;

    @Bind(R.id.control_dev_list)
    AORGroupView controlDevList;

    private List<Integer> currTimeIds;
    private List<Integer> currUserIds;

    /**
     * Current rule, first from the intent, then replaced by the fetched rule whose id equals
     * mFamilyId; the id is kept separately so the match still works after the rule object changes.
     */
    private Family.familyRule familyRule;
    private int mFamilyId;

    /**
     * Devices of this rule, a subset of mAllDevices, which holds every device in the user group;
     * saves take rule ids from the first and the user group from the second, so edits update both.
     */
    private List<Family.DeviceInfo> mDevices = new ArrayList<>();
    private List<Family.TimeRule> mTimeRules;
    private List<Family.DeviceInfo> mAllDevices = new ArrayList<>();
    /**
     * Full family rule list from the last fetch; null until the first fetch succeeds.
     * alterFamilyRule and deleteFamilyRule return early while it is null, and changeNetControl and
     * the item click show a timeout toast.
     */
    private List<Family.familyRule> mFamilies;
    private boolean block;

    /**
     * Index of this rule in mFamilies, from the intent's POSITION extra or -1 when absent; edits
     * replace or remove the entry at this index.
     */
    private int position;
    private PopupWindow window;
    private final int ADD = 0;
    private final int DELETE = 1;

    private final int ADD_CODE = 5;
    private final int DELETE_CODE = 10;

    /**
     * Static, so it outlives this instance; set in onCreate and cleared in onResume once the
     * fetches start, so a fetch happens on the first resume and afterwards only when the flag is
     * set true again.
     */
    public static boolean isRefresh = false;
    /**
     * Set when the rule is being deleted; getUserSuccess then closes the screen once the saved
     * user group has been fetched back.
     */
    private boolean isRemove = false;
    private boolean isLimite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_control_connect_device);
        ButterKnife.bind(this);

        isRefresh = true;

        familyRule = (Family.familyRule) getIntent().getSerializableExtra("FAMILY_INFO");
        position = getIntent().getIntExtra("POSITION", -1);

        currUserIds = familyRule.getRefUsrIdList();
        currTimeIds = familyRule.getRefTmIdList();

        mFamilyId = familyRule.getId();
        application.setFamilyId(mFamilyId);

        init();
        initValues();
    }

    /**
     * Redraws the title and access control from familyRule: a blocked rule shows the play icon
     * with the not-access text, an unblocked one the stop icon with the access text.
     */
    private void init() {

        String name = familyRule.getName();

        block = familyRule.getBlock();

        tvTitleName.setText(name);

        if (block) {
            ivAccessControl.setImageResource(R.mipmap.ic_big_play);
            tvAccessInfo.setText(R.string.family_acc_item_not_access);
        } else {
            ivAccessControl.setImageResource(R.mipmap.ic_big_stop);
            tvAccessInfo.setText(R.string.family_acc_item_access);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("-----------isRefresh", "" + isRefresh);
        // All three fetches start together and may finish in any order; the loading dialog is
        // hidden only by the user group callbacks.
        if (isRefresh) {
            showLoadingDialog();
            presenter.getFamilyGroup();
            presenter.getUserGroup();
            presenter.getTimeGroup();

            isRefresh = false;
        }
    }

    @Override
    protected void initView2() {
        presenter = new ControlPresenter(this);
    }

    private void initValues() {

        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        ivAccessControl.setOnClickListener(this);

        ivBarMenu.setImageResource(R.mipmap.ic_menu_more);

        // The listener's position parameter is the tapped item's index and shadows the field, so
        // the rule index is read through ControlConnectDeviceActivity.this.position. Item 0 opens
        // the child screen for adding and any other item opens it for removing, with the current
        // devices and the item index passed along.
        controlDevList.setmOnItemClickListener(new AORGroupView.OnItemClickListener() {
            @Override
            public void itemClick(View v, int position) {

                // Without a fetched family list or a known rule index no edit could be saved, so
                // the user gets a timeout toast instead.
                if (mFamilies == null || ControlConnectDeviceActivity.this.position == -1) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    return;
                }
                Intent addOrRemove = new Intent(context, AddOrRemoveActivity.class);

                addOrRemove.putExtra("DEV", (Serializable) mDevices);
                addOrRemove.putExtra("TYPE", position);

                if (position == 0) {
                    startActivityForResult(addOrRemove, ADD_CODE);
                } else {
                    startActivityForResult(addOrRemove, DELETE_CODE);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Added devices go into both lists, so the saved user group contains them and the rebuilt
        // rule references them by id.
        if (requestCode == ADD_CODE && resultCode == RESULT_OK) {
            List<Family.DeviceInfo> add = (List<Family.DeviceInfo>) data.getSerializableExtra("ADD_DEV");

            mDevices.addAll(add);

            mAllDevices.addAll(add);

            alterFamilyRule();

        }

        if (requestCode == DELETE_CODE && resultCode == RESULT_OK) {
            List<Family.DeviceInfo> delete = (List<Family.DeviceInfo>) data.getSerializableExtra("DELETE_DEV");
            List<Integer> deleteId = new ArrayList<>();

            // Matching is by device id, not by object. For example, returned ids 3 and 7 turn
            // devices 1, 3, 5, 7 into 1, 5 in each list; removal goes through the iterator so the
            // list can shrink while it is walked.
            for (Family.DeviceInfo info : delete) {
                deleteId.add(info.getId());
            }

            Iterator iterator = mAllDevices.iterator();
            while (iterator.hasNext()) {
                Family.DeviceInfo info = (Family.DeviceInfo) iterator.next();
                if (deleteId.contains(info.getId())) {
                    iterator.remove();
                }
            }

            iterator = mDevices.iterator();
            while (iterator.hasNext()) {
                Family.DeviceInfo info = (Family.DeviceInfo) iterator.next();
                if (deleteId.contains(info.getId())) {
                    iterator.remove();
                }
            }

            alterFamilyRule();
        }
    }

    /**
     * Rebuilds this rule with its id, block flag, time group flag, name and time ids unchanged and
     * its device ids taken from mDevices, puts it back at the same index, and saves the whole
     * family list and the whole device list. Nothing is sent until a family fetch has filled
     * mFamilies.
     */
    private void alterFamilyRule() {

        if (mFamilies == null || familyRule == null) {
            return;
        }
        if (mAllDevices == null) {
            return;
        }
        List<Integer> deviceIds = new ArrayList<>();
        for (Family.DeviceInfo info : mDevices) {
            deviceIds.add(info.getId());
        }

        // Removing and then inserting at position replaces the rule in place, so the other rules
        // keep their order; changeNetControl uses the same pattern.
        mFamilies.remove(position);

        Family.familyRule rule = Family.familyRule.newBuilder()
                .setId(familyRule.getId())
                .setBlock(familyRule.getBlock())
                .setTmGrpEnable(familyRule.getTmGrpEnable())
                .setName(familyRule.getName())
                .addAllRefTmId(familyRule.getRefTmIdList())
                .addAllRefUsrId(deviceIds)
                .build();

        mFamilies.add(position, rule);

        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The save dialog is hidden by getFamilySuccess after the presenter refetches, or by
        // setFamilyFailed.
        showSaveDialog();

        presenter.setFamilyGroup(familyGroup);
        presenter.setUserGroup(userGroup);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            case R.id.iv_access_control:
                changeNetControl();
                break;
            // isRemove is set before the delete is sent so the later user group fetch closes the
            // screen; the popup is dismissed whether or not deleteFamilyRule sent anything.
            case R.id.header_delete:
                showSaveDialog();
                isRemove = true;
                deleteFamilyRule();
                window.dismiss();
                break;
            case R.id.time_rule_layout:
                if (currTimeIds == null) {
                    return;
                }
                ArrayList<Integer> timeRuls = new ArrayList<>();
                timeRuls.addAll(currTimeIds);
                Intent schduleList = new Intent(context, SchdulesActivity.class);
                schduleList.putIntegerArrayListExtra("TIME_RULE_LIST", timeRuls);
                startActivity(schduleList);
                break;
        }
    }

    /**
     * Builds a fresh popup on each menu tap, with a delete button that reports back to onClick as
     * header_delete; window keeps the latest popup so that case can dismiss it.
     */
    private void initDeletePop(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);

        window = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable());//设置空白背景，这里不设置背景为透明色
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        Button delete = (Button) contentView.findViewById(R.id.header_delete);
        delete.setOnClickListener(this);

        int height;
        // The popup's vertical offset is the system status bar height, looked up by name in the
        // android package; when that resource is not found the offset is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        } else {
            height = 0;
        }

        window.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, height);
    }

    /**
     * Flips the block flag on a copy of the current rule, replaces it in mFamilies and saves the
     * family list; the screen changes only after the presenter's refetch reaches getFamilySuccess
     * and init runs.
     */
    private void changeNetControl() {

        if (mFamilies == null || position == -1) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
            return;
        }
        mFamilies.remove(position);
        Family.familyRule rule = familyRule.toBuilder().setBlock(!block).build();
        mFamilies.add(position, rule);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setFamilyGroup(familyGroup);

    }

    /**
     * Removes this rule from mFamilies, drops every device whose id the rule references from
     * mAllDevices and every time rule whose id it references from mTimeRules, then saves all three
     * groups. It needs the family and time lists from earlier fetches and a known index, and does
     * nothing without them.
     */
    private void deleteFamilyRule() {

        if (mFamilies == null || mTimeRules == null || position == -1) {
            return;
        }
        if (mAllDevices == null) {
            return;
        }

        Family.familyRule familyRule = mFamilies.remove(position);
        List<Integer> timeIds = familyRule.getRefTmIdList();
        List<Integer> userIds = familyRule.getRefUsrIdList();

        for (Iterator<Family.DeviceInfo> iterator = mAllDevices.iterator(); iterator.hasNext(); ) {
            Family.DeviceInfo item = iterator.next();
            if (userIds.contains(item.getId())) {
                iterator.remove();
            }
        }

        for (Iterator<Family.TimeRule> iterator = mTimeRules.iterator(); iterator.hasNext(); ) {
            Family.TimeRule item = iterator.next();
            if (timeIds.contains(item.getId())) {
                iterator.remove();
            }
        }

        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(mTimeRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setFamilyGroup(familyGroup);
        presenter.setUserGroup(userGroup);
        presenter.setTimeGroup(timeGroup);
    }

    @Override
    public void getFamilySuccess(List<Family.familyRule> familyRules) {

        if (isFinishing()) {
            return;
        }

        // A new mutable list on each fetch, since the edit methods call remove and add on it.
        mFamilies = new ArrayList<>();

        mFamilies.addAll(familyRules);

        // Picks the rule whose id equals mFamilyId; when no rule matches, familyRule keeps its
        // previous value.
        for (Family.familyRule rule : mFamilies) {
            if (mFamilyId == rule.getId()) {
                familyRule = rule;
                break;
            }
        }

        currTimeIds = familyRule.getRefTmIdList();
        currUserIds = familyRule.getRefUsrIdList();

        init();

        application.setFamilyRules(mFamilies);

        hideSaveDialog();
    }

    @Override
    public void getTimeSuccess(List<Family.TimeRule> timeGroup) {

        if (isFinishing()) {
            return;
        }
        isLimite = false;
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(timeGroup);

        // Limited when any fetched time rule is both referenced by this rule and enabled; for
        // example, with ids 2 and 4 referenced, rule 2 disabled and rule 4 enabled, the limit text
        // is shown.
        for (Family.TimeRule rule : mTimeRules) {
            if (currTimeIds.contains(rule.getId()) && rule.getEnable()) {
                isLimite = true;
            }
        }

        if (isLimite) {
            tvTimeRule.setText(R.string.control_dev_limit);
        } else {
            tvTimeRule.setText(R.string.control_dev_unlimit);
        }
    }

    @Override
    public void getUserSuccess(List<Family.DeviceInfo> userGroup) {

        if (isFinishing()) {
            return;
        }
        mAllDevices = new ArrayList<>();
        mAllDevices.addAll(userGroup);

        mDevices = new ArrayList<>();
        // Keeps only the devices whose ids this rule references, in fetched order, and shows them
        // with their count.
        for (Family.DeviceInfo info : mAllDevices) {
            if (currUserIds.contains(info.getId())) {
                mDevices.add(info);
            }
        }

        controlDevList.setData(mDevices);
        controlDevNum.setText(getString(R.string.control_dev_num, mDevices.size()));

        hideLoadingDialog();
        // After a delete, the refetch started by the user group save lands here and closes the
        // screen.
        if (isRemove) {
            finish();
        }
    }

    @Override
    public void setFamilySuccess() {
    }

    @Override
    public void setTimeSuccess() {
    }

    @Override
    public void setUserSuccess() {
    }

    @Override
    public void getTimeFailed(int err) {
    }

    @Override
    public void getUserFailed(int err) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
    }

    @Override
    public void setFamilyFailed(int err) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }

    @Override
    public void setTimeFailed(int err) {
    }

    @Override
    public void setUserFailed(int err) {
    }

    @Override
    public void toNextActivity(Class nextActivity) {
    }

    @Override
    public void setPresenter(ControlContract.controlPresenter presenter) {
    }

    @Override
    public void ErrorHandle(int ret) {
    }
}
