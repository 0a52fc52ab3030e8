/*
 * Drives the main screen's first connection to a router and its login. start checks two static
 * flags on G0MainActivity, then, if the view allows it, calls initConnectRouter, which reads basic
 * info from the router and keeps it only if it matches the last managed SN or mesh ID. From there
 * the flow either hands off to another main screen, goes straight to initSetupWizard on non-local
 * links, or goes through initLogin and loginRoute on a local link. The shared basic info on mApp
 * and the SN keys in SharedPreferences carry state between these steps and between runs.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main;

import android.content.Context;
import android.text.TextUtils;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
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
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;

public class G0MainPresenter extends BaseModel implements G0MainContract.g0MainPresenter {
    private G0MainContract.g0MainView mView;

    /**
     * Read from a string resource when the presenter is built, so mApp from BaseModel must already
     * be usable then; it is never reassigned, so getSsid always returns this title.
     */
    private String ssid = mApp.getResources().getString(R.string.main_tenda_route_title);
    /**
     * Together with successTime, lets a late failure callback be ignored: with startTime 1000 and
     * a success at 1200, a failure that arrives afterwards sees 1200 > 1000 and returns early.
     */
    long startTime = 0;
    long successTime = 0;

    public G0MainPresenter(G0MainContract.g0MainView view) {
        this.mView = view;
    }

    /**
     * An empty stored SN means no router has been managed yet, so the no-device view is shown;
     * otherwise the known router is reported as offline.
     */
    private void connectError(String sn) {
        if (TextUtils.isEmpty(sn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }


    @Override
    public String getSsid() {
        return ssid;
    }

    @Override
    public void initConnectRouter() {
        // These keys are written by initSetupWizard, so they hold the router managed most
        // recently.
        final String finalSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        final String finalMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
            startTime = System.currentTimeMillis();
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                    successTime = System.currentTimeMillis();
                    LogUtil.d("debugTag", "lastSn = " + finalSn + " sn = " + basicInfo.sn + " lastMeshId = " + finalMeshId + " MeshId = " + basicInfo.mesh_id);
                    // The reply is accepted when no SN was stored, when it matches the stored SN
                    // or the SN already in mApp, or when both sides share a non-empty mesh ID. For
                    // example, a stored SN that differs from the reply but has the same mesh ID is
                    // still accepted; any other reply shows the offline tips and stops here.
                    if (TextUtils.isEmpty(finalSn) || basicInfo.sn.equals(finalSn) || basicInfo.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(finalMeshId) && finalMeshId.equals(basicInfo.mesh_id))) {
                        mApp.setBasicInfo(basicInfo);
                    } else {
                        mView.showRouterOfflineTips();
                        return;
                    }
                    // When Utils.goToMain() is false, a non-mesh device leaves for the old main
                    // screen and stops, while a mesh device opens the mesh main screen and carries
                    // on below.
                    if (!Utils.goToMain()) {
                        //旧版本
                        if (!Utils.isMeshDevices(basicInfo)) {
                            LogUtil.i("mainTag", "G0Main go to old main");
                            mView.goToOldMain(null);
                            return;
                        } else {
                            mView.goToMeshMain(0);
                        }
                    }
                    LogUtil.e("basicInfo.dev_mode", basicInfo.dev_mode + "");
                    // Links other than the local one skip the login and go straight to the setup
                    // step; a local link shows the wizard tips if the guide is not done and then
                    // logs in without a QR scan.
                    if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        initSetupWizard();
                    } else {
                        if (basicInfo.guide_done == 0) {
                            mView.showSetupWizardTips(false);
                        }
                        initLogin(basicInfo.sn, false);
                    }

                }

                @Override
                public void onFailure(int errCode) {

                    // A success has already been handled for this attempt, so the failure is
                    // dropped.
                    if (successTime > startTime) {
                        LogUtil.d("debugTag", "successTime > startTime");
                        return;
                    }
                    mView.ErrorHandle(errCode);
                    connectError(finalSn);
                }
            });
        } else {
            connectError(finalSn);
        }

    }

    @Override
    public void initLogin(final String sn, final boolean scan) {
        // The password state (sta) returned here picks which credentials are sent to loginRoute
        // and is also stored on mApp.
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser meshPwd = (Protocal2400Parser) result;
                mApp.setPwdIsNone(meshPwd.sta);
                switch (meshPwd.sta) {
                    // State 0 logs in as admin with an empty password, after storing the SN under
                    // its own key in the "login" preferences, which states 1 and the default read
                    // back as the password.
                    case 0:
                        SharedPreferencesUtils.saveSharedPrefrences("login", sn, sn);
                        loginRoute(sn, meshPwd.sta, "admin", "", false);
                        break;
                    case 1:
                        //登录
                        loginRoute(sn, meshPwd.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                    // State 2 uses the MD5 of the account user name with an empty password;
                    // loginRoute later skips auto-binding for this state.
                    case 2:
                        String userName = NetWorkUtils.getInstence().getUserName();
                        loginRoute(sn, meshPwd.sta, Utils.convertToMd5String(userName), "", false);

                        break;
                    case 3:
                        // The view is cast to Context for the scanner, so it must be one. The
                        // password is the text after the last ';' in the scan result; with no ';',
                        // lastIndexOf gives -1 and the whole result is used. Any exception is only
                        // logged, so no login is tried.
                        if (scan) {
                            QrScan.getInstance().launchScan((Context) mView, new IScanModuleCallBack() {
                                @Override
                                public void OnReceiveDecodeResult(Context context, String result) {
                                    try {
                                        loginRoute(sn, meshPwd.sta, "", result.substring(result.lastIndexOf(";") + 1), scan);
                                    } catch (Exception ex) {
                                        LogUtil.d("debugTag", "数据格式错误");
                                    }

                                }
                            });
                        } else {
                            // A password is looked up by SN first, then by the mesh ID of the
                            // current basic info; if neither is found, the no-login tips are shown
                            // and no request is sent.
                            String savedPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, sn);
                            if (TextUtils.isEmpty(savedPwd)) {
                                if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                                    savedPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id);
                                }
                                if (!TextUtils.isEmpty(savedPwd)) {
                                    loginRoute(sn, meshPwd.sta, "", savedPwd, false);
                                } else {
                                    mView.showNoLoginRouterTips();
                                }
                            } else {
                                loginRoute(sn, meshPwd.sta, "", savedPwd, false);
                            }
                        }
                        break;
                    default:
                        loginRoute(sn, meshPwd.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A login is still tried with state -1, so if that login fails, loginRoute's
                // failure path shows the no-device view.
                loginRoute(sn, -1, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                mView.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * Casts the view to BaseActivity and records the current router as the last managed one, which
     * initConnectRouter reads on its next run. It then shows the wizard tips if the guide is not
     * done, and otherwise starts the WAN state.
     */
    public void initSetupWizard() {
        ((BaseActivity) mView).hideLoadingDialog();
        //保存该路由器的SN到本地
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, mApp.getBasicInfo().mesh_id);
        mView.showBottomLayout();
        mView.showMeshHomePage();
        if (mApp.getBasicInfo() == null)
            mApp.setBasicInfo(new Protocal0100Parser());
        if (mApp.getBasicInfo().guide_done == 0) {
            mView.showSetupWizardTips(false);
        } else {
            mView.initWanState();
        }
    }

    @Override
    public void loginRoute(String sn, int sta, String userName, String password, boolean showFailToast) {
        mRequestService.requestMeshLoginRouter(userName, password, new LocalICompletionListener() {
            @Override  //MESH登录
            public void onSuccess(BaseResult result) {
                if (mView.getLoginDialogVisibile()) {
                    mView.dissmissLoginDialog();
                }
                initSetupWizard();

                // Auto-binding runs only when the password state is not 2 and the setup guide is
                // done.
                if (sta != 2) {
                    if (mApp.getBasicInfo().guide_done != 0) {
                        MainPresenterUtils.getInstence().autoBindNewRouter();
                    }
                }
                // The SN is stored under its own key, and its mesh ID, if any, is mapped to the
                // SN; initLogin's state 3 reads both keys.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, sn, sn);
                if (sn.equals(mApp.getBasicInfo().sn)) {
                    if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id, mApp.getBasicInfo().sn);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity) mView).hideLoadingDialog();
                mView.ErrorHandle(errorCode);
                // These two error codes show the no-device view and return before the fail toast.
                if (errorCode == 4098 ||
                        errorCode == 4097) {
                    mView.showNodevices();
                    return;
                }
                if (showFailToast)
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                // A failed login in the scan-based state 3 shows the no-login tips, and every
                // other state shows the no-device view.
                if (sta == 3) {
                    mView.showNoLoginRouterTips();
                } else {
                    mView.showNodevices();
                }
            }
        });
    }

    @Override
    public void pause() {
        mView.dissmissTips();
    }

    @Override
    public void start() {
        // The flag is cleared before the view is shown, so this branch runs once for each time the
        // flag is set.
        if (G0MainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            G0MainActivity.delAllNode = false;
            mView.showNodevices();
            return;
        }
        // This flag is not reset here, so the local list is shown on every start while it stays
        // set.
        if (G0MainActivity.showSlectLocalRouter) {
            mView.showLocalRouters();
            return;
        }
        if (mView.shouldInitConnectRouter()) {
            initConnectRouter();
        }
    }
}
