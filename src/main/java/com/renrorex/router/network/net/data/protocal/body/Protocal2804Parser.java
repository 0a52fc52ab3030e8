/*
 * Carries router information in the public field router_info, which getWanCfg returns and
 * setWanCfg replaces; it stays null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

/**
 * Describe: 获取格心路由器的wan口信息
 */
public class Protocal2804Parser extends BaseProtoBufParser {

    public G0.ROUTE_INFO getWanCfg() {
        return router_info;
    }

    public void setWanCfg(G0.ROUTE_INFO wan_cfg) {
        this.router_info = wan_cfg;
    }

    public G0.ROUTE_INFO router_info;
}
