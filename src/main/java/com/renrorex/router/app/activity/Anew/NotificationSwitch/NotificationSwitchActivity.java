/*
 * Screen that reads and changes two notification settings: a main notification switch and a time
 * switch. onCreate binds views, wires listeners, shows a loading dialog and asks the presenter for
 * the current values; showSwitch later fills both toggles. Each user tap on a toggle opens a save
 * dialog and sends both states back, and failures from either request reach ErrorHandle, which
 * closes both dialogs before picking a toast.
 */
package com.renrorex.router.app.activity.Anew.NotificationSwitch;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomToast;

public class NotificationSwitchActivity extends BaseActivity<NotificationSwitchContract.Presenter> implements NotificationSwitchContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveTv;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.notification_btn_switch)
    ToggleButton notificationBtnSwitch;
    @Bind(R.id.notification_time_btn_switch)
    ToggleButton notificationTimeBtnSwitch;
    @Bind(R.id.notification_time_layout)
    RelativeLayout notificationTimeLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find views, and initView must follow
        // bind because it dereferences the bound fields.
        setContentView(R.layout.activity_notification_switch);
        ButterKnife.bind(this);
        initView();

        showLoadingDialog();
        // Uses the presenter created in initView2; the loading dialog opened here is closed by
        // showSwitch on success or by ErrorHandle on failure.
        presenter.getNotificationSwitch();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.notification_headertitle_notifacation);
        // Each switch gets two listeners: onCheckedChanged fires on any state change, including
        // setChecked from showSwitch, and only adjusts layout visibility, while onClick fires only
        // on a user tap and is the one path that saves, so loading values never writes them back.
        notificationBtnSwitch.setOnCheckedChangeListener(this);
        notificationTimeBtnSwitch.setOnCheckedChangeListener(this);
        notificationBtnSwitch.setOnClickListener(this);
        notificationTimeBtnSwitch.setOnClickListener(this);
    }

    @Override
    public void setPresenter(NotificationSwitchContract.Presenter presenter) {

    }

    @Override
    protected void initView2() {
        // Assigns the presenter field that onCreate and onClick call into; it has to run before
        // onCreate reaches getNotificationSwitch.
        presenter = new NotificationSwitchPresenter(this);

    }

    @Override
    public void ErrorHandle(int errCode) {
        hideLoadingDialog();
        hideSaveingDialog();
        if (ErrorHandle.handleRespCode(this, errCode)) {
            return;
        }
        if (4098 == errCode || 4097 == errCode) {
            CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
        } else {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void showSwitch(int notificationSwitch, int notificationTimeSwitch) {
        hideLoadingDialog();
        if (notificationTimeBtnSwitch != null) {
            // Any value other than 1 leaves a switch off; setting the main switch triggers
            // onCheckedChanged, which shows or hides the time row to match.
            notificationTimeBtnSwitch.setChecked(notificationTimeSwitch == 1);
            notificationBtnSwitch.setChecked(notificationSwitch == 1);
        }

    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.notification_btn_switch:
                if (b) {
                    // The time row is visible only while the main switch is on; the time switch
                    // has no case, so its changes alter no layout.
                    notificationTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    notificationTimeLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.notification_btn_switch:
                showSaveDialog();
                // By the time onClick runs the toggle already holds its new state, so the pair
                // sent is the post-tap state: with main on and time off, a tap on the time switch
                // sends 1 and 1.
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0, notificationTimeBtnSwitch.isChecked() ? 1 : 0);
                break;
            case R.id.notification_time_btn_switch:
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0, notificationTimeBtnSwitch.isChecked() ? 1 : 0);
                break;
            default:
                break;
        }
    }
}
