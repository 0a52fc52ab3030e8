/*
 * Lets the user set one SSID and password for a mesh network, then waits for the phone and the
 * device to come back on it. On start the presenter is asked for the current WLAN list and for
 * whether this is a suite. The finish button first marks the guide done, and only that success
 * builds a two-band config that is sent through createWiFi. After creation succeeds, the phone
 * drops its network, joins the new one and polls for it. If the network is not seen in time, a
 * break dialog appears and a 2-second loop asks for base info until the reported mesh id matches
 * the one from the intent; onPause stops that loop and onResume restarts it.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.renrorex.router.app.activity.Anew.Mesh.HowToAdd.PlugInNovaActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideWiFiActivity extends BaseActivity<GuideWiFiContract.guideWiFiPresenter> implements View.OnClickListener, GuideWiFiContract.guideWiFiView {


    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.mesh_guide_wifi_ssid)        //SSID名称
            CleanableEditText mWifiSsid;



    @Bind(R.id.mesh_guide_wifi_pwd)
    DisplayPasswordEditText mWifiPaw;


    @Bind(R.id.setting_guide_finish_btn)
    Button mCompleteButton;

    private WiFiUtil mWiFi;

    /**
     * Null until showInfo runs; the finish button and submitData both check for null first.
     * submitData reads entries 0 and 1, so it needs at least two.
     */
    private List<Wlan.WlanCfg> mWlans;

    /**
     * Taken from the "hand" intent extra; when it is false, the back key only shows a toast.
     */
    private boolean hand;

    private DialogPlus mBreak;

    /**
     * Seeded from the first WLAN entry in showInfo, then replaced by the typed text in submitData;
     * showCreateOk and the polling use them to join and detect the new network.
     */
    String ssid = "";
    String password = "";

    /**
     * Set once join polling ends, whether it succeeded or gave up; onResume restarts the mesh id
     * check only when this is true.
     */
    private boolean isConnect = false;
    private boolean isSuite = false;//是否是套装
    private boolean isShow = false;

    /**
     * Holds the 3-second polling in delayRequest so its own callback can cancel it; circle counts
     * the ticks.
     */
    private Subscription subscribe;
    private int circle;
    /**
     * Gates rescheduling of delayCheck. onPause and the dialog's connect button clear it, and
     * onResume sets it again.
     */
    private boolean isContinueSend = true;

    /**
     * currMeshid comes from the MESH_ID extra; getMeshId compares it with the reported id to
     * decide whether the device is back on the mesh.
     */
    private String currMeshid = "";
    private String realMeshid = "";


    @Override
    protected void initView2() {
        // initValues calls methods on this presenter, so it must be set before initValues runs.
        presenter = new GuideWiFiPresenter(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_wifi);
        // Binding must come before initValues, which configures the bound views.
        ButterKnife.bind(this);
        initValues();

        requestLocationPermissions();
    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_setting_wifi_title);
        btnBack.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        mCompleteButton.setOnClickListener(this);
        currMeshid = getIntent().getStringExtra("MESH_ID");
        hand = getIntent().getBooleanExtra("hand", false);

        mWiFi = new WiFiUtil(this);

        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));

        mWifiPaw.setTypeface(Typeface.DEFAULT);

        mWifiPaw.setFilters(new InputFilter[]{noChineseFilter});


        // Both requests are issued together; their answers come back later through showIsSuite or
        // suiteError and through showInfo.
        presenter.getIsSuit();

        presenter.requestWiFiInfo();
    }

    @Override
    public void setPresenter(GuideWiFiContract.guideWiFiPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int code) {

    }


    @Override
    public void onClick(View v) {
        View view = getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
        switch (v.getId()) {

            case R.id.setting_guide_finish_btn:
                // A tap before the WLAN list has arrived only retries the fetch, so there is never
                // a setGuideDone without data to build from.
                if (mWlans == null) {
                    // The current WiFi info is not loaded yet; ask again instead of marking done.
                    presenter.requestWiFiInfo();
                    break;
                }
                // The save popup stays up through setGuideDone, submitData and createWiFi; each
                // error callback hides it.
                PopUtil.showSavePop(context, getWindow().getDecorView(),R.string.normal_pop_create_wifi);
                presenter.setGuideDone();
                break;
        }
    }

    @Override
    public void showCreateOk() {
        // Waits 5.5 s on the main thread. It then disconnects the current network unless
        // getWifiInfo returns "NULL", scans, and adds a network built from ssid, password and the
        // argument 3, before starting the connection polling.
        PopUtil.changPopContent(true,R.string.mesh_setting_wifi_reconnect);
        //这边需要检查是否连接上指定wifi
        Observable.timer(5500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {

                    @Override
                    public void call(Long aLong) {
                        LogUtil.i("--------","开始下发新的wifi");
                        if (!mWiFi.getWifiInfo().equals("NULL")) {
                            mWiFi.disconnectWifi(mWiFi.getNetworkId());
                            LogUtil.i("--------","踢掉当前连接");
                        }
                        mWiFi.startScan();
                        mWiFi.addNetWork(mWiFi.createWifiInfo(ssid, password, 3));
                        delayRequest();
                    }
                });

    }

    /**
     * The isFinishing guard keeps a late callback from launching a screen out of a closing
     * activity. Sets guide_done on the shared basic info when it exists, then opens
     * AddOtherNovaActivity for a suite and PlugInNovaActivity otherwise; isSuite stays false until
     * showIsSuite answers.
     */
    private void delay(){
        if(!isFinishing()){
            if (application.getBasicInfo() != null){
                application.getBasicInfo().guide_done = 1;
            }
            toNextActivity(isSuite ? AddOtherNovaActivity.class : PlugInNovaActivity.class);
        }
    }

    /**
     * The one pending delayCheck timer, kept so a newer check or onPause can cancel it.
     */
    private Subscriber mSubscriber;
    /**
     * Schedules one base-info request 2 s later. getMeshId and getErroId call this again while
     * isContinueSend holds, which makes it a 2-second retry loop.
     */
    private void delayCheck() {
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.i("------------获取meshid", "start");
                        presenter.getBaseInfo();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before the timer begins, so cancelling the previous
                        // subscriber here keeps at most one check pending.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;

                    }
                });
    }

    @Override
    public void showCreateError(int errorCode) {
        PopUtil.hideSavePop();
        LogUtil.i("------------快速设置创建wifi", "Error_code:" + errorCode);
    }

    @Override
    public void showInfo(List<Wlan.WlanCfg> list) {
        // Copies the entries into a new list; get(0) needs the list to be non-empty.
        mWlans = new ArrayList<>();
        mWlans.addAll(list);
        Wlan.WlanCfg wlanCfg = mWlans.get(0);
        ssid = wlanCfg.getSsid();
        password = wlanCfg.getPasswd();
    }

    @Override
    public void showInfoError(int errorCode) {

    }

    @OnTextChanged(value = {R.id.mesh_guide_wifi_ssid, R.id.mesh_guide_wifi_pwd},    //输入框事件
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        //输入字符后，底部按钮可否点击判断
        isBtnEnable();
    }

    private void isBtnEnable() {

        // Password length is counted in bytes of the default charset. For example, "abc12345" is 8
        // bytes and enables the button, while "abc1234" is 7 and disables it.
        Boolean isSsidValidate = !TextUtils.isEmpty(mWifiSsid.getText().toString());
        Boolean isPwdValidate = mWifiPaw.getText().toString().getBytes().length >= 8;

        if (isSsidValidate && isPwdValidate) {
            mCompleteButton.setEnabled(true);
        } else {
            mCompleteButton.setEnabled(false);
        }
    }

    @Override
    public void getErroId(int errorId) {

        if(isContinueSend){
            delayCheck();
        }

    }

    @Override
    public void getMeshId(String s) {//通过meshid判断设备是否连接成功
        realMeshid = s;
        // On a match, any break dialog is closed and the flow moves on. Any other id retries in 2
        // s unless checks have been stopped.
        if(currMeshid.equals(realMeshid)){
            LogUtil.i("------获取成功","即将跳转");
            if(mBreak != null && mBreak.isShowing()){
                mBreak.dismiss();
            }
            delay();
        }else {
            if(isContinueSend){
                delayCheck();
            }
        }

    }

    @Override
    public void suiteError(int code) {
        LogUtil.i("----------获取套装失败：", code + "");
        // After each failure the suite query is retried 1 s later, with no limit, until
        // showIsSuite is called.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {

                    @Override
                    public void call(Long aLong) {
                        presenter.getIsSuit();
                    }
                });
    }

    @Override
    public void showIsSuite(boolean isSuites) {
        LogUtil.i("-------isSuite-------", isSuites + "");
        isSuite = isSuites;
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void setGuideDoneSuccess() {
        LogUtil.i("------","success");
        // The WiFi config is built and sent only after the guide-done request succeeds.
        submitData();

    }

    @Override
    public void setGuideDoneError(int error) {
        PopUtil.hideSavePop();
    }

    @Override
    public void reFreshActivity(boolean isFresh) {

    }

    /**
     * Both configs carry the typed SSID and password, with bands copied from entries 0 and 1, so
     * both bands get the same credentials. The wrapper is marked as coming from the app and
     * stamped with the current time in milliseconds.
     */
    private void submitData() {
        if (mWlans != null) {
            ssid = mWifiSsid.getText().toString();
            password = mWifiPaw.getText().toString();

            wlanCfg2 = Wlan.WlanCfg.newBuilder().setSsid(ssid).setPasswd(password).setBand(mWlans.get(0).getBand()).build();
            wlanCfg5 = Wlan.WlanCfg.newBuilder().setSsid(ssid).setPasswd(password).setBand(mWlans.get(1).getBand()).build();

            wlanCfgList = new ArrayList<>();
            wlanCfgList.add(wlanCfg2);
            wlanCfgList.add(wlanCfg5);

            wlanCfgAll = Wlan.WlanCfgAll.newBuilder().addAllWlan(wlanCfgList)
                    .setFromApp(true).setTimestamp(System.currentTimeMillis()).build();

            presenter.createWiFi(wlanCfgAll);
        } else {
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void onBackPressed() {
        // Going back is allowed only when the "hand" extra was true.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }

    }


    /**
     * When Utils.isChinese is true for the inserted text, it is dropped by returning an empty
     * replacement. Otherwise Utils.editTextFilter decides, with 63 as its argument.
     */
    InputFilter noChineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            } else {
                return Utils.editTextFilter(63, source, start, end, dest);
            }
        }
    };
    private Wlan.WlanCfgAll wlanCfgAll;
    private Wlan.WlanCfg wlanCfg2;
    private Wlan.WlanCfg wlanCfg5;
    private List<Wlan.WlanCfg> wlanCfgList;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a join attempt. delayCheck is scheduled before the flag is set, so this
        // first check always runs; the flag only gates the follow-up checks.
        if(isConnect){
            delayCheck();
            isContinueSend = true;
            if(WiFiUtil.isWifiConnected(context,ssid)){
                LogUtil.i("---------wifi连接成功", "请求meshid");
                isShow = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending check and stops the retry loop while the screen is not in front.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        isContinueSend = false;
    }

    private void showBreakDialog() {
        // A dialog that is already showing is reused as is; otherwise a new one is built so it
        // shows the current SSID text.
        if (mBreak == null || !mBreak.isShowing()) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);

            TextView tvSsid = (TextView) inflate.findViewById(R.id.tv_dialog_name);

            String name = mWifiSsid.getText().toString();
            if (tvSsid != null) {
                tvSsid.setText(name);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(inflate))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            switch (v.getId()) {
                                case R.id.btn_dialog_connect:
                                    // Stops the retry loop while the user is in the system WiFi
                                    // settings; onResume turns it back on and restarts it.
                                    isContinueSend = false;
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));    //去系统中看看
                                    break;
                            }
                        }
                    })
                    .create();
        }

        mBreak.show();
    }

    private void delayRequest() {
        LogUtil.i("--------","开始查询wifi是否连接");
       circle = 0;
        // The first tick fires at once, then every 3 s on the main thread.
        subscribe = Observable.interval(0, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // circle values 0 to 7 are the checks at 0, 3, …, 21 s. The tick at 24 s
                        // sees 8, gives up, hides the popup and, 200 ms later, shows the break
                        // dialog.
                        if(circle<8){
                            if (WiFiUtil.isWifiConnected(context, ssid)){
                                isConnect = true;
                                PopUtil.hideSavePop(true,R.string.mesh_trouble_network_success);
                                delay();
                                subscribe.unsubscribe();
                            }
                        }else {
                            // isConnect is set even when giving up, so a later onResume still
                            // resumes the mesh id check.
                            isConnect = true;
                            PopUtil.hideSavePop();
                            subscribe.unsubscribe();
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            if(isContinueSend){
                                                delayCheck();
                                            }
                                            showBreakDialog();
                                        }
                                    });
                        }
                        circle++;
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

}
