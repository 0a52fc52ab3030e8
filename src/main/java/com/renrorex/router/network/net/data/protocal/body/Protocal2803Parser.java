/*
 * Declares no members of its own; all behaviour is inherited from BaseProtoBufParser.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal2803Parser extends BaseProtoBufParser {
}
