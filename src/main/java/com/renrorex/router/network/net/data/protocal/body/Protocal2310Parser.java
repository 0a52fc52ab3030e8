package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Holds one Advance.DeviceAssistant message in a public field; the setter stores its argument
 * unchanged and the getter returns it, null until set.
 */
public class Protocal2310Parser extends BaseProtoBufParser {

    public Advance.DeviceAssistant deviceAssistant;

    public Advance.DeviceAssistant getDeviceAssistant() {
        return deviceAssistant;
    }

    public void setDeviceAssistant(Advance.DeviceAssistant deviceAssistant) {
        this.deviceAssistant = deviceAssistant;
    }
}
