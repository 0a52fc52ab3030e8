/*
 * Another BaseProtoBufParser subclass that declares no members of its own.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1106Parser extends BaseProtoBufParser {

}
