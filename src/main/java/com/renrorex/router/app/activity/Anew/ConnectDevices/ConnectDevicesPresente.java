/*
 * Presenter for the connect-devices screen, driving everything through mRequestService and
 * reporting results to the view. It picks how to reach a router: over the local Wi-Fi gateway
 * socket, through the cloud devices server, or by local discovery when no cloud account is logged
 * in. It builds the router list from the cloud account plus the router found locally. It also
 * checks, logs into and binds a new router, unbinds routers, runs third-party login, and polls WAN
 * state every six seconds while started. Several flows share mutable fields: autoConnecting,
 * sendNumber, newRouterSsid and timeSubscriber.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevices;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.HttpResponseListener;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.netutil.WifiClient;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * mRequestService and mApp are used throughout but not declared here, so they come from BaseModel;
 * every network call below is asynchronous and answers through the listener passed in.
 */
public class ConnectDevicesPresente extends BaseModel implements ConnectDevicesContract.ContractPrenter {
    /**
     * Default title string, replaced by the first Wi-Fi SSID once getSsid succeeds.
     */
    String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * SSID shown for a newly found router. getAllRouters and checkNewRouter reset it to the
     * default title. The WLAN config or Wi-Fi basic queries then overwrite it, and it is passed to
     * every add or login dialog and used as the SSID of the local entry in the router list.
     */
    String newRouterSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * Serial number taken from the basic info in checkNewRouter; loginAndBindNewRouter uses it as
     * the key when saving the router password under "login".
     */
    String routerSn = "";
    /**
     * Retry counter shared by loginAndBindNewRouter, upAccount and unbindRouters, each resetting
     * it to 1 when it starts. A failure retries while it is at most 3, and it is incremented after
     * each retry is sent. That gives 1, 2, 3 → three retries, four attempts in all, before the
     * fourth failure sees 4 and gives up.
     */
    int sendNumber = 1;
    /**
     * Delay in milliseconds before each retry driven by sendNumber.
     */
    int intervalsTime = 1000 * 3;
    /**
     * Receives connectedRouter once a router is reachable. Some paths check it for null, but
     * unbindRouters, initWanInfo and loginAndBindNewRouter call it directly, so it must be set
     * before those run.
     */
    FragmentListener fragmentListener;
    ConnectDevicesContract.ContractView view;
    /**
     * True only while the cloud lookup started by autoConnnectRouter is pending. selectCloudRouter
     * ignores its callbacks once this is false, so connectCloudRouter, getCloudList and
     * unbindRouters cancel a pending auto-connect simply by clearing it.
     */
    boolean autoConnecting;
    /**
     * Whether cloud management is switched on in the router. checkNewRouter clears it and the
     * getCloudEnable query after login sets it; upCloudAcount skips enabling the cloud when it is
     * already true.
     */
    boolean cloudEnabled = false;
    /**
     * Guard so only one getCloudList request is in flight; both callbacks reset it, otherwise
     * later calls would return at once forever.
     */
    boolean cloudListLoading = false;
    /**
     * Counts consecutive WAN query failures in initWanInfo, starting at 1 and reset to 1 on any
     * success.
     */
    int wanRetryCount = 1;
    /**
     * Set by start and cleared by pause; delayTime schedules the next WAN poll only while it is
     * true, and the timer tick checks it again before polling.
     */
    boolean started;
    boolean refreshEnabled = true;

    /**
     * Callback to the hosting fragment, fired when a connection to a router has been set up.
     */
    public interface FragmentListener {
        void connectedRouter();
    }

    /**
     * The presenter registers itself with the view right away, so the view can call back as soon
     * as this constructor returns.
     */
    public ConnectDevicesPresente(ConnectDevicesContract.ContractView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // Only marks the presenter active; WAN polling does not begin until initWanInfo is called.
        started = true;
    }

    /**
     * The pending six-second WAN poll timer, stored by delayTime; every path cancels it before
     * scheduling another, so at most one poll is pending.
     */
    Subscriber timeSubscriber;

    @Override
    public void pause() {
        // Clearing the flag before cancelling also stops a tick that is already firing from
        // starting another poll.
        started = false;
        if (timeSubscriber != null && !timeSubscriber.isUnsubscribed())
            timeSubscriber.unsubscribe();
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }


    @Override
    public void switchRouters(RouterData router, boolean showNoDevice) {
        // Mobile data, no network, or a mesh router (non-empty mesh id) all go straight to the
        // cloud path; only a plain router on Wi-Fi is first probed over the local gateway.
        if (Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) || !Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) || !TextUtils.isEmpty(router.getMesh())) {
            connectCloudRouter(router, showNoDevice);
        } else {
            // The previous local socket host is kept so a failed or mismatched probe can point the
            // local socket back where it was.
            String oldRouterHost = SocketManagerLocal.getInstance().getSocketHost();
            String gateway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            // Point the local socket at the current Wi-Fi gateway before asking for basic info, so
            // the reply comes from whatever router this phone is attached to.
            SocketManagerLocal.getInstance().resetSocket(gateway);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    SocketManagerLocal.getInstance().resetSocket(oldRouterHost);
                    connectCloudRouter(router, showNoDevice);
                }

                @Override
                public void onSuccess(BaseResult baseR) {
                    // The gateway router counts as the requested one only when its serial number
                    // matches and the entry has no mesh id. Any other router on the gateway
                    // restores the old host and falls back to the cloud.
                    if (((Protocal0100Parser) baseR).sn.equals(router.getSn()) && TextUtils.isEmpty(router.getMesh())) {
                        // Local link chosen; the devices-server socket is reset because this
                        // connection does not go through the cloud relay.
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null)
                            fragmentListener.connectedRouter();
                    } else {
                        SocketManagerLocal.getInstance().resetSocket(oldRouterHost);
                        connectCloudRouter(router, showNoDevice);
                    }
                }
            });
        }
    }

    /**
     * Connects through the cloud devices server at the address carried by the router entry.
     * Without an address or IP it only logs and returns, so the view gets no callback and a
     * pending auto-connect stays flagged. Plain routers are bound with cloudBindRouteQ and end
     * with connectedRouter; mesh routers are bound with cloudBindMeshRouteQ and open the mesh main
     * screen.
     */
    private void connectCloudRouter(RouterData router, boolean showNoDevice) {
        CmdWhereRouteAResult routeAResult = router.getAddr();
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            // The devices-server socket must target this router's relay address before the bind
            // request is sent over it.
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();
        } else {
            LogUtil.e("router", "routeAResult =" + routeAResult);
            return;
        }
        // From here the auto-connect is considered handled, so any late selectCloudRouter callback
        // is ignored.
        autoConnecting = false;
        if (TextUtils.isEmpty(router.getMesh())) {
            mRequestService.cloudBindRouteQ(router.getSn(), new DevicesICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    // Response code 4097 gets an extra timeout toast on top of the view's normal
                    // error handling.
                    if (responseCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    // Only auto-connect passes true here, so a failed cloud bind during
                    // auto-connect also tells the view that no device is available.
                    if (showNoDevice)
                        view.showNodevice();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    autoConnecting = false;
                }

                @Override
                public void onSuccess(BaseResult baseR) {
                    // The link type must be set before the listener fires, since the listener's
                    // code runs against the chosen link.
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    if (fragmentListener != null)
                        fragmentListener.connectedRouter();
                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(router.getMesh(), router.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseR) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    // The shared flag from the list entry is kept in the application before the
                    // mesh main screen opens with argument 0.
                    mApp.setShared(router.isShared);
                    view.goToMeshMain(0);
                }

                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    if (responseCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    if (showNoDevice)
                        view.showNodevice();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    autoConnecting = false;
                }
            });
        }
    }

    /**
     * Cloud accounts try the cloud router list first. Without a cloud login, control goes to local
     * discovery through toMain.
     */
    @Override
    public void autoConnnectRouter() {
        if (Utils.isLoginCloudAccount()) {
            // Stops WAN polling, which would otherwise keep querying the router being replaced
            // while the switch is in progress.
            if (timeSubscriber != null && !timeSubscriber.isUnsubscribed())
                timeSubscriber.unsubscribe();
            autoConnecting = true;
            selectCloudRouter();
        } else {
            toMain();
        }
    }

    /**
     * Rebuilds the full router list from the cloud account. routerInfo is null from getAllRouters;
     * when a local router is given, its cloud entry is skipped and the router is appended last as
     * a local entry flagged with whether the cloud already knows it. Example: cloud devices A and
     * B with routerInfo.sn B give [A, local B with localIsCloudBind true] before sorting.
     */
    private void getCloudList(Protocal0100Parser routerInfo) {
        if (cloudListLoading) return;
        cloudListLoading = true;
        ArrayList<RouterData> routerDatas = new ArrayList<>();
        // Requesting the list cancels any auto-connect in progress.
        autoConnecting = false;
        // The cloud router list request takes no extra arguments, so an empty array is passed.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<Object>().toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // Failure leaves whatever list the view already shows; only the error handler and
                // the guard reset run.
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                cloudListLoading = false;
                LogUtil.e("获取云管理列表失败", responseCode + "");
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                CmdRouterListAResult result = (CmdRouterListAResult) baseR;
                boolean foundNewInCloudBind = false;
                if (result != null) {
                    for (CmdRouterListAResult.DevInfo info : result.devs) {
                        if (routerInfo != null && info.sn.equals(routerInfo.sn)) {
                            foundNewInCloudBind = true;
                            continue;
                        }
                        RouterData routerData = new RouterData();
                        // Guarantees a basic info object with a non-null sn, so the selection
                        // comparison below can call equals even before any router has reported its
                        // info.
                        if (mApp.getBasicInfo() == null || mApp.getBasicInfo().sn == null) {
                            mApp.setBasicInfo(new Protocal0100Parser());
                            mApp.getBasicInfo().sn = "";
                        }
                        // An entry is marked selected when its serial number is the current
                        // router's or its mesh id equals the current mesh_id.
                        routerData.setFirm(info.product).setSn(info.sn).setShared(info.isShared)
                                .setOnline(info.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                                .setSelected(info.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(info.mesh) && info.mesh.equals(mApp.getBasicInfo().mesh_id)));
                        if (info.features != null) {
                            // The 2.4 GHz "wifi" feature wins; "wifi-5g" is used only when "wifi"
                            // is absent, and with neither the SSID stays unset.
                            if (info.features.containsKey("wifi")) {
                                routerData.setSsid(((Protocal1Parser.WifiInfo) info.features.get("wifi")).ssid);
                            } else if (info.features.containsKey("wifi-5g")) {
                                routerData.setSsid(((Protocal1Parser.WifiInfo) info.features.get("wifi-5g")).ssid);
                            }
                        }
                        routerData.setBindtime(info.bindtime)
                                .setMesh(info.mesh)
                                .setAddr(info.addr);
                        routerDatas.add(routerData);
                    }
                }
                if (routerInfo != null) {
                    RouterData local = new RouterData();
                    // The local entry is always online and uses newRouterSsid, because its cloud
                    // entry, if any, was skipped above.
                    local.setFirm(routerInfo.model).setOnline(true)
                            .setSsid(newRouterSsid)
                            .setSelected(routerInfo.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(routerInfo.mesh_id) && routerInfo.mesh_id.equals(mApp.getBasicInfo().mesh_id)))
                            .setSn(routerInfo.sn).setLocal(true).setLocalIsCloudBind(foundNewInCloudBind);
                    local.setMesh(routerInfo.mesh_id);
                    routerDatas.add(local);
                }
                // Not cancellable, unlike the empty placeholder list that getAllRouters shows
                // first.
                showRouters(routerDatas, false);
                cloudListLoading = false;
            }
        });

    }

    /**
     * Waits three seconds, then checks the router's cloud account again on the main thread.
     */
    private void delay() {
        Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> devIsBind());
    }

    /**
     * Asks the router which cloud account it is bound to; an empty account means it is unbound, so
     * the view shows the cloud tip. Response code 0x13 retries through delay every three seconds
     * with no upper limit; other failures stop silently.
     */
    private void devIsBind() {
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("--------responseCode", responseCode + "");
                if (responseCode == 0x13) {
                    delay();
                }
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                if (TextUtils.isEmpty(((Protocal0318Parser) baseR).account)) {
                    view.showCloudTip();
                }
            }
        });

    }

    /**
     * Chooses a cloud device to auto-connect to. A device qualifies if it is online or has a mesh
     * id, and if no serial number was remembered or it matches the remembered serial number or
     * mesh id. The first qualifying device goes to switchRouters with showNoDevice true. If none
     * qualifies, the last iteration falls back to local discovery. Example: nothing remembered,
     * devices [offline A, online B] → B is used.
     */
    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<Object>().toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // Callbacks arriving after the auto-connect was cancelled elsewhere are dropped.
                if (!autoConnecting) return;
                // Only this response code is shown to the user; every failure still falls back to
                // local discovery.
                if (responseCode == (Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9001))
                    view.ErrorHandle(responseCode);
                toMain();
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                if (!autoConnecting) return;
                CmdRouterListAResult result = (CmdRouterListAResult) baseR;
                // An empty list goes to local discovery; the loop below then has nothing to run.
                if (result.devs.size() == 0) {
                    toMain();
                }
                // The serial number and mesh id of the router managed last are kept in shared
                // preferences under the ManageSnDir keys.
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lasrMesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo info : result.devs) {
                    if ((info.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(info.mesh))
                            && (TextUtils.isEmpty(lastSn) || lastSn.equals(info.sn) ||
                            (!TextUtils.isEmpty(lasrMesh) && lasrMesh.equals(info.mesh)))) {
                        RouterData routerData = new RouterData();
                        // The entry is built from cloud data only, with local set to false, and
                        // its addr is what connectCloudRouter needs for the relay socket.
                        routerData.setLocal(false).setSn(info.sn).setShared(info.isShared)
                                .setMesh(info.mesh).setAddr(info.addr);
                        switchRouters(routerData, true);
                        break;
                    } else if (result.devs.indexOf(info) == result.devs.size() - 1) {
                        toMain();
                    }
                }
            }
        });
    }


    /**
     * Collections.sort uses RouterData's own ordering, so RouterData must be Comparable; the list
     * is sorted in place before the view gets it.
     */
    private void showRouters(ArrayList<RouterData> routerDatas, boolean cancellable) {
        Collections.sort(routerDatas);
        view.showAllrouters(routerDatas, cancellable);
    }

    /**
     * Falling back always means discovering routers on the local network.
     */
    private void toMain() {
        getAllLocalRouter();
    }


    /**
     * Returns the first entry whose serial number equals lastSn or whose mesh id equals a
     * non-empty lasrMesh, else null. lastSn must not be null because equals is called on it.
     * Example: lastSn "X", lasrMesh "m1", list [A(m2), B(m1), X] → B, since it comes first.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDatas, String lastSn, String lasrMesh) {
        if (routerDatas.isEmpty()) return null;
        for (RouterData info : routerDatas) {
            if (lastSn.equals(info.getSn())) {
                return info;
            } else if (!TextUtils.isEmpty(lasrMesh) && lasrMesh.equals(info.getMesh())) {
                return info;
            }
        }
        return null;
    }

    @Override
    public void getAllRouters() {
        // An empty cancellable list is shown at once so the dialog appears while the cloud request
        // runs.
        showRouters(new ArrayList<>(), true);
        newRouterSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        // Passing null means no local router is merged into the list.
        getCloudList(null);
    }

    /**
     * Looks for an unbound router on the current network. It needs a cloud login, then reads the
     * router's basic info and keeps its serial number. Mesh-capable devices continue with
     * checkMeshNewRouter and others with checkOldNewRouter; both end in showFoundNewNova or a
     * not-supported dialog.
     */
    @Override
    public void checkNewRouter() {
        // Reset so the later getCloudEnable result after login alone decides whether upCloudAcount
        // enables the cloud.
        cloudEnabled = false;
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
            return;
        }
        view.showBindToast();
        newRouterSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.dismissBindToast();
                // A router that cannot answer the basic info request is treated as unsupported.
                view.showNotSupportDialog();
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                view.dismissBindToast();
                Protocal0100Parser info = (Protocal0100Parser) baseR;
                routerSn = info.sn;
                if (Utils.isMeshDevices(info)) {
                    checkMeshNewRouter(info);
                } else {
                    checkOldNewRouter(info);
                }
            }
        });
    }

    /**
     * Takes the SSID of the first WLAN from the router's WLAN config, then always checks the mesh
     * status; on failure the default SSID is kept.
     */
    public void checkMeshNewRouter(Protocal0100Parser infos) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // The status check runs even when the WLAN config fails, so the user still gets a
                // found or not-supported answer.
                requestMeshPwdSta(infos);
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                Wlan.WlanCfgAll info = ((Protocal1901Parser) baseR).getWlanCfgAll();
                if (info != null && info.getWlanCount() > 0) {
                    newRouterSsid = info.getWlan(0).getSsid();
                }
                requestMeshPwdSta(infos);
            }
        });
    }

    /**
     * Takes the first Wi-Fi entry's SSID, then shows the found-router prompt; on failure the
     * prompt shows the current newRouterSsid.
     */
    public void checkOldNewRouter(Protocal0100Parser infos) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.showFoundNewNova(infos, newRouterSsid);
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                Protocal0501Parser ssidInfo = (Protocal0501Parser) baseR;
                // Assumes the reply holds at least one Wi-Fi entry; index 0 is the one used.
                newRouterSsid = ssidInfo.wifiDetail[0].ssid;
                view.showFoundNewNova(infos, newRouterSsid);
            }
        });
    }

    /**
     * Reads Wi-Fi basic settings to show the current SSID. Constants.HAS_5G becomes true exactly
     * when the router reports two Wi-Fi entries. The SSID is remembered under lastManageSsid only
     * when the last managed serial number is the current router's.
     */
    @Override
    public void getSsid() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                Protocal0501Parser result = (Protocal0501Parser) baseR;
                Constants.HAS_5G = result.wifiDetail.length == 2;
                ssid = result.wifiDetail[0].ssid;
                view.showSsid(ssid);
                // The stored serial number is read without a null check, so the preference lookup
                // must return a string, and mApp.getBasicInfo() must be set.
                if (SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey).equals(mApp.getBasicInfo().sn))
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
            }
        });
    }

    /**
     * Asks the mesh router for its status: 0 or 3 show the found-router prompt, and any other
     * value or a failure shows the not-supported dialog.
     */
    private void requestMeshPwdSta(Protocal0100Parser infos) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.showNotSupportDialog();
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                int sta = ((Protocal2400Parser) baseR).sta;
                switch (sta) {
                    case 3:
                    case 0: {
                        view.showFoundNewNova(infos, newRouterSsid);
                        break;
                    }
                    default:
                        view.showNotSupportDialog();
                        break;
                }
            }
        });
    }


    /**
     * Logs into the router as "admin" with the given password. On success it reads the
     * cloud-enable flag in the background and saves the password under "login"/routerSn and
     * "usblogin"/"pwd". Without bind it opens the add-router dialog. With bind it asks the router
     * for its cloud account and opens the dialog only if the account is empty or the query fails
     * with 0xf. enableF9 chooses between a plain failure toast and the extended login dialog.
     */
    @Override
    public void loginAndBindNewRouter(String pass, boolean enableF9, boolean bind) {
        // Silently does nothing without a cloud login.
        if (!Utils.isLoginCloudAccount()) return;
        // Start a fresh retry count for the account query below.
        sendNumber = 1;
        mRequestService.requestLoginRouter("admin", pass, new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
                view.dismissBindToast();
                if (!enableF9) {
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                } else {
                    view.showLoginRouterDialogPlus(newRouterSsid);
                }
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                // Runs alongside the steps below, so cloudEnabled may still be false when the user
                // reaches upCloudAcount; that case simply turns the cloud on again. A failure
                // leaves cloudEnabled unchanged.
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onFailure(int responseCode) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0806Parser cloudEnable = (Protocal0806Parser) result;
                        cloudEnabled = cloudEnable.cloud_enable == 1;
                    }
                });
                SharedPreferencesUtils.saveSharedPrefrences("login", routerSn, pass);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pass);
                // Only the plain login case, with neither bind nor enableF9, reports the router as
                // connected to the fragment.
                if (!bind && !enableF9) {
                    fragmentListener.connectedRouter();
                }
                if (!bind) {
                    view.dismissBindToast();
                    view.addNewRouteDialog(newRouterSsid);
                    view.dismissLoginDialog();
                } else {
                    mRequestService.requestCloudAccount(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int responseCode) {
                            // Any account-query failure, including ones that are retried, clears
                            // the saved "usblogin" password.
                            SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                            if (responseCode == 0xf) {
                                view.addNewRouteDialog(newRouterSsid);
                                view.dismissLoginDialog();
                            } else {
                                view.ErrorHandle(responseCode);
                                // Code 0x13 is retried after intervalsTime while sendNumber is at
                                // most 3; other codes stop after the error handler.
                                if (responseCode == 0x13 && sendNumber <= 3) {
                                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                            .subscribe(aLong -> {
                                                        // this is the same anonymous listener, so each retry
                                                        // runs these same failure and success branches.
                                                        mRequestService.requestCloudAccount(this);
                                                        sendNumber++;
                                                    },
                                                    throwable -> {
                                                    });
                                }
                            }
                        }

                        @Override
                        public void onSuccess(BaseResult baseR) {
                            Protocal0318Parser info = (Protocal0318Parser) baseR;
                            view.dismissBindToast();
                            // account must not be null here; only an empty account opens the
                            // add-router dialog, while an account that is already set only
                            // dismisses the bind toast.
                            if (info.account.equals("")) {
                                view.addNewRouteDialog(newRouterSsid);
                                view.dismissLoginDialog();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Makes sure cloud management is on, then binds the router to the logged-in account. upAccount
     * runs whether setCloudEnable succeeds or fails.
     */
    @Override
    public void upCloudAcount() {
        if (cloudEnabled) {
            upAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    view.ErrorHandle(responseCode);
                    upAccount();
                }

                @Override
                public void onSuccess(BaseResult baseR) {
                    upAccount();
                }
            });
        }
    }


    /**
     * Sends the logged-in username to the router as its cloud account. Code 21 shows a limit toast
     * and returns before the error handler. Code 0x13 retries up to three times, every
     * intervalsTime. Anything else shows a timeout toast if retries are used up or the code is
     * 4097, and an update-failed toast otherwise. Example: a fourth 0x13 failure sees sendNumber 4
     * and shows the timeout toast.
     */
    private void upAccount() {
        sendNumber = 1;
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    if (responseCode == 21) {
                        CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                        return;
                    } else if (responseCode == 0x13 && sendNumber <= 3) {
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                                    // Reuses this listener and re-reads the username at retry
                                    // time.
                                    mRequestService.requestUpdateCloudAccount(mApp.getUsername(), this);
                                    sendNumber++;
                                },
                                throwable -> {
                                });
                    } else {
                        CustomToast.ShowCustomToast(sendNumber > 3 || responseCode == 4097 ? R.string.connectdevices_tip_timeout : R.string.connectdevice_tip_updateaccountfail);
                    }
                    view.ErrorHandle(responseCode);
                }

                @Override
                public void onSuccess(BaseResult baseR) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
        }
    }


    /**
     * Unbinds the selected routers from the cloud in one request, split into mesh ids and plain
     * serial numbers. Example: [A, M with mesh m1, B] → sns [A, B], ids [m1]. If the current
     * router was among them, success either switches to a local link and notifies the fragment
     * (autoConnect true) or resets the devices socket and auto-connects again (autoConnect false).
     * An empty selection does nothing.
     */
    @Override
    public void unbindRouters(ArrayList<RouterData> selectRouters, boolean autoConnect) {
        if (selectRouters.size() == 0) return;
        view.stopGetHosts();
        sendNumber = 1;
        // Stops any auto-connect and resets the assign-server socket before the request.
        SocketManagerAssignServer.getInstance().resetSocket();
        autoConnecting = false;
        boolean isDeleteCurrent = false;
        int number = 0;
        int id = 0;
        // First pass only counts, so both arrays can be sized exactly before the second pass fills
        // them.
        for (RouterData info : selectRouters) {
            if (TextUtils.isEmpty(info.getMesh())) {
                number++;
            } else {
                id++;
            }
        }
        String[] ids = new String[id];
        String[] sns = new String[number];
        // Counters are reused as write indexes for the second pass.
        id = 0;
        number = 0;
        for (RouterData info : selectRouters) {
            if (TextUtils.isEmpty(info.getMesh())) {
                sns[number] = info.getSn();
                number++;
            } else {
                ids[id] = info.getMesh();
                id++;
            }
            // mApp.getBasicInfo() must be set; the current router is matched by serial number
            // only, even for mesh entries.
            if (info.getSn().equals(mApp.getBasicInfo().sn)) {
                isDeleteCurrent = true;
            }
        }
        // Copied into a final local so the anonymous listener can read it.
        final boolean deleteCurrent = isDeleteCurrent;
        mRequestService.cloudSnListDelQ(ids, sns, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // Code 0x13 retries the same arrays up to three times; after that the timeout
                // toast is shown instead of the unbind-failed one.
                if (responseCode == 0x13 && sendNumber <= 3) {
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                                mRequestService.cloudSnListDelQ(ids, sns, this);
                                sendNumber++;
                            },
                            throwable -> {
                            });
                } else {
                    CustomToast.ShowCustomToast(sendNumber > 3 ? R.string.connectdevices_tip_timeout : R.string.connectdevices_tip_unbindfailed);
                    view.ErrorHandle(responseCode);
                }
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                view.dismissAllRouterDialog();
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                if (deleteCurrent) {
                    if (autoConnect) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        fragmentListener.connectedRouter();
                    } else {
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        autoConnnectRouter();
                        view.stopGetHosts();
                    }
                }
            }
        });
    }

    /**
     * Logs in through a ShareSDK platform. Wechat.NAME first requires its client to be installed.
     * authorize() answers in onComplete: the platform's exported user data goes to cloudPartyLogin
     * with the given mac. The cloud user name from the reply, the nickname, the icon and the
     * password "1" are stored in NetWorkUtils and preferences, then the assign server is
     * authenticated again. Platform errors and cancels are ignored.
     */
    @Override
    public void mThirdLogin(String platformName, String mac) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platformName.equals(Wechat.NAME)) {
            if (!platform.isClientValid()) {
                CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat);
                return;
            }
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String data = platform.getDb().exportData();
                JSONObject object = null;
                try {
                    // If the exported data is not valid JSON, object stays null and is still
                    // passed to cloudPartyLogin.
                    object = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The loading dialog appears after a 200 ms delay; every outcome below dismisses
                // it.
                delayShow();
                mRequestService.cloudPartyLogin(mac, object, new CloudICompletionListener() {
                    @Override
                    public void onFailure(int responseCode) {
                        view.dismissLoadingDialog();
                        view.ErrorHandle(responseCode);
                    }

                    @Override
                    public void onSuccess(BaseResult baseR) {
                        CmdAppPartyLoginAuthResult authResult = (CmdAppPartyLoginAuthResult) baseR;
                        String userName = "";
                        try {
                            // If the reply lacks a "name" field, userName stays empty and that
                            // empty name is still stored.
                            userName = new JSONObject(authResult.getJson()).getString("name");
                            LogUtil.i("----------平台名称", userName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NetWorkUtils.getInstence().setUserName(userName);
                        NetWorkUtils.getInstence().setPassWord("1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, userName);
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                        // The assign-server socket is reset so the next authentication uses the
                        // newly stored account.
                        SocketManagerAssignServer.getInstance().resetSocket();
                        AuthAssignServerManager.getInstance()
                                .doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthFailed(int errorCode) {
                                        LogUtil.i("-----------code", errorCode + "");
                                        view.dismissLoadingDialog();
                                        view.ErrorHandle(errorCode);
                                    }

                                    @Override
                                    public void onAuthSuccess() {
                                        view.dismissLoadingDialog();
                                    }
                                });
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.authorize();
    }

    /**
     * Shows the loading dialog 200 ms later on the main thread.
     */
    private void delayShow() {
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> view.showLoadingDialog());
    }

    private void isF9ErrVersion(Protocal0601Parser wan) {

    }

    /**
     * Downloads the list of models that support cloud management and, if its "en" text contains
     * the current model name, case-insensitively, checks whether the router is already
     * cloud-bound. mApp.getBasicInfo() must be set before calling. Both connect and read timeouts
     * are 20 seconds. Parse errors and request failures are swallowed.
     */
    @Override
    public void getSupportType() {
        String device = mApp.getBasicInfo().model;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.service.example/app/display_document/supported_cloud_manage_router/v1", RequestMethod.GET);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(
                new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        try {
                            Gson gson = new Gson();
                            SupportTypeBean bean = gson.fromJson(response.get().toString(), SupportTypeBean.class);
                            if (bean.getEn().toLowerCase().contains(device.toLowerCase())) {
                                devIsBind();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                    }
                }));
    }

    /**
     * One step of the WAN status poll; each path that keeps polling ends in delayTime, which
     * reschedules it six seconds later. When the view says no refresh is needed, it only
     * reschedules. A failed query is retried on the next two ticks; the third consecutive failure
     * (count 1, 2, then 3 > 2) stops polling and reports the router as connected.
     */
    @Override
    public void initWanInfo() {
        if (timeSubscriber != null && !timeSubscriber.isUnsubscribed())
            timeSubscriber.unsubscribe();
        if (!view.isShouldRefeshData()) {
            delayTime();
            return;
        }
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                if (wanRetryCount <= 2) {
                    delayTime();
                    wanRetryCount++;
                } else {
                    fragmentListener.connectedRouter();
                }
                view.ErrorHandle(responseCode);
            }

            @Override
            public void onSuccess(BaseResult baseR) {
                wanRetryCount = 1;
                Protocal0601Parser wan = (Protocal0601Parser) baseR;
                // For one firmware, model and Wi-Fi mode combination, an empty WAN IP with error 0
                // and state 1 or 3 is shown as AP mode. That return skips delayTime, so polling
                // stops.
                if (mApp.getBasicInfo() != null && mApp.getBasicInfo().soft_ver.equals("V12.01.01.32_cn") && mApp.getBasicInfo().model.equals("F9") && mApp.getBasicInfo().wifi_mode == 0) {
                    if (wan.getWanIp(0).equals("") && wan.getWanState(0).getErr() == 0 && (wan.getWanState(0).getSta() == 1 || wan.getWanState(0).getSta() == 3)) {
                        view.showF9ApMode();
                        return;
                    }
                }
                // Any WAN with error 0 and state 3 means a working connection. Otherwise, on the
                // last WAN the status is taken from WAN 0 alone, in this order: state 0, error
                // 549, errors 547/561/548, state 2, anything else. Example: WAN 0 with state 2 and
                // error 0 and WAN 1 with state 1 → addNetConnectting. With zero WANs, no status is
                // shown.
                for (int i = 0; i < wan.getWanCount(); i++) {
                    if (wan.getWanState(i).getErr() == 0 && wan.getWanState(i).getSta() == 3) {
                        view.addDeviceList(true);
                        break;
                    }
                    if (i == wan.getWanCount() - 1) {
                        if (wan.getWanState(0).getSta() == 0) {
                            view.addNoWan();
                        } else if (wan.getWanState(0).getErr() == 549) {
                            view.addAuthFailed();
                        } else if (wan.getWanState(0).getErr() == 547 || wan.getWanState(0).getErr() == 561 || wan.getWanState(0).getErr() == 548) {
                            view.addServicesNoResponse();
                        } else {
                            if (wan.getWanState(0).getSta() == 2) {
                                view.addNetConnectting();
                            } else {
                                view.addNetERR();
                            }
                        }
                    }
                }
                // The next poll is scheduled whatever the status was.
                delayTime();
            }
        });
    }

    /**
     * Cancels any pending poll, then schedules initWanInfo six seconds later only while started.
     * There is no observeOn here, so the tick runs on RxJava's timer scheduler, not the Android
     * main thread.
     */
    private void delayTime() {
        if (timeSubscriber != null && !timeSubscriber.isUnsubscribed())
            timeSubscriber.unsubscribe();
        if (started)
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (started) {
                        initWanInfo();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The subscriber is stored in onStart, before the timer fires, so pause or the
                    // next initWanInfo can cancel it while it waits.
                    timeSubscriber = this;
                }
            });
    }

    /**
     * Finds routers on the local network and connects by local link. With nothing remembered: no
     * router → no-device view, several → mesh main with argument 2, one → connect to it. With a
     * remembered router, the match from chooseRouterData is used. If there is no match, the first
     * router whose guide_done is 0 becomes the remembered one and is connected. Each entry used
     * must carry an address. Errors are ignored.
     */
    public void getAllLocalRouter() {
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> list) {
                // The discovered list is kept in NetWorkUtils before any choice is made.
                NetWorkUtils.getInstence().setLocalRouters(list);
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lasrMesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                RouterData routerData = null;
                if (TextUtils.isEmpty(lastSn) && TextUtils.isEmpty(lasrMesh)) {
                    if (list.isEmpty()) {
                        view.showNodevice();
                    } else if (list.size() > 1) {
                        view.goToMeshMain(2);
                    } else {
                        routerData = list.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // The local socket is pointed at the router's own address from discovery,
                        // not at the Wi-Fi gateway.
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (!TextUtils.isEmpty(routerData.getMesh())) {
                            view.goToMeshMain(0);
                        } else {
                            if (fragmentListener != null)
                                fragmentListener.connectedRouter();
                        }
                    }
                } else {
                    routerData = chooseRouterData(list, lastSn, lasrMesh);
                    if (routerData == null) {
                        LogUtil.d("router", "can not connect the last device");
                        // Only a router with guide_done 0 replaces the remembered one; if none has
                        // it, the method ends after the log with no view change.
                        for (RouterData routerData0 : list) {
                            if(routerData0.guide_done == 0){
                                // Both keys are overwritten, so an entry with no mesh id also
                                // replaces the stored mesh id.
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, routerData0.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, routerData0.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerData0.getAddr().ip);
                                if (!TextUtils.isEmpty(routerData0.getMesh())) {
                                    // Mesh routers open MeshMainActivity; plain ones notify the
                                    // fragment.
                                    view.toNextActivity(MeshMainActivity.class);
                                } else {
                                    if (fragmentListener != null)
                                        fragmentListener.connectedRouter();
                                    return;
                                }
                                break;
                            }
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (!TextUtils.isEmpty(routerData.getMesh())) {
                            view.toNextActivity(MeshMainActivity.class);
                        } else {
                            if (fragmentListener != null)
                                fragmentListener.connectedRouter();
                        }
                    }
                }
            }
        });
    }

}
