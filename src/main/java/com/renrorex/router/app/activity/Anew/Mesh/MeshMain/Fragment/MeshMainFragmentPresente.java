/*
 * Presenter for the mesh main screen. It polls the connected router through the inherited request
 * service for node status, host count, WAN state and WAN diagnostics, and it finds, logs into,
 * binds, unbinds and switches between cloud-bound and LAN routers, reporting every result to the
 * contract view. Polling depends on the running flag. start() sets it, and pause() clears it and
 * cancels the two pending timers. initWanInfo with delayTime, and GetWanDiag with
 * delayCheckWanDiag, each re-arm themselves every two seconds while the flag stays set. Automatic
 * connection runs from autoConnnectRouter through selectCloudRouter and switchRouters to
 * connectCloudRouter, or falls back to getAllLocalRouter. That fallback picks a LAN router using
 * the serial or mesh id remembered in shared preferences. The retry counters and SSID fields are
 * shared by many asynchronous callbacks, so their values depend on the order in which those
 * callbacks complete.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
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
import com.renrorex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2315Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * mRequestService, mApp and mContext are not declared here, so they are inherited through
 * BaseModel. Every router, cloud and network request below goes through mRequestService, and
 * shared device state such as the basic info, the SSID and the mode flags is written to mApp.
 */
public class MeshMainFragmentPresente extends BaseModel implements MeshMainFragmentContract.ContractPrenter {
    /**
     * Receives every result and error from the callbacks below. The constructor registers this
     * presenter with it, so the view exists before any request is made.
     */
    MeshMainFragmentContract.ContractView view;


    /**
     * Compared with the mode of the first WAN port in GetWanStatus. When the two are equal, no
     * traffic query is sent and the view is given zero upload and download rates.
     */
    private final int BRIGE = 0x10;
    /**
     * Holds the pending two-second timer armed by delayTime. pause, initWanInfo,
     * autoConnnectRouter and delayTime itself unsubscribe it before going on, so at most one poll
     * timer is waiting at a time.
     */
    Subscriber wanInfoSubscriber;

