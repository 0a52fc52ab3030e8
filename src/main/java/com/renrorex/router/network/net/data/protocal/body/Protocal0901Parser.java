/*
 * Holds a single int status field, zero by default.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0901Parser extends BaseProtoBufParser {
    public int status;

}
