/*
 * Shows the screen for when the app has no link to the router and offers three ways out: a support
 * popup, the system Wi-Fi settings, or scanning a Wi-Fi QR code. A scanned code is parsed into a
 * network name and password, and the phone joins that network. delayQuerryWifiResult then polls
 * every three seconds until Wi-Fi connects or ten polls fail, and on failure opens a dialog
 * showing the name and password to copy. The presenter runs its reconnect loop between onResume
 * and onPause, and reads viewDestroyed through isDestroyView so it can stop once the view is torn
 * down.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomToast;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NoConnectionFragment extends BaseFragment implements NoconnectionContract.View, OnClickListener {
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.bt_manual_connec)
    Button btManualConnec;
    @Bind(R.id.bt_sweep_connec)
    Button btSweepConnec;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.iv_connect_help)
    ImageView ivConnectHelp;
    /**
     * Counts the three-second Wi-Fi polls; it is reset to 0 on connection or when the failure
     * dialog is shown.
     */
    private int querryNum;
    NoconnectionContract.Presenter presenter;//代理
    /**
     * Built on first use and then reused; its name and password views are refreshed on each show.
     */
    private DialogPlus mBreakDialog;
    private boolean isFamily;
    private String supportType = "";
    /**
     * mWiFiName and mWiFiPass hold the last values parsed from a QR code; the break dialog shows
     * them, and its copy button puts the password on the clipboard.
     */
    private String mWiFiName = "";
    private String mWiFiPass = "";
    private String mLan = "";
    private final String TAG = "meshdbg";
    /**
     * Set false when the view is created and true in onDestroyView; the presenter ends its loop
     * when it reads true.
     */
    boolean viewDestroyed = false; //标记该界面是否已销毁
    private MyClickText mClickText;
    private String tips = "";
    private String clickString = "";
    /**
     * start and end are the bounds of the tappable span inside tips, computed in initValues.
     */
    private int start = 0;
    private int end = 0;
    private int resId;

    public NoConnectionFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreateView");
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        // Reset because the same fragment can build a new view after an earlier one was destroyed.
        viewDestroyed = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setPresenter(NoconnectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(TAG, "onActivityCreated");
        // Replaces any presenter given to setPresenter with the shared instance, which is now
        // bound to this fragment.
        presenter = NoconnectionPresenter.getInstence(this);//初始化一个代理，使用单例
        initValues();
    }

    /**
     * Reads the support text, product level and language from the application object, then makes
     * the part of tips that equals clickString tappable so that it opens the label popup.
     */
    private void initValues() {
        supportType = application.getmSupport();
        isFamily = application.getmProductLevel() == 0;
        mLan = Utils.getLanguageForPlugin();
        clickString = getActivity().getResources().getString(R.string.no_connect_tips2_click);
        tips = getActivity().getResources().getString(R.string.no_connect_tips2);
        mClickText = new MyClickText(activity);
        mClickText.setUnderline(true).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                showLablePop();
            }
        });

        // tips must contain clickString, since indexOf gives -1 otherwise and setSpan rejects a
        // negative start. For tips "Find the label here" and clickString "label", start is 9 and
        // end is 14.
        start = tips.indexOf(clickString);
        end = start + clickString.length();
        SpannableString spanStr = new SpannableString(tips);
        spanStr.setSpan(mClickText, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(spanStr);
        // LinkMovementMethod makes the span react to taps, and the transparent highlight keeps the
        // tapped text from being coloured.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);

        // Chooses the guide image by language code: "zh" and "tw" each get their own image, and
        // any other code gets the default.
        if (mLan.equals("zh")) {
            ivConnectHelp.setImageResource(R.mipmap.ic_renrorex_wifi_guide_ch);
        } else if (mLan.equals("tw")) {
            ivConnectHelp.setImageResource(R.mipmap.ic_renrorex_wifi_guide_tw);
        } else {
            ivConnectHelp.setImageResource(R.mipmap.ic_renrorex_wifi_guide);
        }
    }

    private void showBreakDialog() {
        // setCancelable(false) below means only the dialog's own buttons, handled in onClick, can
        // close it.
        if (mBreakDialog == null) {

            View myView = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_break_wifi_layout, null);
            wifiNameView = ButterKnife.findById(myView, R.id.tv_dialog_name);
            wifiPassView = ButterKnife.findById(myView, R.id.tv_dialog_pass);

            mBreakDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(myView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(this)
                    .create();
        }

        // Refreshed on every show, so a reused dialog displays the most recent scan.
        wifiNameView.setText(mWiFiName);
        wifiPassView.setText(mWiFiPass);

        mBreakDialog.show();
    }
    TextView wifiNameView;
    TextView wifiPassView;
    /**
     * Opens a full-screen popup with the label image over the whole window, where "zh" and "tw"
     * share one image. Outside touches don't close it, so only the close button does.
     */
    private void showLablePop() {
        View myView = LayoutInflater.from(activity).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView iv_lable = ButterKnife.findById(myView, R.id.iv_lable);
        ImageView support_close = ButterKnife.findById(myView, R.id.support_close);

        if (mLan.equals("zh") || mLan.equals("tw")) {
            iv_lable.setImageResource(R.mipmap.ic_renrorex_label_ch);
        } else {
            iv_lable.setImageResource(R.mipmap.ic_renrorex_label);
        }

        final PopupWindow popupWindow = new PopupWindow(myView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);

        support_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showSupportPop() {
        View myView = LayoutInflater.from(activity).inflate(R.layout.ms_pop_support_type, null);
        TextView renrorex_support_type = ButterKnife.findById(myView, R.id.tv_support_type);
        ImageView support_close = ButterKnife.findById(myView, R.id.support_close);

        // Falls back to the support_type string when the application gave none. The fallback is
        // stored, so later calls reuse it.
        if (TextUtils.isEmpty(supportType)) {
            supportType = getString(R.string.support_type);
        }

        renrorex_support_type.setText(supportType);

        final PopupWindow popupWindow = new PopupWindow(myView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);

        support_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Polls Wi-Fi after joining a scanned network: each call made while disconnected adds one to
     * querryNum and schedules itself three seconds later. Starting from 0, the eleventh call,
     * about 30 seconds in, finds querryNum at 10, hides the progress popup and opens the break
     * dialog.
     */
    public void delayQuerryWifiResult() {
        // Ends the polling chain once the host activity is finishing.
        if(activity.isFinishing())return;

        if (!Utils.isWifiConnect(activity)) {
            if (querryNum >= 10) {
                PopUtil.hideSavePop();
                showBreakDialog();
                querryNum = 0;
                return;
            }
            querryNum++;
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            delayQuerryWifiResult();
                        }
                    });
        } else {
            // Connected, so the counter is reset and the progress popup hidden.
            querryNum = 0;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void jumpToWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void reConnectRouter() {
        if(activity != null) {
            // Starts ConnectionService, then hands the reconnect over to the host activity.
            Intent intent = new Intent(activity, ConnectionService.class);
            activity.startService(intent);
            // Any host other than G0MainActivity is cast to MeshMainActivity, so the host must be
            // one of the two.
            if (activity instanceof G0MainActivity) {
                ((G0MainActivity) activity).reConnectRouter();
            } else {
                ((MeshMainActivity) activity).reConnectRouter();
            }
        }
    }

    @Override
    public String getToken() {
        return RegisterManager.getToken(activity);
    }

    @Override
    public boolean isDestroyView() {
        return viewDestroyed;
    }

    /**
     *@description：解析二维码中的 Wi-Fi 名称和密码并尝试连接
     */
    public void handleQrString(final String qrdata) {

        // The progress popup stays up until delayQuerryWifiResult or the error path below hides
        // it.
        PopUtil.showSavePop(activity, activity.getWindow().getDecorView(), R.string.scan_connect_text);

        final WiFiUtil wiFiUtil = new WiFiUtil(activity);
        long delayTime = 0;
        // If Wi-Fi is off, it is switched on and parsing waits 2 seconds; otherwise parsing runs
        // at once.
        if (!wiFiUtil.mWifiManager.isWifiEnabled()) {
            delayTime = 2;
            wiFiUtil.openWifi();
        }

        Observable.timer(delayTime, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        try {
                            // The name is the text between "S:" and the next ";", and the password
                            // is found the same way after "P:". For "WIFI:S:Home;T:WPA;P:abc123;;"
                            // this gives "Home" and "abc123". A missing "P:" gives an empty
                            // password, while a missing ";" after it makes substring throw, which
                            // the catch reports.
                            int index_s_x = qrdata.indexOf("S:");
                            int index_s_y = qrdata.indexOf(";", index_s_x + 2);
                            final String ssid = qrdata.substring(index_s_x + 2, index_s_y);
                            mWiFiName = ssid;

                            int index_p_x = qrdata.indexOf("P:");
                            int index_p_y = qrdata.indexOf(";", index_p_x + 2);
                            final String pwd = index_p_x < 0 ? "" : qrdata.substring(index_p_x + 2, index_p_y);
                            mWiFiPass = pwd;

                            wiFiUtil.startScan();

                            // Drops the current network first, unless getWifiInfo returns null or
                            // "NULL".
                            if (!(wiFiUtil.getWifiInfo() == null || wiFiUtil.getWifiInfo().equals("NULL"))) {
                                wiFiUtil.disconnectWifi(wiFiUtil.getNetworkId());
                            }

                            // Passes type 3 when the code holds a password and 1 when it doesn't.
                            WifiConfiguration wifiConfiguration = wiFiUtil.createWifiInfo(ssid, pwd, pwd.length() > 0 ? 3 : 1);
                            wiFiUtil.addNetWork(wifiConfiguration);

                            LogUtil.d(TAG, "ssid = " + ssid);
                            delayQuerryWifiResult();
                        } catch (Exception e) {
                            PopUtil.hideSavePop();
                            CustomToast.ShowCustomToast(getString(R.string.no_conncet_data_error));
                        }
                    }
                });
    }

    /**
     * The binder's listeners call this for all three ids, and the switch picks the action.
     */
    @OnClick({R.id.tv_support, R.id.bt_manual_connec, R.id.bt_sweep_connec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_support:
                showSupportPop();
                break;
            case R.id.bt_manual_connec:
                jumpToWifiSettings();
                break;
            case R.id.bt_sweep_connec:
                // Wi-Fi is switched on before the scan so that it is ready when handleQrString
                // joins the scanned network.
                WiFiUtil wiFiUtil = new WiFiUtil(activity);
                if (!wiFiUtil.mWifiManager.isWifiEnabled()) {
                    wiFiUtil.openWifi();
                }
                QrScan.getInstance().launchScan(activity, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context context, String result) {
                        handleQrString(result);
                    }
                }, 0);

                break;
        }
    }

    @Override
    public void ErrorHandle(int status) {

    }

    @Override
    public void toNextActivity(Class cls, boolean isFinish) {
        // Skips navigation once the host is finishing; when isFinish is true, the host is closed
        // after the new activity starts.
        if (activity.isFinishing()) return;

        toNextActivity(cls);
        if (isFinish) {
            activity.finish();
        }
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // The presenter's reconnect loop runs only while the fragment is resumed.
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        // Unbinding nulls the view fields, and viewDestroyed then tells the presenter to stop.
        ButterKnife.unbind(this);
        viewDestroyed = true;
    }

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_noconnection;
    }


    /**
     * Handles clicks inside the break dialog; copy puts the password on the clipboard and shows a
     * confirmation toast.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_copy:
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(mWiFiPass);//复制后显示一个已拷贝字样Toast
                CustomToast.ShowCustomToast(activity.getString(R.string.no_conncet_copied));
                break;
            case R.id.btn_connect_wifi:
                // There is no break here, so after opening Wi-Fi settings it falls through and
                // dismisses the dialog, just as cancel does.
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            case R.id.iv_dialog_cancle:
                dialog.dismiss();
                break;
        }
    }
}
