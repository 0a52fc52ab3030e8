/*
 * Holds a network topology as a G0.TOPOLOGY_INFO in the public field g0NodeList, which the getter
 * reads and the setter replaces.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 获取格心的网络拓扑信息
 */
public class Protocal2802Parser extends BaseProtoBufParser {

    public G0.TOPOLOGY_INFO g0NodeList;


    /**
     * Builds a sample topology of one router entry and six AP entries named ap0 to ap5, each with
     * an empty user list, and overwrites g0NodeList with it.
     */
    private void test(){
        G0.ROUTE_INFO routeInfo = G0.ROUTE_INFO.newBuilder().setModel("tttt").setSoftVar("jjii").setDevName("test").build();
        List<G0.AP_INFO> cWiFiFrequency = new ArrayList<>();
        List<G0.USR_INFO> frequencys = new ArrayList<>(5);
        for (int i =0; i< 6; i++){
            cWiFiFrequency.add(G0.AP_INFO.newBuilder().setDevName("ap"+i).addAllUsrList(frequencys).build());
        }

        this.g0NodeList = G0.TOPOLOGY_INFO.newBuilder().setRoute(routeInfo).addAllAp(cWiFiFrequency).build();
    }

    public G0.TOPOLOGY_INFO getTopologyInfo() {
        return g0NodeList;
    }

    public void setTopologyInfo(G0.TOPOLOGY_INFO topologyInfo) {
        this.g0NodeList = topologyInfo;
    }


}
