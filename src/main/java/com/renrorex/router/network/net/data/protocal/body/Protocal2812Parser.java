/*
 * Carries a G0.USR_LIST_INFO message in the public field usr_list_info, which getUsr_list_info
 * reads and setUsr_list_info replaces; it is null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

/**
 * Describe:获取用户列表
 */
public class Protocal2812Parser extends BaseProtoBufParser {
    public G0.USR_LIST_INFO getUsr_list_info() {
        return usr_list_info;
    }

    public void setUsr_list_info(G0.USR_LIST_INFO usr_list_info) {
        this.usr_list_info = usr_list_info;
    }

    public G0.USR_LIST_INFO usr_list_info;
}
