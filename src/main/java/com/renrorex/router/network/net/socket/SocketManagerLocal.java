/*
 * Keeps one shared socket manager for a local router, reached at the host set by setLocalHost or
 * resetSocket(ip) and always on port 9001. Requests are saved in pendingRequests by id, encoded
 * with toByteArrayLocal and then sent. On the Handler, a failure event becomes an error code
 * passed to handleErrorInfo, and every other event goes to handleResult. Base handling runs after
 * both.
 */
package com.renrorex.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.protocal.BaseResult;

public class SocketManagerLocal extends BaseSocketManager {


    private static SocketManagerLocal socketManager;

    String localHost;

    @Override
    public void childResetSockt() {
        resetSocket();
    }

    public static SocketManagerLocal getInstance() {
        if (null == socketManager) {
            socketManager = new SocketManagerLocal();
        }
        return socketManager;
    }

    @Override
    public int getSocktPort() {
        return 9001; // 本地的路由器端口
    }

    @Override
    public String getSocketHost() {
        LogUtil.d("jiang", "getSocketHost =" + localHost);
        return localHost;
    }


    /**
     * Only stores the host; unlike resetSocket(ip), it does not reset the socket.
     */
    public void setLocalHost(String localHost) {
        this.localHost = localHost;
    }


    @Override
    public void resetSocket() {
        super.resetSocket();
        LogUtil.i("jiang", "SocketManangerLocal resetSocket");
    }

    public void resetSocket(String ip) {
        // The host is replaced before the base reset, so later calls to getSocketHost return the
        // new ip.
        this.localHost = ip;
        super.resetSocket();
        LogUtil.i("jiang", "SocketManangerLocal resetSocket host=" + ip);
    }


    public SocketManagerLocal() {
        receiveHandler = new Handler(looper) {

            @Override
            public void handleMessage(Message msg) {
                int eventType = msg.what;
                int id = msg.arg1;
                BaseResult result = (BaseResult) msg.obj;
                switch (eventType) {

                    // request failed; arg2 carries the original error code
                    case 1: {
                        // Uses the same 9001 offset as the device-server manager, so arg2 5 gives
                        // 9006. No error code gets special handling here.
                        short errorCode = (short) (msg.arg2 + 9001);
                        handleErrorInfo(errorCode, id);
                        break;
                    }
                    default:

                        handleResult(result, id);
                        break;
                }
                super.handleMessage(msg);
            }

        };
    }

    public void send(BaseRequestData request) {
        // Saved under the string form of its id before sending, as the device-server manager does.
        pendingRequests.put(String.valueOf(request.getId()), request);
        byte[] data = request.toByteArrayLocal(request.getId());
        send(data, request.getId());
    }

    @Override
    public void send(byte[] data, int id) {

        super.send(data, id);
        LogUtil.i("address", "send to localRouter");
    }
}
