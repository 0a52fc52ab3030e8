/*
 * Result with no fields beyond the inherited response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0102Parser extends BaseProtoBufParser {

    public Protocal0102Parser() {
        super();
    }

}
