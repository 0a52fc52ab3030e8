/*
 * Holds one Advance.QosRule message in a public field, set and read through a plain setter and
 * getter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2308Parser extends BaseProtoBufParser {
    public Advance.QosRule qosRule;

    public Advance.QosRule getQosRule() {
        return qosRule;
    }

    public void setQosRule(Advance.QosRule qosRule) {
        this.qosRule = qosRule;
    }
}
