/*
 * Drives the action list shown under one connected device: clicks on the bound rows either start
 * other activities or open bottom or centre DialogPlus sheets for speed limits, blacklisting and
 * renaming. The presenter, injected through setPresenter and restarted in every onResume, performs
 * the work and calls back the show/init methods to fill in state. All dialog clicks are routed
 * through the single DialogPlus onClick, which tells dialogs apart by comparing against the fields
 * holding them. The device title is read from and written to a speed fragment placed in the
 * id_connect_one_device_up_contain container of the same activity.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity;
import com.renrorex.router.app.activity.Anew.ParentControlActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.pickerview.picker.PickerView;
import com.renrorex.router.app.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements two click interfaces: the Android one for the bound rows and the switch, and the
 * DialogPlus one for buttons inside the sheets.
 */
public class ConnectedOneDeviceActionListFragment extends BaseFragment implements ConnectedOneDeviceConstract.ConnectedOneDevBottomView, android.view.View.OnClickListener, OnClickListener {

    @Bind(R.id.id_connect_one_device_Qos_item)
    RelativeLayout mQosItem;

    @Bind(R.id.id_connect_one_device_parent_item)
    RelativeLayout mParentItem;

    @Bind(R.id.id_connect_one_device_online_tip_item)
    RelativeLayout mOnlineTipItem;
    /**
     * Built on first use and then reused; it is never reset to null.
     */
    DialogPlus addBlackListDialog;

    /**
     * Assigned only in showHandModifyAlias, so it stays null until the manual alias dialog has
     * been built at least once.
     */
    CleanableEditText aliasEdit;
    @Bind(R.id.id_device_one_limit_rate_display)
    TextView mLimitRateDisplay;
    Button mediumLimitButton;
    /**
     * The low, medium and high up/down pairs (20/50, 50/300, 150/200) are written again as literal
     * strings by the preset buttons in the DialogPlus onClick, so changing a rate here does not
     * change what those buttons fill in.
     */
    private final int mediumDownRate = 300;
    private final int mediumUpRate = 50;
    @Bind(R.id.id_connect_one_device_modify_alias_item)
    RelativeLayout mModifyAlias;
    @Bind(R.id.id_connect_one_device_internet_info_item)
    RelativeLayout mInternetInfoItem;
    private final int lowDownRate = 50;
    private final int lowUpRate = 20;
    /**
     * Rebuilt on every call to showHandModifyAlias, replacing any earlier instance.
     */
    DialogPlus handModifyAliasDialog;

    ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter;
    @Bind(R.id.parent_control_state)
    TextView pcState;
    Button lowLimitButton;
    TextView dialogNameText;
    /**
     * A null value means the next showLimitSpeedDialog inflates a new view and rebinds the edit
     * fields and switch; dismiss, cancel and the cancel button all reset it to null.
     */
    DialogPlus limitSpeedDialog;
    EditText uploadLimitEdit;
    EditText downloadLimitEdit;
    PickerView namePicker;
    private final int highDownRate = 200;
    private final int highUpRate = 150;
    Button highLimitButton;
    @Bind(R.id.id_connect_one_device_add_black_list_item)
    RelativeLayout mAddBlacklistItem;
    DialogPlus slideModifyDialog;
    PickerView devicePicker;
    /**
     * Indexed by devicePicker's selected index when the picker name is confirmed; slideNames is
     * indexed the same way by namePicker.
     */
    String[] deviceNames;
    String[] slideNames;
    @Bind(R.id.speed_limit_state)
    TextView spLimitState;
    ToggleButton speedLimitSwitch;
    @Bind(R.id.id_connect_one_device_online_tips_swtich)
    ToggleButton onlineTipSwitch;

    /**
     * Hides the soft keyboard from whichever view holds focus when the manual alias dialog closes,
     * since the keyboard is opened explicitly when that dialog is shown.
     */
    class HandAliasDismissListener implements OnDismissListener {
        HandAliasDismissListener() {
        }

        public void onDismiss(DialogPlus dialog) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runs on the main thread after the timer set up in showHandModifyAlias. It relies on
     * handModifyAliasDialog and aliasEdit having been assigned there before the timer fires.
     */
    class ShowHandAliasAction implements Action1 {
        ShowHandAliasAction() {
        }

