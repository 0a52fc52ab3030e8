/*
 * Holds one Advance.ElinkConfig message; the field has package access, so code in this package can
 * reach it without the accessors.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2313Parser extends BaseProtoBufParser {

    Advance.ElinkConfig elinkConfig;

    public Advance.ElinkConfig getElinkConfig() {
        return elinkConfig;
    }

    public void setElinkConfig(Advance.ElinkConfig elinkConfig) {
        this.elinkConfig = elinkConfig;
    }
}
