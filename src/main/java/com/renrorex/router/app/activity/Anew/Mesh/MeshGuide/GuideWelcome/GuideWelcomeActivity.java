/*
 * First screen of the mesh setup guide. On creation it reads the router's basic info to learn the
 * supported WAN types and whether skipping is allowed, and it captures the phone's time zone,
 * language and current time. Tapping start sends time, language and time zone to the router,
 * resets the WAN to its default, and asks whether the WAN cable is up; the presenter's answer
 * picks the next screen. Tapping skip sends the same settings, and the presenter finishes the page
 * once the skip is confirmed.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Mesh引导流程启动页
 */
public class GuideWelcomeActivity extends BaseActivity<GuideWelcomeContract.guideWelcomePresenter> implements GuideWelcomeContract.guideWelcomeView {
    @Bind(R.id.tv_guide_title)
    TextView tvGuideTitle;
    @Bind(R.id.tv_guide_tip)
    TextView tvGuideTip;
    @Bind(R.id.btn_guide_skip)
    Button btnSkip;

    private Protocal0100Parser basicInfo;
    private BasicInfo.MeshTimeZone mTimeZone;
    private BasicInfo.TimeInfo mTimeInfo;
    private BasicInfo.APPLang mAppLang;
    /**
     * Compared with the router's skipGuide flag; only this value makes the skip button visible.
     */
    private final int SKIP_GUIDE_VALUE = 1;
    private int mMinutes = 0;
    private int mHours = 0;
    private long mCurrentTime = 0;
    /**
     * Stops the start button from sending the request sequence twice; it is cleared after a start
     * tap and set again on resume or when the presenter reports an error.
     */
    private boolean isCanClick = true;
    /**
     * Tokens looked for in the router's comma-separated WAN type list; any one of them, together
     * with a Russian phone locale, sends the user to the internet-type screen.
     */
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";
    private String mLanguage = "";
    private String mLan = "";
    private List<String> mWanType;
    private String wanString = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_welcome);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Converts milliseconds to whole minutes, then splits them into hours and minutes. For
     * example, 19800000 ms gives 330 minutes, so 5 h 30 min. Java division truncates toward zero,
     * so -12600000 ms gives -3 h and -30 min, both negative.
     */
    private void formatTimeZone(int rawOffset) {
        int tempHour = rawOffset / (60 * 1000);
        mHours = tempHour / 60;
        mMinutes = tempHour % 60;
    }


    @Override
    protected void initView2() {
        presenter = new GuideWelcomePresenter(this);
    }

    private void initValues() {
        basicInfo = application.getBasicInfo();
        // When wanType is empty, mWanType stays null; showWanLineStatus replaces it with an empty
        // list before use.
        wanString = basicInfo.wanType;
        if (!TextUtils.isEmpty(wanString)) {
            mWanType = Arrays.asList(wanString.split(","));
        }

        int rawOffset = TimeZone.getDefault().getRawOffset();
        formatTimeZone(rawOffset);

        // Captured once here, so all three submissions carry the screen's creation time, not the
        // time of the tap.
        mCurrentTime = System.currentTimeMillis();

        String language = Utils.getLanguageForPlugin();
        // The router is told only "zh" or "en"; any other language falls back to "en".
        mLanguage = language.equals("zh") ? "zh" : "en";

        btnSkip.setVisibility(basicInfo.skipGuide == SKIP_GUIDE_VALUE ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.btn_guide_start, R.id.btn_guide_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_guide_start:
                if (isCanClick) {
                    submitBaseConfiguration(false);
                    // These calls go out one after another without waiting for replies; the flow
                    // continues only through the line-status callback.
                    presenter.setDefaultWanStatus();
                    presenter.getWanLineStatus();
                    isCanClick = false;
                }
                break;
            case R.id.btn_guide_skip:

                // Skip has no click guard; it only resends the settings, and the page closes only
                // after the time zone reply.
                submitBaseConfiguration(true);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume so that a locale change made while the screen was in the background
        // counts when the next screen is chosen.
        mLan = Locale.getDefault().getLanguage();

        isCanClick = true;
    }

    @Override
    public void setPresenter(GuideWelcomeContract.guideWelcomePresenter presenter) {

    }

    /**
     * 提交时间，语言和时区设置
     *
     * @param isSkip true : 跳过设置向导
     */
    private void submitBaseConfiguration(boolean isSkip) {
        mTimeInfo = BasicInfo.TimeInfo.newBuilder()
                .setTimeval(mCurrentTime)
                .build();


        mAppLang = BasicInfo.APPLang.newBuilder()
                .setLang(mLanguage)
                .setTimestamp(mCurrentTime)
                .build();

        mTimeZone = BasicInfo.MeshTimeZone.newBuilder()
                .setTzHour(mHours)
                .setTzMin(mMinutes)
                .setTimestamp(mCurrentTime)
                .build();

        presenter.submitSysTime(mTimeInfo);

        presenter.submitLan(mAppLang);

        presenter.submitTimeZone(isSkip, mTimeZone);
    }


    @Override
    public void showWanLineStatus(boolean isLineOk) {
        Class target;
        if (isLineOk) {
            if (mWanType == null) {
                mWanType = new ArrayList<>();
            }
            // For example, locale "ru" with types "rsadsl,rsapptp" gives
            // GuideInternetTypeActivity, while locale "en" with the same types gives
            // GuideCheckingWanActivity.
            target = mLan.equals(RUSSIA) &&
                    (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP)) ? GuideInternetTypeActivity.class : GuideCheckingWanActivity.class;

        } else
            target = GuideNoWanActivity.class;
        toNextActivity(target);
    }


    @Override
    public void toNextActivity(Class target) {
        // startActivity alone does not finish this page, so it stays beneath the next screen.
        Intent intent = new Intent(this, target);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void finshGuidePage() {
        finish();
    }

    @Override
    public void showErrorInfo(int statusCode) {
        // Re-enables the start button so the user can try again; the status code itself is not
        // shown.
        isCanClick = true;
    }

    @Override
    public void onBackPressed() {
        // Going back is allowed only when the launching intent set the boolean extra "hand" to
        // true; otherwise a toast is shown and the screen stays.
        if (getIntent().getBooleanExtra("hand",false)){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
