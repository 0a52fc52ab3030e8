/*
 * Keeps parent-control rules in an immutable protobuf message and changes one rule's flag by
 * rebuilding that message. The host-device list is separate and is not touched by either method.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;

/**
 * @Description: 家长控制总开关
 */

public class Protocal1200Parser extends BaseProtoBufParser {

    public ArrayList<OlHostDev> ruleArray = new ArrayList<>();
    public UcMParentControl.parent_control_info info = UcMParentControl.parent_control_info.newBuilder().build();

    public int getPcSwitch(int index) {
        UcMParentControl.parent_control_rule rule = info.getRule(index);
        return rule.getPcFlag();
    }

    public Protocal1200Parser setPcSwitch(int index, int on) {
        UcMParentControl.parent_control_rule rule = info.getRule(index).toBuilder().setPcFlag(on).build();
        // Removing and then inserting at the same index keeps rule order: rules [A,B,C] with index
        // 1 become [A,B',C].
        info = info.toBuilder().removeRule(index).addRule(index, rule).build();
        return this;
    }

}
