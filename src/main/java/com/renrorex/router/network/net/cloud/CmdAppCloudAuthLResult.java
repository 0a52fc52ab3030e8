/*
 * Response to the login L command, carrying the compress and encrypt flags as booleans.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * App 请求登陆L命令对应的响应
 */
public class CmdAppCloudAuthLResult extends BaseResult {
    public boolean compress;
    public boolean encrypt;
}
