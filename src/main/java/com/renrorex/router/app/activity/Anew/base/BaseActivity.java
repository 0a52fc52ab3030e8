/*
 * Provides a common base for the app's screens. onCreate connects a push API client, registers the
 * activity with ActivityStackManager, builds the loading and saving dialogs, runs the presenter
 * hooks through initView2 and takes a Wi-Fi multicast lock for four screens. The presenter is
 * started in onResume and paused in onPause, and onDestroy undoes the stack entry, the view
 * binding and the lock. reFreshActivity checks which router answers locally and otherwise falls
 * back to tryConnectCloudRouter, which finds the router in the cloud list and binds to it through
 * connectDeviceSevice. Results reach retryConnectRouterSuccess, a hook to override, or
 * retryConnectRouterFailed, which returns to the registered main screen.
 */
package com.renrorex.router.app.activity.Anew.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.activity.Anew.Splash.SplashActivity;
import com.renrorex.router.app.cons.CrashHandler;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.permission.PermissionUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.CustomDialogPlus;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.SharedPreferencesUtils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * T is the presenter type; the field presenter is the one the lifecycle methods start and pause.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    public static HuaweiApiClient huaweiApiClient;
    public Context context;
    /**
     * Cleared by hideLoadingDialog, so a showLoadingDialog whose 200 ms delay has not yet passed
     * does not show the dialog.
     */
    public boolean isShowLoading = true;
    public TenApplication application;
    public T presenter;
    /** The presenter under the name the G0 screens use; they create it in createPresenter(). */
    public T mPresenter;
    /**
     * Set in onCreate: true only when the application's product level is 0.
     */
    public boolean isFamily = true;
    protected final String tag = getClass().getSimpleName();
    protected IRequestService requestService;
    protected Dialog loadingDialog;
    protected Dialog saveDialog;
    /**
     * True between onResume and onPause.
     */
    protected boolean isResumed;
    /**
     * Held only by the four screens checked in allowMulticast; null while not held.
     */
    private WifiManager.MulticastLock multicastLock;
    /**
     * Only the first entry is checked in requestLocationPermissions, but both are requested
     * together.
     */
    private String[] premissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Passed with the location request; onRequestPermissionsResult here does not filter on it.
     */
    private final int REQUEST_CODE = 2001;

    /**
     * Last basic-info reply stored by reFreshActivity on success.
     */
    Protocal0100Parser routerParser;

    /**
     * 设置 WiFi 局域网内生效。
     */
    public void allowMulticast() {
        // Only these four screens take the lock, and the release below covers the same four.
        if (this instanceof MeshMainActivity || this instanceof MeshRoutersActivity
                || this instanceof MainActivity || this instanceof SplashActivity) {
            // An existing lock is reused, so a repeated call does not acquire it twice; it stays
            // held until releaseMulticastLock.
            if (multicastLock == null) {
                WifiManager manager = (WifiManager) (application
                        .getSystemService(Context.WIFI_SERVICE));
                if (manager != null) {
                    multicastLock = manager
                            .createMulticastLock("multicast.udp");
                    LogUtil.i(tag, "allowMulticast");
                    multicastLock.acquire();

                }
            }

        }
    }

    /**
     * Points the device socket at the address from the cloud entry, then asks the cloud to bind: a
     * plain router by serial alone, a mesh member by mesh id plus serial. On success the link type
     * becomes a direct cloud link before the success hook runs.
     */
    private void connectDeviceSevice(final CmdRouterListAResult.DevInfo devInfo, final String sn) {
        SocketManagerDevicesServer.getInstance().resetSocket(devInfo.addr.ip, devInfo.addr.port);

        if (TextUtils.isEmpty(devInfo.mesh)) {
            requestService.cloudBindRouteQ(sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    retryConnectRouterFailed();
                }

                @Override
                public void onSuccess(BaseResult parser) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    retryConnectRouterSuccess();
                }
            });
        } else {
            requestService.cloudBindMeshRouteQ(devInfo.mesh, sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    retryConnectRouterFailed();
                }

                @Override
                public void onSuccess(BaseResult parser) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    retryConnectRouterSuccess();
                }
            });
        }
    }

    /**
     * Timeout: 15 seconds after a dialog is shown, both dialogs are closed if the screen is not
     * finishing, whether or not the work is done. Each show starts its own timer, so an earlier
     * timer can also close a dialog shown later.
     */
    private void delayDissmis() {
        Observable.timer(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    if (!isFinishing()) {

                        hideSaveDialog();
                        hideLoadingDialog();

                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public Resources getResources() {
        // Applied on every call, so the system font-size setting does not scale text in these
        // screens.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.fontScale = 1;  //1 设置正常字体大小的倍数
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * The flag is cleared before the visibility check, so a pending delayed show is cancelled even
     * when the dialog is not visible yet; any IllegalArgumentException from dismiss is swallowed.
     */
    public void hideLoadingDialog() {
        isShowLoading = false;

        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * No flag is needed here because showSaveDialog shows the dialog at once rather than after a
     * delay.
     */
    public void hideSaveDialog() {

        if (saveDialog != null && saveDialog.isShowing() && !isFinishing()) {
            try {
                saveDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Screens create their presenter here; the screens written for createPresenter(),
     * initPresenter() or createControl() (and initListeners()) get those called from here.
     */
    protected void initView2() {
        createPresenter();
        initPresenter();
        // Screens that only set mPresenter still get start and pause from the lifecycle, because
        // presenter is filled from it.
        if (presenter == null) {
            presenter = mPresenter;
        }
        createControl();
        initListeners();
    }

    /**
     * These four hooks are empty by default, so a screen overrides only those it uses.
     */
    protected void createControl() {
    }

    protected void initListeners() {
    }

    protected void createPresenter() {
    }

    protected void initPresenter() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LogUtil.i("jiang", this.getClass().getName() + " onCreate");

        // The static client is replaced by every activity's onCreate, so it is always the one made
        // for the most recently created screen; the previous one is disconnected.
        if (huaweiApiClient != null) {
            huaweiApiClient.disconnect();
        }
        huaweiApiClient = new HuaweiApiClient.Builder(getApplicationContext())
                .addApi(HuaweiPush.PUSH_API)
                .build();
        huaweiApiClient.connect();


        // Registered here and removed in onDestroy; reFreshActivity acts only when this activity
        // is the last one registered.
        ActivityStackManager.add(this);

        // The cast requires the app to run under TenApplication.
        application = (TenApplication) getApplication();
        requestService = NetWorkUtils.getInstence().getmRequestManager();
        context = this;
        // Both dialogs are built up front and only shown later by showLoadingDialog and
        // showSaveDialog.
        loadingDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.wifi_set_tip_loading_wait));
        saveDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.saving_wait));
        boolean inSplash = this.toString().equals("com.renrorex.router.app.activity.SplashActivity");
        if (application.getBasicInfo() == null && inSplash) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }


        isFamily = application.getmProductLevel() == 0;

        // Presenter hooks run before the multicast lock is taken and before onResume starts the
        // presenter.
        initView2();
        allowMulticast();


    }

    @Override
    protected void onDestroy() {
        LogUtil.d("jiang", this.getClass().getName() + "onDestroy");
        super.onDestroy();
        hideLoadingDialog();
        hideSaveDialog();

        // Undoes the registrations from onCreate and the view binding; the lock release acts only
        // for the screens that took it.
        ActivityStackManager.remove(this);
        ButterKnife.unbind(this);
        releaseMulticastLock();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isResumed turns false before the presenter is paused.
        isResumed = false;
        if (presenter != null) {
            presenter.pause();
        }
        // The shared login-dialog listeners are cleared and the dialog dismissed, so a paused
        // screen neither receives its callbacks nor leaves it open.
        CustomDialogPlus.setShowLoginDialogListener(null);
        CustomDialogPlus.setReDissmissLoginDialogListener(null);

        CustomDialogPlus.dissmissLoginDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry makes the result false; an empty grantResults, as for an interrupted
        // request, leaves it true. The result is only logged.
        boolean isGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                break;
            }
        }


        LogUtil.i(tag, "onRequestPermissionsResult permissions" + Arrays.toString(permissions) + "isGranted=" + isGranted);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // When Utils.isAppAlive reports false during a restore, the app is relaunched instead of
        // restoring this screen; otherwise the network observer and ConnectionService are started
        // again.
        if (!Utils.isAppAlive(this, tag)) {

            restartApp();
            return;
        }
        NetWorkUtils.getInstence().initNetWorkObserver();
        Intent intent = new Intent(this, ConnectionService.class);

        startService(intent);

    }

    @Override
    protected void onResume() {
        CrashHandler.getInstance().getAllLog();

        super.onResume();
        isResumed = true;
        // start runs on every resume, not just the first, so presenters must tolerate repeated
        // starts.
        if (presenter != null) {
            presenter.start();
        }

        // Re-registered on each resume, so the offline toast uses the resources of the screen now
        // in front.
        setRouterOfflineTips();

    }

    @Override
    protected void onStart() {

        super.onStart();


    }

    /**
     * Acts only when this screen is the last in ActivityStackManager, needReFresh is set and a
     * serial is known. A failed basic-info request falls back to the cloud search.
     */
    public void reFreshActivity(boolean needReFresh) {
        if (ActivityStackManager.getTheLastActvity().equals(this) && needReFresh) {
            if (!TextUtils.isEmpty(application.getBasicInfo().sn)) {


                requestService.getSysBaisicInfo(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        tryConnectCloudRouter();
                    }

                    @Override
                    public void onSuccess(BaseResult parser) {
                        routerParser = (Protocal0100Parser) parser;
                        if (application.getBasicInfo() != null && application.getBasicInfo().sn != null) {
                            // Same router if the serials match, or if both mesh ids are present
                            // and equal: e.g. stored serial A with mesh M and a reply of serial B
                            // with mesh M counts as success.
                            if (application.getBasicInfo().sn.equals(((Protocal0100Parser) parser).sn)
                                    || ((Protocal0100Parser) parser).mesh_id != null && application.getBasicInfo().mesh_id != null
                                    && ((Protocal0100Parser) parser).mesh_id.equals(application.getBasicInfo().mesh_id)) {
                                retryConnectRouterSuccess();
                            } else {

                                // A different router on a direct cloud link goes back to the main
                                // screen; on other links the cloud list is searched.
                                if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                                    retryConnectRouterFailed();
                                } else {
                                    tryConnectCloudRouter();
                                }

                            }
                        }
                    }
                });

            }


        }
    }

    // 释放 WifiManager.MulticastLock
    public void releaseMulticastLock() {

        // Same screen check as allowMulticast; nulling the field makes a repeated release do
        // nothing and lets a later allowMulticast acquire a new lock.
        if (this instanceof MeshMainActivity || this instanceof MeshRoutersActivity
                || this instanceof MainActivity || this instanceof SplashActivity) {
            if (multicastLock != null) {
                LogUtil.i(tag, "releaseMulticastLock");
                multicastLock.release();
                multicastLock = null;
            }
        }
    }

    public void requestLocationPermissions() {


        // Only coarse location is checked; if it is missing, coarse and fine are requested
        // together.
        if (!PermissionUtil.hasPermission(context, premissions[0])) {
            PermissionUtil.requestPermissions(this, premissions, REQUEST_CODE);
        }
    }

    public void restartApp() {
        // Clears the tracked activity stack, then starts the package's launch intent from the
        // application context with CLEAR_TOP.
        ActivityStackManager.clean();
        Intent startActivity = getApplication().getPackageManager()
                .getLaunchIntentForPackage(getApplication().getPackageName());
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(startActivity);

    }

    public void retryConnectRouterFailed() {
        // Does nothing until setMainActivity has registered a main screen class.
        if (NetWorkUtils.getInstence().getMainActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The change-main-fragment flag is stored as "true" before navigating; CLEAR_TOP with
        // SINGLE_TOP brings back an existing main screen and closes the screens above it.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir,
                CommonKeyValue.changeMainFragmentKey, "true");
        this.startActivity(intent);
    }

    /**
     * Only logs by default; override it to react to a reconnected router.
     */
    public void retryConnectRouterSuccess() {
        LogUtil.d("jiang", "retryConnectRouterSuccess");
    }

    public void setMainActivity(Protocal0100Parser parser) {


        // The mesh main screen is chosen when Utils.IsModleCmdAlive finds 1501 in the reply's
        // modes or the stored base info has a mesh id; otherwise the plain main screen.
        // retryConnectRouterFailed navigates to this class.
        Class cls = Utils.IsModleCmdAlive(parser.modes, 1501) || !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id) ? MeshMainActivity.class : MainActivity.class;
        NetWorkUtils.getInstence().setMainActivity(cls);

    }

    public void setRouterOfflineTips() {
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.ShowCustomToast(getResources().getString(R.string.network_tip_routeroffline));
            }
        });
    }

    public void showLoadingDialog() {
        // e.g. show at 0 ms and hide at 150 ms: at 200 ms the flag is false, so nothing is shown.
        // The 15-second timeout starts at once, not when the dialog appears.
        isShowLoading = true;
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    if (!isFinishing() && null != loadingDialog && !loadingDialog.isShowing() && isShowLoading) {
                        loadingDialog.show();
                    }

                });

        delayDissmis();


    }

    public void showSaveDialog() {

        // Shown at once, and the timeout is started only when it was actually shown.
        if (!isFinishing() && null != saveDialog && !saveDialog.isShowing()) {
            saveDialog.show();
            delayDissmis();


        }
    }

    public void tryConnectCloudRouter() {

        // Without a cloud login there is no list to search, so it fails straight to the main
        // screen.
        if (!Utils.isLoginCloudAccount()) {
            retryConnectRouterFailed();
            return;
        }


        // Requests the account's whole router list with an empty filter, then searches it for the
        // stored serial.
        requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<String>().toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                retryConnectRouterFailed();
            }

            @Override
            public void onSuccess(BaseResult parser) {

                CmdRouterListAResult allRouterAResult = (CmdRouterListAResult) parser;
                tryConnectCloudRouter(application.getBasicInfo().sn, allRouterAResult);


            }


        });

    }

    /**
     * The first entry with the stored serial that is online or in a mesh is bound and the scan
     * stops. Failure is reported at the last entry when nothing was bound: e.g. devs [A, B] with A
     * matching but offline and outside any mesh, then B last and not matching, gives failure. An
     * empty list fails at once.
     */
    private void tryConnectCloudRouter(String sn, CmdRouterListAResult result) {
        if (result.devs.size() == 0) {
            retryConnectRouterFailed();
            return;
        }


        for (CmdRouterListAResult.DevInfo device : result.devs) {
            if (device.sn.equals(sn)) {
                if ((device.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(device.mesh)) {
                    connectDeviceSevice(device, sn);
                    break;
                } else {
                    if (result.devs.indexOf(device) == result.devs.size() - 1) {
                        retryConnectRouterFailed();
                    }
                }
            } else {
                if (result.devs.indexOf(device) == result.devs.size() - 1) {
                    retryConnectRouterFailed();
                }
            }
        }


    }
}
