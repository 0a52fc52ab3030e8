/*
 * Runs a background pipeline that sends queued BaseRequestData requests to one of three socket
 * endpoints. A dispatcher thread drains NetWorkUtils.mRequestDeque and routes each request, by
 * listener type, message type and link type, into a local, devices or assign deque. One sender
 * thread per deque connects its socket manager, stamps the request with an id from
 * NetWorkUtils.mIdQueue, stores the listener under that id and sends the request. When a connect
 * fails, the listener gets failure code 4098 through a Handler. onCreate must prepare the id
 * queue, and onStartCommand must assign the socket managers, before any sender thread uses them.
 */
package com.renrorex.router.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.socket.RequestManager;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.util.concurrent.LinkedBlockingDeque;

public class ConnectionService extends Service {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    protected final String logTag = getClass().getSimpleName();
    private SocketManagerAssignServer mSoMgr;
    private SocketManagerLocal mSoMgrLocal;
    private SocketManagerDevicesServer mSoMgrCloudRouter;
    /**
     * Each of these threads loops forever on a blocking take; keeping them in fields lets
     * onStartCommand see a live thread and not start a second one.
     */
    private Thread mSendThread, mLocalSendThread, mDevicesSendThread, mAssignSendThread;

    /**
     * Filled only by sendRequest on the dispatcher thread and drained by the matching sender
     * thread; created without a capacity, so offer accepts up to Integer.MAX_VALUE waiting
     * requests.
     */
    private LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<BaseRequestData> mDevicesRequestDeque = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<BaseRequestData> mAssignRequestDeque = new LinkedBlockingDeque<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The id queue is prepared here, before onStartCommand starts any sender thread that polls
        // it.
        initIdQueue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Built while the service object is constructed, so it uses that thread's looper and listener
     * callbacks run there, not on the sender threads; what carries the failure code, while arg1
     * and arg2 carry the message and request types for the log.
     */
    private Handler resultErrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int code = msg.what;
            LogUtil.d(logTag, "Error:" + "MessageType:" + msg.arg1 + "RequestType:" + msg.arg2);
            // A request queued without a listener gets no failure callback.
            if (listener != null) {
                listener.onFailure(code);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Listener type is checked before message type. For example, a request with a
     * DevicesICompletionListener and type 0xd5 goes to the devices deque even on a local link. A
     * request with another listener and type 0xd5 follows the current link type, and anything that
     * matches no test goes to the assign deque.
     */
    private void sendRequest(BaseRequestData request) {
        try {
            LinkedBlockingDeque<BaseRequestData> blockingDeque;
            if (request.getListener() instanceof LocalICompletionListener) {
                blockingDeque = mLocalRequestDeque;
            } else if (request.getListener() instanceof DevicesICompletionListener) {
                blockingDeque = mDevicesRequestDeque;
            } else if (request.getMessageType() == 0xd3) {
                blockingDeque = mDevicesRequestDeque;
            } else if (request.getMessageType() == 0xd5) {
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                    blockingDeque = mLocalRequestDeque;
                } else {
                    blockingDeque = mDevicesRequestDeque;
                }
            } else {
                blockingDeque = mAssignRequestDeque;
            }
            blockingDeque.offer(request);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * 发送给分配服务器
     *
     * @param rq
     */
    private void sendAssignServerMessgae(final BaseRequestData rq) {


        // connect() is called before every single send, and its result alone decides between
        // sending and reporting failure.
        if (mSoMgr.connect()) {
            if (rq != null) {
                // Each request takes the next id from the shared queue, and its listener is stored
                // under that id before the request goes out.
                int requestId = NetWorkUtils.mIdQueue.poll();
                rq.setId(requestId);
                NetWorkUtils.putListener(requestId,
                        rq.getListener());
                LogUtil.i(logTag, "request: " + rq.toString());
                mSoMgr.send(rq);
            }
        } else {

            Message message = Message.obtain();
            LogUtil.i(logTag, "Error:" + "ConnectionService" + " " + 1 + " "
                    + 4098);
            // On failure the request is neither sent nor retried; its listener is told through
            // resultErrHandler with code 4098.
            message.what = 4098;
            message.obj = rq.getListener();
            LogUtil.i(logTag, "listener:" + rq.getListener());
            message.arg1 = rq.getMessageType();
            message.arg2 = rq.getRequestType();
            resultErrHandler.sendMessage(message);
        }
    }

    /**
     * Same steps as sendAssignServerMessgae, against the devices server manager; the logged number
     * is 3 instead of 1.
     */
    private void sendMessageDeviceServer(BaseRequestData rq) {

        if (mSoMgrCloudRouter.connect()) {
            if (rq != null) {
                int requestId = NetWorkUtils.mIdQueue.poll();
                rq.setId(requestId);
                NetWorkUtils.putListener(requestId,
                        rq.getListener());
                LogUtil.i(logTag, "request: " + rq.toString());
                mSoMgrCloudRouter.send(rq);
            }
        } else {

            Message message = Message.obtain();
            LogUtil.i(logTag, "Error:" + "ConnectionService" + " " + 3 + " "
                    + 4098);
            message.what = 4098;
            message.obj = rq.getListener();
            message.arg1 = rq.getMessageType();
            message.arg2 = rq.getRequestType();
            resultErrHandler.sendMessage(message);
        }
    }

    /**
     * Same steps as sendAssignServerMessgae, against the local manager; the logged number is 2.
     */
    private void sendMessageLocalServer(BaseRequestData rq) {

        if (mSoMgrLocal.connect()) {
            if (rq != null) {
                int requestId = NetWorkUtils.mIdQueue.poll();
                rq.setId(requestId);
                NetWorkUtils.putListener(requestId,
                        rq.getListener());
                LogUtil.i(logTag, "request: " + rq.toString());
                mSoMgrLocal.send(rq);
            }
        } else {

            Message message = Message.obtain();
            LogUtil.i(logTag, "Error:" + "ConnectionService" + " " + 2 + " "
                    + 4098);
            message.what = 4098;
            message.obj = rq.getListener();
            message.arg1 = rq.getMessageType();
            message.arg2 = rq.getRequestType();
            resultErrHandler.sendMessage(message);
        }
    }


    public void initIdQueue() {
        // The NetWorkUtils singleton is touched first, before its static id queue is filled.
        NetWorkUtils.getInstence();
        // 初始化保存request id的队列
        NetWorkUtils.initIdQueue();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The managers are looked up on every start command, before any thread starts, because the
        // sender methods dereference them.
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();

        NetWorkUtils.getInstence().initNetWorkObserver();
        RequestManager.resetRequestManager();

        // A thread is replaced only when it is missing or dead, so repeated start commands keep
        // one dispatcher and one sender per deque.
        if (mSendThread == null || !mSendThread.isAlive()) {
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData bq = NetWorkUtils.mRequestDeque.take();
                            sendRequest(bq);
                        } catch (InterruptedException e) {
                            // An interrupt is only logged and the loop goes on taking, so
                            // interrupting the thread does not stop it.
                            e.printStackTrace();

                        }
                    }
                }
            });
            mSendThread.start();
        }

        if (mLocalSendThread == null || !mLocalSendThread.isAlive()) {
            mLocalSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData bq = mLocalRequestDeque.take();
                            sendMessageLocalServer(bq);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mLocalSendThread.start();
        }


        if (mDevicesSendThread == null || !mDevicesSendThread.isAlive()) {
            mDevicesSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData bq = mDevicesRequestDeque.take();
                            sendMessageDeviceServer(bq);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mDevicesSendThread.start();
        }

        if (mAssignSendThread == null || !mAssignSendThread.isAlive()) {
            mAssignSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData bq = mAssignRequestDeque.take();
                            sendAssignServerMessgae(bq);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mAssignSendThread.start();
        }


        // Hands back Service's default start mode for this command.
        return super.onStartCommand(intent, flags, startId);
    }


}
