/*
 * Carries one WlanCfgAll protobuf message through a public field plus a getter and setter; the
 * field starts null.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * @Description: 设置Wlan信息
 */

public class Protocal1903Parser extends BaseProtoBufParser {
    public Wlan.WlanCfgAll wlanCfgAll;

    public Wlan.WlanCfgAll getWlanCfgAll() {
        return wlanCfgAll;
    }

    public void setWlanCfgAll(Wlan.WlanCfgAll wlanCfgAll) {
        this.wlanCfgAll = wlanCfgAll;
    }
}
