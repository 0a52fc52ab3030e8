/*
 * Result with one is_none value that starts at -100 until filled.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0402Parser extends BaseProtoBufParser {
    public int is_none = -100;

    public Protocal0402Parser() {
        super();
    }

}
