/*
 * Hosts the help-and-feedback screen: a two-page ViewPager holding a common-question fragment and
 * a feedback fragment, kept in step with a two-button RadioGroup. onCreate sets the layout, binds
 * the views through ButterKnife and then runs initView, which must come after the binding because
 * it uses the bound fields. Checking a radio button moves the pager, and swiping the pager checks
 * the matching button, which fires onCheckedChanged once more. Both tab switches and back presses
 * hide the soft keyboard first.
 */
package com.renrorex.router.app.activity.Anew.HelpFeedBack;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.renrorex.router.app.activity.Anew.CommonQuestion.CommonQuestionFragment;
import com.renrorex.router.app.activity.Anew.FeedBack.FeedBackFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;

import java.util.ArrayList;

public class HelpFeedBackActivity extends BaseActivity<HelpFeedBackContract.Presenter> implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, HelpFeedBackContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.help_feedback_rb_common_question)
    RadioButton commonQuestionRb;
    @Bind(R.id.help_feedback_rb_feedback)
    RadioButton feedbackRb;
    @Bind(R.id.question_fb_rg)
    RadioGroup mRadioGroup;
    @Bind(R.id.help_feedback_viewpager)
    ViewPager mViewPager;

    /**
     * Pages in pager order: index 0 is the common-question fragment and index 1 is the feedback
     * fragment. onPageSelected and onCheckedChanged rely on those two indices.
     */
    private ArrayList<BaseFragment> mViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_help_feed_back);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Gives the activity a presenter tied to this view. Nothing in this class calls it directly,
     * so when it runs is decided by BaseActivity.
     */
    @Override
    protected void initView2() {
        presenter = new HelpFeedBackPresenter(this);
    }

    /**
     * The submit button is hidden, labelled and disabled up front. setSaveBtnEnable(false) also
     * paints it light orange, the colour for the disabled state.
     */
    private void initView() {
        headerTitle.setText(R.string.personal_center_tv_help_and_feed_back);
        saveBtn.setVisibility(View.GONE);
        saveBtn.setOnClickListener(this);
        saveBtn.setText(R.string.feedback_by_email_btn_submit);
        setSaveBtnEnable(false);
        backBtn.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);

        CommonQuestionFragment commonQuestionFragment = new CommonQuestionFragment();
        FeedBackFragment feedBackFragment = new FeedBackFragment();
        mViewList.add(commonQuestionFragment);
        mViewList.add(feedBackFragment);

        initViewPager(mViewList);
    }

    /**
     * Attaches an adapter over the fragment list, opens page 0 and mirrors later page changes back
     * onto the radio buttons.
     */
    private void initViewPager(ArrayList<BaseFragment> mViewList) {
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mViewList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. The isChecked guards avoid re-checking a button
                // that is already checked. A new check triggers onCheckedChanged, which then calls
                // setCurrentItem with the page already on screen.
                switch (position) {
                    case 0:
                        if (!commonQuestionRb.isChecked()) {
                            commonQuestionRb.setChecked(true);
                        }
                        break;
                    case 1:
                        if (!feedbackRb.isChecked()) {
                            feedbackRb.setChecked(true);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Left empty because the presenter is assigned directly in initView2.
     */
    @Override
    public void setPresenter(HelpFeedBackContract.Presenter presenter) {
    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here. Any other id, including the submit button's, does
        // nothing in this method.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Hides the keyboard for whichever view holds focus before closing the screen. With no focused
     * view, there is nothing to hide.
     */
    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Any id other than the common-question button selects page 1. Only the common-question
        // case hides the submit button, so switching to feedback leaves its visibility as it was.
        switch (checkedId) {
            case R.id.help_feedback_rb_common_question:
                mViewPager.setCurrentItem(0);
                saveBtn.setVisibility(View.GONE);
                break;
            default:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Enabled state and text colour change together: orange when enabled, light orange when
     * disabled.
     */
    public void setSaveBtnEnable(boolean enable) {
        saveBtn.setEnabled(enable);
        saveBtn.setTextColor(enable ? getResources().getColor(R.color.navigation_orange) :
                getResources().getColor(R.color.navigation_light_orange));
    }

}
