/*
 * Turns app-level cloud and router requests into BaseRequestData objects and sends each one, as a
 * Message, through a single Handler whose callback either puts it on NetWorkUtils.mRequestDeque or
 * holds it back. A type-213 request made on a cloud direct link before device-server auth succeeds
 * is held: its listener is wrapped and cached. One reconnect attempt then fetches the router list,
 * resets the sockets to the matching router and binds to it. A successful bind makes each cached
 * wrapper requeue its request; a failure, or 25 seconds without success, fails them all. The cache
 * list and two static flags carry state between these steps.
 */
package com.renrorex.router.network.net.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.renrorex.router.network.R;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.AuthDeviceServerManager;
import com.renrorex.router.network.net.BytesUtils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Device;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcDev;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHistoryApp;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMPlugin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 请求管理类
 */
//负责socket的连接socket servers的管理
public class RequestManager {
    /**
     * The single shared manager, replaced wholesale by resetRequestManager rather than cleared;
     * anything holding the old reference keeps using the old instance, with its own cache and its
     * own Handler.
     */
    private static RequestManager mInstance;

    /**
     * Creates the instance on the first call and hands back that same object on later calls until
     * resetRequestManager swaps it out.
     */
    public static RequestManager getRequestManager() {

        if (mInstance == null) {
            synchronized (RequestService.class) {
                mInstance = new RequestManager();
            }
        }
        return mInstance;
    }


    /**
     * Swaps in a fresh instance that starts with an empty listener cache and a new Handler bound
     * to the calling thread's Looper. The static flags retryDevicesServers and
     * removeCatcheListener belong to the class, not the instance, so their current values carry
     * over unchanged.
     */
    public static void resetRequestManager() {
        synchronized (RequestService.class) {
            mInstance = new RequestManager();
        }
    }

    /**
     * Private, so instances come only from the two static methods above; all setup happens in
     * field initializers, whose order matters because mRequestHandler is built from
     * mRequestCallback.
     */
    private RequestManager() {


    }

    /**
     * Sent as the OS value in the encrypt and cloud-auth handshakes, as OS_TYPE in the version
     * query, and as the os field of third-party login.
     */
    private static final String ANDROID = "android";
    /**
     * True while one reconnect attempt is running, so that later held-back requests only join the
     * cache instead of starting another attempt. A successful bind or failRetryConnect sets it
     * back to false. Being static and package-visible, it is shared by all instances and readable
     * from other classes in this package.
     */
    static boolean retryDevicesServers = false;
    /**
     * True only while failRetryConnect walks the cache; a request that reaches handleMessage in
     * that window gets an immediate offline failure instead of being added to a list that is about
     * to be emptied.
     */
    private static boolean removeCatcheListener = false;
    //当前有多个请求时缓存，最后的监听响应结果都为一个
    private ArrayList<ICompletionListener> mCatcheListener = new ArrayList<>();

    /**
     * Runs for every Message posted to mRequestHandler, so all request-building methods below meet
     * here on the handler's thread. It decides between queueing a request for sending at once and
     * holding it back until a direct connection to the router exists.
     */
    private Handler.Callback mRequestCallback = new Handler.Callback() {
        @SuppressWarnings("unchecked")
        @Override
        /**
         * 云直连未认证时先缓存请求并尝试直连设备，否则直接放入请求队列
         */
        public boolean handleMessage(Message message) {
            // A request is held back only when all of these hold: device-server auth is not
            // AUTH_SUCCESS, the link type is CLOUD_DIRECT_LINK, the listener is neither a
            // LocalICompletionListener nor a CloudICompletionListener, and the message type is
            // 213. The bind requests 211 and 299 sent during a reconnect fail the type test, so
            // they reach the queue instead of waiting on themselves.
            final BaseRequestData request = (BaseRequestData) message.obj;
            //判断当前连接方式,当前未连接且请求的服务不为本地连接和直连
            if (AuthDeviceServerManager.getInstance().getAuthState() != AuthDeviceServerManager.AuthState.AUTH_SUCCESS &&
                    NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK
                    && !(request.getListener() instanceof LocalICompletionListener)
                    && !(request.getListener() instanceof CloudICompletionListener)
                    && request.getMessageType() == 213) {
                //重定义一个監聽器
                ICompletionListener listener = new ICompletionListener() {
                    // When the reconnect binds, the original request goes onto the send queue
                    // untouched, so it leaves over the newly bound socket and its own listener
                    // gets the real reply.
                    @Override
                    public void onSuccess(BaseResult result) {
                        //将其剩的请求放予接收队列中
                        NetWorkUtils.mRequestDeque.offer(request);
                    }

                    // Whatever code the reconnect reports, the caller's listener receives 4098;
                    // for example failRetryConnect passes ERR_ROUTER_IS_OFFLINE.ordinal(), yet the
                    // caller sees 4098.
                    @Override
                    public void onFailure(int code) {
                        LogUtil.i("Error", "RequestManager 4098");
                        request.getListener().onFailure(4098);
                    }
                };
                //未在清理缓存时缓存监听
                if (!removeCatcheListener) {
                    // The wrapper is cached rather than the caller's listener, so both the success
                    // replay and the failure sweep reach the caller only through the two methods
                    // above.
                    mCatcheListener.add(listener);
                } else {
                    //直接提示当前设备不在线
                    listener.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
                }
                //没有直连的尝试直连设备,绑定一次,重试时不用绑定
                directBindDevice(listener);

            } else {
                // Everything else goes straight onto NetWorkUtils.mRequestDeque: cloud requests,
                // requests whose listener is local or cloud, and any 213 request once device auth
                // is AUTH_SUCCESS or the link type is not cloud direct.
                NetWorkUtils.mRequestDeque.offer(request);
            }
            // Returning false lets Handler.handleMessage run as well; for a Handler created only
            // with a callback, that default method does nothing.
            return false;
        }
    };

