/*
 * Lists an access point's Wi-Fi networks and lets the user switch each one on or off, open one for
 * editing, and save the whole list. initView copies the WLAN_INFO list from the "apManage" extra
 * into wifiList, which the adapter shares, and sets up a click handler that the adapter calls with
 * a view, an action code and a position. Saving goes through a confirm dialog that builds a new
 * AP_MANAGE from wifiList and a timestamp and hands it to the presenter. setSuccess may drop the
 * phone's current Wi-Fi connection before it closes the saving popup.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.APWifi.OneWifi.OneWifiActivity;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class APWifiActivity extends BaseActivity<APWifiContract.apWifiPrsenter> implements View.OnClickListener, APWifiContract.apWifiView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.rv_ap_wifi)
    RecyclerView rvWifi;

    /**
     * This list is shared by reference with the adapter, so items replaced here show up when rows
     * are next bound. It is replaced in initView before the adapter is created.
     */
    List<G0.WLAN_INFO> wifiList = new ArrayList<>();

    private DialogPlus mRebootDialog;
    private G0.AP_MANAGE ap_manage;
    private WiFiUtil mWiFi;

    private boolean isConnet = true;
    private APWifiAdapter apWifiAdapter;
    /**
     * The position from the most recent adapter callback.
     */
    private int mPosition;
    private APWifiAdapter.ClickListener deleteClick;


    private void initView() {
        mWiFi = new WiFiUtil(this);
        ap_manage = (G0.AP_MANAGE) getIntent().getSerializableExtra("apManage");

        // The list is copied into an ArrayList because protobuf's repeated-field getter returns an
        // unmodifiable list, and the toggle handler replaces items in place.
        wifiList = new ArrayList<>(ap_manage.getWifiListList());
        tvTitleName.setText(R.string.wifi_setting);
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        deleteClick = new APWifiAdapter.ClickListener() {
            @Override
            public void onClick(Object... objects) {
                // objects[2] is the row position, boxed by the varargs call and unboxed here.
                mPosition = (int) objects[2];
                // Action 0 means the toggle was tapped; equals compares against a boxed Integer 0.
                if (objects[1].equals(0)) {
                    ToggleButton toggleButton = (ToggleButton) objects[0];
                    // WLAN_INFO is immutable, so a copy with the new enable flag is swapped in at
                    // the same index. For example, switching row 2 off removes element 2 and
                    // inserts the disabled copy at 2, and the order is kept.
                    G0.WLAN_INFO wlanInfo = wifiList.get(mPosition).toBuilder()
                            .setEnable(toggleButton.isChecked())
                            .build();
                    wifiList.remove(mPosition);
                    wifiList.add(mPosition, wlanInfo);
                } else if (objects[1].equals(1)) {
                    // Action 1 means the row was tapped, which the adapter sends only for enabled
                    // rows. The whole list and the chosen index are passed on; the cast relies on
                    // wifiList being an ArrayList.
                    Intent intent = new Intent(context, OneWifiActivity.class);
                    intent.putExtra("allWifi", (Serializable) wifiList);
                    intent.putExtra("index", mPosition);
                    startActivity(intent);
                }

            }
        };
        apWifiAdapter = new APWifiAdapter(context, wifiList, deleteClick);
        rvWifi.setLayoutManager(new LinearLayoutManager(context));
        rvWifi.setAdapter(apWifiAdapter);
    }

    @Override
    public void setPresenter(APWifiContract.apWifiPrsenter apWifiPrsenter) {

    }

    private void showRebootDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null);
        ((TextView) view.findViewById(R.id.text_dialog_content)).setText(R.string.g0_ap_wifi_warning_tip);
        // The dialog is created only once and reused on later save taps.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            switch (view.getId()) {
                                case R.id.btn_confirm:
                                    dialogPlus.dismiss();
                                    // This starts from a new builder, so only the Wi-Fi list and a
                                    // timestamp are set; no other field of the incoming ap_manage
                                    // is carried over.
                                    G0.AP_MANAGE apManage = G0.AP_MANAGE.newBuilder()
                                            .addAllWifiList(wifiList)
                                            .setTimestamp(System.currentTimeMillis())
                                            .build();
                                    mPresenter.setAllWifi(apManage);
                                    // The popup stays up until the presenter calls setSuccess or
                                    // setFail.
                                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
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

    @Override
    public void ErrorHandle(int errorId) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new APWifiPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_menu:
                showRebootDialog();
                break;
            case R.id.iv_gray_back:
                onBackPressed();

                break;
        }
    }

    @Override
    public void setSuccess() {
        // The current network is disconnected when WiFiUtil reports info other than the string
        // "NULL", or when the app's link type is LOCAL_LINK. In either case the log line is
        // written.
        if (!mWiFi.getWifiInfo().equals("NULL") || NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            mWiFi.disconnectWifi(mWiFi.getNetworkId());
            LogUtil.i("--------", "踢掉当前连接");
        }
        // Unlike the power screen, this screen stays open after a successful save.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void setFail() {
        // On failure the list edits are kept, so the user can save again.
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void toNextActivity(Class activity) {
        // Opens the target screen with a slide animation and keeps this one on the back stack.
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_activity_apwifi);
        // Binding must run before initView, because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }
}
