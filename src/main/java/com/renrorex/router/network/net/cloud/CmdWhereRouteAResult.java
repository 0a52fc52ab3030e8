package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.io.Serializable;

/**
 * App 获取设备地址命令对应的响应
 * [response]:
 * --addr[%d]  包含地址信息的JSON数组
 * ----ip      IP地址
 * ----port    IP端口
 */
public class CmdWhereRouteAResult extends BaseResult implements Serializable {
    /**
     * Device address; Serializable so it can be passed inside intents.
     */
    public String ip;
    public int port;

    public CmdWhereRouteAResult(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

}
