/*
 * Shows one connected device, identified by its MAC address, and lets the user rename it, move it
 * into a group, open its details or add it to the MAC filter blacklist. onCreate reads the device
 * from the intent and asks the presenter for the current blacklist. Each resume reloads the host
 * list, and the first resume and every resume after a pause also reload the user group and the
 * remark list. Presenter results return through the view callbacks: showUser triggers
 * getFamilyGroup, which answers in showFamily with the group name and the visibility of the
 * blacklist button. Adding to the blacklist only works after showBlackList has stored the existing
 * rules.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.OneUser;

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
import com.renrorex.router.app.activity.Anew.G0.UserList.UserDetail.UserDetailActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.renrorex.router.app.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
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

public class OneUserActivity extends BaseActivity<OneUserContract.oneUserPresent> implements View.OnClickListener,OneUserContract.oneUserView{
    @Bind(R.id.iv_gray_back)
    ImageView ivBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitle;
    @Bind(R.id.tv_bar_menu)
    TextView tvMenu;
    @Bind(R.id.tv_one_dev_remark)
    TextView tvOneDevRemark;
    @Bind(R.id.tv_one_dev_group)
    TextView tvOneDevGroup;
    @Bind(R.id.tv_one_dev_detail)
    RelativeLayout tvOneDevDetail;
    @Bind(R.id.remarks_layout)
    RelativeLayout remarksLayout;
    @Bind(R.id.group_layout)
    RelativeLayout groupLayout;
    @Bind(R.id.tv_delete)
    TextView tvBlack;

    /**
     * Device shown on this screen. It is set from the "INFO" extra and replaced by the matching
     * entry whenever the host list is reloaded.
     */
    private G0.USR_INFO hostInfo;
    /**
     * Holds the number of rules in the last loaded blacklist, not a maximum; onClick compares it
     * with 20.
     */
    private int maxBlackNum=0;
    /**
     * Confirmation dialog, built on first use and reused afterwards.
     */
    private DialogPlus mDialog;
    private boolean isInGroup=false;
    private List<Family.familyRule> mFamilyRules=new ArrayList<>();
    /**
     * Id of this device in the user group device list; it stays -1 until showUser finds an entry
     * with the same MAC.
     */
    private int devId=-1;
    private String mac="";//设备mac
    /**
     * Existing blacklist rules. This is null until showBlackList runs, and addBlackList does
     * nothing while it is null.
     */
    private List<Macfilter.mf_rule> mRules;
    private List<Onhosts.DevicMarks> marksList;
    private Macfilter.mf_rule rule;
    private Macfilter.mf_lists mf_lists_2;

    private String phoneMac="";//本机mac
    private String mGroupName="";
    /**
     * True until the first resume loads groups and remarks, and set back to true on every pause,
     * so those loads repeat after each pause.
     */
    private boolean isContinue=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_one_user);
        ButterKnife.bind(this);
        initValues();
        // Loads the blacklist once per creation. Its size gates the add dialog, and its rules are
        // sent again along with the new entry.
        mPresenter.getBlackList();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OneUserPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes hostInfo and the displayed name on every resume, for example after the user
        // returns from the remarks screen.
        mPresenter.getHostList();
        if(isContinue){
            mPresenter.getUserGroup();
            mPresenter.getRemarkList();
            isContinue=false;
        }

    }

    private void initValues() {
        // getDevName is called on this extra straight away, so the caller has to put a G0.USR_INFO
        // under "INFO". An empty name shows the unknown-device string in both the label and the
        // title.
        hostInfo = (G0.USR_INFO) getIntent().getSerializableExtra("INFO");
        tvMenu.setVisibility(View.GONE);
        ivBack.setOnClickListener(this);
        tvOneDevDetail.setOnClickListener(this);
        tvBlack.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        remarksLayout.setOnClickListener(this);
        tvOneDevRemark.setText(hostInfo.getDevName().equals("")?getString(R.string.connect_dev_unknow):hostInfo.getDevName());
        tvTitle.setText(hostInfo.getDevName().equals("")?getString(R.string.connect_dev_unknow):hostInfo.getDevName());
        refreshView();
    }

    private void refreshView() {
        // phoneMac is read from the phone. mac is the device's address, used to match entries in
        // the reloaded lists and to build the blacklist rule.
        phoneMac= Utils.getMacAddr();
        mac=hostInfo.getMac();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_one_dev_detail:
                intent=new Intent(context, UserDetailActivity.class);
                intent.putExtra("ONE",hostInfo);
                startActivity(intent);
                break;
            case R.id.remarks_layout:
                intent=new Intent(context,RemarksActivity.class);
                // The remarks screen receives the currently displayed name, the MAC and type 1.
                intent.putExtra("Remarks",tvOneDevRemark.getText().toString());
                intent.putExtra("Mac",mac);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.group_layout:
                intent=new Intent(context, GroupSelectActivity.class);
                intent.putExtra("MAC",mac);
                intent.putExtra("ONE",hostInfo);
                intent.putExtra("id",hostInfo.getId());
                intent.putExtra("type",1);
                intent.putExtra("NAME",hostInfo.getDevName());
                startActivity(intent);
                break;
            // Both ids lead to the blacklist path. With 19 stored rules the dialog opens; with 20
            // or more only the limit toast appears.
            case R.id.tv_delete:
            case R.id.tv_one_dev_black://加入黑名单

                if (maxBlackNum < 20) {
                    showAddBlacklistDialog();
                } else {
                    CustomToast.ShowCustomToast(R.string.block_dev_limit);
                }

                break;
            default:
                break;
        }
    }

    private void showAddBlacklistDialog() {
        // Because the DialogPlus is built only when mDialog is null, the texts are set once and
        // later taps just show it again.
        if(mDialog==null){
            View view=LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte,null);
            ((TextView)view.findViewById(R.id.dialog_title)).setText(R.string.one_dev_dialog_title);
            ((TextView)view.findViewById(R.id.tv_confirm)).setText(R.string.one_dev_dialog_confirm);
            mDialog= DialogPlus.newDialog(context).setContentHolder(new ViewHolder(view)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()){
                        case R.id.tv_confirm:
                            // The dialog is dismissed before addBlackList, so it is gone before
                            // the saving popup appears.
                            dialog.dismiss();
                            addBlackList();
                            break;
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            }).create();

        }
        mDialog.show();
    }

    private void addBlackList(){
        // The new list has to carry the existing entries, so the add waits until showBlackList has
        // stored them; hostInfo supplies the rule's name.
        if(mRules==null||hostInfo==null){
            return;
        }
        PopUtil.showSavePop(context,this.getWindow().getDecorView(), R.string.normal_pop_saving);
        // The new rule holds this device's MAC and name and goes ahead of all existing rules. With
        // 5 stored rules the sent list has 6, with mode 0 and the current time in milliseconds.
        rule=Macfilter.mf_rule.newBuilder().setEthaddr(mac).setName(hostInfo.getDevName()).build();
        mf_lists_2=Macfilter.mf_lists.newBuilder().addRules(rule)
                .addAllRules(mRules)
                .setMode(0)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The saving popup stays up until showAddSuccess or showAddError hides it.
        mPresenter.addBlackList(mf_lists_2);

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void setPresenter(OneUserContract.oneUserPresent presenter) {

    }

    @Override
    public void showSuccess(List<G0.USR_INFO> ls) {
        String name="";
        // Picks the first host with the same MAC. If none matches, name stays empty, the
        // unknown-device text is shown, and hostInfo keeps its old value.
        for(G0.USR_INFO usr:ls){
            if(usr.getMac().equals(mac)){
                hostInfo=usr;
                name=usr.getDevName();
                break;
            }
        }
        // hostInfo is updated before this check; the labels are updated only while the activity is
        // not finishing.
        if(isFinishing()){
            return;
        }
        tvOneDevRemark.setText(name.equals("")?getString(R.string.connect_dev_unknow):name);
        tvTitle.setText(name.equals("")?getString(R.string.connect_dev_unknow):name);
    }

    @Override
    public void showAddSuccess() {
        if(isFinishing()){
            return;
        }
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        // After the popup shows its success message, an RxJava timer finishes the activity on the
        // main thread 1500 ms later.
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                finish();
            }
        });
    }

    @Override
    public void showAddError() {
        // On failure the popup closes and a toast reports the error; the screen stays open.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_black_failed);
    }

    @Override
    public void showUser(List<Family.DeviceInfo> usList) {
        if(isFinishing()){
            return;
        }
        // The first device with this MAC sets devId; without a match devId keeps its previous
        // value.
        for(Family.DeviceInfo user:usList){
            if(mac.equals(user.getEthaddr())){
                devId=user.getId();
                break;
            }
        }
        // The application receives its own copy of the list. The family groups are then requested,
        // and the chain continues in showFamily once devId is known.
        List<Family.DeviceInfo> tempList=new ArrayList<>();
        tempList.addAll(usList);
        application.setAllDev(tempList);
        mPresenter.getFamilyGroup();
    }

    @Override
    public void showFamily(List<Family.familyRule> ls) {
        if(isFinishing()){
            return;
        }
        mFamilyRules=new ArrayList<>();
        mFamilyRules.addAll(ls);
        mGroupName="";
        isInGroup=false;
        // The first group whose member ids contain devId wins. Both values are cleared above, so
        // each reload reflects the current membership.
        for(Family.familyRule rule:mFamilyRules){
            if(rule.getRefUsrIdList().contains(devId)){
                mGroupName=rule.getName();
                isInGroup=true;
                break;
            }
        }
        if(tvOneDevGroup!=null){
            tvOneDevGroup.setText(mGroupName.equals("")?getString(R.string.master_device_location_default):mGroupName);
        }

        // A device that belongs to a group has its blacklist button hidden. For example, devId 7
        // with groups A {3} and B {7, 9} gives the name B and a hidden button.
        tvBlack.setVisibility(isInGroup? View.GONE:View.VISIBLE);
        // The rules are shared through the application, and the loading dialog closes once the
        // group label is settled.
        application.setFamilyRules(mFamilyRules);
        hideLoadingDialog();
    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> ruleList) {
        if (isFinishing()) {
            return;
        }
        mRules = new ArrayList<>();
        mRules.addAll(ruleList);
        // For example, three returned rules set maxBlackNum to 3, which still allows the add
        // dialog.
        maxBlackNum = mRules.size();
    }

    @Override
    public void showBlackError(int errorCode) {

    }

    @Override
    public void showGetError(int errorCode) {
        // 546 is the code getFamilyGroup reports when the family group reply is missing, and the
        // group label then shows the default location text. Any code also closes the loading
        // dialog.
        if(errorCode==546&&!isFinishing()){
            tvOneDevGroup.setText(R.string.master_device_location_default);
        }
        hideLoadingDialog();
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> list) {
        if(isFinishing()){
            return;
        }
        // Remarks are stored on the application only; this screen does not display them.
        application.setMarksList(list);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}
