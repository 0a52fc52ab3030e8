/*
 * Holds one Advance.HighDeviceConfig message; the field has package access, so code in this
 * package can read it without the getter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2315Parser extends BaseProtoBufParser {
    Advance.HighDeviceConfig highDeviceConfig;

    public Advance.HighDeviceConfig getHighDeviceConfig() {
        return highDeviceConfig;
    }

    public void setHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig) {
        this.highDeviceConfig = highDeviceConfig;
    }
}
