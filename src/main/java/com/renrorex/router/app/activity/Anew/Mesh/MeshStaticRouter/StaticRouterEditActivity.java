/*
 * Lets the user add one static route or edit an existing one: IP, mask, gateway and, when a second
 * WAN is open, the WAN interface to use. The starting Intent supplies the mode, the index of the
 * rule to edit and the full rule list. `initView` fills the form from these, and the text watchers
 * keep Save enabled only while all three fields hold text. Save runs `submitData`, which validates
 * the input and rejects duplicates, then sends the whole list, with the rule appended or replaced,
 * to the presenter while a saving popup shows. The presenter answers through `showSuccess`, which
 * closes the screen after a short delay, or through `showError`.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class StaticRouterEditActivity extends BaseActivity<RuleEditContract.ruleEditPresenter> implements RadioGroup.OnCheckedChangeListener,RuleEditContract.ruleEditView{

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.ed_rule_ip)
    CleanableEditText edRuleIp;
    @Bind(R.id.ed_rule_mask)
    CleanableEditText edRuleMask;
    @Bind(R.id.ed_rule_gateway)
    CleanableEditText edRuleGateway;
    @Bind(R.id.wan_group)
    RadioGroup wanGroup;
    @Bind(R.id.rule_inter_layout)
    LinearLayout ruleInterLayout;

    /**
     * Intent extra keys: "title" holds the mode, "rule" the index of the rule being edited, and
     * "all" the complete rule list.
     */
    private final String TITLE_MARK = "title";
    private final String STATIC_RULE = "rule";
    private final String ALL_DATA = "all";

    /**
     * `WAN1` and `WAN2` are the values stored in a rule's WAN interface for the two radio buttons.
     * `RULE_ADD` and `RULE_EDIT` are the values of the "title" extra.
     */
    private final int WAN1 = 0;
    private final int WAN2 = 1;
    private final int RULE_ADD = 0;
    private final int RULE_EDIT = 1;

    /**
     * 0 means add; `initView` treats any other value as edit.
     */
    private int mTitleIndex;
    private List<Advance.StaticRouterRule> mRouterRules;
    private Advance.StaticRouterRule mStaticRule;
    private boolean isWanOpen;
    private List<Integer> mCanUseIdList;

    /**
     * `position` is the index of the edited rule in `mRouterRules`, or -1 when the extra is
     * absent. `mId` is the rule id given to a newly added rule.
     */
    private int mId,position;
    /**
     * Starts at 0 (WAN1) and is written into every submitted rule, even when the WAN choice is
     * hidden.
     */
    private int mWan;
    private boolean hasWanInter;

    private String mIP,mask,mGateway;
    private Advance.StaticRouterRule mSubmitData;

    /**
     * Collects the rule ids from 1 to 10 that no existing rule uses, in ascending order. For
     * example, with existing ids {1, 3}, the result is [2, 4, 5, 6, 7, 8, 9, 10], and `submitData`
     * then takes 2.
     */
    private void getFreeIdList(){
        List<Integer> idList = new ArrayList<>();
        //获取已存在的id
        if(mRouterRules!=null){
            for (Advance.StaticRouterRule temp : mRouterRules) {
                idList.add(temp.getRuleid());
            }
        }

        mCanUseIdList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            if(!idList.contains(i)){
                mCanUseIdList.add(i);
            }
        }
    }

    private void initView(){
        Intent intent = getIntent();
        mTitleIndex = intent.getIntExtra(TITLE_MARK,0);
        // The full list comes from the extras; a copy of it, with new rules appended and edited
        // rules replaced at their index, is what gets resent.
        mRouterRules = (List<Advance.StaticRouterRule>) getIntent().getSerializableExtra(ALL_DATA);
        // The WAN choice is only offered when the second WAN is open.
        isWanOpen = application.isWan2Open();

        tvTitleName.setText(mTitleIndex == 0 ? R.string.mr_static_router_add : R.string.mr_static_router_edit);
        tvBarMenu.setText(R.string.save);
        // Runs once with empty fields, so Save starts disabled. In edit mode, the `setText` calls
        // below fire the text watchers, which run this check again.
        isBtnEnable();

        switch (mTitleIndex){
            case RULE_ADD:
                ruleInterLayout.setVisibility(isWanOpen?View.VISIBLE:View.GONE);
                wanGroup.check(R.id.radio_rule_wan1);
                break;

            default:
                // Without a valid index, `mStaticRule` stays null and the form stays empty.
                position = getIntent().getIntExtra(STATIC_RULE,-1);
                if(position >=0){
                    mStaticRule = mRouterRules.get(position);
                }

                if(mStaticRule!=null){
                    mIP = mStaticRule.getIp();
                    mask = mStaticRule.getMask();
                    mGateway = mStaticRule.getGateway();
                    hasWanInter = mStaticRule.hasWanInterface();
                    // An edited rule shows the WAN choice only if it already carries a WAN
                    // interface and the second WAN is open.
                    ruleInterLayout.setVisibility(hasWanInter && isWanOpen ?View.VISIBLE:View.GONE);

                    if(hasWanInter){
                        mWan = mStaticRule.getWanInterface();
                        // A stored value other than 0 or 1 leaves neither radio button checked.
                        switch (mWan){
                            case WAN1:
                                wanGroup.check(R.id.radio_rule_wan1);
                                break;

                            case WAN2:
                                wanGroup.check(R.id.radio_rule_wan2);
                                break;
                        }
                    }

                    edRuleIp.setText(mIP);
                    edRuleMask.setText(mask);
                    edRuleGateway.setText(mGateway);
                }
                break;
        }

        // Depends on `mRouterRules` having been read above.
        getFreeIdList();
        // The listener is registered after the initial `check` calls, so those calls do not run
        // `onCheckedChanged`. `mWan` therefore keeps its value from the rule, or its default of 0
        // in add mode.
        wanGroup.setOnCheckedChangeListener(this);
    }

    private void submitData(){
        mIP = edRuleIp.getText().toString();
        mask = edRuleMask.getText().toString();
        mGateway = edRuleGateway.getText().toString();
        // a free id is only needed when a new rule is added
        if(mTitleIndex == 0) mId = mCanUseIdList.get(0);


        /**
         * 非空验证
         */

        int [] idArray = {
                R.string.mr_static_router_ip,
                R.string.mr_static_router_mask,
                R.string.mr_static_router_gateway,
        };

        String [] dataArray = {
                mIP,mask,mGateway
        };

        // Label resource ids and values are paired by index. A false result ends the submit with
        // nothing sent.
        if(!DetectedDataValidation.VerifyEmptyField(context,idArray,dataArray)) {
            return;
        }

        // The three addresses are checked together, and a false result also stops the submit.
        if(!Utils.mrVerifyWanIP(context,mIP,mask,mGateway)){
            return;
        }

        /**
         * 重复
         */

        for (Advance.StaticRouterRule temp : mRouterRules) {
            if( temp.getAutoRule() == 1 ||
                    (mStaticRule!=null && position == mRouterRules.indexOf(temp)) ) {
                continue;
            } else {
                if(mIP.equals(temp.getIp()) && mask.equals(temp.getMask())){
                    CustomToast.ShowCustomToast(R.string.mr_static_router_rule_repeat);
                    return;
                }
            }
        }

        /**
         * 组装数据发送
         */
        Advance.StaticRouterRule.Builder newStaticRule =
                mTitleIndex == 0 ? Advance.StaticRouterRule.newBuilder()
                        .setIp(mIP)
                        .setMask(mask)
                        .setGateway(mGateway)
                        .setAutoRule(0)
                        .setRuleid(mId)
                        : mStaticRule.toBuilder()
                        .setIp(mIP)
                        .setMask(mask)
                        .setGateway(mGateway)
                        .setAutoRule(0);

        // Both branches get the WAN interface here, so an edited rule without one gains a value of
        // 0 or 1.
        mSubmitData = newStaticRule.setWanInterface(mWan).build();

        // The request works on a copy, so `mRouterRules` itself is not changed by the add or the
        // replace.
        List<Advance.StaticRouterRule> sendRules = new ArrayList<>(mRouterRules);
        if(mTitleIndex == 0) sendRules.add(mSubmitData);
        if(mTitleIndex == 1) {
            // Removing and then inserting at the same index keeps the rule's place in the list.
            // For example, editing index 2 of five rules still leaves five rules, with the new one
            // at index 2.
            sendRules.remove(position);
            sendRules.add(position,mSubmitData);
        }

        presenter.setStaticRules(sendRules);
        // The popup is dismissed in `showSuccess` or `showError`.
        PopUtil.showSavePop(context,getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    @Override
    protected void initView2() {
        presenter = new RuleEditPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_static_router_edit);
        // Views must be bound before `initView`, which reads and fills them.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void ErrorHandle(int responseCode) {

    }

    @Override
    public void toNextActivity(Class c) {

    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = {R.id.ed_rule_ip,R.id.ed_rule_mask,R.id.ed_rule_gateway})
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Save is enabled only when IP, gateway and mask are all non-empty, and its text colour
     * switches to match.
     */
    public void isBtnEnable(){
        boolean isEnable = !(TextUtils.isEmpty(edRuleIp.getText()) || TextUtils.isEmpty(edRuleGateway.getText())
                || TextUtils.isEmpty(edRuleMask.getText()));
        tvBarMenu.setEnabled(isEnable);
        tvBarMenu.setTextColor(isEnable ? getResources().getColor(R.color.mesh_btn_save_color) : getResources().getColor(R.color.mesh_btn_save_disabled_color));
    }

    @Override
    public void setPresenter(RuleEditContract.ruleEditPresenter presenter) {

    }


    @Override
    public void showSuccess() {
        // Nothing is shown if the activity is already finishing when the response arrives.
        if(!isFinishing()){
            PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
            // The 1200 ms delay leaves the success popup visible before the screen closes on the
            // main thread.
            Observable.timer(1200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            onBackPressed();
                        }
                    });
        }
    }

    @Override
    public void showError() {
        if(!isFinishing()){
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // A checked id other than the two WAN buttons leaves `mWan` unchanged.
        switch (checkedId){
            case R.id.radio_rule_wan1:
                mWan = 0;
                break;

            case R.id.radio_rule_wan2:
                mWan = 1;
                break;
        }
    }

    @OnClick({R.id.iv_gray_back,R.id.tv_bar_menu})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;

            case R.id.tv_bar_menu:
                // The soft keyboard is hidden before validation can show a toast.
                Utils.hideSofe(this);
                submitData();
                break;
        }
    }
}
