/*
 * Screen with two pages of access points, online and offline, shown in a ViewPager and switched by
 * a radio group. onCreate inflates the layout, binds the views and builds the pager from the two
 * fragments in fixed order, online at index 0 and offline at index 1. The radio group and the
 * pager keep each other in step: checking a button moves the pager, and selecting a page checks
 * the matching button. The title-bar menu toggles a bottom bar on the current fragment, tracked by
 * the showBottom flag shared by both tabs, and any tab switch resets it.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.renrorex.router.app.activity.Anew.G0.APOffline.APOfflineFragment;
import com.renrorex.router.app.activity.Anew.G0.APOnline.APOnlineFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;

public class ApListActivity extends BaseActivity<ApListContract.apListPrsenter> implements View
        .OnClickListener, RadioGroup.OnCheckedChangeListener, ApListContract.apListView {

    @Bind(R.id.rb_offline)
    RadioButton rbOffline;
    @Bind(R.id.rb_online)
    RadioButton rbOnline;
    @Bind(R.id.rg_list)
    RadioGroup mRadioGroup;
    @Bind(R.id.online_offline_viewpager)
    ViewPagerSlide mViewPager;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Created when the activity is, so both fragments exist before initView puts them in the pager
     * list.
     */
    APOfflineFragment offlineFragment = new APOfflineFragment();
    /**
     * True while the menu text reads cancel and the current fragment's bottom bar is shown; one
     * flag serves both tabs.
     */
    private boolean showBottom = false;
    private ViewPagerFragmentAdapter mAdapter;
    private G0.AP_MANAGE ap_manage;
    APOnlineFragment onlineFragment = new APOnlineFragment();
    private ArrayList<BaseFragment> mViewList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new ApListPresenter(this);
    }


    /**
     * The presenter is assigned in initPresenter, so this does nothing.
     */
    @Override
    public void setPresenter(ApListContract.apListPrsenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_ap_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.g0_aplist_title);
        tvBarMenu.setVisibility(View.VISIBLE);
        tvBarMenu.setOnClickListener(this);
        tvBarMenu.setText(R.string.g0_aplist_manager);
        ivGrayBack.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        // Order matters: index 0 must be online and index 1 offline, because onPageSelected,
        // onClick and onCheckedChanged all use these positions.
        mViewList.add(onlineFragment);
        mViewList.add(offlineFragment);
        initViewPager(mViewList);
    }

    private void initViewPager(final ArrayList<BaseFragment> list) {
        mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the page change came from onCheckedChanged the button is already checked,
                // so the isChecked guard avoids checking it again and firing another
                // onCheckedChanged.
                switch (position) {
                    case 0:
                        if (!rbOnline.isChecked()) {
                            rbOnline.setChecked(true);
                        }
                        break;

                    case 1:
                        if (!rbOffline.isChecked()) {
                            rbOffline.setChecked(true);
                        }
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bar_menu:
                // Example: showBottom false on page 0 becomes true, the online fragment shows its
                // bottom bar and the menu reads cancel; a second tap reverts both. Only the
                // current page's fragment is told.
                showBottom = !showBottom;
                if (mViewPager.getCurrentItem() == 0) {
                    onlineFragment.showBottom(showBottom);
                } else {
                    offlineFragment.showBottom(showBottom);
                }
                tvBarMenu.setText(showBottom ? R.string.cancel : R.string
                        .g0_aplist_manager);
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void ErrorHandle(int stateCode) {

    }

    /**
     * Both fragments are reset because showBottom is a single flag for both tabs, so neither may
     * keep a bar open after it turns false.
     */
    public void resetShowBottom() {
        showBottom = false;
        onlineFragment.showBottom(showBottom);
        offlineFragment.showBottom(showBottom);
        tvBarMenu.setText(R.string
                .g0_aplist_manager);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides the soft keyboard from the focused view before the page changes; with no focused
        // view there is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        switch (checkedId) {
            case R.id.rb_online:
                resetShowBottom();
                mViewPager.setCurrentItem(0);
                break;

            // Any id other than rb_online, including rb_offline, selects the offline page.
            default:
                resetShowBottom();
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Finishes this screen after starting the target, so back from the target does not return
     * here.
     */
    @Override
    public void toNextActivity(Class classz) {
        Intent intent = new Intent(this, classz);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
