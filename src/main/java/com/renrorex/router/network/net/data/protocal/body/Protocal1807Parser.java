/*
 * Carries one public boolean, status, which is false until set.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1807Parser extends BaseProtoBufParser {

    public boolean status;

}
