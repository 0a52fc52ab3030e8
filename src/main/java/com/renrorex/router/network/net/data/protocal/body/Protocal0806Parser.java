/*
 * Holds a single int cloud_enable value, zero by default.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0806Parser extends BaseProtoBufParser {
    public int cloud_enable;

}
