/*
 * Holds one Onhosts.DeviceMarkList message, null until set; the setter stores its argument as
 * given, with no copying or sorting.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

public class Protocal2002Parser extends BaseProtoBufParser {
    public Onhosts.DeviceMarkList deviceMarkList = null;

    public Onhosts.DeviceMarkList getDeviceMarkList() {
        return deviceMarkList;
    }

    public void setDeviceMarkList(Onhosts.DeviceMarkList deviceMarkList) {
        this.deviceMarkList = deviceMarkList;
    }
}
