/*
 * Adds no members to BaseProtoBufParser, so instances carry only inherited state.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1101Parser extends BaseProtoBufParser {
}
