/*
 * Result whose only data is the inherited response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0200Parser extends BaseProtoBufParser {

    public Protocal0200Parser() {
        super();
    }

}
