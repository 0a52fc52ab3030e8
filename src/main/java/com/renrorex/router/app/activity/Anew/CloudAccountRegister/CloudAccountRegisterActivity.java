/*
 * Shows the cloud account sign-up screen, with one sign-up form page in a ViewPager. onCreate sets
 * the layout, binds the view fields and then builds the page list: the phone form when the plugin
 * language is "zh", and the mail form otherwise. The radio group that switches between forms is
 * hidden. The save and back buttons both leave through onBackPressed, which first stops a running
 * phone-form subscription. The radio group and the page-change listener keep the checked button
 * and the shown page in step for positions 0 and 1. The presenter is created in initView2 and
 * holds this activity as its view.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegister;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail.CloudAccountRegisterMailFragment;
import com.renrorex.router.app.activity.Anew.CloudAccountRegisterPhone.CloudAccountRegisterPhoneFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.Utils;

import java.util.ArrayList;

/**
 * @brief 创建云账号页
 * */
public class CloudAccountRegisterActivity extends BaseActivity<CloudAccountRegisterContract.Presenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CloudAccountRegisterContract.View {
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.cloud_account_rb_phone_register)
    RadioButton phoneRegisterRb;
    @Bind(R.id.cloud_account_rb_mail_register)
    RadioButton mailRegisterRb;
    @Bind(R.id.cloud_account_register_rg)
    RadioGroup mRadioGroup;
    @Bind(R.id.cloud_account_register_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.cloud_register_content)
    FrameLayout mRegisterContent;

    /**
     * Pages given to the pager; onBackPressed reads index 0, so the list must be filled before
     * back can be pressed.
     */
    private ArrayList<BaseFragment> mViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_register);

        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView2() {
        // The presenter's constructor calls setPresenter, which is empty here, so this assignment
        // is what sets the inherited presenter field.
        presenter = new CloudAccountRegisterPresenter(this);
    }

    private void initView() {
        headerTitle.setText(R.string.cloudregist_headertitle_newregist);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.cloud_account_login_login);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);

        mRadioGroup.setOnCheckedChangeListener(this);
        mViewList = new ArrayList<>();
        // Add PhoneRegisterFragment
        CloudAccountRegisterPhoneFragment mPhoneRegisterFragment = new CloudAccountRegisterPhoneFragment();
        // Add MailRegisterFragment
        CloudAccountRegisterMailFragment mMailRegisterFragment = new CloudAccountRegisterMailFragment();
        // Exactly one form is added, so the pager has a single page at index 0, and its type
        // depends on the language.
        if(Utils.getLanguageForPlugin().equals("zh")){
            mViewList.add(mPhoneRegisterFragment);

        }else {
            mViewList.add(mMailRegisterFragment);

        }
        mRadioGroup.setVisibility(View.GONE);



        initViewPager(mViewList);
    }

    private void initViewPager(ArrayList<BaseFragment> mViewList) {
        // ViewPager Adapter
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mViewList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the shown page onto the radio buttons; other positions leave them
                // unchanged.
                switch (position) {
                    case 0:
                        phoneRegisterRb.setChecked(true);
                        mailRegisterRb.setChecked(false);
                        break;
                    case 1:
                        phoneRegisterRb.setChecked(false);
                        mailRegisterRb.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
            // The save button, labelled as login, shares the back action, so both buttons close
            // this screen.
            case R.id.btn_back:

                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(Utils.getLanguageForPlugin().equals("zh")){
            // The instanceof check guards the cast; for "zh", initView puts the phone form at
            // index 0.
            if (mViewList.get(0) instanceof CloudAccountRegisterPhoneFragment){
                CloudAccountRegisterPhoneFragment f= (CloudAccountRegisterPhoneFragment) mViewList.get(0);
                // Unsubscribing a still-active subscription stops the phone form's pending
                // callbacks from being delivered after the screen goes away.
                if (f.subscription != null && !f.subscription.isUnsubscribed()){
                    f.subscription.unsubscribe();
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int btnId) {
        // The phone button selects page 0; any other checked id selects page 1.
        switch (btnId) {
            case R.id.cloud_account_rb_phone_register:
                mViewPager.setCurrentItem(0);
                break;
            default:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setPresenter(CloudAccountRegisterContract.Presenter presenter) {

    }

    @Override
    public void ErrorHandle(int code) {
    }
}
