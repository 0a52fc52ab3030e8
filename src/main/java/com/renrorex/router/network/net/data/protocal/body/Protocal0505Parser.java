/*
 * Holds two plain int status values, one each for 2G and 5G.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0505Parser extends BaseProtoBufParser {

	public int chan_2g_sta;
	public int chan_5g_sta;
}
