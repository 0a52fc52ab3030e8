/*
 * Result holding an error message and a status, with a nested progress result created up front, so
 * it is never null at construction.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0001Parser extends BaseProtoBufParser {
    public String err_msg;
    public short status;
    public Protocal0328Parser update_status = new Protocal0328Parser();

    public Protocal0001Parser() {
        super();
    }

}
