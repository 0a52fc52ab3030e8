/*
 * Runs the startup flow shown while the app has no router connection. Once started, it checks for
 * network access and loads the saved cloud credentials. It then asks the cloud for app version
 * info, logs in to the cloud account, optionally registers a push token, and fetches the router
 * list. From that list it binds a router and picks a local or cloud-direct link before opening the
 * mesh or standard main screen. Each step runs inside the previous step's asynchronous callback.
 * The isActive and delaySubscriber fields are shared by start, pause and the 6-second retry timer.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NoConnection;

import android.text.TextUtils;
import android.util.Log;

import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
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
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {
    /**
     * Receives the update dialog, supplies the push token, and performs navigation to the next
     * screen.
     */
    private final NoconnectionContract.View mView;
    /**
     * Lowercased account name read in initNetWork. Whether it is empty, together with
     * cloudPassword, decides the auth mode used in initUpdateInfo.
     */
    String cloudUsername;
    /**
     * An empty value makes autoLoginCloud skip cloud authentication and go straight to the local
     * link.
     */
    String cloudPassword;
    /**
     * The currently pending retry timer. It is stored from the timer's onStart so that
     * initNetWork, delayTime and pause can cancel it before it fires.
     */
    Subscriber delaySubscriber;
    /**
     * True between start and pause. Both delayTime and the timer callback check it, so no retry
     * runs while the screen is paused.
     */
    boolean isActive;

    public NoconnectionPresenter(NoconnectionContract.View view) {
        this.mView = view;
    }

    /**
     * Makes the router's sn the current router id and binds it through the cloud, using the mesh
     * bind call when the device carries a mesh id. After a successful bind it asks the locally
     * reachable router for its basic info. A matching sn selects LOCAL_LINK, while a different sn
     * or a failed query selects CLOUD_DIRECT_LINK. A failed bind falls back to LOCAL_LINK. Every
     * branch ends in jumpTomain.
     */
    private void bindDevice(CmdRouterListAResult.DevInfo info) {
        mApp.setRouterId(info.sn);
        if (TextUtils.isEmpty(info.mesh)) {
            mRequestService.cloudBindRouteQ(info.sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int statusCode) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }

                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    // Only this non-mesh branch copies the device's shared flag into the app.
                    mApp.setShared(info.isShared);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser localBaseResult = (Protocal0100Parser) result;
                            // For example, with info.sn "A1": a local reply with sn "A1" gives
                            // LOCAL_LINK, and a reply with sn "B2" gives CLOUD_DIRECT_LINK.
                            if (info.sn.equals(localBaseResult.sn)) {
                                setmLinkType(Constants.LinkType.LOCAL_LINK);
                            } else {
                                setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            }
                            Log.v("time1234", "bindSuccess");
                            jumpTomain();
                        }

                        @Override
                        public void onFailure(int errCode) {
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            jumpTomain();
                            Log.v("time1234", "fail");
                        }
                    });
                }
            });
        } else {
            // The mesh bind sends both the mesh id and the device sn.
            mRequestService.cloudBindMeshRouteQ(info.mesh, info.sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int statusCode) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                    LogUtil.i("time1234", "responseCode =" + statusCode + " " + info.mesh + " sn =" + info.sn);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser localBaseResult = (Protocal0100Parser) result;
                            if (info.sn.equals(localBaseResult.sn)) {
                                setmLinkType(Constants.LinkType.LOCAL_LINK);
                            } else {
                                setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            }
                            Log.v("time1234", "bindSuccess");
                            jumpTomain();
                        }

                        @Override
                        public void onFailure(int errCode) {
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            jumpTomain();
                            Log.v("time1234", "fail");
                        }
                    });

                }
            });
        }

    }

    /**
     * Cancels any pending timer first, so at most one retry is ever queued. While active, it then
     * schedules initNetWork after 6 seconds. Because initNetWork calls back here when there is no
     * network, the screen polls every 6 seconds until a connection appears.
     */
    private void delayTime() {
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }
        if (isActive) {
            Observable.timer(6, TimeUnit.SECONDS)
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Checked again because pause may have been called during the 6-second
                            // wait.
                            if (isActive) {
                                initNetWork();
                            }

                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // onStart runs before the timer emits, so the reference is already set
                            // by the time anything needs to cancel it.
                            delaySubscriber = this;
                        }
                    });
        }

    }

    @Override
    public void start() {
        // Must be set before initNetWork, otherwise delayTime would not schedule a retry.
        isActive = true;
        initNetWork();
    }

    /**
     * Cancels any pending retry so a manual start and a timer firing don't run the flow twice.
     * With network available, it loads the credentials, hands them to NetWorkUtils and moves on to
     * the version check.
     */
    private void initNetWork() {
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }
        if (Utils.isNetworkAvailable(mApp)) {
            cloudUsername = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount).toLowerCase();
            cloudPassword = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
            NetWorkUtils.getInstence().setUserName(cloudUsername).setPassWord(cloudPassword);
            initUpdateInfo();
        } else {
            delayTime();
        }
    }

    private void initUpdateInfo() {
        // Both username and password must be non-empty to use CLOUD_ACCOUNT_AUTH. If either is
        // empty, the request uses VERSION_AUTH.
        boolean isLogin = !TextUtils.isEmpty(cloudUsername) && !TextUtils.isEmpty(cloudPassword);
        AuthAssignServerManager.AuthMode authMode = isLogin ? AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH : AuthAssignServerManager.AuthMode.VERSION_AUTH;
        // The success branch only stores the result and shows the update info; it does not move on
        // to login itself. autoLoginCloud is part of the presenter contract and can be called from
        // the view.
        mRequestService.cloudAppNewVerQ(authMode, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                CmdAppNewVerAResult verAResult = (CmdAppNewVerAResult) baseResult;
                mApp.setCmdAppNewVerAResult(verAResult);
                //显示更新弹出窗
                mView.showUpdateInfo(verAResult);
                Log.v("time1234", "updatesuccess");
            }

            @Override
            public void onFailure(int statusCode) {
                // Status 9017 continues to a normal cloud login and clears the saved
                // "UpdateInfo"/"app" entry. Any other failure code calls autoLoginCloud(true),
                // which forces the local path.
                if (statusCode == 9017) {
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
    public void autoLoginCloud(boolean isForceAuthing) {
        String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        // A forced call or an empty password skips cloud authentication entirely. It uses the
        // local link and still resets the assign-server socket.
        if (TextUtils.isEmpty(cloudPassword) || isForceAuthing) {
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            jumpTomain();
            SocketManagerAssignServer.getInstance().resetSocket();
            return;
        }
        SocketManagerAssignServer.getInstance().resetSocket();
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
            @Override
            public void onAuthSuccess() {
                mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        final CmdRouterListAResult routerListAResult = (CmdRouterListAResult) baseResult;
                        String pushToken = mView.getToken();
                        LogUtil.e("token",pushToken);
                        // An empty token skips push registration. Otherwise handle runs after
                        // registration whether it succeeds or fails, so a push failure never
                        // blocks router binding.
                        if (pushToken.isEmpty()){
                            handle(routerListAResult,lastSn);
                        }else {
                            LogUtil.e("tuisong", RegisterManager.getToken(mContext) + "haha");
                            Log.v("time1234", "listSuccess");
                            // Registration uses VERSION_AUTH, the lowercased app username, the
                            // platform "Android", the current language and location, and the fixed
                            // value "1".
                            mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, mApp.getUsername().toLowerCase(), pushToken, "Android", Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    handle(routerListAResult, lastSn);
                                    Log.v("time1234", "pushSuccess");
                                }

                                @Override
                                public void onFailure(int statusCode) {
                                    Log.v("time1234", "pushFail");
                                    handle(routerListAResult,lastSn);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode) {
                        Log.v("time1234", "listFail");
                        setmLinkType(Constants.LinkType.LOCAL_LINK);
                        jumpTomain();
                    }
                });
            }

            @Override
            public void onAuthFailed(int statusCode) {
                // A failed login clears the saved cloud_login username and password before falling
                // back to the local link.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                setmLinkType(Constants.LinkType.LOCAL_LINK);
                jumpTomain();
            }
        });
    }

    /**
     * First pass: looks for the last managed router, matched either by sn or by a non-empty mesh
     * id equal to the saved mesh id. The match must be online or part of a mesh, and must have an
     * address. For example, with last sn "X" and list [X offline without mesh, Y online], X fails
     * the state check, so this pass finds nothing.
     */
    private void handle(CmdRouterListAResult routerListAResult, String sn){
        boolean isFindRouter = false;
        String meshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        List<CmdRouterListAResult.DevInfo> devs = routerListAResult.devs;
        for (int index = 0; index < devs.size(); index++) {
            if (devs.get(index).sn.equals(sn) ||
                    (!TextUtils.isEmpty(devs.get(index).mesh) && devs.get(index).mesh.equals(meshId))) {
                if ((devs.get(index).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(devs.get(index).mesh)) && devs.get(index).addr != null) {
                    isFindRouter = true;
                    LogUtil.e("sn", devs.get(index).sn);
                    LogUtil.e("state", String.valueOf(devs.get(index).state));
                    // The device-server socket is pointed at the router's cloud address before
                    // bindDevice, so the bind request goes to that router.
                    SocketManagerDevicesServer.getInstance().setCloudHost(devs.get(index).addr.ip);
                    SocketManagerDevicesServer.getInstance().setCloudPort(devs.get(index).addr.port);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    bindDevice(devs.get(index));
                    break;
                }
            }
        }
        if (!isFindRouter) {
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            // With no match, the local router is queried. On success the presenter stores its
            // info, calls setMainActivity on the view, and opens the main screen through
            // toNextActivity without the boolean flag that jumpTomain passes.
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal0100Parser entity = (Protocal0100Parser) baseResult;
                    mApp.setBasicInfo(entity);
                    ((BaseActivity) mView).setMainActivity(entity);
                    Class aClass = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                    mView.toNextActivity(aClass);
                }

                @Override
                public void onFailure(int statusCode) {
                    // Second pass: if the local router is unreachable, the first listed device
                    // that is online or meshed and has an address is bound. In the earlier example
                    // that is Y.
                    boolean isFind = false;
                    for (int index = 0; index < devs.size(); index++) {
                        // This is the inverse of the first pass's state and address test, without
                        // the sn or mesh id match.
                        if ((devs.get(index).state != CmdRouterListAResult.DevInfo.OnlineState.ONLINE && TextUtils.isEmpty(devs.get(index).mesh)) || devs.get(index).addr == null) {
                            continue;
                        }
                        isFind = true;
                        SocketManagerDevicesServer.getInstance().setCloudHost(devs.get(index).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(devs.get(index).addr.port);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        bindDevice(devs.get(index));
                        break;
                    }
                    // With no usable device at all, jumpTomain still runs. Its failure path then
                    // schedules the 6-second retry.
                    if (!isFind) {
                        setmLinkType(Constants.LinkType.LOCAL_LINK);
                        jumpTomain();
                    }
                }
            });
        }
    }

    @Override
    public void pause() {
        // Clears isActive and cancels any queued retry. Requests already in flight still deliver
        // their callbacks.
        isActive = false;
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }
    }

    @Override
    public void jumpTomain() {
        // On success it stores the router's basic info. It opens MeshMainActivity when
        // NetWorkUtils reports mesh devices and MainActivity otherwise. On failure it goes back
        // through delayTime, restarting the whole initNetWork flow after 6 seconds while the
        // screen is active.
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser entity = (Protocal0100Parser) baseResult;
                mApp.setBasicInfo(entity);
                Class aClass = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                mView.toNextActivity(aClass, true);
            }

            @Override
            public void onFailure(int statusCode) {
                delayTime();
            }
        });
    }

    private void setmLinkType(Constants.LinkType less) {

        // Writes only when the value changes, so repeated fallbacks to the same link type leave
        // NetWorkUtils untouched.
        if (NetWorkUtils.getmLinkType() != less) {
            NetWorkUtils.setmLinkType(less);
        }

    }

}
