/*
 * Holds global rate-limit settings as public int fields, all zero except supt_dev_mod. It also
 * holds a protobuf message that is non-null from construction.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;

/**
 * @Description: 全局限速信息
 */

public class Protocal1105Parser extends BaseProtoBufParser {
    public int supt_mode;
    public int enable;
    public int supt_dev_mod = 0x3;
    public int mode;
    public int wan_rate_up;
    public int wan_rate_down;
    public int wan_reserved_down_percent;
    /**
     * Starts as a built default message, so its getters return protobuf defaults rather than
     * failing on null.
     */
    public UcMHandQos.globle_qos_info globleQosInfo = UcMHandQos.globle_qos_info.newBuilder().build();
}
