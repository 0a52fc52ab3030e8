/*
 * Guide screen shown while the router's WAN line is not yet up; it displays the serial number and
 * asks the presenter to check the line on resume. When the presenter reports the line up,
 * jumpToOtherActivity chooses the next screen. It goes to GuideInternetTypeActivity if the device
 * language is "ru" and the router's comma-separated wanType list holds a Russian type; otherwise
 * it goes to GuideCheckingWanActivity. The isCheck flag limits checks to one per resume that
 * follows a pause.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GuideNoWanActivity extends BaseActivity<GuideNoWanContract.guideNoWanPresenter> implements GuideNoWanContract.gudieNoWanView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.text_checking_type)
    TextView mNoWanInfo;
    @Bind(R.id.guide_btn_nowan_retry)
    Button mRetryButton;
    @Bind(R.id.guide_nowan_sn)
    TextView mWanSn;
    @Bind(R.id.guide_nowan_detail)
    TextView guideNowanDetail;
    /**
     * These values are matched exactly against entries of the split wanType list.
     */
    private final String RUSSIA_PPPOE = "rsadsl";  //俄罗斯宽带接入
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";

    /**
     * Raw comma-separated wan types from the router's basic info; mWanType stays null when it is
     * empty.
     */
    private String wanString = "";
    /**
     * Device language code, refreshed on every resume.
     */
    private String mLan = "";
    private String sn = "";
    private List<String> mWanType;

    private boolean isCheck = true; //是否需要检测wan口

    @Override
    protected void initView2() {
        // The presenter is created here; setPresenter ignores its argument.
        presenter = new GuideNoWanPresenter(this);
    }

    @Override
    public void ErrorHandle(int msgType) {

    }

    @Override
    public void setPresenter(GuideNoWanContract.guideNoWanPresenter presenter) {

    }

    /**
     * Finishing this activity keeps back navigation from returning to the no-WAN screen.
     */
    @Override
    public void toNextActivity(Class c) {
        startActivity(new Intent(this, c));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void jumpToOtherActivity() {

        // An empty list keeps the contains checks below from failing when the router reported no
        // wan types.
        if (mWanType == null) {
            mWanType = new ArrayList<>();
        }
        //俄罗斯接入方式
        if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
            toNextActivity(GuideInternetTypeActivity.class);
        } else {
            //跳转检测外网页面
            toNextActivity(GuideCheckingWanActivity.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_no_wan);
        ButterKnife.bind(this);
        wanString = application.getBasicInfo().wanType;
        if (!TextUtils.isEmpty(wanString)) {
            // For example, "rsadsl,dhcp" becomes ["rsadsl", "dhcp"]. Entries are not trimmed, so "
            // rsadsl" would not match RUSSIA_PPPOE. The list is fixed-size.
            mWanType = Arrays.asList(wanString.split(","));
        }
        initValues();
    }


    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.mesh_guide_nav_title);
        setSN();
    }

    private void setSN() {
        // Skips view updates once the activity is finishing.
        if (!isFinishing()) {
            sn = application.getBasicInfo().sn;
            // An empty serial number is shown as "N/A".
            if (TextUtils.isEmpty(sn)) {
                sn = "N/A";
            }
            String string = getString(R.string.mr_guide_nowan_sn, sn);
            mWanSn.setText(string);
        }
    }

    @OnClick({R.id.guide_btn_nowan_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry does not call checkWanStatus itself; it only shakes the hint text and reloads
            // the serial number.
            case R.id.guide_btn_nowan_retry:
                //抖动提示并刷新SN
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                mNoWanInfo.startAnimation(shake);
                setSN();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Arms a new WAN check for the next onResume.
        isCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language is read before any check result arrives, so jumpToOtherActivity uses the
        // current locale.
        mLan = Locale.getDefault().getLanguage();
        // isCheck starts true, so the first resume also checks.
        if (isCheck) {
            presenter.checkWanStatus();
            isCheck = false;
        }
    }
}
