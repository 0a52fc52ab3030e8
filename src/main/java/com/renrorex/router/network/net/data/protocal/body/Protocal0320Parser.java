/*
 * Result with nothing more than the inherited response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0320Parser extends BaseProtoBufParser {
    public Protocal0320Parser() {
        super();
    }
}
