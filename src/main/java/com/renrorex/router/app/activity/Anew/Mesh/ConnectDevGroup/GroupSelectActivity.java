/*
 * Lets the user put a mesh device, given by the MAC and NAME intent extras, into a group, or move
 * it to another group. onCreate binds the views, reads the extras and calls initValues, which
 * takes the device list and group rules from the application. initValues then lets init find the
 * device's id, the free ids and its current group. A tapped row goes to addDevice or moveDevice,
 * which rewrite the rules in the held lists and send them through the presenter. setFamilySuccess
 * closes the screen, and ErrorHandle puts the lists back.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.GroupSelecteAdapter;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 分组选择界面(连接设备后选择组、指定设备的分组修改)
 */

public class GroupSelectActivity extends BaseActivity<GroupSelecteContract.groupPresenter>
        implements View.OnClickListener, AdapterView.OnItemClickListener,
        GroupSelecteContract.groupContract {

    @Bind(R.id.btn_group_add)
    Button btnGroupAdd;
    @Bind(R.id.no_group_layout)
    LinearLayout noGroupLayout;
    @Bind(R.id.select_group_list)
    ListView selectGroupList;
    @Bind(R.id.select_group_layout)
    LinearLayout mGroupLayout;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    private String mac;
    private String devName;
    /**
     * Group rules shown in the list; a row position is an index into this list.
     */
    private List<Family.familyRule> mFamilyRules;
    private GroupSelecteAdapter mAdapter;
    private List<Family.DeviceInfo> allDev;
    /**
     * The tapped rule as it was before the edit, kept so ErrorHandle can restore it; null means
     * there is nothing to restore.
     */
    private Family.familyRule alterRule;
    /**
     * The rule that held the device when init ran; moveDevice removes the device from it.
     */
    private Family.familyRule curRule;
    private List<Integer> mAllUserId = new ArrayList<>();
    /**
     * Ids from 0 to 199 that no device uses, in ascending order.
     */
    private List<Integer> mCanUseUserId = new ArrayList<>();
    /**
     * Row of the device's current group, or -1 when no rule lists devId.
     */
    private int currPosition = -1;
    private int alterPosition = -1;
    private int devId = -1;
    private int maxId = 0;

    /**
     * 将设备加入分组
     */
    private void addDevice() {
        // The count check below uses the tapped rule's current members.
        alterRule = mFamilyRules.get(alterPosition);
        List<Integer> selectedId = new ArrayList<Integer>();
        selectedId.addAll(alterRule.getRefUsrIdList());
        // A group holds at most 20 members; a full group gets a toast, and nothing is changed or
        // sent.
        if (selectedId.size() >= 20) {
            CustomToast.ShowCustomToast(getString(R.string.select_max_dev));

            return;
        } else {
            showLoadingDialog();
            // The lowest free id, not the largest: with ids 0, 1 and 3 in use, mCanUseUserId
            // starts 2, 4, 5, so the new device gets 2.
            maxId = mCanUseUserId.get(0);
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(maxId)
                    .setEthaddr(mac)
                    .setName(devName)
                    .build();
            // Appended last, so ErrorHandle can take it back by removing the final element.
            allDev.add(deviceInfo);
            // The whole device list, new entry included, goes out as the user group with a fresh
            // timestamp.
            Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                    .addAllDev(allDev)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            selectedId.add(maxId);
            //配置组的结构
            Family.familyRule familyRule = Family.familyRule.newBuilder()
                    .setBlock(alterRule.getBlock())
                    .setTmGrpEnable(alterRule.getTmGrpEnable())
                    .setName(alterRule.getName())
                    .setId(alterRule.getId())
                    .addAllRefTmId(alterRule.getRefTmIdList())
                    .addAllRefUsrId(selectedId)
                    .build();
            // Replaced at the same index, so row positions and currPosition stay valid.
            mFamilyRules.remove(alterPosition);
            mFamilyRules.add(alterPosition, familyRule);
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(mFamilyRules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // The device list is sent before the rules that refer to its new id.
            presenter.setUserGroup(userGroup);
            presenter.setFamilGroup(familyGroup);
        }
    }

    @Override
    protected void initView2() {
        // Creates the presenter that addDevice and moveDevice send through; it reports back to
        // this activity.
        presenter = new GroupSelectePresenter(this);
    }


    /**
     * 初始化数据
     */
    private void initValues() {

        // The adapter below is built on this same rules list, and init works from both lists.
        allDev = application.getAllDev();
        mFamilyRules = application.getFamilyRules();
        tvTitleName.setText(R.string.group_select_title);
        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        ivBarMenu.setVisibility(View.GONE);
        ivBarMenu.setOnClickListener(this);
        btnGroupAdd.setOnClickListener(this);
        selectGroupList.setOnItemClickListener(this);
        mAdapter = new GroupSelecteAdapter(mFamilyRules, context);
        selectGroupList.setAdapter(mAdapter);
        init();
    }

    public void init() {
        // With no rules, the empty layout shows and the add-group menu icon is hidden.
        if (mFamilyRules != null && mFamilyRules.size() > 0) {
            noGroupLayout.setVisibility(View.GONE);
            mGroupLayout.setVisibility(View.VISIBLE);
            ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            noGroupLayout.setVisibility(View.VISIBLE);
            mGroupLayout.setVisibility(View.GONE);
            ivBarMenu.setVisibility(View.GONE);
        }
        mAdapter.updata(mFamilyRules);
        // Finds this device's id by MAC; devId stays -1 if the MAC is unknown or allDev is
        // null.
        if (allDev != null) {
            for (Family.DeviceInfo deviceInfo : allDev) {
                if (mac.equals(deviceInfo.getEthaddr())) {
                    devId = deviceInfo.getId();
                    break;
                }
            }
        }

        // Rebuilt on each call, so ids taken since the last call drop out of the free list.
        mAllUserId = new ArrayList<>();
        mCanUseUserId = new ArrayList<>();
        if (allDev != null) {
            for (Family.DeviceInfo info : allDev) {
                int userId = info.getId();
                mAllUserId.add(userId);
            }
            // Only ids 0 to 199 are offered; when allDev is null, the free list stays empty.
            for (int i = 0; i < 200; i++) {
                if (!mAllUserId.contains(i)) {
                    mCanUseUserId.add(i);
                }
            }
        }

        // currPosition becomes the row of the first rule whose members include devId. If none
        // matches, it keeps its value, -1 on the first run, and that value goes to setSelected.
        if (mFamilyRules != null && mFamilyRules.size() > 0) {
            for (Family.familyRule rule : mFamilyRules) {
                if (rule.getRefUsrIdList().contains(devId)) {
                    curRule = rule;
                    currPosition = mFamilyRules.indexOf(rule);
                    break;
                }
            }
            mAdapter.setSelected(currPosition);
            mAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_group_select);
        ButterKnife.bind(this);
        mac = getIntent().getStringExtra("MAC");
        devName = getIntent().getStringExtra("NAME");
        initValues();
    }

    @Override
    public void onClick(View v) {
        // Built before the switch so the menu and add-button cases share it; the back case ignores
        // it.
        Intent intent = new Intent(context, AddNewGroupActivity.class);
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            // The menu icon opens AddNewGroupActivity with GROUP_FLAG and the current row; the add
            // button opens it with no extras.
            case R.id.iv_bar_menu:
                intent.putExtra("GROUP_FLAG", true);
                intent.putExtra("POSITION", currPosition);
                // falls through to start the activity
            case R.id.btn_group_add:
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 修改分组
     */
    private void moveDevice() {
        // Same 20-member limit as addDevice, checked on the target rule, whose old form alterRule
        // keeps for ErrorHandle.
        alterRule = mFamilyRules.get(alterPosition);
        List<Integer> selectedId = new ArrayList<Integer>();
        selectedId.addAll(alterRule.getRefUsrIdList());
        if (selectedId.size() >= 20) {
            CustomToast.ShowCustomToast(getString(R.string.select_max_dev));

            return;
        } else {
            // The device keeps its id and only changes group, so unlike addDevice no user group is
            // sent.
            showSaveDialog();
            //移动的设备组的设备集合
            selectedId.add(devId);
            //新选中的移动设备组的结构
            Family.familyRule familyRule = Family.familyRule.newBuilder()
                    .setId(alterRule.getId())
                    .setName(alterRule.getName())
                    .setTmGrpEnable(alterRule.getTmGrpEnable())
                    .setBlock(alterRule.getBlock())
                    .addAllRefTmId(alterRule.getRefTmIdList())
                    .addAllRefUsrId(selectedId)
                    .build();
            mFamilyRules.remove(alterPosition);
            mFamilyRules.add(alterPosition, familyRule);


            //老的移动的设备组的设备集合
            List<Integer> originId = curRule.getRefUsrIdList();
            // Copied so ids can be dropped through the iterator without touching curRule. Every
            // entry equal to devId goes: [4, 7, 4] with devId 4 leaves [7].
            List<Integer> devIds = new ArrayList<>();
            devIds.addAll(originId);
            for (Iterator<Integer> iterator = devIds.iterator(); iterator.hasNext(); ) {
                int groupId = iterator.next();
                if (groupId == devId) {
                    iterator.remove();
                }
            }
            //配置组的结构
            Family.familyRule oldRule = Family.familyRule.newBuilder()
                    .setId(curRule.getId())
                    .setName(curRule.getName())
                    .setBlock(curRule.getBlock())
                    .setTmGrpEnable(curRule.getTmGrpEnable())
                    .addAllRefTmId(curRule.getRefTmIdList())
                    .addAllRefUsrId(devIds)
                    .build();
            // Here currPosition differs from alterPosition, so this replaces the other rule, and
            // both changes go out in one familyGroup.
            mFamilyRules.remove(currPosition);
            mFamilyRules.add(currPosition, oldRule);
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(mFamilyRules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            presenter.setFamilGroup(familyGroup);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is highlighted before any request; ErrorHandle moves the highlight back to
        // currPosition.
        alterPosition = position;
        mAdapter.setSelected(position);
        mAdapter.notifyDataSetInvalidated();
        // Tapping the current group closes the screen with nothing sent; a device in no group is
        // added, otherwise it is moved.
        if (currPosition == alterPosition) {
            finish();
        } else if (currPosition == -1) {
            addDevice();
        } else {
            moveDevice();
        }
    }

    /**
     * A set the router refused: the dialogs close and the failure is shown; the screen stays, and
     * the rules (and the device addDevice added) go back to what they were before the tap, once
     * if both of addDevice's requests fail.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        hideSaveDialog();
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        if (alterRule != null) {
            // Setting at the saved indices works because add and move replaced rules without
            // shifting positions.
            mFamilyRules.set(alterPosition, alterRule);
            if (currPosition == -1) {
                // Drops the device addDevice appended; the move path instead puts back the rule it
                // took the device from.
                allDev.remove(allDev.size() - 1);
            } else {
                mFamilyRules.set(currPosition, curRule);
            }
            alterRule = null;
            mAdapter.setSelected(currPosition);
            mAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextActiviy) {

    }


    /**
     * Only the family-group reply closes the screen; a failure goes to ErrorHandle and the screen
     * stays open.
     */
    @Override
    public void setFamilySuccess() {
        hideSaveDialog();
        finish();
    }


    @Override
    public void setUserSuccess() {

    }
}
