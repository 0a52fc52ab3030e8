/*
 * Edits one entry of the router's Wi-Fi list. The screen reads the list and a position from its
 * intent and asks its presenter for the current AP configuration. When the configuration arrives
 * in showWifi, the form is filled with the name, password, band and hidden flag of that list
 * entry. Save checks the password, asks for confirmation, writes the edited entry back into the
 * fetched configuration at the same position and sends it through the presenter; setSuccess or
 * setFail then closes the saving popup. The band is kept as a numeric code in channnel and shown
 * as text.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi.OneWifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.Utils.PopUtil;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.G0.G0BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.RenroRexDisplayPasswordEditText;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneWifiActivity extends G0BaseActivity<OneWifiContract.oneWifiPrsenter> implements View.OnClickListener,OneWifiContract.oneWifiView{

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_wifi_name)
    CleanableEditText etName;
    @Bind(R.id.et_wifi_pwd)
    RenroRexDisplayPasswordEditText etPsw;
    @Bind(R.id.rl_channel)
    RelativeLayout rlChannel;
    @Bind(R.id.tv_channel)
    TextView tvChannel;
    @Bind(R.id.tb_hide)
    ToggleButton tbHide;

    private WiFiUtil mWiFi;
    private DialogPlus mRebootDialog;
    private DialogPlus mDialog;

    /**
     * Set only by showWifi from the presenter's reply; while it is null, confirming a save sends
     * nothing.
     */
    private G0.AP_MANAGE apManage;
    /**
     * The entry being edited, taken from allWifi at wifiIndx rather than from apManage.
     */
    private G0.WLAN_INFO  wlan_info;
    List<G0.WLAN_INFO> allWifi = new ArrayList<>();

    /**
     * Position of the edited entry in both allWifi and the configuration's Wi-Fi list; it is 0
     * when the intent carries no "index".
     */
    private int wifiIndx = 0;
    /**
     * Frequency code as read by getChannnel: 1 is 5G, 2 is both bands, and 0 or any other value is
     * 2.4G.
     */
    private int channnel = 0;
    /**
     * Dialog labels in list-position order, which differs from code order: position 0, "2.4G&5G",
     * is code 2.
     */
    private String[] mTypeArr = {"2.4G&5G", "2.4G", "5G"};
    private String[] mTypeArr2 = {"2.4G"};

    private void initView() {
        mWiFi = new WiFiUtil(this);
        // showWifi indexes allWifi with wifiIndx, so both must be set here before that reply is
        // handled.
        wifiIndx = getIntent().getIntExtra("index",0);
        allWifi = (List<G0.WLAN_INFO>) getIntent().getSerializableExtra("allWifi");
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        etName.addTextChangedListener(new Utils.EditChangedListener(32));
        ivGrayBack.setOnClickListener(this);
        rlChannel.setOnClickListener(this);
        tbHide.setOnClickListener(this);
    }

    /**
     * Turns a code into its label, for example 2 gives "2.4G&5G". Any code without its own case,
     * including 0, falls to the default and gives "2.4G".
     */
    private String getChannnel(int num){
        String channel = "";
        switch (num){
            default:
                channel = "2.4G";
                break;
            case 1:
                channel = "5G";
                break;
            case 2:
                channel = "2.4G&5G";
                break;
        }
        return channel;
    }

    @OnTextChanged(value=R.id.et_wifi_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * TextUtils.isEmpty checks only the length, so a name made of spaces still enables Save.
     */
    private void isBtnEnable() {
        tvBarMenu.setEnabled(!TextUtils.isEmpty(etName.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:

                // An empty password skips validation and goes straight to the confirm dialog. A
                // non-empty one must pass VerifySettingGuideWiFiPassword; otherwise a toast is
                // shown and nothing is sent.
                if (etPsw.getText().toString().length() > 0 && !DetectedDataValidation.VerifySettingGuideWiFiPassword(etPsw.getText().toString())) {
                    CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
                }else {
                    showRebootDialog();
                }
                break;
            case R.id.rl_channel:
                // Entries at index 4 or higher get the single-band list, whose only choice maps to
                // code 0.
                int index = wifiIndx;
                if(index>3){
                    // indices above 3 offer only 2.4G
                    showBandChoose(channnel, mTypeArr2);
                }else{
                    showBandChoose(channnel, mTypeArr);
                }
                break;
        }
    }

    /**
     * The dialog is built once with the first band list it is given, so later calls reuse it even
     * if arrs differs; with the 2.4G-only list, position 0 maps to code 0.
     */
    private void showBandChoose(int channnel, String[] arrs) {
        if (mDialog == null) {
            mDialog = createDialogPlus(getString(R.string.g0_aplist_select_frequency), channnel, Arrays.asList(arrs), new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int position) {

                    // Maps the list position to a frequency code. With the three-band list, 0
                    // gives 2, 1 gives 0 and 2 gives 1; for example, tapping "5G" at position 2
                    // sets code 1, which getChannnel shows as "5G".
                    switch (position){
                        case 0:
                            OneWifiActivity.this.channnel = wifiIndx > 3 ? 0 : 2;
                            break;
                        case 1:
                            OneWifiActivity.this.channnel = 0;
                            break;
                        case 2:
                            OneWifiActivity.this.channnel = 1;
                            break;
                    }

                    tvChannel.setText(getChannnel(OneWifiActivity.this.channnel));
                    mDialog.dismiss();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        // Keeps a second tap from showing the dialog again while it is already open.
        if (!mDialog.isShowing())
            mDialog.show();
    }

    private void showRebootDialog() {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.g0_default_dialog_layout, null);
        TextView text_dialog_content = (TextView) dialogView.findViewById(R.id.text_dialog_content);
        text_dialog_content.setText(R.string.g0_ap_wifi_warning_tip);


        // The dialog is created once with setCancelable(false), so the user must press cancel or
        // confirm; later calls reuse it.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.btn_confirm:
                                    dialog.dismiss();
                                    // Stops here when showWifi has not yet supplied the
                                    // configuration or entry, so a save before the reply sends
                                    // nothing.
                                    if (wlan_info == null || apManage == null) break;
                                    // Protobuf messages are immutable, so the entry is rebuilt
                                    // through its builder. It is always re-enabled and takes the
                                    // current name, password, hidden toggle and band code.
                                    wlan_info = wlan_info.toBuilder()
                                            .setSsid(etName.getText().toString())
                                            .setPasswd(etPsw.getText().toString())
                                            .setEnable(true)
                                            .setHideSsid(tbHide.isChecked())
                                            .setFrequency(channnel)
                                            .build();

                                    // Replaces only the entry at wifiIndx, which must be inside
                                    // the fetched list, and stamps the current time in
                                    // milliseconds; the other entries go out as they were fetched.
                                    apManage = apManage.toBuilder()
                                            .setWifiList(wifiIndx,wlan_info)
                                            .setTimestamp(System.currentTimeMillis())
                                            .build();

                                    presenter.setWifi(apManage);

                                    // The saving popup stays open until setSuccess or setFail
                                    // hides it.
                                    PopUtil.showSavePop(context , getWindow().getDecorView() , R.string.normal_pop_saving);
                                    break;
                            }
                        }
                    })
                    .create();
        }

        if (!mRebootDialog.isShowing())
            mRebootDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g0_one_wifi);
        // Binding comes first because initView, and showWifi when the reply comes in, both use the
        // bound views.
        ButterKnife.bind(this);
        // The reply calls showWifi, which reads allWifi and wifiIndx, so it must not be handled
        // before initView has filled them.
        presenter.getApManage();
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new OneWifiPresenter(this);
    }

    @Override
    public void setPresenter(OneWifiContract.oneWifiPrsenter presenter) {

    }

    @Override
    public void showWifi(G0.AP_MANAGE apManage) {
        this.apManage= apManage;
        // The form is filled from the intent's list entry; the fetched apManage is kept only as
        // the base for saving.
        wlan_info = allWifi.get(wifiIndx);

        etName.setText(wlan_info.getSsid());
        tvTitleName.setText(wlan_info.getSsid());
        etPsw.setText(wlan_info.getPasswd());
        // Keeping the loaded code means a save without opening the band dialog sends the same band
        // back.
        channnel = wlan_info.getFrequency();
        tvChannel.setText(getChannnel(wlan_info.getFrequency()));
        tbHide.setChecked(wlan_info.getHideSsid());
    }

    @Override
    public void setSuccess() {
        // Drops the phone's current Wi-Fi connection when WiFiUtil reports anything other than
        // "NULL" or the link type is local, before showing success.
        if(!mWiFi.getWifiInfo().equals("NULL")|| NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK){
            mWiFi.disconnectWifi(mWiFi.getNetworkId());
            LogUtil.i("--------", "踢掉当前连接");
        }
        PopUtil.hideSavePop(true , R.string.normal_pop_save_success);
    }

    @Override
    public void setFail() {
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void ErrorHandle(int msgStatusCodeNotify) {

    }

    @Override
    public void toNextActivity(Class clz) {
        startActivity(new Intent(this, clz));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    //禁止输入中文
    InputFilter nonChineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Input that Utils.isChinese flags is dropped by returning an empty replacement; other
            // input goes through Utils.editTextFilter with a limit of 63.
            if(Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63,source,start,end,dest);
        }
    };
}
