/*
 * Runs the startup connection flow for the mesh main screen. initConnectRouter fetches the
 * router's basic info and checks it against the last managed SN and mesh ID. A non-local link goes
 * straight to initSetupWizard. On a local link, initLogin reads the password state, and loginRoute
 * then logs in and calls initSetupWizard. State is shared through the app-wide basic info, shared
 * preferences and static flags on MeshMainActivity, and the view is also cast to Context and
 * BaseActivity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain;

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

public class MeshMainPresenter extends BaseModel implements MeshMainContract.mainPresenter {
    private MeshMainContract.mainView mView;
    /**
     * Read once from a string resource when the presenter is built; nothing here reassigns it, so
     * getSsid always returns this title.
     */
    private String ssid = mApp.getResources().getString(R.string.main_tenda_route_title);
    /**
     * startTime and successTime let a late failure callback be ignored. Example: the request
     * starts at 1000 and succeeds at 1200; a failure arriving afterwards sees 1200 > 1000 and
     * returns without showing errors.
     */
    long startTime = 0;
    long successTime = 0;

    public MeshMainPresenter(MeshMainContract.mainView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        // The checks run in order and each returns early. The delete-all flag only matters on a
        // cloud direct link and is cleared so it acts once; the local router list comes next, and
        // the connection is attempted only if the view asks for it.
        if (MeshMainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            MeshMainActivity.delAllNode = false;
            mView.showNodevices();
            return;
        }

        if (MeshMainActivity.showSlectLocalRouter) {
            mView.showLocalRouters();
            return;
        }
        if (mView.shouldInitConnectRouter()) {
            initConnectRouter();
        }
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    @Override
    public void initConnectRouter() {

        // Read before the request so the callback can compare the router that answers with the one
        // managed last time.
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);

        // With no network the request is skipped and connectError picks the screen from the saved
        // SN alone.
        if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
            startTime = System.currentTimeMillis();
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                    successTime = System.currentTimeMillis();

                    LogUtil.d("jiang", "lastSn = " + lastSn + " sn = " + protocal0100Parser.sn +
                            " lastMeshId = " + lastMeshId + " MeshId = " + protocal0100Parser.mesh_id);

                    // The offline tip appears when a last SN was saved, the reported SN differs
                    // from both that SN and the SN already in the app's basic info, and the saved
                    // mesh ID is empty or differs. Example: saved SN A with mesh ID M, router
                    // reports SN B with mesh ID M; the mesh IDs match, so the flow continues.
                    if (!TextUtils.isEmpty(lastSn) && !protocal0100Parser.sn.equals(lastSn)
                            && !protocal0100Parser.sn.equals(mApp.getBasicInfo().sn)
                            && (TextUtils.isEmpty(lastMeshId) || !lastMeshId.equals(protocal0100Parser.mesh_id))
                            ) {
                        mView.showRouterOfflineTips();
                        return;
                    }
                    // Stored before the branches below because initSetupWizard, initLogin and
                    // loginRoute all read the router data back through mApp.getBasicInfo().
                    mApp.setBasicInfo(protocal0100Parser);
                    if (!Utils.isMeshDevices(protocal0100Parser)) {
                        mView.goToOldMain(null);
                        return;
                    }
                    LogUtil.e("basicInfo.dev_mode", protocal0100Parser.dev_mode + "");

                    // Any link type other than local skips the password and login steps entirely.
                    if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        initSetupWizard();
                        return;
                    }
                    // An unfinished guide only shows the tip here; login still proceeds.
                    if (protocal0100Parser.guide_done == 0) {
                        mView.showSetupWizardTips(false);
                    }
                    initLogin(protocal0100Parser.sn, false);
                }

                @Override
                public void onFailure(int errorType) {
                    if (successTime > startTime) {
                        LogUtil.d("jiang", "successTime > startTime");
                        return;
                    }
                    mView.ErrorHandle(errorType);
                    connectError(lastSn);
                }
            });
        } else {
            connectError(lastSn);
        }

    }

    /**
     * No saved SN means nothing was managed before, so the no-devices screen is shown; otherwise
     * the known router is reported as offline.
     */
    private void connectError(String lastSn) {
        if (TextUtils.isEmpty(lastSn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }

    /**
     * 执行需要登录的操作前，先判断密码逻辑，以及登录
     */
    @Override
    public void initLogin(final String sn, final boolean isAlreadyScan) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                final Protocal2400Parser parser = (Protocal2400Parser) result;
                // Stored on the app before branching, so it is set even if the login below fails.
                mApp.setPwdIsNone(parser.sta);

                switch (parser.sta) {
                    case 0:
                        //设备无密码
                        SharedPreferencesUtils.saveSharedPrefrences("login", sn, sn);
                        loginRoute(sn, parser.sta, "admin", "", false);
                        break;
                    case 1:
                        //管理员账号，使用本地保存的密码登录
                        loginRoute(sn, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                    case 2:
                        //使用云端用户名的MD5作为用户名登录
                        String useAdminname = NetWorkUtils.getInstence().getUserName();
                        loginRoute(sn, parser.sta, Utils.convertToMd5String(useAdminname), "", false);
                        break;
                    case 3:
                        //已要求扫码时通过扫码获取密码，否则使用按SN或Mesh ID保存的密码
                        if (isAlreadyScan) {
                            QrScan.getInstance().launchScan((Context) mView, new IScanModuleCallBack() {
                                @Override
                                public void OnReceiveDecodeResult(Context context, String code) {
                                    //取最后一个";"之后的内容作为密码
                                    try {
                                        // Takes the text after the last ';'. Example: "a;b;pw"
                                        // gives "pw". With no ';', lastIndexOf returns -1, so the
                                        // whole code is used. isAlreadyScan is true here, so a
                                        // failed login shows the login-failure toast.
                                        loginRoute(sn, parser.sta, "", code.substring(code.lastIndexOf(";") + 1), isAlreadyScan);
                                    } catch (Exception e) {
                                        LogUtil.d("jiang", "数据格式错误");
                                    }
                                }
                            });
                        } else {

                            // The value read here is what loginRoute writes after a successful
                            // login: the SN itself, stored under the SN key and also under the
                            // mesh ID key. The SN key is tried first and the mesh ID key is the
                            // fallback.
                            String routerSSID = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, sn);

                            if (TextUtils.isEmpty(routerSSID)) {
                                String routerMeshId = mApp.getBasicInfo().mesh_id;
                                if (!TextUtils.isEmpty(routerMeshId)) {
                                    routerSSID = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id);
                                }
                                if (!TextUtils.isEmpty(routerSSID)) {
                                    loginRoute(sn, parser.sta, "", routerSSID, false);
                                    // This break leaves the switch from inside the nested if;
                                    // without it, the no-login tip below would also be shown.
                                    break;
                                }
                                mView.showNoLoginRouterTips();
                            } else {
                                loginRoute(sn, parser.sta, "", routerSSID, false);
                            }
                        }
                        break;
                    default:
                        loginRoute(sn, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                }
            }

            @Override
            public void onFailure(int errorType) {
                // Even when the password state cannot be read, an admin login with the saved
                // password is tried. The state is passed as -1, so a failed login ends on the
                // no-devices screen rather than the no-login tip.
                loginRoute(sn, -1, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                mView.ErrorHandle(errorType);
            }
        });
    }

    public void initSetupWizard() {
        ((BaseActivity) mView).hideLoadingDialog();

        // These two keys are what initConnectRouter compares against on the next connection.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, mApp.getBasicInfo().mesh_id);
        mView.showBottomLayout();
        mView.showMeshHomePage();
        if (mApp.getBasicInfo()==null){
            mApp.setBasicInfo(new Protocal0100Parser());
        }
        // With the guide unfinished the wizard tip is shown and WAN state is not initialised.
        if (mApp.getBasicInfo().guide_done==0){
            mView.showSetupWizardTips(false);
            return;
        }
        mView.initWanState();
    }

    /**
     * 登录
     *
     * @param user     用户名
     * @param pwd      密码
     */
    @Override
    public void loginRoute(final String sn, final int sta, final String user, final String pwd, final boolean isAlreadyScan) {

        // Shared by every password state; sta and isAlreadyScan only shape what happens after the
        // result.
        mRequestService.requestMeshLoginRouter(user, pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                //隐藏登陆框
                if (mView.getLoginDialogVisibile()) {
                    mView.dissmissLoginDialog();
                }
                initSetupWizard();
                // Auto-binding is skipped for state 2 (cloud username login) and while the guide
                // is unfinished.
                if (sta != 2 && mApp.getBasicInfo().guide_done != 0) {
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                }
                // Records the SN, plus a mesh-ID-to-SN entry when this SN matches the current
                // basic info and has a mesh ID, so password state 3 in initLogin can find a stored
                // value later.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, sn, sn);
                if (sn.equals(mApp.getBasicInfo().sn) && !TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id, mApp.getBasicInfo().sn);
                }
            }

            @Override
            public void onFailure(int errorType) {
                ((BaseActivity) mView).hideLoadingDialog();

                mView.ErrorHandle(errorType);
                // For error codes 4098 and 4097 the no-devices screen is shown at once, with no
                // toast or login tip.
                if (errorType == 4098 || errorType == 4097) {
                    mView.showNodevices();
                    return;
                }
                // The toast only appears for logins that came from a QR scan.
                if (isAlreadyScan) {
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                }
                // For password state 3 a failure points the user to the no-login tip; every other
                // state falls through to the no-devices screen.
                if (sta == 3) {
                    mView.showNoLoginRouterTips();
                    return;
                }
                mView.showNodevices();
            }
        });
    }

    @Override
    public void pause() {
        // Tips are dismissed whenever the screen pauses, so none stay shown while it is in the
        // background.
        mView.dissmissTips();
    }
}
