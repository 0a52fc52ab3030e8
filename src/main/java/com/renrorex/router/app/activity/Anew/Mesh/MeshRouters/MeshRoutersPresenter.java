/*
 * Presenter for the mesh router list screen. It loads the routers bound to the cloud account, then
 * scans the local network, and passes both lists to the view. When the user picks a router,
 * switchRouter chooses a local login (plain or mesh password scheme) or a cloud link through the
 * devices server, and falls back from one path to the other on failure. Every successful path ends
 * in routerView.toMain after the link type is set in NetWorkUtils. It also renames and unbinds
 * routers in the cloud, retrying unbind on error code 19, and fetches a promotion item over HTTP;
 * the view is also cast to BaseActivity and Context.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.renrorex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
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
import com.renrorex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class MeshRoutersPresenter extends BaseModel implements MeshRoutersContract.meshRouterPresenter {
    MeshRoutersContract.meshRouterView routerView;
    /**
     * Retry counter for unbindRouter, kept across calls; the give-up branch resets it to 0, a
     * successful unbind does not.
     */
    int sendNumber;
    boolean isFirstLoad = true;

    public MeshRoutersPresenter(MeshRoutersContract.meshRouterView routerView) {
        this.routerView = routerView;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    /**
     * 加载云端路由器列表
     */
    @Override
    public void getCloudList() {
        //异步连接云服务器
        SocketManagerAssignServer.getInstance().resetSocket();
        // Both outcomes of the cloud list request go on to getAllLocalRouter, so the screen gets
        // the LAN scan even when the cloud fails.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, (new ArrayList()).toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                // Reports the error against the topmost activity; local routers are still loaded
                // below.
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errCode);

                getAllLocalRouter(null, false);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // A null result skips the loop, so the view receives an empty cloud list.
                CmdRouterListAResult routeAResult = (CmdRouterListAResult) result;
                List<RouterData> cloudRouters = new ArrayList<>();
                if (routeAResult != null) {
                    RouterData cloudRouterData;
                    for (CmdRouterListAResult.DevInfo info : routeAResult.devs) {
                        cloudRouterData = new RouterData();
                        // 保证基础信息存在,用于判断当前选中的路由器
                        if (mApp.getBasicInfo() == null || mApp.getBasicInfo().sn == null) {
                            mApp.setBasicInfo(new Protocal0100Parser());
                            mApp.getBasicInfo().sn = "";
                        }
                        // A router is marked selected when its sn equals the managed router's sn,
                        // or when it has a mesh id equal to the current mesh_id; e.g. a node with
                        // mesh "M1" is selected while mesh_id is "M1" even though its own sn
                        // differs.
                        cloudRouterData.setFirm(info.product).setSn(info.sn)
                                .setShared(info.isShared)
                                .setMark(info.mark)
                                .setOnline(info.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                                .setSelected(info.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(info.mesh) && info.mesh.equals(mApp.getBasicInfo().mesh_id)));

                        // The SSID comes from the "wifi" feature when present and from "wifi-5g"
                        // only when "wifi" is absent; both casts assume the feature values are
                        // Protocal1Parser.WifiInfo.
                        if (info.features != null) {
                            if (info.features.containsKey("wifi")) {
                                cloudRouterData.setSsid(((Protocal1Parser.WifiInfo) info.features.get("wifi")).ssid);
                            } else if (info.features.containsKey("wifi-5g")) {
                                cloudRouterData.setSsid(((Protocal1Parser.WifiInfo) info.features.get("wifi-5g")).ssid);
                            }
                        }
                        cloudRouterData.setBindtime(info.bindtime).setMesh(info.mesh).setAddr(info.addr);
                        cloudRouters.add(cloudRouterData);
                    }
                }

                // Cloud routers reach the view before the local scan starts.
                routerView.addCloudRouters(cloudRouters);

                getAllLocalRouter(null, false);
            }
        });
    }

    @Override
    public void getAllLocalRouter(Subscriber subscriber, boolean isShowPop) {
        if (isShowPop) routerView.showFindingPop();
        // A caller-supplied subscriber replaces the default one entirely, so then nothing is
        // stored in NetWorkUtils, the pop is not hidden and the view is not updated here; the
        // default one ignores completion and errors.
        MainPresenterUtils.getInstence().getAllLocalRouter(subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> routerData) {
                // Keeps the scan result so connectCloudRouter can later look up a locally
                // reachable router by sn.
                NetWorkUtils.getInstence().setLocalRouters(routerData);
                if (isShowPop) routerView.hidePop();
                routerView.addLocalRouters(routerData, isShowPop);
            }
        } : subscriber);
    }

    @Override
    public void renameRouter(RouterData data,String newName){
        SocketManagerAssignServer.getInstance().resetSocket();
        // Exactly one of sn and mesh is non-empty: a mesh router is renamed by mesh id with an
        // empty sn, a plain router by sn with an empty mesh.
        String sn=TextUtils.isEmpty(data.getMesh())?data.getSn():"";
        String mesh=TextUtils.isEmpty(data.getMesh())?"":data.getMesh();
        mRequestService.cloudDevRename(sn,mesh,newName,new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
                routerView.ErrorHandle(errCode);
                LogUtil.i("meshlist", "rename error = "+errCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // On success the list is reloaded so the new mark shows.
                routerView.showRemarkSuccess();
                routerView.refreshRouterList();
            }
        });
    }

    /**
     * Shows the loading dialog, then routes: a LAN router resets the local socket to its IP and
     * logs in with the plain or mesh password flow; an unseen plain router first probes the
     * gateway, and an unseen mesh node goes straight to the cloud.
     */
    @Override
    public void switchRouter(RouterData data) {
        ((BaseActivity) routerView).showLoadingDialog();
        // 如果当前节点已在局域网中发现,走本地逻辑处理
        if (data.isLocal()) {
            // Local login requests go over this socket, so it must point at the router before
            // initLogin runs.
            SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
            if (TextUtils.isEmpty(data.getMesh()))
                initLogin(data);
            else
                initLogin(data, true);
        }
        // 如果没有在局域网中发现,走互联网逻辑
        else {
            // 普通路由节点
            if (TextUtils.isEmpty(data.getMesh()))
                getLocalOldRouter(data);
            // Mesh中的一个子节点
            else
                connectCloudRouter(data);
        }
    }

    /**
     * 检查局域网网关是否就是该路由器,否则走云端连接
     */
    public void getLocalOldRouter(RouterData data) {
        // Points the local socket at the address from WifiClient.getGayway and asks that device
        // for its basic info, to catch a router that the LAN scan missed.
        String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
        SocketManagerLocal.getInstance().resetSocket(gayway);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onFailure(int err) {
                connectCloudRouter(data);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser parser = (Protocal0100Parser) result;
                // A missing reply or a different sn means the gateway is another device; e.g. data
                // sn "A" with the gateway reporting "B" goes to the cloud.
                if (parser == null || !data.getSn().equals(parser.sn)) {
                    connectCloudRouter(data);
                } else {
                    // The gateway is this router, so a local RouterData with port 9001 is built
                    // and fed back into switchRouter; it has isLocal true and no mesh, so it takes
                    // the plain local login branch and does not recurse again.
                    RouterData localData = new RouterData();
                    localData.setFirm(parser.model)
                            .setOnline(true)
                            .setSn(parser.sn)
                            .setLocal(true);
                    localData.setAddr(new CmdWhereRouteAResult(gayway, 9001));
                    switchRouter(localData);
                }
            }
        });
    }

    /**
     * 可支持普通路由和mesh节点
     * 普通路由:data.getMesh为""
     * mesh节点:data.getMesh->[fffffffffff]
     */
    @Override
    public void connectCloudRouter(RouterData data) {
        // Without a devices-server address or IP, or for a plain router that is offline, the view
        // opens main directly without a bind request; offline mesh nodes still go on to bind.
        final CmdWhereRouteAResult routeAResult = data.getAddr();
        //走云端链接
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip) || (!data.isOnline() && TextUtils.isEmpty(data.getMesh()))) {
            LogUtil.e("cloudlink", "routeAResult =" + routeAResult);
            routerView.toMain(data);
            return;
        }
        // The devices socket is pointed at the router's server and the assign socket is reset
        // before the bind query.
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        if (TextUtils.isEmpty(data.getMesh())) {
            // Plain router: success and failure both set CLOUD_DIRECT_LINK and open main; failure
            // also reports the error code.
            mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {
                @Override
                public void onFailure(int errcode) {
                    routerView.ErrorHandle(errcode);
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    routerView.toMain(data);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    routerView.toMain(data);
                }
            });
        } else {
            // Mesh node: bound by mesh id together with the node's sn.
            mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {

                @Override
                public void onFailure(int errcode) {
                    routerView.ErrorHandle(errcode);
                    // On failure, a router with the same sn from the stored local scan (mesh list
                    // first, then plain list) is handed back to switchRouter instead of opening
                    // main through the cloud.
                    RouterData localMeshRouter = NetWorkUtils.getInstence().getLocalMeshRouter(data.getSn());
                    if (localMeshRouter == null)
                        localMeshRouter = NetWorkUtils.getInstence().getLocalRouter(data.getSn());
                    if (localMeshRouter != null) {
                        switchRouter(localMeshRouter);
                    } else {
                        // The error code is compared with the ordinal of ERR_OLD_APP_MANAGE offset
                        // by 9001 (an ordinal of 5 would match code 9006); a match sets the flag
                        // that OfflineNovaFragment reads.
                        if (errcode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9001) {
                            OfflineNovaFragment.isOldAccountManage = true;
                        }
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        routerView.toMain(data);
                    }
                }

                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    // The shared flag is stored only on this successful mesh bind.
                    mApp.setShared(data.isShared);
                    routerView.toMain(data);
                }
            });
        }
    }

    /**
     * 走局域网登录逻辑
     */
    private void initLogin(RouterData data) {
        // Asks the router whether a password is set; is_none 1 logs in with an empty password, any
        // other value with the password saved for this sn under "login".
        mRequestService.requestPwdSta(new LocalICompletionListener() {

            @Override
            public void onFailure(int err) {
                ((BaseActivity) routerView).hideLoadingDialog();
                // Codes 4097 and 4098 get the device-connection message, every other code the
                // login-failure message.
                CustomToast.ShowCustomToast(err == 4098
                        || err == 4097 ? R.string.connect_local_device_failtrue : R.string.connectone_text_loginfail);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser parser = (Protocal0402Parser) result;
                mApp.setPwdIsNone(parser.is_none);
                if (parser.is_none == 1)
                    loginRoute(data, "");
                else
                    loginRoute(data, SharedPreferencesUtils.getSharedPrefrences("login", data.getSn()));
            }
        });
    }

    /**
     * Plain local login as "admin"; on success the password used is saved under the router's sn so
     * initLogin reuses it next time, and the link type becomes LOCAL_LINK.
     */
    public void loginRoute(RouterData data, String pwd) {
        mRequestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onFailure(int err) {
                ((BaseActivity) routerView).hideLoadingDialog();
                // Errors other than 4097 and 4098 show the router-specific no-login tips.
                if (err == 4098
                        || err == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                } else {
                    routerView.showNoLoginRouterTips(data);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                SharedPreferencesUtils.saveSharedPrefrences("login", data.getSn(), pwd);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                routerView.toMain(data);
            }
        });
    }

    /**
     * 走局域网Mesh登录逻辑
     */
    public void initLogin(RouterData data, boolean isMesh) {
        // Mesh local login: the reported sta picks the credentials, as follows: 0 is admin with an
        // empty password, 1 and unknown values are admin with the password stored under "login", 2
        // is the MD5 of the saved user name with an empty password, and 3 is a stored mesh
        // password or a QR scan.
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int err) {
                ((BaseActivity) routerView).hideLoadingDialog();
                CustomToast.ShowCustomToast(err == 4098
                        || err == 4097 ? R.string.connect_local_device_failtrue : R.string.connectone_text_loginfail);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser parser = (Protocal2400Parser) result;
                // sta is stored as the password state before branching.
                mApp.setPwdIsNone(parser.sta);
                switch (parser.sta) {
                    case 0:
                        // Case 0 writes the node's sn into the "login" store under its own sn
                        // before logging in.
                        SharedPreferencesUtils.saveSharedPrefrences("login", data.getSn(),data.getSn());
                        loginRoute(data, parser.sta, "admin", "", null, false);
                        break;
                    case 1:
                        loginRoute(data, parser.sta, "admin",
                                SharedPreferencesUtils.getSharedPrefrences("login", data.getSn()), null, false);
                        break;
                    case 2:
                        String saveUsetName = NetWorkUtils.getInstence().getUserName();
                        loginRoute(data, parser.sta, Utils.convertToMd5String(saveUsetName), "", null, false);
                        break;
                    case 3:
                        // Case 3 looks up ManageSnDir first by node sn, then by mesh id; isRescan
                        // is true, so a rejected stored value falls back to scanning.
                        String meshPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, data.getSn());
                        if (!TextUtils.isEmpty(meshPwd)) {
                            loginRoute(data, parser.sta, "", meshPwd, null, true);
                        } else {
                            // When neither key has a value, the scan is launched only if isMesh is
                            // true; otherwise no login request is sent.
                            if (!TextUtils.isEmpty(data.getMesh())) {
                                meshPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, data.getMesh());
                                if (!TextUtils.isEmpty(meshPwd))
                                    loginRoute(data, parser.sta, "", meshPwd, null, true);
                                else if (isMesh)
                                    launchScan(data, parser.sta);
                            } else if (isMesh) {
                                launchScan(data, parser.sta);
                            }
                        }
                        break;
                    default:
                        loginRoute(data, parser.sta, "admin",
                                SharedPreferencesUtils.getSharedPrefrences("login", data.getSn()), null, false);
                        break;
                }
            }
        });
    }

    private void launchScan(RouterData data, int sta) {
        // The routerView cast to Context provides the scan's launching context.
        QrScan.getInstance().launchScan((Context) routerView, new IScanModuleCallBack() {
            @Override
            public void OnReceiveDecodeResult(Context mContext, String result) {
                try {
                    // The password is the text after the last ';' of the decoded string, e.g.
                    // "a;b;P" gives "P"; with no ';' the whole string is used. Any exception, such
                    // as a null result, shows the data-error toast. isRescan is false, so a
                    // rejected scan does not loop into another scan.
                    loginRoute(data, sta, "", result.substring(result.lastIndexOf(";") + 1), null, false);
                } catch (Exception e) {
                    CustomToast.ShowCustomToast(R.string.no_conncet_data_error);
                }
            }
        });
    }

    /**
     * A non-null listener replaces all the handling below; with null, the default handler is used.
     */
    public void loginRoute(RouterData data, int sta, String userName, String pwd, LocalICompletionListener listener, boolean isRescan) {
        mRequestService.requestMeshLoginRouter(userName, pwd, listener == null ? new LocalICompletionListener() {
            @Override
            public void onFailure(int err) {
                ((BaseActivity) routerView).hideLoadingDialog();
                // Codes 4097 and 4098 mean the device could not be reached; other failures rescan
                // when isRescan is set, else show the login-failure toast.
                if (err == 4098
                        || err == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                } else if (isRescan) {
                    launchScan(data, sta);
                } else {
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                // On success the node's sn is stored in ManageSnDir under the sn and, for mesh
                // nodes, under the mesh id, so the next case-3 lookup finds a non-empty value by
                // either key.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, data.getSn(), data.getSn());
                if (!TextUtils.isEmpty(data.getMesh()))
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, data.getMesh(), data.getSn());
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                routerView.toMain(data);
            }
        } : listener);
    }

    @Override
    public void unbindRouter(RouterData data) {
        // Unbinding the currently managed router (same mesh id or same sn) also resets the devices
        // socket and clears the last-managed sn and mesh id.
        if ((!TextUtils.isEmpty(data.getMesh()) && data.getMesh().equals(mApp.getBasicInfo().mesh_id)) || data.getSn().equals(mApp.getBasicInfo().sn)) {
            SocketManagerDevicesServer.getInstance().resetSocket();
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
        }
        // The per-router ManageSnDir entries are emptied, so later stored-password lookups for
        // this router come back empty.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, data.getSn(), "");
        if (!TextUtils.isEmpty(data.getMesh()))
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, data.getMesh(), "");

        // Each array has one slot and only one is filled; e.g. plain router "A" sends snList ["A"]
        // and meshList [null].
        String[] meshList = new String[1];
        String[] snList = new String[1];
        if (TextUtils.isEmpty(data.getMesh()))
            snList[0] = data.getSn();
        else
            meshList[0] = data.getMesh();

        mRequestService.cloudSnListDelQ(meshList, snList, new ICompletionListener() {
            @Override
            public void onFailure(int errcode) {
                LogUtil.i("meshlist", "unbind error = " + errcode);
                // Error 19 is retried after 3 seconds with this same listener, and the counter is
                // incremented after each resend. Trace from 0: retries at counts 0, 1, 2 and 3
                // take it to 4, and the next failure (4 > 3) gives up, so five requests are sent
                // at most.
                if (errcode == 19 && sendNumber <= 3) {
                    Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        mRequestService.cloudSnListDelQ(meshList, snList, this);
                        sendNumber++;
                    }, throwable -> {
                    });
                } else {
                    // Giving up after retries shows the timeout message; any other failure shows
                    // the unbind-failed message. The counter is reset in both cases.
                    CustomToast.ShowCustomToast(sendNumber > 3 ? R.string.connectdevices_tip_timeout : R.string.connectdevices_tip_unbindfailed);
                    routerView.ErrorHandle(errcode);
                    sendNumber = 0;
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The list is reloaded before the success message.
                routerView.refreshRouterList();
                routerView.showUnbindeSuccess();
            }
        });
    }

    @Override
    public void getWebInfo() {
        // GET request for a JSON object with 20-second connect and read timeouts; the parameters
        // describe the OS, phone version, app version, cloud account, language, location and
        // timezone.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.router-cloud.example/app/ad/new_product/v1", RequestMethod.GET);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.add("os", "android");
        request.add("phone", "Android" + Build.VERSION.RELEASE);
        //获取app版本
        request.add("app_ver", Utils.getPackageVersionName());
        request.add("account", SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount));
        request.add("lang", Utils.getLanguageAndLocation());
        //上传地区
        request.add("location", Utils.getLocation());
        //上传时区
        request.add("timezone", Utils.getOffsetTime());
        // Queued with what 0. Every outcome calls showWeb once: with the parsed fields on success,
        // or with three empty strings otherwise.
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // The body must contain url, id and description; a missing or mistyped field
                    // raises JSONException and falls to the empty showWeb below.
                    JSONObject object = new JSONObject(response.get().toString());
                    String url = object.getString("url");
                    int id = object.getInt("id");
                    String description = object.getString("description");
                    // The numeric id is passed on as a string.
                    routerView.showWeb(url, description, id+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                    routerView.showWeb("", "", "");
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Request failure gives the view the same empty values as a parse failure.
                routerView.showWeb("", "", "");
            }
        }));
    }
}
