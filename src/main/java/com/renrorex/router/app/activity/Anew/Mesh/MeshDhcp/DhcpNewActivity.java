/*
 * Lets the user pick a router LAN IP on four wheels and save it as the DHCP setting. onCreate
 * builds the choice lists and wheels, asks the presenter for the current config, and fills the
 * wheels in showGetSuccess. The wheel listeners keep the octet array ipp current, and the save
 * click turns it into an IP plus a mask chosen by the first octet. When the phone is on the
 * router's own Wi-Fi, saving first asks for confirmation; after success the activity drops and
 * rejoins the network, polling until it is back or showing a help dialog. Presenter callbacks
 * check isFinishing before touching views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;
import com.renrorex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @Description: 新Mesh的DHCP
 */
public class DhcpNewActivity extends BaseActivity<DhcpContract.dhcpPresenter> implements DhcpContract.dhcpView {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.dhcp_conflict_ip)
    TextView dhcpConflictIp;
    @Bind(R.id.loop_wheel1)
    WheelView loopWheel1;
    @Bind(R.id.loop_wheel2)
    WheelView loopWheel2;
    @Bind(R.id.loop_wheel3)
    WheelView loopWheel3;
    @Bind(R.id.loop_wheel4)
    WheelView loopWheel4;

    /**
     * Wheel choices as strings: mData1 holds the first octets 10, 172 and 192, mData2 holds 16–31
     * for 172, mData3 holds only "168" for 192, mData4 holds 0–255, and mData5 holds 1–254 for the
     * last octet. A wheel index is an index into whichever of these lists its adapter holds.
     */
    private List<String> mData1, mData2, mData3, mData4, mData5;
    /**
     * The four octets of the current selection, as strings. Written by the wheel listeners and
     * setIPAddress and read by the save click; initBaseData replaces it with defauleIp's parts.
     */
    private String[] ipp = new String[4];
    /**
     * IP and mask of the last save attempt, reused by showSetSuccess for the status text.
     */
    private String mIp = "";
    private String mMask = "";
    /**
     * Maps a first octet to the mask sent with it, so "172" gives 255.240.0.0.
     */
    private HashMap<String, String> maskMap;
    /**
     * Confirm and reconnect-help dialogs, each built on first use and then reused.
     */
    private DialogPlus mModity, mBreak;
    private WiFiUtil mWiFi;
    /**
     * Network id read at start-up, later passed to disconnectWifi and reConnectWiFi in delay.
     */
    private int netId;
    private Advance.DhcpCfg mDhcp;
    private String mWiFiName = "";
    private String defauleIp = "10.0.0.1";
    /**
     * Reconnect polling subscription from delay; it is unsubscribed when polling ends or in
     * onDestroy.
     */
    private Subscription subscribe;
    /**
     * Number of polling ticks so far; reset to 0 on each save click.
     */
    private int circle = 0;
    /**
     * Whether the phone was on the router's Wi-Fi (mWiFiName) at the last save click; this picks
     * the confirm dialog and the reconnect path.
     */
    private boolean isLocal = false;

    /**
     * 方法描述：重新连接后的延时查询
     */
    private void delay() {
        // Ticks every 5 s on the main thread. With circle starting at 0, ticks 1–3 only count up.
        // Tick 4 (circle 3, about 20 s) disconnects netId, and tick 5 reconnects it. Ticks 5–7
        // each check that Wi-Fi is up and on mWiFiName, stopping with a success pop if so. Tick 8
        // (circle 7, about 40 s) gives up, stops polling and shows the help dialog.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // While the activity is finishing a tick does nothing, but the
                        // subscription keeps running until onDestroy unsubscribes it.
                        boolean b = isFinishing();
                        if (!b) {
                            if (circle < 7) {
                                if (circle == 3) {
                                    mWiFi.disconnectWifi(netId);
                                }
                                if (circle == 4) {
                                    mWiFi.reConnectWiFi(netId);
                                }
                                // The check only starts at circle 4, after the reconnect call, so
                                // a connection that still existed before the disconnect does not
                                // count as success.
                                if ((circle >= 4) && WiFiUtil.isWifiConnected(context) && WiFiUtil.isWifiConnected(context, mWiFiName)) {
                                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                                        subscribe.unsubscribe();
                                    }
                                    PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                } else {
                                    circle++;
                                }
                            } else {
                                if (subscribe != null && !subscribe.isUnsubscribed()) {
                                    subscribe.unsubscribe();
                                }
                                PopUtil.hideSavePop();
                                showBreak();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a stream error the saving pop is hidden and polling stops, without
                        // the help dialog.
                        PopUtil.hideSavePop();
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }
                });
    }

    @Override
    public void getSuccess(Protocal1901Parser protocal1901Parser) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    protected void initView2() {
        // The only place the presenter is assigned; setPresenter below ignores its argument.
        presenter = new DhcpPresenter(this);
    }

    @Override
    public void getFaild(int code) {
        boolean b = isFinishing();
        if (!b) {
            // Reading the config failed, so the status text shows defauleIp with mask 255.0.0.0.
            // setIPAddress is not called, so ipp keeps defauleIp's octets unless the user moved
            // the wheels.
            dhcpConflictIp.setVisibility(View.VISIBLE);
            String format = getString(R.string.mesh_dhcpserver_confict_desc, defauleIp) + "/255.0.0.0";
            dhcpConflictIp.setText(format);
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            hideLoadingDialog();
        }
    }

    @Override
    public void showGetSuccess(Protocal2306Parser protocal2306Parser) {
        boolean b = isFinishing();
        if (!b) {
            // Shows the router's lanip and mask in the status text, then moves the wheels to lanip
            // through setIPAddress. The mask is only displayed, because a later save sends the
            // mask from maskMap.
            Advance.DhcpCfg dhcpCfg = protocal2306Parser.getDhcpCfg();
            String lanip = dhcpCfg.getLanip();
            String dhcpmask = dhcpCfg.getDhcpmask();
            dhcpConflictIp.setVisibility(View.VISIBLE);
            String format = getString(R.string.mesh_dhcpserver_confict_desc, lanip) + "/" + dhcpmask;
            dhcpConflictIp.setText(format);
            setIPAddress(lanip);
            hideLoadingDialog();
        }
    }


    @Override
    public void showFailed(int code) {
        boolean b = isFinishing();
        if (!b) {
            // Save failed: the saving pop closes and a failure toast appears, while the wheels
            // keep the attempted values.
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }


    @Override
    public void showSetSuccess() {
        boolean b = isFinishing();
        if (!b) {
            String format = getString(R.string.mesh_dhcpserver_confict_desc, mIp) + "/" + mMask;
            dhcpConflictIp.setText(format);
            // Off the router's Wi-Fi the pop closes with a success message. On it, the pop stays
            // open with the message changed, and one second later it switches to the reconnect pop
            // and polling starts in delay.
            if (!isLocal) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            } else {
                PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                        delay();
                    }
                });
            }
        }
    }


    @Override
    public void toNextActivity(Class nextActivity) {

    }


    @Override
    public void setPresenter(DhcpContract.dhcpPresenter presenter) {

    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // Decided on each click by comparing the current Wi-Fi with the router's SSID,
                // mWiFiName.
                isLocal = WiFiUtil.isWifiConnected(context, mWiFiName);
                mIp = ipp[0] + "." + ipp[1] + "." + ipp[2] + "." + ipp[3];
                mMask = maskMap.get(ipp[0]);
                if (!mIp.equals("")) {
                    if (!mMask.equals("")) {
                        // The polling count is reset before either save path, so a new delay run
                        // starts from tick zero.
                        circle = 0;
                        // Off the router's Wi-Fi the save is sent at once; on it, the confirm
                        // dialog sends it only after confirmation.
                        if (!isLocal) {
                            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                            setDhcp();
                        } else {
                            showModifyDialog();
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dhcp_new);
        // Views must be bound before initValues uses them. initValues must build the lists and
        // wheels before any getDhcp reply reaches showGetSuccess and setIPAddress.
        ButterKnife.bind(this);
        initValues();
        presenter.getDhcp();
        showLoadingDialog();
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops reconnect polling so its ticks do not run after the activity is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 方法描述：初始化数据
     */
    private void initBaseData() {
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();
        mData4 = new ArrayList<>();
        mData5 = new ArrayList<>();
        maskMap = new HashMap<>();
        mData1.add("10");
        mData1.add("172");
        mData1.add("192");
        // 16–31 gives 16 entries, so index 4 is "20".
        for (int i = 16; i <= 31; i++) {
            mData2.add(i + "");
        }
        mData3.add("168");
        for (int i = 0; i < 256; i++) {
            mData4.add(i + "");
        }
        // Index 0 is "1", so a last octet of 0 or 255 cannot be chosen.
        for (int i = 1; i < 255; i++) {
            mData5.add(i + "");
        }
        maskMap.put("10", "255.0.0.0");
        maskMap.put("172", "255.240.0.0");
        maskMap.put("192", "255.255.255.0");
        // The dot is escaped because String.split takes a regex; ipp becomes {"10","0","0","1"}.
        ipp = defauleIp.split("\\.");
        // Must follow the list setup, because the adapters wrap these lists.
        initWheelData();
    }

    private void initValues() {
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dhcpserver_title);
        tvSave.setEnabled(true);
        tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        // SSID of the router's network, used for the local check, the polling and the help dialog.
        mWiFiName = application.getmSsid();
        mWiFi = new WiFiUtil(context);
        // Read once here, from the network the phone is on at start-up.
        netId = mWiFi.getNetworkId();
        loopWheel1.setCyclic(false);
        loopWheel2.setCyclic(false);
        loopWheel3.setCyclic(false);
        loopWheel4.setCyclic(false);
        initBaseData();
    }

    private void initWheelData() {
        loopWheel1.setAdapter(new ArrayWheelAdapter<>(mData1));
        // Wheel 2 starts with the 0–255 list to match the default first octet 10. The first-wheel
        // listener and setIPAddress swap this list when the first octet changes.
        loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData4));
        loopWheel3.setAdapter(new ArrayWheelAdapter<>(mData4));
        loopWheel4.setAdapter(new ArrayWheelAdapter<>(mData5));
        loopWheel1.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel2.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel3.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel4.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel1.setLineSpacingMultiplier(2.5f);
        loopWheel2.setLineSpacingMultiplier(2.5f);
        loopWheel3.setLineSpacingMultiplier(2.5f);
        loopWheel4.setLineSpacingMultiplier(2.5f);
        setWheelSelectListener();
    }

    /**
     * 方法描述：dhcp设置
     */
    private void setDhcp() {
        // Built from mIp and mMask as set by the last save click, with the current time as the
        // timestamp.
        mDhcp = Advance.DhcpCfg.newBuilder().setLanip(mIp).setDhcpmask(mMask)
                .setTimestamp(System.currentTimeMillis()).build();
        presenter.setDhcp(mDhcp);
    }

    /**
     * 方法描述：解析ip地址
     */
    private void setIPAddress(String ip) {
        // An address is accepted only if VerifyIP passes it and its octets fit the wheel ranges
        // for its first octet: 10.0–255.0–255.1–254, 172.16–31.0–255.1–254, or
        // 192.168.0–255.1–254.
        boolean ipv = DetectedDataValidation.VerifyIP(ip);
        if (ipv) {
            String[] split = ip.split("\\.");
            int ip1 = Integer.valueOf(split[0]);
            int ip2 = Integer.valueOf(split[1]);
            int ip3 = Integer.valueOf(split[2]);
            int ip4 = Integer.valueOf(split[3]);
            boolean b = true;
            if (ip1 == 10) {
                if (!((ip2 >= 0 && ip2 <= 255) && (ip3 >= 0 && ip3 <= 255) && (1 <= ip4 && ip4 <= 254))) {
                    b = false;
                }
            } else if (ip1 == 172) {
                if (!((16 <= ip2 && ip2 <= 31) && (ip3 >= 0 && ip3 <= 255) && (1 <= ip4 && ip4 <= 254))) {
                    b = false;
                }
            } else if (ip1 == 192) {
                if (!((ip2 == 168) && (ip3 >= 0 && ip3 <= 255) && (1 <= ip4 && ip4 <= 254))) {
                    b = false;
                }
            } else {
                b = false;
            }
            if (b) {
                ipp = split;
            }
        }
        switch (ipp[0]) {
            case "10":
                loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData4));
                loopWheel1.setCurrentItem(mData1.indexOf("10"));
                loopWheel2.setCurrentItem(mData4.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "172":
                loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData2));
                loopWheel1.setCurrentItem(mData1.indexOf("172"));
                loopWheel2.setCurrentItem(mData2.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "192":
                loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData3));
                loopWheel1.setCurrentItem(mData1.indexOf("192"));
                // 192 allows only 168, the single item of mData3.
                loopWheel2.setCurrentItem(0);
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
        }
    }

    /**
     * 方法描述：滚轮控件的监听器
     */
    private void setWheelSelectListener() {
        loopWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Acts only when the first octet really changes. Wheel 2 then gets the matching
                // list and moves to its first item, and ipp[1] is reset to that item, because the
                // old second octet may not exist in the new list. Octets 3 and 4 are kept.
                if (!mData1.get(index).equals(ipp[0])) {
                    ipp[0] = mData1.get(index);
                    switch (ipp[0]) {
                        case "10":
                            loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData4));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "0";
                            break;
                        case "172":
                            loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData2));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "16";
                            break;
                        case "192":
                            loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData3));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "168";
                            break;
                    }
                }
            }
        });
        loopWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is read through the list that matches ipp[0], the same list the
                // first-wheel listener and setIPAddress put on wheel 2; for 192 the value is
                // always 168.
                switch (ipp[0]) {
                    case "10":
                        ipp[1] = mData4.get(index);
                        break;
                    case "172":
                        ipp[1] = mData2.get(index);
                        break;
                    case "192":
                        ipp[1] = "168";
                        break;
                }
            }
        });
        loopWheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ipp[2] = mData4.get(index);
            }
        });
        loopWheel4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // mData5 starts at 1, so index n means octet n+1.
                ipp[3] = mData5.get(index);
            }
        });
    }

    private void showBreak() {
        // Built once and reused, with the SSID shown in its name view when that view exists.
        if (mBreak == null) {
            View breakView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tvName = (TextView) breakView.findViewById(R.id.tv_dialog_name);
            if (tvName != null) {
                tvName.setText(mWiFiName);
            }
            mBreak = DialogPlus.newDialog(context).setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(breakView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // The connect button opens the system Wi-Fi settings; any click in
                                // the dialog then dismisses it.
                                case R.id.btn_dialog_connect:
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    break;
                            }
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        // The help dialog appears after a 1.2 s delay.
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBreak.show();

                    }
                });
    }

    /**
     * 方法描述：修改信息的弹框
     */
    private void showModifyDialog() {
        if (mModity == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView
                    title = (TextView) view.findViewById(R.id.dialog_title),
                    confirm = (TextView) view.findViewById(R.id.tv_confirm);
            title.setText(R.string.mesh_dhcp_modify_dialog_content);
            confirm.setText(R.string.mesh_internet_setting_dialog_confirm);
            mModity = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // Cancel only closes the dialog. Confirm closes it and then sends
                                // the save exactly as the off-network path does. Clicks on other
                                // views are ignored.
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                                    setDhcp();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        mModity.show();
    }
}
