/*
 * Wraps two protobuf QoS messages. qosRules is read for smart mode, up and down limits and
 * per-category priorities, always from its first rule. qosInfo is a list of per-index rules
 * holding rates and enable flags. The initializer block gives both empty built messages, so any
 * getter called before real data is assigned throws IndexOutOfBoundsException on the first list
 * access. Setters rebuild qosInfo and return this for chaining.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;

import java.util.ArrayList;

public class Protocal1100Parser extends BaseProtoBufParser {

    /**
     * Each constant maps to one priority field in getPriority; this class never uses the
     * constants' order.
     */
    public enum QosPriority{
        communication,
        p2p,
        client_video,
        internet_music,
        internet_game,
        mobile_game,
        web_game,
        battle_platform,
        stock_band,
        mobile_life,
        common_protocol1,
        http
    }

    public UcMHandQos.qos_rules qosRules;
    public UcMHandQos.hand_qos_info qosInfo;
    public ArrayList<OlHostDev> QosDevArray;


    {
        QosDevArray = new ArrayList<>();
        qosRules = UcMHandQos.qos_rules.newBuilder().build();
        qosInfo = UcMHandQos.hand_qos_info.newBuilder().build();
    }

    ///智能模式
    public int getSmartMode() {
        // Reads rule 0 only; an empty rule list throws, and an unset nested rule yields protobuf
        // defaults, so this returns 0.
        return qosRules.getQosRule(0).getQosRule().getDevMode();
    }

    public int getEnable(int index) {
        return qosInfo.getRule(index).getEnable();
    }

    /// 下行限额
    public float getDownLimit() {
        return qosRules.getQosRule(0).getQosRule().getLimitDown();
    }

    /// 上行限额
    public float getUpLimit() {
        return qosRules.getQosRule(0).getQosRule().getLimitUp();
    }


    /// 优先级别
    public int getPriority(QosPriority priority) {

        // Each case reads the matching field of rule 0's priority block; common_protocol1 reads
        // the common-protocol field.
        switch (priority) {
            case communication:
                return qosRules.getQosRule(0).getQosRule().getPriority().getCommunication();
            case common_protocol1:
                return qosRules.getQosRule(0).getQosRule().getPriority().getCommonProtocol();
            case p2p:
                return qosRules.getQosRule(0).getQosRule().getPriority().getP2P();
            case client_video:
                return qosRules.getQosRule(0).getQosRule().getPriority().getClientVideo();
            case internet_music:
                return qosRules.getQosRule(0).getQosRule().getPriority().getInternetMusic();
            case internet_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getInternetGame();
            case mobile_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getMobileGame();
            case web_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getWebGame();
            case battle_platform:
                return qosRules.getQosRule(0).getQosRule().getPriority().getBattlePlatform();
            case stock_band:
                return qosRules.getQosRule(0).getQosRule().getPriority().getStockBand();
            case mobile_life:
                return qosRules.getQosRule(0).getQosRule().getPriority().getMobileLife();
            case http:
                return qosRules.getQosRule(0).getQosRule().getPriority().getHttp();
            default:
                // Every current constant has its own case, so this only runs if a constant is
                // added without one; a null argument throws NullPointerException at the switch
                // instead.
                return 1;
        }
    }

    /// 上行
    public float getUpRate(int index) {
        return qosInfo.getRule(index).getURate();
    }

    /// 下行
    public float getDownRate(int index) {
        return qosInfo.getRule(index).getDRate();
    }


    /// 上行
    public Protocal1100Parser setURate(int index, int uRate) {
        UcMHandQos.hand_qos_rule info = qosInfo.getRule(index).toBuilder().setURate(uRate).build();
        // Removing then re-adding at the same index keeps rule order: for rules A, B, C and index
        // 1, B is removed to leave A, C, then the rebuilt B is inserted back at 1.
        qosInfo = qosInfo.toBuilder().removeRule(index).addRule(index, info).build();
        return this;
    }

    /// 下行
    public Protocal1100Parser setDrate(int index, int dRate) {
        UcMHandQos.hand_qos_rule info = qosInfo.getRule(index).toBuilder().setDRate(dRate).build();
        qosInfo = qosInfo.toBuilder().removeRule(index).addRule(index, info).build();
        return this;
    }

    public Protocal1100Parser setEnable(int index, int enable) {
        // Same remove-and-insert pattern as the rate setters, changing only the enable field of
        // one rule.
        UcMHandQos.hand_qos_rule info = qosInfo.getRule(index).toBuilder().setEnable(enable).build();
        qosInfo = qosInfo.toBuilder().removeRule(index).addRule(index, info).build();
        return this;
    }

}
