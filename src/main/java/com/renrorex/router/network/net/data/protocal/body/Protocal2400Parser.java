/*
 * Adds one public int field, sta, whose value is -100 until assigned.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal2400Parser extends BaseProtoBufParser {

    public int sta = -100;
}
