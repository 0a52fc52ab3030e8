/*
 * Response to the app's cloud login request, carrying one Tlv, randNum.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * App 请求登陆命令对应的响应
 */
public class CmdAppCloudAuthAResult extends BaseResult {
    public Tlv randNum;
}
