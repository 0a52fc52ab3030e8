/*
 * Subclass of BaseProtoBufParser that declares no members of its own.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal2307Parser extends BaseProtoBufParser {}
