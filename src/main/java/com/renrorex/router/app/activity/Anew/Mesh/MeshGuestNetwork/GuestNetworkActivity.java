/*
 * Shows and edits the mesh router's guest Wi-Fi. The presenter fetches the guest configuration,
 * and showSetting fills the switch, SSID, password and validity from the first band entry, then
 * starts a one-second countdown of the remaining open time. The share button shows a saving popup,
 * and submitData writes the entered SSID, password and timeout into two band entries sent back
 * through the presenter; turning the switch off instead resends the last fetched configuration
 * with enable cleared. The validity row opens a picker activity whose result updates timeOut, and
 * the header button passes the SSID and password to the system share sheet.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuestNetworkActivity extends BaseActivity<GuestNetContract.guestNetPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GuestNetContract.guestNetView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.mesh_guest_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.mesh_guest_password)
    DisplayPasswordEditText mWifiPwd;
    @Bind(R.id.mesh_setting_wifi_share)
    Button mWiFiShare;
    @Bind(R.id.wifi_settings_btn_24g_switch)
    ToggleButton mWiFiSwtich;
    @Bind(R.id.mesh_guest_wifi_content_wrap)
    LinearLayout mGuestContentWrap;
    @Bind(R.id.mesh_guest_closetime_wrap)
    RelativeLayout mCloseTimeWrap;
    @Bind(R.id.mesh_guest_closetime_desc)
    TextView mCloseTimeTip;
    @Bind(R.id.mesh_guest_validtime_wrap)
    RelativeLayout mValidtimeItem;
    @Bind(R.id.mesh_guest_valid_time)
    TextView mGuestValidTime;

    private PopupWindow window;
    private View mContent;

    /**
     * Copy of mOptions as an int array, the form the validity picker receives through its Bundle.
     */
    private int[] mTimeList;

    private List<Integer> mOptions;
    private boolean mStatus = false;
    private String wifiName = "";
    private String password = "";
    /**
     * Chosen validity in seconds; stays -1 until a fetched config or a picker result sets it, and
     * is written into both bands on save.
     */
    private int timeOut = -1;
    private Protocal1903Parser protocal1903Parser;
    private List<Wlan.WlanCfg> wlanCfgList;
    private Wlan.WlanCfgAll wlanCfgAll;
    private Wlan.WlanCfg wlanCfg2;
    private Wlan.WlanCfg wlanCfg5;
    /**
     * Remaining open seconds, loaded from the first band entry and decremented once per timer
     * tick.
     */
    private int left = 0;
    /**
     * Copied from the fetched enable flag; while false, showLeft neither updates the tip nor
     * schedules another tick.
     */
    private boolean countDown = false;
    /**
     * Lets the first switch change only update visibility without sending anything to the
     * presenter.
     */
    private boolean isFirst = true;

    InputFilter charFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string discards the typed or pasted text, so input that
            // Utils.isChinese accepts never reaches the box; other input goes to the length filter
            // with 63 as the limit.
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63, source, start, end, dest);
        }
    };

    @Override
    public void setPresenter(GuestNetContract.guestNetPresenter guestNetPresenter) {

    }

    @Override
    protected void initView2() {
        this.presenter = new GuestNetPresenter(this);

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void showError(int code) {

    }

    @Override
    public void showChoiceTime(List<Integer> times) {
        // The array is rebuilt only for a non-empty list; for null or empty input mTimeList keeps
        // its previous value, and onClick checks mOptions before opening the picker.
        this.mOptions = times;
        if (this.mOptions != null && this.mOptions.size() > 0) {
            mTimeList = new int[mOptions.size()];
            for (int i = 0; i < mOptions.size(); i++) {
                mTimeList[i] = mOptions.get(i);
            }
        }
    }

    Subscriber timerSubscriber;

    public void showLeft(int left) {
        // Returns when the views have been unbound, so a late timer tick does not touch released
        // fields.
        if (mCloseTimeTip == null) return;
        if (countDown) {
            mCloseTimeTip.setText(secToTimeString(left));
            // Each displayed value schedules the next one-second tick, which forms the countdown
            // loop with circleRequest.
            circleRequest();
        }
    }

    @Override
    public void showSaveSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);

    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    /**
     * Keeps at most one pending tick: any earlier subscriber is unsubscribed before a new
     * one-second timer is started.
     */
    private void circleRequest() {
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // Stored in onStart so the next circleRequest can cancel this timer.
                timerSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Example: left 3 shows 2, then 1, and the tick after that reaches 0 and requests
                // a fresh config instead of showing a value.
                left--;
                if (left > 0) {
                    showLeft(left);
                } else {
                    presenter.getGuestCfg();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_guest);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Needs presenter already set, since initView2 is where it gets assigned.
        presenter.getGuestCfg();
        headerTitle.setText(R.string.mesh_guest_wifi_swtich);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);
        btnBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        mValidtimeItem.setOnClickListener(this);
        mWiFiShare.setOnClickListener(this);
        mWiFiSwtich.setOnCheckedChangeListener(this);
        mWifiPwd.setTypeface(Typeface.DEFAULT);
        // Replaces any filters the password view had with charFilter alone.
        mWifiPwd.setFilters(new InputFilter[]{charFilter});
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
    }

    private void isBtnEnable() {
        Boolean isSsidEnable = false;
        Boolean isPwdEnable = false;
        isSsidEnable = !TextUtils.isEmpty(mWifiSsid.getText().toString());
        // Length is counted in bytes of the default charset, so an empty password or one of at
        // least 8 bytes passes; "abc" has 3 bytes and disables the share button.
        isPwdEnable = TextUtils.isEmpty(mWifiPwd.getText().toString()) || mWifiPwd.getText().toString().getBytes().length >= 8;
        if (isSsidEnable && isPwdEnable) {
            mWiFiShare.setEnabled(true);
        } else {
            mWiFiShare.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                chooseSysShare();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.mesh_setting_wifi_share:
                // The popup is closed by showSaveSuccess or showSaveFailed once the presenter
                // reports back.
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                submitData();
                break;
            case R.id.mesh_guest_validtime_wrap:
                if (mOptions != null && mOptions.size() > 0) {
                    Intent intent = new Intent(GuestNetworkActivity.this, GuestValidTimeActivity.class);
                    Bundle b = new Bundle();
                    b.putIntArray("timeArray", mTimeList);
                    // Timeouts of 1 or below are sent to the picker as -1.
                    b.putInt("time", timeOut > 1 ? timeOut : -1);
                    intent.putExtras(b);
                    startActivityForResult(intent, 1000);
                } else {
                    CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
                }
                break;
        }
    }

    /**
     * Writes the same SSID, password and timeout into both bands. Bands come from entries 0 and 1
     * of the last fetched config, and fall back to 2G and 5G when an entry is missing.
     */
    private void submitData() {
        wifiName = mWifiSsid.getText().toString();
        password = mWifiPwd.getText().toString();

        wlanCfg2 = Wlan.WlanCfg.newBuilder()
                .setSsid(wifiName)
                .setPasswd(password)
                .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll() != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 0 ? protocal1903Parser.getWlanCfgAll().getWlan(0).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                .setTimeout(timeOut)
                .build();

        wlanCfg5 = Wlan.WlanCfg.newBuilder()
                .setSsid(wifiName)
                .setPasswd(password)
                .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll() != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 1 ? protocal1903Parser.getWlanCfgAll().getWlan(1).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                .setTimeout(timeOut)
                .build();

        wlanCfgList = new ArrayList<>();

        wlanCfgList.add(wlanCfg2);
        wlanCfgList.add(wlanCfg5);

        // Without a fetched config the choice list falls back to 14400 s, 28800 s and -1.
        Wlan.WlanTimeChoice timeList = (protocal1903Parser == null || protocal1903Parser.getWlanCfgAll() == null) ? null : protocal1903Parser.getWlanCfgAll().getTimeout();
        if (timeList == null) {
            timeList = Wlan.WlanTimeChoice.newBuilder().addOption(4 * 60 * 60).addOption(8 * 60 * 60).addOption(-1).build();
        }
        // Enable comes from the current switch state; the wrapper is marked as sent from the app
        // and stamped with the current time.
        wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanCfgList)
                .setEnable(mStatus)
                .setFromApp(true)
                .setTimeout(timeList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setGuestCfg(wlanCfgAll);
    }

    /**
     * Uses wifiName and password, which hold the last fetched or submitted values, not unsaved
     * edits in the boxes.
     */
    private void chooseSysShare() {
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mr_wifi_share_custome_text, wifiName, password));
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    private void showShare() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_pop_share_layout, null);
        View emptyView = view.findViewById(R.id.empty_view);
        mContent = view.findViewById(R.id.content_layout);
        RelativeLayout qqLayout = (RelativeLayout) view.findViewById(R.id.qq_layout);
        RelativeLayout wechatLayout = (RelativeLayout) view.findViewById(R.id.wechat_layout);
        RelativeLayout sinaLayout = (RelativeLayout) view.findViewById(R.id.sina_layout);
        RelativeLayout faceLayout = (RelativeLayout) view.findViewById(R.id.face_layout);
        RelativeLayout twitterLayout = (RelativeLayout) view.findViewById(R.id.twiter_layout);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        emptyView.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        sinaLayout.setOnClickListener(this);
        faceLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // slide the share panel in from the bottom
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 500f, 0f);
        animator.setDuration(500);
        animator.start();
        // Transparent background drawable so the popup can be dismissed by touches outside it on
        // older Android versions.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void hideShare() {
        if (mContent != null) {
            // Slides the panel down over 300 ms; the 300 ms timer below waits for this before
            // dismissing.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 0f, 500f);
            animator.setDuration(300);
            animator.start();
        }
        // dismiss once the slide-out animation has finished
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Skips the dismiss when the activity is finishing or the popup is already gone,
                // which would otherwise act on a detached window.
                if (!isFinishing() && window != null && window.isShowing()) {
                    try {
                        window.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void doShare(String platform) {
        OnekeyShare share = new OnekeyShare();
        if (platform != null) {
            share.setPlatform(platform);
        }
        share.disableSSOWhenAuthorize();
        if (platform.equals(SinaWeibo.NAME)) {
            share.setUrl("http://www.router-vendor.example");
        }
        share.setText(getString(R.string.mesh_setting_wifi_share_custome_content, wifiName, password));
        share.show(context);
        hideShare();
    }

    private void doShareQQ(Context context) {
        ShareSDK.getPlatform(QQ.NAME);
        // When the client is absent the user is told to install it and the share popup is closed
        // without sending.
        if (!Utils.isQQClientAvailable(context)) {
            CustomToast.ShowCustomToast(R.string.mesh_guest_install_qq);
            window.dismiss();
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_custome_content, wifiName, password));
        intent.setType("text/plain");
        try {
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            Intent chooser = Intent.createChooser(intent, "\u9009\u62e9\u5206\u4eab\u9014\u5f84");
            if (chooser == null) {
                return;
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            // If starting the chooser throws, the explicit intent is started directly.
            context.startActivity(intent);
        }
        hideShare();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code used for the validity picker and 1001 is its success result
        // code.
        if (requestCode == 1000 && resultCode == 1001) {
            // A missing extra gives -2, which secToString shows as the always-valid text.
            int selectedTime = data.getIntExtra("time", -2);
            mGuestValidTime.setText(secToString(selectedTime));
            timeOut = selectedTime;
        }
    }

    /**
     * Formats remaining seconds with a leading zero below 10. Example: 7 gives "07" seconds; 3725
     * gives min 62, so hour 1 and inMin 2, formatted as 1 and "02".
     */
    private String secToTimeString(int seconds) {

        int min = seconds / 60;
        if (seconds < 60) {
            return seconds < 10 ? getString(R.string.mesh_guest_close_second_time, "0" + seconds) : getString(R.string.mesh_guest_close_second_time, seconds + "");
        } else if (min < 60) {
            return min < 10 ? getString(R.string.mesh_guest_close_time, "0" + min) : getString(R.string.mesh_guest_close_time, min + "");
        } else {
            int hour = min / 60;
            int inMin = min % 60;
            return inMin < 10 ? getString(R.string.mesh_guest_close_hour_time, hour, "0" + inMin) : getString(R.string.mesh_guest_close_hour_time, hour, inMin + "");
        }

    }

    /**
     * Whole hours, rounded down, for the validity label; values below 1 mean no limit. Example:
     * 14400 gives min 240 and shows 4; 1800 gives min 30 and shows 0.
     */
    private String secToString(int seconds) {

        if (seconds < 1) {
            return getString(R.string.mesh_guest_always_validity);
        }
        int min = seconds / 60;
        return getString(R.string.mesh_guest_hour, min < 60 ? 0 : min / 60);
    }

    @Override
    public void showSetting(Protocal1903Parser protocal1903Parser) {
        // Ignores results that arrive after the activity started finishing.
        if (isFinishing()) return;
        this.protocal1903Parser = protocal1903Parser;
        Wlan.WlanCfgAll wlanCfgAll = protocal1903Parser.getWlanCfgAll();

        if (wlanCfgAll == null) return;

        List<Wlan.WlanCfg> wlanCfgs = wlanCfgAll.getWlanList();
        if (wlanCfgs == null || wlanCfgs.size() <= 0) return;
        // Only the first band entry fills the form; submitData later writes the same values into
        // both bands.
        Wlan.WlanCfg wlanCfg1 = wlanCfgs.get(0);
        mStatus = wlanCfgAll.getEnable();
        countDown = mStatus;
        showChoiceTime(wlanCfgAll.getTimeout().getOptionList());
        // CompoundButton calls onCheckedChanged only when the state actually changes, so that call
        // is where isFirst gets consumed.
        mWiFiSwtich.setChecked(mStatus);
        wifiName = wlanCfg1.getSsid();
        password = wlanCfg1.getPasswd();
        mWifiSsid.setText(wifiName);
        mWifiPwd.setText(password);
        timeOut = wlanCfg1.getTimeout();
        left = wlanCfg1.getLeft();
        mGuestValidTime.setText(secToString(timeOut));
        initValue();

        // With no remaining time the close-time row is hidden and no countdown is started.
        if (left <= 0) {
            mCloseTimeWrap.setVisibility(View.GONE);
            return;
        }

        showLeft(left);
    }

    private void initValue() {
        // Shows the settings block and share button only while the guest network is on.
        mGuestContentWrap.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        btnAdd.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        if (countDown) { //如果需要显示倒计时
            // The close-time row needs the fetched enable flag, the current switch state and a
            // positive timeout all at once.
            mCloseTimeWrap.setVisibility((mStatus && timeOut > 0) ? View.VISIBLE : View.GONE);
        } else {
            mCloseTimeWrap.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.wifi_settings_btn_24g_switch:
                mStatus = isChecked;
                initValue();
                // The first change only updates the layout; later changes may send a config.
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                // Only turning off is sent immediately, reusing the fetched configuration with
                // enable false; turning on is saved through the share button.
                if (!mStatus && protocal1903Parser != null && protocal1903Parser.getWlanCfgAll() != null) {
                    Wlan.WlanCfgAll wlanCfgAll = protocal1903Parser.getWlanCfgAll().toBuilder()
                            .setEnable(false)
                            .setTimestamp(System.currentTimeMillis())
                            .build();
                    presenter.setGuestCfg(wlanCfgAll);
                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        // Hides the soft keyboard for the focused view before the normal back handling closes the
        // screen.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }


    /**
     * Bound by the generated view binder to both the SSID and password boxes, so each edit
     * re-checks the share button.
     */
    @OnTextChanged(value = {R.id.mesh_guest_ssid, R.id.mesh_guest_password}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

}
