/*
 * Empty body type inheriting everything from BaseProtoBufParser.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0600Parser extends BaseProtoBufParser {


}
