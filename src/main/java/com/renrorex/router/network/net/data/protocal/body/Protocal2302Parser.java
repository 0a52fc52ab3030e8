/*
 * Holds one Advance.UPnPCfg message; its getter and setter spell the name with a lowercase u and
 * store it unchanged.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2302Parser extends BaseProtoBufParser {
    public Advance.UPnPCfg uPnPCfg;

    public Advance.UPnPCfg getuPnPCfg() {
        return uPnPCfg;
    }

    public void setuPnPCfg(Advance.UPnPCfg uPnPCfg) {

        this.uPnPCfg = uPnPCfg;
    }
}
