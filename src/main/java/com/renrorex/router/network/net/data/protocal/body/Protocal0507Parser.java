/*
 * Holds two plain int power values, one each for 2G and 5G.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0507Parser extends BaseProtoBufParser {

	public int chan_2g_power;
	public int chan_5g_power;

}
