/*
 * Response to APP_ENCRYPT_A, carrying one Tlv, randNum.
 */
package com.renrorex.router.network.net.cloud;

import com.renrorex.router.network.net.data.protocal.BaseResult;

/**
 * 发送 APP_ENCRYPT_A 命令对应的响应
 */
public class CmdAppEncryptAResult extends BaseResult {
    public Tlv randNum;
}
