/*
 * Wraps one WanCfg protobuf message in a public field with a getter and setter; it is null until
 * assigned.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class Protocal1802Parser extends BaseProtoBufParser {
    public Wan.WanCfg wanCfg;

    public Wan.WanCfg getWanCfg() {
        return wanCfg;
    }

    public void setWanCfg(Wan.WanCfg wanCfg) {
        this.wanCfg = wanCfg;
    }
}
