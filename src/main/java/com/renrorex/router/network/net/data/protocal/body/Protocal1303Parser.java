/*
 * Reads and writes four protection switches in a protobuf message by type code 0 to 2, with any
 * other code meaning the attack switch.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

/**
 * @Description: 安全防护开关状态
 */

public class Protocal1303Parser extends BaseProtoBufParser {
    /**
     * Null until setGuard_info is called; both switch methods dereference it, so that call has to
     * come first or they throw NullPointerException.
     */
    private UcMSafeCheck.guard_info guard_info;

    public int getAutoState(int type) {
        // Code 3 and any unlisted value, including negatives, read the attack switch.
        switch (type) {
            //防暴力破解
            case 0:
                return guard_info.getLoginAntiCrack();
            //防蹭网
            case 1:
                return guard_info.getWlAntiCrack();
            //Dns劫持
            case 2:
                return guard_info.getDnsAntiHijack();
            //Ddos攻击
            default:
                return guard_info.getSysAntiAttack();
        }
    }

    public Protocal1303Parser setAutoState(int type, int state) {
        UcMSafeCheck.guard_info.Builder build = null;
        switch (type) {
            //防暴力破解
            case 0:
                build = guard_info.toBuilder().setLoginAntiCrack(state);
                break;
            //防蹭网
            case 1:
                build = guard_info.toBuilder().setWlAntiCrack(state);
                break;
            //Dns劫持
            case 2:
                build = guard_info.toBuilder().setDnsAntiHijack(state);
                break;
            //Ddos攻击
            default:
                build = guard_info.toBuilder().setSysAntiAttack(state);
                break;
        }
        // Stores the rebuilt copy and returns this so calls chain, e.g.
        // setAutoState(0,1).setAutoState(2,0).
        guard_info = build.build();
        return this;
    }

    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        this.guard_info = guard_info;
    }
}