    /**
     * SSID of the first WLAN entry of the router currently managed. It starts as a placeholder
     * string resource and is only replaced when getSsid finds at least one WLAN entry.
     */
    String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * SSID of a router found for binding, and also the SSID shown on the local entry built in
     * getCloudList. getAllRouters and checkNewRouter reset it to the placeholder before a new
     * lookup, so a stale name is not carried over.
     */
    String routerSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * Pending two-second timer armed by delayCheckWanDiag. pause cancels it, and each new timer
     * cancels the previous one in onStart.
     */
    private Subscriber mDiagSubscriber;
    Protocal1901Parser wlanCfgParser;
    /**
     * Gate for both polling loops. Each delay method checks it before scheduling and again when
     * the timer fires, so clearing it in pause stops the loops even if a request is still in
     * flight.
     */
    boolean running;
    /**
     * Serial number reported by the router that checkNewRouter found, recorded when its basic info
     * arrives.
     */
    String newRouterSn = "";
    FragmentListener fragmentListener;
    /**
     * Attempt counter for requests retried on error code 19. Each operation resets it to 1.
     * Traced: the first failure sees 1, which is at most 3, so it retries and the counter becomes
     * 2; the next failures take it to 3 and then 4; a failure that sees 4 stops retrying. That
     * makes at most three retries, or four attempts in all. The counter is shared, so unbind,
     * account-update and login retries running at the same time would advance it together.
     */
    int sendNumber = 1;
    /**
     * Delay in milliseconds between those retries.
     */
    int intervalsTime = 3000;
    /**
     * Whether the router reported cloud management as enabled after the last login. upCloudAcount
     * skips the enable request when this is true. checkNewRouter clears it at the start of every
     * new check.
     */
    boolean cloudEnabled = false;
    /**
     * Re-entry guard for getCloudList. A second call made while a list request is in flight
     * returns at once. Both the success and the failure callback clear it.
     */
    boolean cloudListLoading = false;
    /**
     * True only while autoConnnectRouter's own cloud list request is pending. selectCloudRouter
     * ignores its result when the flag is false, so getCloudList, unbindRouters and
     * connectCloudRouter cancel a pending automatic choice by clearing it.
     */
    boolean autoConnecting;
    /**
     * initWanInfo calls getSsid on each poll until one succeeds. A failure sets this back to false
     * so the next poll tries again.
     */
    boolean ssidLoaded = false;
    /**
     * Counts node-status failures in initWanInfo. Traced from 1: the first failure sees 1 and the
     * second sees 2, so each keeps polling and raises the counter; the third sees 3 and hands off
     * to fragmentListener.connectedRouter instead. Only a successful GetWanStatus resets it to 1.
     */
    int initRetryCount = 1;
    boolean enabled=true;
    /**
     * Registers this presenter with the view straight away, so the view must be ready to accept
     * setPresenter when it is passed in here.
     */
    public MeshMainFragmentPresente(MeshMainFragmentContract.ContractView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getSsid() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ssidLoaded = true;
                wlanCfgParser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = wlanCfgParser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    Wlan.WlanCfg wlanCfgOne = wlanCfgAll.getWlan(0);
                    ssid = wlanCfgOne.getSsid();
                }
                mApp.setmSsid(ssid);
                view.showSsid(ssid);
                String snNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String meshNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // The mesh id comparison is only tried when a mesh id is saved, so two blank ids
                // never count as the same router.
                if (snNo.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(meshNo) && meshNo.equals(mApp.getBasicInfo().mesh_id))) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                }
            }

            @Override
            public void onFailure(int errCode) {
                ssidLoaded = false;
                view.ErrorHandle(errCode);
            }
        });
    }

    @Override
    public void pause() {
        // Clearing the flag first means a request already in flight cannot reschedule itself,
        // because delayTime and delayCheckWanDiag both check it. The unsubscribes then drop timers
        // that are already waiting.
        running = false;
        if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
            wanInfoSubscriber.unsubscribe();
        }
        if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()) {
            mDiagSubscriber.unsubscribe();
        }
    }

    @Override
    public void getAllRouters() {
        ArrayList<RouterData> routerDatas = new ArrayList<>();
        showRouters(routerDatas, true);
        routerSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        getCloudList(null);
    }

    /**
     * Sorts the given list in place by RouterData's natural order, which requires RouterData to be
     * Comparable, so the view always receives the routers in the same order.
     */
    private void showRouters(ArrayList<RouterData> routerDatas, boolean isLoading) {
        Collections.sort(routerDatas);
        view.showAllrouters(routerDatas, isLoading);
    }

    @Override
    public void getSupportType() {
        String firm = mApp.getBasicInfo().model;
        Request<JSONObject> request = null;
        request = NoHttp.createJsonObjectRequest("http://api.cloud.example/app/display_document/supported_cloud_manage_router/v1", RequestMethod.GET);
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject result = response.get();
                try {
                    // This is a case-insensitive substring test on the document's English text.
                    // Example: model "ab1" against text "AB1, AB12" matches, and model "ab1" would
                    // also match text that only lists "ab12".
                    if (new Gson().fromJson(result.toString(), SupportTypeBean.class).getEn().toLowerCase().contains(firm.toLowerCase())) {
                        view.showCloudTip();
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
     * Builds the router list shown to the user from the routers bound to the cloud account. When
     * utils, the LAN router's basic info, is given, that router's cloud entry is left out and
     * replaced by one local entry that records whether the router was also cloud-bound. Entries
     * are marked selected when they match the current router by serial or by non-empty mesh id.
     */
    private void getCloudList(Protocal0100Parser utils) {

        if (cloudListLoading) {
            return;
        }
        cloudListLoading = true;
        final ArrayList<RouterData> routerDatas = new ArrayList<>();
        autoConnecting = false;
        // No extra parameters are sent with the list request; the empty array only satisfies the
        // call's signature.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                boolean isAdded = false;
                if (cmdRouterListAResult != null) {
                    for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                        // The LAN router is skipped here and re-added after the loop as a local
                        // entry, so it never appears twice.
                        if (utils != null && devInfo.sn.equals(utils.sn)) {
                            isAdded = true;
                            continue;
                        }
                        RouterData routerData = new RouterData();
                        // Guarantees a basic info object with a non-null serial before the
                        // comparisons below. If the app had none, it is replaced with a blank
                        // parser whose serial is empty.
                        if(mApp.getBasicInfo() == null || mApp.getBasicInfo().sn == null){
                            mApp.setBasicInfo(new Protocal0100Parser());
                            mApp.getBasicInfo().sn="";
                        }
                        routerData.setFirm(devInfo.product).setSn(devInfo.sn).setShared(devInfo.isShared).setOnline(devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE).setSelected(devInfo.sn.equals(mApp.getBasicInfo().sn)||(!TextUtils.isEmpty(devInfo.mesh)&&devInfo.mesh.equals(mApp.getBasicInfo().mesh_id)));
                        if (devInfo.features != null) {
                            // The "wifi" feature is preferred over "wifi-5g". When a device has
                            // neither, its entry carries no SSID.
                            if (devInfo.features.containsKey("wifi")) {
                                routerData.setSsid(((Protocal1Parser.WifiInfo) devInfo.features.get("wifi")).ssid);
                            } else if (devInfo.features.containsKey("wifi-5g")) {
                                routerData.setSsid(((Protocal1Parser.WifiInfo) devInfo.features.get("wifi-5g")).ssid);
                            }
                        }
                        routerData.setBindtime(devInfo.bindtime).setMesh(devInfo.mesh).setAddr(devInfo.addr);
                        routerDatas.add(routerData);
                    }
                }

                // The local entry is always reported online. It uses routerSsid rather than a
                // cloud SSID, and isAdded tells whether the same serial was found among the cloud
                // devices.
                if (utils != null) {
                    final RouterData routerData = new RouterData();
                    routerData.setFirm(utils.model).setOnline(true)
                            .setSsid(routerSsid).setSelected(utils.sn.equals(mApp.getBasicInfo().sn)||(!TextUtils.isEmpty(utils.mesh_id)&&utils.mesh_id.equals(mApp.getBasicInfo().mesh_id))).setSn(utils.sn).setLocal(true).setLocalIsCloudBind(isAdded);
                    routerData.setMesh(utils.mesh_id);
                    routerDatas.add(routerData);
                }
                showRouters(routerDatas, false);
                cloudListLoading = false;
            }

            @Override
            public void onFailure(int errcode) {
                // Errors are handled against the top activity on the stack, not through the view,
                // and the list view is not updated on failure.
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errcode);
                cloudListLoading = false;
                LogUtil.e("获取云管理列表失败", errcode + "");
            }
        });

    }

    @Override
    public void autoConnnectRouter() {
        if (Utils.isLoginCloudAccount()) {
            if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
                wanInfoSubscriber.unsubscribe();
            }
            autoConnecting = true;

            selectCloudRouter();

        } else {
            toMain();
        }
    }

    @Override
    public void checkNewRouter() {
        cloudEnabled = false;
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
            return;
        }
        view.showBindToast();
        routerSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

            @Override
            public void onFailure(int errCode) {
                view.dismissBindToast();
                view.showNotSupportDialog();
                view.ErrorHandle(errCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.dismissBindToast();
                final Protocal0100Parser utils = (Protocal0100Parser) result;
                newRouterSn = utils.sn;
                if (Utils.isMeshDevices(utils)) {
                    checkMeshNewRouter(utils);
                } else {
                    checkOldNewRouter(utils);
                }
            }
        });
    }

    /**
     * Reads the mesh router's SSID on a best-effort basis, then always goes on to the
     * password-state check. If the WLAN query fails, the existing routerSsid, normally the
     * placeholder, is used.
     */
    public void checkMeshNewRouter(final Protocal0100Parser utils) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {

            @Override
            public void onFailure(int errCode) {
                requestMeshPwdSta(utils);
                view.ErrorHandle(errCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                wlanCfgParser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = wlanCfgParser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    Wlan.WlanCfg mWlanCfgOne = wlanCfgAll.getWlan(0);
                    routerSsid = mWlanCfgOne.getSsid();
                }
                requestMeshPwdSta(utils);
            }
        });
    }

    /**
     * A state of 0 or 3 shows the found-router dialog with routerSsid. Any other state, or a
     * failed request, shows the not-supported dialog.
     */
    private void requestMeshPwdSta(final Protocal0100Parser utils){
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int i) {
                view.showNotSupportDialog();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2400Parser result = (Protocal2400Parser) baseResult;
                switch (result.sta) {
                    case 3:
                    case 0:
                        view.showFoundNewNova(utils, routerSsid);
                        break;
                    default:
                        view.showNotSupportDialog();
                }
            }
        });
    }

    /**
     * Path for non-mesh routers. It takes the SSID of the first Wi-Fi detail entry. If the query
     * fails, the found-router dialog still opens, using the current routerSsid.
     */
    public void checkOldNewRouter(final Protocal0100Parser utils) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                view.showFoundNewNova(utils, routerSsid);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser0501 = (Protocal0501Parser) result;
                routerSsid = parser0501.wifiDetail[0].ssid;
                view.showFoundNewNova(utils, routerSsid);

            }
        });
    }

    /**
     * Wraps one Wi-Fi basic-info request in an Observable that emits a single item. It emits null,
     * rather than an error, when the phone is not on Wi-Fi or the request fails, so subscribers
     * must check for null.
     */
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0501Parser> subscriber) {
                if (!Utils.isWifiConnect(mContext)) {
                    subscriber.onNext(null);
                    return;
                }
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onNext(null);
                        view.ErrorHandle(errCode);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0501Parser parser0501 = (Protocal0501Parser) result;
                        // Sets the global 5 GHz flag to true exactly when the router returns two
                        // Wi-Fi detail entries.
                        Constants.HAS_5G = parser0501.wifiDetail.length == 2;
                        subscriber.onNext(parser0501);
                    }
                });
            }
        });
    }

    @Override
    public void initWanInfo() {
        if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
            wanInfoSubscriber.unsubscribe();
        }
        if(!view.isShouldRefeshData()){
            delayTime();
            return;
        }
        getHighMode();
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                view.setMeshNodeList(parser);
                // An empty mesh node list while on a cloud direct link means the selected cloud
                // router has no nodes, so automatic connection runs again to pick another router.
                if ((parser.getMeshNodeList() == null || parser.getMeshNodeList().getNodeCount() == 0) && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                    autoConnnectRouter();
                }
                delayTime();
            }

            @Override
            public void onFailure(int errCode) {
                view.setMeshNodeList(null);
                // The first two failures keep polling. Once initRetryCount passes 2, polling stops
                // here and the listener is told to go on, and the counter is not reset on this
                // path.
                if (initRetryCount <= 2) {
                    delayTime();
                    initRetryCount += 1;
                } else if (fragmentListener != null) {
                    fragmentListener.connectedRouter();
                }
                view.ErrorHandle(errCode);
            }
        });

        getHostList();
        if (!ssidLoaded) {
            getSsid();
        }

    }

    @Override
    public void addNova(Node.MxpManageList mxpManageList) {
        mRequestService.GrantNodeAdd(mxpManageList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                view.showAddFailed();
            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QuerryNodeRslt(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser protocal1705Parser = (Protocal1705Parser) result;
                if (protocal1705Parser.resp_code == 0) {
                    view.showRealAdd();
                } else {
                    view.showRealFailed(protocal1705Parser.resp_code);
                }
            }

            @Override
            public void onFailure(int errCode) {
                view.showRealFailed(errCode);
            }
        });
    }

    @Override
    public void loginAndBindNewRouter(final String md5Username, final String password, final boolean login, final boolean bingAfterLogin) {
        if (!Utils.isLoginCloudAccount()) {
            return;
        }
        sendNumber = 1;
        mRequestService.requestMeshLoginRouter(md5Username, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0806Parser cloudEnableParser = (Protocal0806Parser) result;
                        cloudEnabled = (cloudEnableParser.cloud_enable == 1);
                    }

                    @Override
                    public void onFailure(int errCode) {
                    }
                });
                SharedPreferencesUtils.saveSharedPrefrences("login",newRouterSn,password);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin","pwd",password);
                // The listener is told the router is connected only for a plain login, where
                // neither the login flag nor the bind flag is set.
                if (!bingAfterLogin && !login && fragmentListener != null) {
                    fragmentListener.connectedRouter();
                }
                if (!bingAfterLogin) {
                    view.dismissBindToast();
                    view.addNewRouteDialog(routerSsid);
                    view.dismissLoginDialog();
                    return;
                }
                mRequestService.requestCloudAccount(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0318Parser protocal0318Parser = (Protocal0318Parser) result;
                        view.dismissBindToast();
                        // A non-empty account only closes the bind toast, and both dialogs are
                        // left as they are.
                        if (protocal0318Parser.account.equals("")) {
                            view.addNewRouteDialog(routerSsid);
                            view.dismissLoginDialog();
                        }
                    }

                    @Override
                    public void onFailure(int errCode) {
                        SharedPreferencesUtils.saveSharedPrefrences("usblogin","pwd","");

                        // Error 15 is treated like an empty account and opens the add-router
                        // dialog, without the general error handling.
                        if (errCode == 15) {
                            view.addNewRouteDialog(routerSsid);
                            view.dismissLoginDialog();
                            return;
                        }
                        view.ErrorHandle(errCode);

                        // Error 19 is retried up to three times, three seconds apart, following
                        // the sendNumber trace. The error is still shown to the view on every
                        // failed attempt.
                        if (errCode == 19&&sendNumber<=3) {
                            // The same listener object is reused, so each retried failure comes
                            // back into this branch and is checked against the counter again.
                            final LocalICompletionListener localICompletionListener = this;
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            mRequestService.requestCloudAccount(localICompletionListener);
                                            sendNumber++;
                                        }


                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {

                                        }
                                    });
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errCode) {
                view.ErrorHandle(errCode);
                view.dismissBindToast();
                CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
            }
        });
    }

    @Override
    public void upCloudAcount() {
        if (cloudEnabled) {
            upAccount();
            return;
        }
        mRequestService.setCloudEnable(1, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                upAccount();
            }

            @Override
            public void onFailure(int errCode) {
                view.ErrorHandle(errCode);
                upAccount();
            }
        });
        ;
    }

    @Override
    public void unbindRouters(ArrayList<RouterData> routerDatas, final boolean backToLocal) {
        if (routerDatas.size() == 0) {
            return;
        }
        view.stopGetHosts();
        sendNumber = 1;
        SocketManagerAssignServer.getInstance().resetSocket();
        int snIndex = 0;
        autoConnecting = false;
        int snCount = 0;
        int meshCount = 0;
        // This first pass only counts, so the arrays can be sized exactly. Example: three routers
        // of which one has a mesh id give an snList of 2 and a meshList of 1.
        for (RouterData routerData : routerDatas) {
            if (TextUtils.isEmpty(routerData.getMesh())) {
                snCount++;
                continue;
            }
            meshCount++;
        }
        final String[] snList = new String[snCount];
        final String[] meshList = new String[meshCount];
        int meshIndex = 0;
        boolean isCurrent = false;
        for (RouterData routerData : routerDatas) {
            if (TextUtils.isEmpty(routerData.getMesh())) {
                snList[snIndex] = routerData.getSn();
                snIndex++;
            } else {
                meshList[meshIndex] = routerData.getMesh();
                meshIndex++;
            }
            // Only the serial is compared with the current router, so a mesh router counts as
            // current only if its serial matches too.
            if (routerData.getSn().equals(mApp.getBasicInfo().sn)) {
                isCurrent = true;
            }
        }
        final boolean deletedCurrent = isCurrent;
        mRequestService.cloudSnListDelQ(meshList, snList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.dismissAllRouterDialog();
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                // If the current router was unbound, the device-server socket is reset. With
                // backToLocal the link type changes to local and the listener continues; otherwise
                // another cloud router is chosen automatically.
                if (deletedCurrent) {
                    if (backToLocal) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    } else {
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        autoConnnectRouter();
                        view.stopGetHosts();
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Same retry rule as elsewhere: error 19 is resent every three seconds while
                // sendNumber is at most 3, reusing this listener.
                if (errCode == 19 && sendNumber <= 3) {
                    final ICompletionListener completionListener = this;
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            mRequestService.cloudSnListDelQ(meshList, snList, completionListener);
                            sendNumber++;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
                    return;
                }
                // Once the retries run out, sendNumber is above 3, so the timeout message is shown
                // instead of the generic unbind failure.
                CustomToast.ShowCustomToast(sendNumber > 3 ? R.string.connectdevices_tip_timeout
                        : R.string.connectdevices_tip_unbindfailed);
                view.ErrorHandle(errCode);
            }
        });
    }


    /**
     * Lets the host continue once a router connection is ready. getAllLocalRouter casts the
     * listener to MeshMainActivity when several LAN routers are found, so in that case it must be
     * that activity.
     */
    public interface FragmentListener {
        void connectedRouter();
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    /**
     * Picks the first device that is online or has a mesh id, so mesh devices qualify even when
     * offline. The device's serial must also equal the saved serial, or its mesh id the saved mesh
     * id, or no serial may be saved at all. It switches to that device. Reaching the last device
     * without a match falls back to LAN discovery, and so does an empty list.
     */
    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                // The result is dropped if another path has cleared autoConnecting since the
                // request was sent.
                if (!autoConnecting) {
                    return;
                }
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                if (cmdRouterListAResult.devs.size() == 0) {
                    toMain();
                }
                String snNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String meshNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh)) {
                        if (TextUtils.isEmpty(snNo) || snNo.equals(devInfo.sn) || (!TextUtils.isEmpty(meshNo) && meshNo.equals(devInfo.mesh))) {
                            RouterData routerData = new RouterData();
                            routerData.setLocal(false).setSn(devInfo.sn).setShared(devInfo.isShared).setMesh(devInfo.mesh).setAddr(devInfo.addr);
                            switchRouters(routerData, true);
                            break;
                        }
                    }
                    // The last element is found by equals-based indexOf. When the chosen device is
                    // itself the last one, the break above runs first, so no LAN fallback starts.
                    if (cmdRouterListAResult.devs.indexOf(devInfo) == cmdRouterListAResult.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }

            @Override
            public void onFailure(int errcode) {
                if (!autoConnecting) {
                    return;
                }
                // Only this one failure code is shown to the user, and every failure falls back to
                // LAN discovery.
                if (errcode == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9001) {
                    view.ErrorHandle(errcode);
                }
                toMain();

            }
        });

    }

    private void toMain() {
        getAllLocalRouter();
    }

    /**
     * Discovers routers on the LAN and stores them in NetWorkUtils. With no remembered router:
     * none found shows the no-device view, several open the activity's picker, and exactly one is
     * connected. With a remembered router, the match is connected, otherwise the first router
     * whose guide_done is 0. A mesh router is handed to the listener and a non-mesh router opens
     * MainActivity. Discovery errors are ignored.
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
            public void onNext(ArrayList<RouterData> routerDatas) {
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String snNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String meshNo = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                if (TextUtils.isEmpty(snNo) && TextUtils.isEmpty(meshNo)) { //开始不记住登陆
                    if (routerDatas.isEmpty()) {
                        // The no-device view is skipped when the no-connect view is already
                        // showing, so it is not stacked.
                        if (!view.isNoconnectShown())
                            view.showNodevice();
                    } else if (routerDatas.size() > 1) {
                        if (fragmentListener != null) {
                            ((MeshMainActivity)fragmentListener).showLocalRouters();
                        }
                    } else {
                        RouterData routerData = routerDatas.get(0);
                        // The link type is set to local before the local socket is pointed at the
                        // router's IP.
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (TextUtils.isEmpty(routerData.getMesh())) {
                            view.toNextActivity(MainActivity.class);
                        } else {
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                } else {
                    RouterData localRouter = chooseRouterData(routerDatas, snNo, meshNo);
                    if (localRouter == null) {//未找到以前连过的
                        LogUtil.d("meshdev", "can not connect the last device");
                        /*之前没找到用开头没找到的第一个路由去连*/
                        for (RouterData routerData : routerDatas) {
                            // The chosen router is saved as the remembered one, so
                            // chooseRouterData finds it on the next run. If no router qualifies,
                            // the method ends without connecting anything.
                            if (routerData.guide_done == 0) {
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, routerData.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, routerData.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                                if (TextUtils.isEmpty(routerData.getMesh())) {
                                    view.toNextActivity(MainActivity.class);
                                } else {
                                    if (fragmentListener != null) {
                                        fragmentListener.connectedRouter();
                                    }
                                }
                                return;
                            }
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(localRouter.getAddr().ip);
                        if (TextUtils.isEmpty(localRouter.getMesh())) {
                            view.toNextActivity(MainActivity.class);
                        } else {
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the first router in list order that matches the saved serial or the non-empty saved
     * mesh id. Both tests are made for each router before moving on. Example: list [A with mesh
     * m1, B with serial s] with saved serial s and mesh m1 returns A, since A matches by mesh
     * before B is checked.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> localRouters, String snNo, String meshNo) {

        if (localRouters.isEmpty()) {
            return null;
        }
        for (RouterData localRouter : localRouters) {
            if (snNo.equals(localRouter.getSn())) {
                return localRouter;
            } else if (!TextUtils.isEmpty(meshNo) && meshNo.equals(localRouter.getMesh())) {
                return localRouter;
            }
        }
        return null;
    }

    @Override
    public void switchRouters(RouterData routerData, boolean first) {

        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) && TextUtils.isEmpty(routerData.getMesh())) {
            // The current host is saved before the probe moves the socket, so either probe outcome
            // can put it back.
            final String localIp = SocketManagerLocal.getInstance().getSocketHost();
            String mainLocalIp = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(mainLocalIp);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser baseInfo = (Protocal0100Parser) result;
                    if (baseInfo.sn.equals(routerData.getSn()) && TextUtils.isEmpty(routerData.getMesh())) {
                        RouterData localRouterData = new RouterData();
                        // A fresh RouterData marked only as local is handed on, not the cloud
                        // entry that was passed in.
                        localRouterData.setLocal(true);
                        view.goToOldMain(localRouterData);
                    } else {
                        SocketManagerLocal.getInstance().resetSocket(localIp);
                        connectCloudRouter(routerData, first);
                    }
                }

                @Override
                public void onFailure(int errCode) {
                    SocketManagerLocal.getInstance().resetSocket(localIp);
                    connectCloudRouter(routerData, first);
                }
            });

        } else {
            connectCloudRouter(routerData, first);
        }
    }


    /**
     * Connecting needs a where-route address with a non-empty IP; without one, only a log line is
     * written. The device-server socket is pointed at that address, the assign socket is reset and
     * automatic choice is cancelled. Non-mesh routers are bound by serial and open the old main
     * screen. Mesh routers are bound by mesh id and serial, switch the link to cloud direct,
     * record the shared flag and notify the listener.
     */
    private void connectCloudRouter(final RouterData routerData, final boolean first) {
        final CmdWhereRouteAResult routeARes = routerData.getAddr();
        if (routeARes != null && !TextUtils.isEmpty(routeARes.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeARes.ip, routeARes.port);
            SocketManagerAssignServer.getInstance().resetSocket();
            autoConnecting = false;

            if(TextUtils.isEmpty(routerData.getMesh())){
                mRequestService.cloudBindRouteQ(routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        view.goToOldMain(routerData);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        view.ErrorHandle(errCode);
                        // Code 4097 adds a timeout toast. The no-device view appears only when
                        // this connection was the automatic first choice.
                        if (errCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        if (first) {
                            view.showNodevice();
                        }
                        SocketManagerAssignServer.getInstance().resetSocket();
                        autoConnecting = false;
                    }
                });
            }else{
                mRequestService.cloudBindMeshRouteQ(routerData.getMesh(), routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        mApp.setShared(routerData.isShared);
                        fragmentListener.connectedRouter();
                    }

                    @Override
                    public void onFailure(int errCode) {
                        if (errCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        if (first) {
                            view.showNodevice();
                        }
                        view.ErrorHandle(errCode);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        autoConnecting = false;
                    }
                });
            }



        } else {
            LogUtil.e("meshdev", "routeAResult =" + routeARes);
        }
    }


    /**
     * combineLatest waits until both the host list and the MAC filter have emitted. Each source
     * emits once, so one count is produced, and an error from either reaches the error action as
     * code 0. Example: five hosts, four online, one of those in the filter: the count is 3.
     * Addresses are compared as exact strings. setDevNum runs inside the combiner, before
     * observeOn, on whichever thread delivered the second result.
     */
    public void getHostList() {
        // Count online hosts that are not blocked by the MAC filter
        rx.Observable.combineLatest(getHostListObservable(), getMacFilterObservable(), new Func2<Protocal2000Parser, Protocal2100Parser, String>() {
            @Override
            public String call(Protocal2000Parser protocal2000Parser, Protocal2100Parser mf_lists) {
                int devNums = 0;
                List<Onhosts.hostInfo> hostInfos = protocal2000Parser.getHostLists().getHostsList();
                Macfilter.mf_lists list = mf_lists.getMf_lists();
                for (Onhosts.hostInfo info : hostInfos) {
                    if (!info.getOnline()) {
                        continue;
                    }
                    String addr = info.getEthaddr();
                    boolean inMacFilterList = false;
                    if (list != null) {
                        for (Macfilter.mf_rule rule : list.getRulesList()) {
                            String inListAddr = rule.getEthaddr();
                            if (addr.equals(inListAddr)) {
                                inMacFilterList = true;
                                break;
                            }
                        }

                    }
                    if (!inMacFilterList) {
                        devNums += 1;
                    }

                }
                view.setDevNum(devNums);
                return "";
            }
        }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<String>() {
                              @Override
                              public void call(String s) {

                              }
                          }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                view.ErrorHandle(0);
                            }
                        });
    }

    /**
     * Turns the callback-style host-list request into an Observable. The numeric error code
     * travels as the Throwable's message.
     */
    Observable<Protocal2000Parser> getHostListObservable() {
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal2000Parser) result);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode + ""));
                    }
                });
            }
        });
    }

    /**
     * Same wrapping for the MAC filter list. The combiner above treats a null rule list as an
     * empty filter.
     */
    Observable<Protocal2100Parser> getMacFilterObservable() {
        return Observable.create(new Observable.OnSubscribe<Protocal2100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2100Parser> subscriber) {
                mRequestService.GetMacfilter(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal2100Parser) result);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode + ""));
                    }
                });
            }
        });
    }

    /**
     * A status of 1 turns the app's advanced-mode flag on and any other status turns it off. A
     * missing config or a failed request leaves the flag unchanged.
     */
    public void getHighMode() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2315Parser result = (Protocal2315Parser) baseResult;
                Advance.HighDeviceConfig config = result.getHighDeviceConfig();
                if (config != null) {
                    mApp.setHightModeOpen(config.getStatus() == 1);
                }
            }

            @Override
            public void onFailure(int i) {

            }
        });

    }

    /**
     * Schedules the next initWanInfo two seconds later, but only while running. onStart runs at
     * subscribe time, before the timer fires, and stores the subscriber, so pause or the next
     * cycle can cancel it.
     */
    private void delayTime() {
        if (wanInfoSubscriber != null && !wanInfoSubscriber.isUnsubscribed()) {
            wanInfoSubscriber.unsubscribe();
        }
        if (running)
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    wanInfoSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (running)
                        initWanInfo();
                }
            });
    }

    @Override
    public void start() {
        running = true;
    }

    private void fristTipBind() {
        if (Utils.isLoginCloudAccount()
                && !SharedPreferencesUtils.getSharedPrefrences("FristTipBind", mApp.getBasicInfo().sn).equals("true")
                && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            SharedPreferencesUtils.saveSharedPrefrences("FristTipBind",mApp.getBasicInfo().sn,"true");
            final String username = NetWorkUtils.getInstence().getUserName();
            String usbpwd = SharedPreferencesUtils.getSharedPrefrences("login", mApp.getBasicInfo().sn);
            mRequestService.GetWlanCfg(new LocalICompletionListener() {

                @Override
                public void onFailure(int errCode) {
                    loginAndBindNewRouter(Utils.convertToMd5String(username), usbpwd, true,true);
                    view.ErrorHandle(errCode);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    wlanCfgParser = (Protocal1901Parser) result;
                    Wlan.WlanCfgAll wlanCfgAll = wlanCfgParser.getWlanCfgAll();
                    if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                        Wlan.WlanCfg mWlanCfgOne = wlanCfgAll.getWlan(0);
                        routerSsid = mWlanCfgOne.getSsid();
                    }
                    loginAndBindNewRouter(Utils.convertToMd5String(username), usbpwd, true,true);
                }
            });
        }
    }

    @Override
    public void mThirdLogin(String share, final String party) {
        Platform platform = ShareSDK.getPlatform(share);
        if(share.equals(Wechat.NAME)){
            if(!platform.isClientValid()){
                CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat);
                return;
            }
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's exported auth data is parsed as JSON. If parsing fails, object
                // stays null and is still sent to the cloud login.
                String o = platform.getDb().exportData();
                LogUtil.i("------------google", platform.getName());
                JSONObject object = null;
                try {
                    object = new JSONObject(o);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The loading dialog appears only after a 200 ms delay, so a fast response may not
                // need it to flash.
                delayShow();
                mRequestService.cloudPartyLogin(party, object, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        CmdAppPartyLoginAuthResult result1 = (CmdAppPartyLoginAuthResult) result;
                        String accountName = "";
                        try {
                            JSONObject jsonObject = new JSONObject(result1.getJson());
                            // The account name comes from the "name" field of the cloud's result
                            // JSON. If that field is missing, the name stays an empty string and
                            // is stored that way.
                            accountName = jsonObject.getString("name");
                            LogUtil.i("----------平台名称", accountName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NetWorkUtils.getInstence().setUserName(accountName);
                        NetWorkUtils.getInstence().setPassWord("1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, accountName);
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());
                        // After the new credentials are stored, the assign-server socket is reset
                        // so the next cloud-account authentication runs with them. The loading
                        // dialog is closed whichever way it ends.
                        SocketManagerAssignServer.getInstance().resetSocket();
                        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                view.dismissLoadingDialog();
                            }

                            @Override
                            public void onAuthFailed(int code) {
                                LogUtil.i("-----------code",code+"");
                                view.dismissLoadingDialog();
                                view.ErrorHandle(code);
                            }
                        });

                    }

                    @Override
                    public void onFailure(int errcode) {
                        view.dismissLoadingDialog();
                        view.ErrorHandle(errcode);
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

    private void delayShow() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.showLoadingDialog();
            }
        });
    }


    /**
     * Sends the app's current username to the router as its cloud account. Error 21 shows the
     * bind-limit toast and returns without further error handling. Error 19 is retried as
     * elsewhere. Other errors, and error 19 once retries are exhausted, show a timeout or
     * update-failed toast. Every failure except 21 is also passed to the view, retried ones
     * included.
     */
    private void upAccount() {
        sendNumber = 1;
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);
                }

                @Override
                public void onFailure(int errCode) {
                    if (errCode == 21) {
                        CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                        return;
                    }
                    if (errCode == 19&&sendNumber<=3) {
                        final LocalICompletionListener localICompletionListener = this;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mRequestService.requestUpdateCloudAccount(mApp.getUsername(),localICompletionListener);
                                sendNumber++;
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });

                    } else {
                        // The timeout message is chosen when the retries are exhausted or the code
                        // is 4097; any other code gets the generic update failure.
                        int stingId = sendNumber>3 || errCode == 4097 ? R.string.connectdevices_tip_timeout
                        :R.string.connectdevice_tip_updateaccountfail;
                        CustomToast.ShowCustomToast(stingId);
                    }
                    view.ErrorHandle(errCode);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
        }
    }


    /**
     * Has no scheduling of its own and runs on the WAN diagnostic timer. Success resets
     * initRetryCount. With no WAN ports, or on failure, traffic is still queried with mode -1.
     * Otherwise the dual-WAN flag and the first port's mode are stored in the app before the
     * speeds are fetched.
     */
    public void GetWanStatus() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                initRetryCount = 1;
                Protocal1802Parser parser = (Protocal1802Parser) result;
                Wan.WanCfg wanCfg = parser.getWanCfg();
                if (wanCfg == null || wanCfg.getWanList() == null || wanCfg.getWanCount() == 0) {
                    GetTrafficInfo(-1);
                    return;
                }
                mApp.setWan2Open(wanCfg.hasDoubleWan() && wanCfg.getDoubleWan() == 1);
                final Wan.WanPortCfg wanCfg1 = wanCfg.getWanList().get(0);
                int mode = wanCfg1.getMode();
                mApp.setMode(mode);
                if (mode == BRIGE) {
                    view.setWanSpeed(mode, 0, 0);
                } else {
                    GetTrafficInfo(mode);
                }

            }

            @Override
            public void onFailure(int errCode) {
                GetTrafficInfo(-1);
            }
        });
    }


    /**
     * Adds up the rates of every WAN port before reporting them. Example: two ports with uprates
     * 100 and 50 give 150. A null rate list leaves the view unchanged, and the mode is passed
     * through unchanged, -1 when the WAN config was unknown.
     */
    public void GetTrafficInfo(final int mode) {
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser parser = (Protocal1808Parser) result;
                if (parser.getWanRate() == null) {
                    return;
                }

                int uprate = 0;
                int downrate = 0;
                for (Wan.WanPortRate wanPortRate : parser.getWanRate().getWanList()) {
                    uprate += wanPortRate.getUprate();
                    downrate += wanPortRate.getDownrate();
                }
                view.setWanSpeed(mode, uprate, downrate);
            }

            @Override
            public void onFailure(int errCode) {

            }
        });
    }

    @Override
    public void GetWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser parser = (Protocal1804Parser) result;
                Wan.nWanDiag interfaceWanDiag = parser.getnWanDiag();
                if (interfaceWanDiag != null) {
                    Wan.WanDiag diag = null;
                    for (int i = 0; i < interfaceWanDiag.getDiagsCount(); i++) {
                        Wan.WanDiag currentDiag = interfaceWanDiag.getDiags(i);
                        Wan.MESH_CONN_ERR errcode = currentDiag.getErrcode();
                        Wan.MESH_CONN_STA status = currentDiag.getStatus();
                        if (errcode == Wan.MESH_CONN_ERR.SUCCESS
                                && status == Wan.MESH_CONN_STA.CONNECTED) {
                            if (interfaceWanDiag.getDiagsCount() - 1 == i) {
                                if (diag == null) {
                                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_ERROR, 0, 4, -1);
                                } else {
                                    checkWanDiag(diag, interfaceWanDiag.getDiagsCount());
                                }
                            }
                            continue;
                        }
                        if (currentDiag.getIdx() == 0 || interfaceWanDiag.getDiagsCount() - 1 == i) {
                            checkWanDiag(currentDiag, interfaceWanDiag.getDiagsCount());
                            break;
                        }
                        diag = interfaceWanDiag.getDiags(i);
                    }
                }
                delayCheckWanDiag();
            }

            @Override
            public void onFailure(int errCode) {
                delayCheckWanDiag();
            }
        });

    }

    /**
     * Runs GetWanDiag and GetWanStatus together two seconds later while running. onStart cancels
     * the previous timer and stores the new one, so only one check is pending even if several
     * diagnostics answers arrive.
     */
    private void delayCheckWanDiag() {
        if (running) {
            Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()) {
                        mDiagSubscriber.unsubscribe();
                    }
                    mDiagSubscriber = this;
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (running) {
                        GetWanDiag();
                        GetWanStatus();
                    }
                }
            });
        }
    }

    /**
     * Turns one diagnostic into a view trouble type and passes the error and status ordinals along
     * with it. UNPLUGED maps to NO_WAN; CONNECTING, SERVER_ERROR and NORESP to NO_REMOTE_RESPONSE;
     * DIALING and DISCONNECT to CONNECTING; AUTH_ERROR to VALIDATION_FAILS; CLOUD_OFFLINE to
     * itself. Other combinations report nothing.
     */
    private boolean checkWanDiag(Wan.WanDiag diag, int count) {
        int index = -1;
        // A port index is reported only when there are several diagnostics; with a single WAN the
        // view receives -1.
        if (count > 1) {
            index = diag.getIdx();
        }
        if (diag.getErrcode() == Wan.MESH_CONN_ERR.SUCCESS) {
            switch (diag.getStatus()) {
                case UNPLUGED:
                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_WAN, diag.getErrcode().ordinal(), diag.getStatus().ordinal(), index);
                    break;
                case CONNECTING:
                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, diag.getErrcode().ordinal(), diag.getStatus().ordinal(), index);
                    break;
                case DIALING:
                case DISCONNECT:
                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, diag.getErrcode().ordinal(), diag.getStatus().ordinal(), index);
                    break;
                // A connected status with no error needs no report, so it falls through to the
                // default branch without calling the view.
                case CONNECTED:

                default:
                    return false;
            }
        } else {
            if (diag.getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.VALIDATION_FAILS, diag.getErrcode().ordinal(), diag.getStatus().ordinal(), index);
            } else if (diag.getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR || diag.getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, diag.getErrcode().ordinal(), diag.getStatus().ordinal(), index);
            } else if (diag.getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CLOUD_OFFLINE, diag.getErrcode().ordinal(), diag.getStatus().ordinal(), index);
            } else {
                return false;
            }

        }
        return false;
    }


}
