/*
 * Central static hub for a router client: it keeps the request deque, a pool of message IDs and
 * their pending completion listeners, discovered mesh routers, cached credentials and the current
 * link type. A caller takes an ID, registers a listener with putListener, and the response path
 * claims it through getListenerById; otherwise a 10-second timer delivers failure 4097 on the main
 * looper. When local link is active, a NetworkObserver feeds UDP TLV announcements into addRouter
 * and can redirect the local socket to another node of the current mesh. Most state is static, so
 * every NetWorkUtils instance shares it.
 */
package com.renrorex.router.network.net;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.renrorex.router.network.net.Constants.LinkType;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.mesh.udp.NetworkObserver;
import com.renrorex.router.network.net.mesh.udp.TlvMeshUdp;
import com.renrorex.router.network.net.mesh.udp.TlvMeshUdp.TlvType;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.RequestManager;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

import static com.renrorex.router.network.net.mesh.udp.TlvMeshUdp.TlvType.TYPE_DEVSSID;
import static com.renrorex.router.network.net.mesh.udp.TlvMeshUdp.TlvType.TYPE_LANIP;
import static com.renrorex.router.network.net.mesh.udp.TlvMeshUdp.TlvType.TYPE_MESHID;
import static com.renrorex.router.network.net.mesh.udp.TlvMeshUdp.TlvType.TYPE_MODEL;
import static com.renrorex.router.network.net.mesh.udp.TlvMeshUdp.TlvType.TYPE_SN;

/**
 * Lazily created singleton configured by chained add/set calls; screen classes and tokens live on
 * the instance, while routing and request state is static.
 */
public class NetWorkUtils {
    public static NetWorkUtils netWorkUtils;
    //请求双端队列
    public static LinkedBlockingDeque<BaseRequestData> mRequestDeque = new LinkedBlockingDeque<>();
    /**
     * Pool of free message IDs, created by initIdQueue on the first getInstence call; an ID leaves
     * the pool while a request is pending and returns through getListenerById.
     */
    public static LinkedBlockingQueue<Integer> mIdQueue;
    //访问method ID保存
    private static HashMap<Integer, ICompletionListener> mListenerMap = new HashMap<>();
    //保存路由
    private static HashMap<String, RouterData> routerDatas = new HashMap<>();
    /**
     * Replaced wholesale by setLocalRouters and handed out live by getLocalRouters, unlike
     * routerDatas, which is returned as a copy.
     */
    private static ArrayList<RouterData> localRouters = new ArrayList<>();//拓扑结构缓存
    private static String mRouterId;//云端ID
    private static String mRouterCloudPsw;//云端密码
    private static String userName;//用户名
    private static String passWord;//密码

    /**
     * Must be set through bindApplication before initInfo or initNetWorkObserver run, because both
     * dereference it.
     */
    private static Application main;

    /**
     * Device info used to mark discovered routers as selected and to match mesh announcements;
     * read through getBaseInfo so it is never null.
     */
    private static Protocal0100Parser baseInfo;

    private static Constants.LinkType mLinkType = Constants.LinkType.LOCAL_LINK;//默认链接方式
    private RequestManager mRequestManager = null;
    private NetworkObserver networkObserver = null;

    private Class loginActivity;

    private Class forgetPasswordActivity;

    private Class mainActivity;

    private Class personelActivity;

    private Class connectService;

    private Class splashActivity;

    private Class meshRoutersActivity;

    private Class connectOneActivity;

    private String pushToken;
    private String deviceId;

    private View.OnClickListener offlineTips;

