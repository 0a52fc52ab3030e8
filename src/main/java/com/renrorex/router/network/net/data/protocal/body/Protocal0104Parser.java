/*
 * Result whose only data is the inherited response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0104Parser extends BaseProtoBufParser {

    public Protocal0104Parser() {
        super();
    }

}
