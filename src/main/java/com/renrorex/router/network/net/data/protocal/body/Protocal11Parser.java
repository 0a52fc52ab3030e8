/*
 * Subclasses BaseProtocalParser rather than the protobuf base, and adds no members.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal11Parser extends BaseProtocalParser {
}