    /**
     * The error handler posts to the main looper, so onFailure callbacks always run on the UI
     * thread regardless of which thread timed out.
     */
    public static Looper looper = Looper.getMainLooper();
    // 超时错误回调
    private static Handler errHandler = new Handler(looper) {
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            if (listener != null) {
                listener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Instance fields start null, so the check always passes and binds the shared RequestManager.
     */
    public NetWorkUtils() {
        if (mRequestManager == null) {
            mRequestManager = RequestManager.getRequestManager();
        }
    }

    /**
     * Creates the instance and the ID pool on first use; later calls return the same object.
     */
    public static NetWorkUtils getInstence() {
        if (netWorkUtils == null) {
            netWorkUtils = new NetWorkUtils();
        }
        if (mIdQueue == null) {
            initIdQueue();
        }
        return netWorkUtils;
    }

    /**
     * Removing under the map lock lets only one of the response path and the timeout claim a
     * listener; whoever gets it non-null also returns the ID to the pool, so an ID is never
     * recycled twice.
     */
    public static ICompletionListener getListenerById(int messageId) {
        ICompletionListener listener;
        synchronized (mListenerMap) {
            listener = mListenerMap.remove(messageId);
        }
        if (listener != null) {
            mIdQueue.add(messageId);
        }
        return listener;
    }

    public static LinkType getmLinkType() {
        return mLinkType;
    }

    /**
     * Fills the pool with 255 IDs, from -128 to 127 without 0, so every ID fits in a signed byte
     * and 0 is never handed out.
     */
    public static void initIdQueue() {
        mIdQueue = new LinkedBlockingQueue<>();
        for (int i = -128; i < 128; i++) {
            if (i == 0)
                continue;
            mIdQueue.offer(i);
        }
    }

    /**
     * One-shot import: once cloud credentials are read from the "remote_router" preferences, the
     * file is cleared, so later calls find no "router_id" and leave the fields untouched.
     */
    private void initInfo() {
        SharedPreferences preferences = main.getSharedPreferences("remote_router", Context.MODE_PRIVATE);
        if (preferences.contains("router_id")) {
            mRouterId = preferences.getString("router_id", "");
            mRouterCloudPsw = preferences.getString("router_psw", "");
            preferences.edit().clear().apply();
        }
    }

    public static boolean isCloudDirectLink() {
        return mLinkType == LinkType.CLOUD_DIRECT_LINK;
    }

    /**
     * 发送错误信息
     */
    private static void occurException(final int id, int errorId) {
        // If the listener was already claimed by a response, this returns without posting
        // anything, so a late timer is harmless.
        ICompletionListener listener = getListenerById(id);
        if (listener == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = errorId;
        msg.obj = listener;
        errHandler.sendMessage(msg);
    }

    /**
     * Registers the listener and starts a 10-second timer; if no response claims the ID by then,
     * occurException reports error 4097 to it. The timer is never cancelled, so the claim inside
     * getListenerById is what prevents a double callback.
     */
    public static void putListener(final int id, ICompletionListener listener) {
        synchronized (mListenerMap) {
            mListenerMap.put(id, listener);
        }
        try {
            Observable.timer(10, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    LogUtil.i("netlog", "SocketManager TIMEOUT 4097" + id);
                    occurException(id, 4097);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("err", e.toString());
        }
    }

    /**
     * Repeating the current link type does nothing; switching to LOCAL_LINK starts UDP discovery,
     * which initNetWorkObserver skips if an observer is still alive.
     */
    public static void setmLinkType(LinkType mLinkType) {
        if (NetWorkUtils.mLinkType == mLinkType) {
            return;
        }
        NetWorkUtils.mLinkType = mLinkType;
        if (mLinkType == LinkType.LOCAL_LINK) {
            NetWorkUtils.getInstence().initNetWorkObserver();
        }
    }

    public NetWorkUtils addConnectClass(Class connectService) {
        this.connectService = connectService;
        return this;
    }

    public NetWorkUtils addPersonnelActivity(Class personelActivity) {
        this.personelActivity = personelActivity;
        return this;
    }

    /**
     * 保存新加入的路由信息
     */
    public void addRouter(HashMap<TlvType, TlvMeshUdp> map) {
        // An announcement without a LAN IP is ignored, because the IP is the key in routerDatas.
        TlvMeshUdp lanIp;
        if ((lanIp = map.get(TYPE_LANIP)) == null) {
            return;
        }
        // Falls back to the literal "meshId" when the mesh ID is absent or empty, so stored
        // routers always carry a non-empty mesh value.
        String meshId = "meshId";
        String sn = "";
        String ssid = "";
        String firm = "";

        byte[] value = lanIp.getValue();
        // The four LAN IP bytes are read as an int and formatted as dotted text; this string
        // becomes both the map key and the address, with fixed port 9001.
        String ips = Formatter.formatIpAddress(BytesUtils.bytesToInt(value, false));
        CmdWhereRouteAResult addr = new CmdWhereRouteAResult(ips, 9001);

        if (map.get(TYPE_MESHID) != null) {
            meshId = new String(map.get(TYPE_MESHID).getValue());
            if (TextUtils.isEmpty(meshId))
                meshId = "meshId";
        }
        if (map.get(TYPE_SN) != null) {
            sn = new String(map.get(TYPE_SN).getValue());
        }
        if (map.get(TYPE_DEVSSID) != null) {
            ssid = new String(map.get(TYPE_DEVSSID).getValue());
        }
        if (map.get(TYPE_MODEL) != null) {
            firm = new String(map.get(TYPE_MODEL).getValue());
        }
        RouterData routerData = new RouterData();
        // A router is marked selected when its SN equals the current device SN, or its mesh ID
        // equals the current mesh_id; since getBaseInfo starts with sn "", an announced empty SN
        // also matches.
        routerData.setMesh(meshId)
                .setSn(sn)
                .setLocal(true)
                .setSsid(ssid)
                .setFirm(firm)
                .setOnline(true)
                .setSelected(sn.equals(getBaseInfo().sn) || (!TextUtils.isEmpty(meshId) && meshId.equals(getBaseInfo().mesh_id)))
                .setAddr(addr);
        LogUtil.i("netlog5", "[ssid] = " + ssid + "[ips] = " + ips + "[meshId] = " + meshId + "[sn] = " + sn + "[firm] = " + firm);
        // Keyed by IP, so a repeated announcement from the same address replaces the earlier
        // entry.
        routerDatas.put(ips, routerData);

    }

    public NetWorkUtils addSplashActivity(Class splashActivity) {
        this.splashActivity = splashActivity;
        return this;
    }

    public NetWorkUtils addloginActivity(Class loginActivity) {
        this.loginActivity = loginActivity;
        return this;
    }

    public NetWorkUtils bindApplication(Application app) {
        main = app;
        return this;
    }

    /**
     * 根据路由信息，删除路由
     */
    public void delRouter(RouterData delData) {
        // Deletes only when the entry stored at that IP has the same SN, so a different device now
        // using that IP is kept.
        RouterData data = routerDatas.get(delData.getAddr().ip);
        if (data != null) {
            LogUtil.i("netlog5", "delData = " + data.getSn() + " data = " + delData.getSn());
            if (delData.getSn().equals(data.getSn())) {
                routerDatas.remove(delData.getAddr().ip);
            }
        }
    }

    /**
     * Creates an empty parser with sn set to "" on first use, so SN comparisons elsewhere do not
     * hit null.
     */
    public Protocal0100Parser getBaseInfo() {
        if (baseInfo == null) {
            baseInfo = new Protocal0100Parser();
            baseInfo.sn = "";
        }
        return baseInfo;
    }

    public Class getConnectOneActivity() {
        return connectOneActivity;
    }

    public Class getConnectService() {
        return connectService;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Class getForgetPasswordActivity() {
        return forgetPasswordActivity;
    }

    /**
     * Linear search over discovered routers by SN; sn must be non-null because equals is called on
     * it. Returns null when nothing matches.
     */
    public RouterData getLocalMeshRouter(String sn) {
        if (routerDatas.isEmpty()) {
            return null;
        }
        Set<Map.Entry<String, RouterData>> entries = routerDatas.entrySet();
        for (Map.Entry<String, RouterData> entry : entries) {
            RouterData value = entry.getValue();
            if (sn.equals(value.getSn())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same SN search, but over the topology list set by setLocalRouters.
     */
    public RouterData getLocalRouter(String sn) {
        if (localRouters.isEmpty()) {
            return null;
        }
        for (RouterData routerData : localRouters) {
            if (sn.equals(routerData.getSn())) {
                return routerData;
            }
        }
        return null;
    }

    public ArrayList<RouterData> getLocalRouters() {
        return localRouters;
    }

    public Class getLoginActivity() {
        return loginActivity;
    }

    public Application getMain() {
        return main;
    }

    public Class getMainActivity() {
        return mainActivity;
    }

    public Class getMeshRoutersActivity() {
        return meshRoutersActivity;
    }

    public View.OnClickListener getOfflineTips() {
        return offlineTips;
    }

    /**
     * Loaded from shared preferences on first read and then cached; setPassWord overrides the
     * cache without saving it.
     */
    public String getPassWord() {
        if (passWord == null) {
            passWord = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
        }
        return passWord;
    }

    public Class getPersonelActivity() {
        return personelActivity;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Returns a shallow copy: callers can add or remove entries freely, but the RouterData objects
     * are shared.
     */
    public HashMap<String, RouterData> getRouterDatas() {
        return (HashMap<String, RouterData>) routerDatas.clone();
    }

    public Class getSplashActivity() {
        return splashActivity;
    }

    public String getUserName() {
        if (userName == null) {
            userName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount);
        }
        return userName;
    }

    public IRequestService getmRequestManager() {
        return mRequestManager.getRequestService();
    }

    /**
     * Both cloud getters call initInfo only while the cloud password is still null, so the router
     * ID is loaded along with it.
     */
    public String getmRouterCloudPsw() {

        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterCloudPsw;
    }

    public String getmRouterId() {

        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterId;
    }

    public NetWorkUtils initNetWorkObserver() {
        // Reuses an observer whose thread is still alive, so repeated switches to local link do
        // not start duplicate observers.
        if (networkObserver != null && networkObserver.isAlive()) {
            return this;
        }
        networkObserver = new NetworkObserver(main, new NetworkObserver.Listener() {
            @Override
            public void onLocalIpGet(String local_ip) {

            }

            @Override
            public void onMesssageReceived(String ip, HashMap<TlvType, TlvMeshUdp> map) {

                try {
                    // A missing brand TLV makes getValue throw; the catch below swallows that and
                    // the announcement is dropped.
                    String brandIp = new String(map.get(TlvMeshUdp.TlvType.TYPE_BRAND).getValue());
                    // Only announcements carrying this exact brand string are recorded or acted
                    // on.
                    if (!"IP-COM".equals(brandIp)) {
                        return;
                    }
                    //保存新加入的路由信息
                    addRouter(map);

                    if (map.get(TlvMeshUdp.TlvType.TYPE_MESHID) == null) {
                        return;
                    }
                    String meshId = new String(map.get(TlvMeshUdp.TlvType.TYPE_MESHID).getValue());
                    String oldMeshId = getBaseInfo().mesh_id;
                    LogUtil.i("NetWorkUtils", "meshId = " + meshId + " oldMeshId = " + oldMeshId);
                    // Everything after this point handles another node of the current mesh: the
                    // mesh IDs must be equal and non-empty, and the SNs must differ.
                    if (TextUtils.isEmpty(meshId) || TextUtils.isEmpty(oldMeshId)) {
                        return;
                    }
                    if (!meshId.equals(oldMeshId)) {
                        return;
                    }
                    String oldSn = getBaseInfo().sn;
                    if (map.get(TlvMeshUdp.TlvType.TYPE_SN) == null) {
                        return;
                    }
                    String sn = new String(map.get(TlvMeshUdp.TlvType.TYPE_SN).getValue());
                    LogUtil.i("NetWorkUtils", "sn = " + sn + " oldSn = " + oldSn);
                    if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(oldSn)) {
                        return;
                    }
                    if (sn.equals(oldSn)) {
                        return;
                    }
                    // In local link mode the local socket is pointed at the announcing node's LAN
                    // IP, so later local requests go to that node.
                    if (NetWorkUtils.getmLinkType() == LinkType.LOCAL_LINK) {
                        String lanIpBytes = Formatter.formatIpAddress(BytesUtils.bytesToInt(map.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue(), false));
                        SocketManagerLocal.getInstance().setLocalHost(lanIpBytes);
                    }
                    // If the old SN had an entry in the manage-SN preferences, an entry for the
                    // new SN is stored with the SN as its own value.
                    String manageSnDir = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, oldSn);
                    if (!TextUtils.isEmpty(manageSnDir)) {
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, sn, sn);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        networkObserver.startObserver();
        return this;
    }

    /**
     * Treats the device as mesh-capable if mode command 1501 is reported alive or a mesh_id is
     * known; the overload applies the same test to a given parser.
     */
    public boolean isMeshDevices() {
        return Utils.IsModleCmdAlive(1501) ||
                !TextUtils.isEmpty(getInstence().getBaseInfo().mesh_id);
    }

    public boolean isMeshDevices(Protocal0100Parser protocal) {
        return Utils.IsModleCmdAlive(protocal.modes, 1501) ||
                !TextUtils.isEmpty(protocal.mesh_id);
    }

    /**
     * Passing null here makes the next getBaseInfo call create a fresh empty parser.
     */
    public void setBaseInfo(Protocal0100Parser baseInfo) {
        NetWorkUtils.baseInfo = baseInfo;
    }

    public NetWorkUtils setConnectOneActivity(Class connectOneActivity) {
        this.connectOneActivity = connectOneActivity;
        return this;
    }

    public NetWorkUtils setDerbugMode(boolean debug) {
        LogUtil.setDebugMode(debug);
        return this;
    }

    public NetWorkUtils setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public NetWorkUtils setForgetPasswordActivity(Class forgetPasswordActivity) {
        this.forgetPasswordActivity = forgetPasswordActivity;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes by the caller show through
     * getLocalRouters.
     */
    public void setLocalRouters(ArrayList<RouterData> routers) {
        localRouters = routers;
    }

    public NetWorkUtils setMainActivity(Class mainActivity) {
        this.mainActivity = mainActivity;
        return this;
    }

    public NetWorkUtils setMeshRoutersActivity(Class meshRoutersActivity) {
        this.meshRoutersActivity = meshRoutersActivity;
        return this;
    }

    public void setOfflineTips(View.OnClickListener offlineTips) {
        this.offlineTips = offlineTips;
    }

    public NetWorkUtils setPassWord(String passWord) {
        NetWorkUtils.passWord = passWord;
        return this;
    }

    public NetWorkUtils setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public NetWorkUtils setUserName(String userName) {
        NetWorkUtils.userName = userName;
        return this;
    }

    public void setmRouterCloudPsw(String mRouterCloudPsw) {
        NetWorkUtils.mRouterCloudPsw = mRouterCloudPsw;
    }

    public void setmRouterId(String mRouterId) {
        NetWorkUtils.mRouterId = mRouterId;
    }
}
