/*
 * Holds one Advance.StaticRouterList message; the field has package access, so code in this
 * package can read it without the getter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2317Parser extends BaseProtoBufParser {
    Advance.StaticRouterList staticRouterList;

    public Advance.StaticRouterList getStaticRouterList() {
        return staticRouterList;
    }

    public void setStaticRouterList(Advance.StaticRouterList staticRouterList) {
        this.staticRouterList = staticRouterList;
    }
}
