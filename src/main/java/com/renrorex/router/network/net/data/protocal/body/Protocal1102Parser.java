/*
 * Extends BaseProtoBufParser with one public int, global_en, which starts at 0.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1102Parser extends BaseProtoBufParser {
    public int global_en;

}
