/*
 * Lets the user pick one of three preset LAN address and mask pairs for the router's DHCP server
 * and saves the choice through the presenter. On create it binds views, fills the preset list and
 * asks for the current configuration; showGetSuccess then marks the matching row, or shows a
 * conflict note and disables saving. A save sends a DhcpCfg built from currentIp and currentMask.
 * If the phone was on the mName network when saving, success starts polling for it to rejoin that
 * network, and a dialog leading to Wi-Fi settings appears if it never does.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@Deprecated
public  class DhcpActivity extends BaseActivity<DhcpContract.dhcpPresenter> implements DhcpContract.dhcpView{
    @Bind(R.id.dhcp_conflict_ip)
    TextView dhcpConflictIp;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Last configuration built by setDhcp and handed to the presenter.
     */
    private Advance.DhcpCfg mDhcp;
    /**
     * Preset rows, each a map with string values under "ip" and "mask"; filled once by getData and
     * read by the adapter and the selection code.
     */
    private ArrayList<HashMap<String,Object>> listItem;
    private ListView mListView;
    private DhcpAdapter mAdapter;
    /**
     * Selected or router-reported address and mask; empty until a row is clicked or showGetSuccess
     * runs, and save does nothing while either is empty.
     */
    private String currentIp = "";
    private String currentMask = "";
    private PopupWindow mSaveWindow;

    /**
     * True when the router's reported LAN IP equals one of the preset IPs; recomputed on each
     * showGetSuccess.
     */
    private boolean isContans;
    private WiFiUtil mWiFi;
    private int netId;
    /**
     * Both dialogs are created lazily on first use and reused afterwards.
     */
    private DialogPlus mBreak , mModity;
    /**
     * SSID to wait for after saving; starts as the application's stored SSID and is overwritten by
     * getSuccess.
     */
    private String mName = "";
    private String mPass = "";
    /**
     * Whether the phone was on the mName network when save was pressed; decides how showSetSuccess
     * finishes.
     */
    private boolean flag = true;
    /**
     * Tick counter for delay(); reset to 0 before each save and whenever polling stops.
     */
    private int circle;
    /**
     * Handle of the polling subscription, so the loop can stop itself and onDestroy can cancel it.
     */
    private Subscription subscribe;


    @Override
    protected void initView2() {
        // Assigns the presenter that onCreate uses for getDhcp and setDhcp uses for saving.
        presenter = new DhcpPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_dhcpserver);
        // Binding must precede initView, which touches btnBack, tvSave and headerTitle.
        ButterKnife.bind(this);
        // initView also fills listItem, which the adapter's getCount reads, so it has to run
        // before the adapter is attached.
        initView();
        mAdapter = new DhcpAdapter(this);
        mListView = (ListView) findViewById(R.id.mesh_dhcpserver_list);
        mListView.setAdapter(mAdapter);
        // Asks for the current DHCP configuration; the reply arrives in showGetSuccess.
        presenter.getDhcp();
    }

    // Polls every 3 seconds whether the phone has reconnected to the router's Wi-Fi
    private void delay() {

        // With 3-second ticks, the first two ticks only raise circle to 2. The ticks at about 9,
        // 12, 15, 18 and 21 seconds check for any Wi-Fi connection and then one to mName. The tick
        // at about 24 seconds, with circle at 7, gives up.
        subscribe = Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Ticks after the activity starts finishing do nothing; the subscription
                        // itself is cancelled in onDestroy.
                        if(!isFinishing()) {
                            if (circle < 7) {
                                if (circle >= 2) {
                                    if (WiFiUtil.isWifiConnected(context)) {
                                        // On reconnection, polling stops and the save popup closes
                                        // with the success message; the return keeps circle from
                                        // being raised.
                                        if (WiFiUtil.isWifiConnected(context, mName)) {
                                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                                subscribe.unsubscribe();
                                            }
                                            circle = 0;
                                            PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                            return;
                                        }
                                    }
                                }
                                circle++;
                            } else {
                                // Out of attempts: stop polling, close the popup and offer the
                                // dialog that leads to Wi-Fi settings.
                                if (subscribe != null && !subscribe.isUnsubscribed()) {
                                    subscribe.unsubscribe();
                                }
                                circle = 0;
                                PopUtil.hideSavePop();
                                showBreak();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a stream error the popup is closed without showing the break dialog.
                        PopUtil.hideSavePop();
                        if(subscribe!= null && !subscribe.isUnsubscribed()){
                            subscribe.unsubscribe();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds the three fixed choices in display order; a row position indexes this list in
     * onItemClick and getView.
     */
    private void getData(){
        listItem = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ip","10.0.0.1");
        map.put("mask","255.0.0.0");
        listItem.add(map);
        map = new HashMap<>();
        map.put("ip","172.16.0.1");
        map.put("mask","255.240.0.0");
        listItem.add(map);
        map = new HashMap<>();
        map.put("ip","192.168.5.1");
        map.put("mask","255.255.255.0");
        listItem.add(map);
    }

    private void initView(){
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dhcpserver_title);

        // mName starts as the application's stored SSID until getSuccess replaces it.
        mName = application.getmSsid();
        mWiFi = new WiFiUtil(context);
        netId = mWiFi.getNetworkId();
        getData();
    }

    @OnClick({R.id.tv_save, R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_save:
                // Nothing is saved until both values are set, either by a row click or by the
                // router's reply.
                if(!currentIp.equals("") && !currentMask.equals("")) {
                    circle = 0;
                    // flag records whether the phone is on mName right now. If not, the save goes
                    // straight out behind a saving popup; otherwise the user must first confirm in
                    // the modify dialog.
                    flag = WiFiUtil.isWifiConnected(context, mName);
                    if (!flag) {
                        // The popup is kept so onDestroy can dismiss it.
                        mSaveWindow = PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                        setDhcp();
                    } else {
                        showModifyDialog();
                    }
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.mesh_dhcpserver_list)
    public void onItemClick(int position){
        refreshListView(position);
        // Re-enables the save that showGetSuccess may have disabled for a non-preset address.
        if(!tvSave.isEnabled()){
            tvSave.setEnabled(true);
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        }

    }

    private void refreshListView(int position){
        // Reads the selection from the row's map; invalidating the adapter redraws every row so
        // only the matching radio button is checked.
        currentIp = listItem.get(position).get("ip").toString();
        currentMask = listItem.get(position).get("mask").toString();
        mAdapter.notifyDataSetInvalidated();
    }

    private void setDhcp(){
        mDhcp = Advance.DhcpCfg.newBuilder().setLanip(currentIp).setDhcpmask(currentMask).setTimestamp(System.currentTimeMillis()).build();
        presenter.setDhcp(mDhcp);
    }

    /**
     * Caches the three views of one row so recycled rows skip findViewById.
     */
    public final class ViewHolder{
        public TextView ipText;
        public TextView maskText;
        public RadioButton radio;
    }

    private class DhcpAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public DhcpAdapter(Context context){
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Row count follows listItem, which holds three entries here.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the row map; callers read listItem directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder mHolder = null;
            // A fresh row is inflated and its holder stored as the tag; a recycled row reuses the
            // holder from its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.mesh_item_dhcpserver_net, null);
                mHolder = new ViewHolder();
                mHolder.ipText = (TextView) convertView.findViewById(R.id.mesh_item_dhcp_ip);
                mHolder.maskText = (TextView) convertView.findViewById(R.id.mesh_item_dhcp_mask);
                mHolder.radio = (RadioButton)convertView.findViewById(R.id.mesh_radio_btn_collect_net);
                convertView.setTag(mHolder);

            } else {
                mHolder = (DhcpActivity.ViewHolder) convertView.getTag();
            }
            final String ip = listItem.get(position).get("ip").toString();
            final String mask = listItem.get(position).get("mask").toString();

            mHolder.ipText.setText(ip);
            mHolder.maskText.setText(mask);
            // A row is checked only when both ip and mask match, so a reported value with a
            // different mask leaves every radio unchecked.
            mHolder.radio.setChecked(currentIp.equals(ip) && currentMask.equals(mask));

            return convertView;
        }
    }

    @Override
    public void setPresenter(DhcpContract.dhcpPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int requestCode) {

    }

    @Override
    public void getSuccess(Protocal1901Parser response) {
        // Takes the SSID and password of the first WLAN entry, if there is one, as the network to
        // wait for after saving.
        if(response.getWlanCfgAll().getWlanCount() > 0){
            Wlan.WlanCfg wlan = response.getWlanCfgAll().getWlan(0);
            if(wlan != null){
                mName = wlan.getSsid();
                mPass = wlan.getPasswd();
            }
        }
    }

    @Override
    public void getFaild(int requestCode) {

    }

    @Override
    public void showGetSuccess(Protocal2306Parser response) {
        // Reset first so each reply starts unmatched.
        isContans = false;
        if(isFinishing()){
            return;
        }
        Advance.DhcpCfg dhcpCfg = response.getDhcpCfg();
        String lanip = dhcpCfg.getLanip();
        String dhcpmask = dhcpCfg.getDhcpmask();
        currentIp = lanip;
        currentMask = dhcpmask;
        for(HashMap<String,Object> map : listItem){
            if(currentIp.equals(map.get("ip").toString())){
                isContans = true;
                break;
            }
        }
        mAdapter.notifyDataSetInvalidated();
        if(isContans){
            dhcpConflictIp.setVisibility(View.GONE);
            tvSave.setEnabled(true);
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        }else {
            dhcpConflictIp.setVisibility(View.VISIBLE);
            // Unmatched address: shows the conflict text followed by "/" and the mask, and
            // disables save until the user picks a row.
            String conflict = getString(R.string.mesh_dhcpserver_confict_desc,currentIp)+"/"+currentMask;
            dhcpConflictIp.setText(conflict);
            tvSave.setEnabled(false);
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }

    }

    @Override
    public void showSetSuccess() {
        if(!isFinishing()) {
            // When the phone was not on mName at save time, the popup just closes with success.
            // Otherwise, after one second a reconnect popup appears and delay() starts polling for
            // mName.
            if(!flag){
                PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
            }else {
                PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Checked again because the activity may finish during the
                                // one-second timer.
                                if (isFinishing()) {
                                    return;
                                }
                                PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                                delay();
                            }
                        });
            }
        }
    }

    @Override
    public void showFailed(int requestCode) {
        // A failure closes the saving popup and shows a toast, unless the activity is already
        // finishing.
        if(!isFinishing()) {
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the save popup and stops polling so neither outlives the activity.
        if(mSaveWindow != null){
            mSaveWindow.dismiss();
        }
        if(subscribe != null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
    }

    private void showBreak(){
        // The break dialog is built once with the SSID known at that moment; later calls reuse it
        // even if mName has changed.
        if(mBreak == null){
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect,null);
            TextView name = (TextView)view.findViewById(R.id.tv_dialog_name);
            if(name != null){
                name.setText(mName);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context,38),0,Utils.dip2px(context,38),0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            // The connect button opens the system Wi-Fi settings; any click closes
                            // the dialog.
                            if(id == R.id.btn_dialog_connect){
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        // The dialog appears 1.2 seconds after the save popup has been hidden.
        Observable.timer(1200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Skipped if the activity has finished in the meantime.
                        if (!isFinishing()) {
                            mBreak.show();
                        }
                    }
                });
    }

    private void showModifyDialog(){
        // Built once and reused. Confirming closes it, shows a saving popup and sends the
        // configuration the same way as the direct path.
        if(mModity == null){
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte,null);
            ((TextView)view.findViewById(R.id.dialog_title)).setText(R.string.mesh_dhcp_modify_dialog_content);
            ((TextView)view.findViewById(R.id.tv_confirm)).setText(R.string.mesh_internet_setting_dialog_confirm);
            mModity = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()){
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    PopUtil.showSavePop(context,getWindow().getDecorView(), R.string.normal_pop_saving);
                                    setDhcp();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        mModity.show();
    }

    @Override
    public void toNextActivity(Class targetActivity) {

    }
}
