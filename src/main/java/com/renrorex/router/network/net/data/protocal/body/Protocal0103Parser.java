/*
 * Result with nothing more than the inherited response code.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0103Parser extends BaseProtoBufParser {

    public Protocal0103Parser() {
        super();
    }

}
