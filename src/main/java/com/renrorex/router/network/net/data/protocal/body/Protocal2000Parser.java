/*
 * Sorts a host list before storing it: setHostLists copies the hosts out, orders them with the
 * comparator field and rebuilds the message, which getHostLists returns. The order is online hosts
 * first, then hosts with access 0, then ascending condition time.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Protocal2000Parser extends BaseProtoBufParser {

    public Onhosts.hostLists hostLists;

    public Onhosts.hostLists getHostLists() {
        return hostLists;
    }

    public void setHostLists(Onhosts.hostLists hostLists) {
        // Sorting a fresh copy leaves the argument's host list untouched; a null argument throws
        // here.
        List<Onhosts.hostInfo> hostInfoList = new ArrayList<>();
        hostInfoList.addAll(hostLists.getHostsList());
        // Lists of zero or one host are already in order, so the sort is skipped.
        if (hostInfoList != null && hostInfoList.size() > 1) {
            Collections.sort(hostInfoList, comparator);
        }
        // The stored message keeps every other field of the argument but swaps in the sorted
        // hosts.
        this.hostLists = hostLists.toBuilder().clearHosts().addAllHosts(hostInfoList).build();
    }

    public Comparator comparator = new Comparator<Onhosts.hostInfo >() {
        @Override
        public int compare(Onhosts.hostInfo a, Onhosts.hostInfo b) {

            boolean a_online = a.getOnline();
            boolean b_online = b.getOnline();
            if (a_online ^ b_online){
                if (a_online){
                    return -1;
                }else {
                    return 1;
                }
            }
            // Only an access of exactly 0 ranks first; every other value ties below it.
            boolean a_access = a.getAccess() == 0;
            boolean b_access = b.getAccess() == 0;
            if (a_access ^ b_access){

                if (a_access){
                    return -1;
                }else {
                    return 1;
                }
            }

            // Comparing with < and > rather than subtracting keeps large times from overflowing
            // the result.
            int a_on_time = a.getCondtionTime();
            int b_on_time = b.getCondtionTime();
            if (a_on_time < b_on_time){
                return -1;
            }else if (a_on_time > b_on_time){
                return 1;
            }
            return 0;
        }
    };
}
