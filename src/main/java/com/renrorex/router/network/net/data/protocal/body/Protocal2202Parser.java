/*
 * Holds one Family.UserGroup message; the setter stores its argument unchanged and the getter
 * returns it, null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class Protocal2202Parser extends BaseProtoBufParser {
    public Family.UserGroup userGroup;

    public Family.UserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(Family.UserGroup userGroup) {
        this.userGroup = userGroup;
    }
}
