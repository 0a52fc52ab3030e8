/*
 * Keeps four protection switches in one immutable protobuf message, all starting at 1, and reaches
 * them through a small type code. getAutoState reads one switch. setAutoState replaces the message
 * with a rebuilt copy, so callers can chain several sets and then take the whole message with
 * getGuard_info.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

/**
 * @Description: 安全防护总状态
 */

public class Protocal1302Parser extends BaseProtoBufParser {

    private UcMSafeCheck.guard_info guardInfo = UcMSafeCheck.guard_info.newBuilder()
            .setSysAntiAttack(1)
            .setDnsAntiHijack(1)
            .setWlAntiCrack(1)
            .setLoginAntiCrack(1)
            .build();


    public int getAutoState(int type) {
        // Codes 0, 1 and 2 each pick their own field; any other value, such as 3 or -1, falls
        // through to the attack switch.
        switch (type) {
            //防暴力破解
            case 0:
                return guardInfo.getLoginAntiCrack();
            //防蹭网
            case 1:
                return guardInfo.getWlAntiCrack();
            //Dns劫持
            case 2:
                return guardInfo.getDnsAntiHijack();
            //Ddos攻击
            default:
                return guardInfo.getSysAntiAttack();
        }
    }

    public Protocal1302Parser setAutoState(int type, int state) {
        UcMSafeCheck.guard_info.Builder build = null;
        switch (type) {
            //防暴力破解
            case 0:
                build = guardInfo.toBuilder().setLoginAntiCrack(state);
                break;
            //防蹭网
            case 1:
                build = guardInfo.toBuilder().setWlAntiCrack(state);
                break;
            //Dns劫持
            case 2:
                build = guardInfo.toBuilder().setDnsAntiHijack(state);
                break;
            //Ddos攻击
            default:
                build = guardInfo.toBuilder().setSysAntiAttack(state);
                break;
        }
        // Reassigning is needed because toBuilder edits a copy; a reference taken earlier from
        // getGuard_info keeps the old values.
        guardInfo = build.build();
        return this;
    }

    public UcMSafeCheck.guard_info getGuard_info() {
        return guardInfo;
    }

    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        this.guardInfo = guard_info;
    }
}
