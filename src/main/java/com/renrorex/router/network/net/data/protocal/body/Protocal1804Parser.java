/*
 * Holds one nWanDiag protobuf message in a public field with a getter and setter; the field starts
 * null.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * @Description: wan口接口
 */

public class Protocal1804Parser extends BaseProtoBufParser {
    public Wan.nWanDiag nWanDiag;

    public Wan.nWanDiag getnWanDiag() {
        return nWanDiag;
    }

    public void setnWanDiag(Wan.nWanDiag nWanDiag) {
        this.nWanDiag = nWanDiag;
    }
}
