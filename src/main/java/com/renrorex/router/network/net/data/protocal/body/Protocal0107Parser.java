/*
 * Result that wraps a proto_schedule_reboot_info message from UcMSystem. The message is reachable
 * as a public field and through its getter and setter, and it stays null until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0107Parser extends BaseProtoBufParser {

    public Protocal0107Parser() {
        super();
    }
    public UcMSystem.proto_schedule_reboot_info proto_schedule_reboot_info;

    public UcMSystem.proto_schedule_reboot_info getProto_schedule_reboot_info() {
        return proto_schedule_reboot_info;
    }

    public void setProto_schedule_reboot_info(UcMSystem.proto_schedule_reboot_info proto_schedule_reboot_info) {
        this.proto_schedule_reboot_info = proto_schedule_reboot_info;
    }
}
