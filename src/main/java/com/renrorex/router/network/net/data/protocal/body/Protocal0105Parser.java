/*
 * Result carrying a single authkey string besides the response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0105Parser extends BaseProtoBufParser {

    public String authkey;

    public Protocal0105Parser() {
        super();
    }

}
