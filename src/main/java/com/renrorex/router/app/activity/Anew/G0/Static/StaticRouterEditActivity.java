/*
 * Lets the user add a static route or change an existing one, then saves the whole rule list
 * through the presenter. onCreate binds the views and runs initView. initView reads the mode, WAN
 * count, full rule list and, when editing, the rule's position from the launching intent, then
 * fills the form and finds the free rule ids. Tapping save runs submitData, which checks the
 * fields, rejects a duplicate IP and mask, builds the rule and passes the updated list on.
 * showSuccess and showError report the save result, and success closes the screen after a short
 * delay.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.G0.G0BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class StaticRouterEditActivity extends G0BaseActivity<RuleEditContract.ruleEditPresenter> implements RuleEditContract.ruleEditView {
    final private String TITLE_MARK = "title";
    final private String STATIC_RULE = "rule";
    final private String ALL_DATA = "all";

    /**
     * Values of the mode extra; initView treats any value other than RULE_ADD as editing.
     */
    final private int RULE_ADD = 0;
    final private int RULE_EDIT = 1;


    private int mId;
    private String mIP;
    private String mask;
    private String mGateway;
    private int mTitleIndex;
    private boolean hasWanInter;
    /**
     * Selected index into arr, whose last entry is LAN; a stored rule's -1 for LAN is also kept
     * here unchanged. Defaults to 0, the first WAN.
     */
    private int wan = 0;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.ed_rule_ip)
    EditText edRuleIp;
    @Bind(R.id.ed_rule_mask)
    EditText edRuleMask;
    @Bind(R.id.ed_rule_gateway)
    EditText edRuleGateway;
    @Bind(R.id.rule_inter_layout)
    LinearLayout ruleInterLayout;
    @Bind(R.id.tv_wan)
    TextView tvWan;

    private Advance.StaticRouterRule mStaticRule;
    private Advance.StaticRouterRule mSubmitData;
    private List<Advance.StaticRouterRule> mRouterRules;
    private List<Integer> mCanUseIdList;

    private DialogPlus wanDialog;
    /**
     * Choice labels: the first wanNum names of mAllType followed by LAN, so a wanNum of 2 gives
     * WAN1, WAN2, LAN.
     */
    private List<String> arr;

    private int wanNum = 1;
    private String[] mTypeArr ;
    private String[] mAllType = {"WAN1","WAN2","WAN3","WAN4"};
    /**
     * Index of the edited rule in mRouterRules. In add mode it keeps its default, and the
     * duplicate check ignores it because mStaticRule stays null.
     */
    private int position;

    /**
     * Gathers the used ids, then keeps each id from 1 to 10 that is not among them. With rules
     * using 1, 2 and 5, the list becomes 3, 4, 6, 7, 8, 9, 10. A null rule list leaves all ten
     * free.
     */
    private void getFreeIdList() {
        //获取所有已使用的id
        List<Integer> allUsedIdList = new ArrayList<>();
        if(mRouterRules!=null){
            for (Advance.StaticRouterRule rule : mRouterRules) {
                allUsedIdList.add(rule.getRuleid());
            }
        }
        //获取得到一堆可用id
        mCanUseIdList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            if (!allUsedIdList.contains(i)) {
                mCanUseIdList.add(i);
            }
        }
    }


    private void initView() {
        mTitleIndex = getIntent().getIntExtra(TITLE_MARK, 0);
        wanNum = getIntent().getIntExtra("wanNum", 1);
        mTypeArr = Arrays.copyOfRange(mAllType,0,wanNum);
        List<String> list = Arrays.asList(mTypeArr);//将一个String类型的数组转换为一个List<String>类型的集合
        arr = new ArrayList<>(list);//添加wanport
        arr.add("LAN");
        mRouterRules = (List<Advance.StaticRouterRule>) getIntent().getSerializableExtra(ALL_DATA);
        int title = mTitleIndex == RULE_ADD ? R.string.mr_static_router_add : R.string.mr_static_router_edit;
        tvTitleName.setText(title);
        tvBarMenu.setText(R.string.save);
        // Runs before the edit fields are filled; the setText calls below fire the bound text
        // watchers, which re-check the button with the loaded values.
        isBtnEnable();
        if (mTitleIndex == RULE_ADD) {
            tvWan.setText(mAllType[0]);
        }else{
            position = getIntent().getIntExtra(STATIC_RULE, -1);
            // A missing position extra gives -1, which leaves mStaticRule null and the form empty.
            if(position>=0){
                mStaticRule = mRouterRules.get(position);
            }
            if (mStaticRule != null) {
                mIP = mStaticRule.getIp();
                mask = mStaticRule.getMask();
                mGateway = mStaticRule.getGateway();
                hasWanInter = mStaticRule.hasWanInterface();
                // Without a stored interface, wan stays 0 and the label keeps its layout text.
                if(hasWanInter){
                    // -1 stands for the LAN interface
                    wan =  mStaticRule.getWanInterface();
                    tvWan.setText(wan==-1?"LAN":mAllType[wan]);
                }
                edRuleIp.setText(mIP);
                edRuleMask.setText(mask);
                edRuleGateway.setText(mGateway);
            }
        }
        getFreeIdList();

    }
    private void submitData() {

        mIP = edRuleIp.getText().toString();
        mask = edRuleMask.getText().toString();
        mGateway = edRuleGateway.getText().toString();
        // Read only when adding, since edit mode keeps the existing rule id.
        if (mTitleIndex == RULE_ADD) {
            // Takes the lowest free id, which needs at least one of 1 to 10 to be unused.
            mId = mCanUseIdList.get(0);
        }
        int[] ids = {R.string.mr_static_router_ip, R.string.mr_static_router_mask, R.string.mr_static_router_gateway};
        String[] values = {mIP, mask, mGateway};
        // Checks run in order: empty fields, then address consistency, then duplicates. Any
        // failure returns before the rule list is touched.
        if (!DetectedDataValidation.VerifyEmptyField(context, ids, values)) {
            return;
        }

        if (!Utils.mrVerifyWanIP(context, mIP, mask, mGateway)) {
            return;
        }
        //校验数据
        //判断下mRouterRules中是否有相同的
        for (Advance.StaticRouterRule rule :
                mRouterRules) {
            if(rule.getAutoRule()==1){
                continue;
            }
            if(mStaticRule!=null&&position == mRouterRules.indexOf(rule)){
                continue;
            }
            if(mIP.equals(rule.getIp())&&mask.equals(rule.getMask())){
                CustomToast.ShowCustomToast(R.string.mr_static_router_rule_repeat);
                return;
            }
        }
        Advance.StaticRouterRule.Builder builder;
        if (mTitleIndex == RULE_ADD) {
            builder = Advance.StaticRouterRule.newBuilder()
                    .setIp(mIP)
                    .setMask(mask)
                    .setGateway(mGateway)
                    .setAutoRule(0)
                    .setRuleid(mId);
        } else {
            // Editing starts from the stored rule, so its rule id and other fields carry over.
            builder = mStaticRule.toBuilder()
                    .setIp(mIP)
                    .setMask(mask)
                    .setGateway(mGateway)
                    .setAutoRule(0);
        }
        // The last choice, LAN, is sent as -1. With arr WAN1, WAN2, LAN, index 2 is sent as -1 and
        // index 1 as 1. A stored -1 never equals the last index, so it passes through as -1.
        mSubmitData = builder.setWanInterface(wan==arr.size()-1?-1:wan).build();

        // Add mode sends a copy with the new rule appended. Edit mode replaces the rule in place
        // in mRouterRules, keeping its position, and sends that list.
        List<Advance.StaticRouterRule> rules = mRouterRules;
        if (mTitleIndex == RULE_ADD) {
            rules = new ArrayList<>(mRouterRules);
            rules.add(mSubmitData);
        }
        if (mTitleIndex == RULE_EDIT) {
            mRouterRules.remove(position);
            mRouterRules.add(position, mSubmitData);
        }
        mPresenter.setStaticRules(rules);
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    /**
     * The binder attaches this to all three fields, so every edit re-checks the save button.
     */
    @OnTextChanged(value = {R.id.ed_rule_gateway,R.id.ed_rule_mask,R.id.ed_rule_ip},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Save is enabled only when IP, mask and gateway are all non-empty, and its text colour
     * switches to match.
     */
    public void isBtnEnable(){
        boolean btnEnable = !TextUtils.isEmpty(edRuleIp.getText())&&!TextUtils.isEmpty(edRuleGateway.getText())&&!TextUtils.isEmpty(edRuleMask.getText());
        tvBarMenu.setEnabled(btnEnable);
        tvBarMenu.setTextColor(btnEnable?getResources().getColor(R.color.mesh_btn_save_color):getResources().getColor(R.color.mesh_btn_save_disabled_color));
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.rule_inter_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.rule_inter_layout:
                showWanChoose(wan);
                break;
            case R.id.tv_bar_menu:
                Utils.hideSofe(this);
                submitData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_static_edit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void showError() {
        // Skips UI work when the screen is already closing, since the result can arrive after the
        // user has left.
        if (!isFinishing()) {
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    @Override
    public void showSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            // Waits 1200 ms so the success message stays visible, then goes back on the main
            // thread.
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
    protected void initPresenter() {
        mPresenter = new RuleEditPresenter(this);

    }

    @Override
    public void setPresenter(RuleEditContract.ruleEditPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class clz) {

    }

    /**
     * The dialog is built only on the first call, so choosed sets its initial selection just that
     * once; later calls reopen the same dialog. Picking an item stores its index in wan and shows
     * its label.
     */
    public void showWanChoose(int choosed) {
        if (wanDialog == null) {
            wanDialog = createDialogPlus(getString(R.string.g0_port_api_choose),
                    choosed, arr,
                    new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            wan = position;
                            wanDialog.dismiss();
                            tvWan.setText(arr.get(position));
                        }
                    },
                    new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {

                        }
                    }
            );
        }
        if (!wanDialog.isShowing()) {
            wanDialog.show();
        }
    }
}
