/*
 * Screen that lists the router's MAC blacklist and lets the user remove one entry or all of them.
 * initView2 builds the presenter, and onCreate asks it for the list. Each removal builds a new
 * rule list and uploads it whole; the presenter's reload answers through showBlackList, which
 * closes the dialogs, swaps between the list and empty layouts, and refreshes the adapter. Device
 * remarks come from the application cache and are fetched through the presenter only when that
 * cache is empty.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames;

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
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.DevBlackNameAdapter;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class DevBlackNamesActivity extends BaseActivity<BlackNamesContract.blackPresenter> implements View.OnClickListener, BlackNamesContract.blackView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dev_black_list)
    RecyclerView mBlackList;
    @Bind(R.id.dev_black_list_remove_all)
    Button mRemoveAll;
    private DevBlackNameAdapter mBlackNameAdapter;
    /**
     * Last list shown, as received from the router; removals copy from it and never change it.
     */
    private List<Macfilter.mf_rule> mRules;
    /**
     * Rules to upload next: a copy of mRules minus one entry, or an empty list for remove all.
     */
    private List<Macfilter.mf_rule> ruleList;
    private Macfilter.mf_lists mfLists;
    @Bind(R.id.dev_black_list_layout)
    LinearLayout mListLayout;
    private List<Onhosts.DevicMarks> mMarks;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dev_black_names);
        ButterKnife.bind(this);
        initValues();

    }

    private void initValues() {
        showLoadingDialog();
        presenter.getBlackList();
        // Remarks cached on the application; when this is null or empty, showBlackList requests
        // them.
        mMarks = application.getMarksList();

        tvTitleName.setText(R.string.dev_black_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        mRemoveAll.setOnClickListener(this);
        mBlackList.setLayoutManager(new LinearLayoutManager(context));
        mBlackNameAdapter = new DevBlackNameAdapter(context, mRules);
        mBlackList.setAdapter(mBlackNameAdapter);
        mBlackNameAdapter.setmButtonClick(new DevBlackNameAdapter.RecyclerButtonClick() {
            @Override
            public void itemBtnClick(View view, int position) {
                // Copying keeps mRules as the router's list while the upload runs; removing by
                // position assumes the adapter's positions match mRules.
                ruleList = new ArrayList<>();
                ruleList.addAll(mRules);
                ruleList.remove(position);
                upLoadBlackList();
            }
        });
    }

    private void upLoadBlackList() {
        //创建上传场景
        showSaveDialog();
        // The message carries ruleList as the complete new filter list, stamped with the current
        // time in milliseconds.
        mfLists = Macfilter.mf_lists.newBuilder()
                .addAllRules(ruleList)
                .setTimestamp(System.currentTimeMillis())
                .setMode(0)//白名单还是黑名单
                .build();
        presenter.deleteDev(mfLists);
    }

    @Override
    protected void initView2() {
        presenter = new BlackNamesPresenter(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.dev_black_list_remove_all:
                // An empty rule list uploaded as the full list clears the blacklist.
                ruleList = new ArrayList<>();
                upLoadBlackList();

                break;
        }
    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> rulesList) {
        mRules = rulesList;
        // A reply that arrives while the activity is finishing only updates mRules and leaves the
        // views alone.
        if (isFinishing()) {
            return;
        }
        // An empty list shows the empty layout instead of the list layout.
        if (mRules.size() > 0) {
            mListLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            mListLayout.setVisibility(View.GONE);
        }
        // Both dialogs are closed here because this method answers the initial load and the reload
        // after every upload.
        hideLoadingDialog();
        hideSaveDialog();

        mBlackNameAdapter.upData(mRules);

        // Remarks are fetched only while none are cached or loaded; once showRemarks fills mMarks,
        // later replies reuse it.
        if (mMarks == null || mMarks.size() == 0) {
            presenter.getRemarks();
        } else {
            mBlackNameAdapter.setMarks(mMarks);
        }
    }

    @Override
    public void showError(int code) {
        // Errors show the empty view and hide the loading and save dialogs.
        emptyLayout.setVisibility(View.VISIBLE);
        mListLayout.setVisibility(View.GONE);
        hideLoadingDialog();
        hideSaveDialog();
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> list) {
        mMarks = list;
        if (isFinishing()) {
            return;
        }
        mBlackNameAdapter.setMarks(mMarks);
    }

    @Override
    public void showRemarkError(int code) {

    }

    @Override
    public void setPresenter(BlackNamesContract.blackPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class clss) {

    }

    @Override
    public void ErrorHandle(int errCode) {

    }
}
