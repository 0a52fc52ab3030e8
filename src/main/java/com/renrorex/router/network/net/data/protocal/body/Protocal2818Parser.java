/*
 * Carries a G0.PORT_FWD_LIST message in the public field port_fwd_list, which getPort_fwd_list
 * reads and setPort_fwd_list replaces; it is null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

/**
 * Describe: 添加和删除转发规则
 */
public class Protocal2818Parser extends BaseProtoBufParser {
    public G0.PORT_FWD_LIST getPort_fwd_list() {
        return port_fwd_list;
    }

    public void setPort_fwd_list(G0.PORT_FWD_LIST port_fwd_list) {
        this.port_fwd_list = port_fwd_list;
    }

    public G0.PORT_FWD_LIST port_fwd_list;
}
