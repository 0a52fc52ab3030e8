/*
 * Holds one Advance.PortFwdList message in a public field; the setter stores its argument
 * unchanged and the getter returns it.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2300Parser extends BaseProtoBufParser {
    public Advance.PortFwdList portFwdList;

    public Advance.PortFwdList getPortFwdList() {
        return portFwdList;
    }

    public void setPortFwdList(Advance.PortFwdList portFwdList) {
        this.portFwdList = portFwdList;
    }
}
