/*
 * Wraps one multi-device upgrade info protobuf message in a public field with a getter and setter.
 * The field is null until the setter or a direct write assigns it.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

/**
 * @Description: 多设备一键升级信息
 */

public class Protocal1706Parser extends BaseProtoBufParser{
    public UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t;

    public UcMOlUpgrade.fw_multi_upgrade_info_t getFw_multi_upgrade_info_t() {
        return fw_multi_upgrade_info_t;
    }

    public void setFw_multi_upgrade_info_t(UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t) {
        this.fw_multi_upgrade_info_t = fw_multi_upgrade_info_t;
    }
}
