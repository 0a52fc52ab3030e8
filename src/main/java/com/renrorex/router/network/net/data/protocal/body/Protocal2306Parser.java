/*
 * Holds one Advance.DhcpCfg message in a public field, set and read through a plain setter and
 * getter.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2306Parser extends BaseProtoBufParser {

    public Advance.DhcpCfg dhcpCfg;

    public Advance.DhcpCfg getDhcpCfg() {
        return dhcpCfg;
    }

    public void setDhcpCfg(Advance.DhcpCfg dhcpCfg) {
        this.dhcpCfg = dhcpCfg;
    }
}
