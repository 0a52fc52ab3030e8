/*
 * Drives the no-connection screen and its recovery from lost router contact.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NoConnection;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.WiFiUtil;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Also acts as the DialogPlus click listener for the manual-connection dialog built in
 * showBreakDialog.
 */
public class NoConnectionActivity extends BaseActivity<NoconnectionPresenter> implements NoconnectionContract.View, OnClickListener {

    /**
     * Counts the 3-second Wi-Fi checks made since the last QR connect attempt; it is reset to 0 on
     * success or once the fallback dialog is shown.
     */
    private int                 querryNum     = 0;
    /**
     * Support text taken from the application at start-up; showSupportPop replaces an empty value
     * with the default string resource.
     */
    private String              supportType   = "";
    /**
     * Built on first use and reused, so later failures only refresh its two text views.
     */
    private DialogPlus          mBreakDialog;
    /**
     * Name and password parsed from the last QR code; they fill the fallback dialog, and the
     * password is what the copy action puts on the clipboard.
     */
    private String              mWiFiName     = "";
    private String              mWiFiPass     = "";
    /**
     * Point into the dialog's layout; they are assigned only when mBreakDialog is first built.
     */
    TextView                    tvDialogName;
    TextView                    tvDialogPass;

    @Bind (R.id.tv_support)                 TextView     tvSupport;
    @Bind (R.id.bt_manual_connec)           Button       btManualConnec;
    @Bind (R.id.bt_sweep_connec)            Button       btSweepConnec;
    @Bind (R.id.iv_personal)                ImageView    ivPersonal;
    @Bind (R.id.tv_title_name)              TextView     tvTitleName;
    @Bind (R.id.iv_menu)                    ImageView    ivMenu;

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * The presenter is created here, so presenter calls in reFreshActivity and showUpdateInfo rely
     * on this having run first.
     */
    @Override
    protected void initView2() {
        presenter = new NoconnectionPresenter(this);
    }

    /**
     * Opens the system Wi-Fi settings through their intent action; this serves both the
     * manual-connect button and the dialog's connect button.
     */
    @Override
    public void jumpToWifiSettings() {
        Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
        startActivity(wifiSettingsIntent);
    }

