/*
 * Shows the router's WAN ports as a list, lets the user pick how many are open, opens a per-port
 * settings screen, and saves the whole configuration through the presenter. The config arrives in
 * showWanConfig after onResume asks the presenter for it. reFreshPage then copies it into
 * portCfgList, openWanNum and wanTypes, which the adapter reads by row. Changing the count pads or
 * trims mWanCfg with setDefeatWanCfg, and an edited config comes back through onActivityResult.
 * After a successful save on a local link with a changed port count, waiteRouterReboot polls Wi-Fi
 * until the phone is back on the recorded network.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings.WANSettingsActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.G0.G0BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WanListActivity extends G0BaseActivity<WanListContract.IWanListPresenter>
        implements WanListContract.IView {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvMenu;
    @Bind(R.id.tv_wan_num)
    TextView tvWanNum;
    @Bind(R.id.wan_list)
    RecyclerView wanList;
    @Bind(R.id.choice_wan_num_layout)
    LinearLayout choiceWanNumLayout;

    /**
     * Request code for the per-port settings screen. onActivityResult only reads results that
     * carry it together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 100;
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_PORTCFG = "wan_port";

    /**
     * Mode numbers as compared in getWanType. Any other mode, including DHCP's 0, is shown as
     * DHCP.
     */
    private final int STATIC = 1;
    private final int PPPOE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private WiFiUtil mWiFiUtil;
    private DialogPlus mRebootDialog;
    private DialogPlus mConnectWiFi;
    private Subscription subscribe1;

    private DialogPlus wanNumChoiceDialog;
    private List<String> listWanNum;
    private int wanNumMax;
    private int openWanNum = 1;//已打开的wan口
    /**
     * Port count as loaded from the router. Comparing it with openWanNum picks the reboot dialog
     * text and decides whether a save must wait for Wi-Fi to come back.
     */
    private int haveOpenWanNum = 1;
    private Wan.WanCfg mWanCfg;
    private WanListAdapter mAdapter;
    /**
     * Row last clicked. toNextActivity uses it both as an index into names and as the port idx
     * that getPortCfg looks for.
     */
    private int position;
    /**
     * Set when a settings screen is opened, so the next onResume skips reloading and keeps the
     * config handed back in onActivityResult.
     */
    private boolean isSetWanCfg = false;
    private Subscription subscribe;

    /**
     * Counts the five-second ticks in waiteRouterReboot. It is not reset there.
     */
    private int checkCount;//ms check count
    /**
     * Wi-Fi network id and SSID captured in initView. They are used to drop and rejoin the
     * network, and to check that the phone came back to the same one.
     */
    private int netId;
    private String mWifiName;
    /**
     * Set by showWanConnected. When true, saving asks for confirmation first.
     */
    private boolean isConnected;
    private String[] names;
    private String[] wanTypes;
    private List<Wan.WanPortCfg> portCfgList;

    private final int DHCP = 0;

    /**
     * 保存设置
     */
    private void commitWanCfg() {
        // Sends the current mWanCfg and shows the saving popup, which showSetSuccess or
        // showSetFailed later changes or closes.
        mPresenter.setWanCfg(mWanCfg);
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    /**
     * 获取取消wan口时的默认补充wan口
     *
     * @param position 位置
     * @return 补充wan
     */
    private Wan.WanPortCfg getDefeatDHCPCfg(int position) {
        // Builds a DHCP port with automatic DNS and empty server strings, tagged with the given
        // idx. For example, position 2 gives idx 2.
        Wan.WanPortCfg.Builder portCfg = Wan.WanPortCfg.newBuilder();
        Wan.WanDnsCfg build = Wan.WanDnsCfg.newBuilder()
                .setAutomic(true).setDns1("").setDns2("").build();
        portCfg.setMode(DHCP).setIdx(position)
                .setDhcp(Wan.DynamicCfg.newBuilder().setDns(build).build());
        return portCfg.build();
    }

    /**
     * Returns the port whose idx equals position, or null when no port carries that idx.
     */
    private Wan.WanPortCfg getPortCfg() {
        Wan.WanPortCfg result = null;
        for (Wan.WanPortCfg item : portCfgList) {
            if (position == item.getIdx()) {
                result = item;
                break;
            }
        }
        return result;
    }

    /**
     * For example, mode 2 gives the PPPoE label, and mode 0 or 7 gives the DHCP one.
     */
    private String getWanType(int type) {
        int typeRes = 0;
        switch (type) {
            default:
                typeRes = R.string.mesh_internet_dhcp_desc;
                break;
            case STATIC:
                typeRes = R.string.mesh_internet_staticip_desc;
                break;
            case PPPOE:
                typeRes = R.string.mesh_internet_pppoe_desc;
                break;
            case RUSSIA_PPPOE:
                typeRes = R.string.ms_choose_net_type_ppoe_russia;
                break;
            case RUSSIA_PPTP:
                typeRes = R.string.ms_choose_net_type_pptp_russia;
                break;
            case RUSSIA_L2TP:
                typeRes = R.string.ms_choose_net_type_l2tp_russia;
                break;
        }
        return getString(typeRes);
    }

    private void initListener() {
        mAdapter.setItemClick(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Stored before navigating because toNextActivity reads this field, not the
                // argument.
                WanListActivity.this.position = position;
                LogUtil.i("wanDebug","position"+ position);
                toNextActivity(WANSettingsActivity.class);
            }
        });
    }

    /**
     * wanTypes and names hold four slots, so row positions and port idx values must stay in 0..3.
     * wanTypes starts as all DHCP labels until reFreshPage overwrites the slots of listed ports.
     */
    private void initView() {
        tvTitleName.setText(R.string.internet_connec);
        tvMenu.setText(R.string.save);
        mAdapter = new WanListAdapter();
        wanList.setLayoutManager(new LinearLayoutManager(context));
        wanList.setAdapter(mAdapter);
        initListener();
        wanTypes = new String[]{getString(R.string.mesh_internet_dhcp_desc),
                getString(R.string.mesh_internet_dhcp_desc),getString(R.string.mesh_internet_dhcp_desc),getString(R.string.mesh_internet_dhcp_desc)};
        names = new String[]{getString(R.string.internet_settings_tv_wan1)
                , getString(R.string.internet_settings_tv_wan2),getString(R.string.g0_internet_wan3),getString(R.string.g0_internet_wan4)};
        // Network id and SSID are taken now, before any save, so later reconnection checks compare
        // against the network the phone was on when the screen opened.
        mWiFiUtil = new WiFiUtil(context);
        netId = mWiFiUtil.getNetworkId();
        mWifiName = mWiFiUtil.getSSID();
    }

    /**
     * Takes openWanNum from the list size and labels each port's slot by its idx, not by its list
     * index. Slots of ports no longer listed keep their old label.
     */
    private void reFreshPage() {
        portCfgList = mWanCfg.getWanList();
        openWanNum = portCfgList.size();
        for (int a = 0; a < openWanNum; a++) {
            Wan.WanPortCfg wanPortCfg = portCfgList.get(a);
            int idx = wanPortCfg.getIdx();
            int mode = wanPortCfg.getMode();
            wanTypes[idx] = getWanType(mode);
        }
        tvWanNum.setText(String.valueOf(openWanNum));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 补充未配置的wan口
     */
    private void setDefeatWanCfg() {
        // Pads or trims mWanCfg to openWanNum ports, comparing against portCfgList, which still
        // holds the list from the last refresh. For example, 2 listed and 4 chosen adds DHCP ports
        // at indices 2 and 3, while 3 listed and 1 chosen removes index 2 and then index 1. Each
        // builder round yields a new message, so mWanCfg is reassigned at every step.
        int listCount = portCfgList.size();
        if (openWanNum > listCount) {
            for (int a = listCount; a < openWanNum; a++) {
                mWanCfg = mWanCfg.toBuilder()
                        .addWan(a, getDefeatDHCPCfg(a)).build();
            }
        } else {
            while (listCount > openWanNum) {
                mWanCfg = mWanCfg.toBuilder().removeWan(listCount - 1).build();
                listCount--;
            }
        }
    }

    /**
     * Fills the choices from "1" up to wanNumMax. With wanNumMax 3 the list is "1", "2", "3".
     */
    private void setSupportWanNum() {
        if (listWanNum == null) {
            listWanNum = new ArrayList<>();
        } else {
            listWanNum.clear();
        }
        for (int a = 1; a < wanNumMax + 1; a++) {
            listWanNum.add(String.valueOf(a));
        }
    }

    private void showChoiceWanNumDialog() {
        // Falls back to the choices 1 to 4 when no config has loaded yet.
        if (listWanNum == null || listWanNum.size() == 0) {
            listWanNum = new ArrayList<>();
            for (int a = 1; a < 5; a++) {
                listWanNum.add(String.valueOf(a));
            }
        }
        // openWanNum - 1 preselects the current count, since choice k sits at index k-1.
        wanNumChoiceDialog = createDialogPlus(getString(R.string.g0_choice_wan_num),
                openWanNum - 1, listWanNum, new BottomChoiceDialogAdapter.ItemClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        openWanNum = Integer.parseInt(listWanNum.get(position));
                        // Choosing the count already in use changes nothing.
                        if (openWanNum == portCfgList.size()) {
                            return;
                        }
                        // reFreshPage rereads mWanCfg and resets openWanNum from its list size, so
                        // the padding or trimming has to happen first.
                        setDefeatWanCfg();
                        reFreshPage();
                        wanNumChoiceDialog.dismiss();
                    }
                }, new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                });
        wanNumChoiceDialog.show();
    }

    /**
     * Builds the reconnect dialog once. After 1.2 seconds it shows the dialog only if the phone is
     * not on mWifiName, and starts the three-second poll that dismisses it.
     */
    private void showConntectWifi() {
        if (mConnectWiFi == null) {
            View inflate = LayoutInflater.from(context)
                    .inflate(R.layout.ms_dialog_break_connect, null);
            TextView tvDialogName = (TextView) inflate.findViewById(R.id.tv_dialog_name);
            if (tvDialogName != null) {
                tvDialogName.setText(mWifiName);
            }
            mConnectWiFi = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(inflate))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    // The connect button opens the system Wi-Fi settings.
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create();
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Skips showing a dialog on an activity that is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        if (!WiFiUtil.isWifiConnected(context, mWifiName)) {
                            mConnectWiFi.show();
                            waiteNovaReConnect();
                        }
                    }
                });
    }

    private void showRebootDialog() {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.g0_default_dialog_layout, null);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.text_dialog_content);
        // The text differs when the open-port count has changed since loading.
        tvMessage.setText(haveOpenWanNum == openWanNum ? R.string.mesh_internet_setting_dialog_content : R.string.mesh_dhcp_modify_dialog_content);
        // Built on the first call only, and a dialog already on screen is not shown again.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            switch (view.getId()) {
                                // Confirm closes the dialog and saves, while cancel only closes
                                // it.
                                case R.id.btn_confirm:
                                    dialogPlus.dismiss();
                                    commitWanCfg();

                                    break;
                                case R.id.btn_cancel:
                                    dialogPlus.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    /**
     * Ticks every three seconds. It stops once the activity is finishing or the dialog is gone,
     * and it dismisses the dialog and stops once the phone is back on mWifiName.
     */
    private void waiteNovaReConnect() {
        subscribe1 = Observable.interval(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (subscribe1 != null && !subscribe1.isUnsubscribed()) {
                            subscribe1.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isFinishing()
                                || mConnectWiFi == null
                                || !mConnectWiFi.isShowing()) {
                            if (subscribe1 != null && !subscribe1.isUnsubscribed()) {
                                subscribe1.unsubscribe();
                            }
                            return;
                        }
                        if (WiFiUtil.isWifiConnected(context, mWifiName)) {
                            mConnectWiFi.dismiss();
                            if (subscribe1 != null && !subscribe1.isUnsubscribed()) {
                                subscribe1.unsubscribe();
                            }
                        }
                    }
                });
    }

    /**
     * Polls every five seconds. Tick 3 drops the Wi-Fi network and tick 4 rejoins it. From tick 4
     * to 7, any Wi-Fi link ends the wait: it goes to the main screen if that link is the saved
     * SSID, and otherwise prompts to reconnect. Tick 8 gives up and prompts. Since ticks start at
     * 5 s, the give-up comes at about 45 s.
     */
    private void waiteRouterReboot() {
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        PopUtil.hideSavePop();
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isFinishing()) {
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            return;
                        }
                        if (checkCount < 8) {
                            // On tick 4 this check runs before the rejoin below in the same tick.
                            if (checkCount > 3 && WiFiUtil.isWifiConnected(context)) {
                                if (subscribe != null && !subscribe.isUnsubscribed()) {
                                    subscribe.unsubscribe();
                                }

                                boolean wifiConnected = WiFiUtil.isWifiConnected(context, mWifiName);
                                if (wifiConnected) {
                                    PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                    toNextActivity(G0MainActivity.class);
                                } else {
                                    PopUtil.hideSavePop();
                                    showConntectWifi();
                                }
                            }
                            if (checkCount == 3) {
                                mWiFiUtil.disconnectWifi(netId);
                            }
                            if (checkCount == 4) {
                                mWiFiUtil.reConnectWiFi(netId);
                            }
                        } else {
                            // Reached once checkCount hits 8.
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            PopUtil.hideSavePop();
                            showConntectWifi();
                        }
                        checkCount++;
                    }
                });
    }

    @Override
    public void ErrorHandle(int status) {

    }

    @Override
    protected void initPresenter() {
        // The presenter receives this view, and setPresenter is left empty.
        mPresenter = new WanListControl(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the whole config with the one returned by the settings screen, which was sent
        // mWanCfg.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Wan.WanCfg cfg = (Wan.WanCfg) data.getSerializableExtra(KEY_WAN);
            mWanCfg = cfg;
            reFreshPage();
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.choice_wan_num_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                // isConnected, reported by the presenter, routes the save through the confirmation
                // dialog.
                if (isConnected) {
                    showRebootDialog();
                    return;
                }
                commitWanCfg();
                break;
            case R.id.choice_wan_num_layout:
                showChoiceWanNumDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_wan_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onActivityResult when returning from a settings screen, so skipping the
        // reload here keeps the edited config.
        if (!isSetWanCfg) {
            mPresenter.getWanConfig();
        } else {
            isSetWanCfg = false;
        }
    }

    @Override
    public void setPresenter(WanListContract.IWanListPresenter presenter) {

    }

    @Override
    public void showSetFailed(int status) {
        PopUtil.hideSavePop();
    }

    @Override
    public void showSetSuccess() {
        // Only a local-link save that changed the port count waits for the router and Wi-Fi. After
        // 1 s it shows the reconnect popup and starts waiteRouterReboot.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK
                && haveOpenWanNum != openWanNum) {
            PopUtil.changPopContent(false, R.string.normal_pop_save_success);
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (isFinishing()) {
                                return;
                            }
                            PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                            waiteRouterReboot();
                        }
                    });
        } else {
            // Otherwise it shows success and, after 1.2 s, opens the main screen with PAGE 0.
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            Observable.timer(1200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            Intent intent = new Intent(context, G0MainActivity.class);
                            intent.putExtra("PAGE", 0);
                            startActivity(intent);
                        }
                    });
        }
    }

    @Override
    public void showWanConfig(Wan.WanCfg cfg) {
        // A null config or a closing activity leaves the screen unchanged.
        if (isFinishing() || cfg == null) {
            return;
        }
        mWanCfg = cfg;
        // A reported count of 0 falls back to 4.
        wanNumMax = mWanCfg.getWanNum() == 0 ? 4 : mWanCfg.getWanNum();
        setSupportWanNum();
        reFreshPage();
        // Recorded after the refresh, so it matches the router's list.
        haveOpenWanNum = portCfgList.size();
    }

    @Override
    public void showWanConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public void toNextActivity(Class activity) {
        // Passes the port's name, the whole config and the chosen port under the keys also used by
        // onActivityResult. The screen's result comes back there.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, names[position]);
        bundle.putSerializable(KEY_WAN, mWanCfg);
        bundle.putSerializable(KEY_PORTCFG, getPortCfg());
        Intent intent = new Intent(context, activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
        isSetWanCfg = true;
    }

    public class WanListAdapter extends RecyclerView.Adapter<WanListAdapter.MyHolder> {
        private com.renrorex.router.app.activity.Anew.G0.InternetSetting.WanListActivity.ItemClickListener itemClick;

        @Override
        public int getItemCount() {
            // There is one row per open port, so openWanNum must not pass 4, the size of names and
            // wanTypes.
            return openWanNum;
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, int position) {
            holder.itemWanName.setText(names[position]);
            holder.itemTypeWan.setText(wanTypes[position]);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.g0_item_wan_list, parent, false);
            return new MyHolder(view);
        }

        public void setItemClick(ItemClickListener itemClick) {
            this.itemClick = itemClick;
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.item_wan_name)
            TextView itemWanName;
            @Bind(R.id.item_type_wan)
            TextView itemTypeWan;

            public MyHolder(final View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time. itemClick is set in
                        // initListener.
                        itemClick.onClick(itemView, getAdapterPosition());
                    }
                });
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface ItemClickListener {
        abstract void onClick(View view, int position);
    }
}