        public void call(Object aLong) {
            LogUtil.e("showHandModifyAlias", "shaowwww");
            handModifyAliasDialog.show();
            aliasEdit.setFocusable(true);
            aliasEdit.setFocusableInTouchMode(true);
            aliasEdit.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Passed as the error callback so that a timer failure is dropped; without it, an RxJava 1
     * subscription with no error handler would throw OnErrorNotImplementedException.
     */
    class IgnoreErrorAction implements Action1 {
        IgnoreErrorAction() {
        }

        public void call(Object throwable) {
        }
    }

    class LimitSpeedDismissListener implements OnDismissListener {
        LimitSpeedDismissListener() {
        }

        public void onDismiss(DialogPlus dialog) {
            LogUtil.e("dialog", "dialog.dismiss");
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Dropping the reference makes the next open rebuild the dialog from a fresh layout
            // instead of reusing the dismissed one.
            limitSpeedDialog = null;
        }
    }

    class LimitSpeedCancelListener implements OnCancelListener {
        LimitSpeedCancelListener() {
        }

        public void onCancel(DialogPlus dialog) {
            limitSpeedDialog = null;
        }
    }

    /**
     * Input is in KB/s. Both 0 and -1 give the no-limit text. Below 1024 the raw float is printed,
     * so 512 becomes "512.0KB/s". For 1536, 1536/102.4 = 15, rounded and divided by 10, gives
     * "1.5MB/s". For 2097152, 2097152/102.4/1024 = 20, which gives "2.0GB/s".
     */
    private String formatLimitSpeed(float speed) {
        if (speed == 0.0f || speed == -1.0f) {
            return getString(R.string.guestnet_tip_nolimit_speed);
        }
        if (speed < 1024.0f) {
            return speed + "KB/s";
        }
        if (speed < 1048576.0f) {
            return (((float) Math.round(((double) speed) / 102.4d)) / 10.0f) + "MB/s";
        }
        return (((float) Math.round((((double) speed) / 102.4d) / 1024.0d)) / 10.0f) + "GB/s";
    }

    private int getAccessType() {
        // Casts the host, so this fragment must be attached to a ConnectedOneDeviceActivity;
        // unlike getMac, it has no null check.
        return ((ConnectedOneDeviceActivity) activity).getAccessType();
    }

    private String getMac() {
        // Returns an empty string while the fragment is detached.
        return activity == null ? "" : ((ConnectedOneDeviceActivity) activity).getMac();
    }

    private String getName() {
        // The speed fragment in the upper container owns the displayed title. Any other fragment
        // there, or an empty container, yields an empty string.
        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
        if (fragment instanceof ConnectedOneDeviceSpeedFragment) {
            return ((ConnectedOneDeviceSpeedFragment) fragment).getTitle();
        }
        return "";
    }

    private void initView() {
        // The parent-control row is shown only when Utils.IsModleCmdAlive(1200) is true.
        mParentItem.setVisibility(Utils.IsModleCmdAlive(1200) ? View.VISIBLE : View.GONE);
        mQosItem.setOnClickListener(this);
        mParentItem.setOnClickListener(this);
        mModifyAlias.setOnClickListener(this);
        mInternetInfoItem.setOnClickListener(this);
        mAddBlacklistItem.setOnClickListener(this);
        onlineTipSwitch.setOnClickListener(this);
        // setActionEnable does not touch the blacklist row, so that row is disabled separately and
        // stays disabled until initBlackItem enables it.
        setActionEnable(false);
        mAddBlacklistItem.setEnabled(false);
        // The blacklist row is hidden when the device's MAC equals this phone's own MAC address.
        mAddBlacklistItem.setVisibility(getMac().equals(Utils.getLocalMacAddress(activity)) ? View.GONE : View.VISIBLE);
    }

    private void setActionEnable(boolean enable) {
        // mQosItem stands in for all the bound rows. It is null before binding and after unbind,
        // and in those states this call does nothing.
        if (mQosItem != null && getActivity() != null) {
            mQosItem.setEnabled(enable);
            mOnlineTipItem.setEnabled(enable);
            mParentItem.setEnabled(enable);
            mModifyAlias.setEnabled(enable);
            mInternetInfoItem.setEnabled(enable);
        }
    }

    private void showAddBlackListDialogPlusPlus() {
        if (addBlackListDialog == null) {
            addBlackListDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(getActivity().getLayoutInflater().inflate(R.layout.new_layout_connect_one_device_addblacklist_dialogplus, null))).setOnClickListener(this).setCancelable(true).setGravity(Gravity.BOTTOM).create();
        }
        addBlackListDialog.show();
    }

