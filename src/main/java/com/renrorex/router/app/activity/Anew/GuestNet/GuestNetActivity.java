/*
 * Shows and edits a router's guest Wi-Fi settings: an on/off switch, 2.4G and 5G SSIDs with fixed
 * prefixes, a password, a time limit and a speed limit. The activity is the view side of a
 * presenter. onResume asks the presenter to load data, and the presenter calls back into
 * initGuestNetInfo, ErrorHandle or showForbidGuestNet. The time and speed pickers and the
 * custom-speed dialog write their choice into the presenter's parser object through setGUestInfo.
 * The header fragment's save button sends the switch state, the prefixed SSIDs and the password to
 * the presenter.
 */
package com.renrorex.router.app.activity.Anew.GuestNet;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ToolBoxUpFragment.ToolBoxUpFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.app.view.dialog.DialogolusAdapter.GuestAdapter;
import com.renrorex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class GuestNetActivity extends BaseActivity implements GuestNetContract.GuestNetView, View.OnClickListener, OnClickListener {

    /**
     * Created in onCreate and used by all later callbacks. setPresenter ignores the instance it is
     * given, so this field is the only presenter.
     */
    GuestNetContract.GuestNetPresente presente;

    @Bind(R.id.id_guest_net_switch)
    ToggleButton guestSwitch;

    @Bind(R.id.id_guest_net_24g_ssid)
    CleanableEditText m24Gssid;
    @Bind(R.id.id_guest_net_5g_ssid)
    CleanableEditText m5Gssid;
    @Bind(R.id.id_guest_net_password)
    DisplayPasswordEditText mPassword;
    @Bind(R.id.id_guest_net_limit_time)
    RelativeLayout limitTimeItem;
    @Bind(R.id.id_guest_net_limit_text)
    TextView limitTimeState;

    @Bind(R.id.id_guest_net_limit_speed)
    RelativeLayout limitSpeedItem;
    @Bind(R.id.id_guest_net_limit_speed_text)
    TextView limitSpeedState;


    @Bind(R.id.id_guestnet_setting_contatin)
    LinearLayout mSettingContatin;

    @Bind(R.id.tv_24g_prefix)
    TextView tv24gPrefix;

    @Bind(R.id.tv_5g_prefix)
    TextView tv5gPrefix;

    /**
     * Prefixes read from the router in initGuestNetInfo. They are shown as fixed labels and put
     * back in front of the edited SSID text when saving. An empty prefix means the whole SSID can
     * be edited.
     */
    private String m24gPrefix = "";
    private String m5gPrefix = "";

    private String ssid24G = "";
    private String ssid5G = "";

    /**
     * Created once by initFragment. initGuestNetInfo and showForbidGuestNet use it to turn the
     * save button on or off, so neither callback can run before onResume.
     */
    ToolBoxUpFragment toolBoxFragment;
    private Dialog mWiFiRebootWaiting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_guest_net);
        ButterKnife.bind(this);
        // Built once here and only shown or dismissed later by the reboot callbacks.
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_rebooting_wait));
        limitSpeedItem.setOnClickListener(this);
        limitTimeItem.setOnClickListener(this);
        presente = new GuestNetPresente(this);
        // Hides the settings block while the guest network is off, so only the switch stays
        // visible.
        guestSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSettingContatin.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

    }

    @Override
    protected void onResume() {
        // A fresh load runs on every resume, and the loading dialog covers it until
        // initGuestNetInfo or ErrorHandle hides it.
        showLoadingDialog();
        presente.start();
        initFragment();
        super.onResume();
    }

    @Override
    protected void initView2() {

    }

    private void initFragment() {

        // onResume calls this each time the activity resumes, and this return keeps the header
        // fragment from being added again.
        if (toolBoxFragment != null) {
            return;
        }
        toolBoxFragment = new ToolBoxUpFragment();
        toolBoxFragment.setTitle(getString(R.string.guestnet_headertitle_guestnet))
                .setSave(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The enable flag is sent as 1 or 0. Each SSID is rebuilt as prefix plus
                        // field text, for example "Guest-" + "Home" gives "Guest-Home".
                        presente.saveGUestSetting(guestSwitch.isChecked() ? 1 : 0, m24gPrefix + m24Gssid.getText().toString(), m5gPrefix + m5Gssid.getText().toString(),
                                mPassword.getText().toString()
                        );
                    }
                })
                .setUpIcon(R.mipmap.guest_net_icon)
                .setUpTips(getString(R.string.guestnet_content_guesttip));

        getSupportFragmentManager().beginTransaction()
                .add(R.id.id_toolbox_up_contain, toolBoxFragment, "guest")
                .commitAllowingStateLoss();
    }

    @Override
    public void setPresenter(GuestNetContract.GuestNetPresente pre) {

    }

    @Override
    public void initGuestNetInfo(Protocal0503Parser guestNetInfo) {

        hideLoadingDialog();

        // A null switch means the views were already unbound, so a late reply is ignored. A null
        // reply keeps the current screen.
        if (guestSwitch == null) {
            return;
        }
        if (guestNetInfo == null) {
            return;
        }

        guestSwitch.setEnabled(true);
        toolBoxFragment.setSaveButtonEnable(true);
        // Replaces any touch blocker left by showForbidGuestNet. Returning false lets the switch
        // handle touches normally again.
        guestSwitch.setOnTouchListener((v, event) -> {

            return false;
        });
        m24gPrefix = guestNetInfo.getPrefix(true);
        m5gPrefix = guestNetInfo.getPrefix(false);
        // The switch follows the 2.4G enable flag only.
        guestSwitch.setChecked(guestNetInfo.getEnable(true) == 1 ? true : false);
        mSettingContatin.setVisibility(guestSwitch.isChecked() ? View.VISIBLE : View.GONE);

        this.ssid24G = guestNetInfo.getSsid(true);

        if ("".equals(m24gPrefix)) {
            m24Gssid.setHint(R.string.hint_name);
            m24Gssid.setText(ssid24G);
        } else {
            tv24gPrefix.setText(m24gPrefix);
            // Shows only the part after the prefix, for example "Guest-Home" with prefix "Guest-"
            // shows "Home".
            m24Gssid.setText(ssid24G.substring(m24gPrefix.length()));
        }

        this.ssid5G = guestNetInfo.getSsid(false);

        if ("".equals(m5gPrefix)) {
            m5Gssid.setHint(R.string.hint_name);
            m5Gssid.setText(ssid5G);
        } else {
            tv5gPrefix.setText(m5gPrefix);
            m5Gssid.setText(ssid5G.substring(m5gPrefix.length()));
        }

        // The password field is filled only when at least one band has an SSID, and it takes the
        // 2.4G password.
        if (!guestNetInfo.getSsid(true).equals("") || !guestNetInfo.getSsid(false).equals("")) {
            mPassword.setText(guestNetInfo.getPasswd(true));
        }
        String time = "";
        // A time limit of 0 or -1 counts as no limit. Any other value is divided by 60 before
        // formatting, for example 120 shows 2.
        if (guestNetInfo.getLimitTime() == 0 || guestNetInfo.getLimitTime() == -1) {

            time = getString(R.string.guestnet_tip_nolimit);

        } else {
            time = getString(R.string.guestnet_text_hour, guestNetInfo.getLimitTime() / 60);
        }


        limitTimeState.setText(time);

        String limitSpeed = "";
        // A speed limit of 0 or -1 counts as no limit. Any other value is divided by 128 before
        // formatting, for example 1024 shows 8.
        if (guestNetInfo.getLimitRate() == 0 || guestNetInfo.getLimitRate() == -1) {

            limitSpeed = getString(R.string.guestnet_tip_nolimit_speed);

        } else {
            limitSpeed = getString(R.string.guestnet_text_speed, guestNetInfo.getLimitRate() / 128);
        }

        limitSpeedState.setText(limitSpeed);

        // With no speed options reported, both limit rows are hidden.
        if (guestNetInfo.getRatetToptions().size() == 0) {
            limitTimeItem.setVisibility(View.GONE);
            limitSpeedItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void toNextActivity(Class toActivity) {

    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void finishActivity() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void ErrorHandle(int errorNumber) {

        hideLoadingDialog();
        // Only error code 0 disables the switch. The loading dialog is hidden for every code.
        if (errorNumber == 0 && guestSwitch != null) {
            guestSwitch.setEnabled(false);
        }
    }

    @Override
    public void showForbidGuestNet() {

        hideLoadingDialog();

        guestSwitch.setChecked(false);

        mSettingContatin.setVisibility(View.GONE);
        toolBoxFragment.setSaveButtonEnable(false);

        // Consumes every touch on the switch and shows a toast, so the user cannot turn the guest
        // network on. initGuestNetInfo removes this blocker.
        guestSwitch.setOnTouchListener((v, event) -> {

            CustomToast.ShowCustomToast(R.string.guestnet_tip_mainnet_isclose);

            return true;
        });
    }

    @Override
    public void showWifiRebootDialog() {
        // Does nothing when the dialog is already in the requested state or the activity is
        // finishing. This keeps the window from being shown twice or touched while it is being
        // torn down.
        if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
            mWiFiRebootWaiting.show();
        }
    }

    @Override
    public void hideWifiRebootDialog() {
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing() && !isFinishing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        Protocal0503Parser guestNetInfo = presente.getGUestInfo();

        // The keyboard is hidden before the null check, so even a click with no loaded data closes
        // it.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (guestNetInfo == null) {
            return;
        }
        int selPosition = 0;
        switch (v.getId()) {
            case R.id.id_guest_net_limit_time:


                // A time limit of 0 maps to -1, which showLimitTimeTip turns into the last row,
                // the no-limit entry. Any other value maps to its option index minus 1, matching
                // the reordered list built there.
                if (guestNetInfo.getLimitTime() == 0) {

                    selPosition = -1;
                } else {
                    selPosition = guestNetInfo.getTimeoptions().indexOf(guestNetInfo.getLimitTime()) - 1;
                }

                showLimitTimeTip(selPosition);

                break;

            case R.id.id_guest_net_limit_speed:

                // A rate found in the options selects its index minus 1. A rate that is not listed
                // selects row 4.
                if (guestNetInfo.getRatetToptions().contains(guestNetInfo.getLimitRate())) {

                    selPosition = guestNetInfo.getRatetToptions().indexOf(guestNetInfo.getLimitRate()) - 1;
                } else {
                    selPosition = 4;
                }

                showLimitSpeedTip(selPosition);
                break;
        }
    }

    GuestAdapter limitSpeedAdapter;
    DialogPlus limitSpeedDialog;

    @Override
    public void showLimitSpeedTip(int selPosition) {

        // The dialog is built once and reused. On API level 15 and below it is rebuilt on every
        // call.
        if (limitSpeedDialog == null || Build.VERSION.SDK_INT <= 15) {
            String[] data = GuestNetActivity.this.getResources().getStringArray(R.array.guest_limit_net);

            ArrayList<String> list = new ArrayList<>(Arrays.asList(data));

            limitSpeedAdapter = new GuestAdapter(list, GuestNetActivity.this);

            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            TextView title = ((TextView) contentView.findViewById(R.id.dialog_tv_header));
            title.setText(R.string.guest_net_share_speed);

            limitSpeedDialog = DialogPlus.newDialog(context)
                    .setHeader(contentView)
                    .setAdapter(limitSpeedAdapter)
                    .setOnItemClickListener((dialog, item, view, position) -> {

                        if (position >= 0) {

                            limitSpeedAdapter.setSelectPosition(position);
                            // Every row except the last sets the rate to 256 * 2^(position-1)
                            // after casting to int. Position 0 gives 0, because the cast of 0.5 is
                            // 0, position 1 gives 256 and position 3 gives 1024. The last row
                            // opens the custom-speed dialog instead.
                            if (position < presente.getGUestInfo().getRatetToptions().size() - 1) {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitRate(256 * (int) Math.pow(2, position - 1)));
                            } else {
                                showHandLimitRate();
                                handLimitPending = true;
                            }

                            if (limitSpeedDialog != null && limitSpeedDialog.isShowing()) {
                                limitSpeedDialog.dismiss();
                            }
                        }
                    })
                    .setOnDismissListener(dialog -> {

                        Protocal0503Parser guestNetInfo = presente.getGUestInfo();

                        // When the custom row was just picked, the dismiss opens the custom dialog
                        // again and clears the pending flag. It skips the label refresh, because
                        // the custom dialog's OK button sets the label.
                        if (limitSpeedAdapter.getSelectPosition() == presente.getGUestInfo().getRatetToptions().size() - 1 && handLimitPending) {


                            showHandLimitRate();
                            handLimitPending = false;
                            return;
                        }
                        String limitSpeed = "";
                        if (guestNetInfo.getLimitRate() == 0 || guestNetInfo.getLimitRate() == -1) {

                            limitSpeed = getString(R.string.guestnet_tip_nolimit_speed);

                        } else {
                            limitSpeed = getString(R.string.guestnet_text_speed, guestNetInfo.getLimitRate() / 128);
                        }

                        limitSpeedState.setText(limitSpeed);
                    })
                    .create();
        }

        // The selection is set on each call, so a reused dialog still reflects the current value.
        limitSpeedAdapter.setSelectPosition(selPosition);
        limitSpeedDialog.show();
    }

    GuestAdapter limitTimeAdapter;
    DialogPlus limitTimeDialog;
    ArrayList<String> timeArr;

    @Override
    public void showLimitTimeTip(int selPosition) {

        if (limitTimeDialog == null || Build.VERSION.SDK_INT <= 15) {
            ArrayList<Integer> timeArrInt = presente.getGUestInfo().getTimeoptions();

            timeArr = new ArrayList<>();

            // Moves the first option to the end. For options [a, b, c] the loop gives [a], then
            // [b, a], then [b, c, a]. Row i therefore stands for option i+1, and the last row
            // stands for option 0.
            for (int i = 0; i < timeArrInt.size(); i++) {

                if (i == 0)
                    timeArr.add(secToString(timeArrInt.get(i)));
                else
                    timeArr.add(i - 1, secToString(timeArrInt.get(i)));
            }

            limitTimeAdapter = new GuestAdapter(timeArr, GuestNetActivity.this);

            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            TextView title = ((TextView) contentView.findViewById(R.id.dialog_tv_header));
            title.setText(R.string.limit_time_tip_header);

            limitTimeDialog = DialogPlus.newDialog(context)
                    .setAdapter(limitTimeAdapter)
                    .setHeader(contentView)
                    .setOnItemClickListener((dialog, item, view, position) -> {

                        if (position >= 0) {

                            limitTimeAdapter.setSelectPosition(position);

                            // The last row stores 0 as the time limit. Any other row stores option
                            // position+1, which undoes the shift made when the list was built.
                            if (position == timeArr.size() - 1) {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(0));
                            } else {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(presente.getGUestInfo().getTimeoptions().get(position + 1)));
                            }

                            if (limitTimeDialog != null && limitTimeDialog.isShowing()) {
                                limitTimeDialog.dismiss();
                            }
                        }
                    })
                    .setOnDismissListener(dialog -> {

                        Protocal0503Parser guestNetInfo = presente.getGUestInfo();

                        String time = "";
                        if (guestNetInfo.getLimitTime() == 0 || guestNetInfo.getLimitTime() == -1) {

                            time = getString(R.string.guestnet_tip_nolimit);

                        } else {
                            time = getString(R.string.guestnet_text_hour, guestNetInfo.getLimitTime() / 60);
                        }


                        limitTimeState.setText(time);

                    })
                    .create();
        }
        // -1 selects the last row, which holds the first option.
        if (selPosition == -1)
            limitTimeAdapter.setSelectPosition(timeArr.size() - 1);
        else
            limitTimeAdapter.setSelectPosition(selPosition);
        limitTimeDialog.show();
    }


    /**
     * Values below 1 give the validity text. Values from 1 to 59 give 0. Larger values are divided
     * by 60, for example 90 gives 1.
     */
    private String secToString(int time) {

        if (time < 1) {
            return getString(R.string.mesh_guest_always_validity);
        }


        int timeTmp = time / 60;

        if (time < 60) {

            timeTmp = 0;
        }

        return getString(R.string.mesh_guest_hour, timeTmp);
    }


    /**
     * 自定义限速
     */
    DialogPlus handLimitDialog;
    EditText handLimitInput;
    /**
     * Set when the custom speed row is chosen and cleared by the speed dialog's dismiss handler.
     */
    boolean handLimitPending;

    final void showHandLimitRate() {

        // The dialog and its input are created once. The activity receives the dialog's button
        // clicks through onClick(DialogPlus, View).
        if (handLimitDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.new_layout_guest_hand_qos_dialogplus, null, false);
            handLimitInput = (EditText) view.findViewById(R.id.id_dialogplus_hand_limit_guest_net);
            handLimitDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(GuestNetActivity.this)
                    .setMargin(Utils.dip2px(context, 38.0f), 0, Utils.dip2px(context, 38.0f), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    })
                    .create();
        }

        handLimitDialog.show();
        // Cleared after show, so each opening starts with an empty entry.
        handLimitInput.setText("");
    }


    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        switch (view.getId()) {

            case R.id.id_dialogplus_ok:

                // An empty entry counts as 0, and 0 is stored and shown as no limit.
                int handRate = Integer.valueOf(handLimitInput.getEditableText().toString().equals("") ? 0 : Integer.valueOf(handLimitInput.getEditableText().toString()));

                String tip = getString(R.string.guest_speed_control_by_hand_err_tip);

                // The entry is checked against the maximum divided by 128. If it fails, the toast
                // shows that bound and the dialog stays open.
                if (!DetectedDataValidation.VerifyHandBandwidthControl(presente.getGUestInfo().getMaxLimit() / 128, handRate + "")) {

                    CustomToast.ShowCustomToast(String.format(tip, presente.getGUestInfo().getMaxLimit() / 128));

                    return;
                }

                if (presente.getGUestInfo() != null)
                    presente.setGUestInfo(presente.getGUestInfo().setLimitRate(handRate * 128));

                limitSpeedState.setText(handRate == 0 ? getString(R.string.guestnet_tip_nolimit_speed) : getString(R.string.guestnet_text_speed, handRate));

            // The OK case has no break and reaches this case, so a valid entry also dismisses the
            // dialog.
            case R.id.id_dialogplus_cancel:
                dialogPlus.dismiss();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Hides the keyboard before the default back handling closes the screen.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        super.onBackPressed();
    }
}
