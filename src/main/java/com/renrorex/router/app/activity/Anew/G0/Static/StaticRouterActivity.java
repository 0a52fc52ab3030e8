/*
 * Shows the router's static routing rules in a list and lets the user add, edit or delete them.
 * onCreate binds views and calls initView, which shows a loading dialog, asks the presenter for
 * the rules and builds the adapter. The presenter answers through showGetList, showRouter,
 * showGetError and showSetError. Adding and editing open StaticRouterEditActivity with the full
 * rule list, while deleting sends a shortened list through the presenter and waits for a fresh
 * one. mRouters, mCount and wanNum hold the last state received and feed those intents.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaticRouterActivity extends BaseActivity<StaticRouterContract.staticRourePresenter>
        implements StaticRouterContract.staticRouterView{

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rule_list)
    RecyclerView ruleList;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * The two values sent under TITLE_MARK to tell an add from an edit.
     */
    private final int RULE_ADD = 0;
    private final int RULE_EDIT = 1;
    private final String TITLE_MARK = "title";
    /**
     * STATIC_RULE carries the index of the rule being edited, not the rule itself; ALL_DATA
     * carries the whole list.
     */
    private final String STATIC_RULE = "rule";
    private final String ALL_DATA = "all";

    /**
     * Null until the first showGetList, so before the rules load the add button and both row
     * actions do nothing.
     */
    private List<Advance.StaticRouterRule> mRouters;
    private Advance.StaticRouterRule mStaticRule;
    private StaticRouterAdapter mAdapter;
    /**
     * Counts only rules with autoRule 0; rules the router added do not count toward the limit.
     */
    private int mCount;
    /**
     * WAN count from showRouter; stays 1 if that call never comes, and is passed on to the edit
     * screen.
     */
    private int wanNum = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_static_router);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Must run before any showGetList call, because that method updates mAdapter; the adapter
     * starts from mRouters, still null here, so it shows no rows.
     */
    private void initValue() {
        //初始化适配器
        mAdapter = new StaticRouterAdapter(mRouters,true,context);
        ruleList.setLayoutManager(new LinearLayoutManager(context));
        ruleList.setAdapter(mAdapter);
        mAdapter.setOnClick(new StaticRouterAdapter.IRecyclerClick() {
            @Override
            public void onClickEditMenu(int position) {
                //编辑路由表
                if (mRouters==null||position<0||position>=mRouters.size()){
                    return;
                }

                Intent intent = new Intent(context,StaticRouterEditActivity.class);
                intent.putExtra(STATIC_RULE,position);
                intent.putExtra(TITLE_MARK,RULE_EDIT);
                intent.putExtra("wanNum",wanNum);
                // The cast satisfies putExtra's Serializable overload; mRouters is always the
                // ArrayList built in showGetList.
                intent.putExtra(ALL_DATA,(Serializable) mRouters);
                startActivity(intent);
            }

            @Override
            public void onClickRemoveMenu(int position) {
                //删除路由表
                if(mRouters==null||position<0||position>=mRouters.size()){
                    return;
                }
                // Sends a copy of the list without the rule; the local list changes only when the
                // refreshed list arrives.
                List<Advance.StaticRouterRule> remaining = new ArrayList<>(mRouters);
                remaining.remove(position);
                mPresenter.setStaticList(remaining);
                // The saving popup stays up until showGetList, showGetError or showSetError hides
                // it.
                PopUtil.showSavePop(context,getWindow().getDecorView(),R.string.normal_pop_saving);

            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StaticRouterPresenter(this);
    }

    private void initView(){
        tvTitle.setVisibility(View.GONE);
        tvTitleName.setText(R.string.mr_static_router_text);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);

        // Dismissed by showGetList or showGetError.
        showLoadingDialog();
        mPresenter.getRouter();
        initValue();
    }

    @OnClick({R.id.iv_bar_menu, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_menu:
                if(mRouters!=null){
                    // Above 9 means ten or more user rules; for example, with 10 manual and 3
                    // automatic rules mCount is 10 and adding is refused.
                    if(mCount>9){
                        //最多只能添加10条数据
                        CustomToast.ShowCustomToast(R.string.mr_static_router_max_tip);
                        return;
                    }
                    //添加路由表
                    Intent intent = new Intent(context,StaticRouterEditActivity.class);
                    intent.putExtra(ALL_DATA,(Serializable)mRouters);
                    intent.putExtra("wanNum",wanNum);
                    intent.putExtra(TITLE_MARK,RULE_ADD);
                    startActivity(intent);
                }
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void ErrorHandle(int err_code) {

    }

    @Override
    public void setPresenter(StaticRouterContract.staticRourePresenter presenter) {

    }

    @Override
    public void showGetList(List<Advance.StaticRouterRule> ruleList) {
        // Responses can arrive after the user has left the screen; isFinishing skips the UI work
        // then.
        if (isFinishing()) return;
        // Copies into a fresh ArrayList, so later changes to the caller's list do not reach the
        // adapter.
        mRouters = new ArrayList<>();
        mRouters.addAll(ruleList);
        mCount = 0;
        for (Advance.StaticRouterRule rule : mRouters) {
            if (rule.getAutoRule()==0){
                mCount++;
            }
        }
        mAdapter.upData(mRouters);
        hideLoadingDialog();
        // Also closes the saving popup opened by a delete and reports success.
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
    }

    @Override
    public void showRouter(G0.ROUTE_INFO info) {
        // Only the WAN count is kept from the route info.
        this.wanNum = info.getWanCount();
    }

    @Override
    public void showGetError(int errorCode) {
        if(isFinishing())return;
        hideLoadingDialog();
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showSetError(int errorCode) {
        if (isFinishing())return;
        PopUtil.hideSavePop();
        // A failed set gets the delete message, since removing a rule is the only set this screen
        // issues.
        CustomToast.ShowCustomToast(R.string.mesh_toast_delete);
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }
}
