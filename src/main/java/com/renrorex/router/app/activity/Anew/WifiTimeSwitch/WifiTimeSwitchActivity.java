/*
 * Shows and toggles the wifi close-time schedule. Each resume shows a loading dialog and asks the
 * presenter for the schedule; the reply enables the toggle and fills the time text. Tapping the
 * toggle saves the new on/off state, and the checked state alone decides whether the close-time
 * row is visible. Tapping that row opens WifiCloseTimeActivity with the presenter's last fetched
 * record.
 */
package com.renrorex.router.app.activity.Anew.WifiTimeSwitch;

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

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;

public class WifiTimeSwitchActivity extends BaseActivity<WifiTimeSwitchPresenter> implements WifiTimeSwitchContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.wifi_time_switch_tb)
    ToggleButton switchTbtn;
    @Bind(R.id.wifi_time_switch_layout_close_time)
    RelativeLayout closeTimeLayout;
    @Bind(R.id.wifi_time_switch_tv_time_limit)
    TextView timeLimitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_time_switch);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the schedule each time the screen is shown
        // again, such as after returning from WifiCloseTimeActivity.
        showLoadingDialog();
        presenter.getWifiCloseTime();
    }

    private void initView() {
        headerTitle.setText(R.string.wifitime_headertitle_wifiswitch);
        backBtn.setOnClickListener(this);
        // The toggle stays disabled until showWifiCloseTime, so a save cannot run before the
        // presenter holds the record it copies the times from.
        switchTbtn.setEnabled(false);
        switchTbtn.setOnClickListener(this);
        switchTbtn.setOnCheckedChangeListener(this);
        closeTimeLayout.setOnClickListener(this);
    }

    @Override
    public void ErrorHandle(int resp) {
        hideLoadingDialog();
        hideSaveDialog();
        // Codes 9005 and 9019 open showOtherLoginDialog only when handleRespCode returns false;
        // any other unhandled code gets no further feedback beyond the closed dialogs.
        if (!ErrorHandle.handleRespCode(WifiTimeSwitchActivity.this, resp))
            switch (resp) {
                case 9005:
                case 9019:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
            }
    }

    @Override
    public void setPresenter(WifiTimeSwitchContract.Presenter presenter) {

    }

    @Override
    protected void initView2() {
        presenter = new WifiTimeSwitchPresenter(this);
    }

    @Override
    public void showWifiCloseTime(String time, boolean state) {
        hideLoadingDialog();
        // The null check skips the update when the views are not bound.
        if (switchTbtn != null) {
            switchTbtn.setEnabled(true);
            timeLimitTv.setText(time);
            switchTbtn.setChecked(state);
        }
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also runs when showWifiCloseTime calls setChecked, so the row follows the fetched
        // status as well as user taps.
        closeTimeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.wifi_time_switch_tb:
                showSaveDialog();
                // CompoundButton flips its checked state before the click listener runs, so
                // isChecked() here is the new state the user chose.
                presenter.saveWifiCloseTime(switchTbtn.isChecked());
                break;
            case R.id.wifi_time_switch_layout_close_time:
                toNextActivity(WifiCloseTimeActivity.class);
                break;
        }
    }

    @Override
    public void toNextActivity(Class obj) {
        Intent intent = new Intent(context, obj);
        Bundle bundle = new Bundle();
        // The record is nested in a Bundle under "protocal0702Parser", which is stored as the
        // "0702" extra; it is null if no fetch has succeeded yet.
        bundle.putSerializable("protocal0702Parser", presenter.getProtocal0702Parser());
        intent.putExtra("0702", bundle);
        startActivity(intent);
    }
}
