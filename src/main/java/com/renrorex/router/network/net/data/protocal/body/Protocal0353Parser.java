/*
 * Result with integer upload and download speeds, zero until filled.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0353Parser extends BaseProtoBufParser
{
	public int up_speed;
	public int down_speed;

	public Protocal0353Parser()
	{
		super();
	}
}
