/*
 * Shows the time schedule rules attached to the current family and opens AddSchduleActivity to add
 * or change one. onCreate binds the views, sets a first layout from the TIME_RULE_LIST intent
 * extra and builds the adapter. Each onResume asks the presenter for family groups.
 * getFamilySuccess then picks this family's referenced time ids and requests the time groups, and
 * showTimeRules stores the rules, switches between the list and the empty layout, and refreshes
 * the adapter. mTimeRules is shared by showTimeRules and both click handlers.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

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
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.SchduleAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchdulesActivity extends BaseActivity<SchduleContract.schdulePresenter> implements View.OnClickListener, SchduleContract.schduleView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.schdule_list)
    RecyclerView schduleList;
    @Bind(R.id.schdule_layout)
    LinearLayout schduleLayout;
    @Bind(R.id.btn_schdule_add)
    Button btnSchduleAdd;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    @Bind(R.id.tv_rule_tip)
    TextView tvRuleTip;
    @Bind(R.id.tv_rule_limit)
    TextView tvRuleLimit;
    /**
     * Copy of the rules last passed to showTimeRules. It stays null until the first time-group
     * response, and adapter positions index into it.
     */
    private List<Family.TimeRule> mTimeRules;
    private SchduleAdapter mAdapter;
    /**
     * Referenced time ids, first read from the launching intent and then rebuilt from each
     * family-group response.
     */
    private List<Integer> timeRuleIds;
    /**
     * Stays -1 until initValues reads it from the application, and is matched against each family
     * rule id.
     */
    private int familyId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_schdules);
        ButterKnife.bind(this);
        // initValues must run before setListener, because setListener attaches the item listener
        // to mAdapter, which initValues creates.
        initValues();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is hidden in showTimeRules, getFamilyFailed and showError.
        showLoadingDialog();
        // Fetching on every resume reloads the list when the user comes back from
        // AddSchduleActivity.
        presenter.getFamilyGroup();
    }

    private void setListener() {
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        btnSchduleAdd.setOnClickListener(this);
        mAdapter.setItemClickListener(new SchduleAdapter.ItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Clicks only act once rules have loaded, and the position indexes the same list
                // that was handed to the adapter.
                if (mTimeRules !=null && mTimeRules.size()>0){
                    Family.TimeRule rule = mTimeRules.get(position);
                    Intent i = new Intent(context, AddSchduleActivity.class);
                    // Unlike the add paths in onClick, IS_NEW is not set here, and the chosen rule
                    // itself travels under TIME_RULE.
                    i.putExtra("TIME_RULE",rule);
                    startActivity(i);
                }
            }
        });
    }

    private void initValues() {
       tvRuleTip.setText(R.string.mr_access_control_time_tip);
       tvRuleLimit.setText(R.string.mr_access_control_time_rule);
       familyId = application.getFamilyId();
        timeRuleIds = getIntent().getIntegerArrayListExtra("TIME_RULE_LIST");
        // Chooses the layout from the intent's id count before any network result arrives. For
        // example, two ids show the list with the add menu, while zero ids hide the menu and show
        // the empty layout. showTimeRules makes the same choice again from the loaded rules.
        if (timeRuleIds.size()>0){
            ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
            tvTitleName.setText(R.string.schdule_title);
            schduleLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            schduleLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // mTimeRules has not been filled at this point, so the rows arrive later through upData in
        // showTimeRules.
        mAdapter = new SchduleAdapter(mTimeRules,context);
        schduleList.setLayoutManager(new LinearLayoutManager(context));
        schduleList.setAdapter(mAdapter);
    }

    @Override
    protected void initView2() {
        // onResume relies on the presenter assigned here, since setPresenter leaves it untouched.
        presenter = new SchdulePresenter(this);
    }

    @Override
    public void setPresenter(SchduleContract.schdulePresenter presenter) {

    }

    @Override
    public void getFamilyFailed(int code) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void getFamilySuccess(List<Family.familyRule> result) {
        // Skips the follow-up time-group request when the activity is closing.
        if (isFinishing())
            return;
        timeRuleIds = new ArrayList<>();
        // For example, with familyId 3 and family rules with ids 1 and 3, only rule 3's referenced
        // time ids, say [2, 5], are collected.
        for (Family.familyRule rule : result){
            int id = rule.getId();
            if (familyId == id){
                List<Integer> integers = rule.getRefTmIdList();
                timeRuleIds.addAll(integers);
                // Only the first family rule with a matching id contributes ids.
                break;
            }
        }
        // If no family matched, an empty list is still sent, so the time-group result filters to
        // nothing and the empty layout appears.
        presenter.getTimeGroup(timeRuleIds);
    }

    @Override
    public void ErrorHandle(int getResultCode) {

    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void onClick(View v) {
        Intent intent ;
        switch (v.getId()){
            case R.id.iv_bar_menu:
                // At six or more loaded rules the menu shows a limit toast instead of opening the
                // editor.
                if (mTimeRules.size()>=6){
                    CustomToast.ShowCustomToast(R.string.add_schdule_max_count);
                    return;
                }
                else {
                    intent = new Intent(context,AddSchduleActivity.class);
                    break;
                }
            case R.id.btn_schdule_add:
                intent = new Intent(context,AddSchduleActivity.class);
                break;
            case R.id.iv_gray_back:
                finish();
                return;
            default:
                return;
        }
        // Only the two add paths reach this point, because back and unknown ids return earlier, so
        // intent is always assigned here.
        intent.putExtra("IS_NEW",true);
        startActivity(intent);
    }

    @Override
    public void showError(int TipResid) {
        // The passed value is not shown to the user, and only the loading dialog is dismissed.
        hideLoadingDialog();
    }

    @Override
    public void showTimeRules(List<Family.TimeRule> result) {
        // The copy is stored before the isFinishing check, so mTimeRules reflects the latest
        // response even while closing.
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(result);
        if (isFinishing())
            return;
        if (mTimeRules.size()>0){
            ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
            tvTitleName.setText(R.string.schdule_title);
            // The menu is made visible again because initValues or an earlier empty result may
            // have hidden it.
            ivBarMenu.setVisibility(View.VISIBLE);
            schduleLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            schduleLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // The adapter is refreshed in both branches, so an empty result clears the old rows.
        mAdapter.upData(mTimeRules);
        hideLoadingDialog();
    }
}
