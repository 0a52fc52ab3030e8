/*
 * Keeps one TCP connection to a router, either a local endpoint on port 9001 or a cloud host, and
 * turns the framed replies it reads into handler messages. connect() opens the socket in a retry
 * loop, resolving the fixed cloud host name on a helper thread when needed and caching the address
 * in the "DNS" preferences, then starts a receive thread running StopRunable. That thread reads a
 * 16-byte header, checks its version and flags, then reads, decrypts, decompresses and parses the
 * body and posts it to receiveHandler, which subclasses supply. send() writes frames and
 * reconnects when needed, and failures reach listeners through errHandler on the main looper.
 * handleResult dispatches parsed results, and response code 0x12 starts a re-login that puts the
 * pending request back in the queue.
 */
package com.renrorex.router.network.net.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.renrorex.router.network.R;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.BytesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.EncryptUtils;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.NotificationUtils;
import com.renrorex.router.network.net.SharedPreferencesUtils;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.netutil.MessageParser;
import com.renrorex.router.network.net.data.netutil.NetUtils;
import com.renrorex.router.network.net.data.netutil.ZLibUtils;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.ProtocolHeader;
import com.renrorex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0320Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.WeakHashMap;

public abstract class BaseSocketManager {
    /**
     * When set and no cached IP exists, connect resolves the cloud host name on a background
     * thread.
     */
    private static boolean DNS = true;
    private static final String TAG = "BaseSocketManager";
    /**
     * Read timeouts in milliseconds, applied through setSoTimeout: the first for port 9001, the
     * second for every other port.
     */
    private final int sockectLocalTimeout = 30000;
    private final int sockectCloudTimeout = 45000;
    private final int HANDLER_EMPTY_MESSAGE = 291;
    private final int RETRY_TIME = 3;
    /**
     * Longest wait, in milliseconds, that connect gives the DNS thread through join before it
     * carries on with whatever address is set.
     */
    private int dnsTime = 3000;
    /**
     * Replaced on every connect attempt and set to null by closeSocket, so every user checks it
     * for null first.
     */
    public Socket mSocket;
    /**
     * Both streams are fetched lazily from the current socket and reset to null by closeSocket, so
     * a new socket always gets its own streams.
     */
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private SocketAddress soAddress;
    private boolean mCompress = false;
    private boolean mEncrypt = false;
    private Thread mDnsShortThread;
    /**
     * Must be initialised before errHandler, which is built from it, so failure callbacks run on
     * the main thread.
     */
    public Looper looper = Looper.getMainLooper();
    private Thread mReceiveThread;
    /**
     * Keyed by the request id as a decimal string; the re-login path removes an entry to queue
     * that request again.
     */
    protected WeakHashMap<String, BaseRequestData> pendingRequests = new WeakHashMap<>();
    /**
     * Subclasses must assign this before data arrives, because the receive loop posts every parsed
     * reply to it.
     */
    protected Handler receiveHandler;
    /**
     * A message carries the error code in what and the ICompletionListener in obj.
     */
    private Handler errHandler = new Handler(looper) {
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            if (listener != null) {
                listener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    public abstract String getSocketHost();

    public abstract int getSocktPort();

    /**
     * Replaced by startReceive for each new receive thread, so a stop flag set on an old instance
     * never affects the new thread.
     */
    private StopRunable mReceiveRunnable = new StopRunable();

    /**
     * The socket starts unconnected, so isConnect reports false until connect succeeds.
     */
    protected BaseSocketManager() {
        mSocket = new Socket();
    }

    /**
     * Looks up the listener registered for reqId and does nothing when none exists; otherwise it
     * posts to errHandler so onFailure runs on the main looper and not on the calling thread.
     */
    private void occurException(int reqId, int msgType) {
        ICompletionListener listener = NetWorkUtils.getInstence().getListenerById(reqId);
        if (listener == null) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = msgType;
        msg.obj = listener;
        errHandler.sendMessage(msg);
    }

    /**
     * Socket.isConnected keeps returning true after a connected socket is closed, so it is
     * closeSocket setting mSocket to null that makes this return false.
     */
    public boolean isConnect() {
        return mSocket != null && mSocket.isConnected();
    }

    /**
     * Receive loop for one socket; it ends when stopRunable is set, the thread is interrupted, the
     * stream becomes null or an exception is thrown.
     */
    private class StopRunable implements Runnable {
        public boolean stopRunable;

        StopRunable() {
            stopRunable = false;
        }

        public void run() {
            try {
                // Prepared so that the Looper.myLooper() call after the loop never returns null.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                // The stream is taken once per socket; if the socket is not connected it stays
                // null and the loop does not run.
                if (mSocket != null && mSocket.isConnected() && mInputStream == null) {
                    mInputStream = mSocket.getInputStream();
                    LogUtil.i(TAG, "SocketMamager " + "mInputStream");
                }
                while (mInputStream != null && (!Thread.interrupted())
                        && !stopRunable) {
                    // wait until a complete 16-byte header can be read
                    int bytesAvailable = mInputStream.available();
                    if (bytesAvailable < 16) {
                        continue;
                    }
                    byte[] headerData = new byte[16];
                    // Port 9001 uses the local header reader. headerData is passed in so the raw
                    // 16 header bytes are kept, because the decrypt step below puts them back in
                    // front of the body.
                    ProtocolHeader header = (getSocktPort() == 9001) ? NetUtils.getHeaderLocal(
                            mInputStream, headerData) : NetUtils.getHeader(
                            mInputStream, headerData);

                    // After the subclass reset, the loop keeps going only while mInputStream is
                    // still non-null.
                    if (header == null) {
                        LogUtil.i(TAG, "SocketMamager " + "header == null");
                        childResetSockt();
                        continue;
                    }

                    Utils.dumpHeaderInfo(header.toByteArray());

                    // Requires a non-negative version and compress and encrypt flags that are each
                    // 0 or 1; any other header resets the connection.
                    if (!(header.getHdrVer() >= 0 && header.getCompress() >= 0
                            && header.getCompress() <= 1
                            && header.getEncrypt() >= 0 && header.getEncrypt() <= 1)) {
                        childResetSockt();
                        continue;
                    }

                    // Only version 2 is accepted: version 1 shows the force-update toast and
                    // resets, and version 3 shows the update dialog when an activity is open and
                    // then resets.
                    if (header.getHdrVer() < 2) {
                        CustomToast.ShowCustomToast(NetWorkUtils.getInstence().
                                getMain().getString(R.string.router_force_update));
                        childResetSockt();
                        continue;
                    } else if (header.getHdrVer() > 2) {
                        int act_cnt = ActivityStackManager.getActivityCount();
                        if (act_cnt != 0) {
                            NotificationUtils.showAppForceUpdateDialog(ActivityStackManager
                                    .getTheLastActvity());
                        }
                        childResetSockt();
                        continue;
                    }

                    // A header length above 4 is handled the same way as a newer version: update
                    // dialog, then reset.
                    if (header.getHdrLen() > 4) {
                        int act_cnt = ActivityStackManager.getActivityCount();
                        if (act_cnt != 0) {
                            NotificationUtils.showAppForceUpdateDialog(ActivityStackManager
                                    .getTheLastActvity());
                        }
                        childResetSockt();
                        continue;
                    }

                    // The aligned length is what is read from the stream, while decryptInternal
                    // below is given the unaligned body length plus the 16 header bytes.
                    int progress_length = header.getBodyLength();
                    if (header.isEncrypt()) {
                        progress_length = Utils.alignTheLengthByEncrypt(progress_length);
                    }
                    //body数据
                    LogUtil.i(TAG, "开始解析body数据");
                    byte[] progress = NetUtils.readMessageBodyByteArray(
                            mInputStream, progress_length);
                    // 如果是加密的数据
                    if (header.isEncrypt() && progress != null) {
                        // Decryption works on header plus body together; the first 16 bytes are
                        // dropped afterwards, so only the body remains.
                        byte[] all_data = BytesUtils.byteArrayJoin(headerData,
                                progress);
                        byte[] de_data = EncryptUtils.decryptInternal(all_data,
                                header.getBodyLength() + 16);
                        progress = BytesUtils.subBytes(de_data, 16);
                    }

                    // 如果是压缩数据
                    if (header.isCompress() && progress != null) {
                        // Runs after decryption, so zlib always gets decrypted bytes; swapping the
                        // two steps would give it encrypted data.
                        progress = ZLibUtils.decompress(progress);
                    }

                    BaseResult result = null;
                    // When the body could not be read, parsing is skipped and a null result is
                    // still sent to receiveHandler.
                    if (progress != null) {
                        result = MessageParser.parser(progress,
                                header.getRequestType(),
                                header.getMessageType());
                    }

                    // request type 0x314 always reports success with an empty result
                    if ((header.getRequestType() == 788)) {
                        // Replaces any parsed result; resp_code 0 makes handleResult take the
                        // success path.
                        Protocal0320Parser dirtyResult = new Protocal0320Parser();
                        result = dirtyResult;
                        dirtyResult.resp_code = 0;
                    }

                    StringBuilder sb = new StringBuilder();
                    if (header != null) {
                        sb.append("request: " + "return Id:" + header.getId()
                                + ", RespCode:" + header.getRespCode()
                                + ", Message Type:" + header.getMessageType()
                                + ", Request Type:"
                                + Utils.formatHex(header.getRequestType()));
                    }
                    sb.append(result != null ? ", Result:" + result.toString()
                            : ", Result: null");
                    LogUtil.i(TAG, sb.toString());
                    // Message layout for receiveHandler: what is the message type, arg1 the
                    // request id, arg2 the response code and obj the parsed result or null.
                    Message msg = Message.obtain();
                    msg.what = header.getMessageType();
                    msg.arg1 = header.getId();
                    msg.arg2 = header.getRespCode();
                    msg.obj = result;
                    receiveHandler.sendMessage(msg);
                }

                Looper.myLooper().quitSafely();
                Looper.loop();
                return;
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            } catch (SocketException se) {
                se.printStackTrace();
            } catch (SocketTimeoutException ste) {
                ste.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            childResetSockt();
        }
    }

    public abstract void childResetSockt();

    /**
     * Stops the receive thread with both an interrupt and the flag, then closes the streams and
     * the socket. The finally block clears all three references even when a close throws, so the
     * next send or connect starts fresh.
     */
    public void closeSocket() {
        LogUtil.i(TAG, "error " + "SocketMananger closeSocket");
        if (mReceiveThread != null) {
            mReceiveThread.interrupt();
            mReceiveRunnable.stopRunable = true;
            mReceiveThread = null;
        }

        if (mSocket != null) {
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                }
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            } finally {
                mSocket = null;
                mInputStream = null;
                mOutputStream = null;
            }
        }
    }

    /**
     * Returns true at once when already connected and false when the host is empty. Each attempt
     * closes and replaces the socket. Port 9001 connects by host name with the 30 s read timeout;
     * other ports use 45 s and a resolved address.
     */
    public boolean connect() {
        boolean result = false;

        if (isConnect()) {
            return true;
        }
        if(TextUtils.isEmpty(getSocketHost())){
            return false;
        }
        // the attempt counter only advances when an attempt throws
        for (int count = 0; count < RETRY_TIME; ) {
            if (count != 0) {
                LogUtil.d(TAG, "debug -- Re-connecting:" + count);
            }
            // A one-element array, so the DNS thread's anonymous Runnable can write the address
            // back into this method.
            final String[] InetAddressaaaaaa = new String[1];
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
                mSocket = new Socket();
                if (getSocktPort() == 9001) {
                    soAddress = new InetSocketAddress(getSocketHost(),
                            getSocktPort());
                    mSocket.setSoTimeout(sockectLocalTimeout);
                } else {
                    mSocket.setSoTimeout(sockectCloudTimeout);
                    // For the fixed cloud host, the IP cached in the "DNS" preferences is used. If
                    // it is empty and DNS is set, the name is resolved on a helper thread, which
                    // is reused while still alive, and a successful lookup is saved for later
                    // attempts.
                    if (getSocketHost().equals("cloud.vendor.example")) {
                        final SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS", Context.MODE_PRIVATE);
                        InetAddressaaaaaa[0] = sharedPreferences.getString("IP", "");
                        if (DNS && TextUtils.isEmpty(InetAddressaaaaaa[0])) {
                            if (mDnsShortThread == null || !mDnsShortThread.isAlive()) {

                                mDnsShortThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            InetAddressaaaaaa[0] = InetAddress.getByName("cloud.vendor.example").getHostAddress();
                                            if (!TextUtils.isEmpty(InetAddressaaaaaa[0])) {
                                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                                edit.putString("IP", InetAddressaaaaaa[0]);
                                                edit.apply();
                                            }
                                        } catch (UnknownHostException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                });
                                mDnsShortThread.start();
                            }
                            // join returns after dnsTime even if the lookup has not finished; an
                            // address that is still empty then makes connect return false without
                            // further attempts.
                            mDnsShortThread.join(dnsTime);
                        }
                    } else {
                        InetAddressaaaaaa[0] = getSocketHost();
                    }
                    LogUtil.e(TAG, "InetAddressaaaaaa = " + InetAddressaaaaaa[0]);
                    if (TextUtils.isEmpty(InetAddressaaaaaa[0])) {
                        return false;
                    }
                    soAddress = new InetSocketAddress(InetAddressaaaaaa[0], getSocktPort());
                }

                LogUtil.e(TAG, "SocketAddress = " + soAddress);
                // The connect timeout grows by 500 ms per failed attempt: 500, 1000 and 1500 ms
                // for counts 0, 1 and 2.
                int delayMillis = 500 * (count + 1);
                mSocket.connect(soAddress, delayMillis);

                // startReceive stops any earlier receive thread before it starts one for the new
                // socket.
                startReceive();
                if (mSocket.isConnected()) {
                    LogUtil.e(TAG, "sockect重连 重连成功");
                    result = true;
                    break;
                } else {
                    new Thread();
                    Thread.sleep(delayMillis);
                    if (mSocket.isConnected()) {
                        LogUtil.e(TAG, "sockect重连 重连成功 延时500");
                        result = true;
                        break;
                    }
                    LogUtil.e(TAG, "sockect重连 重连失败 延时500");
                }
            } catch (Exception e) {
                count++;
                LogUtil.e(TAG, "dev : " + e.toString());
                if(e instanceof ConnectException){
                    childResetSockt();
                }
                e.printStackTrace();
                SharedPreferences sharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS", Context.MODE_PRIVATE);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.apply();
                continue;
            }
        }

        return result;
    }

    /**
     * Returns the remote IP as text, or an empty string when there is no socket or it has no
     * remote address.
     */
    public String getConnectHost() {
        String connectHost = "";
        if (mSocket == null) {
            return connectHost;
        }
        InetAddress inetAddress = mSocket.getInetAddress();
        if (inetAddress == null) {
            return connectHost;
        }
        return inetAddress.getHostAddress();
    }

    /**
     * The compression flag as a byte: 1 when on, 0 when off.
     */
    public byte getCompress() {
        return (byte) (mCompress ? 1 : 0);
    }

    /**
     * Uses the static listener lookup; nothing happens when no listener is registered for reqId.
     */
    public void handleErrorInfo(short errorCode, int reqId) {
        ICompletionListener listener = NetWorkUtils.getListenerById(reqId);
        if (listener != null) {
            listener.onFailure(errorCode);
        }
    }

    public byte getEncrypt() {
        return (byte) (mEncrypt ? 1 : 0);
    }

    /**
     * The result must be a BaseProtoBufParser, since it is cast without a check. A null result
     * returns without notifying anyone. Codes 0 and 0x0e count as success, and an exception thrown
     * by onSuccess becomes onFailure(546). Code 0x12 starts a re-login unless there is no last
     * activity or it is the personal activity class; every other code is passed to onFailure.
     */
    protected void handleResult(BaseResult result, int reqId) {
        BaseProtoBufParser loginResult = (BaseProtoBufParser) result;
        ICompletionListener listener = NetWorkUtils.getListenerById(reqId);
        LogUtil.e(TAG, "SocketMananger " + reqId + listener);
        if (loginResult == null) {
            return;
        }

        if (listener != null) {
            if (loginResult.resp_code == 0
                    || loginResult.resp_code == 0x0e) {
                LogUtil.e(TAG, "SocketMananger success");
                try {
                    listener.onSuccess(loginResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure(546);
                }
            } else {
                if (loginResult.resp_code == 0x12 && !(ActivityStackManager.getTheLastActvity() == null) && !(ActivityStackManager.getTheLastActvity().getClass().
                        equals(NetWorkUtils.getInstence().getPersonelActivity()))) {
                    reLoginRouter(reqId, listener);
                } else {
                    LogUtil.e(TAG, "SocketMananger failure");
                    listener.onFailure(loginResult.resp_code);
                }
            }
        }
    }

    /**
     * Fetches basic router info and then picks the mesh or the older login path; if that fetch
     * fails, the original listener gets 18.
     */
    public void reLoginRouter(final int reqId, final ICompletionListener listener) {

        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                final Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                boolean meshDevices = NetWorkUtils.getInstence().isMeshDevices(basicInfo);
                if (meshDevices) {
                    loginMeshRoute(basicInfo, reqId, listener);
                } else {
                    loginOldRoute(basicInfo, reqId, listener);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onFailure(18);
            }
        });
    }

    /**
     * Removes the pending request first, so it can be queued again at most once. If sta is not 2,
     * it logs in with an empty user and the stored password as loginRoute's third argument; if sta
     * is 2, it uses the MD5 of the user name with an empty password.
     */
    public void loginMeshRoute(final Protocal0100Parser realInfo, final int reqId, final ICompletionListener listener) {
        final BaseRequestData request = pendingRequests.remove(String.valueOf(reqId));
        NetWorkUtils.getInstence().getmRequestManager().requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                final Protocal2400Parser staMesh = (Protocal2400Parser) result;
                if (staMesh.sta != 2) {
                    // log in with the password stored for the serial number, or for the mesh id
                    String oldSN = realInfo.sn;
                    String routeMeshPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, oldSN);
                    if (TextUtils.isEmpty(routeMeshPwd) && !TextUtils.isEmpty(realInfo.mesh_id)) {
                        oldSN = realInfo.mesh_id;
                        routeMeshPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, oldSN);
                    }
                    loginRoute(request, "", routeMeshPwd, listener);
                } else {
                    String userName = NetWorkUtils.getInstence().getUserName();
                    loginRoute(request, Utils.convertToMd5String(userName),
                            "", listener);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onFailure(18);
            }
        });
    }

    /**
     * On success the removed request is offered to mRequestDeque to be sent again, and the
     * listener is not called here. If the request is null because it was already removed or never
     * stored, the listener gets 18.
     */
    public void loginRoute(final BaseRequestData request, String user, final String meshOldSN, final ICompletionListener listener) {
        final LocalICompletionListener loginListener = new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (request != null) {
                    NetWorkUtils.mRequestDeque.offer(request);
                } else {
                    listener.onFailure(18);
                }
            }

            @Override
            public void onFailure(int i) {
                LogUtil.e(TAG, "dev login mesh onFailure i = " + i);
                listener.onFailure(18);
            }
        };
        NetWorkUtils.getInstence().getmRequestManager().requestMeshLoginRouter(user, meshOldSN, loginListener);
    }

    /**
     * Logs in as "admin" with the password stored for the router's serial number, then queues the
     * pending request again just as loginRoute does.
     */
    public void loginOldRoute(final Protocal0100Parser realInfo, final int reqId, final ICompletionListener listener) {

        String MeshOldSN = realInfo.sn;
        final String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, MeshOldSN);
        // Logs only whether a password exists and never logs its value.
        LogUtil.e(TAG, "dev pwd = " + (TextUtils.isEmpty(pwd) ? "" : "***"));

        final BaseRequestData request = pendingRequests.remove(String.valueOf(reqId));

        NetWorkUtils.getInstence().getmRequestManager().requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (request != null) {
                    NetWorkUtils.mRequestDeque.offer(request);
                } else {
                    listener.onFailure(18);
                }
            }

            @Override
            public void onFailure(int i) {
                LogUtil.i(TAG, "session time out SocketManager" + " session time out");
                listener.onFailure(18);
            }
        });
    }

    public boolean isCompress() {
        return mCompress;
    }

    public boolean isEncrypt() {
        return mEncrypt;
    }

    /**
     * Does nothing when no pending entry exists for the id.
     */
    public void removeTmpMessage(int id) {
        if (pendingRequests.containsKey(String.valueOf(id))) {
            pendingRequests.remove(String.valueOf(id));
        }
    }

    /**
     * Clears the compression and encryption flags and the pending requests before closing, so the
     * next connection starts without compression or encryption.
     */
    protected void resetSocket() {
        mEncrypt = false;
        mCompress = false;
        pendingRequests.clear();
        closeSocket();
    }

    /**
     * request_type is used as the listener id for failure reports. When disconnected, it closes
     * stale streams and reconnects; a failed connect posts 4098, and because the socket is still
     * not connected, the check at the end also posts 4097. Writes are tried up to RETRY_TIME
     * times, and each IOException closes the socket, waits 2 s and reconnects.
     */
    public void send(byte[] data, int request_type) {
        String t = "err";
        int retry = 0;
        if (mSocket == null || !mSocket.isConnected()) {
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                    mInputStream = null;
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                    mOutputStream = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, t + ": " + e.toString());
            }
            if (!connect()) {
                LogUtil.i(TAG, "Error SocketManager send 4098");
                occurException(request_type, 4098);
            }

        }
        LogUtil.e(TAG, t + " send2");

        try {
            while (mSocket != null && mSocket.isConnected()
                    && retry < RETRY_TIME) {
                try {
                    LogUtil.e(TAG, t + " send3");
                    // Fetched once per socket; closeSocket clears it, so a reconnected socket gets
                    // a fresh stream.
                    if (mOutputStream == null) {
                        mOutputStream = mSocket.getOutputStream();
                    }
                    LogUtil.i(TAG, "address send to "
                            + mSocket.getInetAddress() + ":"
                            + mSocket.getPort());
                    mOutputStream.write(data);
                    mOutputStream.flush();
                    break;
                } catch (IOException e) {
                    retry++;
                    e.printStackTrace();
                    LogUtil.e(TAG, "Error closeSocket IOException e" + retry);

                    closeSocket();

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException ioe) {
                        e.printStackTrace();
                    }
                    // A failed reconnect sets retry to the limit, so the check after the loop
                    // reports 4097.
                    if (!connect()) {
                        retry = RETRY_TIME;
                        break;
                    }

                } catch (Exception e) {
                    LogUtil.i("Error", e.toString());
                    // Any other exception stops retrying by setting retry to the limit, which ends
                    // the loop and triggers the 4097 report.
                    retry = RETRY_TIME;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, t + ": " + e.toString());
            LogUtil.e(TAG, t + " senderr4");
        }
        LogUtil.e(TAG, t + " send4");
        if (mSocket == null || !mSocket.isConnected() || retry >= RETRY_TIME) {
            LogUtil.i(TAG, "Error " + "SocketManager send 4097"
                    + (mSocket == null) + " retry=" + retry);
            occurException(request_type, 4097);
        }
    }

    public void setCompress(boolean compress) {
        mCompress = compress;
    }

    public void setEncrypt(boolean encrypt) {
        mEncrypt = encrypt;
    }

    /**
     * Stops a live earlier thread through both interrupt and its flag, then creates a fresh
     * runnable so the new thread's flag starts out false.
     */
    public void startReceive() {
        if (mReceiveThread != null && mReceiveThread.isAlive()) {
            mReceiveThread.interrupt();
            mReceiveRunnable.stopRunable = true;
        }

        mReceiveRunnable = new StopRunable();
        mReceiveThread = new Thread(mReceiveRunnable);
        mReceiveThread.start();
    }
}
