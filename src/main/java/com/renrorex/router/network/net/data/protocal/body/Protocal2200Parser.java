/*
 * Holds one Family.TimeGroup message; the setter stores its argument unchanged and the getter
 * returns it, null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class Protocal2200Parser extends BaseProtoBufParser {

    public Family.TimeGroup timeGroup;

    public Family.TimeGroup getTimeGroup() {
        return timeGroup;
    }

    public void setTimeGroup(Family.TimeGroup timeGroup) {
        this.timeGroup = timeGroup;
    }
}
