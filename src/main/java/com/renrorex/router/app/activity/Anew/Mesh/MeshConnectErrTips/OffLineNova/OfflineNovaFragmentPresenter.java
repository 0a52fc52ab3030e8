/*
 * Picks a router to reconnect to when the offline screen retries. With a cloud account it first
 * asks the cloud for the account's routers and takes one that is online or meshed and matches the
 * last managed serial or mesh id. Otherwise, or on failure, it scans the local network and chooses
 * by the same saved keys. A non-mesh cloud pick is first probed through the Wi-Fi gateway to see
 * whether it is the local router. Results go back to the view as connectedRouter, goToOldMain,
 * toNextActivity or showLocalRouters, and socket managers are repointed along the way.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.text.TextUtils;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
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
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.netutil.WifiClient;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;

import rx.Subscriber;

public class OfflineNovaFragmentPresenter extends BaseModel implements OfflineNovaFragmentContract.OfflineNovaPresenter{
    /**
     * The fragment that created this presenter; every callback reports back through it, including
     * the isCuntinueSend check.
     */
    OfflineNovaFragmentContract.OfflineNovaView view;

    public OfflineNovaFragmentPresenter(OfflineNovaFragmentContract.OfflineNovaView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void autoConnnectRouter() {
        LogUtil.d("jiang8","offline autoConnnectRouter");
        // Logged-in cloud accounts try the cloud list first, and its failure paths fall back to
        // getAllLocalRouter.
        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        } else {
            getAllLocalRouter();
        }
    }

    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // Only the other-app-online code reaches the view's error handler; every failure
                // then falls back to the local scan.
                if(errorCode == (Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9001)){
                    view.ErrorHandle(errorCode);
                }
                getAllLocalRouter();
            }

            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult list = (CmdRouterListAResult) result;
                if (list.devs.size() == 0){
                    getAllLocalRouter();
                }
                String lastsn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                        CommonKeyValue.lastManageSnkey);
                String lastMeshid = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                        CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo dev : list.devs) {
                    // A router qualifies if it is online or has a mesh id, and then only if no
                    // serial was saved or it matches the saved serial or mesh id. Example: with
                    // saved serial A and list [B online, A offline without mesh], B fails the
                    // match and A fails the state test, so the last-index check sends control to
                    // the local scan.
                    if (dev.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(dev.mesh)) {
                        if (TextUtils.isEmpty(lastsn) || lastsn.equals(dev.sn) || (!TextUtils.isEmpty(lastMeshid) && lastMeshid.equals(dev.mesh))) {
                            RouterData device = new RouterData();
                            device.setLocal(false)
                                    .setSn(dev.sn)
                                    .setShared(dev.isShared)
                                    .setMesh(dev.mesh)
                                    .setAddr(dev.addr);
                            // The first qualifying router wins and the loop stops, so the
                            // last-index fallback below is not reached.
                            switchRouters(device, true);
                            break;
                        }
                    }
                    // Runs on the last entry when nothing before it matched.
                    if (list.devs.indexOf(dev) == list.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }
        });
    }

    public void getAllLocalRouter() {
        // Stops the scan while the fragment is paused, so a late cloud callback does not trigger
        // navigation.
        if (!view.isCuntinueSend()) {
            return;
        }
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> devices) {
                // The scan result is published to NetWorkUtils before any choice is made.
                NetWorkUtils.getInstence().setLocalRouters(devices);

                String lastsn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                        CommonKeyValue.lastManageSnkey);
                String lastMeshid = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                        CommonKeyValue.lastManageMeshIdkey);
                // With nothing saved, an empty scan does nothing, several routers let the user
                // pick, and exactly one router is used directly.
                if (TextUtils.isEmpty(lastsn) && TextUtils.isEmpty(lastMeshid)) {
                    if (!devices.isEmpty()){
                        if (devices.size() > 1) {
                            view.showLocalRouters();
                            return;
                        }else {
                            RouterData device = devices.get(0);
                            // Link type is set to local and the local socket is pointed at the
                            // router's IP before the view is told anything.
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(device.getAddr().ip);
                            // A router without a mesh id goes to MainActivity; a meshed one falls
                            // through to connectedRouter at the end.
                            if (TextUtils.isEmpty(device.getMesh())){
                                view.toNextActivity(MainActivity.class);
                                return;
                            }
                        }
                    }else {
                        return;
                    }
                } else {
                    // With a saved serial or mesh id, the first local router matching either one
                    // is used the same way.
                    RouterData device = chooseRouterData(devices, lastsn, lastMeshid);
                    if (device != null) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(device.getAddr().ip);
                        if (TextUtils.isEmpty(device.getMesh())){
                            view.toNextActivity(MainActivity.class);
                            return;
                        }
                    } else {
                        LogUtil.d("jiang","can not connect the last device");
                        //连接不上时进这里
                        for (RouterData d : devices) {
                            if (d.guide_done == 0){
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageSnkey, d.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageMeshIdkey, d.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(d.getAddr().ip);
                                if (TextUtils.isEmpty(d.getMesh())){
                                    view.toNextActivity(MainActivity.class);
                                    return;
                                }

                                view.connectedRouter();
                                return;
                            }
                        }
                        return;
                    }
                }
                // Reached only for a meshed router chosen by one of the two branches above.
                view.connectedRouter();
            }
        });
    }

    /**
     * 选择需要登录的目标路由器
     */
    private RouterData chooseRouterData(ArrayList<RouterData> devices, String lastsn, String meshId) {
        if (devices.isEmpty()) {
            return null;
        }
        for (RouterData d : devices) {
            if (lastsn.equals(d.getSn())) {
                return d;
            }

            if (!TextUtils.isEmpty(meshId) && (meshId.equals(d.getMesh()))) {
                return d;
            }
        }
        return null;
    }

    /**
     * 在线和本地切换
     *
     * @param devices
     * @param isOnline
     */
    public void switchRouters(RouterData devices, boolean isOnline) {
        // The gateway probe runs only for a non-mesh router when the network is available and not
        // on mobile data; otherwise the cloud path is taken directly.
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) && TextUtils.isEmpty(devices.getMesh())) {

            // The current local host is saved so that it can be restored if the gateway is not
            // this router.
            String lastSocketHose = SocketManagerLocal.getInstance().getSocketHost();
            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(gayway);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult t) {
                    // When the gateway's reported serial equals the cloud router's serial, a fresh
                    // local RouterData is passed to goToOldMain instead of the cloud record.
                    if (((Protocal0100Parser) t).sn.equals(devices.getSn()) && TextUtils.isEmpty(devices.getMesh())) {
                        RouterData device = new RouterData();
                        device.setLocal(true);

                        view.goToOldMain(device);
                    } else {
                        // A mismatch and a failed request both restore the saved host before
                        // binding through the cloud.
                        SocketManagerLocal.getInstance().resetSocket(lastSocketHose);
                        connectCloudRouter(devices, isOnline);
                    }
                }

                @Override
                public void onFailure(int statusCode) {
                    SocketManagerLocal.getInstance().resetSocket(lastSocketHose);
                    connectCloudRouter(devices, isOnline);
                }
            });
        } else {
            connectCloudRouter(devices, isOnline);
        }
    }

    private void connectCloudRouter(RouterData devices, boolean isOnline) {
        // Without a cloud address or IP there is nowhere to connect, so the call only logs and
        // returns.
        CmdWhereRouteAResult routeAResult = devices.getAddr();
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip)) {
            LogUtil.e("jiang", "routeAResult =" + routeAResult);
            return;
        }
        // The devices-server socket is aimed at the router's cloud address, and the assign-server
        // socket is reset before the bind request.
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        // Non-mesh routers bind by serial and open the old main screen on success; mesh routers
        // bind by mesh id and serial.
        if (TextUtils.isEmpty(devices.getMesh())) {
            mRequestService.cloudBindRouteQ(devices.getSn(), new DevicesICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    view.ErrorHandle(errorCode);
                    // Code 4097 additionally shows the timeout toast after the general error
                    // handling.
                    if (errorCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    }
                    SocketManagerAssignServer.getInstance().resetSocket();
                }

                @Override
                public void onSuccess(BaseResult t) {
                    view.goToOldMain(devices);
                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(devices.getMesh(), devices.getSn(), new DevicesICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    view.ErrorHandle(errorCode);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    // A failed mesh bind falls back to the local scan, which again checks
                    // isCuntinueSend.
                    getAllLocalRouter();
                }

                @Override
                public void onSuccess(BaseResult t) {
                    // On success the link type becomes cloud direct, the app's shared flag follows
                    // the router, and the view is told the router is connected.
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    mApp.setShared(devices.isShared);
                    view.connectedRouter();
                }
            });
        }
    }
}
