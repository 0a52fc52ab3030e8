/*
 * Keeps one lazily created shared instance that drives router requests through the application's
 * request service and tracks progress in mutable fields shared by every path. One path binds the
 * logged-in cloud account to the router: it reads the cloud-enable flag, asks for the bound
 * account and, when none is bound, enables cloud if needed and uploads the username, retrying
 * error 19 on a timer. A second path probes each known LAN router and then the Wi-Fi gateway on an
 * io thread, pointing the local socket at each address in turn and polling a flag until each
 * callback answers. It looks for a router whose guide is not done and whose SN is not in
 * localSnList, then fetches its SSID for the listener. A third path builds the list of reachable
 * local routers, logging in where the password state asks for it, and either stores that list or
 * hands it to the caller; fetchingLocalRouters and blockNum keep overlapping calls from starting a
 * second scan.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUtils;

import android.text.TextUtils;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.netutil.WifiClient;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenterUtils {
    /**
     * Created on the first getInstence call by a plain null check; every later call returns the
     * same object.
     */
    public static MainPresenterUtils mainPresenterUtils;

    public interface mainListener{
        void guidDone(boolean done, Protocal0100Parser parser, String ssidName);
    }

    public static MainPresenterUtils getInstence(){
        if (mainPresenterUtils == null){
            mainPresenterUtils = new MainPresenterUtils();
        }
        return  mainPresenterUtils;
    }

    /**
     * Both service fields are read once, when the shared instance is built.
     */
    public IRequestService mRequestService = TenApplication.getApplication().getRequestService();

    /**
     * Retry counter shared by the account query and the account upload; each path resets it to 1.
     * It is checked before each retry and raised after it, so error 19 on every try gives 1, 2 and
     * 3 passing the check and 4 stopping it: three retries at most.
     */
    int sendNumber = 1;
    /**
     * Delay in milliseconds before each retry.
     */
    int intervalsTime = 3000;
    /**
     * Set only by the getCloudEnable callback, which can land after the account callback has
     * already read it; false here only means an extra setCloudEnable(1) request is sent.
     */
    boolean cloudEnabled = false;
    public TenApplication mApp = TenApplication.getApplication();

    /**
     * SNs added by addLocalRouter; a router whose SN is in here is never reported as new. Nothing
     * in this class removes entries.
     */
    private List<String> localSnList = new ArrayList<>();

    public void addLocalRouter(String s){
        localSnList.add(s);
    }

    //自动将云账号绑定到路由器
    public void autoBindNewRouter(){
        // Without a cloud login no request is sent at all.
        if (!Utils.isLoginCloudAccount()){
            return;
        }
        sendNumber = 1;
        //检查云端是否使能
        mRequestService.getCloudEnable(new LocalICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                cloudEnabled = false;
            }
            @Override
            public void onSuccess(BaseResult response) {
                Protocal0806Parser protocal0806Parser = (Protocal0806Parser) response;
                cloudEnabled = protocal0806Parser.cloud_enable == 1;
            }
        });

        //获取已绑定云平台的账号（如果没有绑定自动绑定账户到路由器）
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // Code 15 goes straight to binding, code 19 is retried while the counter allows,
                // and any other code ends the flow.
                if (errorCode == 15){
                    autoUpCloudAcount();
                }
                else if (errorCode == 19 && sendNumber <= 3){
                    // Inside the lambda, this is the enclosing anonymous listener, so a retry that
                    // fails comes back into this same onFailure and the counter keeps counting.
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        mRequestService.requestCloudAccount(this);
                        sendNumber++;
                    },throwable -> { });
                }
            }

            @Override
            public void onSuccess(BaseResult response) {
                Protocal0318Parser protocal0318Parser = (Protocal0318Parser) response;
                // An empty account string means nothing is bound yet; a non-empty account ends the
                // flow with no change.
                if (protocal0318Parser.account.equals("")){
                    autoUpCloudAcount();
                }
            }
        });
    }

    /**
     * Cloud is switched on first unless it is already known to be on; the upload then runs whether
     * setCloudEnable succeeds or fails.
     */
    final void autoUpCloudAcount(){
        if (cloudEnabled){
            autoUpAccount();
        }
        else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    autoUpAccount();
                }
                @Override
                public void onSuccess(BaseResult response) {
                    autoUpAccount();
                }
            });
        }
    }

    private void autoUpAccount(){
        // Reset so the upload gets its own three retries, apart from any the account query used.
        sendNumber = 1;
        // A NullPointerException thrown while the upload request is issued is only printed and the
        // flow stops.
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    LogUtil.e("jiang", "auto bind fail = " + errorCode);
                    // Code 21 ends the flow without a retry.
                    if (errorCode == 21) {
                        return;
                    }
                    if (errorCode == 19 && sendNumber <= 3) {
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), this);
                            sendNumber++;
                        }, throwable -> {
                        });
                    }
                }

                @Override
                public void onSuccess(BaseResult response) {
                    LogUtil.e("jiang", "auto bind onSuccess");
                    // After a successful bind, "0" is stored under the current mesh_id key in the
                    // ManageShareDir preferences; nothing is stored when mesh_id is empty.
                    if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, mApp.getBasicInfo().mesh_id, "0");
                    }
                }
            });
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Set true before each info request in checkLocalNewRouter and cleared by either callback; the
     * io thread polls it to turn the async call into a blocking step.
     */
    boolean waitingForRouter = true;
    /**
     * Stops the router loop after the first match and skips the gateway probe.
     */
    boolean newRouterFound = false;
    /**
     * Same polling flag as waitingForRouter, used by getAllLocalRouter; it may stay true across a
     * nested login request.
     */
    boolean queryingRouter = false;
    /**
     * True while a getAllLocalRouter scan is running; every emission path of that scan clears it.
     */
    boolean fetchingLocalRouters = false;
    /**
     * Counts getAllLocalRouter calls turned away while a scan runs.
     */
    int blockNum = 0;

    /**
     * The listener is called from onNext below, so it must not be null. Only the first new router
     * found reaches it, and a null result never reaches it.
     */
    public void checkLocalNewRouter(mainListener listener){
        Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0100Parser> subscriber) {
                newRouterFound = false;
                // The gateway probe further down is skipped when the gateway address is already a
                // key of this map.
                HashMap<String, RouterData> routerDatas = NetWorkUtils.getInstence().getRouterDatas();
                if (!routerDatas.isEmpty()) {
                    synchronized (routerDatas) {
                        Iterator<Map.Entry<String, RouterData>> iterator = routerDatas.entrySet().iterator();
                        while (iterator.hasNext() && !newRouterFound) {
                            RouterData routerData = iterator.next().getValue();
                            // Points the local socket at this router's IP before the info request,
                            // which takes no address of its own.
                            SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                            //获取局域网路由器SN号
                            waitingForRouter = true;
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onFailure(int errorCode) {
                                    NetWorkUtils.getInstence().delRouter(routerData);
                                    waitingForRouter = false;
                                }

                                @Override
                                public void onSuccess(BaseResult response) {
                                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                                    LogUtil.d("jiang", "protocal0100Parser.sn = " + protocal0100Parser.sn +
                                            " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                    // A match is emitted at once from the callback thread and ends
                                    // the loop through newRouterFound.
                                    if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                                        newRouterFound = true;
                                        subscriber.onNext(protocal0100Parser);
                                    }
                                    waitingForRouter = false;
                                }
                            });
                            // Blocks the io thread in 100 ms steps until one of the two callbacks
                            // clears the flag; nothing else ends this wait.
                            while (waitingForRouter) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                // A match has already been emitted, so the gateway is not probed.
                if (newRouterFound){
                    return;
                }

                String gateway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                // The gateway is probed only when it is not among the known routers.
                if (!routerDatas.containsKey(gateway)) {
                    SocketManagerLocal.getInstance().resetSocket(gateway);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // A null result is only logged in onNext, so the listener is not
                            // called when the gateway fails to answer.
                            subscriber.onNext(null);
                        }

                        @Override
                        public void onSuccess(BaseResult response) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                            LogUtil.d("jiang", "protocal0100Parser.sn = " + protocal0100Parser.sn +
                                    " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                            // The gateway result is emitted without filtering; onNext applies the
                            // guide and SN test.
                            subscriber.onNext(protocal0100Parser);
                        }
                    });
                }
                else {
                    // The gateway is already known and no match was found in the loop, so null is
                    // emitted and the listener is again not called.
                    subscriber.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Protocal0100Parser>() {
            @Override
            public void onCompleted() {

            }

            // Errors are dropped and the listener is not told.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Protocal0100Parser protocal0100Parser) {
                if (protocal0100Parser == null){
                    LogUtil.d("jiang", "protocal0100Parser == null");
                }
                else if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                    // Mesh devices read their SSID from the WLAN config, while other devices read
                    // it from the basic Wi-Fi settings.
                    if (Utils.isMeshDevices(protocal0100Parser)) {
                        checkMeshNewRouter(protocal0100Parser, listener);
                    } else {
                        checkOldNewRouter(protocal0100Parser, listener);
                    }
                }
                else{
                    // A gateway that is already guided, or whose SN is in localSnList, yields
                    // false with null parser and SSID.
                    listener.guidDone(false, null, null);
                }
            }
        });

    }

    /**
     * Always reports done as true. The SSID is the first WLAN entry's name, or the app's default
     * title string when the request fails or the list is empty.
     */
    public void checkMeshNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener){
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
                listener.guidDone(true, protocal0100Parser, ssid);
            }

            @Override
            public void onSuccess(BaseResult response) {
                String ssid = mApp.getString(R.string.main_tenda_route_title);
                Wlan.WlanCfgAll wlanCfgAll = ((Protocal1901Parser) response).getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    ssid = wlanCfgAll.getWlan(0).getSsid();
                }
                listener.guidDone(true, protocal0100Parser, ssid);
            }
        });
    }

    /**
     * Always reports done as true. The SSID is the first wifiDetail entry's name, or the default
     * title string when the request fails.
     */
    public void checkOldNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener){
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                String ssid = mApp.getString(R.string.main_tenda_route_title);
                listener.guidDone(true, protocal0100Parser, ssid);
            }

            @Override
            public void onSuccess(BaseResult response) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) response;
                String ssidName = protocal0501Parser.wifiDetail[0].ssid;
                listener.guidDone(true, protocal0100Parser, ssidName);
            }
        });
    }

    /**
     * 获取全部路由器
     */

    public void getAllLocalRouter(Subscriber resultSubscriber){
        // Builds the list of local routers and delivers it to resultSubscriber, or stores it
        // through setLocalRouters when resultSubscriber is null. Only one scan runs at a time.
        LogUtil.d("jiang", "isGetAllLocalRouter = " + fetchingLocalRouters +
                " blockNum = " + blockNum);
        // While a scan runs, the caller gets the last stored list at once. The fourth such call
        // pushes blockNum to 4, which is above 3 and clears the guard, so the fifth call starts a
        // new scan.
        if (fetchingLocalRouters){
            if (null != resultSubscriber){
                resultSubscriber.onNext(NetWorkUtils.getInstence().getLocalRouters());
            }
            blockNum++;
            if (blockNum > 3){
                fetchingLocalRouters = false;
            }
            return;
        }
        // The guard is set before the async work, so a call arriving during the scan takes the
        // branch above.
        fetchingLocalRouters = true;
        blockNum = 0;
        Observable.create(new Observable.OnSubscribe<ArrayList<RouterData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<RouterData>> subscriber) {

                // The current socket host is saved so it can be restored on every exit path once
                // the probing has moved the socket.
                String socketHost = SocketManagerLocal.getInstance().getSocketHost();
                HashMap<String, RouterData> routerDatas = NetWorkUtils.getInstence().getRouterDatas();
                ArrayList<RouterData> routerDataArrayList = new ArrayList<>();
                if (!routerDatas.isEmpty()) {
                    Iterator<Map.Entry<String, RouterData>> iterator = routerDatas.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Set for each router before its request; the wait below holds until a
                        // callback clears it.
                        queryingRouter = true;
                        RouterData routerData = iterator.next().getValue();
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);

                        //获取局域网路由器SN号
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                            @Override
                            public void onFailure(int errorCode) {
                                // A router that does not answer the info request is deleted from
                                // the shared map and left out of the list.
                                NetWorkUtils.getInstence().delRouter(routerData);
                                queryingRouter = false;
                            }

                            @Override
                            public void onSuccess(BaseResult response) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                                // The guide state is copied onto the map's own RouterData object.
                                routerData.guide_done = protocal0100Parser.guide_done;
                                mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                    @Override
                                    public void onFailure(int errorCode) {
                                        NetWorkUtils.getInstence().delRouter(routerData);
                                        queryingRouter = false;
                                    }

                                    @Override
                                    public void onSuccess(BaseResult response) {
                                        Protocal2400Parser protocal2400Parser = (Protocal2400Parser)response;
                                        // The app-wide password state ends up holding the answer
                                        // of the last router queried.
                                        mApp.setPwdIsNone(protocal2400Parser.sta);
                                        //根据密码回复判断是否需要登录
                                        if (protocal2400Parser.sta != 2){
                                            routerDataArrayList.add(routerData);
                                        }
                                        else{
                                            String username = NetWorkUtils.getInstence().getUserName();
                                            if (!TextUtils.isEmpty(username)){
                                                mRequestService.requestMeshLoginRouter(Utils.convertToMd5String(username), "",
                                                        new LocalICompletionListener() {
                                                            @Override
                                                            public void onFailure(int errorCode) {
                                                                queryingRouter = false;
                                                            }

                                                            @Override
                                                            public void onSuccess(BaseResult response) {
                                                                routerDataArrayList.add(routerData);
                                                                queryingRouter = false;
                                                            }
                                                        });
                                                // The return skips the reset below, so the wait
                                                // continues until the login callback clears the
                                                // flag.
                                                return;
                                            }
                                        }
                                        queryingRouter = false;
                                    }
                                });
                            }
                        });
                        // Polls every 100 ms until the chain for this router has finished.
                        while (queryingRouter) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The gateway is added as a fresh RouterData only when it is not already one of
                // the known routers.
                String gateway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                if (!routerDatas.containsKey(gateway)) {
                    SocketManagerLocal.getInstance().resetSocket(gateway);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // On failure the list is emitted without the gateway, after the socket
                            // host is restored and the guard is cleared.
                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                            fetchingLocalRouters = false;
                            subscriber.onNext(routerDataArrayList);
                        }

                        @Override
                        public void onSuccess(BaseResult response) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                            // With a null parser the entry stays unfilled but is still given an
                            // SSID and added.
                            RouterData routerData = new RouterData();
                            if (protocal0100Parser != null) {
                                // The entry is marked selected when its SN matches the managed
                                // router's SN, or when its non-empty mesh_id matches the managed
                                // router's mesh_id.
                                routerData.setFirm(protocal0100Parser.model).setOnline(true)
                                        //与当前管理的路由器为同一台（SN或mesh_id相同）时选中
                                        .setSelected(protocal0100Parser.sn.equals(mApp.getBasicInfo().sn) ||
                                                !TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id))
                                        .setSn(protocal0100Parser.sn).setLocal(true);

                                // The gateway entry always uses port 9001.
                                routerData.setAddr(new CmdWhereRouteAResult(gateway,9001));
                                String meshId = protocal0100Parser.mesh_id;
                                //mesh设备没有mesh_id时赋值为meshId
                                routerData.setMesh(TextUtils.isEmpty(meshId) && Utils.isMeshDevices(protocal0100Parser) ? "meshId" : meshId);
                                routerData.guide_done = protocal0100Parser.guide_done;
                            }
                            mRequestService.getWifiBasic(new LocalICompletionListener() {
                                @Override
                                public void onFailure(int errorCode) {
                                    // A failed Wi-Fi request still adds the gateway, with an empty
                                    // SSID.
                                    routerData.setSsid("");
                                    routerDataArrayList.add(routerData);
                                    SocketManagerLocal.getInstance().resetSocket(socketHost);
                                    fetchingLocalRouters = false;
                                    subscriber.onNext(routerDataArrayList);
                                }

                                @Override
                                public void onSuccess(BaseResult response) {
                                    Protocal0501Parser protocal0501Parser = (Protocal0501Parser) response;
                                    // A null parser gives an empty SSID; otherwise the first
                                    // wifiDetail entry is used.
                                    String ssidName = protocal0501Parser == null ? "" : protocal0501Parser.wifiDetail[0].ssid;
                                    routerData.setSsid(ssidName);
                                    routerDataArrayList.add(routerData);
                                    SocketManagerLocal.getInstance().resetSocket(socketHost);
                                    fetchingLocalRouters = false;
                                    subscriber.onNext(routerDataArrayList);
                                }
                            });
                        }
                    });
                }
                else{
                    // The gateway is already in the map, so the list from the known-router loop is
                    // emitted as is after the socket host is restored.
                    SocketManagerLocal.getInstance().resetSocket(socketHost);
                    fetchingLocalRouters = false;
                    subscriber.onNext(routerDataArrayList);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(resultSubscriber == null ?new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<RouterData> routerDatas) {
                        // This default subscriber runs when the caller passes null. Because of
                        // observeOn it stores the list on the main thread, and that stored list is
                        // what calls blocked during a scan receive.
                        NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                    }
                } : resultSubscriber);
    }
}
