/*
 * Empty body type that extends BaseProtocalParser rather than BaseProtoBufParser.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal10Parser extends BaseProtocalParser{

}
