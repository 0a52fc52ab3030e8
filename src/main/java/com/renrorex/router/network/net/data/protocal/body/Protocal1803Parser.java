/*
 * Holds one WanConnType protobuf message in a public field, exposed by a getter and setter; it is
 * null until a value is assigned.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * @Description: wan口接口
 */

public class Protocal1803Parser extends BaseProtoBufParser {
    public Wan.WanConnType wanConnType;

    public Wan.WanConnType getWanConnType() {
        return wanConnType;
    }

    public void setWanConnType(Wan.WanConnType wanConnType) {
        this.wanConnType = wanConnType;
    }
}
