/*
 * Result that wraps a multi_version_info_t message from UcMOlUpgrade. The message is reachable as
 * a public field and through its getter and setter, and it stays null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

public class Protocal0388Parser extends BaseProtoBufParser {

    public Protocal0388Parser() {
        super();
    }
    public UcMOlUpgrade.multi_version_info_t multi_version_info_t;

    public UcMOlUpgrade.multi_version_info_t getMulti_version_info_t() {
        return multi_version_info_t;
    }

    public void setMulti_version_info_t(UcMOlUpgrade.multi_version_info_t multi_version_info_t) {
        this.multi_version_info_t = multi_version_info_t;
    }
}
