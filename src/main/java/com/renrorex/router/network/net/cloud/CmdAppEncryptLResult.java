/*
 * Response to APP_ENCRYPT_L, carrying the compress and encrypt flags as booleans.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * 发送 APP_ENCRYPT_L 命令对应的响应
 */
public class CmdAppEncryptLResult extends BaseResult {
    public boolean compress;
    public boolean encrypt;
}
