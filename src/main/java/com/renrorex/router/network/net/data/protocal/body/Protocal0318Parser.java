/*
 * Result carrying a single account string besides the response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0318Parser extends BaseProtoBufParser {
    public String account;

    public Protocal0318Parser() {
        super();
    }



}
