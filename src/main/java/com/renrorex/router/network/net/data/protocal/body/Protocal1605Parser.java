/*
 * Wraps one MeshIdInfo protobuf message in a public field with a getter and setter; it stays null
 * until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class Protocal1605Parser extends BaseProtoBufParser {
    public BasicInfo.MeshIdInfo meshIdInfo;

    public BasicInfo.MeshIdInfo getMeshIdInfo() {
        return meshIdInfo;
    }

    public void setMeshIdInfo(BasicInfo.MeshIdInfo meshIdInfo) {
        this.meshIdInfo = meshIdInfo;
    }

}
