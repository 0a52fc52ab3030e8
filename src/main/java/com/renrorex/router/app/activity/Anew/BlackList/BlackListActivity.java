/*
 * Screen that lists blacklisted devices and lets the user remove one or all of them. On creation
 * it binds its views, sets up the list adapter, shows a loading dialog and asks the presenter for
 * the list. The presenter answers through showBlackListView, which switches between the list and
 * an empty placeholder. Removals are passed to the presenter, which reloads the list after a
 * success. The presenter is assigned only in initView2, so it must already exist when onCreate
 * calls requestBlackList.
 */
package com.renrorex.router.app.activity.Anew.BlackList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.renrorex.router.app.view.recycleviewUtils.RecyclerBlacklistAdapter;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class BlackListActivity extends BaseActivity<BlackListContract.Presenter> implements View.OnClickListener, BlackListContract.View {

    @Bind(R.id.header_title)
    TextView                headerTitle;
    @Bind(R.id.btn_back)
    ImageButton             backBtn;
    @Bind(R.id.tv_save)
    TextView                saveBtn;
    @Bind(R.id.black_list_recycler_view)
    RecyclerView            blackListView;
    @Bind(R.id.black_list_btn_remove_all)
    Button                  removeAllBtn;
    @Bind(R.id.black_list_bottom_layout)
    LinearLayout            blackListBottomLayout;
    @Bind(R.id.black_list_layout_empty)
    RelativeLayout          blackListLayoutEmpty;

    private RecyclerBlacklistAdapter        mAdapter;
    /**
     * Holds the entries last shown, and the per-item remove callback reads MACs from it by
     * position. showBlackListView replaces it with a clone, so after the first refresh it is no
     * longer the list given to the adapter's constructor.
     */
    ArrayList<OlHostDev> mBlackList = new ArrayList<OlHostDev>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_black_list);
        ButterKnife.bind(this);
        initView();
        // The loading dialog stays up until showBlackListView or ErrorHandle hides it.
        showLoadingDialog();
        presenter.requestBlackList();
    }

    @Override
    public void setPresenter(BlackListContract.Presenter presenter) {

    }

    private void initView() {
        headerTitle.setText(R.string.blacklist_headertitle_blacklist_manage);
        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        removeAllBtn.setOnClickListener(this);
        blackListView.setLayoutManager(new LinearLayoutManager(this));
        blackListView.addItemDecoration(new DividerItemListDecoration(context, LinearLayoutManager.VERTICAL, 89));
        mAdapter = new RecyclerBlacklistAdapter(this, mBlackList);
        // The size check avoids a lookup on an empty list. The position indexes mBlackList, which
        // after each refresh holds a copy of the list passed to the adapter.
        mAdapter.setOnItemRemoveBtnClickListener((view, position) -> {
            if (mBlackList.size() > 0) {
                presenter.removeBlackDevice(mBlackList.get(position).getMac());
            }
        });
        blackListView.setAdapter(mAdapter);
    }

    @Override
    public void ErrorHandle(int code) {
        // Both dialogs are hidden first because an error can end either a load or a removal.
        hideLoadingDialog();
        hideSaveDialog();
        if (!ErrorHandle.handleRespCode(this, code)) {
            if (code == 9005 || code == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    protected void initView2() {
        presenter = new BlackListPresenter(this);
    }

    @Override
    public void dismissSaveDialog() {
        hideSaveDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            onBackPressed();
            break;
        case R.id.black_list_btn_remove_all:
            presenter.removeAllBlackDevices();
            break;
        default:
            break;
        }
    }

    @Override
    public void showBlackListView(ArrayList<OlHostDev> list) {
        hideLoadingDialog();
        // The bound fields are null after unbind, so returning here skips updates once that has
        // happened.
        if (blackListView == null) {
            return;
        }
        // The list is cloned because the presenter clears and refills its own list on every fetch.
        // Without the copy, the entries the remove callback reads would change under it.
        this.mBlackList = (ArrayList<OlHostDev>) list.clone();
        // For example, an empty list hides the list and the bottom bar and shows the placeholder,
        // and a single entry reverses all three.
        boolean isEmpty = mBlackList.isEmpty();
        blackListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        blackListBottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        blackListLayoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mAdapter.updateDatas(list);
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void toNextActivity(Class classname) {

    }
}
