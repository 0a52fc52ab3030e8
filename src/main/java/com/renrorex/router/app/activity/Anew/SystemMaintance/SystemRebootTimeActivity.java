/*
 * Lets the user pick a reboot time on an hour wheel and a minute wheel in five-minute steps, then
 * saves it straight to the device. onCreate reads the TIME and STATUS extras, builds the wheel
 * labels, positions the wheels on the incoming time and then attaches the selection listeners.
 * Each wheel selection recomputes time in minutes after midnight from the last hour and minute
 * chosen. Save sends that time with the unchanged enable flag and closes the screen once the
 * device accepts it.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;
import com.renrorex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import java.util.ArrayList;
import java.util.List;

public class SystemRebootTimeActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.picker_hour)
    WheelView pickerHour;
    @Bind(R.id.picker_minu)
    WheelView pickerMinu;
    @Bind(R.id.header_title)
    TextView headerTitle;
    private List<String> hours;
    private List<String> minutes;
    private int mHours;
    private int mMinutes;
    /**
     * Time passed in by the caller, in minutes after midnight; it is 0 when the extra is missing.
     */
    private int mRebootTime;
    private int time;
    /**
     * Enable flag sent back unchanged on save; it defaults to 1.
     */
    private int status;

    /**
     * Seeds time with the incoming value, so saving without scrolling keeps it. For example, 125
     * gives hour 2 and minute 5, which selects wheel items 2 and 1.
     */
    private void delayInit() {
        time = mRebootTime;
        int hour = mRebootTime / 60;
        int minute = mRebootTime % 60;
        mHours = hour;
        mMinutes = minute;
        pickerHour.setCurrentItem(mHours);
        // The minute wheel holds only every fifth minute, so dividing by 5 picks the item at or
        // below the minute. For 17 the wheel shows 15, but mMinutes and time keep 17 until the
        // minute wheel is moved.
        pickerMinu.setCurrentItem(minute / 5);
    }

    private void initData() {
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        // Builds 24 labels, 00 to 23, so a wheel index equals the hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        // Builds 12 labels, 00, 05 up to 55, so an index times 5 gives the minute.
        for (int i = 0; i < 60; i += 5) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add(i + "");
            }
        }
    }

    private void initView() {
        initData();
        headerTitle.setText(R.string.net_time_main_reboot_time);
        pickerHour.setDividerColor(getResources().getColor(R.color.white));
        pickerMinu.setDividerColor(getResources().getColor(R.color.white));
        pickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<>(minutes));
        // Adapters are set before delayInit selects items, and the listeners are attached only
        // after the wheels are positioned.
        delayInit();
        setListener();
    }

    private void setListener() {
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHours = index;
                // The new hour is combined with the last minute chosen; index 7 with mMinutes 30
                // gives 450.
                time = mHours * 60 + mMinutes;
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 3 gives 15 minutes; with mHours 7, time becomes 435.
                mMinutes = index * 5;
                time = mHours * 60 + mMinutes;
            }
        });
    }

    /**
     * On failure the dialog is hidden and the screen stays open for another try. On success the
     * activity finishes, and the maintenance screen's onResume fetches the new setting.
     */
    private void submitData() {
        showSaveDialog();
        // status is sent as received, so saving a time never changes whether the schedule is on.
        UcMSystem.proto_schedule_reboot_info info = UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(status).setTime(time).build();
        requestService.setScheduleReboot(info, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                hideSaveDialog();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                hideSaveDialog();
                finish();
            }
        });
    }

    @Override
    protected void initView2() {

    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                submitData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_reboot_time);
        ButterKnife.bind(this);
        mRebootTime = getIntent().getIntExtra("TIME", 0);
        // When no STATUS extra is given, status defaults to 1, meaning enabled.
        status = getIntent().getIntExtra("STATUS",1);
        initView();
    }
}
