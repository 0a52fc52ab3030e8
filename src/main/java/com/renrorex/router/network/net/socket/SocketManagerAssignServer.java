/*
 * Singleton socket manager for one fixed host and port. It sends BaseRequestData frames and
 * handles replies on a Handler bound to the base class's looper. Ordinary replies are matched to
 * their ICompletionListener by request id. Error replies get an offset code and go to ErrorHandle,
 * handleErrorInfo or both. Resetting the socket also resets the auth state held by
 * AuthAssignServerManager.
 */
package com.renrorex.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * 向分配服务器发送和响应数据
 */
public class SocketManagerAssignServer extends BaseSocketManager {

    /**
     * Created lazily by getInstance and never cleared here.
     */
    private static SocketManagerAssignServer socketManagerAssignServer;

    protected SocketManagerAssignServer() {
        // Built on super.looper, so messages run on that looper's thread. what equal to 1 marks an
        // error, arg1 holds the request id, and obj holds the result.
        receiveHandler = new Handler(super.looper) {
            @Override
            public void handleMessage(Message msg) {
                int reqId = msg.what;
                int requestId = msg.arg1;
                BaseResult baseResult = (BaseResult) msg.obj;
                if (reqId != 1) {
                    //根据响应的报文的id从监听器集合中找到对应的监听器，通知完成请求
                    ICompletionListener listener = NetWorkUtils.getListenerById(requestId);
                    // If no listener is found for the id, the result is dropped.
                    if (listener != null) {
                        listener.onSuccess(baseResult);
                    }
                } else {
                    // arg2 is an offset from 9001: arg2 18 gives 9019, 19 gives 9020 and 27 gives
                    // 9028. The short cast wraps sums above 32767.
                    short errorInfoId = (short) (msg.arg2 + 9001);
                    // 9019 is always passed to ErrorHandle. It is also reported for its request
                    // only when a non-zero request id is attached.
                    if (errorInfoId == 9019) {
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorInfoId);
                        if (requestId != 0) {
                            handleErrorInfo(errorInfoId, requestId);
                        }
                    }else if(errorInfoId == 9020||errorInfoId == 9028){
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorInfoId);
                    } else {
                        handleErrorInfo(errorInfoId, requestId);
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public void childResetSockt() {
        resetSocket();
    }

    @Override
    public void resetSocket() {
        super.resetSocket();
        // Clears the auth state right after the base reset, so the socket and auth state are reset
        // together.
        AuthAssignServerManager.getInstance().resetAuthState();
        LogUtil.i("error", "SocketManangerAssign resetSocket");
    }

    public static SocketManagerAssignServer getInstance() {
        if (socketManagerAssignServer == null) {
            socketManagerAssignServer = new SocketManagerAssignServer();
        }
        return socketManagerAssignServer;
    }

    @Override
    public String getSocketHost() {
        return "assign-server.example";
    }

    @Override
    public int getSocktPort() {
        return 11821;
    }

    @Override
    public void send(byte[] data, int requestId) {
        super.send(data, requestId);
        LogUtil.i("address", "send to AssignServer");
    }

    public void send(BaseRequestData baseRequestData) {
        // Registered before sending, keyed by the id as a decimal String, so the entry already
        // exists when a reply for that id is handled.
        pendingRequests.put(String.valueOf(baseRequestData.getId()), baseRequestData);
        byte[] sendBuf = baseRequestData.toByteArray(baseRequestData.getId());
        send(sendBuf, baseRequestData.getId());
    }

}
