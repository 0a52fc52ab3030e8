/*
 * Decides at start-up which link type to use, local or cloud direct, and which main screen the
 * splash view opens next. It reads the saved cloud credentials and asks the cloud for app update
 * info. Depending on the answer, it either logs in with the cloud account, fetches the account's
 * router list, registers for push and binds a matching cloud device, or falls back to finding
 * routers on the local network. Both paths match devices against the last managed serial and mesh
 * id kept in shared preferences. When no router or several are found, they open the mesh activity
 * with argument 1 or 2. saveRouteType separately downloads the supported-router lists in the
 * device language.
 */
package com.renrorex.router.app.activity.Anew.Splash;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.HttpResponseListener;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.netutil.WifiClient;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class SplashPresenter extends BaseModel implements SplashContract.Presenter {

    /**
     * Cloud password, loaded by initNetWork; when it is empty, autoLoginCloud skips the cloud
     * login and goes straight to local discovery.
     */
    String password;
    String username;
    /**
     * Language code from Utils.getLanguageForPlugin(), set in saveRouteType before either support
     * request is queued; the response handlers switch on it.
     */
    String language;
    /**
     * These are final fields with literal values, so they count as constants and can be used as
     * switch case labels; only ZH and TW have their own cases.
     */
    private final String ZH = "zh", TW = "tw", EN = "en", UK = "uk", RU = "ru", DE = "de";
    int firstOnlineDevIndex = -1;
    /**
     * Target of all navigation; jumpTomain2 also casts it to BaseActivity, so the view passed in
     * must be one for that path.
     */
    private final SplashContract.View mView;

    public SplashPresenter(SplashContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        // Runs the whole start-up chain: initNetWork starts asynchronous requests, so clearing the
        // guide serial below happens before any of their callbacks.
        Log.v("time1234", "resume");
        initNetWork();
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");
    }

    /**
     * isTransferRequest true means skip the cloud login and use the local path; initUpdateInfo
     * passes false only for one specific update error code.
     */
    @Override
    public void autoLoginCloud(boolean isTransferRequest) {
        if (!TextUtils.isEmpty(password) && !isTransferRequest) {
            //先重置一下云端连接
            SocketManagerAssignServer.getInstance().resetSocket();
            // The cloud account login must succeed before the router list can be requested; both
            // failure paths below fall back to local discovery through jumpTomain.
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // Asks for the account's routers with an empty argument array; on success the
                    // list reaches handle() whether or not push registration works.
                    mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            final CmdRouterListAResult routerListResult = (CmdRouterListAResult) result;
                            //注册推送消息
                            String regId = mView.getToken();
                            LogUtil.e("token", regId);
                            // With no push token there is nothing to register, so the list is
                            // handled at once.
                            if (regId.isEmpty()) {
                                handle(routerListResult);
                                return;
                            }
                            LogUtil.e("tuisong", RegisterManager.getToken(mContext) + "haha");
                            Log.v("time1234", "listSuccess");
                            // Push registration uses version auth and the lowercased account name;
                            // both callbacks continue to handle(), so a push failure never blocks
                            // start-up.
                            mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, mApp.getUsername().toLowerCase(), regId, "Android"
                                    , Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult result) {
                                            handle(routerListResult);
                                            Log.v("time1234", "pushSuccess");
                                        }

                                        @Override
                                        public void onFailure(int errCode) {
                                            Log.v("time1234", "pushFail");
                                            handle(routerListResult);
                                        }
                                    });
                        }

                        // Without the cloud router list the app still opens, but only through
                        // local router discovery.
                        @Override
                        public void onFailure(int errCode) {
                            Log.v("time1234", "listFail");
                            setmLinkType(Constants.LinkType.LOCAL_LINK);
                            jumpTomain();
                        }
                    });
                }

                // A rejected login wipes the stored cloud_login name and password, so the next
                // start does not retry the same credentials, then continues locally.
                @Override
                public void onAuthFailed(int errorCode) {
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }
            });

        } else {
            // Skipping login still resets the assign-server socket so no earlier cloud session
            // stays open.
            SocketManagerAssignServer.getInstance().resetSocket();
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            jumpTomain();
        }
    }

    /**
     * Writes the shared link type only when it actually changes.
     */
    private void setmLinkType(Constants.LinkType setLinkType) {
        if (NetWorkUtils.getmLinkType() != setLinkType) {
            NetWorkUtils.setmLinkType(setLinkType);
        }
    }

    /**
     * Runs only from saveRouteType, after language is set, so the switch below never sees an unset
     * language.
     */
    private void getCloudSupport() {
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.cloud.router.example/app/display_document/supported_cloud_manage_router/v1", RequestMethod.GET);
        // 20000 ms connect and read timeouts; on timeout the request's failure callback runs.
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> msg) {
                try {
                    Gson gson = new Gson();
                    SupportTypeBean data = gson.fromJson(msg.get().toString(), SupportTypeBean.class);
                    // zh picks the Chinese list, tw the traditional one, and every other code, en,
                    // uk, ru or de, gets English.
                    switch (language) {
                        case ZH:
                            mApp.setmCloudSupport(data.getCh());
                            break;
                        case TW:
                            mApp.setmCloudSupport(data.getCht());
                            break;
                        default:
                            mApp.setmCloudSupport(data.getEn());
                            break;
                    }
                } catch (Exception e) {
                    // Any parse or lookup error leaves an empty cloud-support value instead of
                    // stopping start-up.
                    mApp.setmCloudSupport("");
                }
            }

            @Override
            public void onFailed(int httpCode, Response<JSONObject> response) {
                mApp.setmSupport("");
            }
        }));
    }

    /**
     * Path for a non-local link type: reads basic router info over the current link and opens the
     * mesh or plain main screen depending on NetWorkUtils.isMeshDevices().
     */
    private void jumpTomain2() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser data = (Protocal0100Parser) result;
                // Basic info is stored on the application and view before navigating, so the next
                // activity can read it.
                mApp.setBasicInfo(data);
                ((BaseActivity) mView).setMainActivity(data);
                if (NetWorkUtils.getInstence().isMeshDevices()) {
                    mView.toNextActivity(MeshMainActivity.class);
                } else {
                    mView.toNextActivity(MainActivity.class);
                }

            }

            @Override
            public void onFailure(int errCode) {
                // Argument 1 to the mesh activity is also used elsewhere here when no router is
                // found.
                mView.toNextActivity(MeshMainActivity.class, 1);
                LogUtil.e("splash", "goMain onFailure ，" +
                        " type =" + NetWorkUtils.getmLinkType().ordinal() +
                        "responseCode=" + errCode);
            }
        });

    }

    private void initUpdateInfo() {
        // Cloud-account auth is used only when both the name and the password are saved; otherwise
        // the request goes out with version auth.
        boolean isVersionAuth = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) ? true : false;
        //读取app升级信息
        mRequestService.cloudAppNewVerQ(isVersionAuth ? AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH
                        : AuthAssignServerManager.AuthMode.VERSION_AUTH
                , new ICompletionListener() {
                    @Override
                    public void onSuccess(final BaseResult result) {
                        CmdAppNewVerAResult cmdAppNewVerAResult = (CmdAppNewVerAResult) result;
                        // On success the result is stored and shown, and no login step follows
                        // from this callback.
                        mApp.setCmdAppNewVerAResult(cmdAppNewVerAResult);
                        mView.showUpdateInfo(cmdAppNewVerAResult);
                        Log.v("time1234", "updatesuccess");
                    }

                    @Override
                    public void onFailure(int errCode) {
                        // Only error code 9017 leads to the full cloud login; it also clears the
                        // saved update info. Every other error code goes to the local path.
                        if (errCode == 9017) {
                            autoLoginCloud(false);
                            SharedPreferencesUtils.saveSharedPrefrences("UpdateInfo", "app", null);
                            Log.v("time1234", "updateFail");
                        } else {
                            autoLoginCloud(true);
                        }
                    }
                });
    }

    @Override
    public void pause() {

    }

    /**
     * Queues two GET requests, supported routers and then cloud-supported routers, and stores the
     * entry for the current language of each on the application.
     */
    @Override
    public void saveRouteType() {
        // Must be set before either request is queued, because both handlers switch on it.
        language = Utils.getLanguageForPlugin();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.cloud.router.example/app/display_document/supported_router/v1", RequestMethod.GET);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        // Version parameter sent with the request; getCloudSupport sends none.
        request.add("ver", "1.1.2");
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> msg) {
                try {
                    Gson gson = new Gson();
                    SupportTypeBean data = gson.fromJson(msg.get().toString(), SupportTypeBean.class);
                    // Same language choice as in getCloudSupport: zh and tw have their own
                    // entries, everything else uses English.
                    switch (language) {
                        case ZH:
                            mApp.setmSupport(data.getCh());
                            break;
                        case TW:
                            mApp.setmSupport(data.getCht());
                            break;
                        default:
                            mApp.setmSupport(data.getEn());
                            break;
                    }
                } catch (Exception e) {
                    // On a parse error or a failed request, the supported list is stored as an
                    // empty string.
                    mApp.setmSupport("");
                }
            }

            @Override
            public void onFailed(int httpCode, Response<JSONObject> response) {
                mApp.setmSupport("");
            }
        }));
        // Queued right after the first request, with no wait for its answer; the two responses may
        // arrive in either order.
        getCloudSupport();
    }

    /**
     * Local link: discover routers on the LAN. Any other link type: go through jumpTomain2 over
     * the current link.
     */
    @Override
    public void jumpTomain() {
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {

            // With no router data yet, the network observer is started and discovery waits 500 ms
            // so it has time to report.
            if (NetWorkUtils.getInstence().getRouterDatas().isEmpty()) {
                NetWorkUtils.getInstence().initNetWorkObserver();
                Observable
                        .timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                getAllLocalRouter(null);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            } else {
                // Router data already exists, so discovery starts without the delay.
                getAllLocalRouter(null);
            }
        } else {
            jumpTomain2();
        }
    }

    /**
     * Runs local discovery through MainPresenterUtils; a null subscriber selects the default
     * routing below, while handle() passes its own.
     */
    public void getAllLocalRouter(Subscriber subscriber) {
        MainPresenterUtils
                .getInstence()
                .getAllLocalRouter(subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are turned into an empty list, so a failed discovery is routed the same
                // way as finding no router.
                onNext(new ArrayList<RouterData>());
            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String lastManageSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastManageMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // Either saved key counts as history; with neither, the choice depends only on how
                // many routers were found.
                if (!TextUtils.isEmpty(lastManageSn) || !TextUtils.isEmpty(lastManageMeshId)) {
                    // Connects the local socket to the matched router's IP and opens the mesh
                    // screen when it has a mesh id.
                    RouterData sn = chooseRouterData(routerDatas, lastManageSn, lastManageMeshId);
                    if (sn != null) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(sn.getAddr().ip);
                        if (!TextUtils.isEmpty(sn.getMesh())) {
                            mView.toNextActivity(MeshMainActivity.class);
                        } else {
                            mView.toNextActivity(MainActivity.class);
                        }
                    } else {
                        // No saved router is on this network; the screen is still chosen by
                        // whether a mesh id was saved.
                        if (!TextUtils.isEmpty(lastManageMeshId)) {
                            mView.toNextActivity(MeshMainActivity.class);
                        } else {
                            mView.toNextActivity(MainActivity.class);
                        }
                    }
                } else {
                    // No history: none found opens the mesh screen with 1, several with 2, and
                    // exactly one is connected directly.
                    if (routerDatas.isEmpty()) {
                        mView.toNextActivity(MeshMainActivity.class, 1);
                    } else if (routerDatas.size() > 1) {
                        mView.toNextActivity(MeshMainActivity.class, 2);
                    } else {
                        RouterData routerData = routerDatas.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (TextUtils.isEmpty(routerData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            mView.toNextActivity(MeshMainActivity.class);
                        }
                    }
                }
            }
        } : subscriber);
    }

    private void initNetWork() {
        if (Utils.isNetworkAvailable(mApp)) {
            // Lowercased so the name matches the lowercased name used in push registration; this
            // reads the same key that autoLoginCloud's failure branch clears.
            username = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount).toLowerCase();
            password = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
            NetWorkUtils.getInstence()
                    .setUserName(username)
                    .setPassWord(password);
            initUpdateInfo();
        } else {
            // Without a network nothing is requested, and the mesh screen opens with argument 1.
            mView.toNextActivity(MeshMainActivity.class, 1);
        }
    }

    /**
     * Returns the first router, in list order, whose serial equals lastManageSn or whose mesh
     * equals meshId; an empty meshId never matches. Example: with [A(sn 1, mesh m), B(sn 2)], last
     * serial 2 and mesh m, A is returned because its mesh matches first.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDatas, final String lastManageSn, final String meshId) {
        if (routerDatas.isEmpty()) {
            return null;
        }
        for (RouterData routerData : routerDatas) {
            // lastManageSn must not be null here; the callers pass the shared-preference value
            // directly.
            if (lastManageSn.equals(routerData.getSn())) {
                return routerData;
            }
            if (!TextUtils.isEmpty(meshId) && meshId.equals(routerData.getMesh())) {
                return routerData;
            }
        }
        return null;
    }

    /**
     * Picks a cloud device to bind. Only devices that are online or have a mesh id, and that have
     * an address, qualify. With no qualifying match, it falls back to local discovery with its own
     * routing.
     */
    private void handle(CmdRouterListAResult cmdRouterListAResult) {
        boolean isRiginal = true;
        String lastManageSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        String lastManageMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        List<CmdRouterListAResult.DevInfo> devInfos = cmdRouterListAResult.devs;
        for (int i = 0; i < devInfos.size(); i++) {
            if (devInfos.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(devInfos.get(i).mesh)) {
                if (devInfos.get(i).addr != null) {
                    // A device matches by saved serial or by saved mesh id. When no serial is
                    // saved, the first qualifying device matches, so the local fallback then runs
                    // only if no device qualifies.
                    if (devInfos.get(i).sn.equals(lastManageSn) || (!TextUtils.isEmpty(devInfos.get(i).mesh) && devInfos.get(i).mesh.equals(lastManageMeshId)) || TextUtils.isEmpty(lastManageSn)) {
                        LogUtil.e("sn", devInfos.get(i).sn);
                        LogUtil.e("state", String.valueOf(devInfos.get(i).state));
                        // The device server host and port come from the matched device, and the
                        // assign socket is reset before binding, so later requests go to that
                        // device's server.
                        SocketManagerDevicesServer.getInstance().setCloudHost(devInfos.get(i).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(devInfos.get(i).addr.port);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        bindDevice(devInfos.get(i));
                        // Marks that a device was bound, so the local fallback below is skipped.
                        isRiginal = false;

                        break;
                    }
                    // remember the first reachable device that is not the last managed one
                    if (firstOnlineDevIndex == -1) {
                        firstOnlineDevIndex = i;
                    }
                }
            }
        }
        if (isRiginal) {
            getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    onNext(new ArrayList<RouterData>());
                }

                @Override
                public void onNext(ArrayList<RouterData> routerDatas) {
                    NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                    // Unlike the default subscriber, only the saved serial decides here: with no
                    // serial, the choice depends on the router count even if a mesh id is saved.
                    if (TextUtils.isEmpty(lastManageSn)) {
                        if (routerDatas.isEmpty()) {
                            mView.toNextActivity(MeshMainActivity.class, 1);
                            return;
                        }
                        if (routerDatas.size() > 1) {
                            mView.toNextActivity(MeshMainActivity.class, 2);
                            return;
                        }
                        RouterData routerData = routerDatas.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (TextUtils.isEmpty(routerData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            mView.toNextActivity(MeshMainActivity.class);
                        }
                    } else {
                        // With a saved serial, matching follows chooseRouterData's
                        // serial-then-mesh order for each router.
                        RouterData sn = chooseRouterData(routerDatas, lastManageSn, lastManageMeshId);
                        if (sn != null) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(sn.getAddr().ip);
                            if (!TextUtils.isEmpty(sn.getMesh())) {
                                mView.toNextActivity(MeshMainActivity.class);
                            } else {
                                mView.toNextActivity(MainActivity.class);
                            }
                        } else {
                            // The mesh id is read again from preferences here, not taken from
                            // lastManageMeshId read above; the screen choice is the same as in the
                            // default subscriber.
                            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey))) {
                                mView.toNextActivity(MeshMainActivity.class);
                            } else {
                                mView.toNextActivity(MainActivity.class);
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Binds the chosen cloud device and sets the link type from the result: plain routers use
     * cloudBindRouteQ, mesh devices use cloudBindMeshRouteQ. A failed bind falls back to local
     * discovery through jumpTomain.
     */
    private void bindDevice(final CmdRouterListAResult.DevInfo devInfo) {
        mApp.setRouterId(devInfo.sn);
        if (TextUtils.isEmpty(devInfo.mesh)) {
            mRequestService.cloudBindRouteQ(devInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    // After a cloud bind, the local socket is pointed at the Wi-Fi gateway to test
                    // whether the bound router is also reachable on the LAN.
                    String hostAdress = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                    SocketManagerLocal.getInstance().resetSocket(hostAdress);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser data = (Protocal0100Parser) result;
                            // The gateway's serial must equal the bound serial for the link to be
                            // local. Otherwise the bound router is elsewhere and is managed
                            // through the cloud.
                            if (devInfo.sn.equals(data.sn)) {
                                setmLinkType(Constants.LinkType.LOCAL_LINK);
                                mApp.setBasicInfo(data);
                                NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
                            } else {
                                setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            }
                            // Both outcomes open the plain main screen; only the link type
                            // differs.
                            mView.toNextActivity(MainActivity.class);
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            // If the gateway does not answer, the cloud direct link is used.
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            mView.toNextActivity(MainActivity.class);
                            Log.v("time1234", "fail");
                        }
                    });
                }

                // If the cloud bind fails, local discovery decides the screen instead.
                @Override
                public void onFailure(int errCode) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }

            });
        } else {
            mRequestService.cloudBindMeshRouteQ(devInfo.mesh, devInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    // A bound mesh is always managed through the cloud direct link, and its shared
                    // flag is copied to the application.
                    setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    mApp.setShared(devInfo.isShared);
                    mView.toNextActivity(MeshMainActivity.class);
                }

                @Override
                public void onFailure(int errCode) {
                    // Response codes are compared as enum ordinal plus 9001, so the constant at
                    // ordinal k matches code 9001 + k. On this code a static flag is set on
                    // OfflineNovaFragment before the local fallback.
                    if (errCode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9001) {
                        OfflineNovaFragment.isOldAccountManage = true;
                    }
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }
            });
        }
    }

}
