/*
 * Response holding the router list. addDev wraps each device's fields in a DevInfo and files it by
 * online state, and each DevInfo builds an address only from a usable ip and port.
 * DevInfo.compareTo gives a sort order with online devices first, newest bindtime first.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App 请求新的路由器列表命令对应的响应
 * [response]:
 * --dev_count    设备数量
 * --dev_list[%d]  包含设备信息的JSON数组
 * ----sn      sn号
 * ----product 产品名称
 * ----type    设备类型
 * ----state   设备状态
 * ----addr    设备地址
 * ------ip   IP
 * ------port 端口
 */
public class CmdRouterListAResult extends BaseResult {
    public int sn_count;
    public List<DevInfo> devs = new ArrayList<>();


    /**
     * Online devices go to the front and offline ones to the back, so adding A online, then B
     * online, then C offline gives B, A, C; a null state throws NullPointerException at the
     * switch.
     */
    public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> result, String ip, int port) {
        switch (state) {
            case OFFLINE:
                devs.add(devs.size(), new DevInfo(sn, product, state, type, result, ip, port));
                break;
            case ONLINE:
                devs.add(0, new DevInfo(sn, product, state, type, result, ip, port));
                break;
        }
    }

    /**
     * Files devices the same way as the shorter overload, and also records mesh, bind time, the
     * shared flag and mark.
     */
    public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindtime, boolean isShared, String mark) {
        switch (state) {
            case OFFLINE:
                devs.add(devs.size(), new DevInfo(sn, product, state, type, features, ip, port, mesh, bindtime, isShared, mark));
                break;
            case ONLINE:
                devs.add(0, new DevInfo(sn, product, state, type, features, ip, port, mesh, bindtime, isShared, mark));
                break;

        }
    }

    public static class DevInfo implements Comparable<DevInfo> {

        public CmdWhereRouteAResult addr;
        public String sn;
        public int type;
        public String product;
        public OnlineState state;
        public String mesh;
        public boolean isShared = false;
        public HashMap<String, Object> features;
        public long bindtime;
        public String mark;

        /**
         * Leaves mesh and mark null, bindtime 0 and isShared false.
         */
        public DevInfo(String sn, String product, OnlineState state, int type, HashMap<String, Object> features, String ip, int port) {
            this.sn = sn;
            this.product = product;
            this.state = state;
            this.type = type;
            this.features = features;
            // addr stays null when ip is null or port equals INVALID_PORT, so code reading it must
            // check for null.
            if (ip != null && INVALID_PORT != port) {
                addr = new CmdWhereRouteAResult(ip, port);
            }
        }

        public DevInfo(String sn, String product, OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindtime, boolean isShared, String mark) {
            this.sn = sn;
            this.product = product;
            this.state = state;
            this.type = type;
            this.features = features;
            this.mesh = mesh;
            this.bindtime = bindtime;
            this.isShared = isShared;
            this.mark = mark;

            if (ip != null && INVALID_PORT != port) {
                addr = new CmdWhereRouteAResult(ip, port);
            }
        }

        /**
         * Port value that marks no known address; passing it stops addr from being built.
         */
        public static final int INVALID_PORT = -1;

        public enum OnlineState {
            OFFLINE, ONLINE
        }

        /**
         * Orders online before offline, and within a state by newer bindtime first. Equal
         * bindtimes within the same state compare as equal.
         */
        @Override
        public int compareTo(DevInfo o) {
            if (this.state == o.state) {
                // The arguments are swapped to sort in descending order: bindtimes 200 and 100
                // give Long.compare(100, 200) = -1, so the device with 200 sorts first.
                return Long.compare(o.bindtime, this.bindtime);
            } else {
                return this.state == OnlineState.ONLINE ? -1 : 1;
            }

        }
    }

}
