/*
 * Keeps one shared socket manager for a device server whose host and port are set at runtime. Its
 * looper-driven Handler turns incoming results into listener callbacks or error handling.
 * setCloudPort marks the manager bound, and each resetSocket variant clears that flag along with
 * the AuthDeviceServerManager authentication state. Outgoing requests are saved in pendingRequests
 * by id before they are sent. When the server reports that the mesh device is online elsewhere,
 * the handler switches to the address in the failure result, binds through the cloud and resends
 * the same request.
 */
package com.renrorex.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.renrorex.router.network.R;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.AuthDeviceServerManager;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.DevicesICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.netutil.BaseRequestData;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.CmdFailParser;

public class SocketManagerDevicesServer extends BaseSocketManager {


    /**
     * Created lazily by getInstance on the first call and returned unchanged afterwards.
     */
    private static SocketManagerDevicesServer socketManager;
    /**
     * True once setCloudPort has run, and false again after any resetSocket variant; read through
     * getBindState.
     */
    private boolean isBind;
    private boolean isRouterOffline = false;

    /**
     * Returned by getSocketHost; changed by setCloudHost or resetSocket(ip, port).
     */
    String cloudHost;

    int cloudPort;

    @Override
    public void childResetSockt() {
        resetSocket();
    }


    public static SocketManagerDevicesServer getInstance() {
        if (null == socketManager) {
            socketManager = new SocketManagerDevicesServer();
        }
        return socketManager;
    }

    @Override
    public int getSocktPort() {
        return cloudPort;
    }

    @Override
    public String getSocketHost() {
        return cloudHost;
    }

    public void setCloudHost(String cloudHost) {
        this.cloudHost = cloudHost;
    }

    public void setCloudPort(int cloudPort) {
        this.cloudPort = cloudPort;
        // Setting the port is what marks the manager bound; setting only the host leaves isBind as
        // it was.
        isBind = true;
    }



    @Override
    public void resetSocket() {
        super.resetSocket();
        isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
        LogUtil.i("error", "SocketManangerDevices resetSocket");
    }

    /**
     * The new address is stored before the base reset runs, so later reads of getSocketHost and
     * getSocktPort see the new values. Unlike the no-argument version, it writes no log line.
     */
    public void resetSocket(String ip, int port) {
        this.cloudHost = ip;
        this.cloudPort = port;
        super.resetSocket();
        isBind = false;
        //清除认证状态
        AuthDeviceServerManager.getInstance().resetAuthState();
    }

    public boolean getBindState() {
        return isBind;
    }

    protected SocketManagerDevicesServer() {
        // Event types 15, 17, 19, 21, 212, 266 and 300 go straight to the listener's onSuccess and
        // skip handleResult. Type 1 is a failure, and every other type goes to handleResult.
        // super.handleMessage runs after every case.
        receiveHandler = new Handler(looper) {

            @Override
            public void handleMessage(Message msg) {
                int eventType = msg.what;
                int id = msg.arg1;
                BaseResult result = (BaseResult) msg.obj;
                ICompletionListener listener;
                switch (eventType) {
                    case 15:
                    case 17:
                    case 19:
                    case 21:
                    case 212:
                    case 266:
                    case 300: {
                        listener = NetWorkUtils.getListenerById(id);
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                        break;
                    }

                    // request failed; arg2 carries the original error code
                    case 1:
                        // The original code is offset by 9001 and cast to short. For example, arg2
                        // 18 gives 9019, and that is the value ErrorHandle and handleErrorInfo
                        // receive.
                        short errorCode = (short) (msg.arg2 + 9001);
                        short orginalCode = (short) msg.arg2;
                        // With code 4, a nonzero id only shows the router-offline toast and its
                        // listener is not told. A zero id goes to ErrorHandle instead.
                        if (orginalCode == 4) {
                            if (id != 0) {
                                CustomToast.ShowCustomToast(R.string.network_tip_routeroffline);
                            } else {
                                errorCode = (short) (msg.arg2 + 9001);
                                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                            }
                        } else if (orginalCode == 18) {
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                            if (id != 0) {
                                handleErrorInfo(errorCode, id);
                            }
                        } else if (orginalCode == 19 || orginalCode == 27) {
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                        } else if (orginalCode == Constants.ResponseCode.ERR_MESH_NEW_DEVICE_IS_ONLINE.ordinal()) {
                            // For this code, msg.obj is cast to CmdFailParser, so it must carry
                            // the new ip, port, mesh and sn. The socket is reset to that address
                            // before the bind starts.
                            CmdFailParser parser = (CmdFailParser) result;
                            LogUtil.e("jiang2", parser.toString());
                            resetSocket(parser.getIp(), parser.getPort());
                            connectCloudRouter(parser, id);
                        } else {
                            handleErrorInfo(errorCode, id);
                        }
                        break;
                    default:
                        handleResult(result, id);
                        break;
                }

                super.handleMessage(msg);
            }

        };
    }

    /**
     * Binds the mesh router named in the parser through the request manager. On success it resends
     * the request saved under this id, and if none was saved it does nothing. On failure it passes
     * the error code to that id's listener.
     */
    private void connectCloudRouter(CmdFailParser parser, final int id) {
        NetWorkUtils.getInstence().getmRequestManager().cloudBindMeshRouteQ(parser.getMesh(), parser.getSn(), new DevicesICompletionListener() {

            @Override
            public void onSuccess(BaseResult mResult) {
                BaseRequestData request = pendingRequests.get(String.valueOf(id));
                if (request != null) {
                    send(request);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                ICompletionListener listener = NetWorkUtils.getListenerById(id);
                if (listener != null) {
                    listener.onFailure(errorCode);
                }

            }
        });

    }

    public void send(BaseRequestData request) {
        // Saving the request under the string form of its id before sending lets
        // connectCloudRouter find and resend it after a mesh redirect.
        pendingRequests.put(String.valueOf(request.getId()), request);
        // Uses toByteArray for the device server, where the local manager uses toByteArrayLocal.
        byte[] data = request.toByteArray(request.getId());
        send(data, request.getId());
    }

    @Override
    public void send(byte[] data, int id) {
        super.send(data, id);
        LogUtil.i("address", "send to DevicesServer");
    }

    /**
     * Takes the same steps as the no-argument reset but writes no log line.
     */
    public void resetSocket(Constants.LinkType linkType) {
        super.resetSocket();
        isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
    }
}
