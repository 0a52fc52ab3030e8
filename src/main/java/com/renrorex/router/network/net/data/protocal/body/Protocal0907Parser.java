/*
 * Wraps a protobuf MAC-filter message with accessors for its enable flag, MAC mode and supported
 * mode; it starts as an empty built message, so getters return protobuf defaults before real data
 * is assigned.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

public class Protocal0907Parser extends BaseProtoBufParser {
    public UcMRubNet.globel_mac_filter globelMacFilter = UcMRubNet.globel_mac_filter.newBuilder().build();

    public int getEnable(){
        return globelMacFilter.getEnable();
    }

    /**
     * Each setter rebuilds the immutable message through toBuilder and replaces the field; all
     * other fields carry over unchanged.
     */
    public void setEnable(int enable){
        globelMacFilter = globelMacFilter.toBuilder().setEnable(enable).build();
    }

    public int getMacMode(){
        return globelMacFilter.getMacMode();
    }

    public void  setMacMode(int macMode){
        globelMacFilter = globelMacFilter.toBuilder().setMacMode(macMode).build();
    }

    public int getMacSurportMode(){
        return globelMacFilter.getSuptMacMode();
    }

}
