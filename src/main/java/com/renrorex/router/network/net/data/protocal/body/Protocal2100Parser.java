package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;

/**
 * Holds one Macfilter.mf_lists message through a public field and a plain getter and setter with
 * no checks.
 */
public class Protocal2100Parser extends BaseProtoBufParser {

    public Macfilter.mf_lists mf_lists;

    public Macfilter.mf_lists getMf_lists() {
        return mf_lists;
    }

    public void setMf_lists(Macfilter.mf_lists mf_lists) {
        this.mf_lists = mf_lists;
    }
}