    /**
     * Starts one reconnect attempt: resets the assign-server socket, asks the cloud for the router
     * list, and hands the answer to tryConnectDevice, while a timer bounds the whole attempt.
     */
    private void directBindDevice(final ICompletionListener listener) {
        // A second held-back request arriving mid-attempt returns here; its wrapper is already in
        // the cache and will be settled with the others when the running attempt ends.
        if (retryDevicesServers) {
            return;
        }
        // The flag is raised before the timer starts. 5 * 5 gives a 25-second limit: if no success
        // path has lowered the flag by then, failRetryConnect fails every cached request. After a
        // success, the late timer finds the flag false and does nothing.
        retryDevicesServers = true;
        // 超时仍在重试则按失败处理
        // The check and the failure run on mRequestHandler's thread, which owns the cache.
        Observable.timer(5 * 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.from(mRequestHandler.getLooper()))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (retryDevicesServers) {
                            failRetryConnect();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.v("retryDevicesServers", throwable.toString());
                    }
                });
        // The assign-server socket is reset before cloudRouterList so that the list request starts
        // its CLOUD_ACCOUNT_AUTH on a reset socket.
        SocketManagerAssignServer.getInstance().resetSocket();

        // An empty array makes cloudRouterList leave params null, so no DEV_SN filter is sent with
        // the list request.
        getRequestService()
                .cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(),
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // The cast assumes the 201 reply is parsed into
                                // CmdRouterListAResult; its devs list is what tryConnectDevice
                                // scans.
                                CmdRouterListAResult result1 = (CmdRouterListAResult) result;
                                tryConnectDevice(result1);
                            }

                            @Override
                            public void onFailure(int code) {
                                // A failed list request is passed on as null, which
                                // tryConnectDevice turns straight into failRetryConnect.
                                tryConnectDevice(null);
                            }
                        });
    }

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * manager and throws if that thread has none; every sendMessage below lands on that thread. It
     * must stay after mRequestCallback, because field initializers run in textual order and an
     * earlier position would pass null.
     */
    private Handler mRequestHandler = new Handler(mRequestCallback);

    /**
     * Ends a reconnect attempt as failed. It resets the assign socket and tells every cached
     * wrapper the router is offline, so each caller receives 4098. It then lowers both flags and
     * empties the cache, so the next held-back request can start a fresh attempt.
     */
    final void failRetryConnect() {
        SocketManagerAssignServer.getInstance().resetSocket();
        // Raised only for the duration of the loop, so handleMessage answers any request arriving
        // in that window at once instead of caching it.
        removeCatcheListener = true;
        for (ICompletionListener listener1 : mCatcheListener) {
            listener1.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
        }
        removeCatcheListener = false;
        retryDevicesServers = false;
        // The list is emptied after the loop, not inside it; removing entries while the for-each
        // iterator walks an ArrayList would throw ConcurrentModificationException.
        mCatcheListener.clear();
    }

    /**
     * This rebinds directly to one router from the cloud list. It needs info.addr, because its ip
     * and port pick the device-server socket; without it the attempt fails as when offline.
     */
    private void connectDeviceSevice(CmdRouterListAResult.DevInfo info) {

        // A device with no mesh id must be ONLINE to continue. A mesh device goes ahead even when
        // its state is not ONLINE. An entry without an address cannot be reached and fails the
        // same way.
        if ((info.state != CmdRouterListAResult.DevInfo.OnlineState.ONLINE && TextUtils.isEmpty(info.mesh)) || info.addr == null) {
            // The user sees the offline toast first, and then failRetryConnect fails the cached
            // requests and clears the attempt.
            CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.network_tip_routeroffline));
            failRetryConnect();
            return;
        }
        // Both sockets are reset before binding, and the device-server socket is pointed at the ip
        // and port the cloud reported for this router.
        SocketManagerAssignServer.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket(info.addr.ip, info.addr.port);
        //按设备的IP和端口重连,再绑定直连设备
        if (TextUtils.isEmpty(info.mesh)) {
            // Routers without a mesh id bind by serial number with message 211; mesh routers bind
            // with 299, sending mesh id and serial. Either bind authenticates through
            // AuthDeviceServerManager first.
            getRequestService().
                    cloudBindRouteQ(info.sn, new DevicesICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult mid_result) {
                            //重连成功
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            //并跟换当前的队列中的缓存的listener
                            for (ICompletionListener listener1 : mCatcheListener) {
                                // Each cached wrapper's onSuccess puts its held request on the
                                // send queue, so the backlog is released in the order it was
                                // cached; the wrappers do not use the bind result passed in.
                                listener1.onSuccess(mid_result);
                            }
                            mCatcheListener.clear();
                            // Lowering the flag last lets the next held-back request start a new
                            // attempt; the pending 25-second timer then finds it false and does
                            // nothing.
                            retryDevicesServers = false;
                        }

                        @Override
                        public void onFailure(int code) {
                            failRetryConnect();
                        }
                    });
        } else {
            // Same outcome as the serial-number bind above; only the request type and the added
            // DEV_MESH parameter differ.
            getRequestService().
                    cloudBindMeshRouteQ(info.mesh, info.sn, new DevicesICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult mid_result) {
                            //重连成功
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            //并跟换当前的队列中的缓存的listener
                            for (ICompletionListener listener1 : mCatcheListener) {
                                listener1.onSuccess(mid_result);
                            }
                            mCatcheListener.clear();
                            retryDevicesServers = false;
                        }

                        @Override
                        public void onFailure(int code) {
                            failRetryConnect();
                        }
                    });
        }
    }

    /**
     * Picks the bound router from the cloud list by serial number, or by mesh id when one is known
     * locally, and runs connectDeviceSevice on the first match. Example: devs [A, B, C] with only
     * B matching skips A, connects B and stops; with no match, C at the last index triggers the
     * failure; a null result or an empty list fails at the end.
     */
    private void tryConnectDevice(CmdRouterListAResult result) {
        // The serial number and mesh id to look for come from the base info held by NetWorkUtils.
        String sn = NetWorkUtils.getInstence().getBaseInfo().sn;
        String meshId = NetWorkUtils.getInstence().getBaseInfo().mesh_id;
        if (result != null) {
            for (CmdRouterListAResult.DevInfo info : result.devs) {
                // An entry is skipped only if its serial differs and the mesh id is either unknown
                // locally or different too; with an empty local mesh id, only the serial can
                // match.
                if (!sn.equals(info.sn) && (TextUtils.isEmpty(meshId) || !meshId.equals(info.mesh))) {
                    //最后一个也不匹配则失败
                    if (result.devs.indexOf(info) == result.devs.size() - 1) {
                        failRetryConnect();
                    }
                    continue;
                }
                connectDeviceSevice(info);
                // After the connect has started, an OFFLINE router without a mesh id also triggers
                // the registered offline-tips handler, if there is one, by clicking it with a null
                // view.
                if (info.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) && TextUtils.isEmpty(info.mesh)
                        && NetWorkUtils.getInstence().getOfflineTips() != null) {
                    NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                }
                break;
            }
            // With a non-empty list, the loop has already either connected or failed, so only an
            // empty list falls through to the failure below.
            if (result.devs.size() != 0) {
                return;
            }
        }
        // Reached for a null result or an empty device list.
        failRetryConnect();
    }

    /**
     * Checks a local-link parser first: if its serial equals sn, the cached requests are released
     * as local-link successes with the parser as result. Otherwise it searches the cloud list by
     * serial alone, with the same last-entry and empty-list handling as the overload above, but
     * with user-facing toasts.
     */
    private void tryConnectDevice(CmdRouterListAResult result, Protocal0100Parser parser, String sn) {
        if (result != null || parser != null) {
            //本地已连接到目标设备
            if (parser != null && parser.sn.equals(sn)) {
                // The link type is switched to LOCAL_LINK before the cached wrappers requeue their
                // requests, and the flag is lowered so a later held-back request can start again.
                NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                for (ICompletionListener listener1 : mCatcheListener) {
                    listener1.onSuccess(parser);
                }
                mCatcheListener.clear();
                retryDevicesServers = false;
                return;
            }
            if (result != null) {
                for (CmdRouterListAResult.DevInfo info : result.devs) {
                    // Mesh ids play no part here; an entry matches on serial number alone, and the
                    // last non-matching entry shows the not-bound toast before failing.
                    if (!sn.equals(info.sn)) {
                        if (result.devs.indexOf(info) == result.devs.size() - 1) {
                            CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain()
                                    .getString(R.string.aconnect_one_push_tip_no_bind));
                            failRetryConnect();
                        }
                        continue;
                    }
                    connectDeviceSevice(info);
                    if (info.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE)
                            && TextUtils.isEmpty(info.mesh) && NetWorkUtils.getInstence().getOfflineTips() != null) {
                        NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                    }
                    break;
                }
                // With a non-empty list the loop has already connected or failed; an empty list
                // shows the offline toast and then fails below.
                if (result.devs.size() != 0) {
                    return;
                }
                CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain()
                        .getString(R.string.network_tip_routeroffline));
            }
        }
        // Reached when both inputs are null, when only a non-matching parser was given, or after
        // the empty-list toast.
        failRetryConnect();
    }

    /**
     * Returns a new RequestService on each call; it keeps no fields of its own and posts to the
     * enclosing manager's handler, so results depend only on that manager.
     */
    public IRequestService getRequestService() {
        return new RequestService();
    }

    /**
     * An inner class, so every method reaches mRequestHandler of the RequestManager that created
     * it. Calls take three shapes. Cloud calls build a key-value map, pass -1 as the second id,
     * and mostly authenticate before posting. Router calls use type 213 with a method id and post
     * a protobuf payload, or none, at once. The rest delegate to sendMeshMessage, which adds
     * timestamp handling.
     */
    class RequestService implements IRequestService {
        /**
         * Binds the device-server session to one router by serial number. Its type 211 keeps it
         * out of the handler's caching branch, so it can run while other requests wait on a
         * reconnect.
         */
        @Override
        public void cloudBindRouteQ(String sn, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DEV_SN", sn);
            final BaseRequestData data = new BaseRequestData
                    ((short) 211, (short) -1, params, listener);
            // The request is posted only after device-server auth succeeds; on auth failure the
            // caller gets the auth error code and nothing is queued.
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new AuthDeviceServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg1 = new Message();
                    msg1.obj = data;
                    mRequestHandler.sendMessage(msg1);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("onAuthFailed", "cloudBindRouteQ" + errorCode);
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Mesh counterpart of the bind above, sending mesh id and serial; its type 299 likewise
         * bypasses the caching branch.
         */
        @Override
        public void cloudBindMeshRouteQ(String mesh, String sn, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DEV_MESH", mesh);
            params.put("DEV_SN", sn);
            final BaseRequestData data = new BaseRequestData
                    ((short) 299, (short) -1, params, listener);
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new AuthDeviceServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg1 = new Message();
                    msg1.obj = data;
                    mRequestHandler.sendMessage(msg1);
                    LogUtil.i("meshbind", "cloudBindMeshRouteQ onAuthSuccess");
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("meshbind", "cloudBindRouteQ" + errorCode);
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Requests the router list through the assign server. An empty sn array sends no
         * parameters; otherwise the whole array goes under one DEV_SN key, for example two serials
         * become one entry holding both.
         */
        @Override
        public void cloudRouterList(AuthAssignServerManager.AuthMode authMode, Object[] sn, final CloudICompletionListener listener) {
            HashMap<String, Object> params = null;
            if (sn.length > 0) {
                params = new HashMap<>();
                params.put("DEV_SN", sn);
            }
            final BaseRequestData data = new BaseRequestData
                    ((short) 201, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("onAuthFailed", "cloudRouterList" + errorCode);
                    listener.onFailure(errorCode);
                }
            });
        }


        /**
         * Builds the same 201 request as the overload above; only the declared type of the
         * listener carried in BaseRequestData differs.
         */
        @Override
        public void cloudRouterList(AuthAssignServerManager.AuthMode authMode, Object[] sn, final ICompletionListener listener) {
            HashMap<String, Object> params = null;
            if (sn.length > 0) {
                params = new HashMap<>();
                params.put("DEV_SN", sn);
            }
            final BaseRequestData data = new BaseRequestData
                    ((short) 201, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("onAuthFailed", "cloudRouterList" + errorCode);
                    listener.onFailure(errorCode);
                }
            });

        }

        /**
         * Asks the cloud for an SMS verification code for phone, passing op through as given. It
         * authenticates with VERSION_AUTH rather than an account, after the socket check below.
         */
        @Override
        public void cloudVaSmsReq(String phone, int op, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("PHONE", phone);
            params.put("OP", op);
            final BaseRequestData data = new BaseRequestData
                    ((short) 236, (short) -1, params, listener);
            AuthAssignServerManager authServerManager = AuthAssignServerManager.getInstance();
            if (authServerManager.getAuthState() != AuthAssignServerManager.AuthState.AUTH_SUCCESS ||
                    authServerManager.getAuthState() != AuthAssignServerManager.AuthState.NOT_AUTH) {
                SocketManagerAssignServer.getInstance().resetSocket();
            }

            authServerManager.doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("onAuthFailed", "cloudVaSmsReq" + errorCode);
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Sends phone, password, verification code and op in one request, using the four-argument
         * doAuth with two false flags instead of the three-argument form most calls here use.
         */
        @Override
        public void cloudVaSmsMatchReq(String phone, String password, String code, int op, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("PHONE", phone);
            params.put("PASSWORD", password);
            params.put("VERIFY_CODE", code);
            params.put("OP", op);
            final BaseRequestData data = new BaseRequestData
                    ((short) 238, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, false, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("onAuthFailed", "cloudVaSmsMatchReq" + errorCode);
                    listener.onFailure(errorCode);
                }
            });

        }

        /**
         * Email counterpart of the SMS request, carrying password, op and language; auth failures
         * reach the listener without being logged.
         */
        @Override
        public void cloudVaEmailReq(String email, String password, int op, String language, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("EMAIL", email);
            params.put("PASSWORD", password);
            params.put("OP", op);
            params.put("LANGUAGE", language);
            final BaseRequestData data = new BaseRequestData
                    ((short) 240, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * The account goes under the PHONE key and OP is fixed at 5; it authenticates with
         * CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void cloudVaUpdatePasswordReq(String account, String oldPassword, String newPassword, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("PHONE", account);
            params.put("OLD_PASSWORD", oldPassword);
            params.put("NEW_PASSWORD", newPassword);
            params.put("OP", 5);
            final BaseRequestData data = new BaseRequestData
                    ((short) 242, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Renames a router in the cloud. Either identifier may be empty or null and is then left
         * out, while MARK is always sent, so a call with both identifiers empty carries only the
         * name.
         */
        @Override
        public void cloudDevRename(String sn, String mesh, String name, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(sn)) {
                params.put("DEV_SN", sn);
            }

            if (!TextUtils.isEmpty(mesh)) {
                params.put("DEV_MESH", mesh);
            }
            params.put("MARK", name);
            final BaseRequestData data = new BaseRequestData
                    ((short) 339, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Only index 0 of each array is checked, and if it is non-empty the whole array is sent.
         * Both arrays therefore need at least one element; a first mesh entry that is empty drops
         * DEV_MESH while DEV_SN can still be sent.
         */
        @Override
        public void cloudSnListDelQ(String[] mesh, String[] sn, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(mesh[0])) {
                params.put("DEV_MESH", mesh);
            }
            if (!TextUtils.isEmpty(sn[0])) {
                params.put("DEV_SN", sn);
            }
            final BaseRequestData data = new BaseRequestData
                    ((short) 246, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });

        }

        /**
         * Registers the device for push messages. Unlike most cloud calls, it posts straight to
         * the handler with no doAuth step; DevID comes from NetWorkUtils while the dev_id argument
         * goes under DevToken.
         */
        @Override
        public void pushRegister(AuthAssignServerManager.AuthMode authMode, String user_id, String dev_id, String os, String lang, String auto_login, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("UserID", user_id);
            params.put("DevToken", dev_id);
            params.put("DevID", NetWorkUtils.getInstence().getDeviceId());
            params.put("OS", os);
            params.put("LANGUAGE", lang);
            // auto_login must be a decimal integer string such as "1"; Integer.valueOf throws
            // NumberFormatException otherwise, before anything is posted.
            params.put("AutoLogin", Integer.valueOf(auto_login));
            params.put("TimeZone", Utils.getUTCtimeZone());//获取操作系统时区
            params.put("PushOs",Utils.getPushOS());
            BaseRequestData data = new BaseRequestData
                    ((short) 265, (short) -1, params, listener);

            Message msg1 = new Message();
            msg1.obj = data;
            mRequestHandler.sendMessage(msg1);
            LogUtil.e("registe", params.toString());
        }

        /**
         * Here dev_id is sent as DevID and no DevToken is included; like the overload above, it is
         * posted without auth.
         */
        @Override
        public void pushRegister(String user_id, String dev_id, String os, String lang, String auto_login, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("UserID", user_id);
            params.put("DevID", dev_id);
            params.put("OS", os);
            params.put("LANGUAGE", lang);
            params.put("AutoLogin", Integer.valueOf(auto_login));
            params.put("TimeZone", Utils.getUTCtimeZone());//获取操作系统时区
            params.put("PushOs",Utils.getPushOS());
            BaseRequestData data = new BaseRequestData
                    ((short) 265, (short) -1, params, listener);
            Message msg1 = new Message();
            msg1.obj = data;
            mRequestHandler.sendMessage(msg1);
            LogUtil.e("registe", params.toString());
        }

        /**
         * Unregistration authenticates first with the caller's authMode through the four-argument
         * doAuth, and sends none of the TimeZone, AutoLogin or DevToken fields of registration.
         */
        @Override
        public void pushUnRegister(AuthAssignServerManager.AuthMode authMode, String user_id, String dev_id, String os, String lang, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("UserID", user_id);
            params.put("DevID", dev_id);
            params.put("OS", os);
            params.put("LANGUAGE", lang);
            params.put("PushOs",Utils.getPushOS());
            final BaseRequestData data = new BaseRequestData
                    ((short) 267, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode,true, false,new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg1 = new Message();
                    msg1.obj = data;
                    mRequestHandler.sendMessage(msg1);
                    LogUtil.e("wuwuuwu", "认证陈工");
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.e("wuwuuwu", "认证失败" + errorCode);
                    listener.onFailure(errorCode);
                }
            });


        }

        /**
         * Posted with no auth step and a fixed VERSION string; the paired overload builds the
         * identical type-18 request and differs only in the listener type it accepts.
         */
        @Override
        public void cloudAppEncryptQ(final CloudICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("VERSION", "1.1.2");
            params.put("OS", ANDROID);
            final BaseRequestData data = new BaseRequestData
                    ((short) 18, (short) -1, params, listener);

            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void cloudAppEncryptQ(final DevicesICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("VERSION", "1.1.2");
            params.put("OS", ANDROID);
            final BaseRequestData data = new BaseRequestData
                    ((short) 18, (short) -1, params, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Same shape as the encrypt query but with type 14; it is also posted without any auth
         * step.
         */
        @Override
        public void cloudAppCloudAuthQ(final CloudICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("VERSION", "1.1.2");
            params.put("OS", ANDROID);
            final BaseRequestData data = new BaseRequestData
                    ((short) 14, (short) -1, params, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Identical to the overload above apart from the listener type.
         */
        @Override
        public void cloudAppCloudAuthQ(final DevicesICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("VERSION", "1.1.2");
            params.put("OS", ANDROID);
            final BaseRequestData data = new BaseRequestData
                    ((short) 14, (short) -1, params, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Sends a router serial and the router password after a VERSION_AUTH handshake rather than
         * an account login.
         */
        @Override
        public void cloudAppDirectAuthQ(String dev_sn, String password, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DEV_SN", dev_sn);
            params.put("PASSWORD", password);
            final BaseRequestData data = new BaseRequestData
                    ((short) 234, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });

        }

        /**
         * Sends caller-supplied bytes as the body through the byte[] BaseRequestData constructor
         * instead of a parameter map, with no auth step.
         */
        @Override
        public void cloudAppEncryptK(byte[] bytes, final CloudICompletionListener listener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 20, (short) -1, bytes, listener);

            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Same type-20 request, accepting a devices listener instead.
         */
        @Override
        public void cloudAppEncryptK(byte[] bytes, final DevicesICompletionListener listener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 20, (short) -1, bytes, listener);

            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Byte-body counterpart of the type-14 query, again posted without auth; the overload
         * below differs only in listener type.
         */
        @Override
        public void cloudAppCloudAuthK(byte[] bytes, final CloudICompletionListener listener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 16, (short) -1, bytes, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void cloudAppCloudAuthK(byte[] bytes, final DevicesICompletionListener listener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 16, (short) -1, bytes, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Third-party login: the login type, OS and the caller's JSON object go in the map, and
         * auth uses VERSION_AUTH with the flag false, where most calls pass true.
         */
        @Override
        public void cloudPartyLogin(String type, JSONObject object, final CloudICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", type);
            params.put("os", ANDROID);
            params.put("data", object);
            final BaseRequestData data = new BaseRequestData
                    ((short) 297, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Queries for a newer app version with a fixed SOFT_VER and the runtime API level; on API
         * 33, for example, OS_VER is the string "33".
         */
        @Override
        public void cloudAppNewVerQ(AuthAssignServerManager.AuthMode authMode, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("SOFT_VER", "1.1.2");
            params.put("OS_TYPE", ANDROID);
            params.put("OS_VER", Integer.toString(Build.VERSION.SDK_INT));
            params.put("LANGUAGE", Utils.getLanguageAndLocation());
            final BaseRequestData data = new BaseRequestData
                    ((short) 261, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Uses the address already in the DevInfo when present and answers at once on the calling
         * thread, with no network round trip; only a missing addr leads to the 232 lookup by
         * serial.
         */
        @Override
        public void cloudWhereRouterQ(AuthAssignServerManager.AuthMode authMode, CmdRouterListAResult.DevInfo devInfo, ICompletionListener listener) {
            CmdWhereRouteAResult whereRoute = devInfo.addr;
            if (whereRoute != null) {
                listener.onSuccess(whereRoute);
            } else {
                cloudWhereRouterQ(authMode, devInfo.sn, listener);
            }
        }

        /**
         * Looks up where a router is reachable by serial through the assign server, using the
         * caller's authMode.
         */
        @Override
        public void cloudWhereRouterQ(AuthAssignServerManager.AuthMode authMode, String sn, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DEV_SN", sn);
            final BaseRequestData data = new BaseRequestData
                    ((short) 232, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    LogUtil.i("onAuthFailed", "cloudWhereRouterQ" + errorCode);
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Lists share accounts for a mesh id; the add and delete calls after it use the same mesh
         * key plus the name key for the phone.
         */
        @Override
        public void cloudShareAccounts(String mesh, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mesh", mesh);
            final BaseRequestData data = new BaseRequestData
                    ((short) 332, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Adds a share for the given phone on that mesh id; auth failures go to the listener
         * unlogged.
         */
        @Override
        public void addCloudShareAccount(String mesh, String phone, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mesh", mesh);
            params.put("name", phone);
            final BaseRequestData data = new BaseRequestData
                    ((short) 334, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Removes a share with the same two keys as the add above, under a different request type.
         */
        @Override
        public void delCloudShareAccount(String mesh, String phone, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mesh", mesh);
            params.put("name", phone);
            final BaseRequestData data = new BaseRequestData
                    ((short) 336, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Reads notification settings with an empty map rather than null params, after
         * CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void requestNotification(final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            final BaseRequestData data = new BaseRequestData
                    ((short) 282, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Both settings are sent as the ints given, with no range check here.
         */
        @Override
        public void setNotification(int notifications, int dontDisturb, final ICompletionListener listener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Notifications", notifications);
            params.put("DontDisturb", dontDisturb);
            final BaseRequestData data = new BaseRequestData
                    ((short) 284, (short) -1, params, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    // 发送请求
                    Message msg = new Message();
                    msg.obj = data;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(final int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
        }

        /**
         * Fetches router basic info. When isNotice is true, it first starts the network observer
         * and delays the send by 500 ms; otherwise the timer fires after 0 ms.
         */
        @Override
        public void getSysBaisicInfo(final LocalICompletionListener listener, boolean isNotice) {
            long time = 0L;
            if (isNotice) {
                NetWorkUtils.getInstence().initNetWorkObserver();
                time = 500L;
            }
            // Observable.timer emits on RxJava's computation scheduler, so the Message is posted
            // from that thread, which Handler.sendMessage allows; errors go to an empty handler.
            Observable.timer(time, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            final BaseRequestData data = new BaseRequestData
                                    ((short) 213, (short) 256, (byte[]) null, listener);
                            Message msg = new Message();
                            msg.obj = data;
                            mRequestHandler.sendMessage(msg);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }

        /**
         * Same request without the delay; the LocalICompletionListener type keeps it out of the
         * handler's caching branch, whereas a plain ICompletionListener passed to the next
         * overload can be held back on a cloud direct link.
         */
        @Override
        public void getSysBaisicInfo(final LocalICompletionListener listener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 256, (byte[]) null, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getSysBaisicInfo(final ICompletionListener listener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 256, (byte[]) null, listener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Packs every MAC into one history_app_mac message in list order; an empty list still
         * sends a message, just with no MAC entries.
         */
        @Override
        public void getAppInfo(ArrayList<String> mac, final ICompletionListener iCompletionListener) {
            UcMHistoryApp.history_app_mac.Builder builder = UcMHistoryApp.history_app_mac.newBuilder();
            for (String mac_addr : mac) {
                builder = builder.addMac(mac_addr);
            }
            byte[] mac_addrs = builder.build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 4096, mac_addrs, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Plain router getters like this send type 213 with a method id and a null body; only the
         * ids tell the requests apart.
         */
        @Override
        public void getAutoSafeStates(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3330, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * A null-body getter; its setter below sends the same feature with the next method id and
         * a cloud_manage body.
         */
        @Override
        public void getCloudEnable(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2054, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * The enable value is serialized into a cloud_manage message. Most router setters below
         * follow this shape: build one protobuf, send its bytes.
         */
        @Override
        public void setCloudEnable(int enable, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMCloudManage.cloud_manage.newBuilder().setEnable(enable).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2055, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Another null-body getter, sent with its own method id.
         */
        @Override
        public void getConflictIPInfo(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1541, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getEnergyMode(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1796, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getGlobleMacControl(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2311, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * A null mac asks for all QoS entries with HAND_QOS_OPT_GET_ALL; a non-null mac asks for
         * that address only with HAND_QOS_OPT_GET_SPEC.
         */
        @Override
        public void getHandQos(String mac, final ICompletionListener iCompletionListener) {
            UcMHandQos.hand_qos_get_param.Builder builder;
            if (mac == null) {
                builder = UcMHandQos.hand_qos_get_param.newBuilder().setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_ALL);
            } else {
                builder = UcMHandQos.hand_qos_get_param.newBuilder().setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_SPEC).setMac(mac);
            }
            byte[] mData = builder.build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2816, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getHideTotalAndRemainTime(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1290, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getInstallPlugins(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 4352, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getLedStatus(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1792, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getLoveControlAllRull(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3840, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * The caller's upgrade info, serialized, is the whole body.
         */
        @Override
        public void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t upgrade_info_t, final ICompletionListener iCompletionListener) {
            byte[] mData = upgrade_info_t.toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 856, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getOlHosts(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2560, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Sets both opt and mac; protobuf setters throw on null, so mac must be non-null here, and
         * the overload below sends opt alone.
         */
        @Override
        public void getParentControl(UcMParentControl.parent_control_get_param_opt opt, String mac, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMParentControl.parent_control_get_param.newBuilder()
                    .setOpt(opt)
                    .setMac(mac).build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3072, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getParentControl(UcMParentControl.parent_control_get_param_opt opt, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMParentControl.parent_control_get_param.newBuilder()
                    .setOpt(opt).build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3072, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getQosGlobleInfo(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2821, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getQosSpeedMax(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2820, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getRouterAuthKey(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 261, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getRubNetHistoryList(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2307, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getRubNetStatus(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2305, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getSafeCheckStatus(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3328, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getScheduleReboot(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 263, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Wraps the single MAC in single_mac_info_msg; the delete call right after sends the same
         * body under a different method id.
         */
        @Override
        public void getSingleHost(String mac, final ICompletionListener iCompletionListener) {
            byte[] mac_addrs = UcMOlHost.single_mac_info_msg.newBuilder().addMac(mac).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2562, mac_addrs, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void delectedSingleHostAllRules(String mac, final ICompletionListener iCompletionListener) {
            byte[] mac_addrs = UcMOlHost.single_mac_info_msg.newBuilder().addMac(mac).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2563, mac_addrs, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getSpeedControlGlobal(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2818, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getAllHosts(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2561, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getSysAdvanceInfo(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 257, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }



        /**
         * Null-body getter; the info query after it differs only in method id.
         */
        @Override
        public void getTestSpeed(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 821, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getTestSpeedInfo(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 822, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getUpdateInfo(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 792, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getUpdateStatus(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 796, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getWanConnectType(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1537, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Adds each WAN detail in array order and sets skipSetup last; an empty array sends only
         * skipSetup.
         */
        @Override
        public void setWanConnectType(int skipSetup, UcMWan.proto_wan_basic_detail[] wanDetails, final ICompletionListener iCompletionListener) {
            UcMWan.proto_wan_basic_info.Builder builder = UcMWan.proto_wan_basic_info.newBuilder();
            for (UcMWan.proto_wan_basic_detail wanDetail : wanDetails) {
                builder = builder.addWan(wanDetail);
            }
            byte[] mData = builder.setSkipSetup(skipSetup).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1536, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getWanSpeedRate(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1538, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Only the exact tag "zh-CN" maps to "zh_cn"; anything else, for example "en-US" or
         * "zh-TW", is sent as "other".
         */
        @Override
        public void setAppLangugeToRouter(final ICompletionListener iCompletionListener) {
            UcMWan.proto_language_message.Builder builder = UcMWan.proto_language_message.newBuilder();
            String language;
            if (Utils.getLanguageAndLocation().equals("zh-CN")) {
                language = "zh_cn";
            } else {
                language = "other";
            }
            byte[] mData = builder.setLanguageMessage(language).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1540, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Routed through sendMeshMessage with no argument, so it goes out with a null body like
         * the plain getters.
         */
        @Override
        public void getWebAuthConfig(final ICompletionListener iCompletionListener) {
            //portal认证
            sendMeshMessage((short) 213, (short) 5907, null, iCompletionListener);
        }

        @Override
        public void getWhiteOrBlackListType(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3074, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Null-body getter; its setter, setWifiBasic, appears further down with the neighbouring
         * method id.
         */
        @Override
        public void getWifiBasic(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1281, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getWifiChannelStatus(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1285, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void requestWifiChannelOpti(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1284, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getWifiGuestNet(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1283, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Builds one guest entry for 2.4 GHz and one for 5 GHz, in that order, sharing the enable
         * flag and password but taking separate SSIDs.
         */
        @Override
        public void setWifiGuestNet(int guestEnable, String ssid2g, String ssid5g, String password, final ICompletionListener iCompletionListener) {
            UcMWifi.proto_guest_detail guest2g = UcMWifi.proto_guest_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                    .setGuestEnable(guestEnable)
                    .setGuestSsid(ssid2g)
                    .setGuestPasswd(password)
                    .build();
            UcMWifi.proto_guest_detail guest5g = UcMWifi.proto_guest_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                    .setGuestEnable(guestEnable)
                    .setGuestSsid(ssid5g)
                    .setGuestPasswd(password)
                    .build();
            UcMWifi.proto_guest_info guestInfo = UcMWifi.proto_guest_info.newBuilder()
                    .addGuestDetail(guest2g)
                    .addGuestDetail(guest5g)
                    .build();
            // 不记录访客网络密码
            LogUtil.v("verbose", "guest ssid 2g:" + ssid2g + " 5g:" + ssid5g);
            byte[] mData = guestInfo.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1282, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Sends the caller's prepared guest info under the same method id as the overload above;
         * only its entry count reaches the log.
         */
        @Override
        public void setWifiGuestNet(UcMWifi.proto_guest_info guestInfo, final ICompletionListener iCompletionListener) {
            // 不记录访客网络密码
            LogUtil.v("verbose", "guest detail count:" + guestInfo.getGuestDetailCount());
            byte[] mData = guestInfo.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1282, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getWifiPower(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1287, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Only the 2G power field is set from power; no other field of proto_wifi_power is filled.
         */
        @Override
        public void setWifiPower(int power, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMWifi.proto_wifi_power.newBuilder().setWifi2GPower(power).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1286, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getWirelessTimer(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1794, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getwanDetetctType(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1539, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Calls like this one delegate to sendMeshMessage, which also stores the protobuf object
         * on the request; a null argument means an empty body.
         */
        @Override
        public void IsWanLineUp(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4615, null, iCompletionListener);
        }

        @Override
        public void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t upgrade_info_t, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4358, upgrade_info_t, iCompletionListener);
        }

        @Override
        public void QuerryNodeRslt(Node.MxpInfo mxpInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4357, mxpInfo, iCompletionListener);
        }

        @Override
        public void GetNodeStatus(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4352, null, iCompletionListener);
        }

        @Override
        public void SetWiredMesh(Node.WiredMesh wiredMesh, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4360, wiredMesh, iCompletionListener);
        }

        @Override
        public void SetLedStatus(Node.NodeLedStatus ledStatus, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4356, ledStatus, iCompletionListener);
        }

        @Override
        public void SetNodeLocation(Node.NodeLocation nodeLocation, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4355, nodeLocation, iCompletionListener);
        }

        /**
         * Adding and removing nodes take the same MxpManageList type and differ only in method id.
         */
        @Override
        public void GrantNodeAdd(Node.MxpManageList mxpManageList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4353, mxpManageList, iCompletionListener);
        }

        @Override
        public void GrantNodeDel(Node.MxpManageList mxpManageList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4354, mxpManageList, iCompletionListener);
        }

        @Override
        public void AddNote(Node.ManualNodeInfo manualNodeInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4359, manualNodeInfo, iCompletionListener);
        }


        @Override
        public void GetWlRoaming(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4868, null, iCompletionListener);
        }

        @Override
        public void GetGuestCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4867, null, iCompletionListener);
        }

        @Override
        public void GetWlanCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4865, null, iCompletionListener);
        }

        /**
         * SetGuestCfg and SetWlanCfg both send a WlanCfgAll; the method id alone decides which
         * settings the router applies.
         */
        @Override
        public void SetGuestCfg(Wlan.WlanCfgAll wlanCfgAll, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4866, wlanCfgAll, iCompletionListener);
        }

        @Override
        public void SetWlRoaming(Wlan.WlanRoaming wlanRoaming, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4869, wlanRoaming, iCompletionListener);
        }

        @Override
        public void SetWlanCfg(Wlan.WlanCfgAll wlanCfgAll, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4864, wlanCfgAll, iCompletionListener);
        }

        // region G0 router, beside the G0 requests below
        @Override
        public void setPort(G0.PORT_FWD_LIST portFwdList, final ICompletionListener iCompletionListener) {
            // Like the G0 calls near the end, this one uses a hexadecimal method id and goes
            // through sendMeshMessage.
            sendMeshMessage((short) 213, (short) 0x1C13, portFwdList, iCompletionListener);
        }
        // endregion


        @Override
        public void GetTrafficInfo(final ICompletionListener iCompletionListener) {
            // Null-argument query through sendMeshMessage; the WAN getters below follow the same
            // form.
            sendMeshMessage((short) 213, (short) 4616, null, iCompletionListener);
        }

        @Override
        public void GetWanDiag(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4612, null, iCompletionListener);
        }

        @Override
        public void GetWanDetect(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4611, null, iCompletionListener);
        }

        @Override
        public void GetWanCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4610, null, iCompletionListener);
        }

        @Override
        public void GetDnsCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4613, null, iCompletionListener);
        }

        @Override
        public void GetWanStatus(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4608, null, iCompletionListener);
        }

        /**
         * If TimeInfo declares a timestamp field, sendMeshMessage prefixes its value to the
         * serialized body.
         */
        @Override
        public void SetSysTime(BasicInfo.TimeInfo timeInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4098, timeInfo, iCompletionListener);
        }

        @Override
        public void SetSysTimeZone(BasicInfo.MeshTimeZone timeZone, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4097, timeZone, iCompletionListener);
        }

        @Override
        public void GetIsSuilt(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4096, null, iCompletionListener);
        }

        @Override
        public void GetMeshIdInfo(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4101, null, iCompletionListener);
        }

        @Override
        public void GetDiagLogUpload(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4102, null, iCompletionListener);
        }


        @Override
        public void GetStaticRouterList(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5905, null, iCompletionListener);
        }


        @Override
        public void GetHighDeviceConfig(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5903, null, iCompletionListener);
        }

        @Override
        public void GetElink(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5901, null, iCompletionListener);
        }

        /**
         * The setters in this group pass their Advance message to sendMeshMessage, each paired
         * with the getter one method id below it.
         */
        @Override
        public void SetStaticRouterList(Advance.StaticRouterList staticRouterList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5906, staticRouterList, iCompletionListener);
        }

        @Override
        public void SetHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5904, highDeviceConfig, iCompletionListener);
        }

        @Override
        public void SetElink(Advance.ElinkConfig elinkConfig, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5902, elinkConfig, iCompletionListener);
        }


        /**
         * Null-argument host list query; SetHostMarks after it carries a DeviceMarkList.
         */
        @Override
        public void GetHostList(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5120, null, iCompletionListener);
        }

        @Override
        public void SetHostMarks(Onhosts.DeviceMarkList deviceMarks, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5121, deviceMarks, iCompletionListener);
        }


        /**
         * The family-group calls alternate getter and setter on consecutive method ids, each
         * setter taking its own Family message type.
         */
        @Override
        public void GetTimeGrp(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5632, null, iCompletionListener);
        }

        @Override
        public void SetTimeGrp(Family.TimeGroup timeGroups, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5633, timeGroups, iCompletionListener);
        }

        @Override
        public void GetUsrGrp(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5634, null, iCompletionListener);
        }

        @Override
        public void SetUsrGrp(Family.UserGroup userGroup, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5635, userGroup, iCompletionListener);
        }

        @Override
        public void GetFmlyGrp(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5636, null, iCompletionListener);
        }

        @Override
        public void SetFmlyGrp(Family.familyGroup familyGroup, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5637, familyGroup, iCompletionListener);
        }

        /**
         * Mac filter read; the setter below sends mf_lists.
         */
        @Override
        public void GetMacfilter(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5376, null, iCompletionListener);
        }

        @Override
        public void SetMacfilter(Macfilter.mf_lists mfLists, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5377, mfLists, iCompletionListener);
        }

        @Override
        public void GetAutoMaintainCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5892, null, iCompletionListener);
        }

        /**
         * Unlike sendMeshMessage, the prefix is the phone's current time from
         * System.currentTimeMillis rather than a field of the message, and setMessage is not
         * called. Body layout: the bytes from BytesUtils.longToByte, then the serialized
         * DeviceAssistant.
         */
        @Override
        public void GetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, final ICompletionListener iCompletionListener) {
            long curTime = System.currentTimeMillis();
            byte[] timestamp = BytesUtils.longToByte(curTime);
            byte[] argsByte = deviceAssistant.toByteArray();
            byte[] requestByte = BytesUtils.byteArrayJoin(timestamp, argsByte);
            BaseRequestData data = new BaseRequestData((short) 213, (short) 5898, requestByte, iCompletionListener);

            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void GetDhcpsCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5894, null, iCompletionListener);
        }

        @Override
        public void GetQOS(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5896, null, iCompletionListener);
        }

        @Override
        public void SetAutoMaintainCfg(Advance.AutoMaint autoMaint, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5893, autoMaint, iCompletionListener);
        }

        /**
         * Same body layout as the getter above, with the setter's method id, so the prefix is
         * again the send time.
         */
        @Override
        public void SetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, final ICompletionListener iCompletionListener) {
            long curTime = System.currentTimeMillis();
            byte[] timestamp = BytesUtils.longToByte(curTime);
            byte[] argsByte = deviceAssistant.toByteArray();
            byte[] requestByte = BytesUtils.byteArrayJoin(timestamp, argsByte);
            BaseRequestData data = new BaseRequestData((short) 213, (short) 5899, requestByte, iCompletionListener);

            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void SetDhcpsCfg(Advance.DhcpCfg dhcpCfg, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5895, dhcpCfg, iCompletionListener);
        }

        @Override
        public void SetQOS(Advance.QosRule qosRule, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5897, qosRule, iCompletionListener);
        }

        /**
         * Port-forward and UPnP reads with null bodies; their setters below take PortFwdList and
         * UPnPCfg.
         */
        @Override
        public void GetPortFwdCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5888, null, iCompletionListener);
        }

        @Override
        public void GetUPnPCfg(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5890, null, iCompletionListener);
        }

        @Override
        public void SetPortFwdCfg(Advance.PortFwdList portFwdList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5889, portFwdList, iCompletionListener);
        }

        @Override
        public void SetUPnPCfg(Advance.UPnPCfg upnpList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5891, upnpList, iCompletionListener);
        }


        @Override
        public void GetRemarklist(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5122, null, iCompletionListener);
        }


        @Override
        public void setWebAuthConfig(Advance.UserWebAuthConfig userWebAuthConfig, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5908, userWebAuthConfig, iCompletionListener);
        }

        @Override
        public void skipGuideStep(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 5913, null, iCompletionListener);
        }

        /**
         * DNS and WAN settings share the Wan.WanCfg type and are told apart by method id.
         */
        @Override
        public void SetDnsCfg(Wan.WanCfg wanCfg, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4614, wanCfg, iCompletionListener);
        }

        @Override
        public void SetWanCfg(Wan.WanCfg wanCfg, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4609, wanCfg, iCompletionListener);
        }

        /**
         * Serializes the settings, then parses the bytes back only to log them; a parse failure is
         * printed and the request is still sent.
         */
        @Override
        public void setWifiBasic(UcMWifi.proto_wifi_basic proto_wifi_basic, final ICompletionListener iCompletionListener) {
            byte[] mData = proto_wifi_basic.toByteArray();
            try {
                LogUtil.v("verbose", UcMWifi.proto_wifi_basic.parseFrom(mData).toString());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1280, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        /**
         * 获取LoginMesh的密码状态
         * 请求数据:无
         */
        @Override
        public void requestMeshPwdSta(final ICompletionListener iCompletionListener) {
            // Takes no argument, so sendMeshMessage sends a null body.
            sendMeshMessage((short) 213, (short) 6144, null, iCompletionListener);
        }

        /**
         * 登陆MESH
         */
        @Override
        public void requestMeshLoginRouter(String username, String password, final ICompletionListener iCompletionListener) {
            // The password is placed in the Qrmsg field of LoginMsg, next to the account.
            sendMeshMessage((short) 213, (short) 6145, Device.LoginMsg.newBuilder().setAccount(username).setQrmsg(password).build(), iCompletionListener);
        }


        /**
         * 请求数据:无
         */
        @Override
        public void requestPwdSta(final ICompletionListener iCompletionListener) {
            // Non-mesh counterpart of the password-status query; posted directly with a null body.
            final BaseRequestData data = new BaseRequestData((short) 213, (short) 1026, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        /**
         * 登陆
         * 请求数据:UcMlogin
         * {
         * string username = 1;    //用户名
         * string pwd = 2;         //用户密码
         * };
         */
        @Override
        public void requestLoginRouter(String username, String password, final ICompletionListener iCompletionListener) {
            // Body is a UcMLogin.login with username and password, posted directly rather than
            // through sendMeshMessage.
            byte[] mData = UcMLogin.login.newBuilder().setUsername(username).setPassword(password).build().toByteArray();
            final BaseRequestData data = new BaseRequestData((short) 213, (short) 1024, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 修改密码
         */
        @Override
        public void requestUpdatePwd(String username, String oldPwd, String newPwd, final ICompletionListener iCompletionListener) {
            // Builds the username with the old and new password; only the username reaches the
            // log.
            UcMLogin.update_pwd updatePwd = UcMLogin.update_pwd.newBuilder().setUsername(username).setOldPwd(oldPwd).setNewPwd(newPwd).build();
            byte[] mData = updatePwd.toByteArray();
            // 不记录密码
            LogUtil.v("密码修改", username);
            final BaseRequestData data = new BaseRequestData((short) 213, (short) 1025, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 获取所有账号
         */
        @Override
        public void requestCloudAccount(final ICompletionListener iCompletionListener) {
            // mData stays null, so no body is sent.
            byte[] mData = null;
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 786, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 更新当前登陆的ucloud账号
         */
        @Override
        public void requestUpdateCloudAccount(String account, final ICompletionListener iCompletionListener) {
            // A null or empty account fails the listener at once with -1 on the calling thread and
            // queues nothing.
            if (TextUtils.isEmpty(account)) {
                iCompletionListener.onFailure(-1);
                return;
            }
            try {
                byte[] mData = UcMCloudManage.cloud_account.newBuilder().setAccount(account).build().toByteArray();
                final BaseRequestData data = new BaseRequestData
                        ((short) 213, (short) 788, mData, iCompletionListener);
                Message msg = new Message();
                msg.obj = data;
                mRequestHandler.sendMessage(msg);
            } catch (NullPointerException e) {
                e.printStackTrace();
                byte[] mData = UcMCloudManage.cloud_account.newBuilder().setAccount(account).build().toByteArray();
                final BaseRequestData data = new BaseRequestData
                        ((short) 213, (short) 788, mData, iCompletionListener);
                Message msg = new Message();
                msg.obj = data;
                mRequestHandler.sendMessage(msg);
            }
        }

        /**
         * 请求获取黑名单的每一条
         */
        @Override
        public void requestRubBlackList(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2309, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 请求清空攻击历史记录
         */
        @Override
        public void requestRubNetHistoryListClear(final ICompletionListener iCompletionListener) {
            Message msg = new Message();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2308, (byte[]) null, iCompletionListener);
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 请求获取白名单
         */
        @Override
        public void requestRubWitheList(final ICompletionListener iCompletionListener) {
            Message msg = new Message();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2313, (byte[]) null, iCompletionListener);
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 删除白名单
         */
        @Override
        public void removeRubWitheList(String mac, final ICompletionListener iCompletionListener) {
            // Removing and adding a whitelist MAC build the same one-MAC access_list_set body;
            // only the method id tells them apart.
            byte[] mData = UcMRubNet.access_list_set.newBuilder().addMac(mac).build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2315, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 添加白名单
         */
        @Override
        public void addRubWitheList(String mac, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMRubNet.access_list_set.newBuilder().addMac(mac).build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2314, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 删除所有黑名单
         */
        @Override
        public void deleteAllRubBlackList(final ICompletionListener iCompletionListener) {


            // Bulk delete with a null body; the blacklist entries are not listed in the request.
            Message msg = new Message();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2310, (byte[]) null, iCompletionListener);
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 删除所有白名单
         */
        @Override
        public void removeAllRubWitheList(String mac, final ICompletionListener iCompletionListener) {
            Message msg = new Message();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2316, (byte[]) null, iCompletionListener);
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void SetRubNetAccessUserOperate(String mac, UcMRubNet.rub_net_opt opt, final ICompletionListener iCompletionListener) {
            // Sends one MAC together with the chosen rub_net_opt.
            byte[] mData = UcMRubNet.access_user.newBuilder().setMac(mac).setOp(opt).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2304, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * 开关路由器防火墙
         */
        @Override
        public void setRubNetStatus(final int stus, final ICompletionListener iCompletionListener) {
            // The status int is sent as given; setEnergyMode below uses the same shape with an
            // energy_mode message.
            byte[] mData = UcMRubNet.rub_net_status.newBuilder().setStatus(stus).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2306, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * 设置节能模式
         */
        @Override
        public void setEnergyMode(int stus, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMEnergy.energy_mode.newBuilder().setStatus(stus).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1797, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);

        }

        @Override
        public void SetLang(BasicInfo.APPLang app_lang, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4099, app_lang, iCompletionListener);
        }

        @Override
        public void SetGuideDone(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 4100, null, iCompletionListener);
        }

        /**
         * The time zone string is sent as given in proto_sys_time_zone, with no format check here.
         */
        @Override
        public void setSysTimeZome(String timeZome, final ICompletionListener iCompletionListener) {
            byte[] args = UcMSystem.proto_sys_time_zone.newBuilder().setTimeZone(timeZome).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 260, args, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        /**
         * A bare command with a null body.
         */
        @Override
        public void setDnsOptimize(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3329, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * The caller's guard_info, serialized, is the whole body.
         */
        @Override
        public void setAutoSafeStates(UcMSafeCheck.guard_info guard_info, final ICompletionListener iCompletionListener) {
            byte[] mData = guard_info.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3331, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * onOff becomes 1 or 0; start, end and day values are sent as given, and the built message
         * is logged before sending.
         */
        @Override
        public void setWirelessTimer(boolean onOff, int start1, int end1, int week1, final ICompletionListener iCompletionListener) {
            UcMEnergy.energy_timer energy_timer = UcMEnergy.energy_timer.newBuilder()
                    .setStatus(onOff ? 1 : 0)
                    .setStartTime(start1)
                    .setEndTime(end1)
                    .setDay(week1)
                    .build();

            LogUtil.v("verbose", "sendSocket:" + energy_timer.toString());

            byte[] mData = energy_timer.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1795, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * The global QoS info is serialized as is; setGlobleMacControl below does the same with a
         * mac filter.
         */
        @Override
        public void setQosGlobleInfo(UcMHandQos.globle_qos_info globle_qos_info, final ICompletionListener iCompletionListener) {
            byte[] mData = globle_qos_info.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2822, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setGlobleMacControl(UcMRubNet.globel_mac_filter mac_filter, final ICompletionListener iCompletionListener) {
            byte[] mData = mac_filter.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2312, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLedStatus(boolean stus, final ICompletionListener iCompletionListener) {

            // true maps to status 1 and false to 0.
            byte[] mData = UcMEnergy.energy_led.newBuilder().setStatus(stus == true ? 1 : 0).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1793, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * The SSID-hide info, serialized, is the whole body.
         */
        @Override
        public void setHideTotalTime(UcMWifi.proto_ssid_hide_info ssid_hide_info, final ICompletionListener iCompletionListener) {

            byte[] mData = ssid_hide_info.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 1289, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setPluginsCommon(String pkgName, int optCode, final ICompletionListener iCompletionListener) {

            // Wraps a single plugin operation, package name plus op code, in the list message
            // proto_plugin_opt.
            UcMPlugin.plugin_opt plugin_opt = UcMPlugin.plugin_opt.newBuilder().setOpt(optCode).setPkgName(pkgName).build();

            byte[] mData = UcMPlugin.proto_plugin_opt.newBuilder().addPluginOpt(plugin_opt).build().toByteArray();


            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 4353, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setHandQosEnable(int isEnable, String mac, final ICompletionListener iCompletionListener) {

            // Uses HAND_QOS_OPT_SET_UPDATE with a rule carrying only enable and MAC; the rate
            // fields are left unset.
            UcMHandQos.hand_qos_rule hand_qos_rule = UcMHandQos.hand_qos_rule.newBuilder()
                    .setEnable(isEnable).setMacAddr(mac).build();

            UcMHandQos.hand_qos_set_param hand_qos_set_param = UcMHandQos.hand_qos_set_param.newBuilder()
                    .setOpt(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE)
                    .setRule(hand_qos_rule)
                    .build();

            UcMHandQos.hand_qos_set_info hand_qos_set_info = UcMHandQos.hand_qos_set_info.newBuilder().addSetRule(hand_qos_set_param).build();

            LogUtil.v("verbose", hand_qos_set_param.toString());

            byte[] mData = hand_qos_set_info.toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2817, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setSpeedControlGlobal(int isEnable, final ICompletionListener iCompletionListener) {

            // The global enable value is sent as given in hand_qos_global_en.
            byte[] mData = UcMHandQos.hand_qos_global_en.newBuilder().setGlobalEn(isEnable).build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2819, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        /**
         * The caller's effect_time is sent whole under the same method id that setLoveControlTime
         * uses.
         */
        @Override
        public void setLoveControlTimeList(UcMLoveControl.effect_time effect_time, final ICompletionListener iCompletionListener) {
            byte[] mData = effect_time.toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3843, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLoveControlLibrarySwitch(int id, int librarySwitch, int isStatic, final ICompletionListener iCompletionListener) {
            // Toggles one library: its id, switch value and static flag.
            byte[] mData = UcMLoveControl.url_group.newBuilder().setId(id)
                    .setSwitchOn(librarySwitch).setIsStatic(isStatic).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3842, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLoveControlCustomUrl(int id, String urlPath, int op, final ICompletionListener iCompletionListener) {
            // Sends a url_set with id, op and URL path only; the overload below also sets the URL
            // name.
            byte[] mData = UcMLoveControl.url_set.newBuilder()
                    .setId(id)
                    .setUrl(UcMLoveControl.url_info.newBuilder()
                            .setUrlPath(urlPath).build())
                    .setOp(op).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3844, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLoveControlCustomUrl(int id, String urlPath, String urlName, int op, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMLoveControl.url_set.newBuilder()
                    .setId(id)
                    .setUrl(UcMLoveControl.url_info.newBuilder()
                            .setUrlPath(urlPath)
                            .setUrlName(urlName).build())
                    .setOp(op).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3844, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * One MAC with its switch value.
         */
        @Override
        public void setLoveControlMacSwitch(String mac, int onOff, final ICompletionListener iCompletionListener) {
            byte[] mData = UcMLoveControl.mac_set.newBuilder().setMac(mac).setSwitchOn(onOff).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3845, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        @Override
        public void setLoveControlTime(String time_desc, String weekDay, final ICompletionListener iCompletionListener) {
            // Builds a single time_info and wraps it in effect_time, the type
            // setLoveControlTimeList sends whole.
            UcMLoveControl.time_info time_info = UcMLoveControl.time_info.newBuilder()
                    .setTimeDesc(time_desc)
                    .setDays(weekDay)
                    .build();

            byte[] mData = UcMLoveControl.effect_time.newBuilder().addTime(time_info).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3843, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLoveControlAppSwitch(String app_id, int switch_off, int enable, final ICompletionListener iCompletionListener) {
            // app_id goes into the name field, switch_off into switchOn and enable into the id
            // field of app_info.
            byte[] mData = UcMLoveControl.app_info.newBuilder()
                    .setName(app_id)
                    .setSwitchOn(switch_off)
                    .setId(enable)
                    .build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3841, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setNickname(String id, String nickname, final ICompletionListener iCompletionListener) {
            // Sends one name pair with cnt set to 1 to match it.
            UcDev.name_pair_t namePair = UcDev.name_pair_t.newBuilder().setId(id).setNickname(nickname).build();
            byte[] mData = UcDev.nickname_info_t.newBuilder().setCnt(1).addNamePairs(namePair).build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 512, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void requestSysReset(final ICompletionListener iCompletionListener) {
            // Factory reset and reboot are bare commands with a null body, differing only in
            // method id.
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 258, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void requestSysReBoot(final ICompletionListener iCompletionListener) {
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 259, (byte[]) null, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setScheduleReboot(UcMSystem.proto_schedule_reboot_info reboot_info, final ICompletionListener iCompletionListener) {
            // The caller's schedule is serialized inline as the body.
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 262, reboot_info.toByteArray(), iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, UcMHandQos.qos_rules qos_rules, final ICompletionListener iCompletionListener) {
            // Copies qos_rules through toBuilder with opt replaced; the caller's message is left
            // as it was, since protobuf messages are immutable.
            byte[] mData = qos_rules.toBuilder().setOpt(opt).build().toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2817, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, int isEnable, String mac, float u_rate, float d_rate, final ICompletionListener iCompletionListener) {

            // Full rule with enable, MAC and both rates under the caller's opt; u_rate and d_rate
            // go as floats unchanged.
            UcMHandQos.hand_qos_rule hand_qos_rule = UcMHandQos.hand_qos_rule.newBuilder()
                    .setEnable(isEnable)
                    .setMacAddr(mac)
                    .setURate(u_rate)
                    .setDRate(d_rate)
                    .build();

            UcMHandQos.hand_qos_set_param hand_qos_set_param = UcMHandQos.hand_qos_set_param.newBuilder()
                    .setOpt(opt)
                    .setRule(hand_qos_rule)
                    .build();

            UcMHandQos.hand_qos_set_info hand_qos_set_info = UcMHandQos.hand_qos_set_info.newBuilder().addSetRule(hand_qos_set_param).build();

            LogUtil.v("verbose", hand_qos_set_param.toString());

            byte[] mData = hand_qos_set_info.toByteArray();

            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 2817, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int pc_flag, String mac, String days, String time_desc, int restricted, String urls, final ICompletionListener iCompletionListener) {
            // Builds the rule from separate fields; protobuf setters throw on null strings, so
            // mac, days, time_desc and urls must be non-null.
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder()
                    .setPcFlag(pc_flag)
                    .setMac(mac)
                    .setDays(days)
                    .setTimeDesc(time_desc)
                    .setRestricted(restricted)
                    .setUrls(urls)
                    .build();


            byte[] mData = UcMParentControl.parent_control_set_param.newBuilder()
                    .setOpt(opt)
                    .setRule(rule)
                    .build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3073, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        @Override
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int pc_flag, String mac, String days, String time_desc, int restricted, String urls, int url_limit_type, final ICompletionListener iCompletionListener) {
            // Same as the overload above plus url_limit_type.
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder()
                    .setPcFlag(pc_flag)
                    .setMac(mac)
                    .setDays(days)
                    .setTimeDesc(time_desc)
                    .setRestricted(restricted)
                    .setUrls(urls)
                    .setUrlLimitType(url_limit_type)
                    .build();


            byte[] mData = UcMParentControl.parent_control_set_param.newBuilder()
                    .setOpt(opt)
                    .setRule(rule)
                    .build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3073, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setParentControl(UcMParentControl.parent_control_rule rule, final ICompletionListener iCompletionListener) {
            // Wraps a ready rule with PARENT_CONTROL_OPT_SET_UPDATE fixed as opt.
            byte[] mData = UcMParentControl.parent_control_set_param.newBuilder()
                    .setOpt(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE)
                    .setRule(rule)
                    .build().toByteArray();
            final BaseRequestData data = new BaseRequestData
                    ((short) 213, (short) 3073, mData, iCompletionListener);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }


        // 消息含timestamp字段时，在消息体前拼接该时间戳
        @Override
        public void getRouterInfo(final ICompletionListener iCompletionListener) {
            // G0 query with no argument, so no timestamp prefix applies.
            sendMeshMessage((short) 213, (short) 0x1C04, null, iCompletionListener);
        }

        /**
         * G0 setters pass their message to sendMeshMessage, which prefixes a timestamp whenever
         * the message type declares one.
         */
        @Override
        public void setRouterName(G0.ROUTE_INFO routeInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C05, routeInfo, iCompletionListener);
        }

        @Override
        public void rebootRouter(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C06, null, iCompletionListener);
        }

        /**
         * Null-argument G0 reads; getAllUser and getPort below follow the same form.
         */
        @Override
        public void getApInfo(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C08, null, iCompletionListener);
        }

        @Override
        public void setApManage(G0.AP_MANAGE apManage, final ICompletionListener iCompletionListener) {
            // setApManage and setAllWifi take the same AP_MANAGE type under different method ids.
            sendMeshMessage((short) 213, (short) 0x1C09, apManage, iCompletionListener);
        }

        @Override
        public void setAllWifi(G0.AP_MANAGE apManage, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C0A, apManage, iCompletionListener);
        }

        @Override
        public void setApName(G0.AP_INFO apInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C0B, apInfo, iCompletionListener);
        }

        @Override
        public void getAllUser(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C0C, null, iCompletionListener);
        }

        /**
         * setApName, setApPower and setApWifi all send an AP_INFO and differ only in method id.
         */
        @Override
        public void setApPower(G0.AP_INFO apInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C0D, apInfo, iCompletionListener);
        }

        @Override
        public void setApWifi(G0.AP_INFO apInfo, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C0E, apInfo, iCompletionListener);
        }

        /**
         * rebootAP, resetAP and deleteAp all send an AP_LIST, told apart only by method id.
         */
        @Override
        public void rebootAP(G0.AP_LIST apList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C0F, apList, iCompletionListener);
        }

        @Override
        public void resetAP(G0.AP_LIST apList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C10, apList, iCompletionListener);
        }

        @Override
        public void deleteAp(G0.AP_LIST apList, final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C11, apList, iCompletionListener);
        }

        @Override
        public void getPort(final ICompletionListener iCompletionListener) {
            sendMeshMessage((short) 213, (short) 0x1C12, null, iCompletionListener);
        }

        /**
         * Builds the body for every call that delegates here. Null args give a null body; a
         * message without a timestamp field is serialized as is; one with such a field gets that
         * value prefixed. The message object also rides on the request through setMessage.
         */
        private void sendMeshMessage(short cmd, short mehtodId, GeneratedMessage args, final ICompletionListener iCompletionListener) {
            byte[] timestamp;
            byte[] argsByte;
            byte[] requestByte = null;
            if (null != args) {
                // findFieldByName looks the name up in the message's descriptor and returns null
                // when the type declares no timestamp field, which selects the plain branch.
                Descriptors.FieldDescriptor fd = args.getDescriptorForType().findFieldByName("timestamp");

                if (null != fd) {
                    // getField returns a Long for 64-bit integer fields, so the cast assumes
                    // timestamp is declared that way; an unset field yields its default. Example:
                    // timestamp 1000 gives longToByte(1000) followed by the full serialized
                    // message, which still includes the timestamp field when it is set.
                    timestamp = BytesUtils.longToByte(((Long) args.getField(fd)).longValue());
                    argsByte = args.toByteArray();
                    requestByte = BytesUtils.byteArrayJoin(timestamp, argsByte);
                } else {
                    requestByte = args.toByteArray();
                }
            }

            // cmd, method id and body go into one BaseRequestData, then through mRequestHandler
            // like every other request, so the caching rules in handleMessage apply here too.
            BaseRequestData data = new BaseRequestData(cmd, mehtodId, requestByte, iCompletionListener);
            // The original message object travels with the request alongside its bytes; for null
            // args this stores null.
            data.setMessage(args);
            Message msg = new Message();
            msg.obj = data;
            mRequestHandler.sendMessage(msg);
        }
    }

}