    private void showHandModifyAlias() {
        // Inflates a new layout and dialog on every call, so text typed into an earlier instance
        // is not kept.
        View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_hand_modify_alias_dialogplus, null);
        aliasEdit = (CleanableEditText) view.findViewById(R.id.id_dialogplus_hand_modefy_alias);
        handModifyAliasDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view)).setCancelable(true).setMargin(Utils.dip2px(getActivity(), 38.0f), 0, Utils.dip2px(getActivity(), 38.0f), 0).setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header).setOnDismissListener(new HandAliasDismissListener()).setOnClickListener(this).create();
        if (aliasEdit != null) {
            aliasEdit.setText(getName());
            // Show the dialog and keyboard after a short delay
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowHandAliasAction(), new IgnoreErrorAction());
        }
    }

    private void showLimitSpeedDialog() {
        // Reuses an existing dialog together with the edit and button fields found when it was
        // built; the findViewById calls run again only after the field has been reset to null.
        if (limitSpeedDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_dialog_plus_qos_limit_speed, null);
            speedLimitSwitch = (ToggleButton) view.findViewById(R.id.id_dialogplus_qos_speed_limit_switch);
            uploadLimitEdit = (EditText) view.findViewById(R.id.id_dialogplus_upload_limit_edit);
            downloadLimitEdit = (EditText) view.findViewById(R.id.id_dialogplus_download_limit_edit);
            lowLimitButton = (Button) view.findViewById(R.id.id_dialogplus_limit_low_btn);
            mediumLimitButton = (Button) view.findViewById(R.id.id_dialogplus_limit_medium_btn);
            highLimitButton = (Button) view.findViewById(R.id.id_dialogplus_limit_high_btn);
            limitSpeedDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view)).setOnClickListener(this).setGravity(Gravity.BOTTOM).setOnDismissListener(new LimitSpeedDismissListener()).setOnCancelListener(new LimitSpeedCancelListener()).setCancelable(true).create();
        }
        // The presenter is asked to load current QoS values on every open, reused dialog or not;
        // showQosInfo writes those values into the fields assigned above.
        presenter.initQosInfo();
        limitSpeedDialog.show();
    }

    private void showModifyAlias() {
        View inflater = getActivity().getLayoutInflater().inflate(R.layout.new_layout_connect_one_device_slide_modify_alias, null);
        namePicker = (PickerView) inflater.findViewById(R.id.id_dialogplus_modify_alias_slide_name);
        dialogNameText = (TextView) inflater.findViewById(R.id.id_dialogplus_name);
        slideNames = getActivity().getResources().getStringArray(R.array.pickview_slide_name);
        namePicker.setAdapter(new ArrayWheelAdapter(slideNames));
        // This first selection is overridden by namePicker.select(6) and devicePicker.select(5)
        // just before the dialog is shown.
        namePicker.select(2);
        devicePicker = (PickerView) inflater.findViewById(R.id.id_dialogplus_modify_alias_slide_device);
        deviceNames = getActivity().getResources().getStringArray(R.array.pickview_slide_device_router);
        devicePicker.setAdapter(new ArrayWheelAdapter(deviceNames));
        devicePicker.select(2);
        slideModifyDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(inflater)).setCancelable(true).setOnClickListener(this).setGravity(Gravity.BOTTOM).setFooter(R.layout.dialogplus_bottom_btns).create();
        // Pre-fills the dialog's name label with the current title when the speed fragment is in
        // the upper container; otherwise the label keeps its layout text.
        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
        if (fragment instanceof ConnectedOneDeviceSpeedFragment) {
            dialogNameText.setText(((ConnectedOneDeviceSpeedFragment) fragment).getTitle());
        }
        namePicker.select(6);
        devicePicker.select(5);
        slideModifyDialog.show();
    }

    public void ErrorHandle(int code) {
        // The special dialog appears only when ErrorHandle.handleRespCode returns false and the
        // code is 9005 or 9019.
        if (!ErrorHandle.handleRespCode(getActivity(), code) && (code == 9005 || code == 9019)) {
            CustomDialogPlus.showOtherLoginDialog(activity);
        }
    }

    public void dissmissDialogPlus() {
        // Dismisses every dialog that is currently showing, skipping the whole step if the
        // activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (limitSpeedDialog != null && limitSpeedDialog.isShowing()) {
                limitSpeedDialog.dismiss();
            }
            if (addBlackListDialog != null && addBlackListDialog.isShowing()) {
                addBlackListDialog.dismiss();
            }
            if (slideModifyDialog != null && slideModifyDialog.isShowing()) {
                slideModifyDialog.dismiss();
            }
            if (handModifyAliasDialog != null && handModifyAliasDialog.isShowing()) {
                handModifyAliasDialog.dismiss();
            }
        }
    }

    public void finish() {
        if (getActivity() != null) {
            ((ConnectedOneDeviceActivity) getActivity()).onBackPressed();
        }
    }

    public int getLayoutID() {
        return R.layout.fragment_connect_one_device_bottom;
    }

    public void hideLoadingDialog(boolean isSuccess) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
        // On failure the rows remain disabled, so the user cannot act on state that failed to
        // load.
        setActionEnable(isSuccess);
    }

    public void initBlackItem(boolean enable) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            if (mAddBlacklistItem == null) {
                return;
            }
            // The row is hidden when the presenter disallows blacklisting or when the device is
            // this phone. In either case it is enabled afterwards, and this is the only place that
            // enables it after initView.
            if (!enable || getMac().equals(Utils.getLocalMacAddress(activity))) {
                mAddBlacklistItem.setVisibility(View.GONE);
            } else {
                mAddBlacklistItem.setVisibility(View.VISIBLE);
            }
            mAddBlacklistItem.setEnabled(true);
        }
    }

    public void invisibleAddTrusrt(int status) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            mOnlineTipItem.setVisibility(status);
        }
    }

    public void modifyNameSuc() {
        // Copies the text of aliasEdit into the speed fragment's title. aliasEdit is only assigned
        // in showHandModifyAlias.
        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
        if (fragment instanceof ConnectedOneDeviceSpeedFragment) {
            ((ConnectedOneDeviceSpeedFragment) fragment).setTitle(aliasEdit.getEditableText().toString());
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound by this point, so initView can wire listeners and set visibility on the
        // fields.
        initView();
    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.id_connect_one_device_modify_alias_item:
                showModifyAlias();
                return;
            case R.id.id_connect_one_device_Qos_item:
                showLimitSpeedDialog();
                return;
            case R.id.id_connect_one_device_online_tips_swtich:
                // By the time the click is delivered, the ToggleButton has already flipped, so
                // isChecked is the new state requested by the user.
                presenter.initOnlineTipSwitch(onlineTipSwitch.isChecked());
                return;
            case R.id.id_connect_one_device_add_black_list_item:
                showAddBlackListDialogPlusPlus();
                return;
            case R.id.id_connect_one_device_parent_item:
                intent = new Intent(getActivity(), ParentControlActivity.class);
                intent.putExtra("mac", getMac());
                // ParentControlActivity receives the device MAC, title, icon and background ids
                // from Utils, and the host's access type.
                intent.putExtra("title", getName());
                intent.putExtra("imageId", Utils.getDeviceLogId(getMac()));
                intent.putExtra("bgId", Utils.getDeviceBg(getMac()));
                intent.putExtra("accessType", getAccessType());
                startActivity(intent);
                return;
            case R.id.id_connect_one_device_internet_info_item:
                intent = new Intent(getActivity(), ConnectedOneDeviceInfoActivity.class);
                intent.putExtra("mac", getMac());
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    public void onClick(DialogPlus dialog, View v) {
        // For the speed dialog, the field is nulled before dismissing. As a result, the
        // equals(limitSpeedDialog) check below no longer matches, and the cancel click goes no
        // further for that dialog.
        if (v.getId() == R.id.id_dialogplus_cancel) {
            if (dialog.equals(limitSpeedDialog)) {
                limitSpeedDialog = null;
            }
            dialog.dismiss();
        }
        // Each of the following blocks matches the dialog by field identity, so a click is handled
        // only for the dialog instance currently stored in its field.
        if (dialog.equals(limitSpeedDialog)) {
            switch (v.getId()) {
                case R.id.id_dialogplus_limit_low_btn:
                    uploadLimitEdit.setText("20");
                    downloadLimitEdit.setText("50");
                    break;
                case R.id.id_dialogplus_limit_medium_btn:
                    uploadLimitEdit.setText("50");
                    downloadLimitEdit.setText("300");
                    break;
                case R.id.id_dialogplus_limit_high_btn:
                    uploadLimitEdit.setText("150");
                    downloadLimitEdit.setText("200");
                    break;
                case R.id.id_dialogplus_ok:
                    if (presenter != null) {
                        // The switch state goes to the presenter as 1 or 0, and both limits are
                        // passed as raw edit text with no parsing here.
                        presenter.setLimit(speedLimitSwitch.isChecked() ? 1 : 0, uploadLimitEdit.getEditableText().toString(), downloadLimitEdit.getEditableText().toString());
                        break;
                    }
                    break;
            }
        }
        if (dialog.equals(addBlackListDialog) && v.getId() == R.id.id_dialogplus_add_blacklist) {
            presenter.addBlackList();
        }
        if (dialog.equals(slideModifyDialog)) {
            switch (v.getId()) {
                case R.id.id_dialogplus_hand_modify_name_image:
                    slideModifyDialog.dismiss();
                    showHandModifyAlias();
                    break;
                case R.id.id_dialogplus_ok:
                    // The new name joins the two picker entries at their selected indices, so
                    // namePicker index 6 and devicePicker index 5 give slideNames[6] followed by
                    // deviceNames[5]. The false flag sets this path apart from the manual entry
                    // below, which passes true.
                    presenter.modifyAlias(new StringBuilder().append(slideNames[namePicker.getSelectedIndex()]).append(deviceNames[devicePicker.getSelectedIndex()]).toString(), false);
                    break;
            }
        }
        if (dialog.equals(handModifyAliasDialog) && v.getId() == R.id.id_dialogplus_ok) {
            presenter.modifyAlias(aliasEdit.getEditableText().toString(), true);
        }
    }

    public void onResume() {
        super.onResume();
        // The presenter restarts on every resume, so state refreshes after returning from the
        // started activities.
        if (presenter != null) {
            presenter.start();
        }
    }

    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter) {
        this.presenter = presenter;
    }

    public void setTitle(String name) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            if (getActivity() != null) {
                BaseFragment viewWithFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
                if (viewWithFragment instanceof ConnectedOneDeviceSpeedFragment) {
                    ((ConnectedOneDeviceSpeedFragment) viewWithFragment).setTitle(name);
                }
            }
        }
    }

    public void showLimitRateInfo(float mUploadLimit, float mDownloadLimit) {
        // Unlike the other callbacks, this one also runs while detached, so the view and isAdded
        // checks are what stop getString and setText from running without a host.
        if (getActivity() == null || !getActivity().isFinishing()) {
            if (mLimitRateDisplay != null && isAdded()) {
                mLimitRateDisplay.setText(getString(R.string.connectone_text_limitstate, formatLimitSpeed(mUploadLimit), formatLimitSpeed(mDownloadLimit)));
            }
        }
    }

    public void showOnlineTipsSwitch(boolean isOpen) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            onlineTipSwitch.setChecked(isOpen);
        }
    }

    public void showPcStateVisible(int status) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            if (pcState == null) {
                return;
            }
            pcState.setVisibility(status);
        }
    }

    public void showQosInfo(int enabled, float upLimit, float downLimit) {
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            // A value of -1 leaves the edit untouched, 0 clears it, and any other value is printed
            // as a float, so 512 shows as "512.0". The null checks cover the case where the speed
            // dialog has not been built yet.
            if (!(upLimit == -1.0f || uploadLimitEdit == null)) {
                uploadLimitEdit.setText(upLimit == 0.0f ? "" : upLimit + "");
            }
            if (!(downLimit == -1.0f || downloadLimitEdit == null)) {
                downloadLimitEdit.setText(downLimit == 0.0f ? "" : downLimit + "");
            }
            if (speedLimitSwitch != null) {
                // Only the value 1 turns the switch on; any other value leaves it off.
                speedLimitSwitch.setChecked(enabled == 1);
            }
        }
    }

    /**
     * Has no activity check and relies only on the bound view being non-null.
     */
    public void showSpeedStateVisible(int status) {
        if (spLimitState != null) {
            spLimitState.setVisibility(status);
        }
    }

    public void toNextActivity(Class mNextActivity) {
        startActivity(new Intent(getActivity(), mNextActivity));
    }
}
