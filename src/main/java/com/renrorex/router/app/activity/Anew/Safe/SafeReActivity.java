/*
 * Hosts the restart check, with an upper and a lower fragment built from the 1300 and 1302 parsers
 * returned by SafeRePresente. The background colour comes from the score passed in the intent. The
 * presenter is created and started in onCreate, reloaded on later resumes, and cancelled in
 * onDestroy.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

public class SafeReActivity extends BaseActivity<SafeContract.safeRePresente> implements SafeContract.safeReView {


    SafeUpRestartCheckUpFragment upFragment;
    SafeRestartCheckBottomFragment bottomFragment;

    @Bind(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;

    /**
     * Set in onCreate and cleared in onPause, so only resumes that follow a pause trigger a
     * reload.
     */
    boolean isOnline = false;
    SafeContract.safeRePresente presenter3;

    @Override
    protected void initView2() {

    }

    @Override
    public void ErrorHandle(int resultCode) {
        // Only codes that handleRespCode reports as unhandled are checked against 9005 and 9019.
        if (!ErrorHandle.handleRespCode(this, resultCode)) {
            if(resultCode == 9005 || resultCode == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void setPresenter(SafeContract.safeRePresente safeRePresente) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    private void setUpBgColorId(int bgColorIdId) {
        safeCheckUpContain.setBackgroundColor(bgColorIdId);
    }

    //根据安全评分改变背景颜色
    public void changeBg(int percent) {
        Resources resources = getResources();
        // A score of 90 or more is green, 60–89 orange, and below 60 red; for example, 75 gives
        // orange.
        setUpBgColorId(percent >= 90 ? resources.getColor(R.color.safe_check_green) : (percent >= 60 ? resources.getColor(R.color.safe_check_orange) : resources.getColor(R.color.safe_check_red)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_safe_check);
        ButterKnife.bind(this);

        // The constructor registers itself with this view, and start immediately requests data
        // with firstIn true.
        presenter3 = new SafeRePresente(this);
        presenter3.start();

        isOnline = true;
        // Without a "mark" extra the screen defaults to 90, which is green.
        changeBg(getIntent().getIntExtra("mark", 90));

    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnline = false;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending check so a late result does not reach this destroyed screen.
        presenter3.pause();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The first resume after onCreate is skipped because start already loaded the data. Later
        // resumes reload with firstIn false, which refreshes the existing fragments.
        if (!isOnline)
            presenter3.initReSafe(false);

        super.onResume();
    }

    @Override
    public void showRestartCheing(Protocal1300Parser p1300Parser, Protocal1302Parser protocal1302Parser, boolean firstIn) {

        // Only the first load creates and places both fragments; commitAllowingStateLoss lets the
        // replace run even after state has been saved.
        if (firstIn) {
            bottomFragment = new SafeRestartCheckBottomFragment(p1300Parser, protocal1302Parser);
            upFragment = new SafeUpRestartCheckUpFragment(p1300Parser, protocal1302Parser);

            getSupportFragmentManager().beginTransaction().replace(R.id.safe_check_up_contain, upFragment, "safeUpRestartCheckUpFragment").commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().replace(R.id.safe_check_bottom_contain, bottomFragment, "safeRestartCheckFragment").commitAllowingStateLoss();

        } else if (bottomFragment != null) {
            // A refresh that arrives before any fragment exists, including the error path, closes
            // the screen instead.
            bottomFragment.refreshResult(p1300Parser, protocal1302Parser);
        } else onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
