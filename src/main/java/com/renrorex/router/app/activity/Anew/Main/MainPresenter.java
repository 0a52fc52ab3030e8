/*
 * Drives the main screen's connection flow. It asks the router for basic info, then uses the
 * serial, mesh support and operating mode to send the view to the mesh screen, bridge-mode tips,
 * login or the setup wizard. Login logs in as admin with a password stored per serial number. A
 * successful connection saves the serial and mesh id that the next attempt compares against. The
 * displayed SSID comes from a separate Wi‑Fi query, and every failure goes to the view's error
 * handler.
 */
package com.renrorex.router.app.activity.Anew.Main;

import android.text.TextUtils;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;

public class MainPresenter extends BaseModel implements MainContract.mainPresenter {
    private MainContract.mainView mView;
    /**
     * Resource title shown until setSsid succeeds, so getSsid returns it before the first Wi‑Fi
     * query answers.
     */
    private String ssid = mApp.getResources().getString(R.string.main_tenda_route_title);
    /**
     * These let a late failure be ignored once any basic-info request has succeeded after the
     * current one began.
     */
    long startTime = 0, successTime = 0;


    public MainPresenter(MainContract.mainView mainView) {
        this.mView = mainView;
    }

    /**
     * An empty stored serial means no router has been managed yet, so the view shows the
     * no-devices state; otherwise the known router is reported offline.
     */
    private void connectError(String lastSn) {
        if (TextUtils.isEmpty(lastSn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }

    /**
     * Uses the saved password for this serial unless the router reports is_none == 1, in which
     * case the stored password is cleared and an empty one is sent. A failed status query still
     * attempts login with the saved password.
     */
    private void initLogin(final String sn) {
        mRequestService.requestPwdSta(new ICompletionListener() {
            @Override
            public void onFailure(int err_code) {
                loginRoute(SharedPreferencesUtils.getSharedPrefrences("login", sn));
                mView.ErrorHandle(err_code);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser pwdStasParser = (Protocal0402Parser) result;
                mApp.setPwdIsNone(pwdStasParser.is_none);
                if (pwdStasParser.is_none == 1) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
                    loginRoute("");
                } else {
                    loginRoute(SharedPreferencesUtils.getSharedPrefrences("login", sn));
                }
            }
        });
    }

    /**
     * HAS_5G becomes true only when exactly two Wi‑Fi entries come back, and the first entry's
     * SSID is shown and stored on the application. A result of another type is printed and
     * ignored, which leaves the old SSID in place.
     */
    private void setSsid() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onFailure(int err_code) {
                mView.ErrorHandle(err_code);
            }

            @Override
            public void onSuccess(BaseResult result) {
                try {
                    Protocal0501Parser wifiBasDetailParser = (Protocal0501Parser) result;
                    Constants.HAS_5G = wifiBasDetailParser.wifiDetail.length == 2;
                    ssid = wifiBasDetailParser.wifiDetail[0].ssid;
                    mApp.setmSsid(ssid);
                    mView.updateSsid(ssid);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    @Override
    public void initConnectRouter() {
        // Read back from the values that initSetupWizard saved on an earlier connection.
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        // With no network the router is not queried, and the stored serial alone decides between
        // the no-devices tip and the offline tip.
        if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
            startTime = System.currentTimeMillis();
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onFailure(int err_code) {
                    // A success stamped after this request started means the screen has already
                    // moved on, so this failure is dropped.
                    if (successTime > startTime) {
                        LogUtil.d("MainPresenter", "old successTime > startTime");
                        return;
                    }
                    mView.ErrorHandle(err_code);
                    connectError(lastSn);
                }

                @Override
                public void onSuccess(final BaseResult result) {
                    successTime = System.currentTimeMillis();
                    final Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                    LogUtil.d("MainPresenter", "lastSn2 = " + lastSn + " sn2 = " + basicInfo.sn + " lastMeshId2 = " + lastMeshId + " MeshId2 = " + basicInfo.mesh_id);
                    // A different router counts as offline. For example, stored serial A, reported
                    // serial B, application serial C and no stored mesh id gives offline tips. A
                    // matching mesh id lets a node with a new serial through.
                    if (!TextUtils.isEmpty(lastSn) && !basicInfo.sn.equals(lastSn) && !basicInfo.sn.equals(mApp.getBasicInfo().sn) && (TextUtils.isEmpty(lastMeshId) || !lastMeshId.equals(basicInfo.mesh_id))) {
                        mView.showRouterOfflineTips();
                        return;
                    }
                    // Stored before the mesh check so the mesh screen and the later steps read the
                    // new info.
                    mApp.setBasicInfo(basicInfo);
                    if (Utils.isMeshDevices(basicInfo)) {
                        mView.goToMeshMain(0);
                        return;
                    }
                    mView.refreshToolBox();
                    setSsid();
                    LogUtil.e("basicInfo.dev_mode", "sn = " + basicInfo.sn + " dev_mode=" + basicInfo.dev_mode + " wifi_mode=" + basicInfo.wifi_mode);
                    if (basicInfo.wifi_mode == 0 && basicInfo.dev_mode != 1) {   //wifi_mode 0.路由模式	1.WDS模式 2.ClientAP模式	3.WISP模式   dev_mode 1.AP模式 0.正常情况
                        // Over a non-local link only the password state is recorded and login is
                        // skipped, going straight to the wizard; on the local link login comes
                        // first.
                        if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                            mRequestService.requestPwdSta(new ICompletionListener() {
                                @Override
                                public void onFailure(int err_code) {
                                    mView.ErrorHandle(err_code);
                                }

                                @Override
                                public void onSuccess(BaseResult result) {
                                    Protocal0402Parser pwdStasParser = (Protocal0402Parser) result;
                                    mApp.setPwdIsNone(pwdStasParser.is_none);
                                }
                            });
                            initSetupWizard();
                        } else {
                            initLogin(basicInfo.sn);
                        }
                    } else {
                        // dev_mode 1 sets the AP tip, but wifi_mode 1 to 3 overrides it. For
                        // example, wifi_mode 0 with dev_mode 1 keeps the AP tip, while an unlisted
                        // wifi_mode with dev_mode 0 shows an empty tip.
                        String tips = "";
                        if (basicInfo.dev_mode == 1) {
                            tips = TenApplication.getApplication().getString(R.string.toolbox_errtip_ap);
                        }
                        switch (basicInfo.wifi_mode) {
                            case 1:
                                tips = TenApplication.getApplication().getString(R.string.toolbox_errtip_wds);
                                break;
                            case 2:
                                tips = TenApplication.getApplication().getString(R.string.toolbox_errtip_clientap);
                                break;
                            case 3:
                                tips = TenApplication.getApplication().getString(R.string.toolbox_errtip_wisp);
                                break;
                            default:
                                break;
                        }
                        mView.showBridgeModeTips(tips);
                    }
                }
            });
        } else {
            connectError(lastSn);
        }

    }

    /**
     * Makes sure basic info exists so the serial and mesh id can be saved for the next comparison
     * in initConnectRouter. When guide_done is 0 the view offers the wizard, passing true only
     * when the first WAN entry's sta is 0. A failed WAN query passes false.
     */
    public void initSetupWizard() {
        if (mApp.getBasicInfo() == null) {
            mApp.setBasicInfo(new Protocal0100Parser());
        }
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, mApp.getBasicInfo().mesh_id);
        mView.isShowRadioGroup(0);
        if (mApp.getBasicInfo().guide_done == 0) {
            mRequestService.getWanConnectType(new ICompletionListener() {
                        @Override
                        public void onFailure(int err_code) {
                            mView.showSetupWizardTips(false);
                            mView.ErrorHandle(err_code);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0601Parser wanParser = (Protocal0601Parser) result;
                            mView.showSetupWizardTips(wanParser.getWanState(0).getSta() == 0);
                        }
                    }
            );
        } else {
            mView.initWanState();
        }
    }

    @Override
    public void loginRoute(final String pwd) {
        // The user name is fixed; the password comes from stored prefs, the router's
        // empty-password state or the login dialog.
        mRequestService.requestLoginRouter("admin", pwd,
                new ICompletionListener() {
                    @Override
                    public void onFailure(int err_code) {
                        SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                        mView.ErrorHandle(err_code);
                        // A visible dialog means the user typed the password, so a toast is
                        // enough; otherwise the tips screen asks for one.
                        if (mView.getLoginDialogVisibile()) {
                            CustomToast.ShowCustomToast(R.string.login_password_error);
                        } else {
                            mView.showNoLoginRouterTips();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (mView.getLoginDialogVisibile()) {
                            mView.dissmissLoginDialog();
                        }
                        // Runs before the saves below because it guarantees basic info exists,
                        // which the serial-keyed save reads.
                        initSetupWizard();
                        MainPresenterUtils.getInstence().autoBindNewRouter();
                        // Saved per serial in the login prefs, which initLogin reads on the next
                        // connection.
                        SharedPreferencesUtils.saveSharedPrefrences("login", mApp.getBasicInfo().sn, pwd);
                        SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);
                    }
                });
    }

    @Override
    public void pause() {
        mView.dissmissTips();
    }

    @Override
    public void start() {
        // A non-empty SettingGuide restart flag makes the view prompt to reconnect Wi‑Fi instead
        // of connecting. The flag is then cleared so the prompt shows once. Otherwise connecting
        // starts only after auto-connect has completed.
        String restartTitle = SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "restart");
        if (restartTitle.equals("")) {
            if (SetGuideConfigureEffectFragment.isCompleteAutoConnected) {
                initConnectRouter();
            }
        } else {
            mView.showTryConnectWifi();
            SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "");
        }
    }
}
