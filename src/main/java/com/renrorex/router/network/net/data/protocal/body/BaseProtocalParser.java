/*
 * Result base with a response code defaulting to -1, printed by the inherited reflective toString.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.BaseResult;

abstract public class BaseProtocalParser extends BaseResult {

    public short resp_code = -1;
}
