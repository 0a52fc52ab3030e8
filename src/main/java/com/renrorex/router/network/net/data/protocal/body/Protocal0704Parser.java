/*
 * Holds one int status value and nothing else.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0704Parser extends BaseProtoBufParser {
    /**
	  开关状态
	  */
    public int status;

}
