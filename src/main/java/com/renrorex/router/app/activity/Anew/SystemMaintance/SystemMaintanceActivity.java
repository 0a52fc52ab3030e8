/*
 * Shows whether the router's scheduled reboot is on and at what time, and lets the user toggle it
 * or open the time picker. onCreate binds the views, installs the toggle listener and asks the
 * presenter for the current setting. onResume asks again, so a time saved in the picker screen
 * shows up on return. showRebootInfo copies the device's enable flag and time into status and
 * time, which the toggle handler and toNextActivity reuse. Toggling sends the whole setting back
 * under a save dialog, and the presenter's success or failure callback hides it.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

/**
 * 定时重启设置界面
 */
public class SystemMaintanceActivity extends BaseActivity<SystemMaintanceContract.systemMaintancePresenter> implements CompoundButton.OnCheckedChangeListener, SystemMaintanceContract.systemMaintanceView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tb_reboot_btn)
    ToggleButton tbRebootBtn;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.layout_close_time)
    RelativeLayout layoutCloseTime;
    /**
     * 1 when the scheduled reboot is enabled, 0 otherwise. It mirrors the toggle so the change
     * listener can tell real changes from programmatic setChecked calls.
     */
    private int status;
    /**
     * Reboot time in minutes after midnight, as delivered by the device.
     */
    private int time;
    private String tip = "";
    private UcMSystem.proto_schedule_reboot_info mRebootInfo;

    /**
     * Splits minutes after midnight into a zero-padded HH:MM, formats it into the string resource
     * and also stores the result in tip. For example, 245 gives hour 4 and minute 5, which becomes
     * 04:05.
     */
    private String initTime(int mTime) {
        int hour = mTime / 60;
        int minute = mTime % 60;
        tip = getString(R.string.router_system_maintenance_time, (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : minute + ""));
        return tip;
    }

    private void initValues() {
        tbRebootBtn.setOnCheckedChangeListener(this);
        presenter.getRebootInfo();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setChecked in showRebootInfo also fires this listener. Because status is updated before
        // that call, the values match, the method returns early and no save request goes out.
        if (status == (isChecked ? 1 : 0))
            return;
        if (isChecked) {
            layoutCloseTime.setVisibility(View.VISIBLE);
            status = 1;
        } else {
            layoutCloseTime.setVisibility(View.GONE);
            status = 0;
        }
        submitData();
    }

    private void submitData() {
        // The current time is sent along with the new flag, so switching the schedule on or off
        // keeps the stored time.
        UcMSystem.proto_schedule_reboot_info info = UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(status).setTime(time).build();
        presenter.setRebootInfo(info);
        showSaveDialog();
    }

    @Override
    public void ErrorHandle(int errorcode) {

    }

    @Override
    protected void initView2() {
        presenter = new SystemMaintancePresenter(this);
    }

    @OnClick({R.id.btn_back, R.id.layout_close_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.layout_close_time:
                // toNextActivity passes status and time as extras, so the picker opens on the
                // current time.
                toNextActivity(SystemRebootTimeActivity.class);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_maintance);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, and onCreate has already called it once, so a fresh
        // start requests the setting twice.
        presenter.getRebootInfo();
    }

    @Override
    public void setPresenter(SystemMaintanceContract.systemMaintancePresenter presenter) {

    }

    @Override
    public void showGetFailure() {

    }

    @Override
    public void showRebootInfo(UcMSystem.proto_schedule_reboot_info mReboot) {
        mRebootInfo = mReboot;
        // mRebootInfo is stored even when the activity is finishing; only the view updates are
        // skipped.
        if (isFinishing())
            return;
        status = mRebootInfo.getEnable();
        time = mRebootInfo.getTime();
        if (status == 1) {
            layoutCloseTime.setVisibility(View.VISIBLE);
            tbRebootBtn.setChecked(true);
        } else {
            layoutCloseTime.setVisibility(View.GONE);
            tbRebootBtn.setChecked(false);
        }
        tvTimeLimit.setText(initTime(time));
    }

    @Override
    public void showSetFailure() {
        hideSaveDialog();
    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
    }

    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(context, clazz);
        // The keys STATUS and TIME must match the ones SystemRebootTimeActivity reads in onCreate.
        intent.putExtra("STATUS", status);
        intent.putExtra("TIME", time);
        startActivity(intent);
    }
}
