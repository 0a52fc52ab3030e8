/*
 * Lists hosts that can be added to a new family group, lets the user tick up to twenty of them,
 * and on save builds a new family rule plus one user entry per ticked host and hands both to the
 * presenter. onCreate binds the views and computes free family ids from the application's cached
 * rules, and each onResume shows a loading dialog and asks the presenter for data. The presenter
 * answers through showUserGroup, which stores the current user entries and the free user ids, and
 * through showHostList, which fills the adapter. submitData reads the state those callbacks leave,
 * and a reported save success opens the family access screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.SelecteDevAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseActivity<SelecteDevContract.selecetDevPresenter> implements SelecteDevContract.selectDevView , View.OnClickListener{
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.select_dev_list)
    RecyclerView selectDevList;
    @Bind(R.id.select_dev_layout)
    LinearLayout selectDevLayout;
    @Bind(R.id.select_no_dev_layout)
    LinearLayout selectNoDevLayout;
    @Bind(R.id.select_online_num)
    TextView selectOnlineNum;
    private SelecteDevAdapter mAdapter;
    private List<Onhosts.hostInfo> selectedItem;//已选择的item
    private List<Onhosts.hostInfo> mHosts;
    private List<Onhosts.DevicMarks> marksList;//获取mac地址及备注
    private List<Family.DeviceInfo> devices;//user数组
    private List<Family.familyRule> mFamily;
    /**
     * Holds, in ascending order, the ids 0 to 9 that no cached family rule uses; it is appended
     * to, so it is cleared before each recount.
     */
    private List<Integer> mCanFamilyId;//可以用的family id
    /**
     * Filled in showUserGroup with the ids 0 to 199 not yet used by any user entry. It is cleared
     * and refilled on each delivery.
     */
    private List<Integer> mCanUseUserId;//可以用的UID
    private List<Integer> mUID;//已选择的用户的id
    /**
     * Never filled in this class, so the new rule is built with an empty list of time ids.
     */
    private List<Integer> mLimit;//分组ID
    private String familyName;//分组名称
    private String mac;
    private int familyId = 0;
    private int userId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_device);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * onResume calls presenter.getMainDev, so the presenter must be set here before the screen
     * resumes.
     */
    @Override
    protected void initView2() {
        presenter=new SelecteDvePresenter(this);
    }

    /**
     * The adapter is created while mHosts is still null, and showHostList later hands it the real
     * list. Save starts disabled and is turned on only by the selection listener.
     */
    private void initValues() {
        mCanFamilyId=new ArrayList<>();
        mCanUseUserId=new ArrayList<>();
        mac= Utils.getMAc();
        // Becomes the name of the rule built in submitData; it is null when the extra is absent.
        familyName=getIntent().getStringExtra("GROUP_NAME");
        marksList= application.getMarksList();
        mFamily=application.getFamilyRules();
        //获取当前可以使用的家庭分组
        getCanUseFamilyId();
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        mAdapter=new SelecteDevAdapter(context,mHosts);
        selectDevList.setLayoutManager(new LinearLayoutManager(context));
        selectDevList.setAdapter(mAdapter);
        mAdapter.setOnSelecteListener(new SelecteDevAdapter.RecyclerItemSelecte() {
            @Override
            public void selecteListener(int num) {
                // num is the count the adapter reports. Save is allowed only for 1 to 20: for
                // example, 21 keeps it disabled and shows the limit toast, and 0 disables it.
                if(num>0){
                    tvBarMenu.setEnabled(true);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                    if(num>20){
                        tvBarMenu.setEnabled(false);
                        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                        CustomToast.ShowCustomToast(R.string.select_max_dev);
                    }
                }else {
                    tvBarMenu.setEnabled(false);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                }
            }
        });
        mAdapter.setItemClick(new SelecteDevAdapter.RecyclerItemClick() {
            @Override
            public void onRecyclerItemClickListener(int position) {
                mAdapter.setItemChecked(position);
            }
        });
    }
    //得到可以使用的family id
    private void getCanUseFamilyId() {
        List<Integer> familyId=new ArrayList<>();
        if(mFamily!=null) {
            for (Family.familyRule mem : mFamily) {
                familyId.add(mem.getId());
            }

            //1.所有可用的id
            for(int i=0;i<10;i++){
                if(!familyId.contains(i)){//所有可用的id=所有的id-已有的id
                    mCanFamilyId.add(i);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
       presenter.getMainDev();
    }
    @Override
    public void ErrorHandle(int statusCode) {
    }
    //提交数据
    private void submitData() {
        // devices and mFamily come from earlier loads. If either is missing or no family id is
        // free, save is re-enabled so the user can retry.
        mCanFamilyId.clear();
        getCanUseFamilyId();
        if(devices!=null&&mFamily!=null&&!mCanFamilyId.isEmpty()){
            showSaveDialog();
            selectedItem=mAdapter.getSelectedItem();
            mUID=new ArrayList<>();
            mLimit=new ArrayList<>();
            Family.DeviceInfo mUser;
            Onhosts.hostInfo hostInfo;
            int uid;
            // Ticked host i takes the i-th free user id: with existing ids 0, 1 and 2, the first
            // two hosts get 3 and 4. A non-null devices means showUserGroup has already filled
            // mCanUseUserId.
            for(int i=0;i<selectedItem.size();i++){
                hostInfo=selectedItem.get(i);
                uid=mCanUseUserId.get(i);
                mUser= Family.DeviceInfo.newBuilder().setId(uid).setEthaddr(hostInfo.getEthaddr()).setName(hostInfo.getName()).build();
                // The new entries are appended to the current ones, so the user group sent below
                // holds old and new entries together.
                devices.add(mUser);
                mUID.add(uid);
            }
            Family.UserGroup userGroup =Family.UserGroup.newBuilder().addAllDev(devices)
                    .setTimestamp(System.currentTimeMillis()).build();
            // The first free family id is used. Save does not reach here when all ten ids 0 to 9
            // are taken.
            Family.familyRule familyRule=Family.familyRule.newBuilder().setId(mCanFamilyId.get(0)).
                    setName(familyName).setBlock(false).setTmGrpEnable(true).
                    addAllRefTmId(mLimit).addAllRefUsrId(mUID).build();
            // Likewise the family group sent holds all current rules plus this new one, which
            // refers to the user ids just assigned.
            mFamily.add(familyRule);
            Family.familyGroup familyGroup=Family.familyGroup.newBuilder().addAllFamilyRule(mFamily).setTimestamp(System.currentTimeMillis()).build();
            //保存group
            presenter.setFamilyGroup(familyGroup);
            //保存UID
            presenter.setUserGroup(userGroup);
        }else {
            tvBarMenu.setEnabled(true);
        }
    }

    @Override
    public void setPresenter(SelecteDevContract.selecetDevPresenter presenter) {

    }

    @Override
    public void showOnlineNum(String onlineNum) {
    }

    @Override
    public void showUserGroup(List<Family.DeviceInfo> list) {
        // Callbacks that arrive after the activity starts finishing are ignored.
        if(isFinishing()){
            return;
        }
        // The previous user list is replaced on each call, and mCanUseUserId is rebuilt.
        devices=new ArrayList<>();
            devices.addAll(list);
            List<Integer> UIds=new ArrayList<>();
            if(devices!=null){
                for(Family.DeviceInfo dev:devices){
                    UIds.add(dev.getId());
                }

                //1.得到可用的uid
                mCanUseUserId.clear();
                // For entries with ids 0, 1 and 5, the free list becomes 2, 3, 4, 6 and so on up
                // to 199.
                for(int i=0;i<200;i++){
                    if(!UIds.contains(i)){
                        mCanUseUserId.add(i);
                    }
                }
            }
    }
    /**
     * A null or empty list swaps the list layout for the no-device layout. In either case the
     * adapter receives the list and then the cached MAC remarks.
     */
    @Override
    public void showHostList(List<Onhosts.hostInfo> hostInfos) {
        if(isFinishing()){
            return;
        }
        hideLoadingDialog();
        mHosts = hostInfos;
        if (mHosts != null && mHosts.size() > 0) {
            selectDevLayout.setVisibility(View.VISIBLE);
            selectNoDevLayout.setVisibility(View.GONE);
        } else {
            selectDevLayout.setVisibility(View.GONE);
            selectNoDevLayout.setVisibility(View.VISIBLE);
        }
        mAdapter.updateDataSet(mHosts);
        //刷新MAC地址到备注
        mAdapter.upMarks(marksList);
    }

    /**
     * Opens the family access screen without finishing this one.
     */
    @Override
    public void showSetSuccess() {
        hideSaveDialog();
        toNextActivity(FamilyAccessActivity.class);
    }

    @Override
    public void showSetFailed(int code) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }

    /**
     * Reached when the host list or user group request fails; the loading dialog from onResume is
     * closed here.
     */
    @Override
    public void showHostError(int errCode) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Save is disabled before submitting so a second tap cannot send twice; only the
                // missing-data branch of submitData turns it back on.
                tvBarMenu.setEnabled(false);
                submitData();
                break;
        }
    }
    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }
}
