/*
 * Collects WAN port status entries in a list that starts empty. addWan appends one entry, and
 * setWan swaps in a whole new list. getWan hands back the list itself rather than a copy, so
 * changes made through it show up here.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: wan口信息
 */

public class Protocal1800Parser extends BaseProtoBufParser {
    public List<WanPortStatus> wan = new ArrayList<>();

    /**
     * Static nested, so it can be built without a parser; its fields are public and are also
     * reachable through plain getters and setters.
     */
    public static class WanPortStatus{
        public String dns1;
        public String dns2;
        public String gateway;
        public int idx;
        public String ipaddr;
        public String mask;
        public int mode;

        public String getDns1() {
            return dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public String getGateway() {
            return gateway;
        }

        public int getIdx() {
            return idx;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public String getMask() {
            return mask;
        }

        public int getMode() {
            return mode;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public void setMask(String mask) {
            this.mask = mask;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }

    public void addWan(WanPortStatus status){
        wan.add(status);
    }

    public List<WanPortStatus> getWan() {
        return wan;
    }

    /**
     * A passed-in list is kept as is, so later edits by the caller are seen here; after
     * setWan(null), addWan throws NullPointerException.
     */
    public void setWan(List<WanPortStatus> wan) {
        this.wan = wan;
    }
}
