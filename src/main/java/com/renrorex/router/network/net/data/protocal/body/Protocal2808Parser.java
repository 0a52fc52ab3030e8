/*
 * Carries a G0.AP_MANAGE message in the public field ap_manage, which getAp_manage reads and
 * setAp_manage replaces; it is null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

/**
 * Describe: 配置路由云扩展管理
 */
public class Protocal2808Parser extends BaseProtoBufParser {
    public G0.AP_MANAGE getAp_manage() {
        return ap_manage;
    }

    public void setAp_manage(G0.AP_MANAGE ap_manage) {
        this.ap_manage = ap_manage;
    }

    public G0.AP_MANAGE ap_manage;
}
