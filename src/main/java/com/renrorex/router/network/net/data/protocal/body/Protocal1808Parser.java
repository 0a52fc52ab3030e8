/*
 * Holds a WanRate message in a package-private field, so code outside this package goes through
 * the getter and setter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

public class Protocal1808Parser extends BaseProtoBufParser {

    Wan.WanRate wanRate;

    public Wan.WanRate getWanRate() {
        return wanRate;
    }

    public void setWanRate(Wan.WanRate wanRate) {
        this.wanRate = wanRate;
    }
}
