/*
 * Subclasses BaseProtoBufParser without adding any fields or methods of its own.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1103Parser extends BaseProtoBufParser {

}
