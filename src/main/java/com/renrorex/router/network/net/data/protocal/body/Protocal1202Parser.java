/*
 * Carries a single public int, limit_type, on top of BaseProtoBufParser, defaulting to 0.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1202Parser extends BaseProtoBufParser {

    public int limit_type;

}
