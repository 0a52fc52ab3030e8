/*
 * Shows the router's family access rules in a list and lets the user turn a rule's block flag on
 * or off, open a rule's connected devices, or add a new group. Each onResume shows a loading
 * dialog and asks the presenter for the group. showFamilyGroup copies the returned rules into
 * mFamily, switches between the list and the empty layout, and passes the list to both the adapter
 * and the application. A switch toggle rebuilds the whole group with one rule changed and sends
 * it. isClick then blocks further toggles until a reload or an error callback sets it back.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.FamilyAccessAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccessActivity extends BaseActivity<FamilyContract.familyPresenter> implements View.OnClickListener, FamilyContract.familyView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_family_add_group)
    Button mAddGroup;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.family_access_empty_layout)
    LinearLayout mEmptyLayout;
    @Bind(R.id.family_access_list)
    RecyclerView mAccessList;
    @Bind(R.id.tv_family_tip1)
    TextView tvFamilyTip1;
    @Bind(R.id.tv_family_tip2)
    TextView tvFamilyTip2;
    @Bind(R.id.tv_family_tip3)
    TextView tvFamilyTip3;
    private FamilyAccessAdapter mAdapter;
    private Family.familyRule family;
    /**
     * Replaced with a new list on each successful load and edited in place by submitData, so its
     * indexes must match the adapter's positions.
     */
    private List<Family.familyRule> mFamily;          //家庭成员表
    private Family.familyGroup mGroup;
    /**
     * True while a toggle may be sent. It is set to false after one submit and back to true in
     * showFamilyGroup or showGroupError.
     */
    private boolean isClick=true;

    private void initValues() {
        tvTitleName.setText(R.string.mr_access_control_title);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        ivBarMenu.setVisibility(View.GONE);
        mAdapter = new FamilyAccessAdapter(context,mFamily);
        mAccessList.setLayoutManager(new LinearLayoutManager(context));
        mAccessList.setAdapter(mAdapter);
        setListener();
    }

    private void setListener() {
        ivGrayBack.setOnClickListener(this);
        mAddGroup.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        // Opens the device screen with the rule and its index as extras. Positions outside the
        // list and null rules are ignored.
        mAdapter.setRecyclerItemClick((itemView, position) -> {
            if (position<0||position>=mFamily.size())return;
            Intent intent = new Intent(context, ControlConnectDeviceActivity.class);
            Family.familyRule rule = mFamily.get(position);
            if (rule!=null){
                intent.putExtra("FAMILY_INFO",rule);
                intent.putExtra("POSITION",position);
                startActivity(intent);
            }
        });

        mAdapter.setClickListener((isChecked, position) -> {
          // Only the first toggle after a load or an error is sent. Later toggles are dropped
          // until a response resets isClick.
          if (isClick){
              submitData(isChecked,position);
              isClick=false;
          }
        });
    }

    private void submitData(boolean checked,int position) {
            // Protobuf messages are immutable, so the rule is copied through its builder with the
            // new block value. The copy is put back at the same index: with three rules and
            // position 2, index 2 is removed and the new rule is inserted at 2, so the order stays
            // the same.
            family = mFamily.get(position);
            family = family.toBuilder().setBlock(checked).build();
            mFamily.remove(position);
            mFamily.add(position,family);
            // The whole group is sent, not just the changed rule, stamped with the current time in
            // milliseconds.
            mGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamily).setTimestamp(System.currentTimeMillis()).build();
            presenter.setFamilyGroup(mGroup);
    }

    @Override
    public void setPresenter(FamilyContract.familyPresenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_access);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the list after returning from the new-group or device
        // screens.
        showLoadingDialog();
        presenter.getFamilyGroup();
    }
    @Override
    public void ErrorHandle(int errorcode) {
    }
    @Override
    protected void initView2() {
        presenter = new FamilyPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_family_add_group:
                toNextActivity(FamilyNewGroupActivity.class);
                break;
            case R.id.iv_bar_menu:
                // The menu will not open the new-group screen once the adapter holds 10 or more
                // items. For example, with 10 rules it shows the maximum-number toast instead.
                boolean flag = mAdapter.getItemCount()>=10;
                if (flag){
                    CustomToast.ShowCustomToast(R.string.family_acc_max_num);
                }else {
                    toNextActivity(FamilyNewGroupActivity.class);
                }

                break;
        }
    }
    @Override
    public void showFamilyGroup(List<Family.familyRule> rules) {
        isClick=true;
        mFamily = new ArrayList<>();

        mFamily.addAll(rules);
        // Views are left alone if the activity is finishing.
        if (isFinishing())return;
        // An empty rule list hides both the list and the menu icon and shows the empty layout
        // instead.
        if (mFamily.size()>0) {
            mEmptyLayout.setVisibility(View.GONE);
            mAccessList.setVisibility(View.VISIBLE);
            ivBarMenu.setVisibility(View.VISIBLE);
        }else {
            mAccessList.setVisibility(View.GONE);
            ivBarMenu.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
        mAdapter.upData(mFamily);
        // The application receives the same list object the adapter shows.
        application.setFamilyRules(mFamily);
        hideLoadingDialog();
    }

    @Override
    public void showGroupError(int errorCode) {
        isClick=true;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    /**
     * A failed set reloads the group, so the local list drops the unsaved value and isClick is
     * set back once that load succeeds or fails.
     */
    @Override
    public void showSetFailed(int errorCode) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        showLoadingDialog();
        presenter.getFamilyGroup();
    }



    /**
     * Starts the given activity without any extras.
     */
    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(context,clazz);
        startActivity(intent);
    }
}