    /**
     * Polls the Wi-Fi state once, then reschedules itself. Calls made with querryNum 0 to 9 each
     * wait 3 seconds, so about 30 seconds pass before the next call, at 10, gives up.
     */
    public void delayQuerryWifiResult() {
        // Stops the chain of timers once the activity is closing, so no dialog is shown on a
        // screen that is going away.
        if (isFinishing()) {
            return;
        }
        if (!Utils.isWifiConnect(context)) {
            // On giving up, the progress popup is hidden and the counter is cleared, so the next
            // scan starts a fresh set of 10 retries.
            if (querryNum >= 10) {
                PopUtil.hideSavePop();
                showBreakDialog();
                querryNum = 0;
            } else {
                querryNum ++;
                // The timer delivers on the main thread, because the callback touches popups and
                // dialogs.
                Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                delayQuerryWifiResult();
                            }
                        });
            }
        } else {
            // Connected: the counter is cleared and the progress popup closed; this screen then
            // waits for the router callbacks instead of moving on itself.
            querryNum = 0;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public String getToken() {
        return RegisterManager.getToken(context);
    }

    /**
     * Connects to the network in a scanned Wi-Fi QR string, then starts polling. It shows a
     * progress popup that delayQuerryWifiResult or the error path later hides.
     */
    public void handleQrString(final String s) {
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.scan_connect_text);
        final WiFiUtil wifiUtil = new WiFiUtil(context);
        // With Wi-Fi off, the radio is switched on and the parse waits 2 seconds so the Wi-Fi
        // manager is ready; otherwise the timer fires at once.
        long delayedTime = 0;
        if (!wifiUtil.mWifiManager.isWifiEnabled()) {
            wifiUtil.openWifi();
            delayedTime = 2;
        }

        Observable.timer(delayedTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        try {
                            // For "WIFI:S:Home;P:abc;;", indexOf("S:") is 5, so the name starts at
                            // 7 and ends at the ';' at 11, giving "Home".
                            int ssidIndex = s.indexOf("S:") + 2;
                            int ssidEndIndex = s.indexOf(";", ssidIndex);
                            String ssid = s.substring(ssidIndex, ssidEndIndex);
                            mWiFiName = ssid;
                            // Without "P:", indexOf returns -1 and the start becomes 1, so the
                            // check below leaves the password empty; for the example above the
                            // password is "abc".
                            int passwordIndex = s.indexOf("P:") + 2;
                            String pwd = "";
                            // A missing closing ';' makes indexOf return -1 and substring throw,
                            // which the catch below turns into an error toast.
                            if (passwordIndex >= 2) {
                                int passwordEndIndex = s.indexOf(";", passwordIndex);
                                pwd = s.substring(passwordIndex, passwordEndIndex);
                            }
                            mWiFiPass = pwd;
                            wifiUtil.startScan();
                            // Any current network is dropped before the scanned one is added;
                            // getWifiInfo reporting "NULL" means there is nothing to disconnect.
                            if (wifiUtil.getWifiInfo() != null && !wifiUtil.getWifiInfo().equals("NULL")) {
                                wifiUtil.disconnectWifi(wifiUtil.getNetworkId());
                            }
                            // 3: secured network, 1: open network
                            int pwdType;
                            if (pwd.length() > 0) {
                                pwdType = 3;
                            } else {
                                pwdType = 1;
                            }
                            // An empty password builds an open configuration; any other password
                            // builds a secured one.
                            WifiConfiguration configuration = wifiUtil.createWifiInfo(ssid, pwd, pwdType);
                            wifiUtil.addNetWork(configuration);
                            Log.d("dbg", "ssid = " + ssid);
                            // Polling starts right after the network is added, because joining it
                            // happens asynchronously.
                            delayQuerryWifiResult();
                        } catch (Exception e) {
                            PopUtil.hideSavePop();
                            CustomToast.ShowCustomToast(getString(R.string.no_conncet_data_error));
                        }
                    }
                });

    }

    /**
     * Must run after ButterKnife.bind, because it writes to bound views.
     */
    private void initValues() {
        tvTitleName.setText(R.string.app_name);
        ivMenu.setVisibility(View.GONE);

        supportType = application.getmSupport();
    }

    /**
     * Shown when polling gives up, so the user can join by hand with the parsed name and password.
     */
    private void showBreakDialog() {
        if (mBreakDialog == null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_wifi_layout, null);
            tvDialogName = (TextView) itemView.findViewById(R.id.tv_dialog_name);
            tvDialogPass = (TextView) itemView.findViewById(R.id.tv_dialog_pass);
            mBreakDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(itemView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(this)
                    .create();
        }
        // Refreshed on every show, since the dialog is reused across scans.
        tvDialogName.setText(mWiFiName);
        tvDialogPass.setText(mWiFiPass);
        mBreakDialog.show();
    }

    /**
     * Inflates a new full-screen popup on each call, showing the support text and a close button
     * that dismisses it.
     */
    private void showSupportPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_pop_support_type, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_support_type);
        ImageView img_close = (ImageView) view.findViewById(R.id.support_close);
        if (supportType.equals("")) {
            supportType = getString(R.string.support_type);
        }
        textView.setText(supportType);
        // MATCH_PARENT in both directions makes the popup cover the whole window; with outside
        // touches off, the close icon is the way to dismiss it.
        final PopupWindow window = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    /**
     * Handles taps inside the fallback dialog. Copy puts the password on the clipboard and leaves
     * the dialog open; cancel and connect both dismiss it.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()){
            case R.id.tv_dialog_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(mWiFiPass);
                CustomToast.ShowCustomToast(getString(R.string.no_conncet_copied));
                break;
            // Both ids share the dismiss; only the connect button opens the Wi-Fi settings first.
            case R.id.iv_dialog_cancle:
            case R.id.btn_connect_wifi:
                if (view.getId() == R.id.btn_connect_wifi)
                    jumpToWifiSettings();
                dialog.dismiss();
                break;

        }
    }

    /**
     * The layout is inflated before binding, so the views exist for ButterKnife to find, and
     * initValues runs after binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.mesh_activity_noconnection);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * One handler serves every clickable view; the binder routes each click here, and the id
     * chooses the action.
     */
    @OnClick ({R.id.tv_support, R.id.bt_manual_connec, R.id.bt_sweep_connec, R.id.iv_personal})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.tv_support:
                showSupportPop();
                break;
            case R.id.bt_manual_connec:
                jumpToWifiSettings();
                break;
            case R.id.bt_sweep_connec:
                // Wi-Fi is switched on before scanning, so the network in the code can be joined
                // straight after it is decoded.
                WiFiUtil wifiUtil = new WiFiUtil(context);
                if (!wifiUtil.mWifiManager.isWifiEnabled()) {
                    wifiUtil.openWifi();
                }
                // The decoded text goes to handleQrString; the final 0 is passed on to QrScan
                // unchanged.
                QrScan.getInstance().launchScan(this, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context context, String scanResult) {
                        handleQrString(scanResult);
                    }
                }, 0);
                break;

            case R.id.iv_personal:
                toNextActivity(PersonalCenterActivity.class);
                break;
        }
    }

    /**
     * Despite its name, this also runs after a successful retry. It fetches the router's basic
     * info and, on success, opens the next screen.
     */
    @Override
    public void retryConnectRouterFailed() {
        hideLoadingDialog();
        // On success the parsed info is stored in the application, this screen is closed, and the
        // main screen is opened.
        requestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser basicResult = (Protocal0100Parser) baseResult;
                application.setBasicInfo(basicResult);
                // The mesh main screen is chosen when NetWorkUtils reports mesh devices; otherwise
                // the standard main screen is used.
                Class mainActivity = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                finish();
                toNextActivity(mainActivity);
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    /**
     * After the base class handles success, the basic-info fetch in retryConnectRouterFailed
     * decides which main screen to open.
     */
    @Override
    public void retryConnectRouterSuccess() {
        super.retryConnectRouterSuccess();
        retryConnectRouterFailed();
    }

    @Override
    public void setPresenter(NoconnectionContract.Presenter presenter) {

    }

    /**
     * Restarts the presenter only when asked to refresh; false does nothing.
     */
    @Override
    public void reFreshActivity(boolean isRefresh) {
        if (isRefresh) {
            presenter.start();
        }
    }

    /**
     * Shows the app update dialog for the given result. Declining or cancelling it continues with
     * a cloud login that skips the version check.
     */
    @Override
    public void showUpdateInfo(CmdAppNewVerAResult result) {
        CustomDialogPlus.showAppUpdateDialog(context, result, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
            }

            // Passing false skips the version check, so declining does not bring the same update
            // dialog back.
            @Override
            public void onNegativeClick() {
                presenter.autoLoginCloud(false);
            }

            @Override
            public void onCancel() {
                presenter.autoLoginCloud(false);
            }
        });
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Does nothing once the activity is finishing; otherwise it starts cls and, if asked, closes
     * this screen afterwards.
     */
    @Override
    public void toNextActivity(Class cls, boolean isFinishCurrentPage) {
        if (isFinishing()) {
            return;
        }
        toNextActivity(cls);
        if (isFinishCurrentPage) {
            finish();
        }
    }
}
