/*
 * Groups per-host data into AllRulesHost: a protobuf host message, an OlHostDev, a
 * Protocal1100Parser rule set and a list of timestamped traffic samples. The outer class keeps one
 * instance and can create fresh ones through getHost.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlHost;

import java.util.ArrayList;

public class Protocal1002Parser extends BaseProtoBufParser{
    public AllRulesHost allRulesHost = new AllRulesHost();

    public AllRulesHost getHost(){
        return new AllRulesHost();
    }

    public static class AllRulesHost{

        public UcMOlHost.host_info_msg hostInfoMsg;

        public OlHostDev olHostDev;
        /**
     优先级规则
     */
        public Protocal1100Parser qosNewRule;
        public ArrayList<FlowInfoMsg> flowInfoMsgs;

        {
            // The initializer block runs before the constructor body, so every AllRulesHost starts
            // with the default host message, an empty sample list and no null fields.
            hostInfoMsg = UcMOlHost.host_info_msg.getDefaultInstance();
            olHostDev = new OlHostDev(11);
            flowInfoMsgs = new ArrayList<>();
            qosNewRule = new Protocal1100Parser();
        }

        public AllRulesHost() {
            // Replaces the Protocal1100Parser already made by the initializer block, so two are
            // built per instance and only this one is kept.
            qosNewRule = new Protocal1100Parser();
        }


        public static class FlowInfoMsg {
            //时间戳
            public long time;
            //上行流量
            public long up_bytes;
            // 下行流量
            public long down_bytes;
            public FlowInfoMsg() {
            }
        }
        /**
         * Returns a new zeroed sample; it is not added to flowInfoMsgs.
         */
        public FlowInfoMsg getFlowInfoMsg(){
            return new FlowInfoMsg();
        }
    }

}
