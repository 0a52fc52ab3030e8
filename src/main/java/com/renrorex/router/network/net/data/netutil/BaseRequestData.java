/*
 * Holds one outgoing request and turns it into a wire frame. The request carries a message type, a
 * request type, a body and a completion listener. The body is either given as raw bytes or
 * rendered from a map to JSON by NetParser.createJson. toByteArray and toByteArrayLocal build the
 * frame in the same order, reading the compression and encryption settings from
 * SocketManagerAssignServer and SocketManagerLocal respectively: deflate the body if enabled,
 * prepend a ProtocolHeader, join the two, then encrypt the whole frame if enabled. The id and the
 * parsed response are filled in later through setId and setMessage.
 */
package com.renrorex.router.network.net.data.netutil;

import com.google.protobuf.GeneratedMessage;
import com.renrorex.router.network.net.BytesUtils;
import com.renrorex.router.network.net.EncryptUtils;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetParser;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.ProtocolHeader;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.util.HashMap;

public class BaseRequestData {

    /**
     * 请求Id
     */
    protected int requestId;

    /**
     * 消息类型 云消息还是直连
     */
    protected short messageType = 0;

    /**
     * 请求类型 请求那个指令
     */
    protected short requestType = 0;

    /**
     * 请求完成
     */
    protected ICompletionListener listener;

    /* 请求体 */
    protected byte[] request;

    /**
     * 响应实体
     */
    protected GeneratedMessage message;

    /**
     * If createJson yields null, request is null and the frame becomes a header with length 0.
     */
    public BaseRequestData(short messageType, short requestType, HashMap<String, Object> jsonMap,
                           ICompletionListener listener) {
        this.messageType = messageType;
        this.requestType = requestType;
        this.request = mapToBytes(jsonMap);
        this.listener = listener;
    }

    public BaseRequestData(short messageType, short requestType, byte[] request,
                           ICompletionListener listener) {
        this.messageType = messageType;
        this.requestType = requestType;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Two requests for the same message type and request type are equal even when their bodies,
     * ids or listeners differ, so any lookup that relies on equals matches by that pair alone.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }
        if (!(o instanceof BaseRequestData)) {
            return false;
        }

        return this.messageType == ((BaseRequestData) o).messageType
                && this.requestType == ((BaseRequestData) o).requestType;

    }

    public int getId() {
        return requestId;
    }

    public ICompletionListener getListener() {
        return listener;
    }

    public GeneratedMessage getMessage() {
        return message;
    }

    public short getMessageType() {
        return messageType;
    }

    public byte[] getRequest() {
        return request;
    }

    public short getRequestType() {
        return requestType;
    }

    /**
     * The JSON string is logged at verbose level and then encoded with String.getBytes(), which
     * uses the platform default charset.
     */
    public byte[] mapToBytes(HashMap<String, Object> jsonMap) {
        byte[] bytes = null;
        String out = com.renrorex.router.network.net.NetParser.createJson(jsonMap);
        LogUtil.v("verbose", "sendSocket json = " + out);

        if (out != null) {
            bytes = out.getBytes();
        } else {
            return null;
        }
        return bytes;
    }

    public void setId(int id) {
        this.requestId = id;
    }

    public void setMessage(GeneratedMessage message) {
        this.message = message;
    }

    /**
     * 拼接消息体
     */
    public byte[] toByteArray(int socketIndex) {
        SocketManagerAssignServer socketManager = SocketManagerAssignServer.getInstance();

        // The length written into the header is the body length after compression; for example, a
        // 900-byte body that deflates to 300 bytes is sent with length 300.
        int len = (request == null) ? 0 : request.length;
        if (request != null) {
            if (socketManager.isCompress()) {
                // Replaces the request field itself, so after this call getRequest returns the
                // compressed bytes.
                request = ZLibUtils.compress(request);
            }
            len = request.length;
        }

        byte[] headData = new ProtocolHeader(//
                socketManager.getCompress(),//
                socketManager.getEncrypt(),//
                (byte) socketIndex,
                messageType, //
                (short) len, //
                requestType).toByteArray();
        LogUtil.i("toByteArray", socketManager.getCompress() + "--" + (short) socketManager.getEncrypt());
        Utils.dumpHeaderInfo(headData);
        // With no body, the frame is the header alone.
        byte[] data = headData;
        if (request != null)
            data = BytesUtils.byteArrayJoin(headData, request);
        // Encryption runs last and covers header and body together, after compression.
        if (socketManager.isEncrypt()) {
            data = EncryptUtils.encryptInternal(data);
        }
        return data;
    }

    /**
     * Builds the frame exactly as toByteArray does, except that the compression and encryption
     * settings come from SocketManagerLocal.
     */
    public byte[] toByteArrayLocal(int socketIndex) {
        SocketManagerLocal socketManager = SocketManagerLocal.getInstance();

        int len = (request == null) ? 0 : request.length;
        if (request != null) {
            if (socketManager.isCompress()) {
                request = ZLibUtils.compress(request);
            }
            len = request.length;
        }

        byte[] headData = new ProtocolHeader(//
                socketManager.getCompress(),//
                socketManager.getEncrypt(),//
                (byte) socketIndex,
                messageType, //
                (short) len, //
                requestType).toByteArray();
        LogUtil.i("toByteArrayLocal", socketManager.getCompress() + "--" + (short) socketManager.getEncrypt());
        Utils.dumpHeaderInfo(headData);
        byte[] data = headData;
        if (request != null)
            data = BytesUtils.byteArrayJoin(headData, request);
        if (socketManager.isEncrypt()) {
            data = EncryptUtils.encryptInternal(data);
        }
        return data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Id:" + requestId + ", ");
        sb.append("Message Type:" + messageType + ", ");
        // The request type is rendered through Utils.formatHex, and the message appears only after
        // setMessage has stored one.
        sb.append("Request Type:" + Utils.formatHex(requestType) + ", ");
        if (message != null) {
            sb.append("Data: " + message.toString());
        }
        return sb.toString();
    }
}
