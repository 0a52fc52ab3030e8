/*
 * Holds one Family.familyGroup message in a public field; the setter stores its argument unchanged
 * and the getter returns it.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

public class Protocal2204Parser extends BaseProtoBufParser {
    public Family.familyGroup familyGroup;

    public Family.familyGroup getFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(Family.familyGroup familyGroup) {
        this.familyGroup = familyGroup;
    }
}
