/*
 * Shows the router's static routing rules in a list and opens the add or edit screen. Rules arrive
 * through showGetList, which copies them into mRouters, counts the manual ones and refreshes the
 * adapter; the row callbacks and the add icon then read mRouters and that count. Removing a row
 * edits mRouters in place, sends the whole list through the presenter and opens a saving popup,
 * which the later show callbacks close. Until showGetList runs, mRouters is null and neither the
 * add icon nor the row callbacks do anything.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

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
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *         Mesh 静态路由
 */

public class StaticRouterActivity extends BaseActivity<StaticRouterContract.staticRourePresenter>
        implements StaticRouterContract.staticRouterView {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    /*At most 10 manual routing rules can be added.*/
    @Bind(R.id.rule_list)
    RecyclerView ruleList;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    /**
     * RULE_ADD and RULE_EDIT are the mode values sent under TITLE_MARK; STATIC_RULE carries the
     * edited row's index and ALL_DATA carries the full list.
     */
    private final int RULE_ADD = 0;
    private final int RULE_EDIT = 1;
    private final String TITLE_MARK = "title";
    private final String STATIC_RULE = "rule";
    private final String ALL_DATA = "all";

    private List<Advance.StaticRouterRule> mRouters;
    private StaticRouterAdapter mAdapter;
    private Advance.StaticRouterRule mStaticRule;

    /**
     * mCount holds how many rules have autoRule 0, and it is recomputed only in showGetList.
     */
    private boolean isWan2Open;
    private int mCount;

    @Override
    protected void initView2() {

        // setPresenter below does nothing, so this is where the inherited presenter field gets its
        // value.
        presenter = new StaticRouterPresenter(this);
    }

    @Override
    public void setPresenter(StaticRouterContract.staticRourePresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_static_router);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    private void initView() {

        tvTitleName.setText(R.string.mr_static_router_text);

        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);

        // The loading dialog stays open until showGetList or showGetError hides it.
        showLoadingDialog();

        initValue();
    }

    private void initValue() {

        isWan2Open = application.isWan2Open();
        // mRouters is still null here, so the adapter reports zero items until upData supplies a
        // list.
        mAdapter = new StaticRouterAdapter(mRouters, isWan2Open, context);
        ruleList.setLayoutManager(new LinearLayoutManager(context));
        ruleList.setAdapter(mAdapter);

        mAdapter.setOnClick(new StaticRouterAdapter.IRecyclerClick() {
            @Override
            public void onClickEditMenu(int position) {
                // The bounds check also rejects -1, which a row can report once it is no longer in
                // the adapter.
                if (mRouters != null && position > -1 && position < mRouters.size()) {
                    Intent intent = new Intent(context, StaticRouterEditActivity.class);
                    intent.putExtra(STATIC_RULE, position);
                    intent.putExtra(TITLE_MARK, RULE_EDIT);
                    // The cast holds because showGetList always stores an ArrayList.
                    intent.putExtra(ALL_DATA, (Serializable) mRouters);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickRemoveMenu(int position) {
                if (mRouters != null && position > -1 && position < mRouters.size()) {
                    // The row is removed locally first, and then the full remaining list is sent.
                    mRouters.remove(position);
                    presenter.setStaticList(mRouters);
                    PopUtil.showSavePop(context, getWindow().getDecorView(),R.string.normal_pop_saving);
                }
            }
        });
    }

    @Override
    public void showGetList(List<Advance.StaticRouterRule> rules) {

        // The isFinishing checks in these callbacks skip UI work once the activity is closing.
        if (!isFinishing()) {
            mRouters = new ArrayList<>();
            mRouters.addAll(rules);

            mCount = 0;
            for (Advance.StaticRouterRule rule : mRouters) {
                // For example, rules with autoRule 0, 0 and 1 give mCount 2; rules with any other
                // autoRule value do not count toward the limit.
                if (rule.getAutoRule() == 0) {
                    mCount += 1;
                }
            }

            mAdapter.upData(mRouters);
            hideLoadingDialog();
            // This also closes a saving popup left open by a removal and shows the success text.
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        }
    }

    @Override
    public void showGetError(int error) {

        if (!isFinishing()){
            hideLoadingDialog();
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        }
    }

    @Override
    public void showSetError(int error) {

        if (!isFinishing()) {
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_delete);
        }
    }

    @OnClick({R.id.iv_bar_menu, R.id.iv_gray_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.iv_bar_menu:

                if (mRouters != null) {

                    // Adding is refused once ten or more manual rules exist: with mCount 10 the
                    // tip toast shows and no screen opens.
                    if (mCount > 9) {
                        CustomToast.ShowCustomToast(R.string.mr_static_router_max_tip);
                        return;
                    }
                    // Add mode sends no STATIC_RULE index, only the list and RULE_ADD.
                    Intent intent = new Intent(context, StaticRouterEditActivity.class);
                    intent.putExtra(ALL_DATA, (Serializable) mRouters);
                    intent.putExtra(TITLE_MARK, RULE_ADD);
                    startActivity(intent);
                }
                break;
            default:
        }
    }
}
