/*
 * Lets the user name a new family group for the current device and sends it to the router through
 * the presenter. On create it takes the application's device and family-rule lists, reads the
 * GROUP_FLAG and POSITION extras and works out free ids. Saving either moves the device out of an
 * existing rule into a new one, or registers the device under a new user id with a new rule. The
 * lists are changed before the requests go out, a failure callback takes the added entries back,
 * and success opens the device-info screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddNewGroupActivity extends BaseActivity<AddNewContract.addNewPresenter> implements View.OnClickListener, AddNewContract.addNewView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_save_new_group)
    Button btnSaveNewGroup;

    @Bind(R.id.et_set_group_name)
    EditText mSetName;

    private List<Family.familyRule> familyRules;
    private List<Family.DeviceInfo> mAllDev;
    /**
     * Free family-rule ids in ascending order within 0 to 9, and on the next line free device ids
     * within 0 to 199; each save takes the first entry.
     */
    private List<Integer> mCanUseFamliyId = new ArrayList<>();
    private List<Integer> mCanUseUserId = new ArrayList<>();
    private int maxId = 0;
    private int devMaxId = 0;
    private Onhosts.hostInfo mCurrDev;

    /**
     * Number of rules when the screen opened; a save is refused once it reaches 10, the same bound
     * as the family-id range.
     */
    private int count = 0;
    private String name = "";
    private boolean isNoGroup;
    /**
     * Index into familyRules of the rule the device is in now, or -1 when the POSITION extra is
     * absent.
     */
    private int position;

    @Override
    protected void initView2() {
        presenter = new AddNewPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_group);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    private void initValues(){
        mAllDev = application.getAllDev();
        familyRules = application.getFamilyRules();
        count = familyRules.size();
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.group_select_add_new);
        btnSaveNewGroup.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        mCurrDev = application.getmCurrDev();
        isNoGroup = getIntent().getBooleanExtra("GROUP_FLAG",false);
        position = getIntent().getIntExtra("POSITION",-1);
        getInfoId();
    }

    @OnTextChanged(value = R.id.et_set_group_name,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Cuts the text at the index Utils.editTextFilter returns for a limit of 32, then strips
        // semicolons. Setting the cleaned text fires this method again, but the second pass finds
        // nothing to strip, so it does not loop. Example: "a;b" becomes "ab" with the cursor at
        // its end.
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());
        String s1 = mSetName.getText().toString();
        String s2 = shieldChar(s1);
        if (!s1.equals(s2)){
            mSetName.setText(s2);
            mSetName.setSelection(s2.length());
        }

        // Text made only of spaces still enables Save; onClick rejects it with a toast.
        btnSaveNewGroup.setEnabled(!TextUtils.isEmpty(s2));
    }

    // true when the text contains at least one non-whitespace character
    private boolean isAllSpace(String str){
        String value = str.replaceAll("\\s","");
        return value.length() > 0;
    }

    private Family.familyRule beforRule;
    private int curDevId ;
    /**
     * The device and rule this save appended, kept so dropPending can remove them; null when
     * nothing is pending.
     */
    private Family.DeviceInfo pendingDev;
    private Family.familyRule pendingRule;

    // Takes back the entries a save put into the shared lists when a request fails.
    private void dropPending(){
        if (pendingDev != null) mAllDev.remove(pendingDev);
        if (pendingRule != null) familyRules.remove(pendingRule);
        pendingDev = null;
        pendingRule = null;
    }

    /**
     * Moves the current device from the rule at position into a new rule. Its id is found by
     * matching the current host's getEthaddr against the device list, then dropped from a copy of
     * the rule's user ids. Protobuf messages cannot be edited, so the rule is rebuilt and put back
     * at the same index. Example: [2, 5, 7] with device id 5 becomes [2, 7], and the new rule
     * holds [5].
     */
    private void saveAndRemove(){
        beforRule = familyRules.get(position);
        for (Family.DeviceInfo info : mAllDev){
           if (mCurrDev.getEthaddr().equals(info.getEthaddr())){
               curDevId = info.getId();
           }
        }
        List<Integer> ids = new ArrayList<>();
        ids.addAll(beforRule.getRefUsrIdList());
        Iterator<Integer> it = ids.iterator();
        while (it.hasNext()){
            int x = it.next();
            if (x == curDevId){
                it.remove();
            }
        }

        familyRules.remove(position);
        Family.familyRule updateRule = Family.familyRule.newBuilder()
                .setId(beforRule.getId())
                .setName(beforRule.getName())
                .setBlock(beforRule.getBlock())
                .setTmGrpEnable(beforRule.getTmGrpEnable())
                .addAllRefTmId(beforRule.getRefTmIdList())
                .addAllRefUsrId(ids)
                .build();
        familyRules.add(position,updateRule);

        // The new rule takes the lowest free family id, and the whole rule list is sent as one
        // group stamped with the current time.
        maxId = mCanUseFamliyId.get(0);
        List<Integer> list = new ArrayList<>();
        Family.familyRule rule = Family.familyRule.newBuilder()
                .setBlock(false)
                .setId(maxId)
                .setName(name)
                .addAllRefTmId(list)
                .addRefUsrId(curDevId)
                .setTmGrpEnable(false)
                .build();
        familyRules.add(rule);
        pendingRule = rule;
        Family.familyGroup group = Family.familyGroup.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addAllFamilyRule(familyRules)
                .build();
        presenter.setFamilyGroup(group);
    }

    /**
     * Registers the current device under the lowest free user id and sends the full device list,
     * then sends the full rule list with a new rule holding just that id. Both requests go out
     * without waiting for each other, and either failure calls dropPending. Example: with device
     * ids {0, 1, 3} the device gets id 2.
     */
    private void saveNewGroup(){
        devMaxId = mCanUseUserId.get(0);
        Family.DeviceInfo deviceInfo =  Family.DeviceInfo.newBuilder()
                .setEthaddr(mCurrDev.getEthaddr())
                .setName(mCurrDev.getName())
                .setId(devMaxId)
                .build();

        mAllDev.add(deviceInfo);
        pendingDev = deviceInfo;
        Family.UserGroup group = Family.UserGroup.newBuilder().addAllDev(mAllDev).setTimestamp(System.currentTimeMillis()).build();
        presenter.setUserGroup(group);

        List<Integer> list = new ArrayList<>();
        List<Integer> childdev = new ArrayList<>();
        childdev.add(devMaxId);
        maxId = mCanUseFamliyId.get(0);
        Family.familyRule rule = Family.familyRule.newBuilder()
                .setBlock(false)
                .setId(maxId)
                .setName(name)
                .addAllRefTmId(list)
                .addAllRefUsrId(childdev)
                .setTmGrpEnable(false)
                .build();

        familyRules.add(rule);
        pendingRule = rule;
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(familyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setFamilyGroup(familyGroup);
    }

    private String shieldChar(String str){
        if (str.contains(";")){
            str = str.replaceAll(";","");
        }

        return str;
    }

    /**
     * Stores, in ascending order, each value below 200 that no device uses and each value below 10
     * that no rule uses. Example: rule ids {0, 2} leave [1, 3, 4, ..., 9].
     */
    public void getInfoId(){
        List<Integer> list = new ArrayList<>();
        if (mAllDev.size() > 0){
            for (Family.DeviceInfo info : mAllDev){
                int userId = info.getId();
                list.add(userId);
            }
        }
        for (int i = 0; i < 200; i++){
            if (!list.contains(i)){
                mCanUseUserId.add(i);
            }
        }

        List<Integer> innerId = new ArrayList<>();
        if (familyRules.size() > 0){
            for (Family.familyRule r : familyRules){
                //获取家庭组Id
                int id = r.getId();
                innerId.add(id);
            }
        }
        for (int inner = 0; inner < 10 ; inner++){
            if (!innerId.contains(inner)){
                mCanUseFamliyId.add(inner);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_save_new_group:
                name = mSetName.getText().toString();
                // The checks run in this order: rule-count limit, then a name with at least one
                // non-space character. Only after both pass is the dialog shown and a request
                // sent.
                if (count >= 10){
                    CustomToast.ShowCustomToast(R.string.family_acc_max_num);
                }else if(!isAllSpace(name)){
                    CustomToast.ShowCustomToast(R.string.faimly_group_name_rule);
                }else{
                    showSaveDialog();
                    // A position of -1 means there is no source rule, so even with the flag set
                    // the device gets a fresh user entry.
                    if (isNoGroup && position != -1){
                        saveAndRemove();
                    }else {
                        saveNewGroup();
                    }

                }
                break;
        }
    }

    @Override
    public void setSuccess() {
        // Only the family-group reply moves on; the user-group success callback does nothing.
        hideSaveDialog();
        toNextActivity(OneDeviceInfoActivity.class);
    }

    @Override
    public void setFailed(int code) {
        dropPending();
    }

    @Override
    public void setUserSuccess() {

    }

    @Override
    public void setUserFailed(int code) {
        dropPending();
    }

    @Override
    public void setPresenter(AddNewContract.addNewPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {
        Intent mIntent = new Intent(context,activity);
        startActivity(mIntent);
        finish();
    }
}
