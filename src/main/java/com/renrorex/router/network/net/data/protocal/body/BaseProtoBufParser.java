/*
 * Base for protobuf-backed results with a response code of -1 until set. toString puts it first
 * because the reflective listing skips inherited fields, e.g. "[resp_code=[0] [status=[1] ]".
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.BaseResult;

abstract public class BaseProtoBufParser extends BaseResult {

    public short resp_code = -1;

    public BaseProtoBufParser() {
        super();
    }

    @Override
    public String toString()
    {
        String ret = "";
        ret += "resp_code=["+resp_code+"] ";
        return "["+ret+super.toString();
    }
}
